// Stand-in for the app's backend server: accounts, profiles, follows and insured friends.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import backend.BackendServer.Kind;

/**
 * sendSMS, users/*, me/infor, me/edit_infor, common/head, attention/add, me/attention, me/fans and
 * insurances/*.
 */
final class Users extends Api {

    Users(Store store) {
        super(store);
    }

    @Override
    void register(BackendServer s) {
        s.post("sendSMS", Kind.OBJ, this::sendSms);
        s.post("users/create", Kind.OBJ, this::create);
        s.post("users/login", Kind.OBJ, this::login);
        s.post("users/forget_password", Kind.OBJ, this::forgetPassword);
        s.post("users/change_password", Kind.OBJ, this::changePassword);
        s.post("me/infor", Kind.OBJ, this::infor);
        s.post("me/edit_infor", Kind.OBJ, this::editInfor);
        s.post("common/head", Kind.OBJ, this::head);
        s.post("attention/add", Kind.BOOL, this::attention);
        s.post("me/attention", Kind.OBJ, r -> followList(r, true));
        s.post("me/fans", Kind.OBJ, r -> followList(r, false));
        s.post("insurances/get_friends_list", Kind.ARR, this::friends);
        s.post("insurances/friends_add", Kind.NONE, this::addFriend);
        s.post("insurances/friends_edit", Kind.NONE, this::editFriend);
        s.post("insurances/friends_delete", Kind.NONE, this::deleteFriend);
    }

    /** No SMS gateway: the code is printed and kept for {@link BackendServer#smsCode(String)}. */
    private JsonObject sendSms(Req r) throws Refusal {
        String phone = r.need("phone", "请输入手机号");
        if (!phone.matches("\\d{5,20}")) {
            throw new Refusal(400, "请输入正确的手机号码");
        }
        String code = String.format(Locale.ROOT, "%06d", store.random.nextInt(1000000));
        store.smsCodes.put(phone, code);
        System.out.println("[backend] SMS to " + phone + ": verification code " + code);
        return new JsonObject();
    }

    private void checkCode(String phone, Req r) throws Refusal {
        String code = r.need("auth_code", "请输入验证码");
        if (!code.equals(store.smsCodes.get(phone))) {
            throw new Refusal(400, "验证码错误");
        }
    }

    private JsonObject create(Req r) throws Refusal {
        String phone = r.need("phone", "请输入手机号");
        String password = r.need("password", "请输入密码");
        if (store.userByPhone(phone) != null) {
            throw new Refusal(400, "该手机号已注册");
        }
        checkCode(phone, r);
        Store.User u = new Store.User();
        u.id = store.nextId("user");
        u.phone = phone;
        u.password = password;
        u.nickName = r.has("nick_name") ? r.str("nick_name") : "用户" + phone.substring(Math.max(0, phone.length() - 4));
        store.users.put(u.id, u);
        store.smsCodes.remove(phone);
        return new JsonObject();
    }

    /** Answers LoginInfoEntity: token, user_id, user_name, userAuthLeve. */
    private JsonObject login(Req r) throws Refusal {
        String phone = r.need("phone", "请输入手机号");
        String password = r.need("password", "请输入密码");
        Store.User u = store.userByPhone(phone);
        if (u == null) {
            throw new Refusal(400, "该手机号尚未注册");
        }
        if (!u.password.equals(password)) {
            throw new Refusal(400, "密码错误");
        }
        if (r.has("longitude") && r.has("latitude")) {
            u.longitude = r.str("longitude");
            u.latitude = r.str("latitude");
        }
        if (r.has("address")) {
            u.address = r.str("address");
        }
        String token = store.login(u);
        return J.o("token", token, "user_id", u.id, "user_name", u.nickName, "userAuthLeve", u.level);
    }

    private JsonObject forgetPassword(Req r) throws Refusal {
        String phone = r.need("phone", "请输入手机号");
        String password = r.need("password", "请输入密码");
        checkCode(phone, r);
        Store.User u = store.userByPhone(phone);
        if (u == null) {
            throw new Refusal(400, "该手机号尚未注册");
        }
        u.password = password;
        store.smsCodes.remove(phone);
        return new JsonObject();
    }

    /**
     * The app sends the current password as "password" and the new one as "repassword"; a
     * "password" that is neither the current nor the new one is refused.
     */
    private JsonObject changePassword(Req r) throws Refusal {
        Store.User u = me(r);
        String phone = r.has("phone") ? r.str("phone") : u.phone;
        if (!phone.equals(u.phone)) {
            throw new Refusal(400, "手机号与当前账号不符");
        }
        String newPassword = r.need("repassword", "请输入新密码");
        checkCode(phone, r);
        if (r.has("password") && !r.str("password").equals(u.password) && !r.str("password").equals(newPassword)) {
            throw new Refusal(400, "原密码错误");
        }
        u.password = newPassword;
        store.smsCodes.remove(phone);
        return new JsonObject();
    }

    /** Answers UserInforEntity for the logged-in user. */
    private JsonObject infor(Req r) throws Refusal {
        Store.User u = me(r);
        return userInfor(u);
    }

