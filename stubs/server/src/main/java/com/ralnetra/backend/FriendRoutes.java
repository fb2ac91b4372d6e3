// Part of the backend stand-in: friends, requests, best friends, contacts, search and blocks.
package com.ralnetra.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.ralnetra.backend.Api.ERROR;

final class FriendRoutes {
    private final Store s;
    /** Names the user gave uploaded contacts, by "userId:phone". */
    private final Map<String, String> contactNames = new HashMap<>();

    FriendRoutes(Api api, Store s) {
        this.s = s;
        api.on("friend/attentionV2", r -> attention(r.me, r.f("friendUserId")));
        api.on("friend/attentionConfirm", r -> attention(r.me, r.f("friendUserId")));
        api.on("friend/unsubscribe", r -> {
            Store.User o = other(r);
            s.unfriend(r.me.id, o.id);
            return new JsonObject();
        });
        api.on("index/delAddFriendRequest", r -> {
            Store.User o = other(r);
            if (s.requests.remove(o.id + ":" + r.me.id) == null) {
                throw new Api.Fail(ERROR, "There is no such request");
            }
            return new JsonObject();
        });
        api.on("friend/delQuickAdd", r -> {
            s.hiddenSuggestions.add(r.me.id + ":" + other(r).id);
            return new JsonObject();
        });
        api.on("friend/getFriendStatusInfo", r -> {
            Store.User o = other(r);
            // the "..." menu offers unfriend for "2" and "3": friends read as "3" here
            return J.o("addFriendStatus", s.friends(r.me.id, o.id) ? "3" : s.status(r.me, o),
                    "blacklist", s.blocks.contains(r.me.id + ":" + o.id),
                    "friendUserId", o.id);
        });
        api.on("friend/getMsgChatStatus", r -> {
            Store.User o = other(r);
            boolean allow = s.chatAllowed(r.me, o);
            return J.o("chatStatus", allow ? "allow" : "request", "videoUserYXid", allow ? o.yxAccid : "");
        });
        api.on("friend/getFriendsList", r -> friendsList(r.me));
        api.on("friend/saveUserPhoneBookList", r -> {
            saveContacts(r.me, r.f("friendOLKList"));
            return friendsList(r.me);
        });
        api.on("friend/saveFriendOLK", r -> {
            saveContacts(r.me, r.f("friendOLKList"));
            return contacts(r.me);
        });
        api.on("friend/getFriendOLK", r -> contacts(r.me));
        api.on("friend/quickAddList", r -> {
            Api.Page<Store.User> p = Api.page(r, suggestions(r.me));
            List<JsonObject> list = new ArrayList<>();
            for (Store.User u : p.items) {
                list.add(J.o("addFriendStatus", s.status(r.me, u), "friendUserId", String.valueOf(u.id),
                        "eName", u.eName, "cName", u.cName, "headImgUrl", ImCipher.encrypt(u.headImgUrl),
                        "social", u.social, "createTime", u.regTime,
                        "msgContent", s.mutualFriends(r.me.id, u.id).size() + " mutual friends"));
            }
            return J.o("toTalSize", p.total, "findRespVoListSize", list.size(), "pageSet", p.pageSet,
                    "findRespVoList", list);
        });
        api.on("bestFriend/addBestFriend", r -> {
            Store.User o = other(r);
            if (!s.friends(r.me.id, o.id)) {
                throw new Api.Fail(ERROR, "Only friends can be best friends");
            }
            Store.BestFriend b = bestFriend(r.me.id, o.id);
            if (b == null) {
                b = new Store.BestFriend();
                b.id = s.newId();
                b.owner = r.me.id;
                b.friend = o.id;
                s.bestFriends.add(b);
            }
            return J.o("id", b.id, "friendUserId", ImCipher.encrypt(String.valueOf(o.id)), "friendUserAccId", o.yxAccid,
                    "headImgUrl", o.headImgUrl, "cName", o.cName, "eName", o.eName,
                    "friendNewMsgSize", unreadFrom(r.me, o));
        });
        api.on("bestFriend/delBestFriend", r -> {
            long id = r.l("id");
            if (!s.bestFriends.removeIf(b -> b.id == id && b.owner == r.me.id)) {
                throw new Api.Fail(ERROR, "There is no such best friend");
            }
            return new JsonObject();
        });
        api.on("bestFriend/getAddBestFriendList", r -> {
            // the friends who have me as a best friend
            List<Store.User> all = new ArrayList<>();
            for (Store.User u : s.friendsOf(r.me.id)) {
                if (bestFriend(u.id, r.me.id) != null) {
                    all.add(u);
                }
            }
            Api.Page<Store.User> p = Api.page(r, all);
            List<JsonObject> list = new ArrayList<>();
            for (Store.User u : p.items) {
                list.add(J.o("id", u.id, "friendUserId", String.valueOf(u.id), "friendUserAccId", u.yxAccid,
                        "headImgUrl", u.headImgUrl, "social", u.social, "cName", u.cName, "eName", u.eName,
                        "friendNewMsgSize", String.valueOf(unreadFrom(r.me, u))));
            }
            return J.o("findRespVoListSize", list.size(), "pageSet", p.pageSet, "toTalSize", p.total,
                    "findRespVoList", list);
        });
        api.on("index/getIndexFriendListInfo", r -> {
            List<JsonObject> list = new ArrayList<>();
            for (Store.BestFriend b : s.bestFriends) {
                Store.User u = s.users.get(b.friend);
                if (b.owner == r.me.id && u != null) {
                    list.add(J.o("id", b.id, "friendUserId", String.valueOf(u.id), "friendUserAccId", u.yxAccid,
                            "headImgUrl", u.headImgUrl, "cName", u.cName, "eName", u.eName,
                            "friendNewMsgSize", unreadFrom(r.me, u)));
                }
            }
            int newVlogs = 0;
            for (Store.Video v : s.videos.values()) {
                if (s.friends(r.me.id, v.owner) && s.visible(v, r.me) && !v.readBy.contains(r.me.id)) {
                    newVlogs++;
                }
            }
            return J.o("bestFriendUserSize", list.size(), "friendNewVlogSize", newVlogs,
                    "bestFriendUserInfoList", list, "lampInfo", MiscRoutes.lamp(s, r.me));
        });
        api.on("search/getUserENameList", r -> {
            String q = r.f("selectValue").toLowerCase();
            List<Store.User> all = new ArrayList<>();
            for (Store.User u : s.users.values()) {
                if (u.id != r.me.id && !s.blocked(r.me.id, u.id) && !q.isEmpty()
                        && (u.eName.toLowerCase().contains(q) || u.frogId.toLowerCase().contains(q))) {
                    all.add(u);
                }
            }
            Api.Page<Store.User> p = Api.page(r, all);
            List<JsonObject> list = new ArrayList<>();
            for (Store.User u : p.items) {
                list.add(s.brief(u));
            }
            return J.o("pageSet", p.pageSet, "toTalSize", p.total, "userSearchList", list);
        });
        api.on("shake/saveUserShake", r -> {
            s.shakes.add(r.me.id + ":" + other(r).id);
            s.shakeTimes.put(r.me.id + ":" + other(r).id, Store.now());
            return new JsonObject();
        });
        api.on("shake/ignoreUserShake", r -> {
            Store.User o = other(r);
            s.shakes.remove(o.id + ":" + r.me.id);
            return new JsonObject();
        });
        api.on("shake/getUserShakeRecUserInfoList", r -> {
            List<Store.User> all = new ArrayList<>();
            for (String k : s.shakes) {
                String[] ids = k.split(":");
                if (ids[1].equals(String.valueOf(r.me.id))) {
                    all.add(s.user(ids[0]));
                }
            }
            Api.Page<Store.User> p = Api.page(r, all);
            List<JsonObject> list = new ArrayList<>();
            for (Store.User u : p.items) {
                JsonObject o = s.brief(u);
                o.addProperty("addFriendStatus", s.status(r.me, u));
                // the WYD cards (ShakeUSerInfoBean) read the name and avatar under these keys
                o.addProperty("userEName", u.eName);
                o.addProperty("userHeadImgUrl", u.headImgUrl);
                list.add(o);
            }
            return J.o("pageSet", p.pageSet, "toTalSize", p.total, "findRespVoListSize", list.size(),
                    "findRespVoList", list);
        });
        api.on("user/reportAndBlacklist", r -> {
            String type = r.f("type");
            if ("blacklist".equals(type)) {
                Store.User o = other(r);
                s.blocks.add(r.me.id + ":" + o.id);
            }
            s.reports.add(J.o("userId", r.me.id, "friendUserId", r.f("friendUserId"), "type", type,
                    "reportType", r.f("reportType"), "reportDes", r.f("reportDes"), "videoId", r.f("videoId"),
                    "time", Store.now()));
            MessageRoutes.sysMsg(s, r.me.id, "Thanks", "We received your " + ("feedback".equals(type) ? "feedback" : "report") + ".");
            return new JsonObject();
        });
        api.on("user/cancelBlacklist", r -> {
            if (!s.blocks.remove(r.me.id + ":" + other(r).id)) {
                throw new Api.Fail(ERROR, "This user is not blocked");
            }
            return new JsonObject();
        });
        api.on("user/getFriendList", r -> {
            Store.User who = r.has("userId") ? s.user(r.f("userId")) : r.me;
            List<JsonObject> list = new ArrayList<>();
            for (Store.User u : s.friendsOf(who == null ? r.me.id : who.id)) {
                list.add(J.o("friendUserId", String.valueOf(u.id), "headImgUrl", u.headImgUrl, "cName", u.cName,
                        "eName", u.eName, "location", u.location, "locationTranslate", u.location, "social", u.social));
            }
            return J.a(list);
        });
        api.on("user/getFriendMsgUserListV2", r -> sendToList(r.me));
        api.on("user/getFriendMsgUserListV3", r -> sendToList(r.me));
        api.on("user/getFriendMsgUserList", r -> sendToList(r.me));
        api.on("user/getFriendUser", r -> person(r.me, other(r)));
        api.on("user/getBestFriendOfList", r -> bestFriendOf(r, user(r.f("videoUserId"))));
        api.on("user/getMutualFriendList", r -> {
            Store.User o = user(r.f("videoUserId"));
            Api.Page<Store.User> p = Api.page(r, s.mutualFriends(r.me.id, o.id));
            List<JsonObject> list = new ArrayList<>();
            for (Store.User u : p.items) {
                list.add(J.o("addFriendStatus", s.status(r.me, u), "bestFriendName", u.eName,
                        "bestFriendHeadImg", u.headImgUrl, "bestFriendUserId", ImCipher.encrypt(String.valueOf(u.id)),
                        "friendType", "APP", "telPhone", ImCipher.encrypt(u.telphone), "social", u.social));
            }
            return J.o("findRespVoList", list, "findRespVoListSize", list.size(), "pageSet", p.pageSet,
                    "toTalSize", p.total, "ext1", "");
        });
        api.on("user/getVideoUserInfo", r -> {
            Store.User o = user(r.f("videoUserId"));
            List<String> boosters = new ArrayList<>();
            for (String k : s.boosts.keySet()) {
                String[] ids = k.split(":");
                if (ids[1].equals(String.valueOf(o.id))) {
                    boosters.add(s.user(ids[0]).headImgUrl);
                }
            }
            return J.o("boostedAttitudes", J.o("boostedAttitudesHeadImgList", boosters, "boostedAttitudesSize", boosters.size()),
                    "friendUserInfo", J.o("friendLikeTotal", s.likesOf(o.id), "headImgUrl", o.headImgUrl,
                            "friendsTotal", s.friendsOf(o.id).size(), "friendUserId", String.valueOf(o.id),
                            "addFriendStatus", s.status(r.me, o), "cardsList", J.a(o.cards)),
                    "mutualFriend", mutual(r.me, o));
        });
        api.on("userRegFriend/smsInviteSave", r -> {
            s.smsInvites.add(r.me.id + ":" + r.f("telPhone"));
            return new JsonObject();
        });
        api.on("userRegFriend/getRegAddFriendListV2", r -> J.a(laterRegistered(r.me)));
        api.on("userRegFriend/acceptLaterUserAddFriend", r -> {
            Store.User o = other(r);
            s.smsInvites.remove(r.me.id + ":" + o.telphone);
            // the popup sends "accept" or "Later"
            if ("accept".equals(r.f("type"))) {
                attention(r.me, String.valueOf(o.id));
            }
            return new JsonObject();
        });
        api.open("userRegFriend/receiveFirebaseDynamicSave", r -> {
            if (r.me != null) {
                Server.log("invite link of " + r.me.id + ": " + r.f("link"));
            }
            return new JsonObject();
        });
    }

