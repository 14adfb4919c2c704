// Stand-in for the app's REST backend, which can't be had here: opportunities and check-ins.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Util.*;

final class OpportunityApi {
    private static final String[] STATUS = {"", "Won", "Open", "Lost"};

    private OpportunityApi() {
    }

    static void register(Map<String, BackendServer.Route> r) {
        BackendServer.auth(r, "ForSalesForceAppToGetListOpportunity", OpportunityApi::listOpportunities);
        BackendServer.auth(r, "ForSalesForceAppToGetOpportunityListForCheckIn", OpportunityApi::forCheckIn);
        BackendServer.auth(r, "ForSalesForceAppToGetOpportunityUIInfo", OpportunityApi::ui);
        BackendServer.auth(r, "ForSalesForceAppToAddNewOpportunity", OpportunityApi::save);
        BackendServer.auth(r, "ForSalesForceAppToAddNewCheckIn", OpportunityApi::addCheckIn);
        BackendServer.auth(r, "ForSalesForceAppToGetListOfCheckIn", OpportunityApi::checkIns);
    }

    /** OpportunityModel with every field at its empty value. */
    static JsonObject emptyOpportunity() {
        JsonObject o = obj("listAccountOwner", new JsonArray(), "listOfReasonMaster", new JsonArray(),
                "listOfBranch", new JsonArray(), "listOfAccountContact", new JsonArray(), "accountName", "",
                "customerGuid", "", "contactPersonName", "", "potentialAmount", 0, "contactPersonUserGuid", "",
                "contactPersonType", "", "opportunityName", "", "mobileNo", "", "checkInFollowupDate", null,
                "opportunityIntStatus", 2, "opportunityDispStatus", "Open", "opportunityRating", 0,
                "opportunityGuid", null, "orderGuid", null, "customerActive", false, "expDate", "",
                "expDateOfClosure", null, "amount", 0, "reason", null, "opportunityReasonGuid", null,
                "lostOppReasonDesc", null, "lostOppReasonGuid", null, "opportunityNotAvailable", false,
                "contactPersonNameGuid", null, "customerCode", "", "accountType", "");
        for (char slot = 'A'; slot <= 'J'; slot++) o.add("genericField" + slot + "Data", null);
        o.add("accountGuid", null);
        return o;
    }

    static void putAccount(JsonObject o, JsonObject a) {
        o.addProperty("accountGuid", s(a, "accountGuid"));
        o.addProperty("accountName", s(a, "accountName"));
        o.addProperty("accountType", s(a, "accountType"));
        o.addProperty("customerGuid", s(a, "customerGuid"));
        o.addProperty("customerCode", s(a, "customerCode"));
        o.addProperty("customerActive", b(a, "customerActive"));
    }

    static String reasonText(Ctx c, String guid) {
        JsonObject r = c.find("reasons", "reasonMasterGuid", guid);
        return r == null ? null : s(r, "reasonDescription");
    }

    /** The latest follow-up date set by a check-in of the opportunity (yyyy-MM-ddTHH:mm:ss, as its list reads it). */
    static String followUp(List<JsonObject> checkIns) {
        String best = null, at = "";
        for (JsonObject ci : checkIns)
            if (!blank(s(ci, "checkInFollowupDate")) && s(ci, "checkInDate").compareTo(at) >= 0) {
                best = s(ci, "checkInFollowupDate");
                at = s(ci, "checkInDate");
            }
        return best == null ? null : iso(parse(best));
    }

