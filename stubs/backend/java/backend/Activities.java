// Stand-in for the app's backend server: activities, enrolment and orders.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import backend.BackendServer.Kind;

/**
 * activity/* (relase, list, recommend, list/more, channel, calendar, nearby, search, detail),
 * me/activity, he/activity, ActivitiesEnrolled/sign, activity/sumbit_order, me/order,
 * order/get_sign, order/confirm and me/order/refund.
 */
final class Activities extends Api {

    private static final int HOME_GROUP_SIZE = 4;
    private static final int RECOMMEND_SIZE = 5;
    private static final int RELATION_SIZE = 4;
    private static final long HOUR = 3600_000L;

    /** Made on first use: the key order/get_sign hands out for signing the order string. */
    private String signKey;

    Activities(Store store) {
        super(store);
    }

    @Override
    void register(BackendServer s) {
        s.post("activity/relase", Kind.OBJ, this::publish);
        s.post("activity/list", Kind.ARR, r -> home());
        s.post("activity/recommend", Kind.ARR, r -> recommend());
        s.post("activity/list/more", Kind.OBJ, this::more);
        s.post("activity/channel", Kind.OBJ, this::channel);
        s.post("activity/calendar", Kind.ARR, this::calendar);
        s.post("activity/nearby", Kind.OBJ, this::nearby);
        s.post("activity/search", Kind.OBJ, this::search);
        s.post("activity/detail", Kind.OBJ, this::detail);
        s.post("me/activity", Kind.OBJ, this::mine);
        s.post("he/activity", Kind.OBJ, this::his);
        s.post("ActivitiesEnrolled/sign", Kind.OBJ, this::sign);
        s.post("activity/sumbit_order", Kind.NONE, r -> {
            sign(r);
            return null;
        });
        s.post("me/order", Kind.OBJ, this::orders);
        s.post("order/get_sign", Kind.OBJ, this::paySign);
        s.post("order/confirm", Kind.NONE, this::confirm);
        s.post("me/order/refund", Kind.BOOL, this::refund);
    }

    static String address(RefData ref, Store.Activity a) {
        RefData.Place place = ref.place(a.districtId);
        return (place == null ? "" : place.text()) + a.detailAddress;
    }

    static String minute(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(d);
    }

    private static Date parseTime(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.ROOT);
                f.setLenient(false);
                return f.parse(text.trim());
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    private static String poster(Store.Activity a) {
        return a.images.isEmpty() ? "" : a.images.get(0);
    }

    private static boolean ended(Store.Activity a) {
        return a.end.getTime() <= System.currentTimeMillis();
    }

    private static boolean begun(Store.Activity a) {
        return a.begin.getTime() <= System.currentTimeMillis();
    }

    /** Multipart: name, begin_time, end_time, districtId, detailAddress, fee, number, channelId, tagters, activity_detail, disclaimer, image. */
    private JsonObject publish(Req r) throws Refusal, IOException {
        Store.User u = me(r);
        Store.Activity a = new Store.Activity();
        a.userId = u.id;
        a.name = r.need("name", "请输入活动主题");
        a.begin = parseTime(r.need("begin_time", "请选择活动开始时间"));
        a.end = parseTime(r.need("end_time", "请选择活动结束时间"));
        if (a.begin == null || a.end == null) {
            throw new Refusal(400, "活动时间格式错误");
        }
        if (!a.end.after(a.begin)) {
            throw new Refusal(400, "活动结束时间必须大于开始时间");
        }
        a.districtId = r.need("districtId", "请选择所在地址");
        RefData.Place place = ref.place(a.districtId);
        if (place == null) {
            throw new Refusal(400, "所选地址不存在");
        }
        a.provinceId = place.provinceId;
        a.cityId = place.cityId;
        a.latitude = place.latitude;
        a.longitude = place.longitude;
        a.detailAddress = r.need("detailAddress", "请输入详细地址");
        try {
            a.fee = Double.parseDouble(r.need("fee", "请输入活动费用"));
        } catch (NumberFormatException e) {
            throw new Refusal(400, "活动费用格式错误");
        }
        a.number = r.num("number", -1);
        if (a.fee < 0 || a.number <= 0) {
            throw new Refusal(400, a.fee < 0 ? "请输入活动费用" : "请输入活动人数");
        }
        a.channelId = r.need("channelId", "请选择活动频道");
        JsonObject channel = ref.channel(a.channelId);
        if (channel == null || channel.get("type").getAsInt() != 2) {
            throw new Refusal(400, "活动频道不存在");
        }
        a.tags = ShootPoints.tagList(r.str("tagters"));
        a.detail = r.need("activity_detail", "请输入活动详介绍");
        a.disclaimer = r.str("disclaimer");
        List<Req.Upload> posters = r.uploads("image");
        if (posters.isEmpty()) {
            throw new Refusal(400, "请选择活动海报");
        }
        a.id = store.nextId("activity");
        a.images = store.saveUploads(posters);
        store.activities.put(a.id, a);
        return new JsonObject();
    }

