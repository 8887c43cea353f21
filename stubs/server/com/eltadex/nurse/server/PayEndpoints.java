package com.eltadex.nurse.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Buying a course (tradeService orderCommodity) and the coupons usable on it (operateService couponApp).
 * There is no payment provider here: every order is created unpaid and stays so (state 2 waiting;
 * a balance payment is answered as not covered, state 3). Only a test may set an order paid.
 * Collections: commodities (a course's commodity: courseId, expiryDate, operateTagIds), studyCourses
 * (name, finalPriceCNY), coupons (the user's, as BeanCoupon.ListBean with userId), wallets (the
 * balance: mayWithdrawCNY + withdrawingCNY), orders (written here).
 */
final class PayEndpoints {

    private static final String ORDER = "/tradeService/api/app/orderCommodity";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private PayEndpoints() {
    }

    static void register(StandInServer s) {
        // The checkout (BeanInitBuy): the course's commodity, price, the user's balance and the best usable coupon.
        s.route(ORDER + "/courseOrderBuy", r -> {
            String userId = r.needUser().getString("id");
            JSONObject cm = commodity(s, r.str("courseId"));
            JSONObject course = s.first("studyCourses", "id", cm.getString("courseId"));
            JSONObject best = null;
            for (JSONObject c : usable(s, userId, cm.getString("id"), cm.getJSONArray("operateTagIds"))) {
                if (best == null || c.getDoubleValue("couponFaceValue") > best.getDoubleValue("couponFaceValue")) best = c;
            }
            JSONObject out = new JSONObject(true);
            out.put("commodityId", cm.getString("id"));
            out.put("commodityName", course.getString("name"));
            out.put("commodityAmount", price(course));
            out.put("commodityExpiryDate", cm.getString("expiryDate"));
            out.put("accountBalance", balance(s, userId));
            out.put("operateTagIds", cm.getJSONArray("operateTagIds"));
            if (best != null) {
                JSONObject vo = new JSONObject(true);
                vo.put("id", best.getString("id"));
                vo.put("couponFaceValue", best.getDoubleValue("couponFaceValue"));
                vo.put("couponTypeDesc", best.getString("couponTypeDesc"));
                out.put("couponVO", vo);
            }
            return out;
        });

        // The coupons of the user usable on a commodity (BeanFilterCoupon list), largest first.
        s.route("/operateService/api/app/couponApp/listUserNurseCouponUsaApp", r -> {
            String userId = r.needUser().getString("id");
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : usable(s, userId, r.str("commodityId"), r.body.getJSONArray("listOperatingLabelId"))) {
                JSONObject o = new JSONObject(true);
                for (String k : new String[]{"id", "type", "couponType", "couponTypeDesc", "couponFaceValue",
                        "effectiveStartTime", "effectiveEndTime", "useStatus"}) {
                    o.put(k, c.get(k));
                }
                out.add(o);
            }
            out.sort((a, b) -> Double.compare(b.getDoubleValue("couponFaceValue"), a.getDoubleValue("couponFaceValue")));
            return out;
        });

        // Places the order (BeanpayResult: only the part of the pay type is set). orderPayType: 8 balance,
        // 2 WeChat app, 5 Alipay app, 1 WeChat QR, 6 Alipay QR.
        s.route(ORDER + "/courseOrderPay", r -> {
            String userId = r.needUser().getString("id");
            JSONObject cm = commodity(s, r.str("courseId"));
            JSONObject course = s.first("studyCourses", "id", cm.getString("courseId"));
            String payType = r.str("orderPayType");
            if (!"8".equals(payType) && !"2".equals(payType) && !"5".equals(payType)
                    && !"1".equals(payType) && !"6".equals(payType)) {
                throw new StandInServer.ApiError(500, "不支持的支付方式");
            }
            BigDecimal amount = new BigDecimal(price(course));
            String couponId = r.str("couponId");
            if (!couponId.isEmpty()) {
                JSONObject coupon = null;
                for (JSONObject c : usable(s, userId, cm.getString("id"), cm.getJSONArray("operateTagIds"))) {
                    if (couponId.equals(c.getString("id"))) coupon = c;
                }
                if (coupon == null) throw new StandInServer.ApiError(500, "优惠券不可用");
                amount = amount.subtract(coupon.getBigDecimal("couponFaceValue")).max(BigDecimal.ZERO);
            }
            if (amount.compareTo(new BigDecimal(r.str("realPayAmount").isEmpty() ? "-1" : r.str("realPayAmount"))) != 0) {
                throw new StandInServer.ApiError(500, "订单金额有误,请重新下单");
            }
            JSONArray orders = s.table("orders");
            String now = LocalDateTime.now().format(TIME);
            JSONObject order = new JSONObject(true);
            order.put("id", "ord" + (orders.size() + 1));
            order.put("orderNo", "CO" + now.replaceAll("[^0-9]", "") + String.format("%04d", orders.size() + 1));
            order.put("userId", userId);
            order.put("courseId", course.getString("id"));
            order.put("commodityId", cm.getString("id"));
            order.put("commodityName", course.getString("name"));
            order.put("amountCNY", amount.setScale(2, BigDecimal.ROUND_HALF_UP));
            order.put("couponId", couponId);
            order.put("orderPayType", Integer.parseInt(payType));
            // no provider takes the money here: the order waits; the balance never covers it
            order.put("state", "8".equals(payType) ? 3 : 2);
            order.put("createTime", now);
            order.put("completeTime", "");
            orders.add(order);
            s.log("order " + order.getString("orderNo") + " placed, unpaid (pay type " + payType + ")");

            JSONObject part = new JSONObject(true);
            part.put("orderId", order.getString("id"));
            part.put("orderNo", order.getString("orderNo"));
            JSONObject out = new JSONObject(true);
            if ("8".equals(payType)) {
                out.put("payOrderAccountBalance", part);
            } else if ("2".equals(payType)) {
                String orderNo = order.getString("orderNo");
                part.put("appId", "YOUR_WX_APP_ID");
                part.put("partnerId", "YOUR_WX_MCH_ID");
                part.put("prepayId", "wx" + orderNo);
                part.put("packageValue", "Sign=WXPay");
                part.put("nonceStr", digest(orderNo).substring(0, 32));
                part.put("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
                part.put("paySign", digest(orderNo + part.getString("timeStamp")).substring(0, 32).toUpperCase());
                out.put("payOrderWeChatApp", part);
            } else if ("5".equals(payType)) {
                part.put("body", aliOrderInfo(order));
                out.put("payOrderAliApp", part);
            } else {
                boolean weChat = "1".equals(payType);
                String link = weChat ? "weixin://wxpay/bizpayurl?pr=" + order.getString("orderNo")
                        : "https://qr.alipay.com/" + order.getString("orderNo");
                part.put("dateQrCode", "data:image/png;base64," + qrPng(link));
                part.put("typeDesc", weChat ? "微信扫码支付" : "支付宝扫码支付");
                out.put("payOrderQr", part);
            }
            return out;
        });

        // The pay state of one of the user's orders (BuyResultData): 1 paid, 2 waiting, 3 failed.
        s.route(ORDER + "/queryPayOrderResult", r -> {
            String userId = r.needUser().getString("id");
            JSONObject order = s.first("orders", "id", r.str("orderId"));
            if (order == null || !userId.equals(order.getString("userId"))
                    || (!r.str("orderNo").isEmpty() && !r.str("orderNo").equals(order.getString("orderNo")))) {
                throw new StandInServer.ApiError(500, "订单不存在");
            }
            JSONObject out = new JSONObject(true);
            out.put("state", order.getIntValue("state"));
            out.put("commodityName", order.getString("commodityName"));
            out.put("amountCNY", order.getBigDecimal("amountCNY"));
            out.put("completeTime", order.getString("completeTime"));
            return out;
        });
    }

    /** The commodity that sells a course. */
    private static JSONObject commodity(StandInServer s, String courseId) {
        JSONObject cm = s.first("commodities", "courseId", courseId);
        if (cm == null || s.first("studyCourses", "id", courseId) == null) {
            throw new StandInServer.ApiError(500, "该课程暂不支持购买");
        }
        return cm;
    }

    private static String price(JSONObject course) {
        return new BigDecimal(course.getString("finalPriceCNY")).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** The user's balance as the wallet shows it: withdrawable plus being withdrawn. */
    private static BigDecimal balance(StandInServer s, String userId) {
        JSONObject w = s.first("wallets", "userId", userId);
        if (w == null) return BigDecimal.ZERO;
        return w.getBigDecimal("mayWithdrawCNY").add(w.getBigDecimal("withdrawingCNY"));
    }

    /**
     * The user's coupons that can be used now on the commodity: unused (useStatus 2), within their dates,
     * and either for any goods (type other than 1) or naming the commodity or one of its labels.
     */
    private static List<JSONObject> usable(StandInServer s, String userId, String commodityId, JSONArray labels) {
        String now = LocalDateTime.now().format(TIME);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject c : s.where("coupons", "userId", userId)) {
            if (c.getIntValue("useStatus") != 2) continue;
            if (now.compareTo(c.getString("effectiveStartTime")) < 0 || now.compareTo(c.getString("effectiveEndTime")) > 0) {
                continue;
            }
            if (c.getIntValue("type") == 1) {
                boolean fits = c.getJSONArray("listCommodityId") != null && c.getJSONArray("listCommodityId").contains(commodityId);
                JSONArray own = c.getJSONArray("listOperatingLabelId");
                for (int i = 0; !fits && own != null && labels != null && i < labels.size(); i++) {
                    fits = own.contains(labels.getString(i));
                }
                if (!fits) continue;
            }
            out.add(c);
        }
        return out;
    }

    /** The order string the Alipay SDK takes (app pay), unsigned: no merchant key here. */
    private static String aliOrderInfo(JSONObject order) {
        JSONObject biz = new JSONObject(true);
        biz.put("out_trade_no", order.getString("orderNo"));
        biz.put("total_amount", order.getBigDecimal("amountCNY").toPlainString());
        biz.put("subject", order.getString("commodityName"));
        biz.put("product_code", "QUICK_MSECURITY_PAY");
        try {
            return "app_id=YOUR_ALIPAY_APP_ID&biz_content=" + URLEncoder.encode(biz.toJSONString(), "UTF-8")
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + URLEncoder.encode(order.getString("createTime"), "UTF-8") + "&version=1.0";
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A PNG of the QR code of the text, base64. */
    private static String qrPng(String text) {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ImageIO.write(img, "png", bos);
            return Base64.getEncoder().encodeToString(bos.toByteArray());
        } catch (WriterException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String digest(String text) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
