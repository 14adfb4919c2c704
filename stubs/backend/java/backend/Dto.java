// Stand-in for the app's REST backend, which can't be had here: the shapes the app's model classes read.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import static backend.Util.*;

/** Builders of the JSON the app parses; field names as its Kotlin model classes serialize them. */
final class Dto {
    private Dto() {
    }

    /** CommonListDTO / CommonListModel. */
    static JsonObject listDto(List<JsonObject> page, int total, int pageSize) {
        return obj("totalCount", total, "pageSize", pageSize, "dataList", jsonArray(page), "enabledCount", 0,
                "disabledCount", 0, "activatedCustomerCount", 0, "enabledCustomerCount", 0,
                "inActiveCustomerCount", 0, "activatedCount", 0);
    }

    /** CompanyModel; contacts null leaves listOfContact out (null). */
    static JsonObject company(JsonObject c, List<JsonObject> contacts) {
        JsonObject o = copy(new JsonObject(), c, "companyGuid", "companyCode", "companyName", "enterpriseGuid",
                "companyAddress", "companyURL", "companyTelephone", "companyFax", "companyEmailId", "currencyCode",
                "countryCode");
        o.addProperty("activated", b(c, "activated"));
        o.add("listOfContact", contacts == null ? null : jsonArray(contacts));
        o.addProperty("documentDraft", i(c, "documentDraft"));
        o.addProperty("erpId", i(c, "erpId"));
        o.addProperty("branchEnabled", b(c, "branchEnabled"));
        o.addProperty("showStock", b(c, "showStock"));
        return o;
    }

    /** ContactModel of an employee. */
    static JsonObject contact(JsonObject company, JsonObject k) {
        JsonObject m = Store.contact(company, s(k, "managerContactGuid"));
        JsonObject o = copy(new JsonObject(), k, "designation", "landline", "name", "fax", "email", "mobile");
        o.addProperty("referenceType", i(k, "referenceType"));
        o.addProperty("managerGuid", s(m, "userContactsGuid"));
        o.addProperty("managerName", s(m, "name"));
        o.addProperty("managerUserGuid", s(m, "userGuid"));
        o.addProperty("companyGuId", s(company, "companyGuid"));
        return o;
    }

    /**
     * UserProfileModel: every company of the user, the preferred one first, each with the user's own contact
     * there as listOfContact[0] (the app reads name, manager and referenceType from it).
     */
    static JsonObject profile(Ctx c, JsonObject user, JsonObject preferred) {
        List<JsonObject> companies = c.st.companiesOf(user);
        if (preferred != null && companies.remove(preferred)) companies.add(0, preferred);
        JsonArray list = new JsonArray();
        JsonObject firstContact = null;
        for (JsonObject co : companies) {
            JsonObject k = Store.contactOf(co, s(user, "userGuid"));
            JsonObject ck = contact(co, k);
            if (firstContact == null) firstContact = ck;
            list.add(company(co, List.of(ck)));
        }
        String face = sn(user, "faceFileGuid");
        return obj("userName", s(user, "userName"), "userGuid", s(user, "userGuid"),
                "managerGuid", s(firstContact, "managerGuid"), "managerName", s(firstContact, "managerName"),
                "userImagePath", face == null ? "" : fileUrl(c, face), "userImageObject", "",
                "listOfCompany", list, "otp", "", "faceRecognitionConfigured", face != null);
    }

    /** A profile that only carries status (no user yet, or a step that returns nothing). */
    static JsonObject emptyProfile(String userName) {
        return obj("userName", userName, "userGuid", "", "managerGuid", "", "managerName", "", "userImagePath", "",
                "userImageObject", "", "listOfCompany", new JsonArray(), "otp", "",
                "faceRecognitionConfigured", false);
    }

    static String fileUrl(Ctx c, String fileGuid) {
        JsonObject f = c.st.files.get(fileGuid);
        return f == null ? "" : c.url("files/f/" + fileGuid + "." + s(f, "ext"));
    }

    /** CommonInfoModel of an employee. */
    static JsonObject info(JsonObject k) {
        return obj("guid", s(k, "userContactsGuid"), "name", s(k, "name"), "userContactsGuid",
                s(k, "userContactsGuid"), "userGuid", s(k, "userGuid"), "customerGuid", null);
    }

    /** AccountOwnerDto of an employee. */
    static JsonObject owner(JsonObject k, String accountGuid, boolean selected, int total) {
        return obj("accountOwnerGuid", accountGuid == null ? null : accountGuid + ":" + s(k, "userContactsGuid"),
                "employeeName", s(k, "name"), "salesEmployeeName", s(k, "name"), "employeeGuid",
                s(k, "userContactsGuid"), "accountGuid", accountGuid, "userGuid", s(k, "userGuid"),
                "salesEmployeeGuid", s(k, "userContactsGuid"), "defaultOwner", selected, "rowStatus", 0,
                "totalCount", total, "defaultToCheck", selected, "selected", selected);
    }