    /** OpportunityModel of a stored opportunity. */
    static JsonObject dto(Ctx c, JsonObject op) {
        JsonObject o = emptyOpportunity();
        JsonObject a = c.find("accounts", "accountGuid", s(op, "accountGuid"));
        putAccount(o, a);
        JsonObject cp = c.find("accountContacts", "contactPersonNameGuid", s(op, "contactPersonNameGuid"));
        List<JsonObject> cis = AccountApi.checkInsOf(c, "opportunityGuid", s(op, "opportunityGuid"));
        int status = i(op, "opportunityIntStatus") == 0 ? 2 : i(op, "opportunityIntStatus");
        LocalDate closure = day(s(op, "expDateOfClosure"));
        o.add("listAccountOwner", Dto.ownersOf(c.company, op, s(op, "accountGuid")));
        JsonArray branches = new JsonArray();
        for (String g : strings(a, "branches")) {
            JsonObject br = c.find("branches", "branchGuid", g);
            if (br != null) branches.add(Dto.branch(br, true, 2));
        }
        o.add("listOfBranch", branches);
        o.add("listOfAccountContact", null);
        o.addProperty("contactPersonName", s(cp, "contactPersonName"));
        o.addProperty("contactPersonUserGuid", s(cp, "userGuid"));
        o.addProperty("contactPersonNameGuid", sn(cp, "contactPersonNameGuid"));
        o.addProperty("mobileNo", blank(s(cp, "mobileNumber")) ? s(a, "mobileNumber") : s(cp, "mobileNumber"));
        o.addProperty("potentialAmount", d(op, "potentialAmount"));
        o.addProperty("amount", d(op, "potentialAmount"));
        o.addProperty("opportunityName", s(op, "opportunityName"));
        o.addProperty("checkInFollowupDate", followUp(cis));
        o.addProperty("opportunityIntStatus", status);
        o.addProperty("opportunityDispStatus", STATUS[status]);
        o.addProperty("opportunityRating", AccountApi.rating(cis));
        o.addProperty("opportunityGuid", s(op, "opportunityGuid"));
        o.addProperty("orderGuid", sn(op, "orderGuid"));
        o.addProperty("expDate", show(closure));
        o.addProperty("expDateOfClosure", closure == null ? null : closure.toString());
        o.addProperty("opportunityReasonGuid", sn(op, "opportunityReasonGuid"));
        o.addProperty("reason", reasonText(c, s(op, "opportunityReasonGuid")));
        o.addProperty("lostOppReasonGuid", sn(op, "lostOppReasonGuid"));
        o.addProperty("lostOppReasonDesc", reasonText(c, s(op, "lostOppReasonGuid")));
        // the details screen shows the row's generic fields: the chosen values only (E32 lists every option)
        Dto.genericFields(o, c.company, "opportunity", op);
        for (char slot = 'A'; slot <= 'J'; slot++) {
            JsonObject f = Util.o(o, "genericField" + slot + "Data");
            if (f == null || i(f, "fieldType") > 2) continue;
            JsonArray chosen = new JsonArray();
            for (JsonObject v : list(f, "genericFieldData")) if (b(v, "selected")) chosen.add(v);
            f.add("genericFieldData", chosen.isEmpty() ? null : chosen);
        }
        return o;
    }

    /** Range of closureDate: 1 this week, 2 next week, 3 this month, 4 next month, 5 this quarter, 7 next quarter. */
    static LocalDate[] closureRange(String code) {
        return switch (code) {
            case "1" -> week(0);
            case "2" -> week(1);
            case "3" -> month(0);
            case "4" -> month(1);
            case "5" -> quarter(0);
            case "7" -> quarter(1);
            default -> new LocalDate[]{LocalDate.MIN, LocalDate.MAX};
        };
    }

    /** Rating bucket of a rating filter key (the check boxes one to five stars). */
    static boolean inBucket(String key, double r) {
        return switch (key) {
            case "lessthanonestar" -> r <= 1;
            case "onestar" -> r > 1 && r <= 2;
            case "twostar" -> r > 2 && r <= 3;
            case "threestar" -> r > 3 && r <= 4;
            case "morethanfourstar" -> r > 4;
            default -> false;
        };
    }

