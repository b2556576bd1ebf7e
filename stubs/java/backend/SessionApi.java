// Stand-in for the internet provider's backend: sign-in and session calls (login, OTP, quicky, advertAuth, subscriptions, banners, settings).
package backend;

import static backend.BackendServer.fail;
import static backend.BackendServer.m;
import static backend.BackendServer.msg;
import static backend.BackendServer.ok;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

class SessionApi {

    static final long OTP_MILLIS = 10 * 60 * 1000;

    static void register(Map<String, BackendServer.Api> routes) {
        routes.put("service/login", SessionApi::login);
        routes.put("execute/_/quicky", SessionApi::quicky);
        routes.put("execute/_/generateOneTimePassword", SessionApi::generateOtp);
        routes.put("execute/_/verifyOneTimePassword", SessionApi::verifyOtp);
        routes.put("execute/_/advertAuth", SessionApi::advertAuth);
        routes.put("execute/_/subscriptions", SessionApi::subscriptions);
        routes.put("execute/_/banners", SessionApi::banners);
        routes.put("web/banner", SessionApi::bannerPage);
        routes.put("execute/_/sets", c -> c.s.settings);
        // A token can only be checked against the store's keys, which a stand-in does not hold: never vouch.
        routes.put("execute/_/playIntegrityVerifier", c -> fail("The integrity token could not be verified."));
    }

    /** {username or mobileNo, password, DEVICE_ID, mobileVersion} -> LoginServiceResponse. */
    static Object login(BackendServer.Call c) {
        String id = c.str("username").isEmpty() ? c.str("mobileNo") : c.str("username");
        Store.Customer cu = id.isEmpty() ? null : c.s.customerBy(id);
        if (cu == null || !cu.password.equals(c.str("password"))) return fail("Invalid username/mobile number or password.");
        if (!"Active".equalsIgnoreCase(cu.status)) return fail("Your account is " + cu.status + ". Please call " + c.s.customerCare + ".");
        cu.deviceId = c.str("DEVICE_ID");
        return ok(loginData(cu), "Login successful.");
    }

    /** LoginServiceResponse.data; quicky and verifyOneTimePassword send the same (YOUUtils.quickyTransfer stores it). */
    static Map<String, Object> loginData(Store.Customer cu) {
        return m("accountNo", cu.accountNo, "registeredEmailId", cu.email, "registeredMobileNo", cu.mobile,
                "username", cu.username, "securityKey", cu.securityKey, "status", cu.status,
                "address", m("address", cu.address, "city", cu.city));
    }

    /** Saved-session re-login: input [username, accountNo], securityKey = the saved key; no data = refused. */
    static Object quicky(BackendServer.Call c) {
        Store.Customer cu = c.s.auth(c.in(1), c.str("securityKey"));
        if (cu == null || !cu.username.equalsIgnoreCase(c.in(0)) || !"Active".equalsIgnoreCase(cu.status)) {
            return fail("Your session has expired. Please log in again.");
        }
        return ok(loginData(cu), "Welcome back.");
    }

    /** input [what the user typed: account number, username or registered mobile; source "Login"/"LoginRetry"; device id]. */
    static Object generateOtp(BackendServer.Call c) {
        Store.Customer cu = c.s.customerBy(c.in(0));
        if (cu == null) return fail("We could not find an account with that account number, username or mobile number.");
        String otp = Store.otp();
        c.s.otps.put(cu.accountNo, new String[]{otp, String.valueOf(System.currentTimeMillis() + OTP_MILLIS)});
        c.s.send(cu.mobile, otp + " is your one-time password. It is valid for 10 minutes.");
        return m("accountNo", cu.accountNo, "username", cu.username,
                "message", msg(true, "OTP sent to your mobile number ending " + cu.mobile.substring(cu.mobile.length() - 4) + "."));
    }

    /** input [accountNo, otp, "androidCustomerApp .-1"] -> {result "true"/"false", data: login data, message}. */
    static Object verifyOtp(BackendServer.Call c) {
        String[] sent = c.s.otps.get(c.in(0));
        if (sent == null || !sent[0].equals(c.in(1)) || Long.parseLong(sent[1]) < System.currentTimeMillis()) {
            return m("result", "false", "message", msg(false, "Provided OTP is incorrect."));
        }
        c.s.otps.remove(c.in(0));
        return m("result", "true", "data", loginData(c.s.customer(c.in(0))), "message", msg(true, "Login successful."));
    }

    /** input [advertising id] -> a security key for the not-logged-in new-connection calls. */
    static Object advertAuth(BackendServer.Call c) {
        String advertId = c.in(0);
        if (advertId.isEmpty()) return fail("Device not recognised.");
        String key = null;
        for (Map.Entry<String, String> e : c.s.sessions.entrySet()) if (e.getValue().equals(advertId)) key = e.getKey();
        if (key == null) c.s.sessions.put(key = Store.token(16), advertId);
        return m("securityKey", key, "message", msg(true, ""));
    }

    /** input [accountNo, username, fcmId, screen, last alert id, version, app] -> topics to (un)subscribe, newest unseen alert. */
    static Object subscriptions(BackendServer.Call c) {
        Store.Customer cu = c.s.customer(c.in(0));
        if (cu == null || !cu.username.equalsIgnoreCase(c.in(1))) return fail(BackendServer.NO_ACCOUNT);
        cu.fcmId = c.in(2);
        List<String> topics = Arrays.asList("all", "city_" + cu.city.toLowerCase(), "plan_" + cu.planPoid);
        List<String> unsub = new ArrayList<>(cu.topics);
        unsub.removeAll(topics);
        cu.topics = new ArrayList<>(topics);
        int seen = c.in(4).matches("\\d+") ? Integer.parseInt(c.in(4)) : 0;
        Store.Notice alert = null;
        for (Store.Notice n : c.s.notices) {
            if (Integer.parseInt(n.id) > seen && (n.city.isEmpty() || n.city.equalsIgnoreCase(cu.city))) alert = n;
        }
        return m("sub", topics, "unsub", unsub,
                "alert", alert == null ? null : m("id", alert.id, "title", alert.title, "message", alert.message));
    }

    /** input [accountNo or "", screen "HOMESCREEN"/"LOGIN"/"QUICKPAY", version] -> {id, title, url, recur}, or {} when none. */
    static Object banners(BackendServer.Call c) {
        for (Store.Banner b : c.s.banners) {
            if (b.screen.equalsIgnoreCase(c.in(1))) {
                return m("id", b.id, "title", b.title, "url", BackendServer.base + "web/banner?id=" + b.id, "recur", b.recur);
            }
        }
        return m();
    }

    static Object bannerPage(BackendServer.Call c) {
        for (Store.Banner b : c.s.banners) {
            if (b.id.equals(c.query.get("id"))) return new BackendServer.Page(b.title, "<p>" + BackendServer.esc(b.page) + "</p>");
        }
        return new BackendServer.Page("Not found", "<p>This offer has ended.</p>");
    }
}
