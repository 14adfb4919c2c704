// Stand-in for the app's REST backend, which can't be had here: items, stock, app orders and the served files.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static backend.Util.*;

final class OrderApi {
    static final int PAGE = 10;
    static final double GST = 0.18;

    private OrderApi() {
    }

    static void register(Map<String, BackendServer.Route> r) {
        BackendServer.auth(r, "ForSalesForceAppToGetItemsList", OrderApi::items);
        BackendServer.auth(r, "ForSalesForceAppToGetItemsStockList", OrderApi::stockList);
        BackendServer.auth(r, "ForSalesForceAppToGetItemStockStatus", OrderApi::itemStock);
        BackendServer.auth(r, "ForSalesForceAppToSearchItemGroup", OrderApi::groups);
        BackendServer.auth(r, "ForSalesForceAppToConfirmAppOrder", OrderApi::confirm);
        BackendServer.auth(r, "ForSalesForceAppToGetNewAppOrderList", OrderApi::orders);
        BackendServer.auth(r, "ForSalesForceAppToCancelOrder", OrderApi::cancel);
        BackendServer.auth(r, "ForSalesForceAppToDownloadProformaInvoice", OrderApi::proformaUrl);
        // placeholder paths the app declares for its call-log capture; their request and answer carry no fields
        BackendServer.auth(r, "sdsds", c -> new JsonObject());
        BackendServer.auth(r, "asa", c -> new JsonObject());
    }

    // ---- items and stock ----

    static JsonObject group(Ctx c, JsonObject item) {
        return c.find("itemGroups", "itemGroupGuid", s(item, "itemGroupGuid"));
    }

    static double stock(Ctx c, JsonObject item, String branchGuid) {
        double q = 0;
        for (JsonObject st : c.rows("stock")) {
            if (!eq(s(st, "itemGuid"), s(item, "itemGuid"))) continue;
            JsonObject wh = c.find("warehouses", "wareHouseGuid", s(st, "wareHouseGuid"));
            if (blank(branchGuid) || eq(s(wh, "branchGuid"), branchGuid)) q += d(st, "quantity");
        }
        return q;
    }

    static boolean stockedIn(Ctx c, JsonObject item, String branchGuid) {
        for (JsonObject st : c.rows("stock"))
            if (eq(s(st, "itemGuid"), s(item, "itemGuid"))
                    && eq(s(c.find("warehouses", "wareHouseGuid", s(st, "wareHouseGuid")), "branchGuid"), branchGuid))
                return true;
        return false;
    }

    static JsonObject attachment(Ctx c, String fileGuid) {
        JsonObject f = c.st.files.get(fileGuid);
        return obj("sysFileName", s(f, "name"), "fileGuid", fileGuid, "sysFileExt", s(f, "ext"), "refType", 0,
                "fileBytes", null, "refId", 0, "orgFileName", s(f, "name"), "orgFileExt", s(f, "ext"),
                "sysFilePath", Dto.fileUrl(c, fileGuid));
    }

    /** SelectItemDto. */
    static JsonObject itemDto(Ctx c, JsonObject item, double quantity) {
        String img = sn(item, "imageFileGuid");
        boolean hasImage = img != null && c.st.files.containsKey(img);
        return obj("groupName", s(group(c, item), "itemGroupName"), "quantity", quantity, "itemGuid",
                s(item, "itemGuid"), "listOfAttachment", hasImage ? jsonArray(List.of(attachment(c, img))) : new JsonArray(),
                "poRefNo", null, "price", d(item, "price"), "itemName", s(item, "itemName"), "mnfName",
                s(item, "mnfName"), "remarks", s(item, "remarks"), "itemImage", hasImage ? Dto.fileUrl(c, img) : "",
                "addedQuantity", 0, "totalPrice", 0, "discountAmount", 0, "discountPercent", 0, "discountedTotal", 0,
                "discountType", 0, "itemCode", s(item, "itemCode"), "isItemPriceModifed", false, "itemRealposition", 0,
                "orgignalPrice", d(item, "price"), "isOrignalPriceValueUpdated", false, "invntItem",
                b(item, "invntItem"), "TaxCategory", b(item, "TaxCategory"));
    }

