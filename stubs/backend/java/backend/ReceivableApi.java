// Stand-in for the app's REST backend, which can't be had here: invoices, receivables, dashboards, overdue mails.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import static backend.Util.*;

final class ReceivableApi {
    static final int PAGE = 10;

    private ReceivableApi() {
    }

    static void register(Map<String, BackendServer.Route> r) {
        BackendServer.auth(r, "ForSalesForceAppToGetRecvDashboardInfo", c -> receivables(c, false));
        BackendServer.auth(r, "ForSalesForceAppToGetRecvDashboardForEmployeeInfo", c -> receivables(c, true));
        BackendServer.auth(r, "ForSalesForceAppToSetInvoiceDueDateInfo", ReceivableApi::setDueDate);
        BackendServer.auth(r, "ForSalesForceAppToGetInvoiceDetails", ReceivableApi::details);
        BackendServer.auth(r, "ForSalesForceAppToGetOverDueInvoiceList", ReceivableApi::overdue);
        BackendServer.auth(r, "ForSalesForceAppToGetCustDashboardInfo", ReceivableApi::customers);
        BackendServer.auth(r, "ForSalesForceAppToGetHomeDashBoardInfo", ReceivableApi::home);
        BackendServer.auth(r, "ForSalesAppToGetInvoiceOverdueMailBody", ReceivableApi::mailBody);
        BackendServer.auth(r, "ForSalesAppTosendMailForInvoiceOverdue", ReceivableApi::sendMail);
    }

    /** An invoice with its derived amounts: eff is the date the money is now expected (null: no commitment). */
    record Inv(JsonObject raw, JsonObject account, double total, double paid, double credit, double due,
               String status, int aging, LocalDate date, LocalDate dueDate, LocalDate coll, LocalDate eff,
               boolean noCommitment) {
        String guid() {
            return s(raw, "invoiceGuid");
        }
    }

    static Inv inv(Ctx c, JsonObject raw) {
        double total = d(raw, "invoiceTotalAmount"), paid = 0, credit = 0;
        for (JsonObject p : list(raw, "payments")) paid += d(p, "amount");
        for (JsonObject p : list(raw, "creditNotes")) credit += d(p, "amount");
        double due = Math.max(0, round2(total - paid - credit));
        String status = due < 0.005 ? "Paid" : paid + credit < 0.005 ? "Unpaid" : "Partial";
        LocalDate dueDate = day(s(raw, "invoiceDueDate")), coll = day(s(raw, "collectionDueOnDate"));
        boolean none = i(raw, "collectionDueOn") == 5;
        int aging = !status.equals("Paid") && dueDate != null && dueDate.isBefore(today())
                ? (int) ChronoUnit.DAYS.between(dueDate, today()) : 0;
        return new Inv(raw, c.find("accounts", "customerGuid", s(raw, "customerGuid")), total, round2(paid),
                round2(credit), due, status, aging, day(s(raw, "invoiceDate")), dueDate, coll,
                coll != null ? coll : none ? null : dueDate, none);
    }

    static Inv invoice(Ctx c, String guid) {
        JsonObject raw = c.find("invoices", "invoiceGuid", guid);
        if (raw == null) throw new Fail("Unknown invoice");
        return inv(c, raw);
    }

    /** Invoices of one employee, or (no guid) of the caller and everyone reporting to the caller. */
    static List<Inv> scope(Ctx c, String contactGuid, boolean asCollectionAgent) {
        List<String> who = blank(contactGuid) ? Store.team(c.company, c.myGuid()) : List.of(contactGuid);
        String key = asCollectionAgent ? "collectionAgentGuid" : "salesPersonGuid";
        List<Inv> out = new ArrayList<>();
        for (JsonObject raw : c.rows("invoices")) if (who.contains(s(raw, key))) out.add(inv(c, raw));
        return out;
    }

