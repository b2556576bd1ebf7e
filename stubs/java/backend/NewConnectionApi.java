// Stand-in for the internet provider's backend: new connections (apply, plans, modem, CRF, payment page, installation), referrals, MGM and status.
package backend;

import static backend.AccountApi.EMAIL;
import static backend.AccountApi.labels;
import static backend.AccountApi.speed;
import static backend.BackendServer.NO_ACCOUNT;
import static backend.BackendServer.fail;
import static backend.BackendServer.m;
import static backend.BackendServer.msg;
import static backend.BackendServer.ok;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class NewConnectionApi {

    static final DateTimeFormatter INSTALL = DateTimeFormatter.ofPattern("dd-MMM-yyyy HH:mm", Locale.US);

    static void register(Map<String, BackendServer.Api> routes) {
        routes.put("service/availableCities", NewConnectionApi::cities);
        routes.put("service/availableAreas", NewConnectionApi::areas);
        routes.put("service/availableBuildings", NewConnectionApi::buildings);
        routes.put("service/newConnectionRequest", NewConnectionApi::referral);
        routes.put("service/newConnectionStatus", NewConnectionApi::status);
        routes.put("execute/raw/_/validateCityArea", NewConnectionApi::validateCityArea);
        routes.put("execute/_/afcCheckAf", NewConnectionApi::apply);
        routes.put("execute/_/getplans0", NewConnectionApi::plans);
        routes.put("execute/_/getModemMap", NewConnectionApi::modemDeposit);
        routes.put("execute/_/supportNowLater", NewConnectionApi::crf);
        routes.put("execute/_/findPaymentRequestDetailsById", NewConnectionApi::crfDetails);
        routes.put("service/nearByIKFosList", NewConnectionApi::installers);
        routes.put("execute/_/installNowLater", NewConnectionApi::installNowLater);
        routes.put("instakonnect/confirm/otp.jsp", NewConnectionApi::paymentPage);
        routes.put("execute/_/mgm", NewConnectionApi::mgm);
        routes.put("execute/_/mgmstatus", NewConnectionApi::mgmStatus);
    }

    static Store.Prospect prospect(Store s, String source, String name, String mobile, String email, String city, String area,
                                   String building) {
        Store.Prospect p = new Store.Prospect();
        p.prospectId = s.newId("OP");
        p.source = source;
        p.name = name;
        p.mobile = mobile;
        p.email = email;
        p.city = city;
        p.area = area;
        p.building = building;
        Store.Area a = s.area(city, area);
        p.nodeName = a == null ? "" : a.nodeName;
        p.created = Store.now();
        s.prospects.add(p);
        return p;
    }

    static Map<String, Object> stage(String queue, LocalDateTime done) {
        return m("queue", queue, "completionDate", Store.ts(done), "status", done == null ? "pending" : "done");
    }

    /** The stages of a new connection, computed from how far the prospect has got. */
    static List<Map<String, Object>> stages(Store.Prospect p) {
        boolean installed = p.scheduled != null && p.scheduled.isBefore(Store.now());
        return Arrays.asList(stage("Application received", p.created), stage("Payment", p.paid),
                stage("Installation scheduled", p.booked),
                stage("Connection installed", installed ? p.scheduled : null));
    }

    static Object cities(BackendServer.Call c) {
        List<Object> list = new ArrayList<>();
        for (Store.City city : c.s.cities) list.add(m("city", city.city));
        return ok(m("availableCities", list), "");
    }

    /** {cityName} -> AvailableAreasResponse. */
    static Object areas(BackendServer.Call c) {
        Store.City city = c.s.city(c.str("cityName"));
        if (city == null) return fail("We are not in " + c.str("cityName") + " yet.");
        List<Object> list = new ArrayList<>();
        for (Store.Area a : city.areas) list.add(m("area", a.area));
        return ok(m("availableAreas", list), "");
    }

    /** {city, area} -> AvailableBuildingsResponseData. */
    static Object buildings(BackendServer.Call c) {
        Store.Area a = c.s.area(c.str("city"), c.str("area"));
        if (a == null) return fail("We are not in " + c.str("area") + " yet.");
        List<Object> list = new ArrayList<>();
        for (Store.Building b : a.buildings) list.add(m("building", b.building));
        return ok(m("availableBuildings", list), "");
    }

    /** {cityName, areaName, buildingName, name, address1, address2, state, mobile, emailId}: a lead for someone else. */
    static Object referral(BackendServer.Call c) {
        if (c.str("name").trim().length() < 3 || !c.str("mobile").trim().matches("[0-9]{10}") || !c.str("emailId").matches(EMAIL)) {
            return fail("Please check the name, mobile number and e-mail.");
        }
        Store.Prospect p = prospect(c.s, "Referral", c.str("name"), c.str("mobile").trim(), c.str("emailId"), c.str("cityName"),
                c.str("areaName"), c.str("buildingName"));
        p.details.put("address", c.str("address1") + ", " + c.str("address2"));
        p.crfNo = c.s.newId("CRF");
        return ok(m("crfNo", p.crfNo), "Submission Successful. Your reference number is " + p.crfNo + ".");
    }

    /** {accountNo: the confirmation (CRF) number} -> NewConxnStatusResponseData. */
    static Object status(BackendServer.Call c) {
        Store.Prospect p = c.s.prospectByCrf(c.str("accountNo"));
        return p == null ? fail("Invalid Confirmation Number.") : ok(m("response", stages(p)), "");
    }

    /** Signed with the key advertAuth gave this advertising id; input {city, area}. */
    static Object validateCityArea(BackendServer.Call c) {
        if (!c.s.session(c.str("securityKey"), c.str("authKey"))) return fail("Your session has expired. Please start again.");
        Store.City city = c.s.city(c.in("city"));
        if (city == null) return fail("Sorry, we are not in " + c.in("city") + " yet.");
        Store.Area a = c.s.area(city.city, c.in("area"));
        return ok(m("city", city.city, "cityId", city.cityId, "state", city.state, "stateId", city.stateId, "area", c.in("area"),
                "nodeName", a == null ? "" : a.nodeName, "feasible", a == null ? "N" : "Y"), "");
    }

    /**
     * input [deviceId, applicantType, name, email, mobile, landmark, city, building, floor, flatNo, area, pincode, promoId]
     * -> {prospectId, autoFeasible, cityId, stateId, message} (kept as YOUUtils.applyForConnectionResponse).
     */
    static Object apply(BackendServer.Call c) {
        if (!c.s.session(c.str("securityKey"), c.str("authKey"))) return fail("Your session has expired. Please start again.");
        Store.City city = c.s.city(c.in(6));
        if (city == null) return fail("Sorry, we are not in " + c.in(6) + " yet.");
        if (c.in(2).trim().length() < 3 || !c.in(4).matches(AccountApi.MOBILE) || !c.in(3).matches(EMAIL)) {
            return fail("Please check the name, mobile number and e-mail.");
        }
        Store.Prospect p = prospect(c.s, "AFC", c.in(2), c.in(4), c.in(3), city.city, c.in(10), c.in(7));
        String[] keys = {"deviceId", "applicantType", "", "", "", "landmark", "", "", "floor", "flatNo", "", "pincode", "promoId"};
        for (int i = 0; i < keys.length; i++) if (!keys[i].isEmpty()) p.details.put(keys[i], c.in(i));
        return m("prospectId", p.prospectId, "autoFeasible", c.s.building(city.city, c.in(10), c.in(7)) != null,
                "cityId", city.cityId, "stateId", city.stateId, "message", msg(true, ""));
    }

    /** input [securityKey, prospectId, cityId, stateId] -> {data: {response: {planType: {"50 Mbps": [PlanMap]}}}, message}. */
    static Object plans(BackendServer.Call c) {
        if (!c.s.session(c.str("securityKey"), c.str("authKey"))) return fail("Your session has expired. Please start again.");
        Store.City city = c.s.city(c.in(2));
        if (c.s.prospect(c.in(1)) == null || city == null) return fail("Please fill in your details again.");
        Map<String, Map<String, List<Object>>> types = new LinkedHashMap<>();
        for (Store.Plan p : c.s.plansIn(city.city)) {
            types.computeIfAbsent(p.planType, k -> new LinkedHashMap<>()).computeIfAbsent(speed(p.bandwidthKbps), k -> new ArrayList<>())
                    .add(m("planPoid", p.planPoid, "planName", p.planName, "planDescription", AccountApi.description(p),
                            "bandwidth", String.valueOf(p.bandwidthKbps), "finalAmount", Store.money(Store.withTax(p.price)),
                            "financeGroup", p.financeGroup, "planType", p.planType, "validityDays", String.valueOf(p.validityDays)));
        }
        return ok(m("response", types), "");
    }

    /** The 37 positional values of PlanClickListener; [7] plan, [35] prospect -> the modem choices with their totals. */
    static Object modemDeposit(BackendServer.Call c) {
        Store.Prospect p = c.s.prospect(c.in(35));
        Store.Plan plan = c.s.plan(c.in(7));
        if (p == null || plan == null || !plan.active) return fail("Please select your plan again.");
        p.planPoid = plan.planPoid;
        p.name = (c.in(1) + " " + c.in(3)).trim();
        String[] keys = {"latitude", "longitude", "", "", "", "houseNo", "buildingName", "streetLandmark", "pincode"};
        for (int i = 0; i < keys.length; i++) if (!keys[i].isEmpty()) p.details.put(keys[i], c.in(10 + i));
        List<Object> names = new ArrayList<>(), options = new ArrayList<>();
        double planTotal = Store.withTax(plan.price);
        for (Store.ModemOption o : c.s.modemOptions) {
            if (!o.city.equalsIgnoreCase(plan.city)) continue;
            names.add(o.name);
            options.add(m("modemDepositpoidId0", o.id, "modemDepositName", o.name, "payAmount", Store.money(planTotal + o.deposit),
                    "labels", labels("Plan", plan.planName, "Plan amount (incl. GST)", "Rs. " + Store.money(planTotal),
                            o.name + " deposit", "Rs. " + o.deposit, "Total", "Rs. " + Store.money(planTotal + o.deposit))));
        }
        return m("modemDepositList", names, "modemDeposit", options, "message", msg(true, ""));
    }

    /** The 41 positional values of NewPlanDetailActivity; [7] plan, [23] amount, [27] modem, [35] prospect -> [{"CRF No"}]. */
    static Object crf(BackendServer.Call c) {
        if (!c.s.session(c.str("securityKey"), c.str("authKey"))) return fail("Your session has expired. Please start again.");
        Store.Prospect p = c.s.prospect(c.in(35));
        Store.Plan plan = c.s.plan(c.in(7));
        Store.ModemOption modem = null;
        for (Store.ModemOption o : c.s.modemOptions) if (o.id.equals(c.in(27))) modem = o;
        if (p == null || plan == null || modem == null) return fail("Please select your plan again.");
        if (!Store.money(Store.withTax(plan.price) + modem.deposit).equals(c.in(23))) return fail("The amount does not match the selected plan.");
        p.planPoid = plan.planPoid;
        p.modemId = modem.id;
        p.payAmount = c.in(23);
        if (p.crfNo == null) p.crfNo = c.s.newId("CRF");
        return Arrays.asList(m("CRF No", p.crfNo, "Prospect Id", p.prospectId));
    }

    /** input [prospectId] -> {crfDetails: {prospectId, crfNo, nodeName, name, mobile, planName, payAmount}, message}. */
    static Object crfDetails(BackendServer.Call c) {
        Store.Prospect p = c.s.prospect(c.in(0));
        if (p == null || p.crfNo == null) return fail("No application found for this link.");
        Store.Plan plan = c.s.plan(p.planPoid);
        return m("crfDetails", m("prospectId", p.prospectId, "crfNo", p.crfNo, "nodeName", p.nodeName, "name", p.name,
                "mobile", p.mobile, "planName", plan == null ? "" : plan.planName, "payAmount", p.payAmount), "message", msg(true, ""));
    }

    /** {nodeName} -> array of {x, y, name, fos_username, mobile_number}: the installers serving that node. */
    static Object installers(BackendServer.Call c) {
        List<Object> list = new ArrayList<>();
        for (Store.Engineer e : c.s.engineers) {
            if (e.available && e.installer && e.nodes.contains(c.str("nodeName"))) list.add(ServiceRequestApi.marker(e));
        }
        return list;
    }

    /**
     * The payment page NewPlanDetailActivity opens: ?pid, crf, v, cksum (MD5 of pid + crf + "CHECKSUM_SALT"), move.
     * Records the prospect's payment and sends the browser on to the install link the app opens.
     */
    static Object paymentPage(BackendServer.Call c) {
        Store.Prospect p = c.s.prospect(c.query.get("pid"));
        if (p == null || p.crfNo == null || !p.crfNo.equals(c.query.get("crf")) || p.paid != null
                || !Store.digest("MD5", p.prospectId + p.crfNo + "CHECKSUM_SALT").equals(c.query.get("cksum"))) {
            return new BackendServer.Page("Payment failed", "<p>This payment request is not valid.</p>");
        }
        p.paid = Store.now();
        return new BackendServer.Redirect("https://newconnection.isp.example/install?p=" + p.prospectId + "-" + p.crfNo);
    }

    static int setting(Store s, String name) {
        return Integer.parseInt(s.settings.get(name).get(0));
    }

    /**
     * input [installer's fos_username or "" to book a time, prospectId, crfNo, "INSTA_NOW", "dd-MMM-yyyy HH:mm"]
     * -> {message}: its text is what the app shows. The app reaches this step after the payment page (paid prospects only).
     */
    static Object installNowLater(BackendServer.Call c) {
        Store.Prospect p = c.s.prospect(c.in(1));
        if (p == null || p.crfNo == null || !p.crfNo.equalsIgnoreCase(c.in(2))) return fail("Invalid confirmation number.");
        if (p.paid == null) return fail("Please complete the payment first.");
        LocalDateTime now = Store.now(), when;
        String text;
        if (!c.in(0).isEmpty()) {
            Store.Engineer e = c.s.engineer(c.in(0));
            if (e == null || !e.installer || !e.nodes.contains(p.nodeName)) return fail("This engineer cannot install at your place.");
            p.installFos = e.fosUsername;
            when = now;
            text = e.name + " (" + e.mobile + ") will reach you shortly to install your connection.";
        } else {
            when = LocalDateTime.parse(c.in(4), INSTALL);
            int second = when.toLocalTime().toSecondOfDay();
            if (when.isBefore(now.plusSeconds(setting(c.s, "currentTimeGap")))) return fail("Please select a later time.");
            if (second < setting(c.s, "fosStartTime") || second > setting(c.s, "fosEndTime")) return fail("Please select a time within working hours.");
            text = "Your installation is scheduled for " + INSTALL.format(when) + ".";
        }
        p.booked = now;
        p.scheduled = when;
        return m("message", msg(true, text + " Your confirmation number is " + p.crfNo + "."));
    }

    /** Signed with the customer's securityKey; input [friend's name, T&C accepted "Y", friend's mobile, advertising id]. */
    static Object mgm(BackendServer.Call c) {
        Store.Customer cu = c.s.customerByKey(c.str("securityKey"));
        if (cu == null) return fail(NO_ACCOUNT);
        if (!"Y".equalsIgnoreCase(c.in(1))) return fail("Please accept the terms and conditions.");
        if (c.in(0).trim().length() < 3 || !c.in(2).matches(AccountApi.MOBILE)) return fail("Please check your friend's name and mobile number.");
        for (Store.Customer other : c.s.customers) if (other.mobile.equals(c.in(2))) return fail("This number already has a connection.");
        for (Store.Prospect other : c.s.prospects) if (c.in(2).equals(other.mobile)) return fail("This number is already referred.");
        Store.Prospect p = prospect(c.s, "MGM", c.in(0).trim(), c.in(2), "", cu.city, "", "");
        p.referrer = cu.accountNo;
        p.crfNo = c.s.newId("CRF");
        return ok(m("crfNo", p.crfNo), "Thank you! We will call " + p.name + " soon. Reference number " + p.crfNo + ".");
    }

    /** input [the customer's securityKey, the customer's registered mobile] -> {data: {response: [referrals]}, message}. */
    static Object mgmStatus(BackendServer.Call c) {
        Store.Customer cu = c.s.customerByKey(c.in(0));
        if (cu == null || !cu.mobile.equals(c.in(1))) return fail(NO_ACCOUNT);
        List<Object> list = new ArrayList<>();
        for (Store.Prospect p : c.s.prospects) {
            if (!cu.accountNo.equals(p.referrer)) continue;
            String status = "";
            for (Map<String, Object> s : stages(p)) if ("done".equals(s.get("status"))) status = (String) s.get("queue");
            list.add(m("name", p.name, "mobile", p.mobile, "crfNo", p.crfNo, "status", status, "referredOn", Store.ts(p.created)));
        }
        return ok(m("response", list), "");
    }
}
