// Part of the backend stand-in: codes, register, login, profile and account settings.
package com.ralnetra.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import static com.ralnetra.backend.Api.ERROR;

final class AccountRoutes {
    private final Store s;

    AccountRoutes(Api api, Store s) {
        this.s = s;
        api.open("common/sendSmsV3", this::sendSmsV3);
        api.open("common/validSmsCode", this::validSmsCode);
        api.open("common/sendSms", r -> {
            s.issueCode(r.f("mobile"), r.f("code"));
            return new JsonObject();
        });
        api.open("common/sendMailSms", r -> {
            if (s.byLogin(r.f("username")) == null) {
                throw new Api.Fail(ERROR, "No account with this e-mail");
            }
            s.issueCode(r.f("username"), r.f("code"));
            return new JsonObject();
        });
        api.open("common/checkCode", r -> {
            int err = peekCode(r.f("username"), r.f("smsCode"));
            if (err != 0) {
                throw new Api.Fail(ERROR, err == 7 ? "The code has expired" : "Wrong code");
            }
            return new JsonObject();
        });
        api.open("user/register", r -> {
            register(r);
            return new JsonObject();
        });
        api.open("user/registerAndLoginV2", r -> {
            Store.User u = register(r);
            return s.account(u, s.login(u));
        });
        api.open("user/login", r -> {
            Store.User u = s.byLogin(r.f("userName"));
            if (u == null || u.passWord.isEmpty() || !u.passWord.equals(r.f("passWord"))) {
                throw new Api.Fail(ERROR, "Wrong user name or password");
            }
            return s.account(u, s.login(u));
        });
        api.open("user/getPassWord", r -> {
            Store.User u = s.byLogin(r.f("userName"));
            if (u == null) {
                throw new Api.Fail(ERROR, "No such account");
            }
            s.issueCode(r.f("userName"), "resetPassWord");
            return new JsonObject();
        });
        api.open("user/resetPassWord", r -> {
            Store.User u = s.byLogin(r.f("userName"));
            if (u == null) {
                throw new Api.Fail(ERROR, "No such account");
            }
            int err = s.checkCode(r.f("userName"), r.f("smsCode"));
            if (err != 0) {
                throw new Api.Fail(ERROR, err == 7 ? "The code has expired" : "Wrong code");
            }
            u.passWord = r.f("passWord");
            return new JsonObject();
        });
        api.on("user/getUser", r -> s.account(r.me, r.token));
        api.on("user/logout", r -> {
            s.logout(r.token);
            return new JsonObject();
        });
        api.on("user/oauthLogin", r -> J.o("logOutUserDelStatus", delStatus(r.me)));
        api.on("user/saveUserInfo", this::saveUserInfo);
        api.on("user/savePushReg", r -> {
            r.me.pushTokens = r.f("pushTokens");
            return new JsonObject();
        });
        api.open("user/saveAppOnlineTime", r -> {
            if (r.me != null) {
                r.me.lastOnline = r.l("appClientCloseTimeStamp");
            }
            return new JsonObject();
        });
        api.on("user/saveLogOutUser", r -> {
            r.me.logOutReason = r.f("logOutReason");
            return new JsonObject();
        });
        api.on("user/getUserAccBalance", r -> J.o("balanceSum", r.me.balance));
        api.on("user/getToolkitTxt", r -> {
            JsonObject o = s.toolkit(r.me);
            o.addProperty("id", r.me.toolkitId == null ? "" : r.me.toolkitId);
            return o;
        });
        api.on("user/saveToolkitTxt", r -> {
            for (String k : new String[]{"giftTxt", "friendTxt", "bombTxt", "likeTxt",
                    "giftTxtUrl", "friendTxtUrl", "bombTxtUrl", "likeTxtUrl"}) {
                if (r.form.containsKey(k)) {
                    r.me.toolkit.put(k, r.f(k));
                }
            }
            if (r.me.toolkitId == null) {
                r.me.toolkitId = String.valueOf(s.newId());
            }
            return new JsonObject();
        });
        api.on("user/delToolkitTxt", r -> {
            // toolkitType names the entry (like, gift, friend, bomb); without it all are removed.
            String type = r.f("toolkitType");
            r.me.toolkit.keySet().removeIf(k -> type.isEmpty() || k.startsWith(type));
            return new JsonObject();
        });
        api.on("userCards/getUserAuthCardsList", r -> s.cards(r.me));
        api.on("userCards/saveUserAuthCards", r -> {
            // a card not set up yet comes with id 0; cardsNo names its platform
            long id = r.has("id") && r.l("id") > 0 ? r.l("id") : s.newId();
            long no = r.l("cardsNo");
            r.me.cards.removeIf(c -> c.get("cardsNo").getAsLong() == no);
            r.me.cards.add(J.o("id", id, "cardsUserName", r.f("cardsUserName"), "cardsNo", no));
            return new JsonObject();
        });
        api.on("videoPond/saveVideoBirthday", r -> {
            r.me.videoBirthday = r.l("birthday");
            return new JsonObject();
        });
        api.on("user/getBootAnimationFlag", r -> J.o("bootAnimationFlag", r.me.bootAnimationFlag));
        api.on("user/saveBootAnimationFlag", r -> {
            r.me.bootAnimationFlag = "1";
            return J.o("bootAnimationFlag", r.me.bootAnimationFlag);
        });
        // The IM side's profile lookup (the NIM stand-in's UserService): accids is a JSON array of
        // IM accounts; each one issued here answers with its name and avatar, unknown ones are left out.
        api.open("nim/user/getUinfos", r -> {
            JsonArray uinfos = new JsonArray();
            for (JsonElement accid : JsonParser.parseString(r.f("accids")).getAsJsonArray()) {
                for (Store.User u : s.users.values()) {
                    if (accid.getAsString().equals(u.yxAccid)) {
                        uinfos.add(J.o("accid", u.yxAccid, "name", u.eName, "icon", u.headImgUrl));
                    }
                }
            }
            return new Api.Whole(J.o("code", 200, "uinfos", uinfos));
        });
    }

