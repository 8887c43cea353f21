package com.eltadex.nurse.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

/**
 * The Service tab's endpoints (serviceProductService): the nurse's recruit state, the service home
 * (banners, count, products, courses, cases) and the nurse's service orders.
 * Collections: serviceRecruitPage (the recruit page settings, one record), serviceRecruits (recruit
 * state per user), serviceBanners, serviceProducts, serviceCourses (category "service" or "other"),
 * serviceCases, serviceOrders (nurseId empty = still waiting for a nurse), serviceHealthRecords; patients (bound
 * to a nurse), nurseRecords (by patient certNo), nurseCards, phoneBindings (privacy numbers handed out).
 */
final class ServiceEndpoints {

    /** How many entries of each section the service home shows. */
    private static final int HOME_SECTION_SIZE = 4;
    /** Order status 50: placed by a patient, no nurse has taken it yet. */
    private static final int STATUS_WAITING = 50;
    /** How many services a nurse may name as skilled in. */
    private static final int MAX_ADEPT = 3;

    private ServiceEndpoints() {
    }

    /** The user's recruit state, or null when the user never started the recruitment. */
    private static JSONObject recruit(StandInServer s, JSONObject user) {
        return s.first("serviceRecruits", "userId", user.getString("id"));
    }

    /** The statuses a getMyOrderList status name stands for (null = every status). */
    private static Predicate<Integer> statusFilter(String status) {
        switch (status) {
            case "":
            case "all":
                return st -> true;
            case "uncompleted": // 已接单: to serve, on the way, serving
                return in(51, 55, 53);
            case "completed":
                return in(54);
            case "canceled": // refunding and the cancelled states
                return in(80, 81, 83, 84);
            case "recording": // on the way or serving: the orders a recording / face check may be due for
                return in(55, 53);
            default:
                int one = StandInServer.parse(status, Integer.MIN_VALUE);
                if (one == Integer.MIN_VALUE) throw new StandInServer.ApiError(500, "订单状态参数错误");
                return in(one);
        }
    }

    private static Predicate<Integer> in(Integer... statuses) {
        Set<Integer> set = new HashSet<>(Arrays.asList(statuses));
        return set::contains;
    }