    /** E27: filters, sorts ("1" created, "2" last activity) and pages the opportunities. */
    static JsonElement listOpportunities(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        Map<String, String> f = Ctx.filters(d);
        List<String> owners = Ctx.multi(d, "SalesEmployeeGuids");
        List<String> stars = new ArrayList<>();
        for (String k : List.of("lessthanonestar", "onestar", "twostar", "threestar", "morethanfourstar"))
            if (f.containsKey(k)) stars.add(k);
        LocalDate today = today();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject op : c.rows("opportunities")) {
            JsonObject a = c.find("accounts", "accountGuid", s(op, "accountGuid"));
            List<JsonObject> cis = AccountApi.checkInsOf(c, "opportunityGuid", s(op, "opportunityGuid"));
            int status = i(op, "opportunityIntStatus") == 0 ? 2 : i(op, "opportunityIntStatus");
            LocalDate closure = day(s(op, "expDateOfClosure"));
            if (!blank(s(d, "accountGuId")) && !eq(s(op, "accountGuid"), s(d, "accountGuId"))) continue;
            if (f.containsKey("closurestatus") && !String.valueOf(status).equals(f.get("closurestatus"))) continue;
            if (f.containsKey("closuredate")) {
                if ("6".equals(f.get("closuredate"))) {
                    if (status != 2 || closure == null || !closure.isBefore(today)) continue;
                } else if (!within(closure, closureRange(f.get("closuredate")))) continue;
            }
            if (!has(s(op, "opportunityName"), f.get("opportunityname"))) continue;
            if (!has(s(a, "accountName"), f.get("accountname"))) continue;
            if (f.containsKey("createdate") && !within(day(s(op, "createdOn")), AccountApi.period(f.get("createdate"))))
                continue;
            if (f.containsKey("activitydate")
                    && !within(AccountApi.activity(op, cis), AccountApi.period(f.get("activitydate")))) continue;
            double rating = AccountApi.rating(cis);
            if (!stars.isEmpty() && stars.stream().noneMatch(k -> inBucket(k, rating))) continue;
            if (!owners.isEmpty() && strings(op, "owners").stream().noneMatch(owners::contains)) continue;
            rows.add(op);
        }
        Comparator<JsonObject> order = "2".equals(s(d, "sortBy"))
                ? Comparator.comparing((JsonObject op) -> AccountApi.activity(op,
                        AccountApi.checkInsOf(c, "opportunityGuid", s(op, "opportunityGuid"))),
                Comparator.nullsLast(Comparator.reverseOrder()))
                : Comparator.comparing((JsonObject op) -> s(op, "createdOn"), Comparator.reverseOrder());
        rows.sort(order.thenComparing(op -> s(op, "opportunityName")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject op : Ctx.page(rows, Ctx.pageIndex(d), AccountApi.PAGE)) out.add(dto(c, op));
        return jsonArray(out);
    }

    /** E26: the opportunities of one account. */
    static JsonElement forCheckIn(Ctx c) {
        c.useCompany();
        JsonObject a = AccountApi.account(c, s(c.data(), "accountGuid"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject op : AccountApi.opportunitiesOf(c, s(a, "accountGuid"))) out.add(dto(c, op));
        out.sort(Comparator.comparing(o -> s(o, "opportunityName").toLowerCase()));
        // none: no list at all; the app hides "not qualified" whenever a list comes back
        return out.isEmpty() ? JsonNull.INSTANCE : jsonArray(out);
    }

    /** E32: the add/edit opportunity form: owners, contacts, reasons, branches, generic fields, current values. */
    static JsonElement ui(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        String guid = sn(d, "opportunityGuid");
        JsonObject op = blank(guid) ? null : c.find("opportunities", "opportunityGuid", guid);
        if (!blank(guid) && op == null) throw new Fail("Unknown opportunity");
        JsonObject a = AccountApi.account(c, op == null ? s(d, "accountGuid") : s(op, "accountGuid"));
        JsonObject o = op == null ? emptyOpportunity() : dto(c, op);
        putAccount(o, a);
        o.add("listAccountOwner", Dto.owners(c.company, s(a, "accountGuid"),
                op == null ? List.of(c.myGuid()) : strings(op, "owners")));
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject cp : AccountApi.contactsOf(c, s(a, "accountGuid"))) people.add(Dto.accountContact(cp, a));
        o.add("listOfAccountContact", jsonArray(people));
        List<JsonObject> reasons = new ArrayList<>();
        for (JsonObject r : c.rows("reasons")) reasons.add(Dto.reason(r));
        o.add("listOfReasonMaster", jsonArray(reasons));
        List<String> linked = strings(a, "branches");
        List<JsonObject> branches = new ArrayList<>();
        for (JsonObject br : c.rows("branches")) {
            boolean on = linked.contains(s(br, "branchGuid"));
            branches.add(Dto.branch(br, on, on ? 2 : 0));
        }
        o.add("listOfBranch", jsonArray(branches));
        Dto.genericFields(o, c.company, "opportunity", op);
        return o;
    }