    /** The fields every activity list item shares: id, title, dateTime, address, desc, activity_path. */
    private JsonObject item(Store.Activity a, boolean intId) {
        return J.o("id", intId ? (Object) Integer.valueOf(a.id) : a.id, "title", a.name,
                "dateTime", minute(a.begin), "address", address(ref, a), "desc", a.detail,
                "activity_path", poster(a));
    }

    private List<Store.Activity> newest() {
        List<Store.Activity> list = new ArrayList<>(store.activities.values());
        Collections.reverse(list);
        return list;
    }

    /** Activities not ended yet, in a group's order: hot (most enrolled), new, soon (next to begin). */
    private List<Store.Activity> open(String order) {
        List<Store.Activity> list = new ArrayList<>();
        for (Store.Activity a : newest()) {
            if (!ended(a) && (!"soon".equals(order) || !begun(a))) {
                list.add(a);
            }
        }
        if ("hot".equals(order)) {
            list.sort(Comparator.comparingInt((Store.Activity a) -> store.enrolled(a.id)).reversed());
        } else if ("soon".equals(order)) {
            list.sort(Comparator.comparing((Store.Activity a) -> a.begin));
        }
        return list;
    }

    /** List of HomeActivityEntity: one group per entry of activity_groups in the data file. */
    private JsonArray home() {
        JsonArray groups = new JsonArray();
        for (JsonObject g : ref.all("activity_groups")) {
            List<Store.Activity> list = open(g.get("order").getAsString());
            JsonArray data = new JsonArray();
            for (Store.Activity a : list.subList(0, Math.min(HOME_GROUP_SIZE, list.size()))) {
                data.add(item(a, false));
            }
            groups.add(J.o("type_id", g.get("type_id").getAsInt(), "name", g.get("name").getAsString(), "data", data));
        }
        return groups;
    }

    /** List of ActivityRecommendEntity: the most enrolled activities not ended yet. */
    private JsonArray recommend() {
        JsonArray a = new JsonArray();
        List<Store.Activity> list = open("hot");
        for (Store.Activity act : list.subList(0, Math.min(RECOMMEND_SIZE, list.size()))) {
            a.add(J.o("id", act.id, "title", act.name, "activity_path", poster(act)));
        }
        return a;
    }

    /** HomeTypeActivityEntity: one home group ("type" is its type_id), paged. */
    private JsonObject more(Req r) throws Refusal {
        String type = r.need("type", "缺少活动类型");
        for (JsonObject g : ref.all("activity_groups")) {
            if (g.get("type_id").getAsString().equals(type)) {
                List<Store.Activity> list = open(g.get("order").getAsString());
                JsonArray data = new JsonArray();
                for (Store.Activity a : page(r, list)) {
                    data.add(item(a, true));
                }
                return J.o("total", list.size(), "data", data);
            }
        }
        throw new Refusal(400, "活动类型不存在");
    }

    /** ChannelActivityEntity: the activities of a channel, newest first. */
    private JsonObject channel(Req r) throws Refusal {
        String id = r.need("id", "缺少频道");
        JsonObject channel = ref.channel(id);
        if (channel == null || channel.get("type").getAsInt() != 2) {
            throw new Refusal(400, "频道不存在");
        }
        List<Store.Activity> list = new ArrayList<>();
        for (Store.Activity a : newest()) {
            if (a.channelId.equals(id)) {
                list.add(a);
            }
        }
        JsonArray data = new JsonArray();
        for (Store.Activity a : page(r, list)) {
            data.add(item(a, false));
        }
        return J.o("channel_name", channel.get("name").getAsString(), "total", list.size(), "channel_activity", data);
    }

