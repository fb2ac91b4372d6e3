// Part of the backend stand-in: request messages, inbox lists, feeds, impressions, Q&A and unread counts.
package com.ralnetra.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.ralnetra.backend.Api.ERROR;

final class MessageRoutes {
    private final Store s;

    MessageRoutes(Api api, Store s) {
        this.s = s;
        api.on("friend/sendRequestMsg", r -> {
            Store.User o = other(r);
            if (s.blocked(r.me.id, o.id)) {
                throw new Api.Fail(ERROR, "You can't message this user");
            }
            Store.RequestMsg m = new Store.RequestMsg();
            m.id = s.newId();
            m.from = r.me.id;
            m.to = o.id;
            m.msgType = "txt";
            m.body = J.o("msgTxt", r.f("msgTxt"));
            m.time = Store.now();
            s.requestMsgs.add(m);
            return new JsonObject();
        });
        api.on("friend/delRequestMsg", r -> {
            Store.User o = other(r);
            s.requestMsgs.removeIf(m -> m.from == o.id && m.to == r.me.id || m.from == r.me.id && m.to == o.id);
            return new JsonObject();
        });
        api.on("friend/getRequestFriendMsgList", r -> {
            Store.User o = other(r);
            List<Store.RequestMsg> thread = new ArrayList<>();
            for (Store.RequestMsg m : s.requestMsgs) {
                if (m.from == o.id && m.to == r.me.id || m.from == r.me.id && m.to == o.id) {
                    thread.add(m);
                }
            }
            // Gifts given to each other outside a video are rows of the thread too.
            for (Store.GiftRec g : s.giftRecs) {
                if (g.videoId.isEmpty() && (g.from == o.id && g.to == r.me.id || g.from == r.me.id && g.to == o.id)) {
                    Store.RequestMsg m = new Store.RequestMsg();
                    m.id = g.id;
                    m.from = g.from;
                    m.to = g.to;
                    m.msgType = "gift";
                    Store.Gift gift = GiftRoutes.gift(s, g.giftId);
                    m.body = J.o("giftId", String.valueOf(g.giftId), "giftUrl", gift == null ? "" : s.media(gift.image));
                    m.time = g.time;
                    thread.add(m);
                }
            }
            thread.sort((a, b) -> a.time != b.time ? Long.compare(a.time, b.time) : Integer.compare(a.id, b.id));
            Collections.reverse(thread);
            Api.Page<Store.RequestMsg> p = Api.page(r, thread);
            List<JsonObject> list = new ArrayList<>();
            for (Store.RequestMsg m : p.items) {
                if (m.to == r.me.id) {
                    m.read = true;
                }
                list.add(J.o("id", m.id, "senderUserId", m.from, "recipientUserId", m.to, "msgType", m.msgType,
                        "msgBody", m.body, "createTime", m.time));
            }
            String mine = s.chatAllowed(r.me, o) ? "allow" : "request";
            return J.o("friendMsgChatStatusInfo", J.o("chatStatus", mine, "friendChatStatus", mine,
                            "sendWarntContent", "", "sendWarntTitle", ""),
                    "friendUserInfo", J.o("addFriendStatus", s.status(r.me, o), "authenticationStatus", o.authenticationStatus,
                            "friendType", "APP", "friendUserId", String.valueOf(o.id), "headImgUrl", o.headImgUrl,
                            "social", o.social, "cName", o.cName, "eName", o.eName),
                    "pageListResp", J.o("pageSet", p.pageSet, "toTalSize", p.total, "findRespVoList", list));
        });
        api.on("friend/getRequestMsgList", r -> {
            // One row per person, with the latest message of the thread.
            Map<Integer, Store.RequestMsg> latest = new LinkedHashMap<>();
            for (Store.RequestMsg m : s.requestMsgs) {
                if (m.to == r.me.id || m.from == r.me.id) {
                    int other = m.to == r.me.id ? m.from : m.to;
                    latest.remove(other);
                    latest.put(other, m);
                }
            }
            List<Integer> order = new ArrayList<>(latest.keySet());
            Collections.reverse(order);
            Api.Page<Integer> p = Api.page(r, order);
            List<JsonObject> list = new ArrayList<>();
            for (int id : p.items) {
                Store.User u = s.users.get(id);
                Store.RequestMsg m = latest.get(id);
                boolean unread = false;
                for (Store.RequestMsg x : s.requestMsgs) {
                    unread |= x.from == id && x.to == r.me.id && !x.read;
                }
                list.add(J.o("createTime", m.time, "cName", u.cName, "eName", u.eName, "headImgUrl", u.headImgUrl,
                        "msgId", m.id, "msgReadStatus", unread ? "0" : "1", "senderUserId", String.valueOf(m.from),
                        "social", u.social, "userId", String.valueOf(u.id)));
            }
            return J.o("pageSet", p.pageSet, "toTalSize", p.total, "findRespVoList", list);
        });
        api.on("friend/getWhatsUpStatus", r -> {
            Store.User o = other(r);
            boolean posted = false;
            for (Store.Video v : s.videos.values()) {
                posted |= v.owner == o.id && Store.now() - v.time < 86400000L;
            }
            return J.o("whatsUpStatus", posted ? "1" : "0", "isWhatsUpMag", "0");
        });
        api.on("friend/sendLookHistoryTip", r -> {
            inbox(r.me.id, other(r).id, "user_look", "", 0);
            return new JsonObject();
        });
        api.on("gift/sendExpression", r -> {
            inbox(r.me.id, other(r).id, r.f("type"), "", 0);
            return new JsonObject();
        });
        api.on("impression/saveImpressionMsg", r -> {
            Store.User o = other(r);
            if (r.f("answerTxt").trim().isEmpty()) {
                throw new Api.Fail(ERROR, "Write something first");
            }
            Store.Impression i = new Store.Impression();
            i.id = s.newId();
            i.about = o.id;
            i.from = r.me.id;
            i.text = r.f("answerTxt");
            i.time = Store.now();
            s.impressions.add(i);
            return impressions(r, o);
        });
        api.on("impression/getImpressionMsgList", r -> impressions(r, r.has("friendUserId") ? other(r) : r.me));
        api.on("impression/delImpressionMsg", r -> {
            int id = r.i("id");
            if (!s.impressions.removeIf(i -> i.id == id && i.about == r.me.id)) {
                throw new Api.Fail(ERROR, "There is no such message");
            }
            return impressions(r, r.me);
        });
        api.on("index/getIndexMsgRecListV2", this::recList);
        api.on("index/getFriendFeedList", r -> feed(r, true));
        api.on("index/getStrangerFeedList", r -> feed(r, false));
        api.on("index/getIndexFriendNewMsgList", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (Store.User u : s.friendsOf(r.me.id)) {
                Store.Video last = null;
                for (Store.Video v : s.videos.values()) {
                    if (v.owner == u.id && s.visible(v, r.me) && !v.readBy.contains(r.me.id)) {
                        last = v;
                    }
                }
                if (last != null) {
                    // The barrage on the chat list decrypts friendUserId.
                    list.add(J.o("friendUserId", ImCipher.encrypt(String.valueOf(u.id)), "megTime", String.valueOf(last.time),
                            "megType", "video", "eName", u.eName));
                }
            }
            return J.a(list);
        });
        api.on("index/getIndexMsgListV4", r -> {
            List<Store.User> friends = s.friendsOf(r.me.id);
            friends.sort((a, b) -> Long.compare(lastActivity(r.me, b), lastActivity(r.me, a)));
            Api.Page<Store.User> p = Api.page(r, friends);
            List<JsonObject> list = new ArrayList<>();
            for (Store.User u : p.items) {
                int unread = 0;
                for (Store.Video v : s.videos.values()) {
                    if (v.owner == u.id && s.visible(v, r.me) && !v.readBy.contains(r.me.id)) {
                        unread++;
                    }
                }
                boolean isNew = Store.now() - s.friendPairs.get(Store.pair(r.me.id, u.id)) < 86400000L;
                list.add(J.o("cName", u.cName, "eName", u.eName, "friendUserId", String.valueOf(u.id),
                        "headImgUrl", u.headImgUrl, "friendNewFlag", isNew ? "1" : "0",
                        "msgReadStatus", unread > 0 ? "0" : "1", "msgType", unread > 0 ? "video" : "friend", "type", 0));
            }
            int strangers = 0;
            for (Store.RequestMsg m : s.requestMsgs) {
                if (m.to == r.me.id && !m.read) {
                    strangers++;
                }
            }
            return J.o("indexMsgList", J.o("friendMsgListSize", list.size(), "toTalSize", p.total, "pageSet", p.pageSet,
                    "friendMsgList", list), "indexStrangerMsgSize", strangers);
        });
        api.on("index/getSysMsgList", r -> {
            List<Store.Inbox> mine = mine(r.me, "sysMsg");
            Api.Page<Store.Inbox> p = Api.page(r, mine);
            List<JsonObject> list = new ArrayList<>();
            for (Store.Inbox m : p.items) {
                list.add(J.o("msgType", "sysMsg", "msgId", String.valueOf(m.id), "msgTime", m.time,
                        "title", m.title, "detail", m.detail, "msgReadStatus", m.read ? "1" : "0"));
            }
            return J.o("sysMsgListSize", list.size(), "toTalSize", p.total, "pageSet", p.pageSet, "sysMsgList", list);
        });
        api.on("index/indexMsgUnreadNumber", r -> unreadNumbers(r.me));
        api.on("user/getMsgUnreadSize", r -> J.o("unreadSize", unreadNumbers(r.me).get("indexAllMsgUnreadNum").getAsInt()));
        api.on("user/readMsg", r -> {
            markRead(r.me, r.f("type"));
            return new JsonObject();
        });
        api.on("index/readIndexMsg", r -> {
            markRead(r.me, r.f("msgType"));
            return new JsonObject();
        });
        api.on("videoQA/saveVideoQA", r -> {
            Store.VideoQA q = null;
            long recId = r.l("recId");
            for (Store.VideoQA x : s.videoQAs) {
                if (recId != 0 && x.id == recId) {
                    q = x;
                }
            }
            if (q == null) {
                Store.Video v = s.videos.get(r.f("videoId"));
                if (v == null) {
                    throw new Api.Fail(ERROR, "No such video");
                }
                q = new Store.VideoQA();
                q.id = s.newId();
                q.videoId = v.id;
                q.questionUserId = String.valueOf(r.me.id);
                q.replyUserId = String.valueOf(v.owner);
                q.questionContent = r.f("questionContent");
                q.replyContent = "";
                q.channel = r.f("QAChannel");
                s.videoQAs.add(q);
            } else {
                if (!q.replyUserId.equals(String.valueOf(r.me.id))) {
                    throw new Api.Fail(ERROR, "Only the video's owner can answer");
                }
                q.replyContent = r.f("replyContent");
                q.status = "1";
            }
            q.time = Store.now();
            return new JsonObject();
        });
        api.on("videoQA/getVideoQAList", r -> {
            List<Store.VideoQA> mine = new ArrayList<>();
            for (Store.VideoQA q : s.videoQAs) {
                if (q.replyUserId.equals(String.valueOf(r.me.id))) {
                    mine.add(0, q);
                }
            }
            Api.Page<Store.VideoQA> p = Api.page(r, mine);
            List<JsonObject> list = new ArrayList<>();
            for (Store.VideoQA q : p.items) {
                q.read = true;
                Store.User asker = s.user(q.questionUserId);
                list.add(J.o("id", q.id, "qachannel", q.channel, "questionContent", q.questionContent,
                        "questionStatus", q.status, "questionUserId", q.questionUserId, "replyContent", q.replyContent,
                        "replyUserId", q.replyUserId, "updateTime", q.time, "videoId", q.videoId,
                        "eName", asker == null ? "" : asker.eName));
            }
            return J.o("findRespVoList", list, "pageSet", p.pageSet);
        });
        api.on("videoQA/handlingVideoQA", r -> {
            long recId = r.l("recId");
            Store.VideoQA q = null;
            for (Store.VideoQA x : s.videoQAs) {
                if (x.id == recId && x.replyUserId.equals(String.valueOf(r.me.id))) {
                    q = x;
                }
            }
            if (q == null) {
                throw new Api.Fail(ERROR, "There is no such question");
            }
            if ("report".equals(r.f("handlingType"))) {
                s.reports.add(J.o("userId", r.me.id, "type", "videoQA", "recId", recId,
                        "reportDes", r.f("reportContent"), "time", Store.now()));
            }
            s.videoQAs.remove(q);
            return new JsonObject();
        });
        api.on("correlation/getUserCorrelationSubVideoPageList", r -> {
            List<Store.Video> subs = new ArrayList<>();
            for (Store.Video v : s.videos.values()) {
                Store.Video sup = s.videos.get(v.superVideoId);
                if ("SUB".equals(v.correlationType) && sup != null && sup.owner == r.me.id && v.owner != r.me.id) {
                    subs.add(0, v);
                }
            }
            Api.Page<Store.Video> p = Api.page(r, subs);
            List<JsonObject> list = new ArrayList<>();
            for (Store.Video v : p.items) {
                v.readBy.add(r.me.id);
                list.add(J.o("createTime", v.time, "superVideoId", v.superVideoId,
                        "superVideoImgUrl", s.media(s.videos.get(v.superVideoId).img),
                        "userEName", s.users.get(v.owner).eName, "userId", String.valueOf(v.owner), "videoId", v.id,
                        "videoImgUrl", s.media(v.img)));
            }
            return J.o("pageSet", p.pageSet, "findRespVoListSize", list.size(), "toTalSize", p.total,
                    "findRespVoList", list);
        });
        api.on("mention/getUserMentionMsgPageList", r -> {
            List<Store.Video> all = new ArrayList<>();
            for (Store.Video v : s.videos.values()) {
                if (v.owner != r.me.id && (v.coordinateUserMention.matches("(?s).*\\b" + r.me.id + "\\b.*")
                        || mentionedIn(v.coordinateArrJson, r.me.id))) {
                    all.add(0, v);
                }
            }
            Api.Page<Store.Video> p = Api.page(r, all);
            List<JsonObject> list = new ArrayList<>();
            for (Store.Video v : p.items) {
                list.add(J.o("createTime", v.time, "userEName", s.users.get(v.owner).eName, "videoId", v.id,
                        "videoImgUrl", s.media(v.img)));
            }
            return J.o("pageSet", p.pageSet, "toTalSize", p.total, "findRespVoList", list);
        });
        api.on("multiple/getGroupVideoMsgList", r -> {
            List<JsonObject> top = new ArrayList<>();
            List<JsonObject> below = new ArrayList<>();
            for (Store.Group g : s.groups.values()) {
                if (g.sponsor != r.me.id && !g.nominated.contains(r.me.id)) {
                    continue;
                }
                boolean done = VideoRoutes.completed(s, g);
                Store.Video first = g.videoIds.isEmpty() ? null : s.videos.get(g.videoIds.get(0));
                JsonObject o = J.o("sponsorUserId", String.valueOf(g.sponsor), "sponsorUserName", s.users.get(g.sponsor).eName,
                        "proId", g.proId, "videoGroupNum", g.size, "updateTime", g.time,
                        "videoImg", first == null ? "" : s.media(first.img), "videoId", first == null ? "" : first.id,
                        "completionStatus", VideoRoutes.status(s, g));
                (done ? below : top).add(o);
            }
            return J.o("toTalSize", String.valueOf(top.size() + below.size()), "pageSet", "offset=0&hasMore=false",
                    "topList", top, "belowList", below);
        });
    }

    /** Adds a system message for a user. */
    static void sysMsg(Store s, int to, String title, String detail) {
        Store.Inbox m = new Store.Inbox();
        m.id = s.newId();
        m.to = to;
        m.type = "sysMsg";
        m.title = title;
        m.detail = detail;
        m.time = Store.now();
        s.inbox.add(m);
    }

    /** Adds an inbox record (gift, vote_video, video_cheer, user_look...). */
    Store.Inbox inbox(int from, int to, String type, String videoId, long giftId) {
        return add(s, from, to, type, videoId, giftId);
    }

    static Store.Inbox add(Store s, int from, int to, String type, String videoId, long giftId) {
        Store.Inbox m = new Store.Inbox();
        m.id = s.newId();
        m.from = from;
        m.to = to;
        m.type = type;
        m.videoId = videoId == null ? "" : videoId;
        m.giftId = giftId;
        m.time = Store.now();
        s.inbox.add(m);
        return m;
    }

    private Store.User other(Api.Req r) {
        Store.User u = s.user(r.f("friendUserId"));
        if (u == null) {
            throw new Api.Fail(ERROR, "No such user");
        }
        return u;
    }

    /** My inbox records of one type, newest first. */
    private List<Store.Inbox> mine(Store.User me, String type) {
        List<Store.Inbox> list = new ArrayList<>();
        for (Store.Inbox m : s.inbox) {
            if (m.to == me.id && m.type.equals(type)) {
                list.add(0, m);
            }
        }
        return list;
    }

    /** getIndexMsgRecListV2: apply_add_friend (requests to me), or gift / vote_video / video_cheer records. */
    private Object recList(Api.Req r) {
        String type = r.f("queryType");
        List<JsonObject> rows = new ArrayList<>();
        if ("apply_add_friend".equals(type)) {
            List<Store.FriendRequest> reqs = new ArrayList<>();
            for (Store.FriendRequest q : s.requests.values()) {
                if (q.to == r.me.id) {
                    reqs.add(0, q);
                }
            }
            Api.Page<Store.FriendRequest> p = Api.page(r, reqs);
            for (Store.FriendRequest q : p.items) {
                boolean wasRead = q.read;
                q.read = true;
                Store.User u = s.users.get(q.from);
                rows.add(J.o("id", q.id, "msgId", String.valueOf(q.id), "msgReadStatus", wasRead ? "1" : "0",
                        "addFriendStatus", s.status(r.me, u),
                        "bothStatus", "0", "createTime", q.time, "friendUserId", String.valueOf(u.id),
                        "headImgUrl", ImCipher.encrypt(u.headImgUrl), "msgContent", "wants to be your friend",
                        "social", u.social, "videoId", "", "cName", u.cName, "eName", u.eName, "msgType", type));
            }
            return J.o("toTalSize", p.total, "indexMsgRecListSize", rows.size(), "pageSet", p.pageSet,
                    "indexMsgRecList", rows);
        }
        Api.Page<Store.Inbox> p = Api.page(r, mine(r.me, type));
        for (Store.Inbox m : p.items) {
            boolean wasRead = m.read;
            m.read = true;
            Store.User u = s.users.get(m.from);
            Store.Video v = s.videos.get(m.videoId);
            Store.Gift g = GiftRoutes.gift(s, m.giftId);
            Store.Video sup = v == null ? null : s.videos.get(v.superVideoId);
            rows.add(J.o("createTime", m.time, "headImgUrl", u.headImgUrl, "videoId", m.videoId,
                    "videoImgUrl", v == null ? "" : s.media(v.img), "videoImg", v == null ? "" : s.media(v.img),
                    "receiveUserId", String.valueOf(m.to), "sendUserId", String.valueOf(m.from),
                    "friendUserId", String.valueOf(m.from), "eName", u.eName, "cName", u.cName,
                    "msgReadStatus", wasRead ? "1" : "0", "msgType", m.type, "addFriendStatus", s.status(r.me, u),
                    "bothStatus", "0", "social", u.social, "giftId", (int) m.giftId,
                    "giftImgUrl", g == null ? "" : s.media(g.image), "msgContent", m.type,
                    "superVideoId", sup == null ? "" : sup.id, "superVideoImgUrl", sup == null ? "" : s.media(sup.img)));
        }
        long rings = 0;
        for (Store.GiftRec g : s.giftRecs) {
            if (g.to == r.me.id) {
                rings++;
            }
        }
        return J.o("toTalSize", p.total, "indexMsgRecListSize", rows.size(), "pageSet", p.pageSet,
                "indexMsgRecList", rows, "giftRings", rings);
    }

    /** getFriendFeedList / getStrangerFeedList: videos by friends, or sent to me by others. */
    private Object feed(Api.Req r, boolean friends) {
        List<Store.Video> all = new ArrayList<>();
        for (Store.Video v : s.videos.values()) {
            if (v.owner == r.me.id || s.blocked(r.me.id, v.owner)) {
                continue;
            }
            boolean friend = s.friends(r.me.id, v.owner);
            if (friends ? friend && s.visible(v, r.me) : !friend && v.recipients.contains(r.me.id)) {
                all.add(0, v);
            }
        }
        Api.Page<Store.Video> p = Api.page(r, all);
        List<JsonObject> list = new ArrayList<>();
        for (Store.Video v : p.items) {
            Store.User u = s.users.get(v.owner);
            list.add(J.o("dataType", "video", "dataTime", v.time, "dataDetail", J.o(
                    "msgId", v.id, "msgTime", String.valueOf(v.time), "msgType", "video", "title", u.eName,
                    "detail", v.des, "addFriendStatus", s.status(r.me, u), "friendType", "APP",
                    "followStatus", s.status(r.me, u), "userInfo", s.brief(u), "videoInfo", VideoRoutes.videoInfo(s, v),
                    "voteLog", VideoRoutes.voteLog(s, v, r.me))));
        }
        return J.o("indexMsgListSize", list.size(), "toTalSize", p.total, "pageSet", p.pageSet, "indexMsgList", list);
    }

    private long lastActivity(Store.User me, Store.User u) {
        long t = s.friendPairs.getOrDefault(Store.pair(me.id, u.id), 0L);
        for (Store.Video v : s.videos.values()) {
            if (v.owner == u.id) {
                t = Math.max(t, v.time);
            }
        }
        return t;
    }

    private JsonObject impressions(Api.Req r, Store.User about) {
        List<Store.Impression> all = new ArrayList<>();
        for (Store.Impression i : s.impressions) {
            if (i.about == about.id) {
                all.add(0, i);
            }
        }
        Api.Page<Store.Impression> p = Api.page(r, all);
        List<JsonObject> list = new ArrayList<>();
        for (Store.Impression i : p.items) {
            list.add(J.o("id", i.id, "answerTxt", i.text, "msgReadStatus", i.read ? 1 : 0, "creatTime", i.time));
            if (about.id == r.me.id) {
                i.read = true;
            }
        }
        return J.o("toTalSize", p.total, "pageSet", p.pageSet, "findRespVoListSize", list.size(),
                "findRespVoList", list, "ext1", "");
    }

    /** indexMsgUnreadNumber: what is unread for me, by kind. */
    private JsonObject unreadNumbers(Store.User me) {
        int apply = 0, requestMsgs = 0, qa = 0, impression = 0, groups = 0, laterFriends = 0, subs = 0;
        Map<String, Integer> byType = new HashMap<>();
        for (Store.FriendRequest q : s.requests.values()) {
            if (q.to == me.id && !q.read) {
                apply++;
            }
        }
        for (Store.RequestMsg m : s.requestMsgs) {
            if (m.to == me.id && !m.read) {
                requestMsgs++;
            }
        }
        for (Store.Inbox m : s.inbox) {
            if (m.to == me.id && !m.read) {
                byType.merge(m.type, 1, Integer::sum);
            }
        }
        for (Store.VideoQA q : s.videoQAs) {
            if (q.replyUserId.equals(String.valueOf(me.id)) && !q.read) {
                qa++;
            }
        }
        for (Store.Impression i : s.impressions) {
            if (i.about == me.id && !i.read) {
                impression++;
            }
        }
        for (Store.Group g : s.groups.values()) {
            if (g.nominated.contains(me.id) && !VideoRoutes.completed(s, g)) {
                groups++;
            }
        }
        for (String k : s.smsInvites) {
            if (k.startsWith(me.id + ":")) {
                Store.User u = s.byLogin(k.substring(k.indexOf(':') + 1));
                if (u != null && !s.friends(me.id, u.id)) {
                    laterFriends++;
                }
            }
        }
        for (Store.Video v : s.videos.values()) {
            Store.Video sup = s.videos.get(v.superVideoId);
            if ("SUB".equals(v.correlationType) && sup != null && sup.owner == me.id && v.owner != me.id
                    && !v.readBy.contains(me.id)) {
                subs++;
            }
        }
        int gift = byType.getOrDefault("gift", 0), vote = byType.getOrDefault("vote_video", 0);
        int cheer = byType.getOrDefault("video_cheer", 0), sys = byType.getOrDefault("sysMsg", 0);
        int all = apply + requestMsgs + gift + vote + cheer + sys + qa + impression;
        return J.o("regAddFriendSize", laterFriends, "vote_video", vote, "gift", gift, "impressionMsgNum", impression,
                "apply_add_friend", apply, "video_self_vlog", 0, "video_cheer", cheer, "groupVideoMsgNum", groups,
                "indexAllMsgUnreadNum", all, "questionAnswerMsgSize", qa, "requestMsgUnreadNum", requestMsgs,
                "userCorrelationSubVideoUnreadMsgSize", subs, "userMentionUnreadMsgSize", 0);
    }

    /** Whether a video's stickers, as the send screen posts them (coordinateArrJson), mention this user. */
    private static boolean mentionedIn(String stickers, int userId) {
        if (stickers.isEmpty()) {
            return false;
        }
        for (JsonElement e : Server.GSON.fromJson(stickers, JsonArray.class)) {
            JsonObject sticker = e.getAsJsonObject();
            if ("coordinateUserMention".equals(sticker.get("type").getAsString())
                    && String.valueOf(userId).equals(sticker.get("userId").getAsString())) {
                return true;
            }
        }
        return false;
    }

    /** readMsg / readIndexMsg: marks one kind (or all) read. */
    private void markRead(Store.User me, String type) {
        boolean all = type.isEmpty() || "all".equals(type);
        for (Store.Inbox m : s.inbox) {
            if (m.to == me.id && (all || m.type.equals(type))) {
                m.read = true;
            }
        }
        if (all || "apply_add_friend".equals(type)) {
            for (Store.FriendRequest q : s.requests.values()) {
                if (q.to == me.id) {
                    q.read = true;
                }
            }
        }
        if (all || "request_msg".equals(type)) {
            for (Store.RequestMsg m : s.requestMsgs) {
                if (m.to == me.id) {
                    m.read = true;
                }
            }
        }
    }
}