    /** E18: adds an opportunity (opportunityGuid null) or changes one; a won one links the chosen branches. */
    static JsonElement save(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        String guid = sn(d, "opportunityGuid");
        JsonObject op;
        if (blank(guid)) {
            op = obj("opportunityGuid", Store.newGuid(), "createdOn", iso(now()), "createdBy", c.myGuid(), "orderGuid", null);
            op.addProperty("accountGuid", s(AccountApi.account(c, s(d, "accountGuid")), "accountGuid"));
        } else {
            op = c.find("opportunities", "opportunityGuid", guid);
            if (op == null) throw new Fail("Unknown opportunity");
            if (!blank(s(d, "accountGuid")) && !eq(s(d, "accountGuid"), s(op, "accountGuid")))
                throw new Fail("An opportunity can't move to another account");
        }
        JsonObject a = AccountApi.account(c, s(op, "accountGuid"));
        String name = s(d, "opportunityName").trim();
        if (name.isEmpty()) throw new Fail("Enter the opportunity name");
        int status = i(d, "opportunityIntStatus") == 0 ? 2 : i(d, "opportunityIntStatus");
        if (status < 1 || status > 3) throw new Fail("Unknown opportunity status");
        LocalDate closure = day(s(d, "expDateOfClosure"));
        if (closure == null) throw new Fail("Choose the expected date of closure");
        if (d(d, "potentialAmount") < 0) throw new Fail("The potential amount can't be negative");
        String contact = sn(d, "contactPersonNameGuid");
        if (!blank(contact)) {
            JsonObject cp = c.find("accountContacts", "contactPersonNameGuid", contact);
            if (cp == null || !eq(s(cp, "accountGuid"), s(a, "accountGuid")))
                throw new Fail("The contact person does not belong to the account");
        }
        String reason = sn(d, "opportunityReasonGuid"), lost = sn(d, "lostOppReasonGuid");
        if (!blank(reason) && reasonText(c, reason) == null) throw new Fail("Unknown reason");
        if (status == 3 && (blank(lost) || reasonText(c, lost) == null)) throw new Fail("Choose why the opportunity was lost");
        List<String> owners = new ArrayList<>();
        for (JsonObject ow : list(d, "listAccountOwner"))
            if (b(ow, "selected") && Store.contact(c.company, s(ow, "salesEmployeeGuid")) != null)
                owners.add(s(ow, "salesEmployeeGuid"));
        if (owners.isEmpty()) owners.addAll(strings(op, "owners"));
        if (owners.isEmpty()) owners.add(c.myGuid());
        if (status == 1) {
            List<JsonObject> sent = list(d, "listOfBranch"), chosen = new ArrayList<>();
            for (JsonObject br : sent) if (b(br, "selected")) chosen.add(br);
            if (chosen.isEmpty()) chosen = sent;
            if (!chosen.isEmpty()) AccountApi.linkBranches(c, a, chosen);
        }
        Dto.saveGenericFields(op, c.company, "opportunity", d);
        op.addProperty("opportunityName", name);
        op.addProperty("opportunityIntStatus", status);
        op.addProperty("expDateOfClosure", closure.toString());
        op.addProperty("potentialAmount", d(d, "potentialAmount"));
        op.addProperty("contactPersonNameGuid", blank(contact) ? null : contact);
        op.addProperty("opportunityReasonGuid", blank(reason) ? null : reason);
        op.addProperty("lostOppReasonGuid", status == 3 ? lost : null);
        op.add("owners", stringArray(owners));
        op.addProperty("updatedOn", iso(now()));
        if (blank(guid)) arr(c.company, "opportunities").add(op);
        return dto(c, op);
    }

    // ---- check-ins ----

