// Stand-in for the app's REST backend, which can't be had here: accounts, contacts, addresses and branches.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Util.*;

final class AccountApi {
    static final int PAGE = 10;

    private AccountApi() {
    }

    static void register(Map<String, BackendServer.Route> r) {
        BackendServer.auth(r, "ForSalesForceAppToGetListAccount", AccountApi::listAccounts);
        BackendServer.auth(r, "ForSalesForceAppToGetAccountListForCheckIn", AccountApi::accountsForCheckIn);
        BackendServer.auth(r, "ForSalesForceAppToGetAccountUIInfo", AccountApi::accountUi);
        BackendServer.auth(r, "ForSalesForceAppToAddNewAccount", c -> saveAccount(c, null));
        BackendServer.auth(r, "ForSalesForceAppToAddNewAccountWithScan", AccountApi::saveAccountWithScan);
        BackendServer.auth(r, "ForSalesForceAppToGetListOfAccountContactInfo", AccountApi::accountInfo);
        BackendServer.auth(r, "ForSalesForceAppToGetListOfContact", AccountApi::listContacts);
        BackendServer.auth(r, "ForSalesForceAppToAddNewContact", AccountApi::saveContact);
        BackendServer.auth(r, "ForSalesForceAppToGetContactPerson", AccountApi::customerContacts);
        BackendServer.auth(r, "ForSalesForceAppToSearchCustomerData", AccountApi::searchCustomers);
        BackendServer.auth(r, "ForSalesForceAppToSearchCustomerForAppOrder", AccountApi::searchCustomersForOrder);
        BackendServer.auth(r, "ForSalesForceAppToGetAccountAddressInfo", AccountApi::addresses);
        BackendServer.auth(r, "ForSalesForceAppToPushAccountAddressInfo", AccountApi::saveAddress);
        BackendServer.auth(r, "ForSalesForceAppToGetCustomerAddress", AccountApi::customerAddresses);
        BackendServer.auth(r, "ForSalesForceAppToGetCountryList", AccountApi::countries);
        BackendServer.auth(r, "ForSalesForceAppToGetStateList", AccountApi::states);
        BackendServer.auth(r, "ForSalesForceAppToGetBranchForCompany", AccountApi::branchesForAccount);
        BackendServer.auth(r, "ForSalesForceAppToGetCustomerBranchList", AccountApi::customerBranches);
        BackendServer.auth(r, "ForSalesForceAppToSearchBranch", AccountApi::searchBranches);
        BackendServer.auth(r, "ForSalesForceAppToAddNewBranch", AccountApi::saveBranches);
        BackendServer.auth(r, "ForSalesForceAppToSearchSalesEmpForAccount", AccountApi::searchOwners);
        BackendServer.auth(r, "ForSalesForceAppToListReasonMaster", AccountApi::reasons);
    }

    // ---- derived values ----

    static JsonObject account(Ctx c, String guid) {
        JsonObject a = c.find("accounts", "accountGuid", guid);
        if (a == null) throw new Fail("Unknown account");
        return a;
    }

