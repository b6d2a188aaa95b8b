// Stand-in for the mall's backend, for local runs and tests: in-memory state and the operation
// behind each route. Static content comes from backend/seed.json; users, cards, points, orders,
// seat reservations, transactions and messages live only in memory.
package backend;

import com.google.gson.*;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.time.*;
import java.time.format.DateTimeFormatter;
import java.util.*;

final class State {
    static final DateTimeFormatter DT = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm"), D = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    static final int PENDING = 1, PAID = 3, FAILED = 4; // transaction Status; the app expands details for 3 and 5
    static final JsonPrimitive OK = new JsonPrimitive(true);

    static final class ApiError extends RuntimeException {
        private static final long serialVersionUID = 1;
        final int status; final String am, en;
        ApiError(int status, String am, String en) { super(en); this.status = status; this.am = am; this.en = en; }
    }
    record Part(String type, byte[] data) {}

    static final class User {
        final String id = UUID.randomUUID().toString(), phone;
        String password, code, first, last, imageId, notifyId, lang = "am";
        boolean verified; Order order;
        final List<JsonObject> cards = new ArrayList<>();
        final List<String> tickets = new ArrayList<>(); // uploaded club tickets: "ShopType:imageId"
        User(String phone) { this.phone = phone; }
    }
    static final class Order { // the caller's one pending cinema order
        final String id = UUID.randomUUID().toString();
        JsonObject movie, session, hall;
        final List<JsonObject> seats = new ArrayList<>();
        final List<String> keys = new ArrayList<>(); // "area:row:column" in taken
        Map<String, Integer> items = new LinkedHashMap<>();
    }

    final JsonObject seed, settings;
    final Map<String, User> users = new HashMap<>(), byId = new HashMap<>(), tokens = new HashMap<>();
    final Map<String, JsonObject> clubCards = new HashMap<>(), txs = new LinkedHashMap<>();
    final Map<String, long[]> kids = new HashMap<>(); // account -> {Balance, BonusBalance}
    final Map<String, Set<String>> taken = new HashMap<>(); // session -> reserved or sold seats
    final Map<String, JsonArray> messages = new HashMap<>(); // DeviceId -> FeedBackModel list
    final Map<String, Part> images = new HashMap<>();
    final Random rnd = new Random();
    int txNo = 1000; long billNo = 500000, clubNo = 70000100;
    JsonObject note; // ResponseMessage for the current successful answer, if any

    State(JsonObject seed) {
        this.seed = seed;
        settings = seed.getAsJsonObject("Settings");
        for (JsonElement e : seed.getAsJsonArray("ClubCards")) clubCards.put(s(e, "CardNumber"), e.getAsJsonObject().deepCopy());
    }

