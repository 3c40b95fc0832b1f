// Stand-in for the app's backend server: what its groups of calls share (login, paging, user fields).
package backend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Base of the call groups: the store, paging and the user fields several answers carry. */
abstract class Api {

    final Store store;
    final RefData ref;

    Api(Store store) {
        this.store = store;
        this.ref = store.ref;
    }

    abstract void register(BackendServer server);

    /** The logged-in user a call that needs a login acts for (101/102 otherwise). */
    Store.User me(Req r) throws Refusal {
        return store.requireUser(r.first("token", "_token"));
    }

    /** The logged-in user behind the token, or null on calls that work without a login. */
    Store.User viewer(Req r) {
        return store.optionalUser(r.first("token", "_token"));
    }

    /** The requested page (1 when none or a bad one is sent) of a list. */
    <T> List<T> page(Req r, List<T> all) {
        int page = Math.max(1, r.num("page", 1));
        int size = r.num("page_size", ref.pageSize());
        if (size <= 0) {
            size = ref.pageSize();
        }
        long from = (long) (page - 1) * size;
        if (from >= all.size()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(all.subList((int) from, (int) Math.min(all.size(), from + size)));
    }

    Store.User user(String id) {
        return id == null ? null : store.users.get(id);
    }

    String nick(String userId) {
        Store.User u = user(userId);
        return u == null ? "" : u.nickName;
    }

    /** The user's avatar path, the placeholder avatar when none was uploaded. */
    String icon(String userId) {
        Store.User u = user(userId);
        return u == null || u.icon.isEmpty() ? ref.defaultAvatar() : u.icon;
    }

    String levelName(String userId) {
        Store.User u = user(userId);
        return u == null ? "" : ref.levelName(u.level);
    }

    /** Whether the viewer follows the user (false when nobody is logged in). */
    boolean follows(Store.User viewer, String userId) {
        return viewer != null && viewer.following.contains(userId);
    }

    static String money(double v) {
        return v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
    }

    /** Case-insensitive "contains" used by the searches. */
    static boolean matches(String text, String key) {
        return text != null && text.toLowerCase().contains(key.toLowerCase());
    }
}
