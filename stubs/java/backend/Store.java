// Stand-in for the internet provider's backend: the data the stand-in server keeps in memory (loaded from seed.json).
package backend;

import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

/** Customers, plans, requests, engineers, ... Relative ages in the seed (daysAgo, ...) become dates at load. */
class Store {

    static final DateTimeFormatter TS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MMM-yyyy", Locale.US);
    static final SecureRandom RANDOM = new SecureRandom();

    static class Customer {
        String accountNo, username, password, name, mobile, email, securityKey, address, city, area, building, x, y,
                planPoid, status, fcmId, deviceId;
        Integer suspendStartInDays, suspendEndInDays;
        /** Set once the customer confirms the contact details page; the page is not offered again. */
        boolean detailsConfirmed;
        transient LocalDateTime suspendStart, suspendEnd;
        List<Map<String, String>> additionalResources = new ArrayList<>();
        List<Integer> usageMB = new ArrayList<>();
        List<String> topics = new ArrayList<>();
    }

    static class Plan {
        String planPoid, onlinePlanPoid, planName, planType, city, financeGroup, segment;
        int bandwidthKbps, price, validityDays;
        long dataLimitMB;
        boolean active;
        List<String> ottApps = new ArrayList<>();
    }

    static class ModemOption { String id, city, name; int deposit; }

    static class Renewal {
        String transactionId, accountNo, planPoid, mode;
        int daysAgo;
        transient LocalDateTime date;
    }

    static class Reason { String remarkId, remarkType, remark_desc, spc; }

    static class Request {
        String requestId, accountNo, reasonId, status, fosUsername, comments, deviceId;
        Integer openedHoursAgo, closedHoursAgo, rating;
        transient LocalDateTime opened, scheduled, closed;
    }

    static class Engineer {
        String fosUsername, name, mobile, city;
        double x, y;
        boolean available, installer;
        List<String> nodes = new ArrayList<>();
        List<Integer> ratings = new ArrayList<>();
    }

    static class City { String city, cityId, state, stateId; List<Area> areas = new ArrayList<>(); }

    static class Area { String area, nodeName; List<Building> buildings = new ArrayList<>(); }

    static class Building { String building; double x, y; }

    static class Outage { String city, area, reason; int startedHoursAgo, etaHours; transient LocalDateTime until; }

    static class Prospect {
        String prospectId, crfNo, source, referrer, name, mobile, email, city, area, building, nodeName, planPoid,
                modemId, payAmount, installFos;
        Integer createdDaysAgo, paidDaysAgo, scheduledInDays;
        transient LocalDateTime created, paid, booked, scheduled;
        Map<String, String> details = new HashMap<>();
    }

    static class Offer { String city, title, text; }

    static class Banner { String id, screen, title, page, recur; }

    static class Notice { String id, title, message, city; }

    static class Trouble { String problem; List<String> steps = new ArrayList<>(); }

    static class ClientKey { String securityKey, authKey; }

    /** A payment started through initiatePayment, completed on the payment page. */
    static class Order { String orderId, accountNo, planPoid, amount, checksum; boolean paid; }

    /** A request made from the shortcuts screen or a web page (payment pickup, service credit, purge days, refund). */
    static class Ticket { String ref, accountNo, kind; LocalDateTime opened; }

    int nextId;
    String customerCare;
    List<ClientKey> clientKeys = new ArrayList<>();
    Map<String, List<String>> settings = new HashMap<>();
    List<Customer> customers = new ArrayList<>();
    List<Plan> plans = new ArrayList<>();
    List<ModemOption> modemOptions = new ArrayList<>();
    List<Renewal> renewals = new ArrayList<>();
    List<Reason> reasons = new ArrayList<>();
    List<Request> requests = new ArrayList<>();
    List<Engineer> engineers = new ArrayList<>();
    List<City> cities = new ArrayList<>();
    List<Outage> outages = new ArrayList<>();
    List<Prospect> prospects = new ArrayList<>();
    List<Offer> offers = new ArrayList<>();
    List<Banner> banners = new ArrayList<>();
    List<Notice> notices = new ArrayList<>();
    List<Trouble> troubleshoot = new ArrayList<>();

