// Stand-in for the app's backend server: the state it keeps in memory while it runs.
package backend;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Users, sessions, activities, orders, works, comments, shoot points and uploads. Every handler
 * runs while holding this object's lock, so the maps need no further guarding.
 */
final class Store {

    static final class User {
        String id;
        String phone;
        String password;
        String nickName = "";
        int sex;
        String brithday = "";
        String signature = "";
        String address = "";
        String icon = "";
        int level = 1;
        String longitude = "";
        String latitude = "";
        Date created = new Date();
        /** Ids of the users this one follows, oldest first. */
        final Set<String> following = new LinkedHashSet<>();
        /** Collected items as "type:id" (1 = shoot point, 2 = activity), oldest first. */
        final Set<String> collections = new LinkedHashSet<>();
    }

    static final class Activity {
        String id;
        String userId;
        String name;
        Date begin;
        Date end;
        String provinceId;
        String cityId;
        String districtId;
        String detailAddress;
        double fee;
        int number;
        String channelId;
        List<String> tags = new ArrayList<>();
        String detail;
        String disclaimer;
        List<String> images = new ArrayList<>();
        Date created = new Date();
        double latitude;
        double longitude;
    }

    static final class Work {
        String id;
        String userId;
        String desc;
        /** "" for a circle work, else the activity the work was uploaded to. */
        String activityId = "";
        List<String> images = new ArrayList<>();
        Date created = new Date();
        final Set<String> likes = new LinkedHashSet<>();
    }

    static final class Comment {
        String id;
        int type;
        String targetId;
        String userId;
        String content;
        String name;
        Date created = new Date();
    }

    static final class Point {
        String id;
        String userId;
        String title;
        String details;
        String channelId;
        List<String> tags = new ArrayList<>();
        String provinceId;
        String cityId;
        String countyId;
        String detailAddress;
        List<String> images = new ArrayList<>();
        Date created = new Date();
        final Set<String> likes = new LinkedHashSet<>();
        double latitude;
        double longitude;
    }

    static final class Order {
        String id;
        String number;
        String userId;
        String activityId;
        int enrollNum;
        double fee;
        String phone;
        String emergency;
        String wechat;
        String qq;
        List<String> insurances = new ArrayList<>();
        /** 1 unpaid, 2 paid, 3 refund asked, 4 refunded. */
        int payStatus = 1;
        Date created = new Date();
    }

    static final class Friend {
        String id;
        String userId;
        String name;
        String telephone;
        String idCard;
    }

    final RefData ref;
    final Path uploadDir;
    final Random random = new Random();
    /** Next id per kind of record; users start at 10001, everything else at 1. */
    private final Map<String, Integer> nextIds = new HashMap<>();

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, String> smsCodes = new HashMap<>();
    /** Live token to user id. */
    final Map<String, String> tokens = new HashMap<>();
    /** Tokens replaced by a newer login of the same user. */
    final Map<String, String> kicked = new HashMap<>();
    final Map<String, Activity> activities = new LinkedHashMap<>();
    final Map<String, Work> works = new LinkedHashMap<>();
    final Map<String, Comment> comments = new LinkedHashMap<>();
    final Map<String, Point> points = new LinkedHashMap<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Friend> friends = new LinkedHashMap<>();

    Store(RefData ref) throws IOException {
        this.ref = ref;
        this.uploadDir = Files.createTempDirectory("backend-uploads");
    }

    String nextId(String kind) {
        int id = nextIds.containsKey(kind) ? nextIds.get(kind) : kind.equals("user") ? 10001 : 1;
        nextIds.put(kind, id + 1);
        return String.valueOf(id);
    }

    User userByPhone(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** A new token for the user; the user's earlier tokens now count as kicked out. */
    String login(User u) {
        List<String> old = new ArrayList<>();
        for (Map.Entry<String, String> e : tokens.entrySet()) {
            if (e.getValue().equals(u.id)) {
                old.add(e.getKey());
            }
        }
        for (String t : old) {
            tokens.remove(t);
            kicked.put(t, u.id);
        }
        String token;
        do {
            token = String.format(Locale.ROOT, "tk%08x%08x%08x", random.nextInt(), random.nextInt(), random.nextInt());
        } while (tokens.containsKey(token));
        tokens.put(token, u.id);
        return token;
    }

    /**
     * The user a call that needs a login acts for: 101 when no usable token came (none, the
     * not-logged-in token, an unknown one), 102 when the token was replaced by a newer login.
     */
    User requireUser(String token) throws Refusal {
        if (token == null || token.isEmpty() || !tokens.containsKey(token)) {
            if (token != null && kicked.containsKey(token)) {
                throw new Refusal(102, "您的账号已在其他设备登录,请重新登录");
            }
            throw new Refusal(101, "登录已过期,请重新登录");
        }
        return users.get(tokens.get(token));
    }

    /** The logged-in user behind a token on a call that works without a login too, else null. */
    User optionalUser(String token) {
        String id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    int fansOf(String userId) {
        int n = 0;
        for (User u : users.values()) {
            if (u.following.contains(userId)) {
                n++;
            }
        }
        return n;
    }

    /** Places taken by orders that are not refunded. */
    int enrolled(String activityId) {
        int n = 0;
        for (Order o : orders.values()) {
            if (o.activityId.equals(activityId) && o.payStatus != 3 && o.payStatus != 4) {
                n += o.enrollNum;
            }
        }
        return n;
    }

    /** Stores an uploaded file and answers the relative path it is served at. */
    String saveUpload(Req.Upload upload) throws IOException {
        String ext = "";
        int dot = upload.fileName.lastIndexOf('.');
        if (dot >= 0) {
            ext = upload.fileName.substring(dot).toLowerCase(Locale.ROOT).replaceAll("[^.a-z0-9]", "");
        }
        if (ext.isEmpty() || ext.length() > 6) {
            ext = ".jpg";
        }
        String name = "u" + nextId("upload") + ext;
        Files.write(uploadDir.resolve(name), upload.bytes);
        return "/uploads/" + name;
    }

    List<String> saveUploads(List<Req.Upload> uploads) throws IOException {
        List<String> paths = new ArrayList<>();
        for (Req.Upload u : uploads) {
            paths.add(saveUpload(u));
        }
        return paths;
    }

    static String time(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(d);
    }

    static String day(Date d) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(d);
    }
}
