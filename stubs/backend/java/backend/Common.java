// Stand-in for the app's backend server: reference lists, comments, likes and collections.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import backend.BackendServer.Kind;

/**
 * get/version_info, index_channel_list, channel_list, tagter_list, address_list, common/ad,
 * comment/list, comment/add, common/like, collection/add and me/collect.
 */
final class Common extends Api {

    /** Comment and like targets: works, shoot points and activities. */
    static final int WORK = 1;
    static final int POINT = 2;
    static final int ACTIVITY = 3;

    Common(Store store) {
        super(store);
    }

    @Override
    void register(BackendServer s) {
        s.post("get/version_info", Kind.OBJ, this::version);
        s.post("index_channel_list", Kind.ARR, r -> indexChannels());
        s.post("channel_list", Kind.ARR, this::channels);
        s.post("tagter_list", Kind.ARR, this::tags);
        s.post("address_list", Kind.ARR, r -> addresses());
        s.post("common/ad", Kind.ARR, this::banners);
        s.post("comment/list", Kind.OBJ, this::comments);
        s.post("comment/add", Kind.OBJ, this::addComment);
        s.post("common/like", Kind.BOOL, this::like);
        s.post("collection/add", Kind.BOOL, this::collect);
        s.post("me/collect", Kind.OBJ, this::myCollections);
    }

    /** VersionEntity; the url is absolute on the address the app called, since it downloads it as is. */
    private JsonObject version(Req r) {
        JsonObject v = ref.version();
        String host = r.host == null || r.host.isEmpty() ? "127.0.0.1" : r.host;
        return J.o("versionNum", v.get("versionNum").getAsString(),
                "name", v.get("name").getAsString(),
                "description", v.get("description").getAsString(),
                "is_update", v.get("is_update").getAsBoolean(),
                "url", "http://" + host + v.get("apk").getAsString());
    }

    /** List of HomeClassActivity: the activity channels shown on the home page. */
    private JsonArray indexChannels() {
        JsonArray a = new JsonArray();
        for (JsonObject c : ref.ofType("channels", 2)) {
            a.add(J.o("id", c.get("id").getAsInt(), "name", c.get("name").getAsString(),
                    "imageAddress", c.get("image").getAsString()));
        }
        return a;
    }

    /** List of TagEntity: the channels of a type (1 shoot points, 2 activities). */
    private JsonArray channels(Req r) throws Refusal {
        int type = r.num("type", -1);
        if (type != 1 && type != 2) {
            throw new Refusal(400, "频道类型错误");
        }
        JsonArray a = new JsonArray();
        for (JsonObject c : ref.ofType("channels", type)) {
            String image = c.get("image").getAsString();
            a.add(J.o("id", c.get("id").getAsString(), "name", c.get("name").getAsString(),
                    "img_path", image, "imageAddress", image));
        }
        return a;
    }

    /** List of TagEntity: the tags of a type (1 shoot points, 2 activities). */
    private JsonArray tags(Req r) throws Refusal {
        int type = r.num("type", -1);
        if (type != 1 && type != 2) {
            throw new Refusal(400, "标签类型错误");
        }
        JsonArray a = new JsonArray();
        for (JsonObject t : ref.ofType("tags", type)) {
            a.add(J.o("id", t.get("id").getAsString(), "name", t.get("name").getAsString()));
        }
        return a;
    }

    /** List of ProvinceEntity with their CityEntity and DistrictEntity lists. */
    private JsonArray addresses() {
        JsonArray provinces = new JsonArray();
        for (JsonElement pe : ref.provinces()) {
            JsonObject p = pe.getAsJsonObject();
            JsonArray citys = new JsonArray();
            for (JsonElement ce : p.getAsJsonArray("citys")) {
                JsonObject c = ce.getAsJsonObject();
                JsonArray countys = new JsonArray();
                for (JsonElement de : c.getAsJsonArray("countys")) {
                    JsonObject d = de.getAsJsonObject();
                    countys.add(J.o("countyId", d.get("countyId").getAsString(),
                            "countyName", d.get("countyName").getAsString()));
                }
                citys.add(J.o("cityId", c.get("cityId").getAsString(),
                        "cityName", c.get("cityName").getAsString(), "countys", countys));
            }
            provinces.add(J.o("provinceId", p.get("provinceId").getAsString(),
                    "provinceName", p.get("provinceName").getAsString(), "citys", citys));
        }
        return provinces;
    }

    /**
     * List of BannerEntity of a type (1 circle, 2 activities). A banner opens a work (type 1) or
     * an activity (type 2): the banners point at the newest ones in turn; with none yet, there are
     * no banners.
     */
    private JsonArray banners(Req r) throws Refusal {
        int type = r.num("type", -1);
        if (type != 1 && type != 2) {
            throw new Refusal(400, "广告类型错误");
        }
        List<String> ids = new ArrayList<>();
        if (type == 1) {
            for (Store.Work w : store.works.values()) {
                if (w.activityId.isEmpty()) {
                    ids.add(w.id);
                }
            }
        } else {
            ids.addAll(store.activities.keySet());
        }
        Collections.reverse(ids);
        JsonArray a = new JsonArray();
        if (ids.isEmpty()) {
            return a;
        }
        int i = 0;
        for (JsonObject b : ref.ofType("banners", type)) {
            a.add(J.o("id", ids.get(i % ids.size()), "image", b.get("image").getAsString()));
            i++;
        }
        return a;
    }