    /** InvoiceModel. */
    static JsonObject dto(Ctx c, Inv v) {
        JsonObject br = c.find("branches", "branchGuid", s(v.raw, "branchGuid"));
        return obj("invoiceGuid", v.guid(), "invoiceNo", s(v.raw, "invoiceNo"), "customerName",
                s(v.account, "accountName"), "salesPersonName", Store.name(c.company, s(v.raw, "salesPersonGuid")),
                "invoiceDueDate", iso(v.dueDate), "collectionDueOnDate", v.coll == null ? null : iso(v.coll),
                "agingDays", v.aging, "invoiceTotalAmount", v.total, "creditAmount", v.credit,
                "invoicePaidAmount", v.paid, "invoiceDueAmount", v.due, "paymentStatus", v.status,
                "customerId", (long) d(v.account, "customerId"), "branchName", s(br, "branchName"),
                "invoiceDate", iso(v.date), "attachmentUrl",
                b(v.raw, "hasAttachment") ? c.url("files/invoice/" + v.guid() + ".html") : "");
    }

    static boolean agingBucket(int days, String code) {
        return switch (code) {
            case "1" -> days < 7;
            case "2" -> days >= 7 && days <= 14;
            case "3" -> days > 14 && days <= 28;
            case "4" -> days > 28;
            default -> true;
        };
    }

    /**
     * collectionDueOn codes: 1 this week, 2 next week, 3 this month, 4 next month (by the expected date), 5 no
     * commitment, 6 overdue (expected date passed), 8 original due date passed, 9 a committed collection date up
     * to the end of this month. Paid invoices match none.
     */
    static boolean dueOn(Inv v, String code) {
        if (v.status.equals("Paid")) return false;
        LocalDate t = today();
        return switch (code) {
            case "1" -> within(v.eff, week(0));
            case "2" -> within(v.eff, week(1));
            case "3" -> within(v.eff, month(0));
            case "4" -> within(v.eff, month(1));
            case "5" -> v.noCommitment;
            case "6" -> v.eff != null && v.eff.isBefore(t);
            case "8" -> v.dueDate != null && v.dueDate.isBefore(t);
            case "9" -> v.coll != null && !v.coll.isAfter(month(0)[1]);
            default -> true;
        };
    }

    static String currentFy(Ctx c) {
        for (JsonObject fy : c.rows("financialYears")) if (b(fy, "currentFY")) return "FY " + s(fy, "formattedDate");
        return "";
    }