    // Kept while the server runs; not part of the seed.
    transient Map<String, String[]> otps = new HashMap<>();      // account -> {otp, expiry millis}
    transient Map<String, String> sessions = new HashMap<>();    // new-connection security key -> advertising id
    transient Map<String, String[]> links = new HashMap<>();     // web link token -> {reqType, accountNo, planPoid}
    transient Map<String, Order> orders = new HashMap<>();
    transient List<Ticket> tickets = new ArrayList<>();
    transient List<String> outbox = new ArrayList<>();           // SMS and e-mails "sent"

    static Store load(File seed) throws IOException {
        Store s = new Gson().fromJson(new String(Files.readAllBytes(seed.toPath()), StandardCharsets.UTF_8), Store.class);
        LocalDateTime now = now();
        for (Renewal r : s.renewals) r.date = now.minusDays(r.daysAgo);
        for (Request r : s.requests) {
            r.opened = now.minusHours(r.openedHoursAgo);
            r.scheduled = r.opened;
            if (r.closedHoursAgo != null) r.closed = now.minusHours(r.closedHoursAgo);
        }
        for (Outage o : s.outages) o.until = now.minusHours(o.startedHoursAgo).plusHours(o.etaHours);
        for (Customer c : s.customers) {
            if (c.suspendStartInDays != null) {
                c.suspendStart = now.toLocalDate().plusDays(c.suspendStartInDays).atStartOfDay();
                c.suspendEnd = now.toLocalDate().plusDays(c.suspendEndInDays).atTime(23, 59, 59);
            }
        }
        for (Prospect p : s.prospects) {
            p.created = now.minusDays(p.createdDaysAgo);
            if (p.paidDaysAgo != null) p.paid = now.minusDays(p.paidDaysAgo);
            if (p.scheduledInDays != null) {
                p.scheduled = now.plusDays(p.scheduledInDays).withHour(11).withMinute(0).withSecond(0);
                p.booked = p.paid != null ? p.paid : p.created;
            }
        }
        return s;
    }

    static LocalDateTime now() {
        return LocalDateTime.now().withNano(0);
    }

    static String ts(LocalDateTime t) {
        return t == null ? "" : TS.format(t);
    }

    static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /** Price with 18% GST. */
    static double withTax(double price) {
        return Math.round(price * 118) / 100.0;
    }

