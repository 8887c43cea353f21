/*
 * Finds the device's position through the system LocationManager and stores the result in static
 * fields of JKHHApp. startLocation first takes the newest last-known fix among the enabled
 * providers. Only when there is none does it request one fresh update, which is delivered on the
 * main looper. onLocation stores the coordinates at once, then reverse-geocodes on a worker thread
 * and looks up the city code in the cached city list. callBack then hands the result code to the
 * UI thread. getLocation is a separate, synchronous read of a last-known fix.
 */
package com.eltadex.nurse.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanFindAddress;

import java.util.List;
import java.util.Locale;

/**
 * 用系统 LocationManager 定位（先取最近一次的位置，没有就请求一次更新），
 * 结果写进 JKHHApp：latitude、longitude，反查地址得到的 provinceName、cityName当前，
 * 以及在缓存的城市列表（SpUtils.TYPE14）里按名称找到的 cityCodes当前。
 * 完成后在主线程回调 listener.OnClick：0 定位成功，-1 定位失败（没有可用的定位方式或没有权限）。
 */
public class LocationUtils {

    private static LocationUtils instance;

    /**
     * Creation happens under the class lock, so concurrent first calls share one instance; the
     * object keeps no state of its own.
     */
    public static LocationUtils get() {
        synchronized (LocationUtils.class) {
            if (instance == null) {
                instance = new LocationUtils();
            }
        }
        return instance;
    }

    /**
     * listener 可以为 null
     */
    public void startLocation(Context ctx, final MyOnClick.position listener) {
        LocationManager manager = (LocationManager) ctx.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        try {
            Location last = null;
            // Keeps the fix with the latest timestamp across all enabled providers; e.g. a fix
            // with time 2000 replaces one with time 1500.
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (last == null || l.getTime() > last.getTime())) {
                    last = l;
                }
            }
            // A cached fix is reported at once, however old, and no new update is requested.
            if (last != null) {
                onLocation(last, listener);
                return;
            }
            // Network is tried before GPS; with neither enabled the caller gets -1 immediately.
            String provider = manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    ? LocationManager.NETWORK_PROVIDER
                    : manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ? LocationManager.GPS_PROVIDER : null;
            if (provider == null) {
                KLog.log("定位", "没有可用的定位方式");
                callBack(listener, -1);
                return;
            }
            // Only one update is asked for, and the listener is called only when it arrives, so
            // without a fix the caller hears nothing. It is delivered on the main thread, which is
            // why onLocation moves the slow geocoding to a worker.
            manager.requestSingleUpdate(provider, new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    onLocation(location, listener);
                }

                @Override
                public void onStatusChanged(String provider, int status, Bundle extras) {
                }

                @Override
                public void onProviderEnabled(String provider) {
                }

                @Override
                public void onProviderDisabled(String provider) {
                }
            }, Looper.getMainLooper());
        } catch (SecurityException e) {
            // Reading providers or requesting updates without location permission ends here.
            KLog.log("定位", "没有定位权限", e);
            callBack(listener, -1);
        }
    }

    /**
     * 记下经纬度，在子线程反查地址（要联网），再回到主线程回调
     */
    private void onLocation(final Location location, final MyOnClick.position listener) {
        // The coordinates are stored before the address lookup, so they are kept even when
        // geocoding fails.
        JKHHApp.latitude = location.getLatitude();
        JKHHApp.longitude = location.getLongitude();
        KLog.log("定位", JKHHApp.latitude, JKHHApp.longitude);
        ThreadUtils.runOnSubThread(new Runnable() {
            @Override
            public void run() {
                setAddress(location);
                // Result 0 is sent after setAddress whatever that achieved: coordinates were
                // found, but province, city and code may keep their earlier values.
                callBack(listener, 0);
            }
        });
    }

    private void setAddress(Location location) {
        // Without a geocoder backend only the coordinates are updated.
        if (!Geocoder.isPresent()) {
            return;
        }
        try {
            // This is a blocking network call, hence the worker thread; at most one address is
            // requested.
            List<Address> list = new Geocoder(JKHHApp.ctx, Locale.CHINA).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list == null || list.isEmpty()) {
                return;
            }
            Address address = list.get(0);
            String city = address.getLocality();
            if (ZzTool.isEmpty(city)) {
                // 直辖市有时只给省一级
                city = address.getAdminArea();
            }
            // The province is updated on its own, so it can change even when no city is found.
            if (ZzTool.isNoEmpty(address.getAdminArea())) {
                JKHHApp.provinceName = address.getAdminArea();
            }
            if (ZzTool.isEmpty(city)) {
                return;
            }
            JKHHApp.cityName当前 = city;
            String code = findCityCode(city);
            // When the city has no match in the cached list, the previous code stays in place.
            if (code != null) {
                JKHHApp.cityCodes当前 = code;
            }
            KLog.log("定位城市", JKHHApp.provinceName, JKHHApp.cityName当前, JKHHApp.cityCodes当前);
        } catch (Exception e) {
            KLog.log("反查地址失败", e);
        }
    }

    /**
     * 在缓存的城市列表里找名称对应的编码，"北京" 与 "北京市" 视为同一个城市；找不到返回 null
     */
    private String findCityCode(String city) {
        // The city list cached under SpUtils.TYPE14 is parsed on every call; when that yields
        // nothing, the lookup returns null.
        BeanFindAddress bean = JsonUtils.bean(SpUtils.getStr(SpUtils.TYPE14), BeanFindAddress.class);
        if (bean == null || bean.getCityList() == null) {
            return null;
        }
        for (BeanFindAddress.CityListBean item : bean.getCityList()) {
            String name = item.getName();
            // Empty names are skipped because every city starts with the empty string and would
            // match them. The first entry in list order that matches in either direction wins.
            if (ZzTool.isNoEmpty(name) && (city.equals(name) || city.startsWith(name) || name.startsWith(city))) {
                return item.getCode();
            }
        }
        return null;
    }

    private void callBack(final MyOnClick.position listener, final int position) {
        if (listener == null) {
            return;
        }
        // Every result goes through ThreadUtils.runOnUiThread: the failure results from the
        // caller's thread and the success result from the worker after geocoding.
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.OnClick(position);
            }
        });
    }

    /** The last known position, {latitude, longitude}; {0, 0} when none is known or it may not be read. */
    public static double[] getLocation() {
        try {
            LocationManager manager = (LocationManager) JKHHApp.get().getSystemService(Context.LOCATION_SERVICE);
            // Unlike startLocation, this returns the first provider in the list that has a fix
            // rather than the newest fix, and it requests nothing.
            for (String provider : manager.getProviders(true)) {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null) {
                    return new double[]{l.getLatitude(), l.getLongitude()};
                }
            }
        } catch (SecurityException | NullPointerException e) {
            // no permission or no location service
        }
        // Zero coordinates are also returned when the manager is missing, which is caught above as
        // a NullPointerException.
        return new double[]{0, 0};
    }
}