    private Store.User user(String id) {
        Store.User u = s.user(id);
        if (u == null) {
            throw new Api.Fail(ERROR, "No such user");
        }
        return u;
    }

    private Store.User other(Api.Req r) {
        return user(r.f("friendUserId"));
    }

    /** attentionV2: asks to be friends, or accepts the request the other side made. */
    JsonObject attention(Store.User me, String friendUserId) {
        Store.User o = user(friendUserId);
        if (o.id == me.id) {
            throw new Api.Fail(ERROR, "You can't add yourself");
        }
        if (s.blocked(me.id, o.id)) {
            throw new Api.Fail(ERROR, "You can't add this user");
        }
        if (!s.friends(me.id, o.id)) {
            if (s.request(o.id, me.id) != null) {
                s.befriend(me.id, o.id);
                Server.log(me.id + " accepted " + o.id);
            } else if (s.request(me.id, o.id) == null) {
                Store.FriendRequest q = new Store.FriendRequest();
                q.id = s.newId();
                q.from = me.id;
                q.to = o.id;
                q.time = Store.now();
                s.requests.put(me.id + ":" + o.id, q);
                Server.log(me.id + " asked " + o.id);
            }
        }
        return J.o("confirmFlag", false, "confirmTitle", "", "confirmContent", "", "addFriendStatus", s.status(me, o));
    }

