// Stand-in for the app's backend server: shoot points (photo spots).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import backend.BackendServer.Kind;

/**
 * shootpoint/* (publish, list, rotate, relation_recommend, category, search, channel, detail),
 * me/shootpoints and he/shootpoints.
 */
final class ShootPoints extends Api {

    /** Shoot points shown per group on the shoot point home page. */
    private static final int HOME_GROUP_SIZE = 6;
    private static final int RECOMMEND_SIZE = 6;

    ShootPoints(Store store) {
        super(store);
    }

    @Override
    void register(BackendServer s) {
        s.post("shootpoint/publishshootpoint", Kind.NONE, this::publish);
        s.post("shootpoint/list", Kind.ARR, this::home);
        s.post("shootpoint/rotate", Kind.ARR, r -> channels());
        s.post("shootpoint/relation_recommend", Kind.ARR, this::recommend);
        s.post("shootpoint/category", Kind.OBJ, this::category);
        s.post("shootpoint/search", Kind.OBJ, this::search);
        s.post("shootpoint/channel", Kind.OBJ, this::channel);
        s.post("shootpoint/detail", Kind.OBJ, this::detail);
        s.post("me/shootpoints", Kind.OBJ, this::mine);
        s.post("he/shootpoints", Kind.OBJ, this::his);
    }

    static String address(RefData ref, Store.Point p) {
        RefData.Place place = ref.place(p.countyId);
        return (place == null ? "" : place.text()) + p.detailAddress;
    }

    /** Tags come as one JSON array text such as ["日出","星空"]; a plain text counts as one tag. */
    static List<String> tagList(String text) {
        List<String> tags = new ArrayList<>();
        if (text.isEmpty()) {
            return tags;
        }
        try {
            JsonElement e = new JsonParser().parse(text);
            if (e.isJsonArray()) {
                for (JsonElement t : e.getAsJsonArray()) {
                    if (!t.isJsonNull() && !t.getAsString().trim().isEmpty()) {
                        tags.add(t.getAsString().trim());
                    }
                }
                return tags;
            }
        } catch (RuntimeException notJson) {
            // a single tag sent as plain text
        }
        tags.add(text);
        return tags;
    }

    /** Multipart: title, details, channels, tags, provinceId, cityId, countyId, detailAddress, image[]. */
    private JsonElement publish(Req r) throws Refusal, IOException {
        Store.User u = me(r);
        Store.Point p = new Store.Point();
        p.userId = u.id;
        p.title = r.need("title", "请为摄点取个标题");
        p.details = r.need("details", "请填写摄点详情");
        p.channelId = r.need("channels", "请为摄点选择一个频道");
        JsonObject channel = ref.channel(p.channelId);
        if (channel == null || channel.get("type").getAsInt() != 1) {
            throw new Refusal(400, "摄点频道不存在");
        }
        p.tags = tagList(r.str("tags"));
        p.countyId = r.need("countyId", "请选择一个摄点地址");
        RefData.Place place = ref.place(p.countyId);
        if (place == null) {
            throw new Refusal(400, "摄点地址不存在");
        }
        p.provinceId = place.provinceId;
        p.cityId = place.cityId;
        p.latitude = place.latitude;
        p.longitude = place.longitude;
        p.detailAddress = r.need("detailAddress", "请填写摄点详细地址");
        List<Req.Upload> images = r.uploads("image[]");
        if (images.isEmpty()) {
            throw new Refusal(400, "请为摄点添加一些图片");
        }
        p.id = store.nextId("point");
        p.images = store.saveUploads(images);
        store.points.put(p.id, p);
        return null;
    }

    private List<Store.Point> newest() {
        List<Store.Point> list = new ArrayList<>(store.points.values());
        Collections.reverse(list);
        return list;
    }

    /** Most liked first, newer first among equals. */
    private List<Store.Point> hottest() {
        List<Store.Point> list = newest();
        list.sort(Comparator.comparingInt((Store.Point p) -> p.likes.size()).reversed());
        return list;
    }

    private List<Store.Point> ordered(String order) {
        return "hot".equals(order) ? hottest() : newest();
    }

    private String logo(Store.Point p) {
        return p.images.isEmpty() ? "" : p.images.get(0);
    }

    /** List of ShootPointHomeData: one group per entry of shootpoint_groups in the data file. */
    private JsonArray home(Req r) {
        Store.User viewer = viewer(r);
        JsonArray groups = new JsonArray();
        for (JsonObject g : ref.all("shootpoint_groups")) {
            List<Store.Point> list = ordered(g.get("order").getAsString());
            JsonArray data = new JsonArray();
            for (Store.Point p : list.subList(0, Math.min(HOME_GROUP_SIZE, list.size()))) {
                data.add(J.o("id", p.id, "name", p.title, "address", address(ref, p),
                        "longitude", String.valueOf(p.longitude), "latitude", String.valueOf(p.latitude),
                        "logo", logo(p), "praise_number", p.likes.size(),
                        "isPraise", viewer != null && p.likes.contains(viewer.id),
                        "user_name", nick(p.userId), "label", p.tags, "like_count", p.likes.size()));
            }
            groups.add(J.o("total", list.size(), "name", g.get("name").getAsString(),
                    "type_id", g.get("type_id").getAsString(), "data", data));
        }
        return groups;
    }

