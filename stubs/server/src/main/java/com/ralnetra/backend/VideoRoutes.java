// Part of the backend stand-in: saving videos, the pond and story feeds, likes, views, sequels,
// group videos and tags.
package com.ralnetra.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import static com.ralnetra.backend.Api.ERROR;

final class VideoRoutes {
    private final Store s;

    VideoRoutes(Api api, Store s) {
        this.s = s;
        api.on("video/saveVideoV2", this::saveVideo);
        api.on("video/saveVideo", this::saveVideo);
        api.on("video/sendFriendVideo", this::saveVideo);
        api.on("video/delVideos", r -> {
            for (String id : r.f("videoIds").split(",")) {
                Store.Video v = s.videos.get(id.trim());
                if (v != null && v.owner == r.me.id) {
                    delete(v);
                }
            }
            return new JsonObject();
        });
        api.on("correlation/delUserCorrelationSubVideo", r -> {
            Store.Video v = video(r.f("subVideoId"));
            Store.Video sup = s.videos.get(v.superVideoId);
            if (v.owner != r.me.id && (sup == null || sup.owner != r.me.id)) {
                throw new Api.Fail(ERROR, "You can't delete this video");
            }
            delete(v);
            return new JsonObject();
        });
        api.on("video/addVideoLike", r -> {
            Store.Video v = video(r.f("videoId"));
            if (v.likes.add(r.me.id) && v.owner != r.me.id) {
                MessageRoutes.add(s, r.me.id, v.owner, "vote_video", v.id, 0);
            }
            return voteLog(s, v, r.me);
        });
        api.on("video/delVideoLike", r -> {
            Store.Video v = video(r.f("videoId"));
            v.likes.remove(r.me.id);
            s.inbox.removeIf(m -> m.from == r.me.id && "vote_video".equals(m.type) && v.id.equals(m.videoId));
            return voteLog(s, v, r.me);
        });
        api.on("video/updateVideoRecRead", r -> {
            Store.Video v = video(r.f("videoRecId"));
            if ("READ".equals(r.f("videoStatus"))) {
                v.readBy.add(r.me.id);
            }
            return new JsonObject();
        });
        api.on("video/getVideoPlayUrl", r -> J.o("videoUrl", s.media(video(r.f("videoId")).url)));
        api.on("video/getVideoPlayInfo", r -> playInfo(video(r.f("videoId")), r.me));
        api.on("fp/user/video/getUserVideoPlayInfo", r -> {
            Store.Video v = video(r.f("videoId"));
            if (v.owner != r.me.id) {
                v.views.merge(r.me.id, 1, Integer::sum);
            }
            return s.video(v, r.me);
        });
        api.on("fp/user/video/getUserVideoRepeatedlyList", r -> {
            Store.Video v = video(r.f("videoId"));
            List<Integer> again = new ArrayList<>();
            v.views.forEach((viewer, n) -> {
                if (n > 1) {
                    again.add(viewer);
                }
            });
            Api.Page<Integer> p = Api.page(r, again);
            List<JsonObject> list = new ArrayList<>();
            for (int id : p.items) {
                Store.User u = s.users.get(id);
                list.add(J.o("friendEName", u.eName, "friendHeadImgUrl", u.headImgUrl, "friendUserId", String.valueOf(id),
                        "nowFromTime", Store.fromNow(v.time), "social", u.social));
            }
            return J.o("findRespVoList", list, "findRespVoListSize", list.size(), "pageSet", p.pageSet, "totalSize", p.total);
        });
        // The pond: everyone's videos that me may see, newest first.
        // Sequels (SUB) come nested in their main video rather than on their own.
        api.on("fp/video/Pond/getPondVideoList", r -> pond(r, v -> !sequel(v) && typeMatches(v, r.f("selectType"))));
        api.on("fp/video/Pond/getPondVideoListOne", r -> pond(r, v -> !sequel(v), 1));
        api.on("fp/video/Pond/getUserPondVideoList", r -> pond(r, v -> ownerMatches(r, v)));
        api.on("fp/video/Pond/getPondTagVideoList", r -> pond(r, v -> tagMatches(r, v)));
        api.on("fp/video/Pond/getUserPondTagVideoList", r -> pond(r, v -> tagMatches(r, v) && ownerMatches(r, v)));
        // Stories: friends' videos (and those sent to me), all / unread / read.
        api.on("fp/user/video/getUserNewsVlogVideoList", r -> pond(r, v -> story(r.me, v)));
        api.on("fp/user/video/getUserNewsVlogVideoUnreadList", r -> pond(r, v -> story(r.me, v) && !v.readBy.contains(r.me.id)));
        api.on("fp/user/video/getUserNewsVlogVideoReadList", r -> pond(r, v -> story(r.me, v) && v.readBy.contains(r.me.id)));
        api.on("fp/user/video/getUserUnreadVlogVideoList", r -> pond(r, v -> (r.has("friendUserId") ? ownerMatches(r, v)
                : story(r.me, v)) && v.owner != r.me.id && !v.readBy.contains(r.me.id)));
        api.on("fp/user/video/getUserVlogVideoList", r -> timeGroups(pond(r, v -> ownerMatches(r, v) && !sequel(v))));
        api.on("fp/user/video/getUserVlogCreateVideoList", r -> pond(r, v -> v.owner == r.me.id));
        api.on("fp/user/video/getCorrelationSubVideoPageList", r -> pond(r, v -> "SUB".equals(v.correlationType)
                && v.superVideoId.equals(r.f("videoId"))));
        api.on("fp/user/video/getCorrelationSubCreateVideoList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (Store.Video v : newest(x -> s.visible(x, r.me) && (r.has("videoId")
                    ? "SUB".equals(x.correlationType) && x.superVideoId.equals(r.f("videoId")) : x.owner == r.me.id))) {
                Store.User u = s.users.get(v.owner);
                list.add(J.o("videoImg", s.media(v.img), "videoUrl", s.media(v.url), "videoUserEName", u.eName,
                        "headImgUrl", u.headImgUrl, "videoUserId", String.valueOf(v.owner), "videoId", v.id));
            }
            return new Api.Whole(J.o("successState", true, "id", r.f("videoId"), "data", list));
        });
        api.on("video/getUserVlogVideoListV2", r -> {
            Api.Page<Store.Video> p = Api.page(r, newest(v -> ownerMatches(r, v) && s.visible(v, r.me)));
            List<JsonObject> list = new ArrayList<>();
            for (Store.Video v : p.items) {
                list.add(J.o("videoUserId", ImCipher.encrypt(String.valueOf(v.owner)), "videoId", ImCipher.encrypt(v.id),
                        "videoImg", ImCipher.encrypt(s.media(v.img)), "videoFlag", v.flag, "likeSize", String.valueOf(v.likes.size()),
                        "qaFlag", v.qa, "videoTag", v.tag, "lookSize", String.valueOf(v.views.size()), "createTime", v.time,
                        "timeType", "", "timeTypeName", "", "nowFromTime", Store.fromNow(v.time), "videoCheckStatus", "20"));
            }
            return J.o("toTalSize", p.total, "findRespVoList", list, "pageSet", p.pageSet, "findRespVoListSize", list.size());
        });
        api.on("vlog/getFriendVlogListV2", r -> {
            Store.User o = s.user(r.f("friendUserId"));
            List<JsonObject> all = new ArrayList<>();
            List<JsonObject> fresh = new ArrayList<>();
            for (Store.Video v : newest(x -> o != null && x.owner == o.id && s.visible(x, r.me))) {
                JsonObject row = J.o("videoId", v.id, "videoImg", s.media(v.img), "videoUrl", s.media(v.url),
                        "videoUserId", String.valueOf(v.owner), "videoMultipleList", J.a(new ArrayList<>()));
                all.add(row);
                if (!v.readBy.contains(r.me.id)) {
                    fresh.add(row);
                }
            }
            return J.o("vlogList", all, "vlogNewList", fresh);
        });
        api.on("video/getMatchUserVideoList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (Store.Video v : newest(x -> x.owner != r.me.id && s.visible(x, r.me) && typeMatches(x, r.f("selectType")))) {
                list.add(J.o("durating", Store.parseLong(v.durating), "friendUserId", String.valueOf(v.owner),
                        "videoImgUrl", s.media(v.img), "videoUrl", s.media(v.url)));
            }
            return J.a(list);
        });
        api.on("videoPond/getFindVideoListV3", r -> {
            Api.Page<Store.Video> p = Api.page(r, newest(v -> s.visible(v, r.me) && !sequel(v) && typeMatches(v, r.f("selectType"))));
            List<JsonObject> list = new ArrayList<>();
            for (Store.Video v : p.items) {
                Store.Tag t = s.tagByValue(v.tag);
                list.add(J.o("userInfo", s.brief(s.users.get(v.owner)), "videoInfo", J.o("videoId", v.id,
                        "videoImg", s.media(v.img), "tagEName", t == null ? "" : t.eName, "featureType", "",
                        "featureContent", v.des, "lookSize", String.valueOf(v.views.size()), "rankNo", "",
                        "clientUpTime", v.clientUpTime, "videoFlag", v.flag, "qaFlag", v.qa)));
            }
            return J.o("toTalSize", p.total, "pageSet", p.pageSet, "findVideoListSize", list.size(),
                    "findVideoList", list, "ageUser", "");
        });
        api.on("video/getVideoRecordInfo", r -> {
            List<String> heads = new ArrayList<>();
            for (Store.User u : s.friendsOf(r.me.id)) {
                boolean fresh = false;
                for (Store.Video v : s.videos.values()) {
                    fresh |= v.owner == u.id && s.visible(v, r.me) && !v.readBy.contains(r.me.id);
                }
                if (fresh && heads.size() < 3) {
                    heads.add(u.headImgUrl);
                }
            }
            String shaker = "";
            int shakers = 0;
            for (String k : s.shakes) {
                if (k.endsWith(":" + r.me.id)) {
                    shaker = s.user(k.split(":")[0]).eName;
                    shakers++;
                }
            }
            return J.o("friendCount", s.friendsOf(r.me.id).size(), "lastUpdateTime", String.valueOf(Store.now()),
                    "snapChatFlag", "0", "userQAH5URL", "", "userShakeRecEName", shaker,
                    "userShakeRecENameSize", shakers, "isHaveContactPermission", s.contactPhones.containsKey(r.me.id),
                    "isMultiPeople", false, "friendVlogNew3", heads);
        });
        api.on("videoCheer/saveVideoCheer", r -> {
            Store.Video v = video(r.f("videoId"));
            v.cheers.add(r.me.id);
            if (v.owner != r.me.id) {
                MessageRoutes.add(s, r.me.id, v.owner, "video_cheer", v.id, 0);
            }
            return J.o("userId", String.valueOf(r.me.id), "headImgUrl", r.me.headImgUrl, "cheerContent", "cheer");
        });
        api.on("videoCheer/getVideoCheerList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (int id : video(r.f("videoId")).cheers) {
                list.add(J.o("userId", String.valueOf(id), "headImgUrl", s.users.get(id).headImgUrl, "cheerContent", "cheer"));
            }
            return J.a(list);
        });
        // Group videos.
        api.on("video/sendVideoStart", r -> {
            // A video to these friends is on its way (type "start"); its saveVideoV2 delivers it.
            Server.log(r.me.id + " is sending a video to " + r.f("friendUserIds"));
            return new JsonObject();
        });
        api.on("multiple/saveVideo", r -> {
            Store.Video v = video(r.f("videoId"));
            if (v.owner != r.me.id) {
                throw new Api.Fail(ERROR, "Not your video");
            }
            Store.Group g = s.groups.get(r.f("proId"));
            if (g == null) {
                g = newGroup(r.me, r.f("friendUserIds"), r.f("groupType"));
                g.honestMsg = r.f("honestMsg");
                g.gameSticker = r.f("gameSticker");
                if (r.i("videoGroupNum") > 0) {
                    g.size = r.i("videoGroupNum");
                }
            } else if (g.sponsor != r.me.id && !g.nominated.contains(r.me.id)) {
                throw new Api.Fail(ERROR, "You are not in this group");
            }
            v.proId = g.proId;
            g.videoIds.add(v.id);
            g.time = Store.now();
            return new JsonObject();
        });
        api.on("multiple/getGroupVideoInfo", r -> {
            Store.Group g = s.groups.get(r.f("proId"));
            if (g == null) {
                throw new Api.Fail(ERROR, "No such group");
            }
            return J.o("completedNum", g.videoIds.size(), "groupType", g.groupType, "gameSticker", g.gameSticker,
                    "honestMsg", g.honestMsg, "proId", g.proId, "multipleInfoList", groupPhotos(g));
        });
        api.on("multiple/getUserNominatedList", r -> {
            List<Store.Group> mine = new ArrayList<>();
            for (Store.Group g : s.groups.values()) {
                if (g.nominated.contains(r.me.id)) {
                    mine.add(0, g);
                }
            }
            Api.Page<Store.Group> p = Api.page(r, mine);
            List<JsonObject> list = new ArrayList<>();
            for (Store.Group g : p.items) {
                list.add(J.o("nominatedType", "videoGroup", "sponsorUserId", String.valueOf(g.sponsor),
                        "sponsorUserName", s.users.get(g.sponsor).eName, "updateTime", g.time, "videoGroupNum", g.size,
                        "nowFromTime", Store.fromNow(g.time), "videoId", g.videoIds.isEmpty() ? "" : g.videoIds.get(0),
                        "completionStatus", status(s, g), "proId", g.proId, "qaNewMsgSize", 0,
                        "userCorrelationSubVideoUnreadMsgSize", 0, "userMentionUnreadMsgSize", 0));
            }
            return J.o("toTalSize", p.total, "findRespVoListSize", list.size(), "pageSet", p.pageSet, "findRespVoList", list);
        });
        api.on("video/sendToVlog", r -> {
            Store.Group g = s.groups.get(r.f("proId"));
            if (g == null) {
                throw new Api.Fail(ERROR, "No such group");
            }
            for (String id : g.videoIds) {
                Store.Video v = s.videos.get(id);
                if (v == null) {
                    continue;
                }
                v.sendType = r.f("sendType");
                for (String f : r.f("friendUserIds").split(",")) {
                    Store.User u = s.user(f);
                    if (u != null && !v.recipients.contains(u.id)) {
                        v.recipients.add(u.id);
                    }
                }
            }
            return new JsonObject();
        });
        // Tags.
        api.on("videoTag/getTagTypeList", r -> J.a(tagTypes()));
        api.on("videoTag/getTagList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (Store.Tag t : s.tags) {
                list.add(J.o("tagId", Integer.parseInt(t.tagId), "tagCName", t.eName, "tagEName", t.eName, "tagValue", t.value));
            }
            return J.a(list);
        });
        api.on("videoTag/getTagSubList", r -> {
            Api.Page<JsonObject> p = Api.page(r, tagSubs(r.f("tagTypeId")));
            return J.o("findVideoListSize", p.items.size(), "findVideoTagList", p.items, "pageSet", p.pageSet,
                    "toTalSize", p.total);
        });
        api.on("videoTag/getTagTypeSelectList", r -> {
            Api.Page<JsonObject> p = Api.page(r, tagSubs(r.f("tagTypeId")));
            return J.o("tagSubListMap", J.o("toTalSize", p.total, "pageSet", p.pageSet,
                    "findVideoTagListSize", p.items.size(), "findVideoTagList", p.items), "tagTypeListMap", tagTypes());
        });
    }

    private Store.Video video(String id) {
        Store.Video v = s.videos.get(id.trim());
        if (v == null) {
            throw new Api.Fail(ERROR, "This video is gone");
        }
        return v;
    }

    /** saveVideoV2: registers an uploaded video; 30026 when there is no file to register. */
    private Object saveVideo(Api.Req r) {
        if (!r.has("videoUrl")) {
            throw new Api.Fail(Api.VIDEO_REJECTED, "The video could not be checked; please record it again");
        }
        Store.Video v = new Store.Video();
        v.id = String.valueOf(s.newId());
        v.owner = r.me.id;
        v.url = r.f("videoUrl");
        v.img = r.f("videoImg");
        v.des = r.f("videoDes");
        v.tag = r.f("videoTag");
        v.flag = r.f("videoFlag");
        v.sendType = r.f("sendType");
        v.type = r.f("videoType");
        v.durating = r.f("durating");
        v.clientUpTime = r.f("clientUpTime");
        v.qa = "true".equals(r.f("QAFlag"));
        v.stickersQAType = r.f("stickersQAType");
        v.coordinateQA = r.f("coordinateQA");
        v.coordinateUserMention = r.f("coordinateUserMention");
        v.coordinateTag = r.f("coordinateTag");
        v.coordinateArrJson = r.f("coordinateArrJson");
        v.correlationType = r.f("correlationType");
        v.correlationSubVideoOff = r.f("correlationSubVideoOff");
        v.superVideoId = r.f("superVideoId");
        if ("SUB".equals(v.correlationType) && !s.videos.containsKey(v.superVideoId)) {
            throw new Api.Fail(Api.VIDEO_REJECTED, "The video this continues is gone");
        }
        v.time = Store.now();
        for (String f : r.f("friendUserIds").split(",")) {
            Store.User u = s.user(f);
            if (u != null && u.id != r.me.id && !v.recipients.contains(u.id)) {
                v.recipients.add(u.id);
            }
        }
        if (!v.tag.isEmpty() && s.tagByValue(v.tag) == null) {
            Store.Tag t = new Store.Tag();
            t.tagId = String.valueOf(s.newId());
            t.value = v.tag;
            // a topic's name carries its "#", as the app shows it without its first character
            t.eName = v.tag.startsWith("#") ? v.tag : "#" + v.tag;
            t.typeId = s.tagTypes.get(0).id;
            s.tags.add(t);
        }
        s.videos.put(v.id, v);
        if ("self_intro".equals(v.sendType)) {
            // the newest self-intro is the user's intro video
            r.me.vcrUrl = s.media(v.url);
            r.me.vcrImgUrl = s.media(v.img);
        }
        Server.log(r.me.id + " saved video " + v.id);
        return J.o("videoId", v.id, "videoUrl", s.media(v.url), "videoImg", s.media(v.img));
    }

    private void delete(Store.Video v) {
        s.videos.remove(v.id);
        s.inbox.removeIf(m -> v.id.equals(m.videoId));
        s.videoQAs.removeIf(q -> v.id.equals(q.videoId));
        for (Store.Group g : s.groups.values()) {
            g.videoIds.remove(v.id);
        }
    }

    private List<Store.Video> newest(Predicate<Store.Video> keep) {
        List<Store.Video> list = new ArrayList<>();
        for (Store.Video v : s.videos.values()) {
            if (keep.test(v)) {
                list.add(0, v);
            }
        }
        return list;
    }

    private JsonObject pond(Api.Req r, Predicate<Store.Video> keep) {
        return pond(r, keep, Api.PAGE_SIZE);
    }

    /** The age from the birthday saved at the pond's age gate; "" while none is saved (the app then asks). */
    private static String age(Store.User me) {
        if (me == null || me.videoBirthday == 0) {
            return "";
        }
        ZoneOffset utc = ZoneOffset.UTC;
        return String.valueOf(Period.between(Instant.ofEpochMilli(me.videoBirthday).atZone(utc).toLocalDate(),
                LocalDate.now(utc)).getYears());
    }

    /** StickerPondBean: one page of the videos me may see that pass keep. */
    private JsonObject pond(Api.Req r, Predicate<Store.Video> keep, int size) {
        Api.Page<Store.Video> p = Api.page(r, newest(v -> s.visible(v, r.me) && keep.test(v)), size);
        List<JsonObject> list = new ArrayList<>();
        for (Store.Video v : p.items) {
            list.add(s.video(v, r.me));
        }
        JsonObject o = J.o("findRespVoList", list, "findRespVoListSize", list.size(), "pageSet", p.pageSet,
                "totalSize", p.total, "ext1", age(r.me));
        Store.Tag t = r.has("tagValue") ? s.tagByValue(r.f("tagValue")) : r.has("tagId") ? s.tagByValue(r.f("tagId")) : null;
        if (t != null) {
            o.add("extObj", tagInfo(t));
        }
        return o;
    }

    /** The profile grid groups videos by time: the last 24 hours, then by month ("DECEMBER 2026"). */
    private static JsonObject timeGroups(JsonObject page) {
        for (JsonElement e : page.getAsJsonArray("findRespVoList")) {
            JsonObject v = e.getAsJsonObject();
            long time = v.get("createTime").getAsLong();
            boolean recent = Store.now() - time < 24 * 3600 * 1000L;
            ZonedDateTime month = Instant.ofEpochMilli(time).atZone(ZoneOffset.UTC);
            v.addProperty("timeType", recent ? "24h" : month.getYear() + "-" + month.getMonthValue());
            v.addProperty("timeTypeName", recent ? "LAST 24 HOURS" : month.getMonth() + " " + month.getYear());
        }
        return page;
    }

    private static boolean sequel(Store.Video v) {
        return "SUB".equals(v.correlationType);
    }

    private boolean story(Store.User me, Store.Video v) {
        return v.owner != me.id && (s.friends(me.id, v.owner) || v.recipients.contains(me.id));
    }

    private boolean ownerMatches(Api.Req r, Store.Video v) {
        return v.owner == (r.has("friendUserId") && s.user(r.f("friendUserId")) != null ? s.user(r.f("friendUserId")).id : r.me.id);
    }

    private boolean tagMatches(Api.Req r, Store.Video v) {
        Store.Tag t = s.tagByValue(v.tag);
        return !v.tag.isEmpty() && (v.tag.equalsIgnoreCase(r.f("tagValue")) || t != null && t.tagId.equals(r.f("tagId")));
    }

    /** selectType: a tag type id, or "" for all. */
    private boolean typeMatches(Store.Video v, String type) {
        if (type.isEmpty()) {
            return true;
        }
        Store.Tag t = s.tagByValue(v.tag);
        return t != null && String.valueOf(t.typeId).equals(type);
    }

    private List<JsonObject> tagTypes() {
        List<JsonObject> list = new ArrayList<>();
        for (Store.TagType t : s.tagTypes) {
            int fire = 0;
            for (Store.Tag tag : s.tags) {
                fire += tag.typeId == t.id ? s.fire(tag) : 0;
            }
            list.add(J.o("id", String.valueOf(t.id), "tagTypeEName", t.eName, "tagTypeCName", t.eName, "fireSize", fire));
        }
        return list;
    }

    private List<JsonObject> tagSubs(String typeId) {
        List<JsonObject> list = new ArrayList<>();
        for (Store.Tag t : s.tags) {
            if (typeId.isEmpty() || "0".equals(typeId) || String.valueOf(t.typeId).equals(typeId)) {
                list.add(J.o("tagId", t.tagId, "tagSubDetails", "", "tagCName", t.eName, "tagEName", t.eName,
                        "fireSize", s.fire(t), "tagCoverImg", cover(t), "tagValue", t.value));
            }
        }
        return list;
    }

    private String cover(Store.Tag t) {
        for (Store.Video v : newest(x -> t.value.equalsIgnoreCase(x.tag))) {
            return s.media(v.img);
        }
        return "";
    }

    private JsonObject tagInfo(Store.Tag t) {
        return J.o("id", Integer.parseInt(t.tagId), "language", "en", "tagValue", t.value, "tagEName", t.eName,
                "tagCName", t.eName, "tagEDetails", "", "tagSubDetails", "", "tagCoverImg", cover(t),
                "tagTypeId", String.valueOf(t.typeId), "fireSize", s.fire(t), "updateTime", Store.now());
    }

    private Store.Group newGroup(Store.User me, String friendIds, String type) {
        Store.Group g = new Store.Group();
        g.proId = String.valueOf(s.newId());
        g.sponsor = me.id;
        g.groupType = type;
        g.time = Store.now();
        for (String f : friendIds.split(",")) {
            Store.User u = s.user(f);
            if (u != null && u.id != me.id) {
                g.nominated.add(u.id);
            }
        }
        g.size = g.nominated.size() + 1;
        s.groups.put(g.proId, g);
        return g;
    }

    static boolean completed(Store s, Store.Group g) {
        return g.videoIds.size() >= g.size;
    }

    /** completionStatus as the app reads it: "videoComplete" once every clip is in, "initiate" before. */
    static String status(Store s, Store.Group g) {
        return completed(s, g) ? "videoComplete" : "initiate";
    }

    /** One slot per member, the sponsor first; a member's slot has no videoId until they have sent their clip. */
    private List<JsonObject> groupPhotos(Store.Group g) {
        List<Integer> members = new ArrayList<>();
        members.add(g.sponsor);
        members.addAll(g.nominated);
        List<JsonObject> list = new ArrayList<>();
        for (int id : members) {
            Store.User u = s.users.get(id);
            Store.Video v = null;
            for (String vid : g.videoIds) {
                Store.Video x = s.videos.get(vid);
                if (x != null && x.owner == id) {
                    v = x;
                }
            }
            list.add(J.o("videoId", v == null ? "" : v.id, "videoUrl", v == null ? "" : s.media(v.url),
                    "videoImg", v == null ? "" : s.media(v.img), "friendUserId", String.valueOf(u.id),
                    "headImgUrl", u.headImgUrl, "eName", u.eName));
        }
        return list;
    }

    /** VideoLikeBean / VoteLogBean: who liked v, newest first. */
    static JsonObject voteLog(Store s, Store.Video v, Store.User me) {
        List<JsonObject> list = new ArrayList<>();
        for (int id : v.likes) {
            list.add(0, J.o("userId", String.valueOf(id), "headImgUrl", s.users.get(id).headImgUrl, "voteTime", ""));
        }
        return J.o("voteLogListTotalSize", list.size(), "currentUserIsLike", me != null && v.likes.contains(me.id),
                "voteLogList", list);
    }

    /** VideoInfoBean. */
    static JsonObject videoInfo(Store s, Store.Video v) {
        Store.Tag t = s.tagByValue(v.tag);
        Store.TagType type = null;
        for (Store.TagType x : s.tagTypes) {
            if (t != null && x.id == t.typeId) {
                type = x;
            }
        }
        return J.o("videoId", v.id, "videoUrl", s.media(v.url), "videoImg", s.media(v.img), "videoType", v.type,
                "featureContent", v.des, "featureType", "", "fireSize", v.likes.size() + v.giftSize,
                "lookSize", String.valueOf(v.views.size()), "qaFlag", v.qa, "rankNo", "", "stickersQAType", v.stickersQAType,
                "tagCName", t == null ? "" : t.eName, "tagEName", t == null ? "" : t.eName, "tagCoverImg", "",
                "tagId", t == null ? "" : t.tagId, "tagValue", v.tag, "tagTypeId", t == null ? "" : String.valueOf(t.typeId),
                "tagTypeEName", type == null ? "" : type.eName, "videoCheckStatus", "20", "videoFileId", v.id);
    }

    /** getVideoPlayInfo: VoteLogModel and VideoPlayInfoBean read the same answer. */
    private JsonObject playInfo(Store.Video v, Store.User me) {
        Store.User u = s.users.get(v.owner);
        Store.Group g = s.groups.get(v.proId);
        return J.o("voteLog", voteLog(s, v, me), "videoInfo", videoInfo(s, v), "userInfo", s.brief(u),
                "addFriendStatus", s.status(me, u), "followStatus", s.status(me, u), "friendType", "APP",
                "giftSize", v.giftSize, "friendLikeTotal", s.likesOf(u.id), "friendAttentionTotal", s.friendsOf(u.id).size(),
                "videoList", g == null ? J.a(new ArrayList<>()) : J.a(groupPhotos(g)),
                "videoGroupNum", g == null ? "" : String.valueOf(g.size), "groupType", g == null ? "" : g.groupType,
                "honestMsg", g == null ? v.des : g.honestMsg, "gameSticker", g == null ? "" : g.gameSticker,
                "videoFaceUrl", "", "videoMappingUrl", "", "userLinkUrl", s.userLink(u),
                "userToolkitInfo", s.toolkit(u));
    }
}