    /** The records of a collection that pass the test, sorted by "sort", at most max of them. */
    private static List<JSONObject> firstSorted(StandInServer s, String table, Predicate<JSONObject> test, int max) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray all = s.table(table);
        for (int i = 0; i < all.size(); i++) {
            JSONObject r = all.getJSONObject(i);
            if (test.test(r)) out.add(r);
        }
        out.sort(Comparator.comparingInt(r -> r.getIntValue("sort")));
        return out.size() > max ? new ArrayList<>(out.subList(0, max)) : out;
    }

    static void register(StandInServer s) {
        String app = "/serviceProductService/api/app";

        // serviceBean: the recruit page settings with the user's recruit state (flags 0 when none)
        s.route(app + "/recruit/getRecruitPageInit", r -> {
            JSONObject user = r.needUser();
            JSONArray pages = s.table("serviceRecruitPage");
            JSONObject out = new JSONObject(true);
            if (!pages.isEmpty()) out.putAll(pages.getJSONObject(0));
            JSONObject state = recruit(s, user);
            out.put("newRecruitVerifyFlag", state == null ? 0 : state.getIntValue("newRecruitVerifyFlag"));
            out.put("recruitVerifyFlag", state == null ? 0 : state.getIntValue("recruitVerifyFlag"));
            return out;
        });

        // true while the user has not yet closed or opened the service prompt (MainPresenter.HomePopup)
        s.route(app + "/recruit/getIsAppMessage", r -> {
            JSONObject state = recruit(s, r.needUser());
            return state == null || !state.getBooleanValue("appMessageSaved");
        });

        // the prompt was closed or opened (DialogHelp.showServiceKc): it is not shown again
        s.route(app + "/recruit/saveIsAppMessage", r -> {
            JSONObject user = r.needUser();
            JSONObject state = recruit(s, user);
            if (state == null) {
                state = new JSONObject(true);
                state.put("userId", user.getString("id"));
                state.put("newRecruitVerifyFlag", 0);
                state.put("recruitVerifyFlag", 0);
                s.table("serviceRecruits").add(state);
            }
            state.put("appMessageSaved", true);
            return true;
        });

        // ServiceIndexBean: how many patients are waiting for a nurse to take their order
        s.route(app + "/casus/getOrderPeopleCount", r -> {
            r.needUser();
            Set<String> patients = new HashSet<>();
            for (JSONObject o : s.where("serviceOrders", "status", STATUS_WAITING)) {
                String nurse = o.getString("nurseId");
                if (nurse == null || nurse.isEmpty()) patients.add(o.getString("patientId"));
            }
            JSONObject out = new JSONObject(true);
            out.put("showFlag", patients.isEmpty() ? 0 : 1);
            out.put("peopleTotal", patients.size());
            return out;
        });

        // ServiceindexListBean: the banners running now, the first products on shelf, service and
        // other courses, cases, and whether the nurse has created a health record yet
        s.route(app + "/homepage/getServiceInfoList", r -> {
            JSONObject user = r.needUser();
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            List<JSONObject> banners = new ArrayList<>();
            JSONArray all = s.table("serviceBanners");
            for (int i = 0; i < all.size(); i++) {
                JSONObject b = all.getJSONObject(i);
                String from = b.getString("startTime");
                String to = b.getString("endTime");
                if ((from == null || from.compareTo(now) <= 0) && (to == null || to.compareTo(now) >= 0)) banners.add(b);
            }
            banners.sort(Comparator.comparingInt(b -> b.getIntValue("rotationSort")));
            JSONObject out = new JSONObject(true);
            out.put("rotationPicture", banners);
            out.put("serviceProductVOList", firstSorted(s, "serviceProducts", p -> p.getBooleanValue("onShelf"), HOME_SECTION_SIZE));
            out.put("serviceCourseVOList", firstSorted(s, "serviceCourses", c -> "service".equals(c.getString("category")), HOME_SECTION_SIZE));
            out.put("otherCourseVOList", firstSorted(s, "serviceCourses", c -> "other".equals(c.getString("category")), HOME_SECTION_SIZE));
            out.put("serviveCasusVOList", firstSorted(s, "serviceCases", c -> true, HOME_SECTION_SIZE));
            out.put("createFlag", s.where("serviceHealthRecords", "nurseId", user.getString("id")).isEmpty() ? 0 : 1);
            return out;
        });

        // ServiceOrderListBean (PageInfo): the nurse's orders in the statuses the request names, newest first
        s.route(app + "/order/getMyOrderList", r -> {
            String nurseId = r.needUser().getString("id");
            Predicate<Integer> wanted = statusFilter(r.str("status"));
            List<JSONObject> orders = new ArrayList<>();
            for (JSONObject o : s.where("serviceOrders", "nurseId", nurseId)) {
                if (wanted.test(o.getIntValue("status"))) orders.add(o);
            }
            orders.sort(Comparator.comparing((JSONObject o) -> String.valueOf(o.getString("createTime"))).reversed());
            return r.page(orders);
        });

        // The list pages' banners: the Service tab's banners running now (FuwuxiangmuBean, xiaozhishiBean, QitaBean, ServiceCaseBean)
        java.util.function.Supplier<List<JSONObject>> liveBanners = () -> {
            List<JSONObject> out = new ArrayList<>();
            JSONArray all = FindEndpoints.banners(s, "serviceBanners", null);
            for (int i = 0; i < all.size(); i++) out.add(all.getJSONObject(i));
            return out;
        };

        // FuwuxiangmuBean: the service products on shelf, paged
        s.route(app + "/homepage/getServiceProjectList", r -> {
            r.needUser();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : firstSorted(s, "serviceProducts", p -> p.getBooleanValue("onShelf"), Integer.MAX_VALUE)) {
                JSONObject row = new JSONObject(true);
                row.put("productCode", p.getString("productCode"));
                row.put("productName", p.getString("productName"));
                row.put("productDesc", p.getString("productDescription"));
                row.put("productImageUrl", p.getString("productImage"));
                row.put("maxSpecAmount", p.getString("maxSpecAmount"));
                rows.add(row);
            }
            JSONObject out = new JSONObject(true);
            out.put("fuwuRotationPictureVO", liveBanners.get());
            out.put("pageInfo", r.page(rows));
            return out;
        });

        // xiaozhishiBean / QitaBean: the service courses or the other courses, paged
        for (String[] c : new String[][]{{"/homepage/getServiceCourseList", "service"}, {"/homepage/getServiceOtherCourseList", "other"}}) {
            s.route(app + c[0], r -> {
                r.needUser();
                JSONObject out = new JSONObject(true);
                out.put("rotationPicture", liveBanners.get());
                out.put("pageInfo", r.page(firstSorted(s, "serviceCourses", x -> c[1].equals(x.getString("category")), Integer.MAX_VALUE)));
                return out;
            });
        }

        // ServiceCaseBean: the cases, paged
        s.route(app + "/casus/getCasusList", r -> {
            r.needUser();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject c : firstSorted(s, "serviceCases", x -> true, Integer.MAX_VALUE)) {
                JSONObject row = new JSONObject(true);
                row.put("id", c.getString("id"));
                row.put("casusName", c.getString("casusName"));
                row.put("casusDescription", c.getString("casusDescription"));
                row.put("imagePath", c.getString("casusImage"));
                rows.add(row);
            }
            JSONObject out = new JSONObject(true);
            out.put("rotationPicture", liveBanners.get());
            out.put("pageInfo", r.page(rows));
            return out;
        });

        // ServiceSelectBean: the services on shelf, the user's picks (codes, "," joined) and the cap on them
        s.route(app + "/product/getAdeptNurseServiceList", r -> {
            JSONObject user = r.needUser();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : firstSorted(s, "serviceProducts", p -> p.getBooleanValue("onShelf"), Integer.MAX_VALUE)) {
                JSONObject row = new JSONObject(true);
                row.put("id", p.getString("productId"));
                row.put("productCode", p.getString("productCode"));
                row.put("productName", p.getString("productName"));
                row.put("productDescribe", p.getString("productDescription"));
                rows.add(row);
            }
            JSONObject out = new JSONObject(true);
            out.put("maxCount", MAX_ADEPT);
            out.put("productCodeList", user.getString("adeptProductCodes") == null ? "" : user.getString("adeptProductCodes"));
            out.put("serviceProductList", rows);
            return out;
        });

        // the services the user is skilled in: known codes only, at most MAX_ADEPT of them
        s.route(app + "/product/saveUserAdeptNurseServiceList", r -> {
            JSONObject user = r.needUser();
            List<String> codes = new ArrayList<>();
            for (String c : r.str("productCodeList").split(",")) {
                if (c.trim().isEmpty()) continue;
                if (s.first("serviceProducts", "productCode", c.trim()) == null) throw new StandInServer.ApiError(500, "服务项目不存在");
                if (!codes.contains(c.trim())) codes.add(c.trim());
            }
            if (codes.size() > MAX_ADEPT) throw new StandInServer.ApiError(500, "最多可选择" + MAX_ADEPT + "项擅长服务");
            user.put("adeptProductCodes", String.join(",", codes));
            return true;
        });

        // DaijieDanBean (PageInfo): the orders still waiting for a nurse in the city named
        s.route(app + "/order/getOrderWaitList", r -> {
            r.needUser();
            String city = r.str("cityCode");
            List<JSONObject> orders = new ArrayList<>();
            for (JSONObject o : s.where("serviceOrders", "status", STATUS_WAITING)) {
                String nurse = o.getString("nurseId");
                if (nurse != null && !nurse.isEmpty()) continue;
                if (!city.isEmpty() && !city.equals(o.getString("cityCode"))) continue;
                orders.add(o);
            }
            orders.sort(Comparator.comparing((JSONObject o) -> String.valueOf(o.getString("createTime"))).reversed());
            return r.page(orders);
        });

        // a step of the nurse's own order: nurseGo 51 -> 55 (set out), nurseStartServe 55 -> 53 (51 -> 53 for a
        // call order, form "5"), nurseCompleteServe 53 -> 54
        s.route(app + "/order/operateOrder", r -> {
            JSONObject order = myOrder(s, r);
            String op = r.str("operate");
            int status = order.getIntValue("status");
            int next;
            if ("nurseGo".equals(op) && status == 51) next = 55;
            else if ("nurseStartServe".equals(op) && (status == 55 || (status == 51 && "5".equals(order.getString("orderServiceForm"))))) next = 53;
            else if ("nurseCompleteServe".equals(op) && status == 53) next = 54;
            else throw new StandInServer.ApiError(500, "订单状态已变更，请刷新");
            order.put("status", next);
            if (!r.str("latitude").isEmpty()) order.put("nurseLatitude", r.str("latitude"));
            if (!r.str("longitude").isEmpty()) order.put("nurseLongitude", r.str("longitude"));
            return true;
        });

        // the face check passed: recorded, and the order on the way starts its service (55 -> 53)
        s.route(app + "/order/updateNurseFaceIdentify", r -> {
            JSONObject order = myOrder(s, r);
            order.getJSONObject("orderRecordHaveVO").put("haveFaceIdentify", 1);
            if (order.getIntValue("status") == 55) order.put("status", 53);
            return true;
        });

        // the scanned sample tube of a serving order
        s.route(app + "/order/saveOrderNucleicTestTube", r -> {
            JSONObject order = myOrder(s, r);
            if (r.str("tubeNo").isEmpty()) throw new StandInServer.ApiError(500, "试管编号不能为空");
            if (order.getIntValue("status") != 53) throw new StandInServer.ApiError(500, "订单不在服务中");
            order.put("tubeNo", r.str("tubeNo"));
            order.put("testTubeFlag", 1);
            return true;
        });

        // ---- patients, health records, nursing records, the nurse card ----
        String users = "/serviceUserService/api";

        // myHuanzheBean (PageInfo): the patients bound to the nurse, with the nurse's own phone to call from
        s.route(users + "/applet/exclusive/getMyPatientCardList", r -> {
            JSONObject user = r.needUser();
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject p : s.where("patients", "nurseId", user.getString("id"))) {
                JSONObject row = p.clone();
                row.put("nursePhone", user.getString("phone"));
                rows.add(row);
            }
            return r.page(rows);
        });

        // CallPhone: a privacy number binding the nurse's phone (caller) to one of her patients (callee)
        s.route(users + "/ucpaas/createBindPhone", r -> {
            JSONObject user = r.needUser();
            JSONObject patient = s.first("patients", "id", r.str("requestId"));
            if (patient == null || !user.getString("id").equals(patient.getString("nurseId"))) throw new StandInServer.ApiError(500, "患者不存在");
            if (!r.str("callee").equals(patient.getString("patientPhone")) || !r.str("caller").equals(user.getString("phone"))) {
                throw new StandInServer.ApiError(500, "号码与绑定关系不符");
            }
            return bindPhone(s, r.str("requestId"), user.getString("phone"), patient.getString("patientPhone"));
        });

        // CallPhone: a privacy number from the nurse to the patient of her order's health record (requestId = orderSonId)
        s.route(users + "/ucpaas/createPatientBindNursePhone", r -> {
            JSONObject user = r.needUser();
            JSONObject record = null;
            for (JSONObject h : s.where("serviceHealthRecords", "nurseId", user.getString("id"))) {
                if (!r.str("requestId").isEmpty() && r.str("requestId").equals(h.getString("orderSonId"))) record = h;
            }
            if (record == null) throw new StandInServer.ApiError(500, "订单不存在");
            return bindPhone(s, r.str("requestId"), user.getString("phone"), record.getString("mobile"));
        });

        // JiankangDanganBean (PageInfo): the nurse's health records, newest first
        s.route(app + "/casemanager/getHealthyCaseManagerPage", r -> {
            List<JSONObject> rows = new ArrayList<>(s.where("serviceHealthRecords", "nurseId", r.needUser().getString("id")));
            rows.sort(Comparator.comparing((JSONObject h) -> String.valueOf(h.getString("createTime"))).reversed());
            return r.page(rows);
        });

        // a health record of the nurse's, named by id and certNo (and orderSonId when it has one), is deleted
        s.route(app + "/casemanager/deleteHealthyCaseManager", r -> {
            JSONObject record = s.first("serviceHealthRecords", "id", r.str("id"));
            if (record == null || !r.needUser().getString("id").equals(record.getString("nurseId"))
                    || !r.str("certNo").equals(record.getString("certNo"))
                    || !r.str("orderSonId").equals(record.getString("orderSonId") == null ? "" : record.getString("orderSonId"))) {
                throw new StandInServer.ApiError(500, "档案不存在");
            }
            s.table("serviceHealthRecords").remove(record);
            return true;
        });

        // HuLijlBean (PageInfo): the nurse's nursing records of one patient (certNo), newest first
        s.route(app + "/nurserecord/getNurseRecordPageList", r -> {
            String nurseId = r.needUser().getString("id");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject n : s.where("nurseRecords", "certNo", r.str("certNo"))) {
                if (nurseId.equals(n.getString("nurseId"))) rows.add(n);
            }
            rows.sort(Comparator.comparing((JSONObject n) -> String.valueOf(n.getString("startTime"))).reversed());
            return r.page(rows);
        });

        // CallCardBean: the nurse's card, with a QR code (base64 PNG) of the link that binds a patient to her
        s.route(users + "/applet/exclusive/getNurseCardByNurseId", r -> {
            JSONObject user = r.needUser();
            JSONObject card = s.first("nurseCards", "nurseId", user.getString("id"));
            JSONObject out = card == null ? new JSONObject(true) : card.clone();
            out.remove("nurseId");
            out.put("nurseName", user.getString("name"));
            out.put("nurseHeadUrl", user.getString("headUrl"));
            out.put("nurseQrCode", qrPng("https://mini.example/bindNurse?nurseId=" + user.getString("id")));
            return out;
        });

        // ---- signatures: the consent form, the signed images (uploaded to MeEndpoints' object store), the orders and records updated ----

        // the consent form of a service product, as a picture
        s.file("/agreements/", name -> {
            JSONObject product = s.first("serviceProducts", "productId", name.replace(".png", ""));
            return product == null ? null : agreementPng();
        });

        // ZhiqingshuBean: the product's consent form
        s.route(app + "/product/getInformedAgreementByProductId", r -> {
            r.needUser();
            JSONObject product = s.first("serviceProducts", "productId", r.str("id"));
            if (product == null) throw new StandInServer.ApiError(500, "服务项目不存在");
            JSONObject out = new JSONObject(true);
            out.put("informedAgreement", s.url() + "/agreements/" + r.str("id") + ".png");
            out.put("productNote", product.getString("productName") + "知情同意书");
            return out;
        });

        // the consent form signed for the nurse's order: the uploaded image is kept with the order
        s.route(app + "/product/updateSignAgreementByProductId", r -> {
            JSONObject order = myOrder(s, r);
            if (!r.str("productId").equals(order.getString("productId")) || !r.str("orderId").equals(order.getString("orderId"))) {
                throw new StandInServer.ApiError(500, "订单与服务项目不符");
            }
            uploaded(s, r.str("signUrl"));
            order.put("signAgreementUrl", r.str("signUrl"));
            order.getJSONObject("orderRecordHaveVO").put("haveSignAgreement", 1);
            return true;
        });

        // both sides confirmed the service: the customer's and the nurse's signatures kept with the nursing record
        s.route(app + "/nurserecord/updateNurseSign", r -> {
            JSONObject record = s.first("nurseRecords", "id", r.str("id"));
            if (record == null || !r.needUser().getString("id").equals(record.getString("nurseId"))) throw new StandInServer.ApiError(500, "护理记录不存在");
            uploaded(s, r.str("customerSignUrl"));
            uploaded(s, r.str("nurseSignUrl"));
            record.put("customerSignUrl", r.str("customerSignUrl"));
            record.put("nurseSignUrl", r.str("nurseSignUrl"));
            return true;
        });
    }

    /** A key the app got back from an upload ("/" + object key) must name an object in the store (MeEndpoints). */
    private static void uploaded(StandInServer s, String key) {
        if (!key.startsWith("/") || s.first("ossObjects", "key", key.substring(1)) == null) throw new StandInServer.ApiError(500, "签名图片未上传");
    }

    /** A plain consent form page: a title band and ruled lines (the text itself is the H5 team's). */
    private static byte[] agreementPng() {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(600, 800, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 600, 800);
        g.setColor(new java.awt.Color(0x04498D));
        g.fillRect(40, 40, 520, 60);
        g.setColor(java.awt.Color.GRAY);
        for (int y = 140; y < 760; y += 40) g.fillRect(40, y, 520, 4);
        g.dispose();
        try {
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            return png.toByteArray();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A privacy number for the pair, kept in phoneBindings (the same pair keeps its number). */
    private static JSONObject bindPhone(StandInServer s, String requestId, String caller, String callee) {
        JSONObject binding = null;
        for (JSONObject b : s.where("phoneBindings", "caller", caller)) {
            if (callee.equals(b.getString("callee"))) binding = b;
        }
        if (binding == null) {
            binding = new JSONObject(true);
            binding.put("requestId", requestId);
            binding.put("caller", caller);
            binding.put("callee", callee);
            binding.put("dstVirtualNum", String.format("170%08d", s.table("phoneBindings").size() + 1));
            s.table("phoneBindings").add(binding);
        }
        JSONObject out = new JSONObject(true);
        out.put("dstVirtualNum", binding.getString("dstVirtualNum"));
        return out;
    }

    /** The text as a QR code, a PNG in base64. */
    private static String qrPng(String text) {
        try {
            com.google.zxing.common.BitMatrix m = new com.google.zxing.qrcode.QRCodeWriter()
                    .encode(text, com.google.zxing.BarcodeFormat.QR_CODE, 200, 200);
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(m.getWidth(), m.getHeight(), java.awt.image.BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            javax.imageio.ImageIO.write(img, "png", png);
            return java.util.Base64.getEncoder().encodeToString(png.toByteArray());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The order the request names (orderSonId), which must be the user's own. */
    private static JSONObject myOrder(StandInServer s, StandInServer.Req r) {
        String nurseId = r.needUser().getString("id");
        JSONObject order = s.first("serviceOrders", "orderSonId", r.str("orderSonId"));
        if (order == null || !nurseId.equals(order.getString("nurseId"))) throw new StandInServer.ApiError(500, "订单不存在");
        return order;
    }
}
