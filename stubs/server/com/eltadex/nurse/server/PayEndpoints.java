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
 * The Me tab's money pages: the wallet (wallets, walletRecords: a user's account history, one record a
 * transaction: trxType 1 order, 2 withdrawal, 3 refund, 4 income; fundDirectionState 1 out, 2 in), the
 * withdrawal behind its gate (the user's realNameCertificate 1 = verified, a WeChat openId = bound), the
 * coupons by status (an experience coupon, couponType 2, is activated on a course: the user gets the course
 * for the coupon's experienceDays), the goods orders (cancel a waiting one, delete a closed one) and the
 * VIP orders (vipOrders, one record a VIP purchase: status 4 paid, 21 refunded).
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
            order.put("totalAmountCNY", new BigDecimal(price(course)));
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

        wallet(s);
        coupons(s);
        orders(s);
    }

    /** The wallet (WallectActivity), its records (IncomeAndExpendPage, IAEDetailsActivity) and the withdrawal. */
    private static void wallet(StandInServer s) {
        String account = "/tradeService/api/app/accountBase";

        // BeanWallect: the user's amounts (zeros for a user with no wallet yet).
        s.route(account + "/getAccountWalletInfo", r -> {
            String userId = r.needUser().getString("id");
            JSONObject w = s.first("wallets", "userId", userId);
            JSONObject out = new JSONObject(true);
            out.put("userId", userId);
            for (String k : new String[]{"mayWithdrawCNY", "withdrawingCNY", "waitSettledCNY"}) {
                out.put(k, w == null ? BigDecimal.ZERO : w.getBigDecimal(k));
            }
            return out;
        });

        // BeanIncomeAndExpenditureDEtailData: the user's records newest first, paged, the page's records
        // grouped by month with each month's whole income and expense.
        s.route(account + "/getAccountIncomeAndExpend", r -> {
            String userId = r.needUser().getString("id");
            List<JSONObject> all = new ArrayList<>(s.where("walletRecords", "userId", userId));
            all.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
            JSONObject page = r.page(all);
            JSONArray months = new JSONArray();
            for (Object o : page.getJSONArray("list")) {
                JSONObject rec = (JSONObject) o;
                String month = month(rec);
                JSONObject m = months.isEmpty() ? null : months.getJSONObject(months.size() - 1);
                if (m == null || !month.equals(m.getString("month"))) {
                    BigDecimal in = BigDecimal.ZERO;
                    BigDecimal outgo = BigDecimal.ZERO;
                    for (JSONObject x : all) {
                        if (!month.equals(month(x))) continue;
                        if (x.getIntValue("fundDirectionState") == 1) outgo = outgo.add(x.getBigDecimal("amount"));
                        else in = in.add(x.getBigDecimal("amount"));
                    }
                    m = new JSONObject(true);
                    m.put("month", month);
                    m.put("totalIncome", money(in));
                    m.put("totalExpend", money(outgo));
                    m.put("historyList", new JSONArray());
                    months.add(m);
                }
                JSONObject h = new JSONObject(true);
                for (String k : new String[]{"accountHistoryNo", "amount", "balance", "tax", "createTime",
                        "fundDirectionState", "trxType", "trxTypeDesc"}) {
                    h.put(k, rec.get(k));
                }
                m.getJSONArray("historyList").add(h);
            }
            JSONObject out = new JSONObject(true);
            out.put("list", months);
            out.put("hasNextPage", page.getBooleanValue("hasNextPage"));
            return out;
        });

        // BeanIAE: one of the user's records.
        s.route(account + "/getAccountIncomeAndExpendDetail", r -> {
            String userId = r.needUser().getString("id");
            JSONObject rec = s.first("walletRecords", "accountHistoryNo", r.str("accountHistoryNo"));
            if (rec == null || !userId.equals(rec.getString("userId"))) throw new StandInServer.ApiError(500, "记录不存在");
            JSONObject out = new JSONObject(true);
            for (String k : new String[]{"accountHistoryNo", "trxNo", "productName", "amount", "receivableAmount",
                    "serviceCharge", "tax", "channelDesc", "stateDesc", "createTime", "completeTime"}) {
                out.put(k, rec.get(k));
            }
            return out;
        });

        // Tixianbean: the gate first (real name verified: 2, WeChat bound: 1); only past it is the amount
        // taken from the withdrawable money into the money being withdrawn, with a record (saveWithDrawFlag).
        // An amount that is not a positive sum of yuan and fen within the withdrawable money is not saved.
        s.route(account + "/appWithdraw", r -> {
            JSONObject user = r.needUser();
            int realName = user.getIntValue("realNameCertificate") == 1 ? 2 : 0;
            int weChat = user.getString("openId") == null || user.getString("openId").isEmpty() ? 0 : 1;
            boolean saved = false;
            JSONObject w = s.first("wallets", "userId", user.getString("id"));
            if (realName == 2 && weChat == 1 && w != null) {
                BigDecimal amount;
                try {
                    amount = new BigDecimal(r.str("amount"));
                } catch (NumberFormatException e) {
                    amount = BigDecimal.ZERO;
                }
                BigDecimal may = w.getBigDecimal("mayWithdrawCNY");
                if (amount.signum() > 0 && amount.scale() <= 2 && amount.compareTo(may) <= 0) {
                    w.put("mayWithdrawCNY", may.subtract(amount));
                    w.put("withdrawingCNY", w.getBigDecimal("withdrawingCNY").add(amount));
                    JSONArray records = s.table("walletRecords");
                    String now = LocalDateTime.now().format(TIME);
                    JSONObject rec = new JSONObject(true);
                    rec.put("accountHistoryNo", "AH" + now.replaceAll("[^0-9]", "") + String.format("%04d", records.size() + 1));
                    rec.put("userId", user.getString("id"));
                    rec.put("trxNo", "TX" + rec.getString("accountHistoryNo").substring(2));
                    rec.put("trxType", 2);
                    rec.put("trxTypeDesc", "提现");
                    rec.put("fundDirectionState", 1);
                    rec.put("amount", amount);
                    rec.put("balance", money(w.getBigDecimal("mayWithdrawCNY")));
                    rec.put("receivableAmount", money(amount));
                    rec.put("serviceCharge", "0.00");
                    rec.put("tax", "0.00");
                    rec.put("channelDesc", "微信");
                    rec.put("stateDesc", "提现中");
                    rec.put("productName", "");
                    rec.put("createTime", now);
                    rec.put("completeTime", "");
                    records.add(rec);
                    s.log("withdrawal of " + money(amount) + " by " + user.getString("id") + " saved");
                    saved = true;
                }
            }
            JSONObject out = new JSONObject(true);
            out.put("realNameAuthenticationFlag", realName);
            out.put("saveWithDrawFlag", saved);
            out.put("weChatAuthenticationFlag", weChat);
            return out;
        });

        // Binds the WeChat account that WeChat's auth code names (as loginWx takes it) to the user.
        s.route("/userService/api/app/userNurse/updateUserWx", r -> {
            JSONObject user = r.needUser();
            String openId = "wx-" + r.str("code");
            JSONObject other = s.first("users", "openId", openId);
            if (r.str("code").isEmpty() || (other != null && !other.getString("id").equals(user.getString("id")))) {
                throw new StandInServer.ApiError(500, "该微信已绑定其他账号");
            }
            user.put("openId", openId);
            return null;
        });
    }

    private static String month(JSONObject rec) {
        String t = rec.getString("createTime");
        return t.substring(0, 4) + "年" + t.substring(5, 7) + "月";
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /** The coupons by status (CouponActivity) and activating an experience coupon (ExperienceCouponActivity). */
    private static void coupons(StandInServer s) {
        String coupon = "/operateService/api/app/couponApp";

        // BeanCoupon: the user's coupons of one useStatus (1 used, 2 unused, 3 expired; an unused coupon past
        // its end counts as expired), paged.
        s.route(coupon + "/listUserNurseCouponApp", r -> {
            String userId = r.needUser().getString("id");
            int wanted = StandInServer.parse(r.str("useStatus"), 2);
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : s.where("coupons", "userId", userId)) {
                int status = status(c);
                if (status != wanted) continue;
                JSONObject o = new JSONObject(true);
                for (String k : new String[]{"id", "type", "couponType", "couponTypeDesc", "couponFaceValue",
                        "effectiveStartTime", "effectiveEndTime", "listCommodityId", "listOperatingLabelId"}) {
                    o.put(k, c.get(k));
                }
                o.put("useStatus", status);
                o.put("useStatusDesc", status == 1 ? "已使用" : status == 3 ? "已过期" : "未使用");
                out.add(o);
            }
            JSONObject page = r.page(out);
            JSONObject res = new JSONObject(true);
            res.put("list", page.getJSONArray("list"));
            return res;
        });

        // BeanCourseCoupon: the courses an experience coupon can be activated on: the paid courses, only those
        // named (courseIdList) or sold under one of the labels (operateTagIdList) when the coupon names any,
        // whose name holds the search words; paged.
        s.route("/studyService/api/app/course/listCourseSearchForCoupon", r -> {
            r.needUser();
            List<JSONObject> out = new ArrayList<>();
            for (JSONObject c : couponCourses(s, r.body.getJSONArray("courseIdList"), r.body.getJSONArray("operateTagIdList"))) {
                if (!r.str("search").isEmpty() && !c.getString("name").contains(r.str("search"))) continue;
                JSONObject o = new JSONObject(true);
                o.put("id", c.getString("id"));
                o.put("name", c.getString("name"));
                o.put("knowledgeCount", StandInServer.parse(c.getString("knowledgeCount"), 0));
                o.put("learnCount", c.getString("learnCount"));
                out.add(o);
            }
            JSONObject page = r.page(out);
            JSONObject res = new JSONObject(true);
            res.put("list", page.getJSONArray("list"));
            res.put("hasNextPage", page.getBooleanValue("hasNextPage"));
            return res;
        });

        // Activates the user's unused experience coupon (id) on a course it allows (commodityId: the course):
        // the coupon is used, and the user holds the course for the coupon's experienceDays from today.
        s.route(coupon + "/updateCouponUseStatusApp", r -> {
            String userId = r.needUser().getString("id");
            JSONObject c = s.first("coupons", "id", r.str("id"));
            if (c == null || !userId.equals(c.getString("userId")) || c.getIntValue("couponType") != 2 || status(c) != 2) {
                throw new StandInServer.ApiError(500, "体验券不可用");
            }
            JSONObject course = null;
            for (JSONObject x : couponCourses(s, c.getJSONArray("listCommodityId"), c.getJSONArray("listOperatingLabelId"))) {
                if (x.getString("id").equals(r.str("commodityId"))) course = x;
            }
            if (course == null) throw new StandInServer.ApiError(500, "该课程不能使用此体验券");
            for (JSONObject uc : s.where("userCourses", "userId", userId)) {
                if (course.getString("id").equals(uc.getString("courseId")) && uc.getIntValue("pastDueFlag") == 0) {
                    throw new StandInServer.ApiError(500, "您已拥有该课程");
                }
            }
            c.put("useStatus", 1);
            c.put("usedCourseId", course.getString("id"));
            java.time.LocalDate today = java.time.LocalDate.now();
            String until = today.plusDays(c.getIntValue("experienceDays")).toString();
            JSONObject uc = new JSONObject(true);
            uc.put("id", "uc-" + c.getString("id"));
            uc.put("userId", userId);
            uc.put("courseId", course.getString("id"));
            uc.put("operateCourseId", course.getString("id"));
            uc.put("courseName", course.getString("name"));
            uc.put("courseType", 1);
            uc.put("assistType", 0);
            uc.put("frozenFlag", 0);
            uc.put("pastDueFlag", 0);
            uc.put("knowledgeCount", StandInServer.parse(course.getString("knowledgeCount"), 0));
            uc.put("finishKnowledgeCount", "0");
            uc.put("studySchedule", 0.0);
            uc.put("courseCoverUrl", course.getString("courseCoverUrl"));
            uc.put("startTime", today.toString());
            uc.put("endTime", until);
            uc.put("validUntil", until);
            s.table("userCourses").add(uc);
            return null;
        });
    }

    /** A coupon's status now: an unused one past its end is expired. */
    private static int status(JSONObject c) {
        int status = c.getIntValue("useStatus");
        if (status == 2 && LocalDateTime.now().format(TIME).compareTo(c.getString("effectiveEndTime")) > 0) return 3;
        return status;
    }

    /** The paid courses, only those named or sold under one of the labels when either list holds any. */
    private static List<JSONObject> couponCourses(StandInServer s, JSONArray courseIds, JSONArray labels) {
        boolean any = (courseIds != null && !courseIds.isEmpty()) || (labels != null && !labels.isEmpty());
        List<JSONObject> out = new ArrayList<>();
        for (int i = 0; i < s.table("studyCourses").size(); i++) {
            JSONObject c = s.table("studyCourses").getJSONObject(i);
            if (c.getIntValue("sellType") != 2) continue;
            boolean fits = !any || (courseIds != null && courseIds.contains(c.getString("id")));
            JSONObject cm = s.first("commodities", "courseId", c.getString("id"));
            JSONArray own = cm == null ? null : cm.getJSONArray("operateTagIds");
            for (int j = 0; !fits && own != null && labels != null && j < labels.size(); j++) {
                fits = own.contains(labels.getString(j));
            }
            if (fits) out.add(c);
        }
        return out;
    }

    /** The goods orders (GoodsList, GoodsOrderActivity) and the VIP orders (BusinessList). */
    private static void orders(StandInServer s) {
        // BeanGoodsOrder: the user's orders not deleted, newest first, of one status tab ("" all, "0" waiting,
        // "1" done, "99" closed: cancelled 99 and failed 98), paged.
        s.route(ORDER + "/getOrderCommodityListByUser", r -> {
            String userId = r.needUser().getString("id");
            String tab = r.str("queryOrderStatus");
            List<JSONObject> all = new ArrayList<>();
            for (JSONObject o : s.where("orders", "userId", userId)) {
                if (o.getBooleanValue("deleted")) continue;
                String st = orderStatus(o);
                if (!tab.isEmpty() && !tab.equals(st) && !("99".equals(tab) && "98".equals(st))) continue;
                all.add(o);
            }
            all.sort((a, b) -> b.getString("createTime").compareTo(a.getString("createTime")));
            JSONObject page = r.page(all);
            JSONArray list = new JSONArray();
            for (Object x : page.getJSONArray("list")) {
                JSONObject o = (JSONObject) x;
                JSONObject item = new JSONObject(true);
                item.put("orderId", o.getString("id"));
                item.put("orderNo", o.getString("orderNo"));
                item.put("courseId", o.getString("courseId"));
                item.put("buyUserOrgId", "");
                item.put("commodityName", o.getString("commodityName"));
                item.put("createTime", o.getString("createTime"));
                item.put("orderStatus", orderStatus(o));
                item.put("orderStatusDesc", orderStatusDesc(o));
                item.put("orderRealPayAmountCNY", o.getBigDecimal("amountCNY"));
                item.put("orderTotalAmountCNY", total(o));
                item.put("paySettlementUrl", "");
                list.add(item);
            }
            JSONObject out = new JSONObject(true);
            out.put("list", list);
            out.put("hasNextPage", page.getBooleanValue("hasNextPage"));
            return out;
        });

        // BeanGoodsDetails: one of the user's orders.
        s.route(ORDER + "/getOrderCommodityDetailByUser", r -> {
            JSONObject o = ownOrder(s, r, "orderId", "id");
            JSONObject cm = commodity(s, o.getString("courseId"));
            int days = StandInServer.parse(cm.getString("expiryDate").replaceAll("[^0-9]", ""), 0);
            JSONObject coupon = o.getString("couponId") == null || o.getString("couponId").isEmpty()
                    ? null : s.first("coupons", "id", o.getString("couponId"));
            BigDecimal off = total(o).subtract(o.getBigDecimal("amountCNY"));
            boolean paid = o.getIntValue("state") == 1;
            JSONObject out = new JSONObject(true);
            out.put("orderNo", o.getString("orderNo"));
            out.put("commodityName", o.getString("commodityName"));
            out.put("commodityEffectiveDays", days);
            out.put("commodityEffectiveTime", paid ? LocalDateTime.parse(o.getString("completeTime"), TIME).plusDays(days).format(TIME) : "");
            out.put("couponName", coupon == null ? "" : coupon.getString("couponTypeDesc"));
            out.put("couponAmount", off.movePointRight(2).intValue());
            out.put("couponAmountCNY", off);
            out.put("orderPayTime", paid ? o.getString("completeTime") : "");
            out.put("orderPayTypeDesc", PAY_TYPES[o.getIntValue("orderPayType")]);
            out.put("orderRealPayAmountCNY", o.getBigDecimal("amountCNY"));
            return out;
        });

        // Cancels one of the user's orders that waits to be paid: it closes (not paid, state 3).
        s.route(ORDER + "/cancelPayOrder", r -> {
            JSONObject o = ownOrder(s, r, "orderNo", "orderNo");
            if (!"0".equals(orderStatus(o))) throw new StandInServer.ApiError(500, "订单状态已变更,无法取消");
            o.put("state", 3);
            o.put("cancelled", true);
            return null;
        });

        // Deletes one of the user's closed orders from the list.
        s.route(ORDER + "/removeCourseCommodityOrder", r -> {
            JSONObject o = ownOrder(s, r, "orderNo", "orderNo");
            String st = orderStatus(o);
            if (!"99".equals(st) && !"98".equals(st)) throw new StandInServer.ApiError(500, "只能删除已关闭的订单");
            o.put("deleted", true);
            return null;
        });

        // JiaoyiDDBean: the user's VIP orders, newest first, paged.
        s.route("/tradeService/api/app/vipOrder/getVipUserOrderRecord", r -> {
            String userId = r.needUser().getString("id");
            List<JSONObject> all = new ArrayList<>(s.where("vipOrders", "userId", userId));
            all.sort((a, b) -> b.getString("payTime").compareTo(a.getString("payTime")));
            JSONObject page = r.page(all);
            JSONArray list = new JSONArray();
            for (Object x : page.getJSONArray("list")) {
                JSONObject v = (JSONObject) x;
                JSONObject item = new JSONObject(true);
                for (String k : new String[]{"vipName", "status", "statusDesc", "payTime", "payTypeDesc", "totalAmount",
                        "couponAmount", "realPayAmount", "refundAmount"}) {
                    item.put(k, v.get(k));
                }
                list.add(item);
            }
            JSONObject out = new JSONObject(true);
            out.put("list", list);
            out.put("hasNextPage", page.getBooleanValue("hasNextPage"));
            return out;
        });
    }

    /** By orderPayType. */
    private static final String[] PAY_TYPES = {"", "微信扫码支付", "微信支付", "", "", "支付宝支付", "支付宝扫码支付", "", "余额支付"};

    /** The list's status of an order: 0 waiting, 1 paid, 99 cancelled, 98 failed. */
    private static String orderStatus(JSONObject o) {
        switch (o.getIntValue("state")) {
            case 1: return "1";
            case 2: return "0";
            default: return o.getBooleanValue("cancelled") ? "99" : "98";
        }
    }

    private static String orderStatusDesc(JSONObject o) {
        switch (orderStatus(o)) {
            case "0": return "待付款";
            case "1": return "已完成";
            case "99": return "已取消";
            default: return "支付失败";
        }
    }

    /** The price before the coupon. */
    private static BigDecimal total(JSONObject o) {
        return o.getBigDecimal("totalAmountCNY");
    }

    /** The user's order that the request names by its field, else an error. */
    private static JSONObject ownOrder(StandInServer s, StandInServer.Req r, String param, String field) {
        String userId = r.needUser().getString("id");
        JSONObject o = s.first("orders", field, r.str(param));
        if (o == null || !userId.equals(o.getString("userId")) || o.getBooleanValue("deleted")) {
            throw new StandInServer.ApiError(500, "订单不存在");
        }
        return o;
    }

    /** The commodity that sells a course: its own record, else, for a paid course (sellType 2), one for a year, unlabelled. */
    private static JSONObject commodity(StandInServer s, String courseId) {
        JSONObject cm = s.first("commodities", "courseId", courseId);
        JSONObject course = s.first("studyCourses", "id", courseId);
        if (cm == null && course != null && course.getIntValue("sellType") == 2) {
            cm = new JSONObject(true);
            cm.put("id", "cm-" + courseId);
            cm.put("courseId", courseId);
            cm.put("expiryDate", "购买后365天");
            cm.put("operateTagIds", new JSONArray());
        }
        if (cm == null || course == null) {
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
            if (c.getIntValue("useStatus") != 2 || c.getIntValue("couponType") == 2) continue; // an experience coupon takes no money off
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
