// Stand-in for the app's backend server: works (circle works and works uploaded to activities).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import backend.BackendServer.Kind;

/**
 * quanzi/* (writing_relase, list, attention_list, writing_detail, related_writing, search,
 * like_list), activity/writing_relase, activity/writing_list, me/writing and he/writing.
 */
final class Works extends Api {

    Works(Store store) {
        super(store);
    }

    @Override
    void register(BackendServer s) {
        s.post("quanzi/writing_relase", Kind.BOOL, this::publish);
        s.post("activity/writing_relase", Kind.NONE, this::publishToActivity);
        s.post("activity/writing_list", Kind.OBJ, this::activityWorks);
        s.post("quanzi/list", Kind.OBJ, this::list);
        s.post("quanzi/attention_list", Kind.OBJ, this::followed);
        s.post("quanzi/writing_detail", Kind.OBJ, this::detail);
        s.post("quanzi/related_writing", Kind.ARR, this::related);
        s.post("quanzi/search", Kind.OBJ, this::search);
        s.post("quanzi/like_list", Kind.OBJ, this::likers);
        s.post("me/writing", Kind.OBJ, this::mine);
        s.post("he/writing", Kind.OBJ, this::his);
    }

    /** Multipart: description and the "image[]" files. Answers true once stored. */
    private JsonElement publish(Req r) throws Refusal, IOException {
        Store.User u = me(r);
        String description = r.need("description", "请输入作品描述");
        List<Req.Upload> images = r.uploads("image[]");
        if (images.isEmpty()) {
            throw new Refusal(400, "请选择作品图片");
        }
        Store.Work w = new Store.Work();
        w.id = store.nextId("work");
        w.userId = u.id;
        w.desc = description;
        w.images = store.saveUploads(images);
        store.works.put(w.id, w);
        return J.el(true);
    }

    /** Multipart: activity_id and the "image[]" files, stored as one work of that activity. */
    private JsonElement publishToActivity(Req r) throws Refusal, IOException {
        Store.User u = me(r);
        Store.Activity a = store.activities.get(r.need("activity_id", "缺少活动"));
        if (a == null) {
            throw new Refusal(400, "活动不存在");
        }
        List<Req.Upload> images = r.uploads("image[]");
        if (images.isEmpty()) {
            throw new Refusal(400, "请选择作品图片");
        }
        Store.Work w = new Store.Work();
        w.id = store.nextId("work");
        w.userId = u.id;
        w.desc = a.name;
        w.activityId = a.id;
        w.images = store.saveUploads(images);
        store.works.put(w.id, w);
        return null;
    }

    /** ActivityProductEntity: the works uploaded to an activity, newest first. */
    private JsonObject activityWorks(Req r) throws Refusal {
        String id = r.need("id", "缺少活动");
        if (!store.activities.containsKey(id)) {
            throw new Refusal(400, "活动不存在");
        }
        JsonArray list = new JsonArray();
        for (Store.Work w : newest()) {
            if (w.activityId.equals(id)) {
                list.add(J.o("user_name", nick(w.userId), "img_count", w.images.size(), "img_path", w.images));
            }
        }
        return J.o("writing_list", list);
    }

    private List<Store.Work> newest() {
        List<Store.Work> list = new ArrayList<>(store.works.values());
        Collections.reverse(list);
        return list;
    }

    private List<Store.Work> circle() {
        List<Store.Work> list = new ArrayList<>();
        for (Store.Work w : newest()) {
            if (w.activityId.isEmpty()) {
                list.add(w);
            }
        }
        return list;
    }

    /** One OpusEntity.WritingListEntity. */
    private JsonObject opus(Store.Work w, Store.User viewer) {
        return J.o("id", w.id, "user_id", w.userId, "nick_name", nick(w.userId), "logo", icon(w.userId),
                "auth_name", levelName(w.userId), "desc", w.desc, "is_attention", follows(viewer, w.userId),
                "datetime", Store.time(w.created), "like_count", w.likes.size(),
                "is_praise", viewer != null && w.likes.contains(viewer.id), "imgs", w.images);
    }

    /** OpusEntity with a page of works in the named list ("writing_list" or "quanzi"). */
    private JsonObject opusPage(Req r, List<Store.Work> all, String listName) {
        Store.User viewer = viewer(r);
        JsonArray a = new JsonArray();
        for (Store.Work w : page(r, all)) {
            a.add(opus(w, viewer));
        }
        return J.o("total", all.size(), listName, a);
    }

    /** Circle works by type: 1 most liked, 2 newest. */
    private JsonObject list(Req r) throws Refusal {
        String type = r.need("type", "缺少类型");
        List<Store.Work> all = circle();
        if (type.equals("1")) {
            all.sort(Comparator.comparingInt((Store.Work w) -> w.likes.size()).reversed());
        } else if (!type.equals("2")) {
            throw new Refusal(400, "类型错误");
        }
        return opusPage(r, all, "writing_list");
    }

    /** Circle works of the users the logged-in user follows, newest first. */
    private JsonObject followed(Req r) throws Refusal {
        Store.User u = me(r);
        List<Store.Work> all = new ArrayList<>();
        for (Store.Work w : circle()) {
            if (u.following.contains(w.userId)) {
                all.add(w);
            }
        }
        return opusPage(r, all, "writing_list");
    }

