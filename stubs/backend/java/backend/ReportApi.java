// Stand-in for the app's REST backend, which can't be had here: the six e-mailed reports.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Util.*;

/** Each report is built from the store, e-mailed to the caller (kept in the outbox) and answered with a note. */
final class ReportApi {
    private ReportApi() {
    }

    static void register(Map<String, BackendServer.Route> r) {
        BackendServer.auth(r, "ForSalesForceAppToGetAccountAnalysisReport", ReportApi::accounts);
        BackendServer.auth(r, "ForSalesForceAppToGetAccountActivityReport", ReportApi::activity);
        BackendServer.auth(r, "ForSalesForceAppToGetTargetVsAchievementReport", ReportApi::targets);
        BackendServer.auth(r, "ForSalesForceAppToGetOpportunityAnalysisReport", ReportApi::opportunities);
        BackendServer.auth(r, "ForSalesForceAppToGetCustomerOrdersStatusReport", ReportApi::orders);
        BackendServer.auth(r, "ForSalesForceAppToGetSalesInvoiceStatusReport", ReportApi::invoices);
    }

    static JsonElement send(Ctx c, String title, String filters, String[] head, List<String[]> rows) {
        if (rows.isEmpty()) throw new Fail("No records found for the chosen filters");
        String to = s(c.me, "email");
        if (blank(to)) throw new Fail("Add your e-mail address to your profile to receive reports");
        StringBuilder body = new StringBuilder(title).append(" - ").append(s(c.company, "companyName")).append('\n')
                .append("Requested by ").append(s(c.me, "name")).append(" on ").append(show(today())).append('\n');
        if (!filters.isEmpty()) body.append("Filters: ").append(filters).append('\n');
        body.append('\n').append(String.join(" | ", head)).append('\n');
        for (String[] r : rows) body.append(String.join(" | ", r)).append('\n');
        body.append('\n').append(rows.size()).append(rows.size() == 1 ? " record" : " records").append('\n');
        c.st.send("report", s(c.company, "companyEmailId"), List.of(to), title, body.toString());
        return new JsonPrimitive(title + " (" + rows.size() + (rows.size() == 1 ? " record" : " records")
                + ") has been e-mailed to " + to);
    }

    /** A from/to pair of filters as a range, or null when neither is given. */
    static LocalDate[] range(Map<String, String> f, String from, String to) {
        if (!f.containsKey(from) && !f.containsKey(to)) return null;
        return between(f.get(from), f.get(to));
    }

    static String describe(Map<String, String> f) {
        List<String> out = new ArrayList<>();
        f.forEach((k, v) -> out.add(k + "=" + v));
        return String.join(", ", out);
    }

    static String owners(Ctx c, JsonObject record) {
        List<String> names = new ArrayList<>();
        for (String g : strings(record, "owners")) names.add(Store.name(c.company, g));
        return String.join(", ", names);
    }

    static boolean ownedBy(Ctx c, JsonObject record, String contactGuid, String typedName) {
        List<String> owners = strings(record, "owners");
        if (!blank(contactGuid) && !owners.contains(contactGuid)) return false;
        return blank(typedName) || owners.stream().anyMatch(g -> has(Store.name(c.company, g), typedName));
    }

    static boolean anyCheckIn(List<JsonObject> checkIns, LocalDate[] range) {
        return checkIns.stream().anyMatch(ci -> within(day(s(ci, "checkInDate")), range));
    }

    /** E55: accounts created (FROMCREATEDATE/ToCREATEDATE) or visited (FROMCHECKINDATE/TOCHECKINDATE) in a range. */
    static JsonElement accounts(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        Map<String, String> f = Ctx.filters(d);
        LocalDate[] created = range(f, "fromcreatedate", "tocreatedate"), visited = range(f, "fromcheckindate", "tocheckindate");
        List<String[]> rows = new ArrayList<>();
        for (JsonObject a : c.rows("accounts")) {
            List<JsonObject> cis = AccountApi.checkInsOf(c, "accountGuid", s(a, "accountGuid"));
            if (created != null && !within(day(s(a, "createdOn")), created)) continue;
            if (visited != null && !anyCheckIn(cis, visited)) continue;
            if (!ownedBy(c, a, s(d, "userContactGuid"), f.get("salespersonname"))) continue;
            long open = AccountApi.opportunitiesOf(c, s(a, "accountGuid")).stream()
                    .filter(op -> i(op, "opportunityIntStatus") == 2).count();
            long inRange = visited == null ? cis.size()
                    : cis.stream().filter(ci -> within(day(s(ci, "checkInDate")), visited)).count();
            rows.add(new String[]{s(a, "accountName"), "C".equals(s(a, "accountType")) ? "Customer" : "Account",
                    owners(c, a), show(day(s(a, "createdOn"))), String.valueOf(inRange), String.valueOf(open),
                    b(a, "notAccountQualified") ? "Not qualified" : "Qualified"});
        }
        rows.sort(Comparator.comparing(r -> r[0]));
        return send(c, "Account analysis report", describe(f), new String[]{"Account", "Type", "Owners", "Created",
                "Check-ins", "Open opportunities", "Qualification"}, rows);
    }