    /** E51 (by sales person) and E52 (by collection agent): header totals and a page of filtered, sorted invoices. */
    static JsonElement receivables(Ctx c, boolean agent) {
        c.useCompany();
        JsonObject d = c.data();
        Map<String, String> f = Ctx.filters(d);
        List<Inv> rows = new ArrayList<>();
        for (Inv v : scope(c, s(d, "userContactGuid"), agent)) {
            if (!has(s(v.raw, "invoiceNo"), f.get("invoiceno"))) continue;
            if (!has(s(v.account, "accountName"), f.get("customername"))) continue;
            if (f.containsKey("salespersonname")
                    && !has(Store.name(c.company, s(v.raw, "salesPersonGuid")), f.get("salespersonname"))
                    && !has(Store.name(c.company, s(v.raw, "collectionAgentGuid")), f.get("salespersonname")))
                continue;
            if (f.containsKey("branchguid") && !eq(s(v.raw, "branchGuid"), f.get("branchguid"))) continue;
            if (f.containsKey("invoiceguid") && !eq(v.guid(), f.get("invoiceguid"))) continue;
            if (f.containsKey("paymentstatus")) {
                String want = switch (f.get("paymentstatus")) {
                    case "1" -> "Paid";
                    case "2" -> "Unpaid";
                    case "3" -> "Partial";
                    default -> v.status;
                };
                if (!v.status.equals(want)) continue;
            }
            if (f.containsKey("agingdays") && (v.status.equals("Paid") || !agingBucket(v.aging, f.get("agingdays"))))
                continue;
            if (f.containsKey("collectiondueon") && !dueOn(v, f.get("collectiondueon"))) continue;
            if (f.containsKey("dueondate")) {
                LocalDate on = day(f.get("dueondate"));
                if (on == null || !on.equals(v.coll != null ? v.coll : v.dueDate)) continue;
            }
            rows.add(v);
        }
        Comparator<Inv> byDate = Comparator.comparing(Inv::date, Comparator.nullsLast(Comparator.reverseOrder()));
        Comparator<Inv> order = switch (s(d, "sortBy")) {
            case "1", "invoiceDueAmount" -> Comparator.comparingDouble(Inv::due).reversed();
            case "2", "invoiceTotalAmount" -> Comparator.comparingDouble(Inv::total).reversed();
            case "3", "collectionDueOnDate" -> Comparator.comparing(Inv::eff, Comparator.nullsLast(Comparator.naturalOrder()));
            case "4", "agingDays" -> Comparator.comparingInt(Inv::aging).reversed();
            default -> byDate;
        };
        rows.sort(order.thenComparing(v -> s(v.raw, "invoiceNo")));
        int paidN = 0, unpaidN = 0, partN = 0;
        double paidA = 0, unpaidA = 0, partA = 0;
        for (Inv v : rows)
            switch (v.status) {
                case "Paid" -> {
                    paidN++;
                    paidA += v.total;
                }
                case "Unpaid" -> {
                    unpaidN++;
                    unpaidA += v.due;
                }
                default -> {
                    partN++;
                    partA += v.due;
                }
            }
        List<JsonObject> page = new ArrayList<>();
        for (Inv v : Ctx.page(rows, Ctx.pageIndex(d), PAGE)) {
            JsonObject row = dto(c, v);
            // a collection agent's rows name the agent (the app labels the name "Collection Agent")
            if (agent) row.addProperty("salesPersonName", Store.name(c.company, s(v.raw, "collectionAgentGuid")));
            page.add(row);
        }
        return obj("paidInvoiceCount", paidN, "paidInvoiceAmount", round2(paidA), "partialPaidInvoiceCount", partN,
                "partialPaidInvoiceAmount", round2(partA), "unPaidInvoiceCount", unpaidN, "unPaidInvoiceAmount",
                round2(unpaidA), "listOfInvoices", jsonArray(page), "totalCount", rows.size(), "financialYear",
                currentFy(c));
    }

    /**
     * E3: a new collection date for an unpaid invoice: collectionDueOn 1 this week, 2 next week, 3 this month,
     * 4 next month (the last day of each), 5 no commitment, 7 the given collectionDueOnDate. Kept in its timeline.
     */
    static JsonElement setDueDate(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        Inv v = invoice(c, s(d, "invoiceGuid"));
        if (v.status.equals("Paid")) throw new Fail("Invoice " + s(v.raw, "invoiceNo") + " is already paid");
        int code = i(d, "collectionDueOn");
        LocalDate when = switch (code) {
            case 1 -> week(0)[1];
            case 2 -> week(1)[1];
            case 3 -> month(0)[1];
            case 4 -> month(1)[1];
            case 5 -> null;
            case 7 -> day(s(d, "collectionDueOnDate"));
            default -> throw new Fail("Choose when the amount will be collected");
        };
        if (code == 7 && when == null) throw new Fail("Choose the collection date");
        if (when != null && when.isBefore(today())) throw new Fail("The collection date can't be in the past");
        LocalDateTime follow = parse(s(d, "FollowupDate"));
        double lat = d(d, "latitude"), lng = d(d, "longitude");
        arr(v.raw, "timeline").add(obj("createdDate", iso(now()), "newCollectioDate", when == null ? "" : iso(when),
                "remarks", s(d, "remarks"), "locationAddress",
                lat == 0 && lng == 0 ? "" : String.format(java.util.Locale.ROOT, "%.5f, %.5f", lat, lng),
                "nextFollowupDate", follow == null ? "" : iso(follow), "locationLatitude", lat,
                "locationLongitude", lng, "changedBy", c.myGuid()));
        v.raw.addProperty("collectionDueOn", code);
        v.raw.addProperty("collectionDueOnDate", when == null ? null : iso(when));
        return dto(c, inv(c, v.raw));
    }