    private Store.BestFriend bestFriend(int owner, int friend) {
        for (Store.BestFriend b : s.bestFriends) {
            if (b.owner == owner && b.friend == friend) {
                return b;
            }
        }
        return null;
    }

    /** Unread things from a friend: videos not yet watched. */
    private int unreadFrom(Store.User me, Store.User u) {
        int n = 0;
        for (Store.Video v : s.videos.values()) {
            if (v.owner == u.id && s.visible(v, me) && !v.readBy.contains(me.id)) {
                n++;
            }
        }
        return n;
    }

    /** FriendsBean[]: friends, then uploaded contacts (ids, phones and pictures encrypted). */
    private JsonArray friendsList(Store.User me) {
        List<JsonObject> list = new ArrayList<>();
        List<Integer> seen = new ArrayList<>();
        for (Store.User u : s.friendsOf(me.id)) {
            seen.add(u.id);
            list.add(friendBean(me, u, "APP", u.telphone));
        }
        for (String phone : s.contactPhones.getOrDefault(me.id, new ArrayList<>())) {
            Store.User u = s.byLogin(phone);
            if (u == null) {
                list.add(J.o("friendUserId", "", "eName", contactName(me, phone), "headImgUrl", "", "accYxId", "",
                        "telPhone", ImCipher.encrypt(phone), "social", "", "friendType", "CONTACTS",
                        "addFriendStatus", "", "location", "", "locationTranslate", ""));
            } else if (u.id != me.id && !seen.contains(u.id)) {
                seen.add(u.id);
                list.add(friendBean(me, u, "APP", phone));
            }
        }
        return J.a(list);
    }