    static boolean matches(Ctx c, JsonObject item, Map<String, String> f) {
        return has(s(item, "itemName"), f.get("itemname")) && has(s(item, "itemCode"), f.get("itemcode"))
                && has(s(group(c, item), "itemGroupName"), f.get("groupname"));
    }

    /**
     * E7: items to order, filtered by branch (service items, and stock items held in one of the branch's
     * warehouses, with the branch's quantity), itemTaxCategory ("1" GST items, "0" the others), ItemName,
     * ItemCode, GroupName; by name, 10 a page.
     */
    static JsonElement items(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        Map<String, String> f = Ctx.filters(d);
        String branch = f.get("branchguid");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : c.rows("items")) {
            if (!matches(c, item, f)) continue;
            if (f.containsKey("itemtaxcategory") && b(item, "TaxCategory") != "1".equals(f.get("itemtaxcategory")))
                continue;
            if (!blank(branch) && b(item, "invntItem") && !stockedIn(c, item, branch)) continue;
            rows.add(item);
        }
        rows.sort(Comparator.comparing(x -> s(x, "itemName").toLowerCase()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : Ctx.page(rows, Ctx.pageIndex(d), PAGE)) out.add(itemDto(c, item, stock(c, item, branch)));
        return Dto.listDto(out, rows.size(), PAGE);
    }

