// Stand-in for the internet provider's backend: the drawer extras (usage, troubleshooting, shortcuts).
package backend;

import static backend.BackendServer.NO_ACCOUNT;
import static backend.BackendServer.fail;
import static backend.BackendServer.m;
import static backend.BackendServer.ok;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class ExtrasApi {

    static void register(Map<String, BackendServer.Api> routes) {
        routes.put("execute/_/usagedata", ExtrasApi::usageData);
        routes.put("execute/_/usagemeta", ExtrasApi::usageMeta);
        routes.put("service/troubleshoot", ExtrasApi::troubleshoot);
        routes.put("service/requestPaymentPickup", c -> shortcut(c, "Payment pickup"));
        routes.put("service/requestServiceCredit", c -> shortcut(c, "Service credit"));
        routes.put("service/purgeDays", c -> shortcut(c, "Purge days"));
    }

    /** input [the customer's securityKey] -> {data: {response: [{date "yyyy-MM-dd", usedMB}]}, message}, this cycle, oldest first. */
    static Object usageData(BackendServer.Call c) {
        Store.Customer cu = c.s.customerByKey(c.in(0));
        if (cu == null) return fail(NO_ACCOUNT);
        List<Integer> days = c.s.cycleUsage(cu);
        List<Object> list = new ArrayList<>();
        LocalDate day = LocalDate.now().minusDays(days.size() - 1);
        for (Integer mb : days) {
            list.add(m("date", day.toString(), "usedMB", String.valueOf(mb)));
            day = day.plusDays(1);
        }
        return ok(m("response", list), "");
    }

    /** input [the customer's securityKey] -> {data: {response: {planName, dataLimitMB, usedMB, remainingMB, daysRemaining, validTill}}, message}. */
    static Object usageMeta(BackendServer.Call c) {
        Store.Customer cu = c.s.customerByKey(c.in(0));
        if (cu == null) return fail(NO_ACCOUNT);
        Store.Plan p = c.s.plan(cu.planPoid);
        long remaining = c.s.dataRemaining(cu);
        return ok(m("response", m("planName", p.planName, "dataLimitMB", String.valueOf(p.dataLimitMB),
                "usedMB", String.valueOf(p.dataLimitMB - remaining), "remainingMB", String.valueOf(remaining),
                "daysRemaining", String.valueOf(c.s.daysRemaining(cu)), "validTill", Store.ts(c.s.expiry(cu)))), "");
    }

    /** No body -> {data: {response: [{problem, steps: [...]}]}, message}. */
    static Object troubleshoot(BackendServer.Call c) {
        List<Object> list = new ArrayList<>();
        for (Store.Trouble t : c.s.troubleshoot) list.add(m("problem", t.problem, "steps", t.steps));
        return ok(m("response", list), "");
    }

    static Store.Ticket ticket(Store s, Store.Customer cu, String kind) {
        Store.Ticket t = new Store.Ticket();
        t.ref = s.newId("TK");
        t.accountNo = cu.accountNo;
        t.kind = kind;
        t.opened = Store.now();
        s.tickets.add(t);
        return t;
    }

    /** {accountNo, securityKey} -> shortcuts.SimpleResponse; one open request of each kind per account. */
    static Object shortcut(BackendServer.Call c, String kind) {
        Store.Customer cu = c.customer();
        if (cu == null) return fail(NO_ACCOUNT);
        for (Store.Ticket t : c.s.tickets) {
            if (t.accountNo.equals(cu.accountNo) && t.kind.equals(kind)) {
                return fail("Your " + kind.toLowerCase() + " request " + t.ref + " is already registered.");
            }
        }
        return ok(m(), "Your " + kind.toLowerCase() + " request " + ticket(c.s, cu, kind).ref + " is registered. We will call you on "
                + cu.mobile + ".");
    }
}
