// Stand-in for the mall's backend server, for local runs and tests: HTTP server and routing.
// Answers every POST /api/<Controller>/<Action> that the app's Retrofit interfaces declare, from
// in-memory state (State, seeded by backend/seed.json); serves placeholder images under
// GET /api/Images/** and the payment web pages of the WebView flows under GET /pay/**.
package backend;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.*;
import javax.imageio.ImageIO;

public final class Backend {
    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"", Pattern.CASE_INSENSITIVE),
            TYPE = Pattern.compile("Content-Type:\\s*([^\\r\\n;]+)", Pattern.CASE_INSENSITIVE),
            BOUNDARY = Pattern.compile("boundary=\"?([^\";]+)\"?");
    private static final String JSON = "application/json; charset=utf-8";

    private final HttpServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool();
    private final State state = State.load();

    private Backend(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(pool);
        server.start();
    }

    /** Starts the server on 127.0.0.1; port 0 picks any free port. */
    public static Backend start(int port) {
        System.setProperty("java.awt.headless", "true");
        try {
            return new Backend(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() { return server.getAddress().getPort(); }

    public String baseUrl() { return "http://127.0.0.1:" + port() + "/api/"; }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) {
        Backend b = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend stand-in listening at " + b.baseUrl());
    }

    // ---------- HTTP ----------
    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath(), lower = path.toLowerCase(Locale.ROOT), method = ex.getRequestMethod();
            if (method.equals("GET") && lower.startsWith("/api/images/")) { image(ex, path); return; }
            if (method.equals("GET") && lower.startsWith("/pay/")) { send(ex, 200, "text/html; charset=utf-8", page(ex, lower)); return; }
            if (!method.equals("POST") || !lower.startsWith("/api/")) { send(ex, 404, "text/plain", "Not found"); return; }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String ctype = Objects.toString(ex.getRequestHeaders().getFirst("Content-Type"), "");
            Map<String, State.Part> parts = ctype.toLowerCase(Locale.ROOT).startsWith("multipart/") ? multipart(raw, ctype) : null;
            JsonObject body = parts == null ? body(raw) : new JsonObject(), env = new JsonObject();
            String token = ex.getRequestHeaders().getFirst("Authorization");
            String host = "http://" + Objects.toString(ex.getRequestHeaders().getFirst("Host"), "127.0.0.1:" + port());
            synchronized (state) {
                state.note = null;
                env.addProperty("HasError", false);
                env.add("ResponseMessage", JsonNull.INSTANCE);
                env.add("Data", route(lower.substring(5).replaceAll("/+$", ""), token, body, parts, host));
                if (state.note != null) env.add("ResponseMessage", state.note);
            }
            send(ex, 200, JSON, GSON.toJson(env));
        } catch (State.ApiError e) {
            send(ex, e.status, JSON, error(e.am, e.en));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, JSON, error("Սերվերի սխալ", "Server error: " + e));
        } finally {
            ex.close();
        }
    }

    private static String error(String am, String en) {
        return GSON.toJson(State.obj("HasError", true, "ResponseMessage", State.ls(am, en), "Data", null));
    }

    private static void send(HttpExchange ex, int status, String type, Object content) throws IOException {
        byte[] bytes = content instanceof byte[] b ? b : content.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    /** Body: empty, the JSON literal "" (any JSON string), or a JSON object. */
    private static JsonObject body(byte[] raw) {
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        try {
            JsonElement e = text.isEmpty() ? JsonNull.INSTANCE : JsonParser.parseString(text);
            if (e.isJsonPrimitive() && e.getAsString().trim().startsWith("{")) e = JsonParser.parseString(e.getAsString());
            return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        } catch (JsonParseException x) {
            throw new State.ApiError(400, "Սխալ հարցում", "Malformed JSON body");
        }
    }

    /** Minimal multipart/form-data parser: part name -> (content type, bytes). */
    private static Map<String, State.Part> multipart(byte[] raw, String ctype) {
        Map<String, State.Part> parts = new HashMap<>();
        Matcher bm = BOUNDARY.matcher(ctype);
        if (!bm.find()) return parts;
        for (String chunk : new String(raw, StandardCharsets.ISO_8859_1).split(Pattern.quote("--" + bm.group(1)))) {
            int h = chunk.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = chunk.substring(0, h), data = chunk.substring(h + 4);
            if (data.endsWith("\r\n")) data = data.substring(0, data.length() - 2);
            Matcher n = NAME.matcher(head), t = TYPE.matcher(head);
            if (n.find()) parts.put(n.group(1), new State.Part(t.find() ? t.group(1).trim() : "text/plain", data.getBytes(StandardCharsets.ISO_8859_1)));
        }
        return parts;
    }

    // ---------- routes: "controller/action" in lower case, as declared in the app's Retrofit interfaces ----------
    private JsonElement route(String r, String token, JsonObject b, Map<String, State.Part> parts, String host) {
        State s = state;
        return switch (r) {
            // app/network/auth/AuthApi
            case "user/register" -> s.register(b);
            case "user/getverificationcode" -> s.getVerificationCode(b);
            case "user/checkverificationcode" -> s.checkVerificationCode(b);
            case "user/login" -> s.login(b);
            // app/account/remote/AccountApi
            case "user/changepassword" -> s.changePassword(s.auth(token), b);
            case "user/forgotpassword" -> s.forgotPassword(s.auth(token), b);
            case "payment/getusercards" -> s.userCards(s.auth(token));
            case "user/setapplicationstate" -> s.setApplicationState(s.optional(token), b);
            case "user/getclubcardbalance" -> s.clubBalance(s.auth(token));
            case "payment/getcashbackintransaction" -> s.cashBack(s.auth(token), b);
            case "user/getversion" -> s.version();
            // app/net/account/AccountApi
            case "user/getaccountdetails" -> s.account(s.auth(token));
            case "user/updateaccountinformation" -> s.updateAccount(s.auth(token), b);
            case "user/getmessages" -> s.messages(b);
            case "user/sendfeedback" -> s.feedback(b);
            case "images/uploadaccoutimage" -> s.uploadImage(s.auth(token), parts);
            case "payment/gettransactionshistory" -> s.history(s.auth(token));
            case "payment/gettransactiondetails" -> s.txDetails(s.auth(token), b);
            case "payment/unbindcard" -> s.unbind(s.auth(token), b);
            // app/network/bonus/BonusApi
            case "user/getavailableclubservicesnew" -> s.clubServices(s.optional(token));
            case "user/bindclubcard" -> s.bindClubCard(s.auth(token), b);
            case "user/getnewclubcard" -> s.newClubCard(s.auth(token), b);
            case "user/useclubservice" -> s.useClubService(s.auth(token), b);
            case "user/uploadclubticket" -> s.uploadClubTicket(s.auth(token), parts);
            // app/network/home/HomeApi
            case "homepage/gethomepagedetailes" -> s.home();
            case "homepage/getinformationbanners" -> s.infoBanners();
            case "homepage/getbannerbyid" -> s.banner(b);
            case "payment/orderbyipay" -> s.orderGiftCard(s.optional(token), b, host);
            case "payment/getipaypaymentstatus" -> s.giftStatus(b);
            case "user/getappsettingsnew" -> s.appSettings();
            // app/network/kid/KidApi
            case "kid/getkidinfo", "kid/getbalance" -> s.kidInfo(s.optional(token), b);
            case "kid/bindcard" -> s.kidBindCard(s.auth(token), b);
            case "payment/depositkidbyvpos" -> s.kidDeposit(s.auth(token), b, "vpos", host);
            case "payment/depositekidvposbybinding" -> s.kidDeposit(s.auth(token), b, "binding", host);
            case "payment/depositkidbyidram" -> s.kidDeposit(s.auth(token), b, "idram", host);
            // app/cylerix/remote/CyleRixApi
            case "cylerix/gettodaysmovies" -> s.movies("today");
            case "cylerix/gettopmovies" -> s.movies("top");
            case "cylerix/getupcomingmovies" -> s.movies("upcoming");
            case "cylerix/getmoviedetails" -> s.movieDetails(b);
            case "cylerix/getcinemahall" -> s.cinemaHall(b);
            case "cylerix/getconcessionitems" -> s.concessions();
            case "cylerix/addtickets" -> s.addTickets(s.auth(token), b);
            case "cylerix/getorderdetails" -> s.orderDetails(s.auth(token));
            case "cylerix/addconcessionitems" -> s.addConcessionItems(s.auth(token), b);
            case "cylerix/cancelorder" -> s.cancelOrder(s.auth(token));
            case "payment/completecylerixorderbyvpos" -> s.complete(s.auth(token), b, "vpos", host);
            case "payment/completecylerixorderbybinding" -> s.complete(s.auth(token), b, "binding", host);
            case "payment/completecylerixorderbyidram" -> s.complete(s.auth(token), b, "idram", host);
            // app/shops/remote/ShopApi
            case "shop/getshopcategories" -> s.shopCategories();
            case "shop/getshoplistbycategoryid" -> s.shopList(b);
            case "shop/getshopbycategoryid" -> s.shopByCategory(b);
            case "shop/getshopbyid" -> s.shopById(b);
            case "shop/getshopfilters" -> s.shopFilters(b);
            default -> throw new State.ApiError(404, "Չի գտնվել", "Unknown route " + r);
        };
    }

    // ---------- payment pages ----------
    // Card (VPos): /pay/card?order=ID links to /pay/card/result?order=ID&resposneCode=00 (or 05); WebViewActivity ends on resposneCode.
    // Gift card (iPay): /pay/gift?id=ID links to /pay/gift/result?orderId=ID (GiftWebViewActivity ends on orderId) or /pay/gift/cancel?id=ID.
    private String page(HttpExchange ex, String path) {
        Map<String, String> q = new HashMap<>();
        for (String kv : Objects.toString(ex.getRequestURI().getRawQuery(), "").split("&"))
            if (kv.indexOf('=') > 0) q.put(kv.substring(0, kv.indexOf('=')), URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8));
        String id = q.getOrDefault("order", q.getOrDefault("id", q.get("orderId")));
        synchronized (state) {
            JsonObject tx = id == null ? null : state.txs.get(id);
            if (tx == null) return html("Unknown order", "");
            String link = "<p><a href=\"%s\">%s</a></p>", amount = "<p>Amount: " + State.n(tx, "_Cash") + " AMD</p>";
            switch (path) {
                case "/pay/card":
                    return html("Card payment", amount + link.formatted("/pay/card/result?order=" + id + "&resposneCode=00", "Pay")
                            + link.formatted("/pay/card/result?order=" + id + "&resposneCode=05", "Decline"));
                case "/pay/gift":
                    return html("Gift card payment", amount + link.formatted("/pay/gift/result?orderId=" + id, "Pay")
                            + link.formatted("/pay/gift/cancel?id=" + id, "Cancel"));
                case "/pay/card/result", "/pay/gift/result", "/pay/gift/cancel":
                    boolean ok = path.endsWith("gift/result") || "00".equals(q.get("resposneCode"));
                    state.settle(tx, ok);
                    return html(ok ? "Payment approved" : "Payment not completed", "");
                default:
                    return html("Not found", "");
            }
        }
    }

    private static String html(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\"><title>"
                + title + "</title></head><body><h1>" + title + "</h1>" + body + "</body></html>";
    }

    // ---------- images ----------
    /** An uploaded image by its id (the last path segment), else a 64x64 PNG of one colour chosen by the path. */
    private void image(HttpExchange ex, String path) throws IOException {
        State.Part p;
        synchronized (state) { p = state.images.get(path.substring(path.lastIndexOf('/') + 1)); }
        if (p != null) { send(ex, 200, p.type(), p.data()); return; }
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.45f, 0.85f).getRGB();
        for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        send(ex, 200, "image/png", out.toByteArray());
    }
}