    private JsonObject friendBean(Store.User me, Store.User u, String type, String phone) {
        return J.o("friendUserId", ImCipher.encrypt(String.valueOf(u.id)), "eName", u.eName,
                "headImgUrl", ImCipher.encrypt(u.headImgUrl), "accYxId", ImCipher.encrypt(u.yxAccid),
                "telPhone", ImCipher.encrypt(phone), "social", u.social, "friendType", type,
                "addFriendStatus", s.status(me, u), "location", u.location, "locationTranslate", u.location);
    }

    private String contactName(Store.User me, String phone) {
        return contactNames.getOrDefault(me.id + ":" + phone, phone);
    }

    /** friendOLKList: a JSON array of {note, telPhone, eName}. */
    private void saveContacts(Store.User me, String json) {
        List<String> phones = s.contactPhones.computeIfAbsent(me.id, k -> new ArrayList<>());
        JsonArray a;
        try {
            a = Server.GSON.fromJson(json, JsonArray.class);
        } catch (RuntimeException e) {
            throw new Api.Fail(ERROR, "Bad contact list");
        }
        if (a == null) {
            return;
        }
        for (JsonElement e : a) {
            JsonObject c = e.getAsJsonObject();
            String phone = c.has("telPhone") ? c.get("telPhone").getAsString().replaceAll("[^0-9+]", "") : "";
            if (phone.isEmpty()) {
                continue;
            }
            if (!phones.contains(phone)) {
                phones.add(phone);
            }
            if (c.has("eName")) {
                contactNames.put(me.id + ":" + phone, c.get("eName").getAsString());
            }
        }
    }