    /** The login identifier a code request is about (e-mail, or the phone number). */
    private static String login(Api.Req r) {
        return r.f("userName");
    }

    /**
     * sendSmsV3: code = login | register | phoneBind (a code is sent) or loginFreeAuth |
     * registerFreeAuth (no code). errCode 0 sent, 1 not registered, 2 already registered (5 for phoneBind),
     * 100 logged in at once.
     */
    private Object sendSmsV3(Api.Req r) {
        String login = login(r);
        String purpose = r.f("code");
        Store.User u = s.byLogin(login);
        JsonObject d = J.o("code", purpose, "isUserExists", String.valueOf(u != null), "dataType", purpose,
                "isValidSmsCode", "false", "logOutUserDelStatus", "0");
        int err;
        if (login.isEmpty()) {
            err = 4;
        } else if ("login".equals(purpose)) {
            err = u == null ? 1 : 0;
        } else if ("register".equals(purpose)) {
            err = u == null ? 0 : 2;
        } else if ("phoneBind".equals(purpose)) {
            // the binding screens read 5 as "this number is already bound"
            err = u == null ? 0 : 5;
        } else if ("loginFreeAuth".equals(purpose)) {
            err = u == null ? 1 : 100;
        } else if ("registerFreeAuth".equals(purpose)) {
            err = u == null ? 100 : 2;
        } else {
            err = 4;
        }
        // a registered number on the register screen continues as a login, so it gets a code too
        if (err == 0 || err == 2 && "register".equals(purpose)) {
            s.issueCode(login, purpose);
            d.addProperty("sendSmsStatus", "true");
        } else if (err == 100) {
            boolean created = u == null;
            if (created) {
                u = s.newUser(login, r.f("eName"));
                u.areaCode = r.f("areaCode");
            }
            d.addProperty("dataType", created ? "loginRegistered" : "login");
            d.addProperty("logOutUserDelStatus", delStatus(u));
            d.add("dataObject", s.account(u, s.login(u)));
        }
        d.addProperty("errCode", err);
        return d;
    }

