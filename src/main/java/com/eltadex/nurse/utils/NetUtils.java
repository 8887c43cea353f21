/*
 * Reports the device's network state from the system services. It covers whether and how the
 * device is connected, the mobile generation, the SIM operator, the local IP and MAC addresses,
 * and the Wi-Fi name. Most methods read the active NetworkInfo or WifiInfo through the application
 * context. They turn a missing service or missing data into "", "NONE" or TYPE_NONE instead of
 * throwing. isNetConnected and checkNet use the app-wide JKHHApp.ctx; the other methods use the
 * context passed in. ping runs the system ping command and blocks until it ends.
 */
package com.eltadex.nurse.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.eltadex.nurse.application.JKHHApp;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 网络状态、网络类型、运营商和 IP
 */
public class NetUtils {

    private static NetworkInfo getActiveInfo(Context ctx) {
        // Going through the application context ties the service lookup to the app rather than to
        // a caller's Activity; null means no network is active.
        ConnectivityManager cm = (ConnectivityManager) ctx.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    /**
     * 当前是否联网
     */
    public static boolean isNetConnected() {
        NetworkInfo info = getActiveInfo(JKHHApp.ctx);
        return info != null && info.isConnected();
    }

    /**
     * 当前网络类型（older code: NetType.TYPE_NONE when not connected）
     */
    public static NetType checkNet() {
        NetworkInfo info = getActiveInfo(JKHHApp.ctx);
        if (info == null || !info.isConnected()) {
            return NetType.TYPE_NONE;
        }
        // Any connected type other than Wi-Fi, such as Ethernet, is reported here as TYPE_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetType.TYPE_WIFI : NetType.TYPE_MOBILE;
    }

    public static boolean isWifi(Context ctx) {
        NetworkInfo info = getActiveInfo(ctx);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 网络类型："WIFI"、"2G"、"3G"、"4G"、"5G"、"MOBILE"（其他移动网络）、"NONE"（没联网）、"UNKNOWN"
     */
    public static String getNetworkTypeName(Context ctx) {
        NetworkInfo info = getActiveInfo(ctx);
        if (info == null || !info.isConnected()) {
            return "NONE";
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return "WIFI";
        }
        // Unlike checkNet, a connection that is neither mobile nor Wi-Fi gives "UNKNOWN" instead
        // of counting as mobile.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return "UNKNOWN";
        }
        // The subtype is the radio technology of the mobile link; e.g. NETWORK_TYPE_HSPAP falls in
        // the 3G group. Any subtype not listed here, including an unknown one, ends as "MOBILE".
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "MOBILE";
        }
    }

    /**
     * 运营商名称（SIM 卡），取不到时返回 ""
     */
    public static String getOperator(Context ctx) {
        TelephonyManager tm = (TelephonyManager) ctx.getApplicationContext().getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return "";
        }
        // This is the operator named by the SIM, not necessarily the network currently in use.
        return ZzTool.isNoEmpty(tm.getSimOperatorName(), "");
    }

    /**
     * 局域网 IP：WIFI 下取 WIFI 的 IP，否则取本机网卡的 IPv4 地址
     */
    public static String getIp(Context ctx) {
        // On Wi-Fi the address comes from WifiInfo; otherwise the first non-loopback IPv4 address
        // of any interface is taken.
        if (isWifi(ctx)) {
            return getWifiIp(ctx).getHostAddress();
        }
        return getLocalIpAddress();
    }

    /**
     * 本机第一个非回环的 IPv4 地址，没有时返回 ""
     */
    public static String getLocalIpAddress() {
        try {
            // Interfaces and addresses are walked in the order the system returns them, IPv6
            // addresses are skipped, and the first IPv4 match is returned. A failure while
            // listing, including a null list, is logged and gives "".
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            KLog.log("getLocalIpAddress", e.getMessage());
        }
        return "";
    }

    /**
     * wlan0 网卡的 MAC 地址，取不到时返回 ""
     */
    public static String getMacAddress() {
        try {
            NetworkInterface ni = NetworkInterface.getByName("wlan0");
            if (ni == null) {
                return "";
            }
            byte[] mac = ni.getHardwareAddress();
            if (mac == null) {
                return "";
            }
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mac.length; i++) {
                if (i > 0) {
                    sb.append(":");
                }
                // Formatting a byte with %02X prints it unsigned, so -92 becomes "A4"; six bytes
                // give e.g. "00:1A:2B:3C:4D:5E".
                sb.append(String.format("%02X", mac[i]));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 连接的 WIFI 中本机的 IP，例如 192.168.1.5；没有连 WIFI 时为 0.0.0.0
     */
    public static InetAddress getWifiIp(Context ctx) {
        WifiInfo info = getWifiInfo(ctx);
        // The int from WifiInfo holds the first octet in its lowest byte, so the bytes are taken
        // from low to high. For example, 0x0501A8C0 yields C0, A8, 01, 05, which is 192.168.1.5.
        int ip = info == null ? 0 : info.getIpAddress();
        byte[] bytes = {(byte) (ip & 0xFF), (byte) ((ip >> 8) & 0xFF), (byte) ((ip >> 16) & 0xFF), (byte) ((ip >> 24) & 0xFF)};
        try {
            return InetAddress.getByAddress(bytes);
        } catch (Exception e) {
            // 4 个字节的地址不会出错
            return null;
        }
    }

    /**
     * 连接的 WIFI 名称（去掉两边的引号），取不到时返回 ""
     */
    public static String getWifiName(Context ctx) {
        WifiInfo info = getWifiInfo(ctx);
        if (info == null || info.getSSID() == null) {
            return "";
        }
        String ssid = info.getSSID();
        // The system wraps readable SSIDs in double quotes. The length check stops a lone quote
        // character from passing both tests and reaching substring(1, 0), which would throw.
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            ssid = ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    private static WifiInfo getWifiInfo(Context ctx) {
        WifiManager wm = (WifiManager) ctx.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wm == null ? null : wm.getConnectionInfo();
    }

    /**
     * ping host 3 次，返回输出的每一行（出错时是错误信息）。会阻塞当前线程。
     */
    public static List<String> ping(String host) {
        List<String> lines = new ArrayList<>();
        Process process = null;
        try {
            // The arguments are passed as an array, so the host is one argument and is not split.
            // -c 3 sends three probes, and -w 10 ends the command after at most ten seconds.
            process = Runtime.getRuntime().exec(new String[]{"ping", "-c", "3", "-w", "10", host});
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            // Only standard output is read, and it is read to its end before waitFor, so the
            // process cannot stall on a full output pipe.
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
            reader.close();
            process.waitFor();
        } catch (Exception e) {
            // String.valueOf turns a null exception message into "null", so the list holds no null
            // entries.
            lines.add(String.valueOf(e.getMessage()));
        } finally {
            if (process != null) {
                // destroy runs on every path, so a process still alive after an exception is
                // ended.
                process.destroy();
            }
        }
        return lines;
    }
}