    /** CircleDetailEntity. */
    private JsonObject detail(Req r) throws Refusal {
        Store.Work w = store.works.get(r.str("writing_id"));
        if (w == null) {
            throw new Refusal(400, "作品不存在");
        }
        Store.User viewer = viewer(r);
        Store.User author = user(w.userId);
        JsonArray likers = new JsonArray();
        List<String> ids = new ArrayList<>(w.likes);
        Collections.reverse(ids);
        for (String id : ids) {
            likers.add(J.o("id", id, "logo", icon(id)));
        }
        JsonArray imgs = new JsonArray();
        for (String path : w.images) {
            imgs.add(J.o("id", w.id, "img_path", path, "desc", w.desc));
        }
        JsonObject writing = J.o("datetime", Store.time(w.created), "desc", w.desc, "imgs", imgs,
                "like_count", w.likes.size(), "id", w.id, "is_praise", viewer != null && w.likes.contains(viewer.id));
        JsonObject publisher = J.o("signature", author == null ? "" : author.signature,
                "auth_name", levelName(w.userId), "logo", icon(w.userId), "nick_name", nick(w.userId),
                "id", w.userId, "is_attention", follows(viewer, w.userId), "fans", store.fansOf(w.userId),
                "attention", author == null ? 0 : author.following.size());
        return J.o("userId", w.userId, "user_like", likers, "writing", writing, "user_publish", publisher);
    }

    /** List of ImgsEntity: the works of the user named by "userId", one cover image each, up to "number". */
    private JsonArray related(Req r) {
        String userId = r.str("userId");
        int number = r.num("number", 10);
        JsonArray a = new JsonArray();
        for (Store.Work w : circle()) {
            if (a.size() >= number) {
                break;
            }
            if (w.userId.equals(userId) && !w.images.isEmpty()) {
                a.add(J.o("id", w.id, "img_path", w.images.get(0), "desc", w.desc));
            }
        }
        return a;
    }

    /** Circle works whose description or author name holds the key, in "quanzi". */
    private JsonObject search(Req r) {
        String key = r.str("key");
        List<Store.Work> all = new ArrayList<>();
        for (Store.Work w : circle()) {
            if (key.isEmpty() || matches(w.desc, key) || matches(nick(w.userId), key)) {
                all.add(w);
            }
        }
        return opusPage(r, all, "quanzi");
    }

    /** AttentionUserEntity: the users who liked a work, latest first. */
    private JsonObject likers(Req r) throws Refusal {
        Store.Work w = store.works.get(r.str("writing_id"));
        if (w == null) {
            throw new Refusal(400, "作品不存在");
        }
        Store.User viewer = viewer(r);
        List<String> ids = new ArrayList<>(w.likes);
        Collections.reverse(ids);
        JsonArray a = new JsonArray();
        for (String id : page(r, ids)) {
            Store.User liker = user(id);
            a.add(J.o("signature", liker == null ? "" : liker.signature, "auth_name", levelName(id),
                    "logo", icon(id), "user_id", id, "nick_name", nick(id), "is_attention", follows(viewer, id)));
        }
        return J.o("total", ids.size(), "user_list", a);
    }

    private int comments(Store.Work w) {
        int n = 0;
        for (Store.Comment c : store.comments.values()) {
            if (c.targetId.equals(w.id) && c.type != 2 && c.type != 3) {
                n++;
            }
        }
        return n;
    }

    /** A user's works by type: 1 circle works, 2 works uploaded to activities; newest first. */
    private List<Store.Work> ofUser(String userId, Req r) throws Refusal {
        int type = r.num("type", -1);
        if (type != 1 && type != 2) {
            throw new Refusal(400, "作品类型错误");
        }
        List<Store.Work> list = new ArrayList<>();
        for (Store.Work w : newest()) {
            if (w.userId.equals(userId) && w.activityId.isEmpty() == (type == 1)) {
                list.add(w);
            }
        }
        return list;
    }

    /** MyWritingEntity. */
    private JsonObject mine(Req r) throws Refusal {
        Store.User u = me(r);
        List<Store.Work> all = ofUser(u.id, r);
        JsonArray a = new JsonArray();
        for (Store.Work w : page(r, all)) {
            a.add(J.o("title", w.desc, "datetime", Store.time(w.created), "user_name", nick(w.userId),
                    "reply_num", comments(w), "praise_num", w.likes.size(), "logo", w.images));
        }
        return J.o("total", all.size(), "data", a);
    }

    /** OtherUserWritingEntity for the user named by "userId". */
    private JsonObject his(Req r) throws Refusal {
        Store.User target = user(r.str("userId"));
        if (target == null) {
            throw new Refusal(400, "用户不存在");
        }
        List<Store.Work> all = ofUser(target.id, r);
        JsonArray a = new JsonArray();
        for (Store.Work w : page(r, all)) {
            a.add(J.o("title", w.desc, "datetime", Store.time(w.created), "user_name", nick(w.userId),
                    "user_id", w.userId, "writing_id", w.id, "reply_num", comments(w),
                    "praise_num", w.likes.size(), "logo", w.images));
        }
        return J.o("total", all.size(), "data", a);
    }
}