    static State load() {
        InputStream in = State.class.getResourceAsStream("/backend/seed.json");
        if (in == null) throw new IllegalStateException("backend/seed.json is not on the class path");
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new State(JsonParser.parseReader(r).getAsJsonObject());
        } catch (IOException e) { throw new UncheckedIOException(e); }
    }

    // ---------- helpers ----------
    static ApiError err(String am, String en) { return new ApiError(200, am, en); }
    static String s(JsonElement o, String k) {
        JsonElement e = o == null || !o.isJsonObject() ? null : o.getAsJsonObject().get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
    static long n(JsonElement o, String k) {
        try { return Math.round(Double.parseDouble(s(o, k))); } catch (RuntimeException x) { return 0; }
    }
    static boolean bool(JsonElement o, String k) { return "true".equalsIgnoreCase(s(o, k)); }
    static boolean blank(String v) { return v == null || v.isBlank(); }
    static JsonObject pick(JsonElement src, String... keys) {
        JsonObject o = new JsonObject(), from = src.getAsJsonObject();
        for (String k : keys) o.add(k, from.has(k) ? from.get(k).deepCopy() : JsonNull.INSTANCE);
        return o;
    }
    static JsonArray pickAll(JsonArray src, String... keys) {
        JsonArray a = new JsonArray();
        if (src != null) src.forEach(e -> a.add(pick(e, keys)));
        return a;
    }
    static JsonObject ls(String am, String en) { return obj("am", am, "en", en); }
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement j ? j : v instanceof Number x ? new JsonPrimitive(x)
                    : v instanceof Boolean b ? new JsonPrimitive(b) : new JsonPrimitive(v.toString()));
        }
        return o;
    }
    static JsonArray arr(Collection<? extends JsonElement> c) { JsonArray a = new JsonArray(); c.forEach(a::add); return a; }
    JsonArray seed(String k) { return seed.getAsJsonArray(k); }
    JsonObject find(String list, String idKey, String id) {
        for (JsonElement e : seed(list)) if (Objects.equals(s(e, idKey), id)) return e.getAsJsonObject();
        return null;
    }
    static String now() { return LocalDateTime.now().format(DT); }
    static String en(JsonElement o, String k) { return s(o.getAsJsonObject().get(k), "en"); }

    // ---------- users and auth ----------
    User auth(String token) {
        User u = optional(token);
        if (u == null) throw new ApiError(401, "Նստաշրջանն ավարտվել է", "Unauthorized");
        return u;
    }
    User optional(String token) { return token == null ? null : tokens.get(token.trim()); }
    private User existing(JsonObject b) {
        User u = users.get(s(b, "PhoneNumber"));
        if (u == null) throw err("Օգտատերը չի գտնվել", "User not found");
        return u;
    }
    private static String newPassword(JsonObject b, String key, String repeatKey) {
        String p = s(b, key);
        if (blank(p)) throw err("Մուտքագրեք գաղտնաբառը", "Password is required");
        if (!p.equals(s(b, repeatKey))) throw err("Գաղտնաբառերը չեն համընկնում", "Passwords do not match");
        return p;
    }
    private void newCode(User u) {
        u.code = String.format("%05d", rnd.nextInt(100000));
        System.out.println("[backend] verification code for " + u.phone + ": " + u.code);
        note = ls("Հաստատման կոդն ուղարկված է", "Verification code sent");
    }
    private JsonObject signIn(User u) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return obj("UserId", u.id, "Authorization", token);
    }

    JsonElement register(JsonObject b) {
        String phone = s(b, "PhoneNumber");
        if (phone == null || !phone.matches("374\\d{8}")) throw err("Սխալ հեռախոսահամար", "Invalid phone number");
        String password = newPassword(b, "Password", "RepeatPassword");
        User u = users.get(phone);
        if (u != null && u.verified) throw err("Համարն արդեն գրանցված է", "This number is already registered");
        if (u == null) { u = new User(phone); users.put(phone, u); byId.put(u.id, u); }
        u.password = password;
        newCode(u);
        return obj("UserId", u.id, "Authorization", ""); // the token comes with CheckVerificationCode
    }
    JsonElement getVerificationCode(JsonObject b) { newCode(existing(b)); return OK; }
    JsonElement checkVerificationCode(JsonObject b) {
        User u = existing(b);
        if (u.code == null || !u.code.equals(s(b, "VerificationCode"))) throw err("Սխալ կոդ", "Wrong verification code");
        u.code = null; u.verified = true;
        return signIn(u);
    }
    JsonElement login(JsonObject b) {
        User u = existing(b);
        if (!u.verified) throw err("Հեռախոսահամարը հաստատված չէ", "Phone number is not verified");
        if (!Objects.equals(u.password, s(b, "Password"))) throw err("Սխալ գաղտնաբառ", "Wrong password");
        return signIn(u);
    }
    JsonElement forgotPassword(User u, JsonObject b) { u.password = newPassword(b, "Password", "ConfirmPassword"); return OK; }
    JsonElement changePassword(User u, JsonObject b) {
        if (!Objects.equals(u.password, s(b, "CurrentPassword"))) throw err("Սխալ գաղտնաբառ", "Wrong current password");
        u.password = newPassword(b, "NewPassword", "ConfirmPassword");
        return OK;
    }
    JsonElement account(User u) {
        int lang = switch (u.lang) { case "en" -> 2; case "ru" -> 1; default -> 0; };
        return obj("UserId", u.id, "ImageId", u.imageId, "FirstName", u.first, "LastName", u.last,
                "IsNotify", !blank(u.notifyId), "Language", lang, "Cards", arr(u.cards));
    }
    JsonElement updateAccount(User u, JsonObject b) { u.first = s(b, "FirstName"); u.last = s(b, "LastName"); return OK; }
    private String store(Map<String, Part> parts) {
        Part p = parts == null ? null : parts.get("file");
        if (p == null || p.data().length == 0) throw err("Ֆայլը բացակայում է", "File is missing");
        String id = UUID.randomUUID().toString();
        images.put(id, p);
        return id;
    }
    JsonElement uploadImage(User u, Map<String, Part> parts) { u.imageId = store(parts); return obj("ImageId", u.imageId); }
    JsonElement uploadClubTicket(User u, Map<String, Part> parts) {
        String id = store(parts);
        Part t = parts.get("ShopType");
        String type = t == null ? "" : new String(t.data(), StandardCharsets.UTF_8);
        u.tickets.add(type + ":" + id);
        return obj("ImageId", id, "ShopType", type);
    }
    JsonElement setApplicationState(User u, JsonObject b) {
        if (u != null) {
            u.notifyId = s(b, "NotifyId");
            if (!blank(s(b, "Language"))) u.lang = s(b, "Language");
        }
        return OK;
    }
    JsonElement messages(JsonObject b) { return messages.getOrDefault(s(b, "DeviceId"), new JsonArray()).deepCopy(); }
    JsonElement feedback(JsonObject b) {
        messages.computeIfAbsent(s(b, "DeviceId"), k -> new JsonArray()).add(obj("Id", UUID.randomUUID().toString(),
                "Title", s(b, "Title"), "CreatedDate", now(), "Message", s(b, "Message"), "Type", 2));
        return OK;
    }

    // ---------- cards, club card and points ----------
    JsonObject card(User u, int type, String cardId, String number) {
        return obj("Id", UUID.randomUUID().toString(), "CardId", cardId, "UserId", u.id, "CardType", type, "CardNumber", number,
                "Currency", "AMD", "CreationDate", now(), "IsArchived", false, "ArchivedDate", null);
    }
    JsonObject bankCard(User u) { return card(u, 1, UUID.randomUUID().toString(), "411111******" + String.format("%04d", rnd.nextInt(10000))); }
    static JsonObject cardOf(User u, int type) {
        if (u != null) for (JsonObject c : u.cards) if (n(c, "CardType") == type) return c;
        return null;
    }
    /** The user's club card record (CardNumber, Password, Point), or null. */
    JsonObject club(User u) { JsonObject c = cardOf(u, 2); return c == null ? null : clubCards.get(s(c, "CardNumber")); }
    static JsonObject ownCard(User u, String id, int type) {
        for (JsonObject c : u.cards)
            if (id != null && (type == 0 || n(c, "CardType") == type) && (id.equals(s(c, "CardId")) || id.equals(s(c, "Id")))) return c;
        throw err("Քարտը չի գտնվել", "Card not found");
    }
    JsonElement unbind(User u, JsonObject b) {
        JsonObject c = ownCard(u, s(b, "CardId"), 0);
        u.cards.remove(c);
        return OK;
    }
    JsonElement userCards(User u) { return arr(u.cards); }
    JsonElement version() { return seed.get("Version").deepCopy(); }
    JsonElement clubBalance(User u) { return obj("Point", n(club(u), "Point")); }
    JsonElement clubServices(User u) {
        JsonObject c = club(u);
        JsonArray a = pickAll(seed("ClubServices"), "ServiceId", "IsAvailable", "IsOnlyInfo", "Point", "Name", "Description", "ImageId");
        for (JsonElement e : a) e.getAsJsonObject().addProperty("IsAvailable", !bool(e, "IsOnlyInfo") && c != null && n(c, "Point") >= n(e, "Point"));
        return a;
    }
    private void noClubCard(User u) {
        if (cardOf(u, 2) != null) throw err("Բոնուսային քարտն արդեն կցված է", "A club card is already bound");
    }
    JsonElement bindClubCard(User u, JsonObject b) { // BindClubCard sends the card number as Qr or as UserId
        noClubCard(u);
        JsonObject c = clubCards.get(String.valueOf(blank(s(b, "Qr")) ? s(b, "UserId") : s(b, "Qr")).trim());
        if (c == null || !Objects.equals(s(c, "Password"), s(b, "Password"))) throw err("Սխալ քարտ կամ գաղտնաբառ", "Wrong card number or password");
        u.cards.add(card(u, 2, s(c, "CardNumber"), s(c, "CardNumber")));
        return OK;
    }
    JsonElement newClubCard(User u, JsonObject b) {
        noClubCard(u);
        String number = String.valueOf(++clubNo);
        clubCards.put(number, obj("CardNumber", number, "Password", newPassword(b, "Password", "ConfirmPassword"), "Point", 0));
        if (blank(u.first)) { u.first = s(b, "FirstName"); u.last = s(b, "LastName"); }
        u.cards.add(card(u, 2, number, number));
        return obj("CardNumber", number);
    }
    JsonElement useClubService(User u, JsonObject b) {
        JsonObject sv = find("ClubServices", "ServiceId", s(b, "ServiceId")), c = club(u);
        if (sv == null || bool(sv, "IsOnlyInfo")) throw err("Ծառայությունը չի գտնվել", "Service not found");
        if (c == null) throw err("Բոնուսային քարտ չկա", "No club card");
        if (n(c, "Point") < n(sv, "Point")) throw err("Բավարար միավորներ չկան", "Not enough points");
        JsonObject tx = newTx(u, 4, 10, en(sv, "Name"), n(sv, "Point"), true, null, "Bonus");
        tx.addProperty("AdditionalInfo", en(sv, "Name"));
        settle(tx, true);
        return obj("OrderId", s(tx, "OrderId"));
    }

    // ---------- transactions and payments ----------
    static final String[] HISTORY = {"OrderId", "Name", "TotalPrice", "Currency", "Status", "TransactionDate", "TransactionType", "PaymentDetails"};
    static final String[] DETAILS = {"TransactionDate", "SessionTime", "OperationType", "OperationTypeName", "ConcessionItems", "Tickets",
            "Cards", "HallNumber", "AdditionalInfo", "KidDepositeAmount", "TotalAmount", "TransactionNumber", "MovieName"};

    /** A pending transaction; fields starting with '_' are internal. UseBonus pays with club points first. */
    JsonObject newTx(User u, int type, int op, String name, long total, boolean useBonus, JsonObject payCard, String method) {
        if (total <= 0) throw err("Սխալ գումար", "Invalid amount");
        JsonObject c = club(u);
        long bonus = useBonus && c != null ? Math.min(total, n(c, "Point")) : 0, cash = total - bonus;
        JsonArray pay = new JsonArray(), cards = new JsonArray();
        if (cash > 0) pay.add(obj("Type", method, "Price", cash));
        if (bonus > 0) pay.add(obj("Type", "Bonus", "Price", bonus));
        if (payCard != null && cash > 0) cards.add(payCard);
        if (bonus > 0) cards.add(cardOf(u, 2));
        long cashBack = c != null && type == 1 ? cash * n(settings, "CashBackPercent") / 100 : 0;
        String id = UUID.randomUUID().toString();
        JsonObject tx = obj("OrderId", id, "Name", name, "TotalPrice", total, "Currency", 51, "Status", PENDING, "TransactionDate", now(),
                "TransactionType", type, "PaymentDetails", pay, "SessionTime", null, "OperationType", op,
                "OperationTypeName", seed.getAsJsonObject("OperationTypes").get(String.valueOf(op)), "ConcessionItems", new JsonArray(),
                "Tickets", new JsonArray(), "Cards", cards, "HallNumber", null, "AdditionalInfo", null, "KidDepositeAmount", null,
                "TotalAmount", total, "TransactionNumber", String.valueOf(++txNo), "MovieName", null, "HasClubCard", c != null,
                "CashBack", cashBack, "KidBonusAmount", 0, "_UserId", u == null ? null : u.id, "_Bonus", bonus, "_Cash", cash, "_Card", payCard);
        txs.put(id, tx);
        return tx;
    }
    /** Ends a pending payment once: on success spends points, credits cash back, kid balance, binds the card; on failure frees its seats. */
    void settle(JsonObject tx, boolean ok) {
        if (n(tx, "Status") != PENDING) return;
        tx.addProperty("Status", ok ? PAID : FAILED);
        User u = byId.get(s(tx, "_UserId"));
        if (!ok) {
            if (tx.has("_Seats")) tx.getAsJsonArray("_Seats").forEach(k -> taken(s(tx, "_Session")).remove(k.getAsString()));
            return;
        }
        JsonObject c = club(u);
        if (c != null) c.addProperty("Point", Math.max(0, n(c, "Point") - n(tx, "_Bonus")) + n(tx, "CashBack"));
        if (tx.has("_Kid")) {
            long[] k = kids.computeIfAbsent(s(tx, "_Kid"), x -> new long[2]);
            k[0] += n(tx, "KidDepositeAmount"); k[1] += n(tx, "KidBonusAmount");
        }
        if (bool(tx, "_BindCard") && u != null && n(tx, "_Cash") > 0) u.cards.add(tx.getAsJsonObject("_Card"));
    }
    JsonObject ownTx(User u, JsonObject b) {
        JsonObject tx = txs.get(s(b, "OrderId"));
        if (tx == null || !u.id.equals(s(tx, "_UserId"))) throw err("Գործարքը չի գտնվել", "Transaction not found");
        return tx;
    }
    JsonElement history(User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject tx : txs.values()) if (u.id.equals(s(tx, "_UserId"))) l.add(0, pick(tx, HISTORY));
        return arr(l);
    }
    JsonElement txDetails(User u, JsonObject b) { return pick(ownTx(u, b), DETAILS); }
    JsonElement cashBack(User u, JsonObject b) { return pick(ownTx(u, b), "HasClubCard", "CashBack", "KidBonusAmount"); }
    /** The answer for VPos (card web page), binding (paid now) or Idram (paid now, bill for the Idram app). */
    JsonElement answer(JsonObject tx, String method, String host, String description) {
        String id = s(tx, "OrderId");
        if (method.equals("vpos")) return obj("RedirectToUrl", host + "/pay/card?order=" + id, "OrderId", id);
        settle(tx, true);
        if (method.equals("binding")) return obj("RedirectToUrl", null, "OrderId", id);
        return obj("OrderId", id, "IdramBillNo", ++billNo, "Amount", n(tx, "_Cash"), "Account", s(settings, "IdramAccount"), "Description", description);
    }
    JsonObject payCard(User u, JsonObject b, String method) {
        return switch (method) { case "binding" -> ownCard(u, s(b, "CardId"), 1); case "idram" -> card(u, 5, null, "Idram"); default -> bankCard(u); };
    }

    // ---------- gift card (iPay web page) ----------
    JsonElement orderGiftCard(User u, JsonObject b, String host) {
        JsonObject tx = newTx(u, 3, 5, "Gift card", n(b, "Amount"), false, null, "Card");
        String who = (Objects.toString(s(b, "RecipientFirstName"), "") + " " + Objects.toString(s(b, "RecipientLastName"), "")).trim();
        tx.addProperty("AdditionalInfo", who.isEmpty() ? null : who);
        return obj("RedirectToUrl", host + "/pay/gift?id=" + s(tx, "OrderId"));
    }
    JsonElement giftStatus(JsonObject b) {
        JsonObject tx = txs.get(s(b, "OrderId"));
        if (tx == null || n(tx, "TransactionType") != 3) throw err("Պատվերը չի գտնվել", "Order not found");
        if (n(tx, "Status") != PAID) throw err("Վճարումը չի ավարտվել", "Payment is not completed");
        return pick(tx, "OrderId", "Status", "TotalPrice");
    }

    // ---------- kid account ----------
    JsonElement kidInfo(User u, JsonObject b) { // the app sends the kid card's number or id (the same value here), or null
        String acct = blank(s(b, "AccountNumber")) ? s(cardOf(u, 4), "CardNumber") : s(b, "AccountNumber");
        long[] k = kids.getOrDefault(acct, new long[2]);
        JsonObject o = pick(seed.get("Kid"), "Id", "FullName", "State", "Description", "StartWorkTime", "EndWorkTime",
                "StartWorkWeekday", "EndWorkWeekday", "ImageIds", "URL", "FacebookURL", "InstagramURL");
        o.addProperty("Balance", k[0]);
        o.addProperty("BonusBalance", k[1]);
        return o;
    }
    JsonElement kidBindCard(User u, JsonObject b) {
        String acct = s(b, "AccountNumber");
        if (blank(acct)) throw err("Սխալ հաշվեհամար", "Invalid account number");
        if (cardOf(u, 4) != null) throw err("Մանկական քարտն արդեն կցված է", "A kid card is already bound");
        kids.computeIfAbsent(acct, x -> new long[2]);
        u.cards.add(card(u, 4, acct, acct));
        return OK;
    }
    JsonElement kidDeposit(User u, JsonObject b, String method, String host) {
        JsonObject kc = cardOf(u, 4);
        if (kc == null) throw err("Մանկական քարտ չկա", "No kid card bound");
        long amount = n(b, "Amount");
        JsonObject tx = newTx(u, 2, 1, "Kid account deposit", amount, bool(b, "UseBonus"), payCard(u, b, method), method.equals("idram") ? "Idram" : "Card");
        tx.addProperty("_Kid", s(kc, "CardNumber"));
        tx.addProperty("_BindCard", method.equals("vpos") && bool(b, "BindCard"));
        tx.addProperty("AdditionalInfo", s(kc, "CardNumber"));
        tx.addProperty("KidDepositeAmount", amount);
        tx.addProperty("KidBonusAmount", amount * n(settings, "KidBonusPercent") / 100);
        JsonElement r = answer(tx, method, host, "Kid account deposit");
        return method.equals("binding") ? pick(r, "OrderId") : r;
    }

    // ---------- home, information, shops ----------
    static final String[] BANNER = {"Id", "Name", "AvailableUseBonus", "Title", "Description", "PhoneNumber", "ImageIds"};
    JsonElement home() { return obj("Banners", pickAll(seed("Banners"), "Id", "Name", "Title", "ImageIds"), "CyleRixTopMovie", movies("top")); }
    JsonElement infoBanners() { return pickAll(seed("InfoBanners"), BANNER); }
    JsonElement banner(JsonObject b) {
        JsonObject o = find("Banners", "Id", s(b, "Id"));
        if (o == null) o = find("InfoBanners", "Id", s(b, "Id"));
        if (o == null) throw err("Չի գտնվել", "Not found");
        return pick(o, BANNER);
    }
    JsonElement appSettings() { return seed("WorkingTimes").deepCopy(); }
    List<JsonObject> shopsIn(String category) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed("Shops")) if (Objects.equals(category, s(e, "ShopCategoryId"))) l.add(e.getAsJsonObject());
        l.sort(Comparator.comparingLong(x -> n(x, "OrderId")));
        return l;
    }
    JsonElement shopCategories() {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : seed("ShopCategories")) {
            JsonObject o = pick(e, "Id", "ImageId", "Title", "OrderId");
            o.addProperty("TotalCount", shopsIn(s(o, "Id")).size());
            l.add(o);
        }
        l.sort(Comparator.comparingLong(x -> n(x, "OrderId")));
        return arr(l);
    }
    static final String[] SHOP = {"Id", "TopImageId", "LogoImageId", "ListImageId", "OrderId", "Categories", "HasSale", "RequestName", "FullName"};
    static JsonObject shop(JsonObject src, boolean details) {
        JsonObject o = pick(src, SHOP);
        o.addProperty("HasSale", src.has("Offers") && src.getAsJsonArray("Offers").size() > 0);
        if (details) {
            pick(src, "Description", "StartWorkTime", "EndWorkTime", "StartWorkWeekday", "EndWorkWeekday", "ImageIds", "URL",
                    "FacebookURL", "InstagramURL", "PhoneNumber").entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            o.add("Offers", pickAll(src.getAsJsonArray("Offers"), "Id", "Title", "Description", "OldPrice", "NewPrice", "ImageId", "ImageIds"));
        }
        return o;
    }
    JsonElement shopList(JsonObject b) { JsonArray a = new JsonArray(); shopsIn(s(b, "Id")).forEach(x -> a.add(shop(x, false))); return a; }
    JsonElement shopById(JsonObject b) {
        JsonObject o = find("Shops", "Id", s(b, "Id"));
        if (o == null) throw err("Խանութը չի գտնվել", "Shop not found");
        return shop(o, true);
    }
    JsonElement shopByCategory(JsonObject b) {
        List<JsonObject> l = shopsIn(s(b, "Id"));
        if (l.isEmpty()) throw err("Խանութը չի գտնվել", "Shop not found");
        return shop(l.get(0), true);
    }
    JsonElement shopFilters(JsonObject b) {
        JsonArray a = new JsonArray();
        for (JsonElement e : seed("ShopFilters")) if (Objects.equals(s(b, "ShopCategoryId"), s(e, "ShopCategoryId"))) a.add(pick(e, "Id", "Language", "Name"));
        return a;
    }

    // ---------- cinema: movies, sessions, halls ----------
    static LocalDateTime at(JsonElement session) { return LocalDate.now().plusDays(n(session, "Day")).atTime(LocalTime.parse(s(session, "Time"))); }
    static List<JsonElement> sessions(JsonElement movie) {
        List<JsonElement> l = new ArrayList<>();
        movie.getAsJsonObject().getAsJsonArray("Sessions").forEach(l::add);
        l.sort(Comparator.comparing(State::at));
        return l;
    }
    /** The next session from now, else the earliest one, else the premiere. */
    static String firstSession(JsonElement m) {
        List<JsonElement> l = sessions(m);
        LocalDateTime t = l.isEmpty() ? LocalDate.now().plusDays(n(m, "PremiereDay")).atStartOfDay() : at(l.get(0));
        for (JsonElement x : l) if (!at(x).isBefore(LocalDateTime.now())) { t = at(x); break; }
        return t.format(DT);
    }
    JsonArray movies(String which) {
        JsonArray a = new JsonArray();
        for (JsonElement m : seed("Movies")) {
            boolean in = switch (which) {
                case "top" -> bool(m, "Top");
                case "today" -> sessions(m).stream().anyMatch(x -> n(x, "Day") == 0);
                default -> n(m, "PremiereDay") > 0;
            };
            if (!in) continue;
            JsonObject o = pick(m, "MovieId", "MovieName", "FirstSessionTime", "Imdb", "Kinopoisk", "GenresTranslation");
            o.addProperty("FirstSessionTime", firstSession(m));
            a.add(o);
        }
        return a;
    }
    JsonObject hall(String screen) { return Objects.requireNonNull(find("Halls", "ScreenName", screen), "seed: no hall " + screen); }
    static long price(JsonObject hall, String code) {
        JsonArray t = hall.getAsJsonArray("Tickets");
        for (JsonElement e : t) if (Objects.equals(code, s(e, "TicketTypeCode"))) return n(e, "Price");
        return code.equals("0001") ? n(t.get(0), "Price") : -1;
    }
    JsonElement movieDetails(JsonObject b) {
        JsonObject m = find("Movies", "MovieId", s(b, "MovieId"));
        if (m == null) throw err("Ֆիլմը չի գտնվել", "Movie not found");
        JsonArray list = new JsonArray();
        for (JsonElement x : sessions(m)) {
            JsonObject h = hall(s(x, "Screen"));
            list.add(obj("SessionId", s(x, "SessionId"), "SessionDate", at(x).format(D), "SessionTime", s(x, "Time"), "ShowTime", at(x).format(DT),
                    "TranslationLanguage", n(x, "TranslationLanguage"), "TicketPrice", price(h, "0001"), "SessionAttriute", s(x, "SessionAttriute"),
                    "ScreenName", s(h, "ScreenName"), "Tickets", h.get("Tickets").deepCopy()));
        }
        JsonObject o = pick(m, "MovieName", "MovieDescription", "Kinopoisk", "Imdb", "TrailerUrl", "TrailerUrlCode", "Rating", "Duration",
                "GenresTranslation", "Directors", "DirectorsTranslations", "CastsTranslation");
        o.addProperty("FilmId", s(m, "MovieId"));
        o.addProperty("Premiere", LocalDate.now().plusDays(n(m, "PremiereDay")).atStartOfDay().format(DT));
        o.addProperty("FirstSessionTime", firstSession(m));
        o.addProperty("DeadLine", LocalDate.now().plusDays(n(m, "DeadLineDay")).atTime(23, 59).format(DT));
        o.add("Sessions", list);
        return o;
    }
    /** {movie, session} for a session id. */
    JsonObject[] session(String id) {
        for (JsonElement m : seed("Movies"))
            for (JsonElement x : m.getAsJsonObject().getAsJsonArray("Sessions"))
                if (Objects.equals(id, s(x, "SessionId"))) return new JsonObject[]{m.getAsJsonObject(), x.getAsJsonObject()};
        throw err("Սեանսը չի գտնվել", "Session not found");
    }
    Set<String> taken(String session) { return taken.computeIfAbsent(session, k -> new HashSet<>()); }
    /** SeatPositionModel rows, numbered 1.. from the screen; a seat is busy when "area:row:column" is in busy. */
    static JsonArray layout(JsonObject hall, Set<String> busy) {
        int max = 0, row = 0;
        for (JsonElement a : hall.getAsJsonArray("Areas")) for (JsonElement r : a.getAsJsonObject().getAsJsonArray("Rows")) max = Math.max(max, r.getAsInt());
        JsonArray rows = new JsonArray();
        for (JsonElement a : hall.getAsJsonArray("Areas"))
            for (JsonElement r : a.getAsJsonObject().getAsJsonArray("Rows")) {
                row++;
                JsonArray cols = new JsonArray();
                for (int c = 1, off = (max - r.getAsInt()) / 2; c <= r.getAsInt(); c++)
                    cols.add(obj("Column", c, "ColumnPhysicalIndex", c + off, "Priority", 0, "Status", busy.contains(n(a, "AreaNumber") + ":" + row + ":" + c) ? 1 : 0));
                rows.add(obj("AreaNumber", n(a, "AreaNumber"), "AreaCategoryCode", s(a, "AreaCategoryCode"), "RowIndex", row, "RowPhisycalIndex", row, "Columns", cols));
            }
        return rows;
    }
    JsonElement cinemaHall(JsonObject b) {
        JsonObject[] ms = session(s(b, "SessionId"));
        JsonObject h = hall(s(ms[1], "Screen"));
        Set<String> busy = taken(s(ms[1], "SessionId"));
        JsonArray rows = layout(h, busy);
        int seats = 0, cols = 0;
        for (JsonElement r : rows)
            for (JsonElement c : r.getAsJsonObject().getAsJsonArray("Columns")) { seats++; cols = (int) Math.max(cols, n(c, "ColumnPhysicalIndex")); }
        return obj("ScreenName", s(h, "ScreenName"), "ScreenNumber", n(h, "ScreenNumber"), "AvailableTicketsCount", seats - busy.size(),
                "NumberOfSeats", seats, "RowCount", rows.size(), "ColumnCount", cols, "PricePerTicket", (double) price(h, "0001"),
                "TrailerUrl", s(ms[0], "TrailerUrl"), "TrailerUrlCode", s(ms[0], "TrailerUrlCode"), "Tickets", h.get("Tickets").deepCopy(), "SeatPosition", rows);
    }

    // ---------- cinema: the caller's one pending order (no order id is sent) ----------
    JsonElement cancelOrder(User u) {
        if (u.order != null && u.order.session != null) taken(s(u.order.session, "SessionId")).removeAll(u.order.keys);
        u.order = null;
        return OK;
    }
    JsonElement addTickets(User u, JsonObject b) {
        JsonObject[] ms = session(s(b, "SessionId"));
        JsonArray sel = b.get("SelectedSeats") instanceof JsonArray a ? a : new JsonArray();
        if (sel.size() == 0) throw err("Ընտրեք տեղերը", "No seats selected");
        JsonObject h = hall(s(ms[1], "Screen"));
        Set<String> busy = new HashSet<>(taken(s(ms[1], "SessionId")));
        if (u.order != null && u.order.session == ms[1]) u.order.keys.forEach(busy::remove); // re-selecting own seats is fine
        JsonArray rows = layout(h, busy);
        Order o = new Order();
        o.movie = ms[0]; o.session = ms[1]; o.hall = h;
        for (JsonElement want : sel) {
            long area = n(want, "AreaNumber"), row = n(want, "RowIndex"), col = n(want, "ColumnIndex");
            JsonElement seat = null;
            for (JsonElement r : rows)
                if (n(r, "AreaNumber") == area && n(r, "RowIndex") == row)
                    for (JsonElement c : r.getAsJsonObject().getAsJsonArray("Columns")) if (n(c, "Column") == col) seat = c;
            String key = area + ":" + row + ":" + col, code = Objects.toString(s(want, "TicketTypeCode"), s(h.getAsJsonArray("Tickets").get(0), "TicketTypeCode"));
            if (seat == null) throw err("Տեղը չի գտնվել", "Seat not found");
            if (n(seat, "Status") != 0 || o.keys.contains(key)) throw err("Տեղն արդեն զբաղված է", "Seat is already taken");
            if (price(h, code) < 0) throw err("Սխալ տոմսի տեսակ", "Unknown ticket type");
            o.keys.add(key);
            o.seats.add(obj("ColumnIndex", col, "ColumnPhysicalIndex", n(seat, "ColumnPhysicalIndex"), "RowIndex", row, "RowPhysicalIndex", row,
                    "Price", price(h, code), "TicketTypeCode", code, "Id", UUID.randomUUID().toString()));
        }
        cancelOrder(u);
        taken(s(ms[1], "SessionId")).addAll(o.keys);
        u.order = o;
        return obj("OrderId", o.id);
    }
    JsonObject item(String id) {
        for (JsonElement g : seed("Concessions"))
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("ConcessionItems")) if (Objects.equals(id, s(i, "ItemId"))) return i.getAsJsonObject();
        throw err("Ապրանքը չի գտնվել", "Item not found");
    }
    /** Replaces the order's concession items with the request's ConcessionItems [{ItemId, Quantity}]. */
    void setItems(Order o, JsonObject b) {
        Map<String, Integer> m = new LinkedHashMap<>();
        if (b.get("ConcessionItems") instanceof JsonArray a)
            for (JsonElement x : a) if (n(x, "Quantity") > 0) m.merge(s(x, "ItemId"), (int) n(x, "Quantity"), Integer::sum);
        m.keySet().forEach(this::item); // unknown items are refused
        o.items = m;
    }
    JsonElement concessions() {
        JsonArray a = new JsonArray();
        for (JsonElement g : seed("Concessions"))
            a.add(obj("GroupNameTranslation", g.getAsJsonObject().get("GroupNameTranslation"), "ConcessionItems", pickAll(g.getAsJsonObject().getAsJsonArray("ConcessionItems"),
                    "ItemId", "HeadOfficeItemCode", "Description", "ItemValue", "Price", "MaxQuantity")));
        return a;
    }
    JsonObject line(Order o, String id, int qty) {
        JsonObject l = pick(item(id), "Id", "ItemId", "HeadOfficeItemCode", "Description", "ItemName", "ItemValue", "Price", "MaxQuantity", "Quantity");
        l.addProperty("Id", o.id + "-" + id);
        l.addProperty("Quantity", qty);
        return l;
    }
    JsonArray groups(Order o) {
        JsonArray a = new JsonArray();
        for (JsonElement g : seed("Concessions")) {
            JsonArray lines = new JsonArray();
            long sum = 0;
            for (JsonElement i : g.getAsJsonObject().getAsJsonArray("ConcessionItems")) {
                Integer q = o.items.get(s(i, "ItemId"));
                if (q != null) { lines.add(line(o, s(i, "ItemId"), q)); sum += q * n(i, "Price"); }
            }
            if (lines.size() > 0) a.add(obj("GroupName", s(g, "GroupName"), "GroupNameTranslation", g.getAsJsonObject().get("GroupNameTranslation"),
                    "GroupPrice", sum, "ConcessionItems", lines));
        }
        return a;
    }
    JsonElement addConcessionItems(User u, JsonObject b) {
        Order o = u.order != null ? u.order : new Order();
        setItems(o, b);
        u.order = o;
        JsonArray a = new JsonArray();
        o.items.forEach((id, q) -> a.add(line(o, id, q)));
        return a;
    }
    JsonElement orderDetails(User u) {
        Order o = u.order != null ? u.order : new Order();
        return obj("Tickets", arr(o.seats), "ConcessionItems", groups(o));
    }
    /** CompleteCyleRixOrderBy{VPos,Binding,Idram}: pays the pending order; its seats stay taken by the transaction. */
    JsonElement complete(User u, JsonObject b, String method, String host) {
        Order o = u.order;
        if (o == null) throw err("Պատվեր չկա", "There is no order");
        setItems(o, b);
        if (o.seats.isEmpty() && o.items.isEmpty()) throw err("Պատվերը դատարկ է", "The order is empty");
        long total = 0;
        for (JsonObject x : o.seats) total += n(x, "Price");
        for (Map.Entry<String, Integer> e : o.items.entrySet()) total += e.getValue() * n(item(e.getKey()), "Price");
        String name = o.movie == null ? "Food and drinks" : en(o.movie, "MovieName");
        JsonObject tx = newTx(u, 1, o.seats.isEmpty() ? 3 : o.items.isEmpty() ? 2 : 4, name, total, bool(b, "UseBonus"),
                payCard(u, b, method), method.equals("idram") ? "Idram" : "Card");
        tx.add("Tickets", arr(o.seats));
        tx.add("ConcessionItems", groups(o));
        if (o.session != null) {
            tx.addProperty("SessionTime", at(o.session).format(DT));
            tx.addProperty("HallNumber", n(o.hall, "ScreenNumber"));
            tx.add("MovieName", o.movie.get("MovieName").deepCopy());
            tx.addProperty("_Session", s(o.session, "SessionId"));
            tx.add("_Seats", arr(o.keys.stream().map(JsonPrimitive::new).toList()));
        }
        tx.addProperty("_BindCard", method.equals("vpos") && bool(b, "BindCard"));
        u.order = null;
        return answer(tx, method, host, name);
    }
}