    JsonObject userInfor(Store.User u) {
        return J.o("attention", u.following.size(),
                "icon", icon(u.id),
                "nicke_name", u.nickName,
                "sex", u.sex,
                "brithday", u.brithday,
                "signature", u.signature,
                "auth_name", ref.levelName(u.level),
                "address", u.address,
                "fans", store.fansOf(u.id));
    }

    /** Multipart: nicke_name, sex, brithday, signature, address and the "icon" file. */
    private JsonObject editInfor(Req r) throws Refusal, IOException {
        Store.User u = me(r);
        if (r.has("nicke_name")) {
            u.nickName = r.str("nicke_name");
        }
        if (r.has("sex")) {
            u.sex = r.num("sex", u.sex);
        }
        if (r.has("brithday")) {
            u.brithday = r.str("brithday");
        }
        if (r.fields.containsKey("signature")) {
            u.signature = r.str("signature");
        }
        if (r.has("address")) {
            u.address = r.str("address");
        }
        List<Req.Upload> icons = r.uploads("icon");
        if (!icons.isEmpty()) {
            u.icon = store.saveUpload(icons.get(0));
        }
        return new JsonObject();
    }

    /** Answers OtherUserInfoEntity for the user named by "userId". */
    private JsonObject head(Req r) throws Refusal {
        Store.User target = user(r.str("userId"));
        if (target == null) {
            throw new Refusal(400, "用户不存在");
        }
        Store.User viewer = viewer(r);
        return J.o("name", target.nickName,
                "head_file", icon(target.id),
                "bg_path", ref.placeholder("user_background"),
                "user_type", ref.levelName(target.level),
                "attention", target.following.size(),
                "fans", store.fansOf(target.id),
                "grade", target.level,
                "is_attention", follows(viewer, target.id) ? 1 : 0);
    }

    /** Type 1 follows a user: toggles and answers whether the user is now followed. */
    private JsonElement attention(Req r) throws Refusal {
        Store.User u = me(r);
        String id = r.need("id", "缺少关注对象");
        Store.User target = user(id);
        if (target == null) {
            throw new Refusal(400, "用户不存在");
        }
        if (target.id.equals(u.id)) {
            throw new Refusal(400, "不能关注自己");
        }
        if (u.following.remove(target.id)) {
            return J.el(false);
        }
        u.following.add(target.id);
        return J.el(true);
    }

    /** AttentionEntity: the users the logged-in user follows, or those following them. */
    private JsonObject followList(Req r, boolean following) throws Refusal {
        Store.User u = me(r);
        List<Store.User> list = new ArrayList<>();
        if (following) {
            List<String> ids = new ArrayList<>(u.following);
            Collections.reverse(ids);
            for (String id : ids) {
                list.add(user(id));
            }
        } else {
            for (Store.User other : store.users.values()) {
                if (other.following.contains(u.id)) {
                    list.add(other);
                }
            }
        }
        JsonArray data = new JsonArray();
        for (Store.User other : page(r, list)) {
            data.add(J.o("id", other.id,
                    "user_name", other.nickName,
                    "icon", icon(other.id),
                    "user_level", ref.levelName(other.level),
                    "attention", other.following.size(),
                    "fans", store.fansOf(other.id),
                    "is_attention", u.following.contains(other.id)));
        }
        return J.o("total", list.size(), "data", data);
    }

    /** List of InsureUserEntity: the logged-in user's insured friends. */
    private JsonArray friends(Req r) throws Refusal {
        Store.User u = me(r);
        JsonArray a = new JsonArray();
        for (Store.Friend f : store.friends.values()) {
            if (f.userId.equals(u.id)) {
                a.add(friend(f));
            }
        }
        return a;
    }

    JsonObject friend(Store.Friend f) {
        return J.o("id", Integer.valueOf(f.id), "name", f.name, "id_card", f.idCard);
    }

    private JsonElement addFriend(Req r) throws Refusal {
        Store.User u = me(r);
        Store.Friend f = new Store.Friend();
        f.id = store.nextId("friend");
        f.userId = u.id;
        f.name = r.need("name", "请输入姓名");
        f.idCard = r.need("id_card", "请输入身份证号码");
        f.telephone = r.str("telephone");
        store.friends.put(f.id, f);
        return null;
    }

    private Store.Friend ownFriend(Req r, Store.User u) throws Refusal {
        Store.Friend f = store.friends.get(r.str("id"));
        if (f == null || !f.userId.equals(u.id)) {
            throw new Refusal(400, "保险人信息不存在");
        }
        return f;
    }

    private JsonElement editFriend(Req r) throws Refusal {
        Store.User u = me(r);
        Store.Friend f = ownFriend(r, u);
        f.name = r.need("name", "请输入姓名");
        f.idCard = r.need("id_card", "请输入身份证号码");
        if (r.has("telephone")) {
            f.telephone = r.str("telephone");
        }
        return null;
    }

    private JsonElement deleteFriend(Req r) throws Refusal {
        Store.User u = me(r);
        Store.Friend f = ownFriend(r, u);
        store.friends.remove(f.id);
        return null;
    }
}