    static String token(int bytes) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < bytes; i++) sb.append(String.format("%02x", RANDOM.nextInt(256)));
        return sb.toString();
    }

    /** Lower-case hex digest of the text's UTF-8 bytes, e.g. "SHA-256". */
    static String digest(String algorithm, String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String otp() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    String newId(String prefix) {
        return prefix + nextId++;
    }

    void send(String to, String text) {
        outbox.add(to + ": " + text);
        System.out.println("backend stand-in sends to " + to + ": " + text);
    }

    Customer customer(String accountNo) {
        for (Customer c : customers) if (c.accountNo.equals(accountNo)) return c;
        return null;
    }

    /** By account number, username (any case) or registered mobile number. */
    Customer customerBy(String id) {
        for (Customer c : customers) {
            if (c.accountNo.equals(id) || c.username.equalsIgnoreCase(id) || c.mobile.equals(id)) return c;
        }
        return null;
    }

    /** The customer whose security key this is, or null. */
    Customer customerByKey(String securityKey) {
        for (Customer c : customers) if (c.securityKey.equals(securityKey)) return c;
        return null;
    }

    /** The customer when the security key is that account's; null for an unknown account or a wrong key. */
    Customer auth(String accountNo, String securityKey) {
        Customer c = customer(accountNo);
        return c != null && c.securityKey.equals(securityKey) ? c : null;
    }

    boolean session(String securityKey, String advertId) {
        return securityKey != null && !advertId.isEmpty() && advertId.equals(sessions.get(securityKey));
    }

    boolean clientKey(String securityKey, String authKey) {
        for (ClientKey k : clientKeys) if (k.securityKey.equals(securityKey) && k.authKey.equals(authKey)) return true;
        return false;
    }

    Plan plan(String poid) {
        for (Plan p : plans) if (p.planPoid.equals(poid)) return p;
        return null;
    }

    /** The OTT plan whose finance group ends with "-" + packCode. */
    Plan planByPack(String packCode) {
        for (Plan p : plans) {
            if (p.financeGroup.toLowerCase().contains("ott") && p.financeGroup.endsWith("-" + packCode)) return p;
        }
        return null;
    }

    List<Plan> plansIn(String city) {
        return plans.stream().filter(p -> p.active && p.city.equalsIgnoreCase(city)).collect(Collectors.toList());
    }

    City city(String name) {
        for (City c : cities) if (c.city.equalsIgnoreCase(name) || c.cityId.equals(name)) return c;
        return null;
    }

    Area area(String city, String area) {
        City c = city(city);
        if (c != null) for (Area a : c.areas) if (a.area.equalsIgnoreCase(area)) return a;
        return null;
    }

    Building building(String city, String area, String building) {
        Area a = area(city, area);
        if (a != null) for (Building b : a.buildings) if (b.building.equalsIgnoreCase(building)) return b;
        return null;
    }

    Engineer engineer(String fosUsername) {
        for (Engineer e : engineers) if (e.fosUsername.equals(fosUsername)) return e;
        return null;
    }

    Reason reason(String id) {
        for (Reason r : reasons) if (r.remarkId.equals(id)) return r;
        return null;
    }

    Request request(String accountNo, String requestId) {
        for (Request r : requests) if (r.requestId.equals(requestId) && r.accountNo.equals(accountNo)) return r;
        return null;
    }

    static boolean active(Request r) {
        return !"Closed".equalsIgnoreCase(r.status) && !"CLEARED".equalsIgnoreCase(r.status)
                && !"Cancelled".equalsIgnoreCase(r.status);
    }

    /** The customer's newest request, or the engineer's, that is still open. */
    Request activeRequest(String accountNo, String fosUsername) {
        for (int i = requests.size() - 1; i >= 0; i--) {
            Request r = requests.get(i);
            if (active(r) && (r.accountNo.equals(accountNo) || r.fosUsername != null && r.fosUsername.equals(fosUsername))) return r;
        }
        return null;
    }

    Outage outage(String city, String area) {
        for (Outage o : outages) {
            if (o.city.equalsIgnoreCase(city) && o.area.equalsIgnoreCase(area) && o.until.isAfter(now())) return o;
        }
        return null;
    }

    Prospect prospect(String prospectId) {
        for (Prospect p : prospects) if (p.prospectId.equals(prospectId)) return p;
        return null;
    }

    Prospect prospectByCrf(String crfNo) {
        for (Prospect p : prospects) if (p.crfNo != null && p.crfNo.equalsIgnoreCase(crfNo)) return p;
        return null;
    }

    /** Oldest first. */
    List<Renewal> renewalsOf(String accountNo) {
        return renewals.stream().filter(r -> r.accountNo.equals(accountNo))
                .sorted(Comparator.comparing((Renewal r) -> r.date)).collect(Collectors.toList());
    }

    double amountOf(Renewal r) {
        return withTax(plan(r.planPoid).price);
    }

    /** Each renewal's validity starts when the previous one ends, or on its own date if that is later. */
    LocalDateTime expiry(Customer c) {
        LocalDateTime end = null;
        for (Renewal r : renewalsOf(c.accountNo)) {
            LocalDateTime start = end == null || end.isBefore(r.date) ? r.date : end;
            end = start.plusDays(plan(r.planPoid).validityDays);
        }
        return end;
    }

    long daysRemaining(Customer c) {
        LocalDateTime end = expiry(c);
        return end == null ? 0 : Math.max(0, Duration.between(now(), end).toDays());
    }

    /** Daily usage (oldest first) since the last renewal; usageMB holds the newest day last. */
    List<Integer> cycleUsage(Customer c) {
        List<Renewal> rs = renewalsOf(c.accountNo);
        long days = rs.isEmpty() ? c.usageMB.size() : Duration.between(rs.get(rs.size() - 1).date, now()).toDays() + 1;
        int n = (int) Math.min(days, c.usageMB.size());
        return c.usageMB.subList(c.usageMB.size() - n, c.usageMB.size());
    }

    long dataRemaining(Customer c) {
        long used = cycleUsage(c).stream().mapToLong(Integer::longValue).sum();
        return Math.max(0, plan(c.planPoid).dataLimitMB - used);
    }

    /** Kilometres between two points. */
    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** Average of the 1-10 ratings, on the app's 5-star scale. */
    static String stars(Engineer e) {
        double avg = e.ratings.stream().mapToInt(Integer::intValue).average().orElse(10);
        return String.format(Locale.US, "%.1f", avg / 2);
    }
}