    /** E56: check-ins in a range (FROMCREATEDATE/ToCREATEDATE), by a sales person (typed name or userContactGuid). */
    static JsonElement activity(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        Map<String, String> f = Ctx.filters(d);
        LocalDate[] when = range(f, "fromcreatedate", "tocreatedate");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject ci : c.rows("checkIns")) {
            if (when != null && !within(day(s(ci, "checkInDate")), when)) continue;
            if (!blank(s(d, "userContactGuid")) && !eq(s(ci, "createdBy"), s(d, "userContactGuid"))) continue;
            if (!has(Store.name(c.company, s(ci, "createdBy")), f.get("salespersonname"))) continue;
            found.add(ci);
        }
        found.sort(Comparator.comparing((JsonObject ci) -> s(ci, "checkInDate")).reversed());
        List<String[]> rows = new ArrayList<>();
        for (JsonObject ci : found) {
            JsonObject x = OpportunityApi.checkInDto(c, ci);
            rows.add(new String[]{show(day(s(ci, "checkInDate"))), s(x, "accountName"), s(x, "opportunityName"),
                    s(x, "checkInDisplayType"), s(x, "rating"), s(ci, "remarks"), Store.name(c.company, s(ci, "createdBy"))});
        }
        return send(c, "Account activity report", describe(f), new String[]{"Date", "Account", "Opportunity", "Type",
                "Rating", "Remarks", "By"}, rows);
    }

    /** E57: targets against achievement in the current financial year, for a quarter ("Qn" key) or the year. */
    static JsonElement targets(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        Map<String, String> f = Ctx.filters(d);
        String who = f.getOrDefault("salespersonname", s(d, "userContactGuid"));
        List<String> people = blank(who) ? Store.team(c.company, c.myGuid()) : List.of(who);
        int quarter = 0;
        for (String k : f.keySet()) if (k.matches("q[1-4]")) quarter = k.charAt(1) - '0';
        JsonObject fy = ReceivableApi.fy(c, null);
        List<String[]> rows = new ArrayList<>();
        for (String g : people) {
            JsonObject k = Store.contact(c.company, g);
            if (k == null) throw new Fail("Unknown sales person");
            List<ReceivableApi.Inv> invs = ReceivableApi.scope(c, g, false);
            double[] sales = {0, 0}, coll = {0, 0};
            for (int q = 1; q <= 4; q++) {
                if (quarter != 0 && q != quarter) continue;
                double[] s1 = ReceivableApi.targetAndAchievement(c, fy, List.of(g), invs, q, "salesTarget");
                double[] s2 = ReceivableApi.targetAndAchievement(c, fy, List.of(g), invs, q, "collectionTarget");
                sales[0] += s1[0];
                sales[1] += s1[1];
                coll[0] += s2[0];
                coll[1] += s2[1];
            }
            rows.add(new String[]{s(k, "name"), money(sales[0]), money(sales[1]), percent(sales), money(coll[0]),
                    money(coll[1]), percent(coll)});
        }
        String period = "FY " + s(fy, "formattedDate") + (quarter == 0 ? "" : " Q" + quarter);
        return send(c, "Target vs achievement report " + period, describe(f), new String[]{"Sales person",
                "Sales target", "Sales achieved", "%", "Collection target", "Collected", "%"}, rows);
    }

    static String percent(double[] targetAndGot) {
        return targetAndGot[0] == 0 ? "-" : Math.round(100 * targetAndGot[1] / targetAndGot[0]) + "%";
    }

    /** E58: opportunities by check-in, creation or closure date range, of a sales person (userContactGuid). */
    static JsonElement opportunities(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        Map<String, String> f = Ctx.filters(d);
        LocalDate[] visited = range(f, "fromcheckindate", "tocheckindate"),
                created = range(f, "fromcreatedate", "tocreatedate"),
                closing = range(f, "fromclosuredate", "toclosuredate");
        List<String[]> rows = new ArrayList<>();
        for (JsonObject op : c.rows("opportunities")) {
            List<JsonObject> cis = AccountApi.checkInsOf(c, "opportunityGuid", s(op, "opportunityGuid"));
            if (visited != null && !anyCheckIn(cis, visited)) continue;
            if (created != null && !within(day(s(op, "createdOn")), created)) continue;
            if (closing != null && !within(day(s(op, "expDateOfClosure")), closing)) continue;
            if (!ownedBy(c, op, s(d, "userContactGuid"), f.get("salespersonname"))) continue;
            JsonObject x = OpportunityApi.dto(c, op);
            rows.add(new String[]{s(x, "opportunityName"), s(x, "accountName"), s(x, "opportunityDispStatus"),
                    money(d(x, "potentialAmount")), s(x, "expDate"), owners(c, op), s(x, "opportunityRating")});
        }
        rows.sort(Comparator.comparing(r -> r[0]));
        return send(c, "Opportunity analysis report", describe(f), new String[]{"Opportunity", "Account", "Status",
                "Potential amount", "Closure", "Owners", "Rating"}, rows);
    }

    /** E59: orders in a date range (FROMCREATEDATE/TOCREATEDATE), of a sales person (SALESPERSONGUID), of a customer. */
    static JsonElement orders(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        Map<String, String> f = Ctx.filters(d);
        LocalDate[] when = range(f, "fromcreatedate", "tocreatedate");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject or : c.rows("orders")) {
            if (when != null && !within(day(s(or, "orderDate")), when)) continue;
            if (f.containsKey("salespersonguid") && !eq(s(or, "salesEmployeeGuid"), f.get("salespersonguid"))) continue;
            if (!blank(s(d, "customerGuid")) && !eq(s(or, "customerGuid"), s(d, "customerGuid"))) continue;
            found.add(or);
        }
        found.sort(Comparator.comparing((JsonObject or) -> s(or, "orderDate")).reversed());
        List<String[]> rows = new ArrayList<>();
        for (JsonObject or : found)
            rows.add(new String[]{s(or, "orderRefNo"), show(day(s(or, "orderDate"))),
                    s(c.find("accounts", "customerGuid", s(or, "customerGuid")), "accountName"),
                    OrderApi.statusText(s(or, "status")), s(or, "documentNo"), money(d(or, "totalAmount")),
                    Store.name(c.company, s(or, "salesEmployeeGuid"))});
        return send(c, "Customer orders status report", describe(f), new String[]{"Order ref.", "Date", "Customer",
                "Status", "Sales order", "Amount", "Sales person"}, rows);
    }

    /** E60: invoices in a date range (FROMCREATEDATE/TOCREATEDATE), of a sales person (SALESPERSONGUID), of a customer. */
    static JsonElement invoices(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        Map<String, String> f = Ctx.filters(d);
        LocalDate[] when = range(f, "fromcreatedate", "tocreatedate");
        List<ReceivableApi.Inv> found = new ArrayList<>();
        for (JsonObject raw : c.rows("invoices")) {
            ReceivableApi.Inv v = ReceivableApi.inv(c, raw);
            if (when != null && !within(v.date(), when)) continue;
            if (f.containsKey("salespersonguid") && !eq(s(raw, "salesPersonGuid"), f.get("salespersonguid"))) continue;
            if (!blank(s(d, "customerGuid")) && !eq(s(raw, "customerGuid"), s(d, "customerGuid"))) continue;
            found.add(v);
        }
        found.sort(Comparator.comparing(ReceivableApi.Inv::date, Comparator.nullsLast(Comparator.reverseOrder())));
        List<String[]> rows = new ArrayList<>();
        for (ReceivableApi.Inv v : found)
            rows.add(new String[]{s(v.raw(), "invoiceNo"), show(v.date()), s(v.account(), "accountName"),
                    money(v.total()), money(v.paid()), money(v.due()), v.status()});
        return send(c, "Sales invoice status report", describe(f), new String[]{"Invoice", "Date", "Customer", "Total",
                "Paid", "Due", "Status"}, rows);
    }
}