    static JsonObject checkInDto(Ctx c, JsonObject ci) {
        JsonObject a = c.find("accounts", "accountGuid", s(ci, "accountGuid"));
        JsonObject op = c.find("opportunities", "opportunityGuid", s(ci, "opportunityGuid"));
        int type = i(ci, "checkInInternalType");
        return obj("accountGuid", s(ci, "accountGuid"), "accountName", s(a, "accountName"),
                "opportunityGuid", sn(ci, "opportunityGuid"), "opportunityName", s(op, "opportunityName"),
                "checkInDisplayType", type == 2 ? "Call" : "Meeting", "checkInDate", s(ci, "checkInDate"),
                "remarks", s(ci, "remarks"), "checkInLocation", s(ci, "checkInLocation"),
                "latitude", s(ci, "latitude"), "longitude", s(ci, "longitude"),
                "checkInFollowupDate", s(ci, "checkInFollowupDate"), "notAccountQualified", b(ci, "notAccountQualified"),
                "checkInInternalType", type, "rating", d(ci, "rating"),
                "notQualifiedReasonDesc", reasonText(c, s(ci, "notQualifiedReasonGuid")),
                "notQualifiedReasonGuid", sn(ci, "notQualifiedReasonGuid"));
    }

    /**
     * E10: a meeting (1) or call (2) at an account, for one of its opportunities, or marking the account not
     * qualified (with a reason).
     */
    static JsonElement addCheckIn(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        JsonObject a = AccountApi.account(c, s(d, "accountGuid"));
        int type = i(d, "checkInInternalType");
        if (type != 1 && type != 2) throw new Fail("Choose meeting or call");
        double rating = d(d, "rating");
        if (rating < 0 || rating > 5) throw new Fail("The rating must be between 0 and 5");
        boolean notQualified = b(d, "notAccountQualified");
        String opp = sn(d, "opportunityGuid"), reason = sn(d, "notQualifiedReasonGuid");
        if (notQualified) {
            if (blank(reason) || reasonText(c, reason) == null) throw new Fail("Choose why the account is not qualified");
            opp = null;
            a.addProperty("notAccountQualified", true);
            a.addProperty("notQualifiedReasonGuid", reason);
        } else {
            JsonObject op = c.find("opportunities", "opportunityGuid", opp);
            if (op == null || !eq(s(op, "accountGuid"), s(a, "accountGuid")))
                throw new Fail("Choose an opportunity of the account");
            reason = null;
        }
        LocalDateTime follow = parse(s(d, "checkInFollowupDate"));
        LocalDateTime at = parse(s(d, "checkInDate"));
        JsonObject ci = obj("checkInGuid", Store.newGuid(), "accountGuid", s(a, "accountGuid"), "opportunityGuid", opp,
                "checkInInternalType", type, "checkInDate", iso(at == null ? now() : at), "remarks", s(d, "remarks"),
                "checkInLocation", s(d, "checkInLocation"), "latitude", s(d, "latitude"), "longitude", s(d, "longitude"),
                "checkInFollowupDate", follow == null ? "" : follow.format(Store.FOLLOW_UP),
                "rating", rating, "notAccountQualified", notQualified, "notQualifiedReasonGuid", reason,
                "createdBy", c.myGuid());
        arr(c.company, "checkIns").add(ci);
        return new JsonPrimitive("Check-in saved for " + s(a, "accountName"));
    }

    /** E23: check-ins of an account (accountGuId), newest first; filters CheckInType, CheckInDate, opportunityGuid. */
    static JsonElement checkIns(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        Map<String, String> f = Ctx.filters(d);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ci : c.rows("checkIns")) {
            if (!blank(s(d, "accountGuId")) && !eq(s(ci, "accountGuid"), s(d, "accountGuId"))) continue;
            if (f.containsKey("opportunityguid") && !eq(s(ci, "opportunityGuid"), f.get("opportunityguid"))) continue;
            if (f.containsKey("checkintype") && !String.valueOf(i(ci, "checkInInternalType")).equals(f.get("checkintype")))
                continue;
            if (f.containsKey("checkindate")) {
                LocalDate[] range = switch (f.get("checkindate")) {
                    case "1" -> week(0);
                    case "2" -> month(0);
                    case "3" -> month(-1);
                    default -> new LocalDate[]{LocalDate.MIN, LocalDate.MAX};
                };
                if (!within(day(s(ci, "checkInDate")), range)) continue;
            }
            rows.add(ci);
        }
        rows.sort(Comparator.comparing((JsonObject ci) -> s(ci, "checkInDate")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ci : Ctx.page(rows, Ctx.pageIndex(d), AccountApi.PAGE)) out.add(checkInDto(c, ci));
        return jsonArray(out);
    }
}
