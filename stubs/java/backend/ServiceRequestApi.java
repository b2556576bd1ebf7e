// Stand-in for the internet provider's backend: service requests, engineers (FOS) and the customer's address on the map.
package backend;

import static backend.BackendServer.NO_ACCOUNT;
import static backend.BackendServer.fail;
import static backend.BackendServer.m;
import static backend.BackendServer.ok;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class ServiceRequestApi {

    static final double NEAR_KM = 10;
    static final double STEP_KM = 0.15;

    static void register(Map<String, BackendServer.Api> routes) {
        routes.put("service/ratingPending", ServiceRequestApi::ratingPending);
        routes.put("service/geoCoordinates", ServiceRequestApi::geoCoordinates);
        routes.put("execute/_/getCustomerInstallationGeocoordinates", ServiceRequestApi::installationCoordinates);
        routes.put("service/updateCustomerCoordinates", ServiceRequestApi::updateCoordinates);
        routes.put("service/nearByFosList", ServiceRequestApi::nearByFos);
        routes.put("service/nearestFos", ServiceRequestApi::nearestFos);
        routes.put("service/openServiceRequestLater", ServiceRequestApi::openRequest);
        routes.put("service/serviceRequestHistory", ServiceRequestApi::history);
        routes.put("service/serviceRequestDetails", ServiceRequestApi::details);
        routes.put("service/cancelRequest", ServiceRequestApi::cancel);
        routes.put("service/rateEngineer", ServiceRequestApi::rate);
        routes.put("service/trackFos", ServiceRequestApi::track);
        routes.put("execute/_/getCustomerAccountTicketInfo", ServiceRequestApi::reasons);
    }

    static String desc(Store s, Store.Request r) {
        Store.Reason reason = s.reason(r.reasonId);
        return reason == null ? r.reasonId : reason.remark_desc;
    }

    /** The fields of CPResponseData and of servicerequest.customer.info.ResponseData. */
    static Map<String, Object> fields(Store s, Store.Request r) {
        Store.Engineer e = s.engineer(r.fosUsername);
        return m("requestId", r.requestId, "accountNo", r.accountNo, "username", s.customer(r.accountNo).username,
                "problemDesc", desc(s, r), "problemStatus", r.status, "requestOpenDate", Store.ts(r.opened),
                "scheduledDate", Store.ts(r.scheduled), "requestClosedDate", Store.ts(r.closed),
                "fosUsername", e == null ? "" : e.fosUsername, "fosName", e == null ? "" : e.name, "fosMobile", e == null ? "" : e.mobile);
    }

    /** {accountNo, securityKey} -> CPResponseData: errorCode SUCCESS when a cleared request awaits a rating. */
    static Object ratingPending(BackendServer.Call c) {
        Store.Customer cu = c.customer();
        if (cu == null) return m("errorCode", "FAIL", "errorMsg", NO_ACCOUNT);
        for (Store.Request r : c.s.requests) {
            if (r.accountNo.equals(cu.accountNo) && "CLEARED".equalsIgnoreCase(r.status) && r.rating == null) {
                Map<String, Object> reply = fields(c.s, r);
                reply.put("errorCode", "SUCCESS");
                reply.put("errorMsg", "");
                return reply;
            }
        }
        return m("errorCode", "NO_PENDING_REQUEST", "errorMsg", "No request is waiting for your rating.");
    }

    /** {username, accountNo, address} -> GeoCoordinatesLocationResponse: the fixed location, or N when none is fixed. */
    static Object geoCoordinates(BackendServer.Call c) {
        Store.Customer cu = c.s.customer(c.str("accountNo"));
        if (cu == null || !cu.username.equalsIgnoreCase(c.str("username"))) {
            return m("status", "FAIL", "x", "", "y", "", "customerAddressExistsAlready", "N");
        }
        return m("status", "SUCCESS", "x", cu.x, "y", cu.y, "customerAddressExistsAlready", cu.x.isEmpty() ? "N" : "Y");
    }

    /** input [accountNo] -> the coordinates of the building the connection is installed in. */
    static Object installationCoordinates(BackendServer.Call c) {
        Store.Customer cu = c.s.customer(c.in(0));
        if (cu == null) return fail(NO_ACCOUNT);
        Store.Building b = c.s.building(cu.city, cu.area, cu.building);
        return ok(m("response", b == null ? m() : m("coordinate", m("latitude", String.valueOf(b.x), "longitude", String.valueOf(b.y)))), "");
    }

    /** {username, accountNo, x, y, securityKey}: fixes the customer's location. */
    static Object updateCoordinates(BackendServer.Call c) {
        Store.Customer cu = c.customer();
        if (cu == null || !cu.username.equalsIgnoreCase(c.str("username"))) return fail(NO_ACCOUNT);
        double x = Double.parseDouble(c.str("x")), y = Double.parseDouble(c.str("y"));
        if (x == 0 || Math.abs(x) > 90 || Math.abs(y) > 180) return fail("Invalid location.");
        cu.x = c.str("x");
        cu.y = c.str("y");
        return ok(m(), "Your location is saved.");
    }

    static List<Store.Engineer> near(Store s, double x, double y, boolean freeOnly) {
        List<Store.Engineer> list = new ArrayList<>();
        for (Store.Engineer e : s.engineers) {
            if (e.available && Store.km(x, y, e.x, e.y) <= NEAR_KM && (!freeOnly || s.activeRequest("", e.fosUsername) == null)) list.add(e);
        }
        list.sort(Comparator.comparingDouble(e -> Store.km(x, y, e.x, e.y)));
        return list;
    }

    static Map<String, Object> marker(Store.Engineer e) {
        return m("x", String.valueOf(e.x), "y", String.valueOf(e.y), "name", e.name, "fos_username", e.fosUsername,
                "mobile_number", e.mobile);
    }

    /** {x, y, accountNo} -> array of {x, y, name, fos_username, mobile_number}, nearest first. */
    static Object nearByFos(BackendServer.Call c) {
        List<Object> list = new ArrayList<>();
        if (c.s.customer(c.str("accountNo")) == null) return list;
        for (Store.Engineer e : near(c.s, Double.parseDouble(c.str("x")), Double.parseDouble(c.str("y")), false)) list.add(marker(e));
        return list;
    }

    /** {x, y, accountNo} -> ServiceNowFOSData for the nearest engineer with no open request. */
    static Object nearestFos(BackendServer.Call c) {
        double x = Double.parseDouble(c.str("x")), y = Double.parseDouble(c.str("y"));
        List<Store.Engineer> free = near(c.s, x, y, true);
        if (c.s.customer(c.str("accountNo")) == null || free.isEmpty()) {
            return m("status", "ERROR", "errorMessage", "No Engineers Around!");
        }
        Store.Engineer e = free.get(0);
        long minutes = Math.max(5, Math.round(Store.km(x, y, e.x, e.y) / 20 * 60));
        return m("status", "SUCCESS", "fosName", e.name, "fosUsername", e.fosUsername, "mobile", e.mobile,
                "rating", Store.stars(e), "eta", minutes + " mins", "x", String.valueOf(e.x), "y", String.valueOf(e.y),
                "errorMessage", "");
    }

    /** input [date "yyyy-MM-dd HH:mm:ss" or "" for now, accountNo, securityKey, deviceId, reasonId, comment, fosUsername or null, "-1"]. */
    static Object openRequest(BackendServer.Call c) {
        Store.Customer cu = c.s.auth(c.in(1), c.in(2));
        if (cu == null) return fail(NO_ACCOUNT);
        if (c.s.reason(c.in(4)) == null) return fail("Please select the reason for your request.");
        LocalDateTime when = c.in(0).isEmpty() ? Store.now() : LocalDateTime.parse(c.in(0), Store.TS);
        Store.Engineer e = c.s.engineer(c.in(6));
        Store.Request r = new Store.Request();
        r.requestId = c.s.newId("SR");
        r.accountNo = cu.accountNo;
        r.reasonId = c.in(4);
        r.comments = c.in(5);
        r.deviceId = c.in(3);
        r.fosUsername = e == null ? "" : e.fosUsername;
        r.status = e == null ? "Open" : "Assigned";
        r.opened = Store.now();
        r.scheduled = when;
        c.s.requests.add(r);
        String text = e == null ? "Your request " + r.requestId + " is registered for " + Store.ts(when) + "."
                : "Your request " + r.requestId + " is registered. " + e.name + " is on the way.";
        return ok(m("response", m("requestId", r.requestId, "accountNo", r.accountNo, "fosUsername", r.fosUsername,
                "openTimestamp", Store.ts(r.opened), "status", "SUCCESS", "message", text)), text);
    }

    /** {accountNo, securityKey} -> ServiceHistoryResponseData, newest first. */
    static Object history(BackendServer.Call c) {
        Store.Customer cu = c.customer();
        if (cu == null) return fail(NO_ACCOUNT);
        List<Object> list = new ArrayList<>();
        for (Store.Request r : c.s.requests) {
            if (r.accountNo.equals(cu.accountNo)) {
                list.add(0, m("requestId", r.requestId, "requestOpenDate", Store.ts(r.opened), "problemType", desc(c.s, r),
                        "problemStatus", r.status));
            }
        }
        return ok(m("response", list), "");
    }

    /** {requestId, accountNo, securityKey} -> CustomerServiceRequestInfoData. */
    static Object details(BackendServer.Call c) {
        Store.Customer cu = c.customer();
        if (cu == null) return fail(NO_ACCOUNT);
        Store.Request r = c.s.request(cu.accountNo, c.str("requestId"));
        return r == null ? fail("No such request on your account.") : ok(m("response", fields(c.s, r)), "");
    }

    /** {requestId, comments, securityKey, accountNo, fosUsername} -> cancel.SimpleResponse; message = the state when it cannot be cancelled. */
    static Object cancel(BackendServer.Call c) {
        Store.Customer cu = c.customer();
        if (cu == null) return m("errorCode", "FAIL", "message", NO_ACCOUNT);
        Store.Request r = c.s.request(cu.accountNo, c.str("requestId"));
        if (r == null) return m("errorCode", "FAIL", "message", "No such request on your account.");
        if (!Store.active(r)) return m("errorCode", "FAIL", "message", r.status);
        r.status = "Cancelled";
        r.closed = Store.now();
        r.comments = c.str("comments");
        return m("errorCode", "SUCCESS", "message", r.status);
    }

    /** {requestId, accountNo, securityKey, comments, answer_one..four, rating 1-10, fosUsername}: rates a cleared request and closes it. */
    static Object rate(BackendServer.Call c) {
        Store.Customer cu = c.customer();
        if (cu == null) return fail(NO_ACCOUNT);
        Store.Request r = c.s.request(cu.accountNo, c.str("requestId"));
        if (r == null || !"CLEARED".equalsIgnoreCase(r.status) || r.rating != null) return fail("This request cannot be rated.");
        int rating = c.str("rating").matches("10|[1-9]") ? Integer.parseInt(c.str("rating")) : 0;
        if (rating == 0) return fail("Please rate between 1 and 10.");
        r.rating = rating;
        r.status = "Closed";
        if (!c.str("comments").isEmpty() && !"NOT_ANSWERED".equals(c.str("comments"))) r.comments = c.str("comments");
        Store.Engineer e = c.s.engineer(r.fosUsername);
        if (e != null) e.ratings.add(rating);
        return ok(m(), "Thank you for your feedback.");
    }

    /** {fosUsername} -> {x, y}: each call moves an engineer with an assigned request a step towards that customer. */
    static Object track(BackendServer.Call c) {
        Store.Engineer e = c.s.engineer(c.str("fosUsername"));
        if (e == null) return fail("Tracking is not available for this engineer.");
        Store.Request r = c.s.activeRequest("", e.fosUsername);
        Store.Customer cu = r == null ? null : c.s.customer(r.accountNo);
        if (cu != null && !cu.x.isEmpty()) {
            double tx = Double.parseDouble(cu.x), ty = Double.parseDouble(cu.y);
            double km = Store.km(e.x, e.y, tx, ty);
            double f = km <= STEP_KM ? 1 : STEP_KM / km;
            e.x += (tx - e.x) * f;
            e.y += (ty - e.y) * f;
        }
        return m("x", e.x, "y", e.y);
    }

    /**
     * The reasons a ticket can be raised for. Request {securityKey: the customer's key, authKey, input: [accountNo]};
     * reply {data: {response: [data.Reasons]}, message}, each carrying whether a request is already open (isPending)
     * and whether the customer's area has an outage (isDown "Y"/"N"), with the text to show in message.
     */
    static Object reasons(BackendServer.Call c) {
        Store.Customer cu = c.s.auth(c.in(0), c.str("securityKey"));
        if (cu == null) return fail(NO_ACCOUNT);
        Store.Request open = c.s.activeRequest(cu.accountNo, null);
        Store.Outage o = c.s.outage(cu.city, cu.area);
        String text = open != null ? "Your request " + open.requestId + " is already open (" + open.status + ")."
                : o != null ? "There is an outage in " + o.area + ": " + o.reason + ". Service is expected back by "
                + Store.ts(o.until) + "." : "";
        List<Object> list = new ArrayList<>();
        for (Store.Reason r : c.s.reasons) {
            list.add(m("isPending", open != null, "isDown", o != null ? "Y" : "N", "message", text, "remarkId", r.remarkId,
                    "remarkType", r.remarkType, "remark_desc", r.remark_desc, "spc", r.spc));
        }
        return ok(m("response", list), "");
    }
}
