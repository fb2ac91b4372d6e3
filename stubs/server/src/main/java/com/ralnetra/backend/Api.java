// Part of the backend stand-in: the route table, the envelope, the session check and paging.
package com.ralnetra.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class Api {
    /** Codes the app interprets. */
    static final int OK = 0, SESSION_INVALID = 20004, NO_COINS = 30017, VIDEO_REJECTED = 30026, ERROR = 40000;
    static final int PAGE_SIZE = 20;

    interface Handler {
        /** Returns the envelope's data (a JsonElement), or a Whole for a route with its own shape. */
        Object handle(Req r);
    }

    /** One request: route key, form or JSON body, the pageSet query and the caller. */
    static final class Req {
        String path;
        Map<String, String> query = new HashMap<>();
        Map<String, String> form = new HashMap<>();
        JsonObject json;
        String token;
        Store.User me;

        /** A form or JSON field as text, "" when absent. */
        String f(String key) {
            if (form.containsKey(key)) {
                return form.get(key);
            }
            if (json != null && json.has(key) && !json.get(key).isJsonNull()) {
                JsonElement e = json.get(key);
                return e.isJsonPrimitive() ? e.getAsString() : e.toString();
            }
            return "";
        }

        boolean has(String key) {
            return !f(key).isEmpty();
        }

        int i(String key) {
            try {
                return Integer.parseInt(f(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        long l(String key) {
            try {
                return Long.parseLong(f(key).trim());
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /** Where this page starts: the offset carried in the pageSet query. */
        int offset() {
            try {
                return Math.max(0, Integer.parseInt(query.getOrDefault("offset", "0")));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }

    /** An answer with a non-zero code. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A route that answers the whole body itself (no standard envelope). */
    static final class Whole {
        final JsonObject body;

        Whole(JsonObject body) {
            this.body = body;
        }
    }

    /** One page of a list, and the pageSet that fetches the next one. */
    static final class Page<T> {
        final List<T> items;
        final String pageSet;
        final int total;

        Page(List<T> items, String pageSet, int total) {
            this.items = items;
            this.pageSet = pageSet;
            this.total = total;
        }
    }

    final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();

    Api(Store store) {
        this.store = store;
        new AccountRoutes(this, store);
        new FriendRoutes(this, store);
        new MessageRoutes(this, store);
        new VideoRoutes(this, store);
        new GiftRoutes(this, store);
        new MiscRoutes(this, store);
        new GraphQLRoutes(this, store);
    }

    /** A route that needs a valid token. */
    void on(String path, Handler h) {
        routes.put(path, h);
    }

    /** A route that also answers without a session. */
    void open(String path, Handler h) {
        routes.put(path, h);
        open.add(path);
    }

    JsonObject dispatch(Req r) {
        r.me = store.userByToken(r.token);
        Handler h = routes.get(r.path);
        if (h == null) {
            Server.log("unknown route " + r.path);
            return envelope(r, 404, "Unknown route " + r.path, new JsonObject());
        }
        if (r.me == null && !open.contains(r.path)) {
            return envelope(r, SESSION_INVALID, "Please log in again", new JsonObject());
        }
        try {
            Object data = h.handle(r);
            if (data instanceof Whole) {
                return ((Whole) data).body;
            }
            return envelope(r, OK, "", data == null ? new JsonObject() : (JsonElement) data);
        } catch (Fail f) {
            return envelope(r, f.code, f.getMessage(), new JsonObject());
        }
    }

    private static JsonObject envelope(Req r, int code, String msg, JsonElement data) {
        return J.o("state", J.o("code", code, "msg", msg),
                "data", data,
                "time", System.currentTimeMillis(),
                "userId", r.me == null ? 0 : r.me.id,
                "etag", "");
    }

    /** The page of all that starts at the request's offset; pageSet ends in &hasMore=. */
    static <T> Page<T> page(Req r, List<T> all) {
        return page(r, all, PAGE_SIZE);
    }

    static <T> Page<T> page(Req r, List<T> all, int size) {
        int from = Math.min(r.offset(), all.size());
        int to = Math.min(from + size, all.size());
        boolean more = to < all.size();
        return new Page<>(new ArrayList<>(all.subList(from, to)), "offset=" + to + "&hasMore=" + more, all.size());
    }
}
