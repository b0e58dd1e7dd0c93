package standin.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in for the backend that can't be had: the in-memory state of one server (users and their
 * addresses, pending cart lines, orders, uploaded files, support tickets, search and new-model
 * records, Razorpay orders). Every method is synchronized; nothing is written to disk.
 */
final class Store {
    static final String ALREADY_REGISTERED = "This number is  already registered";

    private final Map<String, JsonObject> users = new LinkedHashMap<>(); // Number -> {Name, addresses[]}
    private final List<JsonObject> cart = new ArrayList<>();
    private final List<JsonObject> orders = new ArrayList<>();
    private final Map<String, byte[]> files = new LinkedHashMap<>();
    private final Map<String, List<JsonObject>> records = new LinkedHashMap<>();
    private final Map<String, JsonObject> rzpOrders = new LinkedHashMap<>(); // unpaid order id -> {number, address}
    private int nextOrderId = 1001;
    private int nextAddressId = 1;
    private int nextRzpId = 1;

    // ---- users -----------------------------------------------------------------------------

    synchronized String register(Request r) {
        String number = r.param("Number");
        if (users.containsKey(number)) {
            return ALREADY_REGISTERED;
        }
        addAddress(r);
        return "Registered Successfully";
    }

    /** Adds an address (creating the user when new). */
    synchronized String addAddress(Request r) {
        String number = r.param("Number");
        JsonObject user = users.get(number);
        if (user == null) {
            user = new JsonObject();
            user.addProperty("Name", r.param("Name"));
            user.add("addresses", new JsonArray());
            users.put(number, user);
        } else if (!r.param("Name").isEmpty()) {
            user.addProperty("Name", r.param("Name"));
        }
        JsonObject a = new JsonObject();
        a.addProperty("AddressID", String.valueOf(nextAddressId++));
        a.addProperty("Address", r.param("Address"));
        a.addProperty("AddressName", r.param("AddressName"));
        a.addProperty("AddressNumber", r.param("AddressNumber"));
        user.getAsJsonArray("addresses").add(a);
        return "Address added successfully";
    }

    /** MyProfileRes rows of the user's addresses, or null when there are none. */
    synchronized JsonArray details(String number) {
        JsonObject user = users.get(number);
        if (user == null || user.getAsJsonArray("addresses").size() == 0) {
            return null;
        }
        JsonArray out = new JsonArray();
        for (JsonElement e : user.getAsJsonArray("addresses")) {
            JsonObject a = e.getAsJsonObject().deepCopy();
            a.addProperty("Name", user.get("Name").getAsString());
            a.addProperty("Number", number);
            out.add(a);
        }
        return out;
    }

    // ---- cart and orders -------------------------------------------------------------------

    /** Stores a pending cart line (CartPojo keys) from an order/upload call and returns it. */
    synchronized JsonObject addCartLine(Request r, String item) {
        String id = String.valueOf(nextOrderId++);
        JsonObject line = new JsonObject();
        line.addProperty("OrderID", id);
        line.addProperty("Number", r.param("Number"));
        line.addProperty("Name", r.param("Name"));
        line.addProperty("Item", item);
        line.addProperty("Model", r.param("Model"));
        line.addProperty("Quantity", toInt(r.param("Quantity"), 1));
        line.addProperty("keychain", 0);
        line.addProperty("NordeVio", "0"); // no order call carries a Nordevio add-on (the payment notes send isNordeVio "0")
        line.addProperty("OrderDate", now());
        line.addProperty("PrintImage", image(r, "user_image", id));
        String preview = image(r, "user_image2", id);
        line.addProperty("PreviewImage", preview.isEmpty() ? r.param("imageName") : preview);
        String tsData = r.param("TsData");
        String mpData = r.param("marketPlaceData");
        // Text-only AddToCart calls (Dalnetor, ready-made t-shirt) carry their product JSON in TsData.
        line.addProperty("marketPlaceData", mpData.isEmpty() ? tsData : mpData);
        line.addProperty("TsData", tsData);
        line.addProperty("Address", r.param("Address").isEmpty() ? "Pending" : r.param("Address"));
        line.addProperty("TransactionID", r.param("TransactionID").isEmpty() ? "0" : r.param("TransactionID"));
        cart.add(line);
        return line;
    }