    /** validSmsCode: errCode 6 wrong, 7 expired; 0 logs in (dataType login / loginRegistered). */
    private Object validSmsCode(Api.Req r) {
        String login = login(r);
        String purpose = r.f("code");
        int err = s.checkCode(login, r.f("smsCode"));
        JsonObject d = J.o("errCode", err, "code", purpose, "isValidSmsCode", String.valueOf(err == 0),
                "logOutUserDelStatus", "0");
        if (err != 0) {
            return d;
        }
        Store.User u = s.byLogin(login);
        if ("phoneBind".equals(purpose)) {
            if (r.me != null) {
                r.me.telphone = login;
                r.me.areaCode = r.f("areaCode");
            }
            d.addProperty("dataType", "phoneBind");
            d.addProperty("bindPhone", login);
            return d;
        }
        boolean created = u == null;
        if (created) {
            u = s.newUser(login, r.f("eName"));
            u.areaCode = r.f("areaCode");
        }
        d.addProperty("isUserExists", String.valueOf(!created));
        d.addProperty("dataType", created ? "loginRegistered" : "login");
        d.addProperty("logOutUserDelStatus", delStatus(u));
        d.add("dataObject", s.account(u, s.login(u)));
        return d;
    }

    /**
     * PENDING when the user asked for deletion (saveLogOutUser); logging in again reactivates the
     * account, so the request is dropped. "0" otherwise.
     */
    private static String delStatus(Store.User u) {
        if (u.logOutReason.isEmpty()) {
            return "0";
        }
        u.logOutReason = "";
        return "PENDING";
    }

    /** Checks a code without using it up (checkCode comes before resetPassWord). */
    private int peekCode(String login, String code) {
        Store.Code c = s.codes.get(login.toLowerCase());
        if (c == null || !c.code.equals(code)) {
            return 6;
        }
        return c.expires < Store.now() ? 7 : 0;
    }

    /** register / registerAndLoginV2: a free user name and a password; a code, when sent, must match. */
    private Store.User register(Api.Req r) {
        String login = r.f("userName");
        if (login.isEmpty() || r.f("passWord").isEmpty()) {
            throw new Api.Fail(ERROR, "User name and password are needed");
        }
        if (s.byLogin(login) != null) {
            throw new Api.Fail(ERROR, "This account is already registered");
        }
        if (r.has("smsCode") && s.codes.containsKey(login.toLowerCase())) {
            int err = s.checkCode(login, r.f("smsCode"));
            if (err != 0) {
                throw new Api.Fail(ERROR, err == 7 ? "The code has expired" : "Wrong code");
            }
        }
        Store.User u = s.newUser(login, r.f("eName"));
        u.passWord = r.f("passWord");
        u.registerMode = r.f("registerMode");
        u.country = r.f("country");
        return u;
    }

    /** saveUserInfo (NetPerfectUserInfo JSON): every field sent replaces the stored one. */
    private Object saveUserInfo(Api.Req r) {
        Store.User u = r.me;
        if (r.has("eName")) u.eName = r.f("eName");
        if (r.has("cName")) u.cName = r.f("cName");
        if (r.has("headImgUrl")) u.headImgUrl = s.media(r.f("headImgUrl"));
        if (r.has("birthday")) u.birthday = r.f("birthday");
        if (r.has("gender")) u.gender = r.i("gender");
        if (r.has("location")) u.location = r.f("location");
        if (r.has("school")) u.school = r.f("school");
        if (r.has("social")) u.social = r.f("social");
        if (r.has("frogId")) {
            Store.User other = null;
            for (Store.User x : s.users.values()) {
                if (x.id != u.id && x.frogId.equalsIgnoreCase(r.f("frogId"))) {
                    other = x;
                }
            }
            if (other != null) {
                throw new Api.Fail(ERROR, "This id is taken");
            }
            u.frogId = r.f("frogId");
        }
        if (r.has("interest")) u.interest = r.f("interest");
        if (r.has("invitationCode")) u.invitationCode = r.f("invitationCode");
        if (r.has("parentalID")) u.parentalId = r.f("parentalID");
        if (r.has("onlinePopFlag")) u.onlinePopFlag = r.f("onlinePopFlag");
        if (r.has("onlyFriendFlag")) u.onlyFriendFlag = r.f("onlyFriendFlag");
        if (r.has("upImgSite")) u.upImgSite = r.f("upImgSite");
        if (r.has("vcrUrl")) u.vcrUrl = s.media(r.f("vcrUrl"));
        if (r.has("vcrImgUrl")) u.vcrImgUrl = s.media(r.f("vcrImgUrl"));
        return new JsonObject();
    }
}