    /** TLPListModel / AddFriendTLPBean[]: each contact, registered (regFlag 1) or not. */
    private JsonArray contacts(Store.User me) {
        List<JsonObject> list = new ArrayList<>();
        for (String phone : s.contactPhones.getOrDefault(me.id, new ArrayList<>())) {
            Store.User u = s.byLogin(phone);
            if (u != null && u.id == me.id) {
                continue;
            }
            list.add(J.o("telPhone", phone, "regFlag", u == null ? 0 : 1,
                    "addFlag", u == null ? "" : s.status(me, u),
                    "friendUserId", u == null ? "" : String.valueOf(u.id),
                    "eName", u == null ? contactName(me, phone) : u.eName,
                    "headImgUrl", u == null ? "" : u.headImgUrl, "social", u == null ? "" : u.social));
        }
        return J.a(list);
    }

    /** People to add: not me, not related, not blocked, not dismissed; most mutual friends first. */
    private List<Store.User> suggestions(Store.User me) {
        List<Store.User> all = new ArrayList<>();
        for (Store.User u : s.users.values()) {
            if (u.id != me.id && "0".equals(s.status(me, u)) && !s.blocked(me.id, u.id)
                    && !s.hiddenSuggestions.contains(me.id + ":" + u.id)) {
                all.add(u);
            }
        }
        all.sort(Comparator.comparingInt((Store.User u) -> -s.mutualFriends(me.id, u.id).size()));
        return all;
    }

    /** The send-to picker: all friends, and those with something unread on top. */
    private JsonObject sendToList(Store.User me) {
        List<JsonObject> all = new ArrayList<>();
        List<JsonObject> recent = new ArrayList<>();
        for (Store.User u : s.friendsOf(me.id)) {
            JsonObject o = J.o("friendUserId", String.valueOf(u.id), "headImgUrl", u.headImgUrl, "location", u.location,
                    "locationTranslate", u.location, "social", u.social, "cName", u.cName, "eName", u.eName,
                    "msgTipTxt", "");
            all.add(o);
            int unread = unreadFrom(me, u);
            if (unread > 0) {
                JsonObject c = o.deepCopy();
                c.addProperty("msgTipTxt", unread + " new");
                recent.add(c);
            }
        }
        return J.o("friendUserList", all, "friendUserMsgList", recent);
    }