    /** Saves the uploaded file part under a unique name, or returns the text part of that name. */
    private String image(Request r, String part, String orderId) {
        Request.Upload up = r.files.get(part);
        if (up == null) {
            return r.param(part);
        }
        String name = orderId + "_" + up.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, up.bytes);
        return name;
    }

    synchronized byte[] file(String name) {
        return files.get(name);
    }

    synchronized JsonArray cart(String number) {
        return copyFor(cart, number);
    }

    synchronized JsonArray orders(String number) {
        return copyFor(orders, number);
    }

    private static JsonArray copyFor(List<JsonObject> rows, String number) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            if (row.get("Number").getAsString().equals(number)) {
                out.add(row.deepCopy());
            }
        }
        return out;
    }

    /** UpdateCartV2.php: DeleteOrder, ChangeQuantity or ChangeQuantityKeyChain on one cart line. */
    synchronized String updateCart(String operation, String orderId, String quantity) {
        for (Iterator<JsonObject> it = cart.iterator(); it.hasNext(); ) {
            JsonObject line = it.next();
            if (!line.get("OrderID").getAsString().equals(orderId)) {
                continue;
            }
            switch (operation) {
                case "DeleteOrder":
                    it.remove();
                    return "Record Updated Successfully";
                case "ChangeQuantity":
                    line.addProperty("Quantity", toInt(quantity, 1));
                    return "Record Updated Successfully";
                case "ChangeQuantityKeyChain":
                    line.addProperty("keychain", toInt(quantity, 0));
                    return "Record Updated Successfully";
                default:
                    return "Unknown Operation";
            }
        }
        return "No Record Found";
    }

    /**
     * POST v1/orders: creates a Razorpay-style order for the receipt's number ("{Number}O{millis}")
     * and remembers that number and the address (notes.addressId, else the first address, else
     * "Pending"). The cart is left as it is until the order is paid (see capture). The request is
     * kept as record "razorpayOrder".
     */
    synchronized JsonObject createRazorpayOrder(JsonObject req) {
        record("razorpayOrder", req);
        long amount = req.has("amount") ? req.get("amount").getAsLong() : 0;
        String receipt = req.has("receipt") ? req.get("receipt").getAsString() : "";
        JsonObject notes = req.has("notes") && req.get("notes").isJsonObject() ? req.getAsJsonObject("notes") : new JsonObject();
        JsonObject res = new JsonObject();
        String id = "order_" + (nextRzpId++);
        res.addProperty("id", id);
        res.addProperty("entity", "order");
        res.addProperty("amount", amount);
        res.addProperty("amount_paid", 0);
        res.addProperty("amount_due", amount);
        res.addProperty("amountDue", amount);
        res.addProperty("currency", req.has("currency") ? req.get("currency").getAsString() : "INR");
        res.addProperty("receipt", receipt);
        res.addProperty("status", "created");
        res.addProperty("attempts", 0);
        res.add("notes", notes);
        res.addProperty("created_at", System.currentTimeMillis() / 1000);
        int o = receipt.lastIndexOf('O');
        String number = o > 0 ? receipt.substring(0, o) : receipt;
        JsonObject pending = new JsonObject();
        pending.addProperty("number", number);
        pending.addProperty("address", address(number, notes.has("addressId") ? notes.get("addressId").getAsString() : ""));
        rzpOrders.put(id, pending);
        return res;
    }

    /**
     * POST v1/orders/{id}/capture, what the Checkout stand-in sends once a payment for that order is
     * reported: every cart line of the order's number becomes an order (GetOrders.php, Status "0",
     * TransactionID = order id). An unknown or already captured order changes nothing.
     */
    synchronized JsonObject capture(String orderId) {
        JsonObject pending = rzpOrders.remove(orderId);
        JsonObject res = new JsonObject();
        res.addProperty("id", orderId);
        res.addProperty("status", pending == null ? "unknown" : "paid");
        if (pending != null) {
            String number = pending.get("number").getAsString();
            for (Iterator<JsonObject> it = cart.iterator(); it.hasNext(); ) {
                JsonObject line = it.next();
                if (line.get("Number").getAsString().equals(number)) {
                    it.remove();
                    orders.add(toOrder(line, orderId, pending.get("address").getAsString()));
                }
            }
        }
        return res;
    }

    private String address(String number, String addressId) {
        JsonObject user = users.get(number);
        if (user == null || user.getAsJsonArray("addresses").size() == 0) {
            return "Pending";
        }
        JsonArray all = user.getAsJsonArray("addresses");
        for (JsonElement e : all) {
            if (e.getAsJsonObject().get("AddressID").getAsString().equals(addressId)) {
                return e.getAsJsonObject().get("Address").getAsString();
            }
        }
        return all.get(0).getAsJsonObject().get("Address").getAsString();
    }

    /** A cart line as a MyOrderPojo row. */
    private static JsonObject toOrder(JsonObject line, String transactionId, String address) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"OrderID", "Item", "Model", "Name", "Number", "NordeVio", "PreviewImage", "PrintImage", "TsData", "keychain"}) {
            o.add(k, line.get(k));
        }
        o.addProperty("Quantity", line.get("Quantity").getAsString());
        o.addProperty("Address", address);
        o.addProperty("Date", now());
        o.addProperty("Status", "0");
        o.addProperty("refundStatus", "0");
        o.addProperty("ShippedVIA", "");
        o.addProperty("TrackingID", "");
        o.addProperty("TransactionID", transactionId);
        return o;
    }

    synchronized void updateOrder(String orderId, String field, String value) {
        for (JsonObject o : orders) {
            if (o.get("OrderID").getAsString().equals(orderId)) {
                o.addProperty(field, value);
            }
        }
    }

    // ---- records ---------------------------------------------------------------------------

    /** Support/Support.php: keeps the ticket's text parts and its optional image. */
    synchronized void ticket(Request r) {
        JsonObject t = new JsonObject();
        String id = "T" + (nextOrderId++);
        t.addProperty("TicketID", id);
        for (String k : new String[]{"Query", "OrderID", "Message", "Phone"}) {
            t.addProperty(k, r.param(k));
        }
        t.addProperty("Image", image(r, "user_image", id));
        record("support", t);
    }

    synchronized void record(String kind, JsonObject what) {
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(what);
    }

    synchronized List<JsonObject> records(String kind) {
        return new ArrayList<>(records.getOrDefault(kind, new ArrayList<>()));
    }

    static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (Exception e) {
            return fallback;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
    }
}