    /** List of ShootPointChannelEntity: the shoot point channels. */
    private JsonArray channels() {
        JsonArray a = new JsonArray();
        for (JsonObject c : ref.ofType("channels", 1)) {
            a.add(J.o("id", c.get("id").getAsString(), "name", c.get("name").getAsString(),
                    "img_path", c.get("image").getAsString()));
        }
        return a;
    }

    /** List of ShootPointReCommendEntity: the most liked shoot points of other users. */
    private JsonArray recommend(Req r) {
        Store.User viewer = viewer(r);
        String self = viewer != null ? viewer.id : r.str("user_id");
        JsonArray a = new JsonArray();
        for (Store.Point p : hottest()) {
            if (a.size() >= RECOMMEND_SIZE) {
                break;
            }
            if (p.userId.equals(self)) {
                continue;
            }
            a.add(J.o("id", p.id, "title", p.title, "user_name", nick(p.userId), "logo", logo(p),
                    "latitude", String.valueOf(p.latitude), "longitude", String.valueOf(p.longitude),
                    "user_id", p.userId, "is_attention", follows(viewer, p.userId)));
        }
        return a;
    }

    /** One ShootPointsEntity.ShootpointsEntity, its coordinates as plain decimal numbers. */
    private JsonObject item(Store.Point p, Store.User viewer) {
        return J.o("id", p.id, "name", p.title, "address", address(ref, p),
                "longitude", p.longitude, "latitude", p.latitude,
                "user_name", nick(p.userId), "logo", logo(p),
                "isPraise", viewer != null && p.likes.contains(viewer.id),
                "praise_number", p.likes.size(), "label", p.tags);
    }

    /** ShootPointsEntity with the page in "shootpoints" (or "data" for me/shootpoints). */
    private JsonObject points(Req r, List<Store.Point> all, String listName, String channelName) {
        Store.User viewer = viewer(r);
        JsonArray a = new JsonArray();
        for (Store.Point p : page(r, all)) {
            a.add(item(p, viewer));
        }
        JsonObject o = J.o("total", all.size(), listName, a);
        if (channelName != null) {
            o.addProperty("channel_name", channelName);
        }
        return o;
    }

    /** The shoot points of a group of the home page (its type_id), in that group's order. */
    private JsonObject category(Req r) throws Refusal {
        String type = r.need("type", "缺少分类");
        for (JsonObject g : ref.all("shootpoint_groups")) {
            if (g.get("type_id").getAsString().equals(type)) {
                return points(r, ordered(g.get("order").getAsString()), "shootpoints", null);
            }
        }
        throw new Refusal(400, "分类不存在");
    }

    private JsonObject search(Req r) {
        String key = r.str("key");
        List<Store.Point> found = new ArrayList<>();
        for (Store.Point p : newest()) {
            if (key.isEmpty() || matches(p.title, key) || matches(p.details, key) || matches(address(ref, p), key)
                    || matches(ref.channelName(p.channelId), key) || matches(String.join(" ", p.tags), key)) {
                found.add(p);
            }
        }
        return points(r, found, "shootpoints", null);
    }

    private JsonObject channel(Req r) throws Refusal {
        String id = r.need("id", "缺少频道");
        JsonObject channel = ref.channel(id);
        if (channel == null || channel.get("type").getAsInt() != 1) {
            throw new Refusal(400, "频道不存在");
        }
        List<Store.Point> found = new ArrayList<>();
        for (Store.Point p : newest()) {
            if (p.channelId.equals(id)) {
                found.add(p);
            }
        }
        return points(r, found, "shootpoints", channel.get("name").getAsString());
    }

    /** ShootPointDetailEntity. */
    private JsonObject detail(Req r) throws Refusal {
        Store.Point p = store.points.get(r.str("id"));
        if (p == null) {
            throw new Refusal(400, "摄点不存在");
        }
        Store.User viewer = viewer(r);
        Store.User author = user(p.userId);
        return J.o("name", p.title, "address", address(ref, p), "user_id", p.userId,
                "shoot_point_intro", p.details, "user_name", nick(p.userId), "icon", icon(p.userId),
                "user_level", author == null ? 0 : author.level, "channel", ref.channelName(p.channelId),
                "is_collect", viewer != null && viewer.collections.contains("1:" + p.id),
                "is_attention", follows(viewer, p.userId), "label", p.tags, "logo", p.images,
                "latitude", String.valueOf(p.latitude), "longitude", String.valueOf(p.longitude));
    }

    private List<Store.Point> by(String userId) {
        List<Store.Point> list = new ArrayList<>();
        for (Store.Point p : newest()) {
            if (p.userId.equals(userId)) {
                list.add(p);
            }
        }
        return list;
    }

    /** ShootPointsEntity with the logged-in user's shoot points in "data". */
    private JsonObject mine(Req r) throws Refusal {
        Store.User u = me(r);
        return points(r, by(u.id), "data", null);
    }

    /** OtherUserShootPointEntity: the shoot points of the user named by "userId". */
    private JsonObject his(Req r) throws Refusal {
        Store.User target = user(r.str("userId"));
        if (target == null) {
            throw new Refusal(400, "用户不存在");
        }
        List<Store.Point> all = by(target.id);
        JsonArray a = new JsonArray();
        for (Store.Point p : page(r, all)) {
            a.add(J.o("label", p.tags, "logo", logo(p), "name", p.title, "address", address(ref, p),
                    "id", p.id, "user_name", nick(p.userId), "user_id", p.userId,
                    "praise_number", p.likes.size()));
        }
        return J.o("total", all.size(), "data", a);
    }
}