    /** E46: timeline, payments and credit notes of an invoice (data = invoice guid). */
    static JsonElement details(Ctx c) {
        c.useCompany();
        Inv v = invoice(c, c.text());
        List<JsonObject> timeline = new ArrayList<>(), pays = new ArrayList<>(), credits = new ArrayList<>();
        for (JsonObject t : list(v.raw, "timeline"))
            timeline.add(copy(new JsonObject(), t, "createdDate", "newCollectioDate", "remarks", "locationAddress",
                    "nextFollowupDate", "locationLatitude", "locationLongitude"));
        timeline.sort(Comparator.comparing((JsonObject t) -> s(t, "createdDate")).reversed());
        for (JsonObject p : list(v.raw, "payments"))
            pays.add(obj("documentType", "Incoming Payment", "documentNum", s(p, "documentNum"), "reconDate",
                    s(p, "reconDate"), "paymentAmt", d(p, "amount")));
        for (JsonObject p : list(v.raw, "creditNotes"))
            credits.add(obj("documentType", "Credit Note", "documentNum", s(p, "documentNum"), "reconDate",
                    s(p, "reconDate"), "creditAmt", d(p, "amount")));
        return obj("listTimeline", jsonArray(timeline), "listPayment", jsonArray(pays), "listCreditNote",
                jsonArray(credits));
    }