    /** Comment types: 2 shoot point, 3 activity, 1 and 5 work. */
    private int target(int type, String id) throws Refusal {
        int kind;
        if (type == 2) {
            kind = POINT;
        } else if (type == 3) {
            kind = ACTIVITY;
        } else if (type == 1 || type == 5) {
            kind = WORK;
        } else {
            throw new Refusal(400, "评论类型错误");
        }
        boolean exists = kind == POINT ? store.points.containsKey(id)
                : kind == ACTIVITY ? store.activities.containsKey(id) : store.works.containsKey(id);
        if (!exists) {
            throw new Refusal(400, "评论对象不存在");
        }
        return kind;
    }

    /** Comments of one target share a kind, whichever of its type numbers was sent. */
    private int kindOf(int type) {
        return type == 2 ? POINT : type == 3 ? ACTIVITY : WORK;
    }

    JsonObject comment(Store.Comment c) {
        return J.o("nick_name", nick(c.userId), "auth_name", levelName(c.userId), "content", c.content,
                "datetime", Store.time(c.created), "logo", icon(c.userId));
    }

    /** ShootPointCommentEntity: the comments of a target, newest first. */
    private JsonObject comments(Req r) throws Refusal {
        int kind = target(r.num("type", -1), r.need("id", "缺少评论对象"));
        String id = r.str("id");
        List<Store.Comment> list = new ArrayList<>();
        for (Store.Comment c : store.comments.values()) {
            if (kindOf(c.type) == kind && c.targetId.equals(id)) {
                list.add(c);
            }
        }
        Collections.reverse(list);
        JsonArray a = new JsonArray();
        for (Store.Comment c : page(r, list)) {
            a.add(comment(c));
        }
        return J.o("total", list.size(), "list", a);
    }

    /** Answers the new comment as ShootPointCommentEntity.ListEntity. */
    private JsonObject addComment(Req r) throws Refusal {
        Store.User u = me(r);
        int type = r.num("type", -1);
        String id = r.need("id", "缺少评论对象");
        target(type, id);
        Store.Comment c = new Store.Comment();
        c.id = store.nextId("comment");
        c.type = type;
        c.targetId = id;
        c.userId = u.id;
        c.content = r.need("content", "请输入评论内容");
        c.name = r.str("comment_name");
        store.comments.put(c.id, c);
        return comment(c);
    }

    /** Type 1 likes a work, type 2 a shoot point: toggles and answers whether it is now liked. */
    private JsonElement like(Req r) throws Refusal {
        Store.User u = me(r);
        int type = r.num("type", -1);
        String id = r.need("writing_id", "缺少点赞对象");
        Set<String> likes;
        if (type == 1) {
            Store.Work w = store.works.get(id);
            if (w == null) {
                throw new Refusal(400, "作品不存在");
            }
            likes = w.likes;
        } else if (type == 2) {
            Store.Point p = store.points.get(id);
            if (p == null) {
                throw new Refusal(400, "摄点不存在");
            }
            likes = p.likes;
        } else {
            throw new Refusal(400, "点赞类型错误");
        }
        if (likes.remove(u.id)) {
            return J.el(false);
        }
        likes.add(u.id);
        return J.el(true);
    }

    /** Type 1 collects a shoot point, type 2 an activity: toggles and answers whether it is now collected. */
    private JsonElement collect(Req r) throws Refusal {
        Store.User u = me(r);
        int type = r.num("type", -1);
        String id = r.need("id", "缺少收藏对象");
        if (type == 1 ? !store.points.containsKey(id) : type == 2 ? !store.activities.containsKey(id) : true) {
            throw new Refusal(400, type == 1 || type == 2 ? "收藏对象不存在" : "收藏类型错误");
        }
        String key = type + ":" + id;
        if (u.collections.remove(key)) {
            return J.el(false);
        }
        u.collections.add(key);
        return J.el(true);
    }

    /** MyCollectionEntity: collected shoot points (type 1) or activities (type 2), newest first. */
    private JsonObject myCollections(Req r) throws Refusal {
        Store.User u = me(r);
        int type = r.num("type", -1);
        if (type != 1 && type != 2) {
            throw new Refusal(400, "收藏类型错误");
        }
        List<String> ids = new ArrayList<>();
        for (String key : u.collections) {
            if (key.startsWith(type + ":")) {
                String id = key.substring(key.indexOf(':') + 1);
                if (type == 1 ? store.points.containsKey(id) : store.activities.containsKey(id)) {
                    ids.add(id);
                }
            }
        }
        Collections.reverse(ids);
        JsonArray a = new JsonArray();
        for (String id : page(r, ids)) {
            if (type == 1) {
                Store.Point p = store.points.get(id);
                String logo = p.images.isEmpty() ? "" : p.images.get(0);
                a.add(J.o("id", p.id, "title", p.title, "name", p.title, "user_name", nick(p.userId),
                        "dateTime", Store.time(p.created), "logo", logo, "activity_path", logo,
                        "address", ShootPoints.address(ref, p), "desc", p.details,
                        "isPraise", p.likes.contains(u.id), "praise_number", p.likes.size(), "lable", p.tags));
            } else {
                Store.Activity act = store.activities.get(id);
                String path = act.images.isEmpty() ? "" : act.images.get(0);
                a.add(J.o("id", act.id, "title", act.name, "name", act.name, "user_name", nick(act.userId),
                        "dateTime", Store.time(act.begin), "logo", path, "activity_path", path,
                        "address", Activities.address(ref, act), "desc", act.detail,
                        "isPraise", false, "praise_number", 0, "lable", act.tags));
            }
        }
        return J.o("total", ids.size(), "data", a);
    }
}
