// Stand-in for the vendor cloud: accounts and sessions (registering, log-in by phone, e-mail or WeChat, the
// picture-code log-in from a new phone, trusted phones, codes, user info and nickname, system messages, log-out,
// a forgotten password, binding a phone or address, cancellation, the profile picture, the marketing switch).
package cloud;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import cloud.HttpFront.ApiError;
import cloud.HttpFront.Call;

final class UserApi {
    /** Failed log-ins in a row after which the account is locked for RESTRICT_SECONDS. */
    static final int MAX_FAILED_LOGINS = 5;
    static final long RESTRICT_SECONDS = 600;
    static final int WRONG_ACCOUNT_OR_PASSWORD = 101;
    static final int ACCOUNT_EXISTS = 102;
    /** A right password from a phone that the account has not trusted: the app asks for the picture code. */
    static final int NEW_PHONE = 1011;

    private UserApi() {
    }

    static void register(HttpFront http, CloudState state) {
        http.open("/app/user/login/getuserbytel", call -> login(state, call, call.required("username"), call.str("password"), false));
        http.open("/app/user/login/getuserbymail", call -> login(state, call, call.required("username"), call.str("password"), false));
        // The picture code for a log-in from a new phone, drawn for the account (a phone with its area code, or an
        // e-mail address); the log-in then sends it as code.
        http.open("/app/user/login/graphicalCode", call -> picture(state.newCode(call.required("account"))));
        http.open("/app/user/login/abnormal", call -> {
            String account = call.required("account");
            if (!state.useCode(account, call.str("code"))) {
                throw new ApiError(WRONG_ACCOUNT_OR_PASSWORD, "The verification code is wrong");
            }
            return login(state, call, account, call.str("password"), true);
        });
        // WeChat log-in. No WeChat server stands behind this stand-in, so the authorisation code (authCode) stands
        // for the WeChat user. One that no account knows gets a new account, as a new user who is to bind a phone or
        // an e-mail address.
        http.open("/app/user/thirdLogin", call -> {
            String openId = call.required("authCode");
            CloudState.Account account = state.accounts().stream().filter(a -> openId.equals(a.wechatOpenId)).findFirst().orElse(null);
            boolean newUser = account == null;
            if (newUser) {
                account = state.addAccount(null, null, null, null, null);
                account.wechatOpenId = openId;
            }
            JsonObject data = session(state, call, account);
            data.addProperty("newUser", newUser);
            return data;
        });
        http.open("/user/reg/putuserbytel", call -> register(state, call, call.str("identification")));
        http.open("/user/reg/putuserbyemail", call -> register(state, call, null));
        http.open("/app/sms/sendSmsTokenByTX", call -> {
            // A number given as its country code and the rest (tel, code) is the same number written whole.
            state.newCode(call.str("phone") != null ? call.str("phone") : call.str("code") + call.required("tel"));
            return null;
        });
        http.open("/app/mail/sendemailtoken", call -> {
            state.newCode(call.required("mail"));
            return null;
        });
        http.route("/app/terminal/trusted", call -> {
            String terminal = terminal(call);
            if ("1".equals(call.str("trustedStatus"))) {
                call.account.trustedTerminals.add(terminal);
            } else {
                call.account.trustedTerminals.remove(terminal);
            }
            return null;
        });
        http.route("/user/upload/pushId", call -> {
            call.account.pushId = call.required("JPushId");
            call.account.pushType = Integer.parseInt(call.required("type"));
            return null;
        });
        http.route("/app/user/get/app-switch", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("startAdvertisementSwitch", call.account.adSwitch);
            return o;
        });
        // The ad service: no advertiser serves this stand-in, so ads are off for everyone.
        http.route("/app/oms/advertising/status", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("advertisingStatus", false);
            return o;
        });
        http.route("/app/user/edit/app-switch", call -> {
            call.account.adSwitch = Boolean.parseBoolean(call.str("startAdvertisementSwitch"));
            return null;
        });
        http.route("/app/user/get/event-marketing-switch", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("eventMarketingSwitch", call.account.eventMarketingSwitch);
            return o;
        });
        http.route("/app/user/edit/event-marketing-switch", call -> {
            call.account.eventMarketingSwitch = Boolean.parseBoolean(call.required("eventMarketingSwitch"));
            return null;
        });
        // The profile's picture: a multipart body with the account's uid and the picture as "file".
        http.route("/user/edit/uploaduserhead", call -> {
            java.util.Map<String, byte[]> parts = call.parts();
            byte[] uid = parts.get("uid");
            byte[] file = parts.get("file");
            if (uid == null || !call.account.uid.equals(new String(uid, java.nio.charset.StandardCharsets.UTF_8))) {
                throw new ApiError(401, "uid does not match the signed-in account");
            }
            if (file == null || file.length == 0) {
                throw new ApiError(400, "missing file");
            }
            call.account.avatar = file;
            return null;
        });
        http.open("/user/edit/showfileonline/{uid}", call -> {
            CloudState.Account a = state.accountByUid(call.required("uid"));
            if (a == null || a.avatar == null) {
                throw new ApiError(404, "no picture");
            }
            return a.avatar;
        });
        http.route("/app/user/getUserInfo", call -> {
            CloudState.Account a = call.account;
            JsonObject o = new JsonObject();
            o.addProperty("uid", a.uid);
            o.addProperty("nickName", a.nickName);
            o.addProperty("bindTel", a.tel);
            o.addProperty("bindEmail", a.email);
            o.addProperty("bindOpenId", a.wechatOpenId != null);
            o.addProperty("bindAppleId", false);
            return o;
        });
        http.route("/user/edit/getUsernickname", call -> {
            JsonObject o = new JsonObject();
            o.addProperty("nickName", call.account.nickName);
            o.addProperty("userName", call.account.userName);
            return o;
        });
        http.route("/user/edit/postUsernickname", call -> {
            call.account.nickName = call.required("nickName");
            return null;
        });
        http.route("/app/user/logout", call -> {
            state.endSession(call.header("token"));
            return null;
        });
        // The H5 pages' sign-in: the app hands over its session (data.appData.token) and gets a
        // session of the same account for the page. What the page is about for one of the account's
        // locks (data.wifiSN: its cloud video or cloud storage, an alarm's track) is kept on the lock's
        // record, in "pageData" under the page's session.
        http.open("/app/wechat/saveData", call -> {
            JsonObject data = call.body.getAsJsonObject("data");
            JsonObject appData = data.getAsJsonObject("appData");
            CloudState.Account a = state.accountByToken(CloudState.str(appData, "token"));
            if (a == null) {
                throw new ApiError(455, "The session has ended");
            }
            String session = state.newSession(a);
            String sn = CloudState.str(data, "wifiSN");
            JsonObject device = sn == null ? null : state.device(sn);
            if (device != null && a.uid.equals(state.owner(sn))) {
                synchronized (state) {
                    if (!device.has("pageData")) {
                        device.add("pageData", new JsonObject());
                    }
                    device.getAsJsonObject("pageData").add(session, data.deepCopy());
                }
            }
            return session;
        });
        // The account's system messages, newest first, a page (from 1) at a time.
        http.route("/app/user/information", call -> {
            List<JsonObject> all = new ArrayList<>(call.account.messages);
            Collections.reverse(all);
            int size = Integer.parseInt(call.required("pageSize"));
            int from = (Integer.parseInt(call.required("page")) - 1) * size;
            JsonArray page = new JsonArray();
            all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())).forEach(page::add);
            return page;
        });
        // A forgotten password: the account (lockSN; a phone with its area code, pswType 1, or an
        // e-mail address, 2) gets the new password (newPwd) with the code last sent there (uid).
        http.open("/user/edit/forgetPwd", call -> {
            String account = call.required("lockSN");
            CloudState.Account a = state.findAccount(account);
            if (a == null || !codeChecked(state, account, "1".equals(call.required("pswType")), call.str("uid"))) {
                throw new ApiError(445, "The verification code is wrong");
            }
            a.password = call.required("newPwd");
            a.failedLogins = 0;
            return null;
        });
        // Binds a phone (type 1: area code and number; the code went to the number) or an e-mail
        // address (type 2) to the account, with the code last sent there (authCode).
        http.route("/app/user/bindAccount", call -> {
            String account = call.required("account");
            boolean phone = "1".equals(call.required("type"));
            if (!codeChecked(state, account, phone, call.str("authCode"))) {
                throw new ApiError(445, "The verification code is wrong");
            }
            if (state.findAccount(account) != null) {
                throw new ApiError(ACCOUNT_EXISTS, "The account is already registered");
            }
            if (phone) {
                call.account.tel = account;
            } else {
                call.account.email = account;
            }
            JsonObject data = new JsonObject();
            data.addProperty("changeAccount", false);
            return data;
        });
        // Account cancellation: the code sent to the account's phone (type 1) or e-mail (type 2),
        // which the app sends as username, is checked first; then the account named by username is
        // cancelled, only by its own session and only after its code was checked. An account with
        // neither (a WeChat user's) is cancelled on its own session alone.
        Set<String> checkedForCancel = ConcurrentHashMap.newKeySet();
        http.route("/app/user/checkCode", call -> {
            CloudState.Account a = call.account;
            if (!state.useCode("2".equals(call.required("type")) ? a.email : a.tel, call.str("username"))) {
                throw new ApiError(WRONG_ACCOUNT_OR_PASSWORD, "The verification code is wrong");
            }
            checkedForCancel.add(a.uid);
            return null;
        });
        http.route("/app/user/cancelLation", call -> {
            boolean wechatOnly = call.account.tel == null && call.account.email == null;
            if (!wechatOnly && (state.findAccount(call.required("username")) != call.account || !checkedForCancel.remove(call.account.uid))) {
                throw new ApiError(WRONG_ACCOUNT_OR_PASSWORD, "The account's code was not checked");
            }
            state.removeAccount(call.account);
            return null;
        });
    }

    /**
     * A new account for a phone number (area code and number; the code went to the number alone) or an
     * e-mail address, with the code last sent there (the app sends it as exitTime) and the password.
     */
    private static Object register(CloudState state, Call call, String areaCode) {
        String username = call.required("username");
        boolean phone = areaCode != null;
        String codeTo = phone && username.startsWith(areaCode) ? username.substring(areaCode.length()) : username;
        if (!state.useCode(codeTo, call.str("exitTime"))) {
            throw new ApiError(WRONG_ACCOUNT_OR_PASSWORD, "The verification code is wrong");
        }
        if (state.findAccount(username) != null) {
            throw new ApiError(ACCOUNT_EXISTS, "The account is already registered");
        }
        state.addAccount(null, phone ? username : null, phone ? null : username, call.required("newPsd"), null);
        return null;
    }

    /** Uses up the code last sent to the address, or for a phone (area code and number) to the number. */
    private static boolean codeChecked(CloudState state, String account, boolean phone, String code) {
        boolean checked = state.useCode(account, code);
        for (int n = 1; phone && !checked && n <= 4 && n < account.length(); n++) {
            checked = state.useCode(account.substring(n), code);
        }
        return checked;
    }

    /** The phone's id (the uniqueCode header), or "" when the phone sent none. */
    private static String terminal(Call call) {
        String id = call.header("uniqueCode");
        return id == null ? "" : id;
    }

    /**
     * Checks the account's password. A wrong one counts against the account and, from the
     * MAX_FAILED_LOGINS-th in a row, locks it for a while; the answer then says how often and for how
     * long. The first phone an account logs in from is trusted; a later new phone has to confirm the
     * log-in with the picture code (verified), and is then reported as not trusted (trustedStatus 0)
     * so that the app asks the user.
     */
    private static JsonObject login(CloudState state, Call call, String username, String password, boolean verified) {
        CloudState.Account account = state.findAccount(username);
        if (account == null) {
            throw new ApiError(WRONG_ACCOUNT_OR_PASSWORD, "The account or password is wrong");
        }
        long now = System.currentTimeMillis() / 1000;
        if (account.restrictedUntil > now) {
            throw new ApiError(WRONG_ACCOUNT_OR_PASSWORD, "Too many wrong passwords", restriction(account, now));
        }
        if (password == null || !password.equals(account.password)) {
            account.failedLogins++;
            if (account.failedLogins >= MAX_FAILED_LOGINS) {
                account.restrictedUntil = now + RESTRICT_SECONDS;
                throw new ApiError(WRONG_ACCOUNT_OR_PASSWORD, "Too many wrong passwords", restriction(account, now));
            }
            throw new ApiError(WRONG_ACCOUNT_OR_PASSWORD, "The account or password is wrong");
        }
        account.failedLogins = 0;
        if (!verified && !account.trustedTerminals.isEmpty() && !account.trustedTerminals.contains(terminal(call))) {
            throw new ApiError(NEW_PHONE, "Log-in from a new phone: confirm it with the picture code");
        }
        return session(state, call, account);
    }

    /** A new session of the account for the phone that asks; an account's first phone is trusted. */
    private static JsonObject session(CloudState state, Call call, CloudState.Account account) {
        String terminal = terminal(call);
        if (account.trustedTerminals.isEmpty()) {
            account.trustedTerminals.add(terminal);
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", state.newSession(account));
        data.addProperty("uid", account.uid);
        data.addProperty("trustedStatus", account.trustedTerminals.contains(terminal) ? 1 : 0);
        data.addProperty("ip", call.remoteIp);
        data.addProperty("location", "local network");
        data.addProperty("newUser", false);
        return data;
    }

    /** The code drawn as a PNG picture: dark seven-segment digits on white, 4 pixels a unit, 8 units a digit. */
    private static byte[] picture(String code) {
        // the segments a (top), b, c, d (bottom), e, f, g (middle) of each digit as bits 0 to 6
        int[] segments = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
        // where each segment lies in its digit: x, y, width, height in units
        int[][] bars = {{1, 0, 4, 1}, {5, 1, 1, 4}, {5, 6, 1, 4}, {1, 10, 4, 1}, {0, 6, 1, 4}, {0, 1, 1, 4}, {1, 5, 4, 1}};
        int unit = 4;
        BufferedImage image = new BufferedImage((code.length() * 8 + 2) * unit, 13 * unit, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, 0xFFFFFF);
            }
        }
        for (int i = 0; i < code.length(); i++) {
            int digit = segments[code.charAt(i) - '0'];
            for (int s = 0; s < bars.length; s++) {
                if ((digit >> s & 1) == 0) {
                    continue;
                }
                int left = (2 + i * 8 + bars[s][0]) * unit;
                int top = (1 + bars[s][1]) * unit;
                for (int x = left; x < left + bars[s][2] * unit; x++) {
                    for (int y = top; y < top + bars[s][3] * unit; y++) {
                        image.setRGB(x, y, 0x202020);
                    }
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }

    private static JsonObject restriction(CloudState.Account account, long now) {
        JsonObject data = new JsonObject();
        data.addProperty("restrictCount", account.failedLogins);
        data.addProperty("restrictTime", account.restrictedUntil - now);
        return data;
    }
}
