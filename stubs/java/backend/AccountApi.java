// Stand-in for the internet provider's backend: account, plans, payment, profile, suspension, offers and the web pages they link to.
package backend;

import static backend.BackendServer.NO_ACCOUNT;
import static backend.BackendServer.esc;
import static backend.BackendServer.fail;
import static backend.BackendServer.m;
import static backend.BackendServer.msg;
import static backend.BackendServer.ok;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class AccountApi {

    static final String EMAIL = "^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$";
    static final String MOBILE = "^[6789][0-9]{9}$";
    static final List<String> ACCOUNT_LINKS = Arrays.asList("customerRefund", "changePasswordCustomer", "customerContactInfo");

    static void register(Map<String, BackendServer.Api> routes) {
        routes.put("service/myAccount", AccountApi::myAccount);
        routes.put("service/renewalHistory", AccountApi::renewalHistory);
        routes.put("service/renewalDetails", AccountApi::renewalDetails);
        routes.put("service/emailInvoice", AccountApi::emailInvoice);
        routes.put("service/updateProfileSendOtp", AccountApi::profileOtp);
        routes.put("service/updateProfile", AccountApi::updateProfile);
        routes.put("service/checkVoluntarySuspension", AccountApi::checkSuspension);
        routes.put("service/initiateVoluntarySuspension", AccountApi::suspend);
        routes.put("service/cancelVoluntarySuspension", AccountApi::cancelSuspension);
        routes.put("execute/_/basicCustomerInfo", AccountApi::basicInfo);
        routes.put("service/quickPay", c -> quickPay(c.s, c.s.customer(c.str("accountNo"))));
        routes.put("execute/_/getRenewalPlans", AccountApi::renewalPlans);
        routes.put("execute/_/planInfo", AccountApi::planInfo);
        routes.put("service/initiatePayment", AccountApi::initiatePayment);
        routes.put("web/pay", AccountApi::payPage);
        routes.put("service/offers", c -> BackendServer.base + "web/offers?city="
                + URLEncoder.encode(c.str("city").toLowerCase(), StandardCharsets.UTF_8));
        routes.put("web/offers", AccountApi::offersPage);
        routes.put("service/intermediateUrl", AccountApi::intermediateUrl);
        routes.put("web/link", AccountApi::linkPage);
        routes.put("web/userDetailsVerification", AccountApi::linkPage);
    }

    static String speed(int kbps) {
        return kbps < 1024 ? kbps + " Kbps" : kbps / 1024 + " Mbps";
    }

    static Map<String, Object> label(String label, String value) {
        return m("label", label, "value", value);
    }

    /** The "labels" object YOUUtils.dynamicLayout shows as rows: {"<label>": "<value>", ...} in order. */
    static Map<String, Object> labels(String... kv) {
        return m((Object[]) kv);
    }

    /** accountinfo.PlanInfo (also quickpay's planInfo). */
    static Map<String, Object> planInfo(Store s, Store.Customer cu) {
        Store.Plan p = s.plan(cu.planPoid);
        List<Store.Renewal> rs = s.renewalsOf(cu.accountNo);
        return m("planType", p.planType, "planName", p.planName, "planPoid", p.planPoid,
                "lastRechargeDate", rs.isEmpty() ? "" : Store.ts(rs.get(rs.size() - 1).date), "planSegment", p.segment,
                "planPrice", String.valueOf(p.price), "planSpeed", String.valueOf(p.bandwidthKbps));
    }

    /** {accountNo, securityKey} -> AccountInfoResponseData. */
    static Object myAccount(BackendServer.Call c) {
        Store.Customer cu = c.customer();
        if (cu == null) return fail(NO_ACCOUNT);
        return ok(m("planInfo", planInfo(c.s, cu), "userInfo", m("daysRemaining", String.valueOf(c.s.daysRemaining(cu)),
                "dataRemaining", String.valueOf(c.s.dataRemaining(cu)), "additionalResources", cu.additionalResources)), "");
    }

    /** {accountNo, securityKey} -> RenewalHistoryResponse, newest first. */
    static Object renewalHistory(BackendServer.Call c) {
        Store.Customer cu = c.customer();
        if (cu == null) return fail(NO_ACCOUNT);
        List<Object> list = new ArrayList<>();
        for (Store.Renewal r : c.s.renewalsOf(cu.accountNo)) {
            list.add(0, m("renewalDate", Store.ts(r.date), "planName", c.s.plan(r.planPoid).planName,
                    "transactionId", r.transactionId, "amountPaid", Store.money(c.s.amountOf(r))));
        }
        return ok(m("renewalHistory", list), "");
    }

    static Store.Renewal renewal(Store s, Store.Customer cu, String transactionId) {
        for (Store.Renewal r : s.renewalsOf(cu.accountNo)) if (r.transactionId.equals(transactionId)) return r;
        return null;
    }

    /** {transactionId, accountNo, securityKey} -> RenewalDetailsResponse. */
    static Object renewalDetails(BackendServer.Call c) {
        Store.Customer cu = c.customer();
        if (cu == null) return fail(NO_ACCOUNT);
        Store.Renewal r = renewal(c.s, cu, c.str("transactionId"));
        if (r == null) return fail("No such transaction on your account.");
        double paid = c.s.amountOf(r), net = c.s.plan(r.planPoid).price;
        return ok(m("renewalDetails", m("renewalDate", Store.ts(r.date), "serviceTax", "18%", "planName", c.s.plan(r.planPoid).planName,
                "emailId", cu.email, "transactionId", r.transactionId, "tax", Store.money(paid - net), "amountPaid", Store.money(paid),
                "renewalMode", r.mode, "netAmount", Store.money(net))), "");
    }

    /** {emailId, accountNo, transactionId, securityKey}: mails the invoice. */
    static Object emailInvoice(BackendServer.Call c) {
        Store.Customer cu = c.customer();
        if (cu == null) return fail(NO_ACCOUNT);
        Store.Renewal r = renewal(c.s, cu, c.str("transactionId"));
        if (r == null) return fail("No such transaction on your account.");
        if (!c.str("emailId").matches(EMAIL)) return fail("Invalid Email Id.");
        c.s.send(c.str("emailId"), "Invoice " + r.transactionId + " for account " + cu.accountNo + ": " + c.s.plan(r.planPoid).planName
                + ", Rs. " + Store.money(c.s.amountOf(r)) + " paid on " + Store.ts(r.date) + ".");
        return ok(m(), "Your invoice is sent to " + c.str("emailId") + ".");
    }

    /** {accountNo, mobileNo, securityKey} -> OTPResponse; the OTP goes to mobileNo and back to the app. */
    static Object profileOtp(BackendServer.Call c) {
        Store.Customer cu = c.customer();
        if (cu == null) return fail(NO_ACCOUNT);
        if (!c.str("mobileNo").matches(MOBILE)) return fail("Invalid Mobile No. Only 10 digits allowed.");
        String otp = Store.otp();
        c.s.send(c.str("mobileNo"), otp + " is your one-time password to update your profile.");
        return ok(m("response", m("otp", otp)), "OTP sent to " + c.str("mobileNo") + ".");
    }

    /** {accountNo, newEmailId, newMobile, securityKey} -> UpdateProfileResponse. */
    static Object updateProfile(BackendServer.Call c) {
        Store.Customer cu = c.customer();
        if (cu == null) return fail(NO_ACCOUNT);
        String email = c.str("newEmailId"), mobile = c.str("newMobile");
        if (!email.matches(EMAIL)) return fail("Invalid Email Id.");
        if (!mobile.matches(MOBILE)) return fail("Invalid Mobile No. Only 10 digits allowed.");
        for (Store.Customer other : c.s.customers) {
            if (other != cu && other.mobile.equals(mobile)) return fail("This mobile number is registered with another account.");
        }
        cu.email = email;
        cu.mobile = mobile;
        return ok(m("registeredEmailId", cu.email, "registeredMobileNo", cu.mobile), "Your information is updated successfully.");
    }

    static boolean suspended(Store.Customer cu) {
        return cu.suspendEnd != null && cu.suspendEnd.isAfter(Store.now());
    }

    static Object suspension(Store.Customer cu, String text) {
        return ok(m("response", m("startDate", Store.ts(cu.suspendStart), "endDate", Store.ts(cu.suspendEnd))), text);
    }

    /** {accountNo, securityKey} -> VSResponseData: not an error when a suspension is booked or running. */
    static Object checkSuspension(BackendServer.Call c) {
        Store.Customer cu = c.customer();
        if (cu == null) return fail(NO_ACCOUNT);
        return suspended(cu) ? suspension(cu, "") : fail("There is no suspension on your account.");
    }

    /** {accountNo, securityKey, startDate, endDate} ("dd-MMM-yyyy"): from tomorrow on, at most 90 days. */
    static Object suspend(BackendServer.Call c) {
        Store.Customer cu = c.customer();
        if (cu == null) return fail(NO_ACCOUNT);
        if (suspended(cu)) return fail("A suspension is already booked on your account.");
        LocalDate start = LocalDate.parse(c.str("startDate"), Store.DAY), end = LocalDate.parse(c.str("endDate"), Store.DAY);
        if (!start.isAfter(LocalDate.now())) return fail("The suspension can start tomorrow at the earliest.");
        if (end.isBefore(start) || end.isAfter(start.plusDays(89))) return fail("The suspension must end after it starts, within 90 days.");
        cu.suspendStart = start.atStartOfDay();
        cu.suspendEnd = end.atTime(23, 59, 59);
        return suspension(cu, "Your Service Suspension request is accepted.");
    }

    static Object cancelSuspension(BackendServer.Call c) {
        Store.Customer cu = c.customer();
        if (cu == null) return fail(NO_ACCOUNT);
        if (!suspended(cu)) return fail("There is no suspension to cancel.");
        cu.suspendStart = null;
        cu.suspendEnd = null;
        return ok(null, "Your Suspension request is cancelled Successfully!");
    }

    /** input [accountNo or null, username or null, advertising id] -> QuickPayResponseData with labels. */
    static Object basicInfo(BackendServer.Call c) {
        return quickPay(c.s, c.in(0).isEmpty() ? c.s.customerBy(c.in(1)) : c.s.customer(c.in(0)));
    }

    /** QuickPayResponseData with labels. */
    static Object quickPay(Store s, Store.Customer cu) {
        if (cu == null) return fail("We could not find an account with that username or account number.");
        Store.Plan p = s.plan(cu.planPoid);
        LocalDateTime expiry = s.expiry(cu);
        return m("data", m("username", cu.username, "accountNo", cu.accountNo, "isCurrentPlanAvailable", p.active ? "Y" : "N",
                        "planInfo", planInfo(s, cu), "city", cu.city),
                "message", msg(true, ""),
                "labels", labels("Name", cu.name, "Account Number", cu.accountNo, "Current Plan", p.planName,
                        "Valid Till", expiry == null ? "" : Store.DAY.format(expiry), "Status", cu.status));
    }

    /** input [accountNo]; securityKey the customer's key, or the Quick Pay client keys -> PlanListResponseData. */
    static Object renewalPlans(BackendServer.Call c) {
        Store.Customer cu = c.s.customer(c.in(0));
        if (cu == null || !cu.securityKey.equals(c.str("securityKey")) && !c.s.clientKey(c.str("securityKey"), c.str("authKey"))) {
            return fail(NO_ACCOUNT);
        }
        Map<String, List<Object>> plans = new LinkedHashMap<>();
        for (Store.Plan p : c.s.plansIn(cu.city)) {
            plans.computeIfAbsent(p.planType, k -> new ArrayList<>()).add(m("planName", p.planName, "planType", p.planType,
                    "planPoid", p.planPoid, "planBandwidth", String.valueOf(p.bandwidthKbps),
                    "onlinePlanPoid", p.onlinePlanPoid, "financeGroup", p.financeGroup));
        }
        return m("plansMap", plans, "message", msg(true, ""));
    }

    static String description(Store.Plan p) {
        return p.planName + ": " + speed(p.bandwidthKbps) + ", " + p.validityDays + " days";
    }

    /** input [city, planPoid, accountNo or "-1", advertising id, plan group] -> PlanInfoData with labels. */
    static Object planInfo(BackendServer.Call c) {
        Store.Plan p = c.s.plan(c.in(1));
        if (p == null || !p.active || !p.city.equalsIgnoreCase(c.in(0))) return fail("This plan is not available in your city.");
        double total = Store.withTax(p.price);
        return m("data", m("planName", p.planName, "payAmount", Store.money(total), "originalAmount", String.valueOf(p.price),
                        "planDescription", description(p), "planPoid", p.planPoid, "financeGroup", p.financeGroup,
                        "bandwidth", String.valueOf(p.bandwidthKbps), "totalAmount", Store.money(total), "gsttax", "18",
                        "gsttaxamt", Store.money(total - p.price), "discountAmt", "0", "city", p.city, "planType", p.planType,
                        "planSegments", p.segment, "provTag", p.onlinePlanPoid),
                "message", msg(true, ""),
                "labels", labels("Plan", p.planName, "Speed", speed(p.bandwidthKbps), "Validity", p.validityDays + " days",
                        "Price", "Rs. " + p.price, "GST (18%)", "Rs. " + Store.money(total - p.price), "Total", "Rs. " + Store.money(total)));
    }

    static String checksum(Store.Order o) {
        return Store.digest("SHA-256", o.orderId + "|" + o.accountNo + "|" + o.amount);
    }

    /** {accountNo, username, planAmount, planPoid, city} -> InitiatePaymentRequestServiceData; pay on web/pay. */
    static Object initiatePayment(BackendServer.Call c) {
        Store.Customer cu = c.s.customer(c.str("accountNo"));
        if (cu == null || !cu.username.equalsIgnoreCase(c.str("username"))) return m("errorCode", "FAIL", "message", NO_ACCOUNT);
        Store.Plan p = c.s.plan(c.str("planPoid"));
        if (p == null || !p.active || !p.city.equalsIgnoreCase(cu.city)) return m("errorCode", "FAIL", "message", "This plan is no longer available.");
        if (!c.str("planAmount").matches("[0-9.]+") || Double.parseDouble(c.str("planAmount")) != p.price) {
            return m("errorCode", "FAIL", "message", "The price of this plan has changed.");
        }
        Store.Order o = new Store.Order();
        o.orderId = c.s.newId("ORD");
        o.accountNo = cu.accountNo;
        o.planPoid = p.planPoid;
        o.amount = Store.money(Store.withTax(p.price));
        o.checksum = checksum(o);
        c.s.orders.put(o.orderId, o);
        String url = BackendServer.base + "web/pay";
        return m("errorCode", "SUCCESS", "message", "", "myRequestUrl", url, "requestUrl", url,
                "paymentRequestDAO", m("accountNo", cu.accountNo, "merchantOrderId", "M" + o.orderId, "msg", o.checksum,
                        "youBBOrderId", o.orderId, "additionalCharges", Arrays.asList(label("gst", Store.money(Store.withTax(p.price) - p.price))),
                        "planDetailDAO", m("amountTotal", o.amount, "planDescription", description(p), "planName", p.planName,
                                "provTag", p.onlinePlanPoid, "discount", "0")));
    }

    /** The payment page RequestPaymentActivity posts QUERY__PARAMS to: completes the order as a renewal. */
    static Object payPage(BackendServer.Call c) {
        Store.Order o = c.s.orders.get(c.query.get("youBBOrderId"));
        if (o == null || o.paid || !o.accountNo.equals(c.query.get("accountNo")) || !o.checksum.equals(c.query.get("msg"))) {
            return new BackendServer.Page("Payment failed", "<p>This payment request is not valid.</p>");
        }
        o.paid = true;
        Store.Renewal r = new Store.Renewal();
        r.transactionId = c.s.newId("TXN");
        r.accountNo = o.accountNo;
        r.planPoid = o.planPoid;
        r.mode = "Online";
        r.date = Store.now();
        c.s.renewals.add(r);
        Store.Customer cu = c.s.customer(o.accountNo);
        cu.planPoid = o.planPoid;
        return new BackendServer.Page("Payment successful", "<p>Rs. " + o.amount + " received for " + esc(c.s.plan(o.planPoid).planName)
                + ". Transaction id " + r.transactionId + ". Valid till " + Store.DAY.format(c.s.expiry(cu)) + ".</p>");
    }

    static Object offersPage(BackendServer.Call c) {
        StringBuilder html = new StringBuilder();
        for (Store.Offer o : c.s.offers) {
            if (o.city.equalsIgnoreCase(c.query.getOrDefault("city", ""))) {
                html.append("<h3>").append(esc(o.title)).append("</h3><p>").append(esc(o.text)).append("</p>");
            }
        }
        return new BackendServer.Page("Special Offers", html.length() == 0 ? "<p>No offers in your city right now.</p>" : html.toString());
    }

    /**
     * {fosUsername, securityKey, input: {securityKey, login, field1: accountNo, reqType, field0, planName, packCode}}
     * -> {data: {response: URL of a web page}, message}. OTT plan details need no account.
     */
    static Object intermediateUrl(BackendServer.Call c) {
        String type = c.in("reqType");
        String plan = "";
        if ("customerAppRenewalPlan".equals(type)) {
            Store.Plan p = c.s.planByPack(c.in("packCode"));
            if (p == null) return fail("Details of this pack are not available.");
            plan = p.planPoid;
        } else if (!ACCOUNT_LINKS.contains(type)) {
            return fail("Unknown request type.");
        } else if (c.s.auth(c.in("field1"), c.str("securityKey")) == null) {
            return fail(NO_ACCOUNT);
        }
        if ("customerContactInfo".equals(type) && c.s.customer(c.in("field1")).detailsConfirmed) {
            return ok(m("response", ""), "");
        }
        String token = Store.token(16);
        c.s.links.put(token, new String[]{type, c.in("field1"), plan});
        // the contact details page is the one the app's web view checks by its address
        String page = "customerContactInfo".equals(type) ? "web/userDetailsVerification" : "web/link";
        return ok(m("response", BackendServer.base + page + "?token=" + token), "");
    }

    /** The pages intermediateUrl links to; the change-password and refund forms post back here. */
    static Object linkPage(BackendServer.Call c) {
        String token = c.query.getOrDefault("token", "");
        String[] link = c.s.links.get(token);
        if (link == null) return new BackendServer.Page("Link expired", "<p>Please open this page from the app again.</p>");
        Store.Customer cu = c.s.customer(link[1]);
        String form = "<form method=\"post\" action=\"" + ("customerContactInfo".equals(link[0]) ? "userDetailsVerification" : "link")
                + "?token=" + token + "\">";
        switch (link[0]) {
            case "changePasswordCustomer":
                String password = c.query.getOrDefault("password", "");
                if (password.length() >= 8) {
                    cu.password = password;
                    c.s.links.remove(token);
                    return new BackendServer.Page("Change Password", "<p>Your password is changed.</p>");
                }
                return new BackendServer.Page("Change Password", (c.query.containsKey("password") ? "<p>Use at least 8 characters.</p>" : "")
                        + form + "<p>New password for " + esc(cu.username) + ": <input type=\"password\" name=\"password\"></p>"
                        + "<input type=\"submit\" value=\"Change\"></form>");
            case "customerRefund":
                if (c.query.containsKey("reason")) {
                    String ref = ExtrasApi.ticket(c.s, cu, "Refund").ref;
                    c.s.links.remove(token);
                    return new BackendServer.Page("Refund", "<p>Your refund request " + ref + " is registered.</p>");
                }
                return new BackendServer.Page("Refund", form + "<p>Account " + cu.accountNo + ". Reason: <input name=\"reason\"></p>"
                        + "<input type=\"submit\" value=\"Request refund\"></form>");
            case "customerContactInfo":
                if (c.query.containsKey("confirm")) {
                    cu.detailsConfirmed = true;
                    c.s.links.remove(token);
                    return new BackendServer.Page("Contact Details", "<script>alert('All details are correct. No OTP verification needed.');</script>");
                }
                return new BackendServer.Page("Contact Details", form + "<p>Customer care: " + c.s.customerCare + "</p><p>Your registered mobile: "
                        + cu.mobile + ", e-mail: " + esc(cu.email) + "</p><input type=\"hidden\" name=\"confirm\" value=\"1\">"
                        + "<input type=\"submit\" value=\"Confirm\"></form>");
            default:
                Store.Plan p = c.s.plan(link[2]);
                StringBuilder apps = new StringBuilder();
                for (String app : p.ottApps) apps.append("<li>").append(esc(app)).append("</li>");
                return new BackendServer.Page(p.planName, "<p>" + esc(description(p)) + ", Rs. " + p.price + "</p><ul>" + apps + "</ul>");
        }
    }
}