    /** E41: overdue invoices of the caller's team, most overdue first. */
    static JsonElement overdue(Ctx c) {
        c.useCompany();
        List<Inv> rows = new ArrayList<>();
        for (Inv v : scope(c, null, false)) if (dueOn(v, "8")) rows.add(v);
        rows.sort(Comparator.comparingInt(Inv::aging).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (Inv v : rows)
            out.add(obj("invoiceGuid", v.guid(), "invoiceNo", s(v.raw, "invoiceNo"), "invoiceDate", iso(v.date),
                    "customerId", s(v.account, "customerId"), "customerName", s(v.account, "accountName"),
                    "invoiceTotalAmount", v.total, "invoicePaidAmount", v.paid, "invoiceDueAmount", v.due,
                    "creditAmount", v.credit, "agingDays", v.aging, "invoiceDueDate", iso(v.dueDate),
                    "collectionDueOnDate", v.coll == null ? "" : iso(v.coll), "paymentStatus",
                    v.status.equals("Paid") ? 1 : v.status.equals("Unpaid") ? 2 : 3, "attachmentUrl",
                    dto(c, v).get("attachmentUrl").getAsString(), "salesPersonId", s(v.raw, "salesPersonGuid"),
                    "salesPersonName", Store.name(c.company, s(v.raw, "salesPersonGuid")), "isRead", 0));
        return Dto.listDto(out, out.size(), out.size());
    }

    /**
     * E48: customers with open invoices; filters CustomerName, SalesEmployeeName; sortBy 1 due amount, 2 customer
     * name, 3 sales employee name (each descending), 4 aging (oldest first).
     */
    static JsonElement customers(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        Map<String, String> f = Ctx.filters(d);
        Map<String, List<Inv>> byCustomer = new LinkedHashMap<>();
        for (Inv v : scope(c, s(d, "userContactGuid"), false)) {
            if (v.status.equals("Paid") || v.account == null) continue;
            if (!has(s(v.account, "accountName"), f.get("customername"))) continue;
            if (!has(Store.name(c.company, s(v.raw, "salesPersonGuid")), f.get("salesemployeename"))) continue;
            byCustomer.computeIfAbsent(s(v.account, "customerGuid"), k -> new ArrayList<>()).add(v);
        }
        List<JsonObject> rows = new ArrayList<>();
        int overdue = 0, notDue = 0;
        for (List<Inv> invs : byCustomer.values()) {
            double due = 0;
            int aging = 0, dueCount = 0;
            for (Inv v : invs) {
                due += v.due;
                aging = Math.max(aging, v.aging);
                if (v.aging > 0) {
                    dueCount++;
                    overdue++;
                } else notDue++;
            }
            JsonObject a = invs.get(0).account;
            JsonObject row = obj("customerId", (long) d(a, "customerId"), "customerName", s(a, "accountName"),
                    "invoiceDueCount", dueCount, "invoiceDueAmount", round2(due), "agingDays", aging);
            row.addProperty("_salesName", Store.name(c.company, s(invs.get(0).raw, "salesPersonGuid")));
            rows.add(row);
        }
        Comparator<JsonObject> order = switch (s(d, "sortBy")) {
            case "2" -> Comparator.comparing((JsonObject x) -> s(x, "customerName")).reversed();
            case "3" -> Comparator.comparing((JsonObject x) -> s(x, "_salesName")).reversed();
            case "4" -> Comparator.comparingInt((JsonObject x) -> i(x, "agingDays")).reversed();
            default -> Comparator.comparingDouble((JsonObject x) -> d(x, "invoiceDueAmount")).reversed();
        };
        rows.sort(order);
        rows.forEach(x -> x.remove("_salesName"));
        return obj("customer", jsonArray(Ctx.page(rows, Ctx.pageIndex(d), PAGE)), "customerCount", rows.size(),
                "invoiceDueCount", overdue, "invoiceNonDueCount", notDue, "totalCount", rows.size());
    }

    // ---- home dashboard ----

    static JsonObject fy(Ctx c, String guid) {
        JsonObject pick = null;
        for (JsonObject fy : c.rows("financialYears"))
            if (eq(s(fy, "fyGuId"), guid) || (pick == null && b(fy, "currentFY"))) pick = fy;
        if (pick == null || (!blank(guid) && !eq(s(pick, "fyGuId"), guid))) throw new Fail("Unknown financial year");
        return pick;
    }

    /**
     * E50: this month's collection and projections, overdue and next-month amounts, averages, the monthly history
     * and the target-against-achievement KPIs of the financial year, for one employee or the caller's team.
     */
    static JsonElement home(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        String who = s(d, "userContactsGuid");
        JsonObject fy = fy(c, s(d, "fyGuid"));
        LocalDate[] fyRange = {day(s(fy, "fyFromDate")), day(s(fy, "fyToDate"))};
        List<Inv> mine = scope(c, who, false);
        List<Inv> all = new ArrayList<>();
        for (JsonObject raw : c.rows("invoices")) all.add(inv(c, raw));
        LocalDate[] thisMonth = month(0), nextMonth = month(1);
        double overdueA = 0, collA = 0, actualA = 0, projA = 0, initA = 0, nextA = 0;
        int overdueN = 0, collN = 0, projN = 0, initN = 0, nextN = 0;
        Set<String> paidThisMonth = new LinkedHashSet<>();
        for (Inv v : mine) {
            if (dueOn(v, "8")) {
                overdueA += v.due;
                overdueN++;
            }
            if (dueOn(v, "9")) {
                collA += v.due;
                collN++;
            }
            if (dueOn(v, "3")) {
                projA += v.due;
                projN++;
            }
            if (dueOn(v, "4")) {
                nextA += v.due;
                nextN++;
            }
            if (within(v.dueDate, thisMonth)) {
                initA += v.total;
                initN++;
            }
            for (JsonObject p : list(v.raw, "payments"))
                if (within(day(s(p, "reconDate")), thisMonth)) {
                    actualA += d(p, "amount");
                    paidThisMonth.add(v.guid());
                }
        }
        double deviation = round2(projA - initA);
        JsonObject o = obj("overdueAsOnDateInvoicesAmount", round2(overdueA), "overdueAsOnDateInvoicesCount", overdueN,
                "collectionInvoicesDueAmount", round2(collA), "collectionInvoicesDueCount", collN,
                "thisMonthActualInvoiceAmount", round2(actualA), "thisMonthActualInvoiceCount", paidThisMonth.size(),
                "thisMonthProjectionInvoiceAmount", round2(projA), "thisMonthProjectionInvoiceCount", projN,
                "thisMonthInitialProjectionInvoiceAmount", round2(initA), "thisMonthInitialProjectionInvoiceCount", initN,
                "nextMonthInvoicesAmount", round2(nextA), "nextMonthInvoicesCount", nextN);
        averages(o, "company", all);
        averages(o, "user", mine);
        o.addProperty("deviationFlag", deviation > 0 ? 1 : deviation < 0 ? 2 : 0);
        o.addProperty("deviationValue", Math.abs(deviation));
        JsonArray history = new JsonArray();
        LocalDate end = today().isBefore(fyRange[1]) ? today() : fyRange[1];
        for (LocalDate m = fyRange[0]; !m.isAfter(end); m = m.plusMonths(1)) {
            LocalDate[] range = {m, m.plusMonths(1).minusDays(1)};
            double proj = 0, got = 0;
            for (Inv v : mine) {
                if (within(v.dueDate, range)) proj += v.total;
                for (JsonObject p : list(v.raw, "payments")) if (within(day(s(p, "reconDate")), range)) got += d(p, "amount");
            }
            history.add(obj("projectionAmount", round2(proj), "collectionAmount", round2(got), "monthId",
                    m.getMonthValue(), "yearId", String.valueOf(m.getYear())));
        }
        o.add("homeDashboardHistory", history);
        kpis(c, o, fy, blank(who) ? Store.team(c.company, c.myGuid()) : List.of(who), mine);
        List<JsonObject> people = new ArrayList<>();
        JsonObject me = Dto.info(c.me);
        me.addProperty("name", "Me");
        people.add(me);
        for (String g : Store.team(c.company, c.myGuid()))
            if (!g.equals(c.myGuid())) people.add(Dto.info(Store.contact(c.company, g)));
        o.add("listOfSalesEmployee", jsonArray(people));
        return o;
    }

    /** Average aging of open invoices, share of invoices paid by their due date, average due-date changes. */
    static void averages(JsonObject o, String who, List<Inv> invs) {
        int open = 0, agingSum = 0, paid = 0, onTime = 0, changes = 0;
        for (Inv v : invs) {
            changes += list(v.raw, "timeline").size();
            if (!v.status.equals("Paid")) {
                open++;
                agingSum += v.aging;
            } else {
                paid++;
                LocalDate last = null;
                for (JsonObject p : list(v.raw, "payments")) {
                    LocalDate at = day(s(p, "reconDate"));
                    if (at != null && (last == null || at.isAfter(last))) last = at;
                }
                if (last != null && v.dueDate != null && !last.isAfter(v.dueDate)) onTime++;
            }
        }
        o.addProperty(who + "AvgOnTimeCollectionValue", paid == 0 ? 0 : round2(100.0 * onTime / paid));
        o.addProperty(who + "AvgAgingDays", open == 0 ? 0 : Math.round((float) agingSum / open));
        o.addProperty(who + "AvgIterationCount", invs.isEmpty() ? 0 : Math.round((float) changes / invs.size()));
    }

    /** Quarter q (1 = April to June) of a financial year. */
    static LocalDate[] fyQuarter(JsonObject fy, int q) {
        LocalDate start = day(s(fy, "fyFromDate")).plusMonths(3L * (q - 1));
        return new LocalDate[]{start, start.plusMonths(3).minusDays(1)};
    }

    /** Sales (invoiced) and collection (received) targets against achievement per quarter, and a year summary. */
    static void kpis(Ctx c, JsonObject o, JsonObject fy, List<String> who, List<Inv> invs) {
        String[][] kinds = {{"kpi-sales", "Sales", "salesTarget"}, {"kpi-collection", "Collection", "collectionTarget"}};
        JsonArray graphs = new JsonArray(), summary = new JsonArray();
        for (String[] k : kinds) {
            JsonArray durations = new JsonArray();
            double yearT = 0, yearA = 0;
            for (int q = 1; q <= 4; q++) {
                double[] ta = targetAndAchievement(c, fy, who, invs, q, k[2]);
                yearT += ta[0];
                yearA += ta[1];
                durations.add(duration("Q" + q, ta[0], ta[1]));
            }
            graphs.add(obj("kpiGuid", k[0], "kpiName", k[1], "listOfSalesKPIDuration", durations));
            summary.add(duration(k[1], yearT, yearA));
        }
        o.add("listOfSalesKPIGraph", graphs);
        o.add("salesKPIGraphSummary", jsonArray(List.of(obj("kpiGuid", "kpi-summary", "kpiName",
                "FY " + s(fy, "formattedDate"), "listOfSalesKPIDuration", summary))));
    }

    static double[] targetAndAchievement(Ctx c, JsonObject fy, List<String> who, List<Inv> invs, int q, String kind) {
        double target = 0, got = 0;
        for (JsonObject t : c.rows("targets"))
            if (eq(s(t, "fyGuId"), s(fy, "fyGuId")) && i(t, "quarter") == q && who.contains(s(t, "contactGuid")))
                target += d(t, kind);
        LocalDate[] range = fyQuarter(fy, q);
        for (Inv v : invs) {
            if (kind.equals("salesTarget")) {
                if (within(v.date, range)) got += v.total;
            } else
                for (JsonObject p : list(v.raw, "payments")) if (within(day(s(p, "reconDate")), range)) got += d(p, "amount");
        }
        return new double[]{round2(target), round2(got)};
    }

    static JsonObject duration(String label, double target, double got) {
        return obj("kpiLabelName", label, "kpiTargetValue", String.valueOf(target), "kpiAchievementValue",
                String.valueOf(got), "kpiTotalValueforGraphdesign", String.valueOf(Math.max(1, Math.max(target, got))),
                "kpiBasedOnQtyOrAmount", 1);
    }

    // ---- overdue reminder mail ----

    /** E66: a reminder for an invoice of the user (data = invoice guid), to the customer's contact people. */
    static JsonElement mailBody(Ctx c) {
        c.useCompany();
        Inv v = invoice(c, c.text());
        Set<String> to = new LinkedHashSet<>();
        if (!blank(s(v.account, "email"))) to.add(s(v.account, "email"));
        for (JsonObject cp : AccountApi.contactsOf(c, s(v.account, "accountGuid")))
            if (!blank(s(cp, "email"))) to.add(s(cp, "email"));
        JsonArray emails = new JsonArray();
        for (String e : to) emails.add(obj("email", e));
        String cur = s(c.company, "currencyCode");
        String body = "Dear " + s(v.account, "accountName") + ",\n\n"
                + "This is a reminder that invoice " + s(v.raw, "invoiceNo") + " dated " + show(v.date)
                + (v.aging > 0 ? " was due on " + show(v.dueDate) + " and is " + v.aging + " days overdue."
                : " is due on " + show(v.dueDate) + ".") + "\n\n"
                + "Invoice amount: " + cur + " " + money(v.total) + "\n"
                + "Paid: " + cur + " " + money(v.paid) + "\n"
                + (v.credit > 0 ? "Credit notes: " + cur + " " + money(v.credit) + "\n" : "")
                + "Amount due: " + cur + " " + money(v.due) + "\n\n"
                + "Please arrange the payment at the earliest.\n\nRegards,\n" + s(c.me, "name") + "\n"
                + s(c.company, "companyName");
        return obj("emailBody", body, "emailSubject", "Payment reminder: invoice " + s(v.raw, "invoiceNo") + " ("
                + cur + " " + money(v.due) + " due)", "listOfEmail", emails);
    }

    /** E67: sends the (edited) reminder: it is kept in the outbox. */
    static JsonElement sendMail(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        List<String> to = new ArrayList<>();
        for (JsonObject e : list(d, "listOfEmail")) {
            String a = s(e, "email").trim();
            if (a.isEmpty()) continue;
            if (!a.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Invalid e-mail address " + a);
            to.add(a);
        }
        if (to.isEmpty()) throw new Fail("Add at least one e-mail address");
        if (blank(s(d, "emailSubject"))) throw new Fail("Enter a subject");
        c.st.send("overdue", s(c.me, "email"), to, s(d, "emailSubject"), s(d, "emailBody"));
        return obj("emailBody", s(d, "emailBody"), "emailSubject", s(d, "emailSubject"), "listOfEmail",
                jsonArray(list(d, "listOfEmail")));
    }
}