    static List<JsonObject> checkInsOf(Ctx c, String key, String guid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ci : c.rows("checkIns")) if (eq(s(ci, key), guid)) out.add(ci);
        return out;
    }

    static double rating(List<JsonObject> checkIns) {
        double sum = 0;
        int n = 0;
        for (JsonObject ci : checkIns)
            if (d(ci, "rating") > 0) {
                sum += d(ci, "rating");
                n++;
            }
        return n == 0 ? 0 : Math.round(sum / n * 10) / 10.0;
    }

    /** Latest of creation, last change and the check-ins of the record. */
    static LocalDate activity(JsonObject record, List<JsonObject> checkIns) {
        LocalDateTime last = parse(s(record, "createdOn"));
        LocalDateTime changed = parse(s(record, "updatedOn"));
        if (changed != null && (last == null || changed.isAfter(last))) last = changed;
        for (JsonObject ci : checkIns) {
            LocalDateTime t = parse(s(ci, "checkInDate"));
            if (t != null && (last == null || t.isAfter(last))) last = t;
        }
        return last == null ? null : last.toLocalDate();
    }

    static List<JsonObject> contactsOf(Ctx c, String accountGuid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cp : c.rows("accountContacts")) if (eq(s(cp, "accountGuid"), accountGuid)) out.add(cp);
        return out;
    }

    static List<JsonObject> opportunitiesOf(Ctx c, String accountGuid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject op : c.rows("opportunities")) if (eq(s(op, "accountGuid"), accountGuid)) out.add(op);
        return out;
    }

    /** AccountModel. */
    static JsonObject accountDto(Ctx c, JsonObject a, int total) {
        String guid = s(a, "accountGuid");
        List<JsonObject> people = contactsOf(c, guid);
        JsonObject first = people.isEmpty() ? null : people.get(0);
        JsonArray persons = new JsonArray();
        for (JsonObject cp : people)
            persons.add(obj("referenceType", null, "referenceId", null, "contactPersonNameGuid",
                    s(cp, "contactPersonNameGuid"), "accountType", s(a, "accountType"), "accountGuid", guid,
                    "mobileNumber", s(cp, "mobileNumber"), "contactPersonName", s(cp, "contactPersonName"),
                    "email", s(cp, "email"), "totalCount", people.size()));
        JsonArray branches = new JsonArray();
        for (String bg : strings(a, "branches")) {
            JsonObject br = c.find("branches", "branchGuid", bg);
            if (br != null) branches.add(Dto.branch(br, true, 2));
        }
        String owner = s(a, "defaultOwner");
        if (blank(owner) && !strings(a, "owners").isEmpty()) owner = strings(a, "owners").get(0);
        JsonObject reason = c.find("reasons", "reasonMasterGuid", s(a, "notQualifiedReasonGuid"));
        List<JsonObject> opps = opportunitiesOf(c, guid);
        // Of the account's owners only the default one is flagged as such (the list shows it, the rest on "+ n more").
        JsonArray owners = Dto.ownersOf(c.company, a, guid);
        for (JsonElement e : owners) {
            boolean isDefault = eq(s(e.getAsJsonObject(), "salesEmployeeGuid"), owner);
            e.getAsJsonObject().addProperty("defaultOwner", isDefault);
            e.getAsJsonObject().addProperty("defaultToCheck", isDefault);
        }
        JsonObject o = obj("accountName", s(a, "accountName"), "accountType", s(a, "accountType"),
                "mobileNumber", s(a, "mobileNumber"), "email", s(a, "email"), "accountSource", s(a, "accountSource"),
                "customerCode", s(a, "customerCode"), "listAccountOwner", owners,
                "listOfAccountContact", persons, "listOfBranch", branches, "listOfSourceMaster", null);
        for (char slot = 'A'; slot <= 'J'; slot++) o.add("genericField" + slot + "Data", null);
        o.addProperty("accountGuid", guid);
        o.add("ReferenceId", null);
        o.addProperty("userContactGuid", owner);
        o.addProperty("defaultSalesEmployeeGuid", owner);
        o.addProperty("contractPersonName", s(first, "contactPersonName"));
        o.addProperty("notQualifiedReasonGuid", sn(a, "notQualifiedReasonGuid"));
        o.addProperty("defaultSalesEmpName", Store.name(c.company, owner));
        o.addProperty("TotalCount", total);
        o.addProperty("notQualifiedReasonDesc", reason == null ? null : s(reason, "reasonDescription"));
        for (String f : List.of("fieldOne", "fieldTwo", "fieldThree", "fieldFour", "fieldFive"))
            o.addProperty(f, s(a, f));
        o.addProperty("customerActive", b(a, "customerActive"));
        o.addProperty("isOpportunityExist", !opps.isEmpty());
        o.addProperty("notAccountQualified", b(a, "notAccountQualified"));
        o.add("ReferenceType", null);
        o.addProperty("rating", rating(checkInsOf(c, "accountGuid", guid)));
        o.addProperty("fileBytes", "");
        o.addProperty("position", s(first, "position"));
        return o;
    }

    /** Range of a createDate/activityDate filter: 1 this week, 2 last week, 3 this month, 4 this quarter. */
    static LocalDate[] period(String code) {
        return switch (code) {
            case "1" -> week(0);
            case "2" -> week(-1);
            case "3" -> month(0);
            case "4" -> quarter(0);
            default -> new LocalDate[]{LocalDate.MIN, LocalDate.MAX};
        };
    }

    // ---- accounts ----

    /** E20: filters, sorts ("1" created, "2" last activity, newest first) and pages the accounts. */
    static JsonElement listAccounts(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        Map<String, String> f = Ctx.filters(d);
        List<String> owners = Ctx.multi(d, "SalesEmployeeGuids");
        boolean activeOpp = f.containsKey("activeopp"), withoutOpp = f.containsKey("withoutopp");
        boolean notQualified = f.containsKey("notqualifiedaccount"), activeCustomers = f.containsKey("activecustomers");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : c.rows("accounts")) {
            String guid = s(a, "accountGuid");
            List<JsonObject> opps = opportunitiesOf(c, guid);
            boolean open = opps.stream().anyMatch(op -> i(op, "opportunityIntStatus") == 2);
            if (activeOpp || withoutOpp || notQualified || activeCustomers) {
                boolean kept = (activeOpp && open) || (withoutOpp && opps.isEmpty())
                        || (notQualified && b(a, "notAccountQualified"))
                        || (activeCustomers && !blank(s(a, "customerCode")) && b(a, "customerActive"));
                if (!kept) continue;
            }
            if (f.containsKey("accountguid") && !eq(guid, f.get("accountguid"))) continue;
            if (!has(s(a, "accountName"), f.get("accountname"))) continue;
            if (!has(s(a, "customerCode"), f.get("customercode"))) continue;
            if (f.containsKey("branchguid") && !strings(a, "branches").contains(f.get("branchguid"))) continue;
            if (f.containsKey("createdate") && !within(day(s(a, "createdOn")), period(f.get("createdate")))) continue;
            if (f.containsKey("activitydate")
                    && !within(activity(a, checkInsOf(c, "accountGuid", guid)), period(f.get("activitydate"))))
                continue;
            if (!owners.isEmpty() && strings(a, "owners").stream().noneMatch(owners::contains)) continue;
            rows.add(a);
        }
        Comparator<JsonObject> order = "2".equals(s(d, "sortBy"))
                ? Comparator.comparing((JsonObject a) -> activity(a, checkInsOf(c, "accountGuid", s(a, "accountGuid"))),
                Comparator.nullsLast(Comparator.reverseOrder()))
                : Comparator.comparing((JsonObject a) -> s(a, "createdOn"), Comparator.reverseOrder());
        rows.sort(order.thenComparing(a -> s(a, "accountName")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : Ctx.page(rows, Ctx.pageIndex(d), PAGE)) out.add(accountDto(c, a, rows.size()));
        return jsonArray(out);
    }

    /** E19: accounts whose name holds the typed text (or the one account asked for). */
    static JsonElement accountsForCheckIn(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : c.rows("accounts")) {
            if (!blank(sn(d, "accountGuid")) && !eq(s(a, "accountGuid"), s(d, "accountGuid"))) continue;
            if (has(s(a, "accountName"), s(d, "accountLike"))) out.add(accountDto(c, a, 0));
        }
        out.sort(Comparator.comparing(a -> s(a, "accountName").toLowerCase()));
        return jsonArray(out.size() > 20 ? out.subList(0, 20) : out);
    }

    /** E24: the add/edit account form: owners, sources, generic fields and the current values. */
    static JsonElement accountUi(Ctx c) {
        c.useCompany();
        String guid = sn(c.data(), "accountGuid");
        JsonObject a = blank(guid) ? null : account(c, guid);
        JsonObject o;
        List<String> chosen;
        if (a == null) {
            o = obj("accountName", "", "accountType", "A", "mobileNumber", "", "email", "", "accountSource", "",
                    "customerCode", "", "accountGuid", null, "contractPersonName", "", "position", "",
                    "customerActive", false, "isOpportunityExist", false, "notAccountQualified", false, "rating", 0,
                    "fileBytes", "", "fieldOne", "", "fieldTwo", "", "fieldThree", "", "fieldFour", "", "fieldFive", "",
                    "userContactGuid", c.myGuid(), "defaultSalesEmployeeGuid", c.myGuid(),
                    "defaultSalesEmpName", s(c.me, "name"), "TotalCount", 0);
            chosen = List.of(c.myGuid());
        } else {
            o = accountDto(c, a, 1);
            chosen = strings(a, "owners");
        }
        o.add("listAccountOwner", Dto.owners(c.company, guid, chosen));
        List<JsonObject> sources = new ArrayList<>();
        for (JsonObject src : c.rows("sources"))
            sources.add(obj("sourceMasterGuid", s(src, "sourceMasterGuid"), "sourceDescription",
                    s(src, "sourceDescription")));
        o.add("listOfSourceMaster", jsonArray(sources));
        Dto.genericFields(o, c.company, "account", a);
        return o;
    }

    /**
     * E25: a business card photographed on the add-account form. The app reads the answer's name, contact person,
     * mobile and e-mail into the form and saves the account with E17 afterwards, so nothing is saved here: the
     * card image is kept for the next account this user adds. No card reader can be had here, so the answer gives
     * the form's values as sent.
     */
    static JsonElement saveAccountWithScan(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        String bytes = s(d, "fileBytes");
        if (AuthApi.decode(bytes).length == 0) throw new Fail("No card image received");
        c.me.addProperty("pendingCardFileGuid", c.st.addFile("card.png", "png", bytes));
        return obj("accountName", s(d, "accountName"), "contractPersonName", s(d, "contractPersonName"),
                "mobileNumber", s(d, "mobileNumber"), "email", s(d, "email"));
    }

    /** E17: adds an account (with the card E25 kept for it), or changes one (accountGuid set); customers are kept by the ERP. */
    static JsonElement saveAccount(Ctx c, String cardFileGuid) {
        c.useCompany();
        JsonObject d = c.data();
        String name = s(d, "accountName").trim();
        if (name.isEmpty()) throw new Fail("Enter the account name");
        String guid = sn(d, "accountGuid");
        JsonObject a;
        if (blank(guid)) {
            a = obj("accountGuid", Store.newGuid(), "accountType", "A", "customerGuid", "", "customerCode", "",
                    "customerActive", false, "createdOn", iso(now()), "createdBy", c.myGuid());
        } else {
            a = account(c, guid);
            if ("C".equals(s(a, "accountType"))) throw new Fail("Customer accounts are kept in the ERP and can't be edited here");
        }
        for (JsonObject other : c.rows("accounts"))
            if (other != a && s(other, "accountName").equalsIgnoreCase(name))
                throw new Fail("An account named " + name + " already exists");
        a.addProperty("accountName", name);
        a.addProperty("mobileNumber", s(d, "mobileNumber").trim());
        a.addProperty("email", s(d, "email").trim());
        String source = s(d, "accountSource");
        List<JsonObject> sources = list(d, "listOfSourceMaster");
        if (!sources.isEmpty() && !blank(s(sources.get(0), "sourceMasterGuid"))) source = s(sources.get(0), "sourceMasterGuid");
        a.addProperty("accountSource", source);
        for (String f : List.of("fieldOne", "fieldTwo", "fieldThree", "fieldFour", "fieldFive")) a.addProperty(f, s(d, f));
        List<String> owners = new ArrayList<>();
        for (JsonObject ow : list(d, "listAccountOwner"))
            if ((b(ow, "selected") || b(ow, "defaultOwner")) && Store.contact(c.company, s(ow, "salesEmployeeGuid")) != null)
                owners.add(s(ow, "salesEmployeeGuid"));
        if (owners.isEmpty()) owners.addAll(strings(a, "owners"));
        if (owners.isEmpty()) owners.add(c.myGuid());
        a.add("owners", stringArray(owners));
        String def = s(d, "defaultSalesEmployeeGuid");
        a.addProperty("defaultOwner", owners.contains(def) ? def : owners.get(0));
        boolean notQualified = b(d, "notAccountQualified");
        a.addProperty("notAccountQualified", notQualified);
        a.addProperty("notQualifiedReasonGuid", notQualified ? sn(d, "notQualifiedReasonGuid") : null);
        if (cardFileGuid == null && blank(guid) && !blank(s(c.me, "pendingCardFileGuid"))) {
            cardFileGuid = s(c.me, "pendingCardFileGuid"); // the card scanned for this new account (E25)
            c.me.remove("pendingCardFileGuid");
        }
        if (cardFileGuid != null) a.addProperty("cardFileGuid", cardFileGuid);
        Dto.saveGenericFields(a, c.company, "account", d);
        a.addProperty("updatedOn", iso(now()));
        if (blank(guid)) {
            arr(c.company, "accounts").add(a);
            String person = s(d, "contractPersonName").trim();
            if (!person.isEmpty())
                arr(c.company, "accountContacts").add(obj("contactPersonNameGuid", Store.newGuid(), "accountGuid",
                        s(a, "accountGuid"), "contactPersonName", person, "mobileNumber", s(d, "mobileNumber").trim(),
                        "email", s(d, "email").trim(), "position", s(d, "position").trim(), "userGuid", Store.newGuid()));
        }
        return accountDto(c, a, 1);
    }

    /** E22: an account's header and a page of its contacts. */
    static JsonElement accountInfo(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        JsonObject a = account(c, s(d, "accountGuId"));
        List<JsonObject> people = new ArrayList<>();
        for (JsonObject cp : Ctx.page(contactsOf(c, s(a, "accountGuid")), Ctx.pageIndex(d), PAGE))
            people.add(Dto.accountContact(cp, a));
        return obj("accountName", s(a, "accountName"), "accountGuid", s(a, "accountGuid"), "listOfAccountContact",
                jsonArray(people), "rating", rating(checkInsOf(c, "accountGuid", s(a, "accountGuid"))));
    }

    /** E21: contact people, of one account (accountGuId) or all, searched by name. */
    static JsonElement listContacts(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cp : c.rows("accountContacts")) {
            if (!blank(s(d, "accountGuId")) && !eq(s(cp, "accountGuid"), s(d, "accountGuId"))) continue;
            if (!has(s(cp, "contactPersonName"), s(d, "searchValue"))) continue;
            out.add(Dto.accountContact(cp, c.find("accounts", "accountGuid", s(cp, "accountGuid"))));
        }
        out.sort(Comparator.comparing(x -> s(x, "contactPersonName").toLowerCase()));
        return jsonArray(Ctx.page(out, Ctx.pageIndex(d), PAGE));
    }

    /** E28: adds a contact person to an account, or changes one (contactPersonNameGuid set). */
    static JsonElement saveContact(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        JsonObject a = account(c, s(d, "accountGuid"));
        String name = s(d, "contactPersonName").trim();
        if (name.isEmpty()) throw new Fail("Enter the contact person's name");
        String mobile = s(d, "mobileNumber").trim();
        if (!mobile.isEmpty() && !mobile.matches("\\d{10}")) throw new Fail("The mobile number must have 10 digits");
        String email = s(d, "email").trim();
        if (!email.isEmpty() && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new Fail("Invalid e-mail address");
        String guid = sn(d, "contactPersonNameGuid");
        JsonObject cp;
        if (blank(guid)) {
            cp = obj("contactPersonNameGuid", Store.newGuid(), "accountGuid", s(a, "accountGuid"), "userGuid",
                    Store.newGuid());
            arr(c.company, "accountContacts").add(cp);
        } else {
            cp = c.find("accountContacts", "contactPersonNameGuid", guid);
            if (cp == null || !eq(s(cp, "accountGuid"), s(a, "accountGuid"))) throw new Fail("Unknown contact person");
        }
        cp.addProperty("contactPersonName", name);
        cp.addProperty("mobileNumber", mobile);
        cp.addProperty("email", email);
        cp.addProperty("position", s(d, "position").trim());
        a.addProperty("updatedOn", iso(now()));
        return new JsonPrimitive(blank(guid) ? "Contact person added" : "Contact person updated");
    }

    /** E34: contact people of a customer (data = customer guid or account guid), for orders and chat. */
    static JsonElement customerContacts(Ctx c) {
        c.useCompany();
        JsonObject a = customer(c, c.text());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject cp : contactsOf(c, s(a, "accountGuid")))
            out.add(obj("userGuid", s(cp, "userGuid"), "contactPersonUserContactsGuid", s(cp, "contactPersonNameGuid"),
                    "contactPersonUserContactsName", s(cp, "contactPersonName")));
        return jsonArray(out);
    }

    /** The account of a customer guid (or of an account guid). */
    static JsonObject customer(Ctx c, String guid) {
        JsonObject a = c.find("accounts", "customerGuid", guid);
        if (a == null) a = c.find("accounts", "accountGuid", guid);
        if (a == null) throw new Fail("Unknown customer");
        return a;
    }

    static JsonObject searchRow(JsonObject a) {
        return obj("customerGuid", s(a, "customerGuid"), "customerName", s(a, "accountName"), "label",
                s(a, "accountName"), "labelGuid", s(a, "customerGuid"), "accountGuid", s(a, "accountGuid"));
    }

    /** E4: customers whose name or code holds searchValue. */
    static JsonElement searchCustomers(Ctx c) {
        c.useCompany();
        String q = s(c.data(), "searchValue");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : c.rows("accounts"))
            if (!blank(s(a, "customerGuid")) && (has(s(a, "accountName"), q) || has(s(a, "customerCode"), q)))
                out.add(searchRow(a));
        out.sort(Comparator.comparing(x -> s(x, "label").toLowerCase()));
        return obj("searchList", jsonArray(out));
    }

    /** E5: active customers for a new order. */
    static JsonElement searchCustomersForOrder(Ctx c) {
        c.useCompany();
        String q = s(c.data(), "searchValue");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : c.rows("accounts"))
            if (!blank(s(a, "customerGuid")) && b(a, "customerActive")
                    && (has(s(a, "accountName"), q) || has(s(a, "customerCode"), q)))
                out.add(searchRow(a));
        out.sort(Comparator.comparing(x -> s(x, "label").toLowerCase()));
        return jsonArray(out);
    }

    // ---- addresses ----

    static final String[] ADDRESS_FIELDS = {"addressGuId", "addressId", "block", "buildingFloor", "cityName",
            "countryName", "countyName", "gstnNo", "gstnType", "name2", "name3", "poBoxNo", "stateName", "streetNo",
            "zipCode", "addressType", "countryGuId", "stateGuId", "accountGuid", "isDefault"};

    static List<JsonObject> addressesOf(Ctx c, String accountGuid, String type) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ad : c.rows("addresses"))
            if (eq(s(ad, "accountGuid"), accountGuid) && s(ad, "addressType").equals(type)) out.add(ad);
        out.sort(Comparator.comparing((JsonObject ad) -> !"1".equals(s(ad, "isDefault"))));
        return out;
    }

    /** E8: bill-to (type "1") and ship-to (type "2") addresses of an account. */
    static JsonElement addresses(Ctx c) {
        c.useCompany();
        JsonObject a = account(c, s(c.data(), "accountGuId"));
        List<JsonObject> bill = new ArrayList<>(), ship = new ArrayList<>();
        for (JsonObject ad : addressesOf(c, s(a, "accountGuid"), "1")) bill.add(copy(new JsonObject(), ad, ADDRESS_FIELDS));
        for (JsonObject ad : addressesOf(c, s(a, "accountGuid"), "2")) ship.add(copy(new JsonObject(), ad, ADDRESS_FIELDS));
        return obj("listOfBillTo", jsonArray(bill), "listOfShipTo", jsonArray(ship));
    }

    /** E43: adds an address (or changes one, addressGuId set); a default one takes over from the old default. */
    static JsonElement saveAddress(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        JsonObject a = account(c, s(d, "accountGuid"));
        String type = s(d, "addressType");
        if (!type.equals("1") && !type.equals("2")) throw new Fail("The address type must be bill-to or ship-to");
        String id = s(d, "addressId").trim();
        if (id.isEmpty() || id.length() > 50) throw new Fail("Enter an address id of at most 50 characters");
        String gstType = s(d, "gstnType");
        if (!blank(gstType) && !gstType.equals("0") && s(d, "gstnNo").trim().length() != 15)
            throw new Fail("The GSTIN must have 15 characters");
        JsonObject country = Store.first(list(c.st.root, "countries"), "countryGuId", s(d, "countryGuId"));
        JsonObject state = Store.first(list(c.st.root, "states"), "stateGuid", s(d, "stateGuId"));
        if (country == null) throw new Fail("Choose a country");
        if (state != null && !eq(s(state, "countryCode"), s(country, "countryCode")))
            throw new Fail("The state does not belong to the country");
        String guid = sn(d, "addressGuId");
        JsonObject ad;
        if (blank(guid)) {
            ad = obj("addressGuId", Store.newGuid());
            arr(c.company, "addresses").add(ad);
        } else {
            ad = c.find("addresses", "addressGuId", guid);
            if (ad == null) throw new Fail("Unknown address");
        }
        for (String f : ADDRESS_FIELDS) if (!f.equals("addressGuId")) ad.addProperty(f, s(d, f).trim());
        ad.addProperty("accountGuid", s(a, "accountGuid"));
        ad.addProperty("countryName", s(country, "countryName"));
        if (state != null) ad.addProperty("stateName", s(state, "stateName"));
        List<JsonObject> same = addressesOf(c, s(a, "accountGuid"), type);
        if ("1".equals(s(d, "isDefault")) || same.size() == 1) {
            for (JsonObject other : same) other.addProperty("isDefault", "0");
            ad.addProperty("isDefault", "1");
        } else ad.addProperty("isDefault", "0");
        return copy(new JsonObject(), ad, ADDRESS_FIELDS);
    }

    /** E49: a customer's addresses in the order screens' shape. */
    static JsonElement customerAddresses(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        JsonObject a = customer(c, blank(s(d, "customerGuid")) ? s(d, "accountGuId") : s(d, "customerGuid"));
        JsonObject out = new JsonObject();
        for (String type : List.of("1", "2")) {
            JsonArray rows = new JsonArray();
            for (JsonObject ad : addressesOf(c, s(a, "accountGuid"), type))
                rows.add(obj("zipCode", s(ad, "zipCode"), "addressC", s(ad, "block"), "cityName", s(ad, "cityName"),
                        "addressB", s(ad, "buildingFloor"), "stateName", s(ad, "stateName"),
                        "addressA", blank(s(ad, "name2")) ? s(a, "accountName") : s(ad, "name2"),
                        "poBoxNo", s(ad, "poBoxNo"), "gstNo", s(ad, "gstnNo"), "addressD", s(ad, "streetNo"),
                        "countryName", s(ad, "countryName"), "addressGuid", s(ad, "addressGuId"),
                        "isDefault", "1".equals(s(ad, "isDefault"))));
            out.add(type.equals("1") ? "listOfBillTo" : "listOfShipTo", rows);
        }
        return out;
    }

    /** E29. */
    static JsonElement countries(Ctx c) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : list(c.st.root, "countries"))
            out.add(copy(new JsonObject(), x, "countryCode", "countryGuId", "countryName"));
        out.sort(Comparator.comparing(x -> s(x, "countryName")));
        return jsonArray(out);
    }

    /** E30: states of countryGuid. */
    static JsonElement states(Ctx c) {
        JsonObject country = Store.first(list(c.st.root, "countries"), "countryGuId", s(c.data(), "countryGuid"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject x : list(c.st.root, "states"))
            if (country != null && eq(s(x, "countryCode"), s(country, "countryCode")))
                out.add(obj("countryCode", s(x, "countryCode"), "countryName", s(country, "countryName"),
                        "stateCode", s(x, "stateCode"), "stateGuid", s(x, "stateGuid"), "stateName", s(x, "stateName")));
        out.sort(Comparator.comparing(x -> s(x, "stateName")));
        return jsonArray(out);
    }

    // ---- branches ----

    /** E38: every branch of the company; those the account already has are selected and locked (rowStatus 2). */
    static JsonElement branchesForAccount(Ctx c) {
        c.useCompany();
        JsonObject a = account(c, c.text());
        List<String> mine = strings(a, "branches");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject br : c.rows("branches")) {
            boolean linked = mine.contains(s(br, "branchGuid"));
            out.add(Dto.branch(br, linked, linked ? 2 : 1)); // 1: the app lets only these be ticked
        }
        return jsonArray(out);
    }

    /** E35: the branches of an account (data = account guid or customer guid). */
    static JsonElement customerBranches(Ctx c) {
        c.useCompany();
        JsonObject a = customer(c, c.text());
        List<JsonObject> out = new ArrayList<>();
        for (String g : strings(a, "branches")) {
            JsonObject br = c.find("branches", "branchGuid", g);
            if (br != null) out.add(Dto.branch(br, false, 0));
        }
        return jsonArray(out);
    }

    /** E36: company branches whose name holds the text. */
    static JsonElement searchBranches(Ctx c) {
        c.useCompany();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject br : c.rows("branches")) if (has(s(br, "branchName"), c.text())) out.add(Dto.branch(br, false, 0));
        return jsonArray(out);
    }

    /** E31: links the sent branches to the account. */
    static JsonElement saveBranches(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        JsonObject a = account(c, s(d, "accountGuid"));
        linkBranches(c, a, list(d, "listOfBranch"));
        JsonObject o = OpportunityApi.emptyOpportunity();
        o.addProperty("accountGuid", s(a, "accountGuid"));
        o.addProperty("accountName", s(a, "accountName"));
        JsonArray branches = new JsonArray();
        for (String g : strings(a, "branches")) branches.add(Dto.branch(c.find("branches", "branchGuid", g), true, 2));
        o.add("listOfBranch", branches);
        return o;
    }

    static void linkBranches(Ctx c, JsonObject a, List<JsonObject> sent) {
        if (sent.isEmpty()) throw new Fail("Choose at least one branch");
        JsonArray mine = arr(a, "branches");
        for (JsonObject br : sent) {
            String g = s(br, "branchGuid");
            if (c.find("branches", "branchGuid", g) == null) throw new Fail("Unknown branch");
            if (!strings(a, "branches").contains(g)) mine.add(g);
        }
        a.addProperty("updatedOn", iso(now()));
    }

    /** E33: sales employees whose name holds the text, as owners. */
    static JsonElement searchOwners(Ctx c) {
        c.useCompany();
        List<JsonObject> staff = new ArrayList<>();
        for (JsonObject k : c.rows("contacts"))
            if (i(k, "referenceType") == 40 && has(s(k, "name"), c.text())) staff.add(k);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : staff) out.add(Dto.owner(k, null, false, staff.size()));
        return jsonArray(out);
    }

    /** E42. */
    static JsonElement reasons(Ctx c) {
        c.useCompany();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : c.rows("reasons")) out.add(Dto.reason(r));
        return jsonArray(out);
    }
}
