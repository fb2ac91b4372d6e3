// Part of the backend stand-in: the GraphQL endpoint (AppSync in the real service) that the
// Amplify API stand-in posts to, POST /graphql with {query, variables}. It answers the query the
// home-screen widget makes, getUserDynamicMessage(id): the user's latest friend activity.
package com.ralnetra.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class GraphQLRoutes {
    /** The query's field, its id argument and its selection set: getX(id: $id) { a b c }. */
    private static final Pattern FIELD = Pattern.compile("(\\w+)\\s*\\(\\s*id\\s*:\\s*\\$id\\s*\\)\\s*\\{([^}]*)\\}");

    private final Store s;

    GraphQLRoutes(Api api, Store s) {
        this.s = s;
        api.open("graphql", r -> new Api.Whole(answer(r)));
    }

    /** {"data": {getUserDynamicMessage: item or null}}, or {"errors": [...]} for another query. */
    private JsonObject answer(Api.Req r) {
        Matcher m = FIELD.matcher(r.f("query"));
        if (!m.find() || !"getUserDynamicMessage".equals(m.group(1))) {
            return J.o("errors", List.of(J.o("message", "Unsupported query")));
        }
        JsonObject vars = Server.GSON.fromJson(r.f("variables"), JsonObject.class);
        Store.User me = s.user(vars == null || !vars.has("id") ? null : vars.get("id").getAsString());
        JsonObject item = me == null ? null : latest(me);
        JsonObject data = new JsonObject();
        data.add(m.group(1), select(item, m.group(2)));
        return J.o("data", data);
    }

    /**
     * UserDynamicMessage: the newest of the videos sent to me and the WYDs sent to me, with the
     * sender's name and avatar, and the video's cover; null when there is neither.
     */
    private JsonObject latest(Store.User me) {
        Store.Video video = null;
        for (Store.Video v : s.videos.values()) {
            if (v.owner != me.id && v.recipients.contains(me.id) && (video == null || v.time >= video.time)) {
                video = v;
            }
        }
        Store.User nudger = null;
        long nudged = 0;
        for (String k : s.shakes) {
            Long time = s.shakeTimes.get(k);
            if (k.endsWith(":" + me.id) && time != null && time >= nudged) {
                nudger = s.user(k.substring(0, k.indexOf(':')));
                nudged = time;
            }
        }
        if (nudger != null && (video == null || nudged >= video.time)) {
            return J.o("type", "wyd", "friendEName", nudger.eName, "headImgUrl", nudger.headImgUrl);
        }
        if (video == null) {
            return null;
        }
        Store.User friend = s.users.get(video.owner);
        return J.o("type", "video", "friendEName", friend.eName, "headImgUrl", friend.headImgUrl,
                "videoImgUrl", s.media(video.img));
    }

    /** The fields of the selection set that the item has. */
    private static JsonElement select(JsonObject item, String selection) {
        if (item == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject o = new JsonObject();
        for (String field : selection.trim().split("\\s+")) {
            if (item.has(field)) {
                o.add(field, item.get(field));
            }
        }
        return o;
    }
}