    /** The company's sales employees (reference type 40) as owners, those in chosen marked selected. */
    static JsonArray owners(JsonObject company, String accountGuid, List<String> chosen) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> staff = new ArrayList<>();
        for (JsonObject k : list(company, "contacts")) if (i(k, "referenceType") == 40) staff.add(k);
        for (JsonObject k : staff)
            out.add(owner(k, accountGuid, chosen.contains(s(k, "userContactsGuid")), staff.size()));
        return jsonArray(out);
    }

    /** Owners of a record (its "owners" contact guids) as AccountOwnerDto, all selected. */
    static JsonArray ownersOf(JsonObject company, JsonObject record, String accountGuid) {
        List<JsonObject> out = new ArrayList<>();
        List<String> guids = strings(record, "owners");
        for (String g : guids) {
            JsonObject k = Store.contact(company, g);
            if (k != null) out.add(owner(k, accountGuid, true, guids.size()));
        }
        return jsonArray(out);
    }

    static JsonObject branch(JsonObject br, boolean selected, int rowStatus) {
        return obj("branchName", s(br, "branchName"), "branchGuid", s(br, "branchGuid"), "selected", selected,
                "rowStatus", rowStatus);
    }

    static JsonObject reason(JsonObject r) {
        return obj("reasonMasterGuid", s(r, "reasonMasterGuid"), "reasonDescription", s(r, "reasonDescription"));
    }

    /** AccountContactPersonModel. */
    static JsonObject accountContact(JsonObject cp, JsonObject account) {
        return obj("contactPersonName", s(cp, "contactPersonName"), "accountType", s(account, "accountType"),
                "mobileNumber", s(cp, "mobileNumber"), "email", s(cp, "email"), "position", s(cp, "position"),
                "accountGuid", s(cp, "accountGuid"), "contactPersonNameGuid", s(cp, "contactPersonNameGuid"));
    }

    /**
     * genericField{A..J}Data of a record from the company's field definitions (genericFields.account or
     * genericFields.opportunity); the record keeps its values under "generic" {"A": [GenericFieldListDto...]}.
     */
    static void genericFields(JsonObject target, JsonObject company, String kind, JsonObject record) {
        JsonObject defs = o(o(company, "genericFields"), kind);
        JsonObject values = o(record, "generic");
        for (char slot = 'A'; slot <= 'J'; slot++) {
            String key = "genericField" + slot + "Data";
            JsonObject def = o(defs, String.valueOf(slot));
            if (def == null) {
                target.add(key, null);
                continue;
            }
            int type = i(def, "fieldType");
            List<JsonObject> stored = values == null ? List.of() : list(values, String.valueOf(slot));
            JsonArray data = new JsonArray();
            if (type == 1 || type == 2) {
                for (JsonObject opt : list(def, "options")) {
                    boolean chosen = false;
                    String doc = null;
                    for (JsonObject v : stored)
                        if (eq(s(v, "masterGuid"), s(opt, "masterGuid"))) {
                            chosen = true;
                            doc = sn(v, "documentGuid");
                        }
                    data.add(obj("documentGuid", doc, "fieldDataType", i(def, "fieldDataType"), "fieldType", type,
                            "masterDescription", s(opt, "masterDescription"), "masterGuid", s(opt, "masterGuid"),
                            "selected", chosen, "rowStatus", chosen ? 2 : 0));
                }
            } else {
                JsonObject v = stored.isEmpty() ? null : stored.get(0);
                data.add(obj("documentGuid", v == null ? null : sn(v, "documentGuid"), "fieldDataType",
                        i(def, "fieldDataType"), "fieldType", type, "masterDescription", s(v, "masterDescription"),
                        "masterGuid", null, "selected", v != null, "rowStatus", v == null ? 1 : 2));
            }
            target.add(key, obj("fieldName", s(def, "fieldName"), "fieldType", type, "fieldEnable", true,
                    "fieldMandatory", b(def, "fieldMandatory"), "remarks", s(def, "remarks"), "fieldDataType",
                    i(def, "fieldDataType"), "fieldActivate", true, "genericFieldData", data, "selected", true));
        }
    }

    /** Keeps the values the app sent in genericField{A..J}Data: the selected (or typed) entries per slot. */
    static void saveGenericFields(JsonObject record, JsonObject company, String kind, JsonObject sent) {
        JsonObject defs = o(o(company, "genericFields"), kind);
        JsonObject values = o(record, "generic");
        if (values == null) {
            values = new JsonObject();
            record.add("generic", values);
        }
        for (char slot = 'A'; slot <= 'J'; slot++) {
            JsonObject def = o(defs, String.valueOf(slot));
            JsonObject field = o(sent, "genericField" + slot + "Data");
            if (def == null || field == null) continue;
            JsonArray keep = new JsonArray();
            for (JsonObject v : list(field, "genericFieldData")) {
                boolean text = i(def, "fieldType") >= 3;
                if (text ? !blank(sn(v, "masterDescription")) : b(v, "selected")) {
                    JsonObject e = obj("masterGuid", sn(v, "masterGuid"), "masterDescription",
                            s(v, "masterDescription"), "documentGuid",
                            blank(sn(v, "documentGuid")) ? Store.newGuid() : s(v, "documentGuid"));
                    keep.add(e);
                }
            }
            if (b(def, "fieldMandatory") && keep.isEmpty())
                throw new Fail(s(def, "fieldName") + " is required");
            values.add(String.valueOf(slot), keep);
        }
    }
}
