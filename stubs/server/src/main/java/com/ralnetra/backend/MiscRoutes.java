// Part of the backend stand-in: version, leaderboards, the lamp, sharing, time travel and stats.
package com.ralnetra.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.ToLongFunction;

/**
 * Registers route handlers on the given Api when constructed, each a lambda that reads request
 * fields and the calling user, reads or changes shared Store state such as the lamp holder, a
 * user's share days and time-travel flag, and returns JSON built with J. The version route always
 * answers with fixed values and no update, and saved stats only go to an in-memory list.
 * Leaderboards score every user with a chosen function and sort highest first. Time-travel lists
 * use friends' videos older than one day (86400000 ms), built in reverse of the store's iteration
 * order.
 */
final class MiscRoutes {
    private final Store s;
    private final List<JsonObject> stats = new ArrayList<>();

    MiscRoutes(Api api, Store s) {
        this.s = s;
        // No newer build is offered: an empty packagePath means "no update".
        api.open("version/getVersion", r -> J.o("versionCode", "0", "versionName", "", "description", "",
                "forceUpdate", "false", "hasNewVersion", "false", "packagePath", "", "packageMd5", ""));
        api.open("userRecStats/save", r -> {
            stats.add(J.o("typeCode", r.f("typeCode"), "deviceId", r.f("deviceId"), "time", Store.now()));
            return new JsonObject();
        });
        api.on("common/easemob/send", r -> new JsonObject());
        api.on("common/msg/getMsgBoxInfo", r -> J.o("status", false));
        api.on("user/getHelpVideo", r -> J.a(new ArrayList<>()));
        api.on("index/getSnatchLampUserInfo", r -> lamp(s, r.me));
        api.on("index/snatchLamp", r -> {
            boolean taken = s.lampHolder == null || s.lampHolder != r.me.id;
            s.lampHolder = r.me.id;
            return J.o("snatchFlag", taken);
        });
        api.on("leaderboard/getLeaderboardList", r -> {
            String type = r.f("queryType");
            ToLongFunction<Store.User> score = "giftBoard".equals(type) ? u -> s.giftRecs.stream().filter(g -> g.to == u.id).count()
                    : "postBoard".equals(type) ? u -> s.videos.values().stream().filter(v -> v.owner == u.id).count()
                    : "likeBoard".equals(type) ? u -> s.likesOf(u.id)
                    : u -> s.likesOf(u.id) + s.giftRecs.stream().filter(g -> g.to == u.id).count();
            List<JsonObject> list = new ArrayList<>();
            for (Store.User u : ranked(score)) {
                JsonObject o = s.brief(u);
                o.addProperty("sizes", score.applyAsLong(u));
                list.add(o);
            }
            return J.a(list);
        });
        api.on("leaderboard/getUserAddFriendLeaderboardList", r -> {
            ToLongFunction<Store.User> score = u -> s.friendsOf(u.id).size();
            Api.Page<Store.User> p = Api.page(r, ranked(score));
            List<JsonObject> list = new ArrayList<>();
            int rank = r.offset();
            for (Store.User u : p.items) {
                list.add(J.o("eName", u.eName, "headImgUrl", u.headImgUrl, "userId", String.valueOf(u.id),
                        "rankingNo", String.valueOf(++rank), "userScore", String.valueOf(score.applyAsLong(u))));
            }
            return J.o("findRespVoList", list, "findRespVoListSize", list.size(), "pageSet", p.pageSet, "toTalSize", p.total);
        });
        api.on("share/getShareData", r -> {
            Store.Video v = s.videos.get(r.f("videoId"));
            Store.User u = s.user(r.f("friendUserId"));
            return J.o("country", r.me.country, "title", u == null ? r.me.eName : u.eName,
                    "description", v == null ? "" : v.des, "totalDays", r.me.shareDays, "howMany", s.friendsOf(r.me.id).size(),
                    "shareImgUrl", v == null ? "" : s.media(v.img), "shareVideoUrl", v == null ? "" : s.media(v.url),
                    "shareType", v == null ? "user" : "video", "friendUserInfoList", J.a(new ArrayList<>()));
        });
        api.on("share/shareAdd", r -> {
            r.me.shareDays++;
            return J.o("randomDays", 1, "totalDays", String.valueOf(r.me.shareDays));
        });
        api.on("share/shareAddDay", r -> {
            // friendDayList: a JSON list; each entry adds a day.
            int days = 0;
            try {
                JsonElement e = Server.GSON.fromJson(r.f("friendDayList"), JsonElement.class);
                days = e != null && e.isJsonArray() ? ((JsonArray) e).size() : 0;
            } catch (RuntimeException ignored) {
                days = 0;
            }
            r.me.shareDays += days;
            return J.o("totalDays", String.valueOf(r.me.shareDays), "totalSubDays", days);
        });
        api.on("timeTravel/openTimeTravel", r -> {
            r.me.timeTravelOpen = true;
            return J.o("openGateFlag", true, "timeTravelDate", String.valueOf(Store.now()), "weatherNum", 0, "importantMsg", "");
        });
        api.on("timeTravel/closeTimeTravel", r -> {
            r.me.timeTravelOpen = false;
            return new JsonObject();
        });
        api.on("timeTravel/getIndexTimeTravelInfo", r -> J.o("openGateFlag", r.me.timeTravelOpen, "closeCountdown", 0,
                "openCountdown", 0, "lampInfo", lamp(s, r.me), "futureMessageSize", old(r.me).size(),
                "waitOpenOnlineSize", 0, "alreadyOpenOnlineSize", 0));
        api.on("timeTravel/getTimeTravelMsgList", r -> {
            Api.Page<Store.Video> p = Api.page(r, old(r.me));
            List<JsonObject> list = new ArrayList<>();
            for (Store.Video v : p.items) {
                Store.User u = s.users.get(v.owner);
                list.add(J.o("id", Integer.parseInt(v.id), "videoId", v.id, "userId", String.valueOf(u.id),
                        "friendUserId", String.valueOf(u.id), "eName", u.eName, "cName", u.cName, "headImgUrl", u.headImgUrl,
                        "createTime", v.time, "nowDays", (int) ((Store.now() - v.time) / 86400000L), "throughTime", v.time));
            }
            return J.o("pageSet", p.pageSet, "toTalSize", p.total, "findRespVoList", list);
        });
        api.on("timeTravel/getTimeTravelFindVideoList", r -> {
            Api.Page<Store.Video> p = Api.page(r, old(r.me));
            List<JsonObject> list = new ArrayList<>();
            for (Store.Video v : p.items) {
                Store.User u = s.users.get(v.owner);
                list.add(J.o("msgId", v.id, "msgTime", String.valueOf(v.time), "msgType", "video", "detail", v.des,
                        "title", u.eName, "addFriendStatus", s.status(r.me, u), "userInfo", s.brief(u),
                        "videoInfo", VideoRoutes.videoInfo(s, v), "voteLog", VideoRoutes.voteLog(s, v, r.me)));
            }
            return J.o("toTalSize", p.total, "pageSet", p.pageSet, "findVideoListSize", list.size(), "findVideoList", list);
        });
    }