    /** E40: stock items with their total quantity; filters ItemName, ItemCode, GroupName. */
    static JsonElement stockList(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        Map<String, String> f = Ctx.filters(d);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : c.rows("items")) if (b(item, "invntItem") && matches(c, item, f)) rows.add(item);
        rows.sort(Comparator.comparing(x -> s(x, "itemName").toLowerCase()));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject item : Ctx.page(rows, Ctx.pageIndex(d), PAGE)) out.add(itemDto(c, item, stock(c, item, null)));
        return Dto.listDto(out, rows.size(), PAGE);
    }

    /** E45: an item's quantity per warehouse (data = item guid). */
    static JsonElement itemStock(Ctx c) {
        c.useCompany();
        JsonObject item = c.find("items", "itemGuid", c.text());
        if (item == null) throw new Fail("Unknown item");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : c.rows("stock")) {
            if (!eq(s(st, "itemGuid"), s(item, "itemGuid"))) continue;
            JsonObject wh = c.find("warehouses", "wareHouseGuid", s(st, "wareHouseGuid"));
            out.add(obj("itemCode", s(item, "itemCode"), "itemName", s(item, "itemName"), "itemGroupName",
                    s(group(c, item), "itemGroupName"), "wareHouseName", s(wh, "wareHouseName"), "wareHouseCode",
                    s(wh, "wareHouseCode"), "totalQuantity", d(st, "quantity"), "itemGuid", s(item, "itemGuid"),
                    "wareHouseGuid", s(wh, "wareHouseGuid")));
        }
        out.sort(Comparator.comparing(x -> s(x, "wareHouseName")));
        return jsonArray(out);
    }

    /** E37: item groups whose name or code holds the text. */
    static JsonElement groups(Ctx c) {
        c.useCompany();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject g : c.rows("itemGroups"))
            if (has(s(g, "itemGroupName"), c.text()) || has(s(g, "itemGroupCode"), c.text()))
                out.add(copy(new JsonObject(), g, "itemGroupCode", "itemGroupName", "itemGroupGuid"));
        return jsonArray(out);
    }

    // ---- orders ----

    static String statusText(String status) {
        return switch (status) {
            case "cancel_request" -> "Cancellation requested";
            case "canceled" -> "Cancelled";
            case "cancel_request_rejected" -> "Cancellation rejected";
            default -> "Open";
        };
    }

    /** Line amounts {gross, discount, tax} of an order line (GST on the items of that tax category). */
    static double[] line(Ctx c, JsonObject l) {
        JsonObject item = c.find("items", "itemGuid", s(l, "itemGuid"));
        double gross = d(l, "quantity") * d(l, "price");
        double disc = d(l, "discountAmount") > 0 ? d(l, "discountAmount") : gross * d(l, "discountPercent") / 100;
        disc = Math.min(disc, gross);
        double tax = b(item, "TaxCategory") ? (gross - disc) * GST : 0;
        return new double[]{gross, disc, tax};
    }

    /**
     * E9: places an order (orderFrom 1 an uploaded purchase order with attachments, 2 chosen items, 3 a proforma
     * invoice); returns the cart with its new orderGuid, the stored attachments and the totals.
     */
    static JsonElement confirm(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        JsonObject a = AccountApi.customer(c, s(d, "customerGuid"));
        if (blank(s(a, "customerGuid"))) throw new Fail("Orders can only be placed for customers");
        if (!b(a, "customerActive")) throw new Fail(s(a, "accountName") + " is not an active customer");
        String ref = s(d, "orderRefNo").trim();
        if (ref.isEmpty()) throw new Fail("Enter the purchase order number");
        for (JsonObject other : c.rows("orders"))
            if (eq(s(other, "customerGuid"), s(a, "customerGuid")) && s(other, "orderRefNo").equalsIgnoreCase(ref))
                throw new Fail("Purchase order " + ref + " is already placed for " + s(a, "accountName"));
        int from = i(d, "orderFrom") == 0 ? 2 : i(d, "orderFrom");
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject l : list(d, "listOfItems")) {
            JsonObject item = c.find("items", "itemGuid", s(l, "itemGuid"));
            if (item == null) throw new Fail("Unknown item");
            if (d(l, "quantity") <= 0) throw new Fail("Enter a quantity for " + s(item, "itemName"));
            double price = sn(l, "price") == null ? d(item, "price") : d(l, "price");
            if (price < 0) throw new Fail("The price of " + s(item, "itemName") + " can't be negative");
            lines.add(obj("itemGuid", s(item, "itemGuid"), "quantity", d(l, "quantity"), "price", price,
                    "discountAmount", d(l, "discountAmount"), "discountPercent", d(l, "discountPercent")));
        }
        List<JsonObject> sentFiles = list(d, "listOfAttachments");
        if (from == 1 && sentFiles.isEmpty()) throw new Fail("Attach the purchase order");
        if (from != 1 && lines.isEmpty()) throw new Fail("Add at least one item");
        for (String key : List.of("billToAddressGuid", "shipToAddressGuid")) {
            JsonObject ad = c.find("addresses", "addressGuId", s(d, key));
            if (!blank(s(d, key)) && (ad == null || !eq(s(ad, "accountGuid"), s(a, "accountGuid"))))
                throw new Fail("The address does not belong to " + s(a, "accountName"));
        }
        String person = s(d, "contactPersonGuid");
        if (!blank(person)) {
            JsonObject cp = c.find("accountContacts", "contactPersonNameGuid", person);
            if (cp == null) cp = c.find("accountContacts", "userGuid", person);
            if (cp == null || !eq(s(cp, "accountGuid"), s(a, "accountGuid")))
                throw new Fail("The contact person does not belong to " + s(a, "accountName"));
        }
        if (!blank(s(d, "branchGuid")) && c.find("branches", "branchGuid", s(d, "branchGuid")) == null)
            throw new Fail("Unknown branch");
        JsonObject opp = null;
        if (!blank(s(d, "opportunityGuid"))) {
            opp = c.find("opportunities", "opportunityGuid", s(d, "opportunityGuid"));
            if (opp == null || !eq(s(opp, "accountGuid"), s(a, "accountGuid"))) throw new Fail("Unknown opportunity");
            if (!blank(s(opp, "orderGuid"))) throw new Fail("An order is already placed for this opportunity");
        }
        JsonObject seller = Store.contactOf(c.company, s(d, "salesEmployeeGuid"));
        if (seller == null) seller = Store.contact(c.company, s(d, "salesEmployeeGuid"));
        if (seller == null) seller = c.me;
        LocalDate date = day(s(d, "orderDate"));
        if (date == null) date = day(s(d, "date"));
        if (date == null) date = today();

        String guid = Store.newGuid();
        JsonArray files = new JsonArray();
        List<JsonObject> echoed = new ArrayList<>();
        for (JsonObject at : sentFiles) {
            String ext = blank(s(at, "sysFileExt")) ? s(at, "orgFileExt") : s(at, "sysFileExt");
            if (AuthApi.decode(s(at, "fileBytes")).length == 0) throw new Fail("An attachment is empty");
            String name = blank(s(at, "orgFileName")) ? s(at, "sysFileName") : s(at, "orgFileName");
            String fg = c.st.addFile(name, ext.replace(".", ""), s(at, "fileBytes"));
            files.add(fg);
            echoed.add(attachment(c, fg));
        }
        JsonObject order = obj("orderGuid", guid, "orderRefNo", ref, "orderDate", iso(date), "customerGuid",
                s(a, "customerGuid"), "contactPersonGuid", blank(person) ? null : person, "salesEmployeeGuid",
                s(seller, "userContactsGuid"), "opportunityGuid", opp == null ? null : s(opp, "opportunityGuid"),
                "branchGuid", sn(d, "branchGuid"), "billToAddressGuid", sn(d, "billToAddressGuid"),
                "shipToAddressGuid", sn(d, "shipToAddressGuid"), "orderFrom", from, "remarks", s(d, "remarks"),
                "status", "active", "documentNo", null, "deliveryDate", null, "items", jsonArray(lines),
                "attachments", files, "createdOn", iso(now()), "updatedOn", System.currentTimeMillis());
        double gross = 0, disc = 0, tax = 0;
        for (JsonObject l : lines) {
            double[] x = line(c, l);
            gross += x[0];
            disc += x[1];
            tax += x[2];
        }
        order.addProperty("totalBeforeDiscount", round2(gross));
        order.addProperty("totalAfterDiscount", round2(gross - disc));
        order.addProperty("totalBeforeTax", round2(gross - disc));
        order.addProperty("totalAfterTax", round2(gross - disc + tax));
        order.addProperty("totalAmount", round2(gross - disc + tax));
        arr(c.company, "orders").add(order);
        if (opp != null) {
            opp.addProperty("orderGuid", guid);
            opp.addProperty("updatedOn", iso(now()));
        }
        JsonObject out = d.deepCopy();
        out.addProperty("orderGuid", guid);
        out.add("listOfAttachments", echoed.isEmpty() ? null : jsonArray(echoed));
        out.addProperty("customerName", s(a, "accountName"));
        out.addProperty("orderDate", date.toString());
        for (String k : List.of("totalBeforeDiscount", "totalBeforeTax", "totalAfterDiscount", "totalAfterTax", "totalAmount"))
            out.add(k, order.get(k));
        out.add("fileBytes", null);
        return out;
    }

    /** PurchaseOrderListDto. */
    static JsonObject orderDto(Ctx c, JsonObject or) {
        JsonObject a = c.find("accounts", "customerGuid", s(or, "customerGuid"));
        List<JsonObject> items = new ArrayList<>();
        int n = 0;
        for (JsonObject l : list(or, "items")) {
            JsonObject item = c.find("items", "itemGuid", s(l, "itemGuid"));
            items.add(obj("quantity", d(l, "quantity"), "poRefNo", s(or, "orderRefNo"), "itemCode", s(item, "itemCode"),
                    "mnfName", s(item, "mnfName"), "itemId", ++n, "itemName", s(item, "itemName"), "groupName",
                    s(group(c, item), "itemGroupName"), "totalQuantity", (int) stock(c, item, null), "price",
                    d(l, "price"), "itemGuid", s(item, "itemGuid"), "remarks", s(item, "remarks"),
                    "listOfAttachment", new JsonArray()));
        }
        String last = "active".equals(s(or, "status")) ? s(or, "remarks") : statusText(s(or, "status"))
                + (blank(s(or, "cancelRemarks")) ? "" : ": " + s(or, "cancelRemarks"));
        long updated = d(or, "updatedOn") > 0 ? (long) d(or, "updatedOn") : epochMillis(day(s(or, "orderDate")));
        return obj("salesEmployeeName", Store.name(c.company, s(or, "salesEmployeeGuid")), "orderGuid",
                s(or, "orderGuid"), "orderRefNo", s(or, "orderRefNo"), "orderDate", s(or, "orderDate"), "lastMessage",
                last, "salesEmploGuid", s(or, "salesEmployeeGuid"), "groupName", s(a, "accountName"), "updatedOn",
                updated, "documentNo", sn(or, "documentNo"), "listOfItems", jsonArray(items),
                "deliveryDate", sn(or, "deliveryDate"));
    }

    /** E44: orders, newest first; filters orderRefNo, salesEmployeeName, orderDate (a day), salesOrderNo. */
    static JsonElement orders(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        Map<String, String> f = Ctx.filters(d);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject or : c.rows("orders")) {
            if (!has(s(or, "orderRefNo"), f.get("orderrefno"))) continue;
            if (!has(Store.name(c.company, s(or, "salesEmployeeGuid")), f.get("salesemployeename"))) continue;
            if (!has(s(or, "documentNo"), f.get("salesorderno"))) continue;
            if (f.containsKey("orderdate") && !java.util.Objects.equals(day(f.get("orderdate")), day(s(or, "orderDate"))))
                continue;
            if (!blank(s(d, "customerGuid")) && !eq(s(or, "customerGuid"), s(d, "customerGuid"))) continue;
            rows.add(or);
        }
        rows.sort(Comparator.comparing((JsonObject or) -> s(or, "orderDate"))
                .thenComparingDouble(or -> d(or, "updatedOn")).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject or : Ctx.page(rows, Ctx.pageIndex(d), PAGE)) out.add(orderDto(c, or));
        return Dto.listDto(out, rows.size(), PAGE);
    }

    static JsonObject order(Ctx c, String guid) {
        JsonObject or = c.find("orders", "orderGuid", guid);
        if (or == null) throw new Fail("Unknown order");
        return or;
    }

    /** E11: asks to cancel an open order, with the reason. */
    static JsonElement cancel(Ctx c) {
        c.useCompany();
        JsonObject d = c.data();
        JsonObject or = order(c, s(d, "orderGuid"));
        if (!"active".equals(s(or, "status"))) throw new Fail("Order " + s(or, "orderRefNo") + ": " + statusText(s(or, "status")));
        String why = s(d, "orderCancelRemarks").trim();
        if (why.isEmpty()) throw new Fail("Give the reason for the cancellation");
        or.addProperty("status", "cancel_request");
        or.addProperty("cancelRemarks", why);
        or.addProperty("updatedOn", System.currentTimeMillis());
        return new JsonPrimitive("Cancellation of order " + s(or, "orderRefNo") + " requested");
    }

    /** E12: URL of the order's proforma invoice (built from its items), or of its uploaded purchase order. */
    static JsonElement proformaUrl(Ctx c) {
        c.useCompany();
        JsonObject or = order(c, s(c.data(), "orderGuid"));
        if (!list(or, "items").isEmpty()) return new JsonPrimitive(c.url("files/proforma/" + s(or, "orderGuid") + ".html"));
        List<String> files = strings(or, "attachments");
        if (!files.isEmpty()) return new JsonPrimitive(Dto.fileUrl(c, files.get(0)));
        throw new Fail("No proforma invoice or attachment for this order");
    }

    // ---- served documents ----

    private static String esc(String v) {
        return v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static String address(Ctx c, String guid) {
        JsonObject ad = c.find("addresses", "addressGuId", guid);
        if (ad == null) return "";
        List<String> parts = new ArrayList<>();
        for (String k : List.of("name2", "buildingFloor", "block", "streetNo", "cityName", "stateName", "zipCode", "countryName"))
            if (!blank(s(ad, k))) parts.add(s(ad, k));
        return esc(String.join(", ", parts)) + (blank(s(ad, "gstnNo")) ? "" : "<br>GSTIN " + esc(s(ad, "gstnNo")));
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body>"
                + body + "</body></html>";
    }

    /** The proforma invoice of an order, or null when there is no such order with items. */
    static String proformaHtml(Ctx c, String orderGuid) {
        JsonObject or = c.find("orders", "orderGuid", orderGuid);
        if (or == null || list(or, "items").isEmpty()) return null;
        JsonObject a = c.find("accounts", "customerGuid", s(or, "customerGuid"));
        String cur = s(c.company, "currencyCode");
        StringBuilder b = new StringBuilder("<h1>Proforma invoice</h1><p><b>").append(esc(s(c.company, "companyName")))
                .append("</b><br>").append(esc(s(c.company, "companyAddress"))).append("</p><p>Customer: <b>")
                .append(esc(s(a, "accountName"))).append("</b> (").append(esc(s(a, "customerCode"))).append(")<br>Bill to: ")
                .append(address(c, s(or, "billToAddressGuid"))).append("<br>Ship to: ").append(address(c, s(or, "shipToAddressGuid")))
                .append("</p><p>Purchase order ").append(esc(s(or, "orderRefNo"))).append(" of ")
                .append(show(day(s(or, "orderDate")))).append("<br>Sales person: ")
                .append(esc(Store.name(c.company, s(or, "salesEmployeeGuid")))).append("</p>")
                .append("<table border=\"1\"><tr><th>Code</th><th>Item</th><th>Quantity</th><th>Price</th>")
                .append("<th>Discount</th><th>Tax</th><th>Amount</th></tr>");
        for (JsonObject l : list(or, "items")) {
            JsonObject item = c.find("items", "itemGuid", s(l, "itemGuid"));
            double[] x = line(c, l);
            b.append("<tr><td>").append(esc(s(item, "itemCode"))).append("</td><td>").append(esc(s(item, "itemName")))
                    .append("</td><td>").append(d(l, "quantity")).append("</td><td>").append(money(d(l, "price")))
                    .append("</td><td>").append(money(x[1])).append("</td><td>").append(money(x[2])).append("</td><td>")
                    .append(money(x[0] - x[1] + x[2])).append("</td></tr>");
        }
        b.append("</table><p>Total before discount: ").append(cur).append(' ').append(money(d(or, "totalBeforeDiscount")))
                .append("<br>Total before tax: ").append(cur).append(' ').append(money(d(or, "totalBeforeTax")))
                .append("<br><b>Total: ").append(cur).append(' ').append(money(d(or, "totalAmount"))).append("</b></p>");
        if (!blank(s(or, "remarks"))) b.append("<p>Remarks: ").append(esc(s(or, "remarks"))).append("</p>");
        return page("Proforma invoice " + s(or, "orderRefNo"), b.toString());
    }

    /** The invoice document of an invoice that has one, or null. */
    static String invoiceHtml(Ctx c, String invoiceGuid) {
        JsonObject raw = c.find("invoices", "invoiceGuid", invoiceGuid);
        if (raw == null || !b(raw, "hasAttachment")) return null;
        ReceivableApi.Inv v = ReceivableApi.inv(c, raw);
        String cur = s(c.company, "currencyCode");
        StringBuilder b = new StringBuilder("<h1>Invoice ").append(esc(s(raw, "invoiceNo"))).append("</h1><p><b>")
                .append(esc(s(c.company, "companyName"))).append("</b></p><p>Customer: <b>")
                .append(esc(s(v.account(), "accountName"))).append("</b><br>Invoice date: ").append(show(v.date()))
                .append("<br>Due date: ").append(show(v.dueDate())).append("</p><p>Amount: ").append(cur).append(' ')
                .append(money(v.total())).append("<br>Paid: ").append(cur).append(' ').append(money(v.paid()))
                .append("<br>Credit notes: ").append(cur).append(' ').append(money(v.credit())).append("<br><b>Due: ")
                .append(cur).append(' ').append(money(v.due())).append("</b><br>Status: ").append(v.status()).append("</p>");
        return page("Invoice " + s(raw, "invoiceNo"), b.toString());
    }

    static long epochMillis(LocalDate d) {
        return d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
    }
}
