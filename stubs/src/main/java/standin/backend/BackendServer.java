package standin.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * Stand-in for the shop's PHP web service, which can't be had: a small local HTTP server on
 * 127.0.0.1 that answers every endpoint the app calls (shared/scope/api.md) with HTTP 200 and a
 * body the app parses, from the data files next to this class (config.json, catalogue.json) and
 * what clients send (HTTP 500 when a route fails, 404 for a path that is no endpoint). State lives in memory; a fresh server starts empty.
 *
 * <p>Bases: V = {@code /vir/}, C = {@code /common/} (see CipherClient); both bases answer every
 * path below. {@code POST /v1/orders} and {@code POST /v1/orders/{id}/capture} at the root stand in
 * for the Razorpay orders API; an order is created only with the config's key and secret as Basic
 * credentials (HTTP 401 otherwise).
 *
 * <p>Paths invented here for calls whose URL is not in the tree:
 * <ul>
 * <li>cart list: V {@code WebServices/GetCart.php?Number=} → CartPojo array ({@code []} when empty)</li>
 * <li>address add: V {@code WebServices/AddAddress.php?Number=&Name=&Address=&AddressName=&AddressNumber=}
 *     (query, form or multipart) → {@code Address added successfully}</li>
 * <li>search: C {@code Marketplace/newApis/SearchProducts.php?keyword=} → SearchPojo array (n/d/model contain the keyword; all when blank)</li>
 * <li>empty-cart recommendations: C {@code Marketplace/newApis/RecommandationForEmptyCart.php} → RecommandationForEmptyCartPojo array</li>
 * <li>deep link: C {@code Marketplace/newApis/GetDeepLink.php?type=&id=} → DeepLinkPojoRes array (the entry whose model
 *     or id is the id: Dalnetor models for DalnetorDetail, else deepLinks; {@code []} when none)</li>
 * </ul>
 *
 * <p>Replies for classes missing from the app: InsertRes {@code {"success":true,"data":{"message":"..."}}};
 * HotDealPojo {@code {"share":[AccessoriesPojo],"hotDeal":[AccessoriesPojo]}}; GetAllOfferPojo
 * {@code {"id","img","title"}}; OrderIdFromRazorPayRes {@code {"id":"order_<n>","amount","amount_due",
 * "amountDue","currency","receipt","status":"created",...}} with no {@code error} key;
 * CustomizedJwellaryRes (config) {@code {"name","url"}}; DalnetorPricesList (config)
 * {@code {"type","name","img","price","offerPrice","desc"}}; GetProductById.php → AccessoriesPojo array.
 *
 * <p>Cart and orders: every AddToCart.php / PlaceOrder*.php call stores one pending cart line
 * (CartPojo keys, posted marketPlaceData/TsData echoed; files kept in memory and served back by
 * name). A cart line becomes an order only when a Razorpay order for that number is paid:
 * {@code POST /v1/orders} (receipt "{Number}O{millis}") creates the order and leaves the cart alone;
 * {@code POST /v1/orders/{id}/capture}, which the Checkout stand-in sends when a test reports a
 * payment (as the shop's server-side capture would), moves all of that number's cart lines to its
 * orders (GetOrders.php, Status "0"). A cancelled payment leaves them in the cart. Any image path (png/jpg/jpeg/webp/gif, or under an
 * images/ or mockup/ folder) answers the uploaded file of that name or a placeholder PNG.
 * A font under a fonts/ folder (the editor's font download) answers the app's bundled font (font.otf).
 */
public final class BackendServer {
    static final String UPLOAD_OK = "{\"Message\":\"Upload succed\"}";
    private static final String JSON = "application/json; charset=utf-8";
    private static final String TEXT = "text/html; charset=UTF-8";
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final JsonParser PARSER = new JsonParser(); // Gson 2.8.5 has no static parseString
    /** CheckCoverStock.php parameter → cart Item code. */
    private static final String[][] STOCK_PARAMS = {{"RSkin", "R_Skin"}, {"MP", "MP"}, {"Dalnetor", "Dalnetor"},
            {"SoftCover", "MP_COVER"}, {"MCSS", "MCSS"}, {"MCSS_R", "MCSS_R"}, {"MCSB", "MCSB"}, {"MCSB_R", "MCSB_R"},
            {"MCG", "MCG"}, {"SublimationCover", "MobileCover"}};

    private final HttpServer http;
    private final ServerSocket front;
    private final ExecutorService pool;
    private final Store store = new Store();
    private final String configText = resource("config.json");
    /** The Basic credentials that the gateway takes: the key and secret that the config hands out. */
    private final String razorpayAuthorization = razorpayAuthorization(PARSER.parse(configText).getAsJsonObject());
    private final JsonObject cat = PARSER.parse(resource("catalogue.json")).getAsJsonObject();

    private BackendServer(int port) throws IOException {
        front = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "standin-backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
        pool.execute(this::accept);
    }

    /** Starts on 127.0.0.1:port (0 = a free port). */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Starts on a free port and points backend.vir, backend.common and razorpay.host at it. */
    public static BackendServer use() {
        BackendServer server = start(0);
        String root = "http://127.0.0.1:" + server.port() + "/";
        System.setProperty("backend.vir", root + "vir/");
        System.setProperty("backend.common", root + "common/");
        System.setProperty("razorpay.host", root);
        return server;
    }

    public int port() {
        return front.getLocalPort();
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException ignored) {
            // already closed
        }
        http.stop(0);
        pool.shutdownNow();
    }

    /** What Support.php ("support"), InsertSearchParams.php ("search") and RequestNewModel.php ("newModel") received. */
    public List<JsonObject> records(String kind) {
        return store.records(kind);
    }

    /** What the shop's staff do to an order after it is placed: sets one of its fields (Status, ShippedVIA, TrackingID, refundStatus). */
    public void updateOrder(String orderId, String field, String value) {
        store.updateOrder(orderId, field, value);
    }

    public static void main(String[] args) {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        System.out.println("Stand-in backend on http://127.0.0.1:" + server.port() + "/ (vir/, common/, v1/orders)");
    }

    // ---- HTTP ------------------------------------------------------------------------------

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                pool.execute(() -> relay(client));
            } catch (IOException | RejectedExecutionException e) {
                return; // stopped
            }
        }
    }

    /**
     * Passes one connection on to the HttpServer, a stray '%' in its request line written as "%25": the shop's
     * PHP service decodes such a query leniently (the '%' stays), while HttpServer answers 400 for it. Each
     * reply closes its connection (handle), so a connection carries one request line.
     */
    private void relay(Socket client) {
        try (Socket c = client; Socket back = new Socket(InetAddress.getLoopbackAddress(), http.getAddress().getPort())) {
            InputStream in = c.getInputStream();
            StringBuilder line = new StringBuilder();
            for (int b = in.read(); b >= 0 && b != '\n'; b = in.read()) {
                line.append((char) b);
            }
            OutputStream out = back.getOutputStream();
            out.write((Request.STRAY_PERCENT.matcher(line).replaceAll("%25") + "\n").getBytes(StandardCharsets.ISO_8859_1));
            pool.execute(() -> {
                try {
                    in.transferTo(out);
                    back.shutdownOutput();
                } catch (IOException ignored) {
                    // the reply has closed the connection
                }
            });
            back.getInputStream().transferTo(c.getOutputStream());
        } catch (IOException | RejectedExecutionException ignored) {
            // the client left, or the server stopped
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        String type = JSON;
        int status = 200;
        byte[] out;
        try {
            Request r = Request.read(ex);
            Object reply = route(r);
            if (reply == null) {
                status = 404;
                reply = "No such endpoint: " + r.path;
                System.err.println("standin 404 " + r.path);
            }
            if (reply instanceof byte[]) {
                out = (byte[]) reply;
                type = imageType(r.path, out);
            } else if (reply instanceof JsonElement) {
                out = GSON.toJson((JsonElement) reply).getBytes(StandardCharsets.UTF_8);
            } else {
                String s = String.valueOf(reply);
                out = s.getBytes(StandardCharsets.UTF_8);
                type = s.startsWith("{") || s.startsWith("[") ? JSON : TEXT;
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = e instanceof SecurityException ? 401 : 500;
            out = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
            type = TEXT;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static String razorpayAuthorization(JsonObject config) {
        String keys = config.get("rzp_key").getAsString() + ":" + config.get("rzp_secret").getAsString();
        return "Basic " + Base64.getEncoder().encodeToString(keys.getBytes(StandardCharsets.ISO_8859_1));
    }

    /** Returns a JsonElement, a String (sent as is) or image bytes. */
    private Object route(Request r) {
        String number = r.param("Number");
        switch (r.path) {
            // ---- V base
            case "WebServices/CommonConfig2023_2.php":
                String vir = "http://127.0.0.1:" + port() + "/vir/";
                return configText.replace("@VIR@", vir).replace("@COMMON@", vir.replace("/vir/", "/common/"));
            case "WebServices/GetAllOffer.php":
                return cat.get("offers");
            case "WebServices/RegisterV2.php":
                return store.register(r);
            case "WebServices/AddAddress.php":
                return store.addAddress(r);
            case "WebServices/GetDetails.php": {
                JsonArray rows = store.details(number);
                return rows == null ? "No Data" : rows;
            }
            case "WebServices/GetOrders.php": {
                JsonArray rows = store.orders(number);
                return rows.size() == 0 ? "No Data" : rows;
            }
            case "WebServices/GetCart.php":
                return store.cart(number);
            case "WebServices/UpdateCartV2.php":
                return store.updateCart(r.param("Operation"), r.param("OrderID"), r.param("Quantity"));
            case "WebServices/AddToCart.php":
                return addToCart(r, "MP");
            case "WebServices/PlaceOrderTshirt.php":
                return addToCart(r, "TS_CUST");
            case "WebServices/PlaceOrderMarketPlace.php":
                return addToCart(r, "MP");
            case "WebServices/PlaceOrderSkinReadyMade.php":
                return addToCart(r, "R_Skin");
            case "WebServices/PlaceOrder2023.php":
                return placeOrder(r, "MobileCover");
            case "WebServices/PlaceOrderSkin2023.php":
                return placeOrder(r, "C_Skin");
            case "WebServices/PlaceOrderMug2023.php":
                return placeOrder(r, "Mug");
            case "WebServices/Support/Support.php":
                store.ticket(r);
                return UPLOAD_OK;
            case "WebServices/track.html": // the couriers' tracking pages (config Courier url + TrackingID)
                return "<html><body><h3>Shipment " + r.param("id") + r.param("post") + "</h3><p>In transit</p></body></html>";
            case "WebServices/tshirtguide.html": // the t-shirt size guide (config tshirtguide)
                return "<html><body><h3>Size guide</h3><p>S 36in, M 38in, L 40in, XL 42in, XXL 44in (chest)</p></body></html>";
            // ---- C base
            case "Marketplace/newApis/GetAllHomeScreenItemsNN2.php":
                return home();
            case "Marketplace/HotDeal99.php": {
                JsonObject ids = cat.getAsJsonObject("hotDeal");
                JsonObject res = new JsonObject();
                res.add("share", products(ids.getAsJsonArray("share")));
                res.add("hotDeal", products(ids.getAsJsonArray("hotDeal")));
                return withCommonBase(res);
            }
            case "Jwellary/GetCustomizedWalletCharms.php":
                return cat.get("charms");
            case "DataUploadAdmin/GetTshirtDataNN2023.php":
                return withCommonBase(cat.get("tshirts"));
            case "Marketplace/newApis/GetUvItemByTag.php":
                return withCommonBase(filter(cat.getAsJsonArray("uvFrames"), "tag", r.param("item")));
            case "StockManagment/SearchByPincode.php":
                return filter(cat.getAsJsonArray("pincodes"), "pincode", r.param("pincode").trim());
            case "StockManagment/RecommandationForPreview.php": {
                // The items for every model ("*"), then the model's own (its ready-made cover).
                JsonObject bought = cat.getAsJsonObject("frequentlyBought");
                JsonArray rows = bought.getAsJsonArray("*").deepCopy();
                if (bought.has(r.param("ModelName"))) {
                    rows.addAll(bought.getAsJsonArray(r.param("ModelName")));
                }
                return withCommonBase(rows);
            }
            case "Marketplace/newApis/ApplyCustomPromoNN.php":
                return PARSER.parse(configText).getAsJsonObject().get("promo");
            case "DataUploadAdmin/CheckCoverStock.php":
                return stock(r);
            case "DataUploadAdmin/GetSoftCover2023.php":
                return readymade(r.param("Model"));
            case "Themes/MugTheme2023.txt":
                return cat.get("mugThemes");
            case "Themes/Themes":
                return cat.get("themes");
            case "Stickers/sticker.txt":
                return cat.get("stickers");
            case "WallpapersNew/GetAllWallpaper.php":
                return cat.get("wallpapers");
            case "WallpapersNew/GetMousePad.php":
                return cat.get("mousepads");
            case "WallpapersNew/GetNordeVio.php":
                return cat.get("nordevio");
            case "MobileBackSkin/GetAllSkin.php": {
                JsonElement rows = cat.getAsJsonObject("skins").get(r.param("cat"));
                return rows != null ? rows : new JsonArray();
            }
            case "Jwellary/GetCustomizedJwellary.php":
            case "Marketplace/newApis/GetViewAllItem.php": {
                // The items of a category, else those tagged with the name sent (a home section's or an offer's title).
                JsonArray rows = filter(cat.getAsJsonArray("accessories"), "category", r.param("type"));
                return withCommonBase(rows.size() > 0 ? rows : filter(cat.getAsJsonArray("accessories"), "tags", r.param("type")));
            }
            case "Jwellary/GetCustomizedWallet.php":
                return withCommonBase(filter(cat.getAsJsonArray("accessories"), "category", "Wallet"));
            case "Marketplace/newApis/GetProductById.php": {
                JsonArray ids = new JsonArray();
                ids.add(r.param("id"));
                return withCommonBase(products(ids));
            }
            case "StockManagment/AllModelList2023.php":
                return cat.get("models");
            case "MobileBackSkin/AllModelList2023.php":
                return cat.get("skinModels");
            case "DataUploadAdmin/GetDalnetorGlass.php":
                return cat.get("dalnetorModels");
            case "StockManagment/InsertSearchParams.php":
                return insert("search", GSON.toJsonTree(r.params).getAsJsonObject(), "Search recorded");
            case "StockManagment/RequestNewModel.php":
                return insert("newModel", body(r), "Request received");
            case "Marketplace/newApis/SearchProducts.php":
                return search(r.param("keyword"));
            case "Marketplace/newApis/RecommandationForEmptyCart.php":
                return recommendations();
            case "Marketplace/newApis/GetDeepLink.php":
                return deepLink(r.param("type"), r.param("id"));
            // ---- Razorpay orders API
            case "v1/orders": {
                if (!razorpayAuthorization.equals(r.authorization)) {
                    throw new SecurityException("Razorpay: the key or secret is wrong");
                }
                return store.createRazorpayOrder(body(r));
            }
            default:
                if (r.path.startsWith("v1/orders/") && r.path.endsWith("/capture")) {
                    return store.capture(r.path.substring("v1/orders/".length(), r.path.length() - "/capture".length()));
                }
                if (r.path.toLowerCase(Locale.ROOT).matches(".*fonts/[^/]+\\.(ttf|otf)")) {
                    return bytes("font.otf"); // a font of the editor's list (fontPath + fonts/<name>)
                }
                if (isImage(r.path)) {
                    byte[] uploaded = store.file(r.path.substring(r.path.lastIndexOf('/') + 1));
                    return uploaded != null ? uploaded : Png.PLACEHOLDER;
                }
                return null; // no such endpoint (HTTP 404)
        }
    }

    // ---- endpoint helpers ------------------------------------------------------------------

    /** The rows as JSON text, the COMMON marker in full image addresses (catImg) made this server's common base. */
    private String withCommonBase(JsonElement rows) {
        return GSON.toJson(rows).replace("@COMMON@", "http://127.0.0.1:" + port() + "/common/");
    }

    private String addToCart(Request r, String defaultItem) {
        store.addCartLine(r, r.param("Item").isEmpty() ? defaultItem : r.param("Item"));
        return UPLOAD_OK;
    }

    private JsonObject placeOrder(Request r, String defaultItem) {
        JsonObject line = store.addCartLine(r, r.param("Item").isEmpty() ? defaultItem : r.param("Item"));
        JsonObject res = new JsonObject();
        res.addProperty("status", "1");
        res.addProperty("orderid", line.get("OrderID").getAsString());
        res.addProperty("msg", "Added to cart");
        return res;
    }

    private JsonObject insert(String kind, JsonObject what, String message) {
        store.record(kind, what);
        JsonObject res = new JsonObject();
        res.addProperty("success", true);
        JsonObject data = new JsonObject();
        data.addProperty("message", message);
        res.add("data", data);
        return res;
    }

    private static JsonObject body(Request r) {
        try {
            return PARSER.parse(r.body).getAsJsonObject();
        } catch (RuntimeException e) {
            return GSON.toJsonTree(r.params).getAsJsonObject();
        }
    }

    /** Home rows with each d[].p list of ids turned into P objects. */
    private JsonArray home() {
        JsonArray rows = cat.getAsJsonArray("home").deepCopy();
        for (JsonElement row : rows) {
            for (JsonElement d : row.getAsJsonObject().getAsJsonArray("d")) {
                JsonArray ps = new JsonArray();
                for (JsonElement a : products(d.getAsJsonObject().getAsJsonArray("p"))) {
                    JsonObject acc = a.getAsJsonObject();
                    JsonObject p = new JsonObject();
                    p.add("id", acc.get("id"));
                    p.add("n", acc.get("name"));
                    p.add("p", acc.get("price"));
                    p.add("o", acc.get("offerprice"));
                    p.add("i", acc.get("listingImage"));
                    p.add("stock", acc.get("stock"));
                    ps.add(p);
                }
                d.getAsJsonObject().add("p", ps);
            }
        }
        return rows;
    }

    /** AccessoriesPojo rows for a list of ids, in that order; the id of one variant of a group ("105|||106") is that variant alone. */
    private JsonArray products(JsonArray ids) {
        JsonArray out = new JsonArray();
        for (JsonElement id : ids) {
            for (JsonElement a : cat.getAsJsonArray("accessories")) {
                List<String> group = List.of(a.getAsJsonObject().get("id").getAsString().split("\\|\\|\\|"));
                if (a.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) {
                    out.add(a);
                } else if (group.size() > 1 && group.contains(id.getAsString())) {
                    out.add(variant(a.getAsJsonObject(), group.indexOf(id.getAsString())));
                }
            }
        }
        return out;
    }

    /** The i-th variant of a group: each "|||"-joined field its i-th piece, no longer multiple. */
    private static JsonObject variant(JsonObject group, int i) {
        JsonObject one = group.deepCopy();
        for (Map.Entry<String, JsonElement> e : group.entrySet()) {
            if (e.getValue().isJsonPrimitive() && e.getValue().getAsString().contains("|||")) {
                one.addProperty(e.getKey(), e.getValue().getAsString().split("\\|\\|\\|", -1)[i]);
            }
        }
        one.addProperty("isMultiple", "false");
        return one;
    }

    /** Rows whose key equals value or names it in its comma-separated list (case-insensitive); none when none does. */
    private static JsonArray filter(JsonArray rows, String key, String value) {
        JsonArray out = new JsonArray();
        for (JsonElement e : rows) {
            JsonElement v = e.getAsJsonObject().get(key);
            if (v != null && List.of(v.getAsString().toLowerCase(Locale.ROOT).split(",")).contains(value.toLowerCase(Locale.ROOT))) {
                out.add(e);
            }
        }
        return out;
    }

    /**
     * The entry a link or a search result names by model (shared links and search send the model name) or by
     * id: a Dalnetor model (dalnetorModels) for DalnetorDetail, else a deepLinks entry.
     */
    private JsonArray deepLink(String type, String id) {
        JsonArray rows = new JsonArray();
        if (type.equals("DalnetorDetail")) {
            for (Map.Entry<String, JsonElement> company : cat.getAsJsonObject("dalnetorModels").entrySet()) {
                rows.addAll(company.getValue().getAsJsonArray());
            }
        } else {
            rows = cat.getAsJsonArray("deepLinks");
        }
        JsonArray byModel = filter(rows, "model", id);
        return byModel.size() > 0 ? byModel : filter(rows, "id", id);
    }

    /** Covers of that model, plus the universal ones ("*") with the model filled in. */
    private JsonArray readymade(String model) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("readymade")) {
            JsonObject c = e.getAsJsonObject().deepCopy();
            if (c.get("model").getAsString().equals("*")) {
                c.addProperty("model", model);
                c.addProperty("company", "");
                out.add(c);
            } else if (c.get("model").getAsString().equalsIgnoreCase(model)) {
                out.add(c);
            }
        }
        return out;
    }

    /** One CheckSoftCoverStockRes row per posted id (stock table "Item:id", else "default"); TS rows when TS=true. */
    private JsonArray stock(Request r) {
        JsonObject table = cat.getAsJsonObject("stock");
        int fallback = table.get("default").getAsInt();
        JsonArray out = new JsonArray();
        for (String[] p : STOCK_PARAMS) {
            for (String id : r.param(p[0]).split(",")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                JsonObject row = new JsonObject();
                row.addProperty("type", p[1]);
                row.addProperty("id", id.trim());
                JsonElement n = table.get(p[1] + ":" + id.trim());
                row.addProperty("stock", n != null ? n.getAsInt() : fallback);
                out.add(row);
            }
        }
        if ("true".equals(r.param("TS"))) {
            String[] sizes = {"XXS", "XS", "S", "M", "L", "XL", "2XL"};
            for (JsonElement e : cat.getAsJsonArray("tshirts")) {
                JsonObject t = e.getAsJsonObject();
                JsonObject row = tsRow(t.get("id").getAsString(), t.get("color").getAsString(), t.get("collartype").getAsString(),
                        t.get("sleevType").getAsString(), t.get("printType").getAsString());
                for (String s : sizes) {
                    row.addProperty(s, t.get(s).getAsString());
                }
                out.add(row);
            }
            // Custom t-shirts: white sublimation, collar "1"/"0" and sleeve "1"/"0" as CartPojo reports them.
            for (String collar : new String[]{"0", "1"}) {
                for (String sleeve : new String[]{"0", "1"}) {
                    JsonObject row = tsRow("", "White", collar, sleeve, "Sublimation");
                    for (String s : sizes) {
                        row.addProperty(s, String.valueOf(fallback));
                    }
                    out.add(row);
                }
            }
        }
        return out;
    }

    private static JsonObject tsRow(String id, String color, String collar, String sleeve, String print) {
        JsonObject row = new JsonObject();
        row.addProperty("type", "TS");
        row.addProperty("id", id);
        row.addProperty("stock", 1);
        row.addProperty("color", color);
        row.addProperty("collartype", collar);
        row.addProperty("sleevtype", sleeve);
        row.addProperty("printtype", print);
        return row;
    }

    private JsonArray search(String keyword) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        JsonArray out = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("search")) {
            JsonObject s = e.getAsJsonObject();
            String hay = (s.get("n").getAsString() + " " + s.get("d").getAsString() + " " + s.get("model").getAsString()).toLowerCase(Locale.ROOT);
            if (k.isEmpty() || hay.contains(k)) {
                out.add(s);
            }
        }
        return out;
    }

    /** RecommandationForEmptyCartPojo rows made from the accessories (p = list price, o = offer price). */
    private JsonArray recommendations() {
        JsonArray out = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("accessories")) {
            JsonObject a = e.getAsJsonObject();
            if ("true".equals(a.get("isMultiple").getAsString())) {
                continue; // a grouped product ("|||"-joined fields) is no single card
            }
            JsonObject r = new JsonObject();
            r.add("id", a.get("id"));
            r.add("n", a.get("name"));
            r.add("i", a.get("listingImage"));
            r.add("d", a.get("shortDesc"));
            r.add("t", a.get("category").getAsString().equals("Wallet") ? a.get("category") : GSON.toJsonTree("MP"));
            r.add("r", a.get("rating"));
            r.add("rc", a.get("ratingCount"));
            r.add("p", a.get("price"));
            r.add("o", a.get("offerprice"));
            out.add(r);
        }
        return out;
    }

    // ---- images and resources --------------------------------------------------------------

    static boolean isImage(String path) {
        String l = path.toLowerCase(Locale.ROOT);
        return l.endsWith(".png") || l.endsWith(".jpg") || l.endsWith(".jpeg") || l.endsWith(".webp") || l.endsWith(".gif")
                || l.contains("images/") || l.contains("mockup/") || l.startsWith("stickers/");
    }

    private static String imageType(String path, byte[] data) {
        if (data == Png.PLACEHOLDER) {
            return "image/png";
        }
        String l = path.toLowerCase(Locale.ROOT);
        return l.endsWith(".jpg") || l.endsWith(".jpeg") ? "image/jpeg" : l.endsWith(".webp") ? "image/webp" : "image/png";
    }

    private static byte[] bytes(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream(name)) {
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String resource(String name) {
        return new String(bytes(name), StandardCharsets.UTF_8);
    }
}