    /**
     * List of ActivityEntity: the activities running on any day from the given date to the end of
     * its month, by start time.
     */
    private JsonArray calendar(Req r) throws Refusal {
        Date day = parseTime(r.need("current_time", "缺少日期"));
        if (day == null) {
            throw new Refusal(400, "日期格式错误");
        }
        Calendar c = Calendar.getInstance();
        c.setTime(day);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        Date from = c.getTime();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, 1);
        Date to = c.getTime();
        List<Store.Activity> list = new ArrayList<>();
        for (Store.Activity a : store.activities.values()) {
            if (a.begin.before(to) && a.end.after(from)) {
                list.add(a);
            }
        }
        list.sort(Comparator.comparing((Store.Activity a) -> a.begin));
        JsonArray out = new JsonArray();
        for (Store.Activity a : list) {
            out.add(item(a, false));
        }
        return out;
    }

    /** Great-circle distance in metres. */
    static double haversine(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000.0 * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /** NearActivityEntity: activities not ended, nearest first, with their distance in metres. */
    private JsonObject nearby(Req r) throws Refusal {
        final double lat;
        final double lng;
        try {
            lat = Double.parseDouble(r.need("latitude", "缺少位置信息"));
            lng = Double.parseDouble(r.need("longitude", "缺少位置信息"));
        } catch (NumberFormatException e) {
            throw new Refusal(400, "位置信息格式错误");
        }
        final Map<Store.Activity, Double> distance = new LinkedHashMap<>();
        for (Store.Activity a : newest()) {
            if (!ended(a)) {
                distance.put(a, haversine(lat, lng, a.latitude, a.longitude));
            }
        }
        List<Store.Activity> list = new ArrayList<>(distance.keySet());
        list.sort(Comparator.comparingDouble(distance::get));
        JsonArray data = new JsonArray();
        for (Store.Activity a : page(r, list)) {
            data.add(J.o("id", a.id, "title", a.name, "address", address(ref, a), "desc", a.detail,
                    "activity_path", poster(a), "distance", (int) Math.round(distance.get(a))));
        }
        return J.o("total", list.size(), "activity", data);
    }

    /** SearchActivityEntity: activities whose title, details, address, channel or tags hold the key. */
    private JsonObject search(Req r) {
        String key = r.str("key");
        List<Store.Activity> list = new ArrayList<>();
        for (Store.Activity a : newest()) {
            if (key.isEmpty() || matches(a.name, key) || matches(a.detail, key) || matches(address(ref, a), key)
                    || matches(ref.channelName(a.channelId), key) || matches(String.join(" ", a.tags), key)) {
                list.add(a);
            }
        }
        JsonArray data = new JsonArray();
        for (Store.Activity a : page(r, list)) {
            data.add(item(a, true));
        }
        return J.o("total", list.size(), "activity", data);
    }

    /** Enrolment state: 1 open, 2 full, 3 closed because the activity has begun. */
    private int enrollState(Store.Activity a) {
        if (begun(a)) {
            return 3;
        }
        return store.enrolled(a.id) >= a.number ? 2 : 1;
    }

    /** ActivityDetailsEntity. */
    private JsonObject detail(Req r) throws Refusal {
        Store.Activity a = store.activities.get(r.str("id"));
        if (a == null) {
            throw new Refusal(400, "活动不存在");
        }
        Store.User viewer = viewer(r);
        Store.User organ = user(a.userId);
        int enrolled = store.enrolled(a.id);
        int state = enrollState(a);
        String status = !begun(a) ? "1" : ended(a) ? "3" : "2";
        JsonArray relation = new JsonArray();
        for (Store.Activity other : newest()) {
            if (relation.size() >= RELATION_SIZE) {
                break;
            }
            if (!other.id.equals(a.id) && other.channelId.equals(a.channelId)) {
                relation.add(J.o("id", Integer.valueOf(other.id), "title", other.name, "logo", poster(other)));
            }
        }
        JsonObject organBean = J.o("organ_id", a.userId, "user_name", nick(a.userId),
                "auth_name", levelName(a.userId), "logo", icon(a.userId),
                "signature", organ == null ? "" : organ.signature, "is_attention", follows(viewer, a.userId),
                "fans", store.fansOf(a.userId), "attention", organ == null ? 0 : organ.following.size());
        return J.o("title", a.name, "channel", ref.channelName(a.channelId), "channelId", a.channelId,
                "label", a.tags, "usable_number", Math.max(0, a.number - enrolled), "enroll_number", enrolled,
                "enroll_start", state, "enroll_text", state == 1 ? "立即报名" : state == 2 ? "名额已满" : "报名已截止",
                "activities_price", money(a.fee),
                "activity_latitude", String.valueOf(a.latitude), "activity_longitude", String.valueOf(a.longitude),
                "activity_address", address(ref, a), "activity_path", poster(a), "activity_details", a.detail,
                "activity_status", status, "start_time", minute(a.begin), "end_time", minute(a.end),
                "is_collect", viewer != null && viewer.collections.contains("2:" + a.id),
                "organ", organBean, "activity_relation", relation);
    }

    /**
     * The activities of a user by type: 1 published, 2 enrolled in and not begun, 3 enrolled in
     * and begun (taken part), 4 all of these.
     */
    private List<Store.Activity> ofUser(String userId, int type) {
        List<Store.Activity> list = new ArrayList<>();
        for (Store.Activity a : newest()) {
            boolean published = a.userId.equals(userId);
            boolean enrolled = false;
            for (Store.Order o : store.orders.values()) {
                if (o.activityId.equals(a.id) && o.userId.equals(userId) && o.payStatus != 3 && o.payStatus != 4) {
                    enrolled = true;
                }
            }
            boolean take = type == 1 ? published
                    : type == 2 ? enrolled && !begun(a)
                    : type == 3 ? enrolled && begun(a)
                    : published || enrolled;
            if (take) {
                list.add(a);
            }
        }
        return list;
    }

    private JsonObject userActivities(Req r, String userId) throws Refusal {
        int type = r.num("type", -1);
        if (type < 1 || type > 4) {
            throw new Refusal(400, "活动类型错误");
        }
        List<Store.Activity> list = ofUser(userId, type);
        JsonArray data = new JsonArray();
        for (Store.Activity a : page(r, list)) {
            data.add(J.o("id", a.id, "title", a.name, "datetime", minute(a.begin), "activity_path", poster(a),
                    "activity_address", address(ref, a), "activity_details", a.detail));
        }
        return J.o("total", list.size(), "data", data);
    }

    /** MyActivityEntity for the logged-in user. */
    private JsonObject mine(Req r) throws Refusal {
        return userActivities(r, me(r).id);
    }

    /** OtherUserActivityEntity for the user named by "userId". */
    private JsonObject his(Req r) throws Refusal {
        Store.User target = user(r.str("userId"));
        if (target == null) {
            throw new Refusal(400, "用户不存在");
        }
        return userActivities(r, target.id);
    }

    /**
     * Enrols in an activity and answers the order as OrderInfor. A free activity's order is paid
     * at once; the price is the activity's fee per person.
     */
    private JsonObject sign(Req r) throws Refusal {
        Store.User u = me(r);
        Store.Activity a = store.activities.get(r.need("activity_id", "缺少活动"));
        if (a == null) {
            throw new Refusal(400, "活动不存在");
        }
        int count = r.num("enroll_num", -1);
        if (count <= 0) {
            throw new Refusal(400, "请输入报名人数");
        }
        int state = enrollState(a);
        if (state == 3) {
            throw new Refusal(400, "报名已截止");
        }
        if (store.enrolled(a.id) + count > a.number) {
            throw new Refusal(400, "名额不足");
        }
        Store.Order o = new Store.Order();
        o.phone = r.need("phone", "请输入手机号");
        o.emergency = r.str("emergency_number");
        o.wechat = r.str("wechat_number");
        o.qq = r.str("qq_number");
        if (r.has("insurances")) {
            JsonElement list;
            try {
                list = new JsonParser().parse(r.str("insurances"));
            } catch (RuntimeException e) {
                throw new Refusal(400, "保险人信息格式错误");
            }
            if (!list.isJsonArray()) {
                throw new Refusal(400, "保险人信息格式错误");
            }
            for (JsonElement e : list.getAsJsonArray()) {
                JsonElement id = e.isJsonObject() ? e.getAsJsonObject().get("friend_id") : null;
                Store.Friend f = id == null || id.isJsonNull() ? null : store.friends.get(id.getAsString());
                if (f == null || !f.userId.equals(u.id)) {
                    throw new Refusal(400, "保险人信息不存在");
                }
                o.insurances.add(f.id);
            }
        }
        o.id = store.nextId("order");
        o.number = new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + String.format(Locale.ROOT, "%06d", Integer.parseInt(o.id));
        o.userId = u.id;
        o.activityId = a.id;
        o.enrollNum = count;
        o.fee = a.fee;
        o.payStatus = a.fee == 0 ? 2 : 1;
        store.orders.put(o.id, o);
        return J.o("order_id", o.id, "order_num", o.number, "activity_theme", a.name,
                "activity_image", poster(a), "price", o.fee, "applynum", o.enrollNum);
    }

    /** 1 not begun and over a day away, 2 not begun, 3 under way, 4 ended. */
    private static int activityStatus(Store.Activity a) {
        long now = System.currentTimeMillis();
        if (a.end.getTime() <= now) {
            return 4;
        } else if (a.begin.getTime() <= now) {
            return 3;
        }
        return a.begin.getTime() - now > 24 * HOUR ? 1 : 2;
    }

    /** OrderEntity: 1 all, 2 unpaid, 3 paid, 4 refund asked or refunded; newest first. */
    private JsonObject orders(Req r) throws Refusal {
        Store.User u = me(r);
        int type = r.num("type", -1);
        if (type < 1 || type > 4) {
            throw new Refusal(400, "订单类型错误");
        }
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : store.orders.values()) {
            boolean take = type == 1 || (type == 2 && o.payStatus == 1) || (type == 3 && o.payStatus == 2)
                    || (type == 4 && (o.payStatus == 3 || o.payStatus == 4));
            if (o.userId.equals(u.id) && take) {
                list.add(o);
            }
        }
        Collections.reverse(list);
        JsonArray data = new JsonArray();
        for (Store.Order o : page(r, list)) {
            Store.Activity a = store.activities.get(o.activityId);
            data.add(J.o("activities_id", a.id, "active_money", o.fee, "id", o.id, "title", a.name,
                    "img", poster(a), "refund", o.payStatus == 3 ? "退款中" : o.payStatus == 4 ? "已退款" : "",
                    "activity_details", a.detail, "enroll_num", o.enrollNum, "activity_status", activityStatus(a),
                    "pay_status", o.payStatus, "order_number", o.number));
        }
        return J.o("total", list.size(), "data", data);
    }

    private Store.Order ownOrder(Store.User u, String id) throws Refusal {
        Store.Order o = store.orders.get(id);
        if (o == null || !o.userId.equals(u.id)) {
            throw new Refusal(400, "订单不存在");
        }
        return o;
    }

    /**
     * AliPayInfoEntity: the order string (key="value" pairs joined by &, the way the app appends
     * its sign and sign_type) and the PKCS#8 key, Base64, the app signs it with.
     */
    private JsonObject paySign(Req r) throws Refusal {
        Store.User u = me(r);
        Store.Order o = ownOrder(u, r.need("order_id", "缺少订单"));
        if (o.payStatus != 1) {
            throw new Refusal(400, "该订单无需支付");
        }
        Store.Activity a = store.activities.get(o.activityId);
        String notify = "http://" + (r.host == null ? "127.0.0.1" : r.host) + "/api/v1/order/confirm";
        String params = "out_trade_no=\"" + o.number + "\""
                + "&subject=\"" + a.name.replace("\"", "") + "\""
                + "&body=\"" + (a.name + " x" + o.enrollNum).replace("\"", "") + "\""
                + "&total_fee=\"" + String.format(Locale.ROOT, "%.2f", o.fee * o.enrollNum) + "\""
                + "&notify_url=\"" + notify + "\""
                + "&service=\"mobile.securitypay.pay\""
                + "&payment_type=\"1\""
                + "&_input_charset=\"utf-8\""
                + "&it_b_pay=\"30m\"";
        return J.o("params", params, "key", signKey());
    }

    private String signKey() throws Refusal {
        if (signKey == null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
                generator.initialize(1024);
                KeyPair pair = generator.generateKeyPair();
                signKey = Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded());
            } catch (NoSuchAlgorithmException e) {
                throw new Refusal(500, "签名密钥不可用");
            }
        }
        return signKey;
    }

    /**
     * The app reports a payment here. This stand-in cannot ask Alipay whether the trade was paid,
     * so it marks nothing paid: an order that is paid already (free activities are paid at
     * enrolment) is confirmed, an unpaid one is refused.
     */
    private JsonElement confirm(Req r) throws Refusal {
        Store.User u = me(r);
        String number = r.need("out_trade_no", "缺少订单号");
        for (Store.Order o : store.orders.values()) {
            if (o.number.equals(number) && o.userId.equals(u.id)) {
                if (o.payStatus == 2) {
                    return null;
                }
                throw new Refusal(400, "未查询到该订单的支付结果");
            }
        }
        throw new Refusal(400, "订单不存在");
    }

    /**
     * Cancels an unpaid order (it is dropped) or asks the refund of a paid one whose activity is
     * over a day away; a free order needs no money back and is refunded at once.
     */
    private JsonElement refund(Req r) throws Refusal {
        Store.User u = me(r);
        Store.Order o = ownOrder(u, r.need("order_id", "缺少订单"));
        Store.Activity a = store.activities.get(o.activityId);
        if (o.payStatus == 1) {
            store.orders.remove(o.id);
            return J.el(true);
        }
        if (o.payStatus != 2 || activityStatus(a) != 1) {
            throw new Refusal(400, "该订单不能退款");
        }
        o.payStatus = o.fee == 0 ? 4 : 3;
        return J.el(true);
    }
}