    private JsonObject mutual(Store.User me, Store.User o) {
        List<Store.User> mutual = s.mutualFriends(me.id, o.id);
        List<String> heads = new ArrayList<>();
        for (Store.User u : mutual) {
            heads.add(u.headImgUrl);
        }
        List<JsonObject> of = bestFriendOfRows(me, o);
        return J.o("addFriendStatus", s.status(me, o), "mutualFriendSize", mutual.size(), "mutualFriendHeadImgList", heads,
                "bestFriendOfList", of, "bestFriendOfSize", of.size());
    }

    /** Those who made o their best friend. */
    private List<JsonObject> bestFriendOfRows(Store.User me, Store.User o) {
        List<JsonObject> list = new ArrayList<>();
        for (Store.BestFriend b : s.bestFriends) {
            Store.User u = s.users.get(b.owner);
            if (b.friend == o.id && u != null) {
                list.add(J.o("addFriendStatus", s.status(me, u), "bestFriendHeadImg", u.headImgUrl,
                        "bestFriendName", u.eName, "bestFriendUserId", String.valueOf(u.id), "friendType", "APP",
                        "telPhone", "", "social", u.social));
            }
        }
        return list;
    }

    private JsonObject bestFriendOf(Api.Req r, Store.User o) {
        Api.Page<JsonObject> p = Api.page(r, bestFriendOfRows(r.me, o));
        return J.o("findRespVoList", p.items, "findRespVoListSize", p.items.size(), "pageSet", p.pageSet,
                "toTalSize", p.total, "ext1", "");
    }

    /** UserInfoBean (frog.person): another user's profile. */
    private JsonObject person(Store.User me, Store.User o) {
        long videos = s.videos.values().stream().filter(v -> v.owner == o.id).count();
        return J.o("eName", o.eName, "cName", o.cName, "headImgUrl", o.headImgUrl, "userName", o.eName,
                "gender", o.gender, "location", o.location, "locationTranslate", o.location, "country", o.country,
                "birthday", o.birthday, "regTime", o.regTime, "social", o.social, "userAccid", o.yxAccid,
                "authenticationStatus", o.authenticationStatus, "vcrUrl", o.vcrUrl, "vcrImgUrl", o.vcrImgUrl,
                "lookSize", String.valueOf(s.lookSize(o.id)), "addFriendStatus", s.status(me, o),
                "followStatus", s.status(me, o), "registerMode", o.registerMode, "parentalId", o.parentalId,
                "friendVideoSupFlag", videos > 0, "userLockFlag", s.blocked(me.id, o.id), "cnmsb", false,
                "mutualFriend", mutual(me, o), "durating", "",
                "userActivityData", J.o("friendsTotal", s.friendsOf(o.id).size(), "friendLikeTotal", s.likesOf(o.id),
                        "friendAttentionTotal", s.friendsOf(o.id).size(), "sentVideoTotal", videos, "leaderboard", false),
                "userAuthCardsData", s.cards(o));
    }

    /** People I invited by SMS who have an account now and are not yet my friends. */
    private List<JsonObject> laterRegistered(Store.User me) {
        List<JsonObject> list = new ArrayList<>();
        for (String k : s.smsInvites) {
            if (!k.startsWith(me.id + ":")) {
                continue;
            }
            Store.User u = s.byLogin(k.substring(k.indexOf(':') + 1));
            if (u != null && u.id != me.id && !s.friends(me.id, u.id)) {
                list.add(J.o("friendUserId", String.valueOf(u.id), "friendEName", u.eName,
                        "friendHeadImgUrl", u.headImgUrl, "addTime", String.valueOf(u.regTime),
                        "addFriendMsgType", "InviteUserAdd"));
            }
        }
        return list;
    }
}