    /** Users by score, highest first. */
    private List<Store.User> ranked(ToLongFunction<Store.User> score) {
        List<Store.User> list = new ArrayList<>(s.users.values());
        list.sort(Comparator.comparingLong(score).reversed());
        return list;
    }

    /** Friends' videos older than a day (what time travel shows). */
    private List<Store.Video> old(Store.User me) {
        List<Store.Video> list = new ArrayList<>();
        for (Store.Video v : s.videos.values()) {
            if (s.friends(me.id, v.owner) && Store.now() - v.time > 86400000L) {
                list.add(0, v);
            }
        }
        return list;
    }

    /** LampBean: who holds the lamp now. */
    static JsonObject lamp(Store s, Store.User me) {
        Store.User holder = s.lampHolder == null ? null : s.users.get(s.lampHolder);
        JsonObject info = holder == null ? null : J.o("userId", String.valueOf(holder.id), "eName", holder.eName,
                "cName", holder.cName, "headImgUrl", holder.headImgUrl,
                "timeSentVideoSize", s.videos.values().stream().filter(v -> v.owner == holder.id).count(),
                "timeUserGiftSize", s.giftRecs.stream().filter(g -> g.to == holder.id).count(),
                "timeUserLikeSize", s.likesOf(holder.id));
        return J.o("helpTitle", "", "helpContent", "", "snatchLampFlag", holder != null && holder.id == me.id,
                "snatchLampUserInfo", info);
    }
}
