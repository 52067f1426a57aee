// Stand-in for the game server's shop and payment endpoints (the SDK's own backend): shop items
// from shop-items.txt beside it, game orders with new ids, purchase and subscription checks against
// those orders, subscription query, unconsumed items and consume. Envelope keys are the code's fields.
package com.cyveria.standin;

import com.cyveria.base.userpayment.QuavevelPurchaseItems;
import com.cyveria.base.userpayment.QuavevelShopItem;
import com.cyveria.base.userpayment.QuavevelShopItemResult;
import com.cyveria.base.userpayment.QuavevelSubscriptionItem;
import com.cyveria.base.userpayment.QuavevelUnconsumeItem;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanuserpayment.bean.SubscriptionQueryResult;
import com.cyveria.ribanuserpayment.bean.PaymentParams;
import com.cyveria.ribanuserpayment.bean.SubscriptionQueryRequest;
import com.cyveria.ribanuserpayment.bean.GameOrderResult;
import com.cyveria.ribanuserpayment.bean.JOAndroidJson;
import com.cyveria.ribanuserpayment.bean.ConsumeItemResult;
import com.cyveria.ribanuserpayment.bean.QFLogin;
import com.cyveria.ribanuserpayment.bean.ConsumeItemRequest;
import com.google.gson.Gson;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class ShopRoutes {
    /** The data file: one shop item a line. */
    public static final Path ITEMS = Path.of("stubs/com/cyveria/standin/shop-items.txt");
    /** This server's error codes (state code; 0 is success). */
    public static final int NOT_FOUND = 20101;
    public static final int CHECK_FAILED = 20102;
    static final long SUBSCRIPTION_DAYS = 30;
    static final int CREATED = 0;
    static final int PAID = 1;
    static final int CONSUMED = 2;

    private static final Gson gson = new Gson();
    private static final Map<GameServer, ShopRoutes> routes = Collections.synchronizedMap(new WeakHashMap<>());

    /** A game order the server made. */
    static final class Order {
        final long id;
        final long account;
        final QuavevelShopItem item;
        final String cpOrderId;
        final String extraInfo;
        final long createTime = System.currentTimeMillis();
        volatile int status = CREATED;
        volatile String transactionId;
        volatile long purchaseTime;

        Order(long id, long account, QuavevelShopItem item, String cpOrderId, String extraInfo) {
            this.id = id;
            this.account = account;
            this.item = item;
            this.cpOrderId = cpOrderId;
            this.extraInfo = extraInfo;
        }

        String productId() {
            return item.ribangetMethodItemMap().get(QuavevelStrings.GOOGLE);
        }
    }

    public final Map<String, QuavevelShopItem> items = new LinkedHashMap<>();
    final Map<Long, Order> orders = Collections.synchronizedMap(new LinkedHashMap<>());
    private final AtomicLong nextOrderId = new AtomicLong(1001);
    /** How many of the next purchase checks the server rejects, as when the store's verification fails. */
    public volatile int failChecks = 0;

    public static void register(GameServer server) {
        ShopRoutes shop = new ShopRoutes();
        routes.put(server, shop);
        server.route(QuavevelStrings.shopitems_path, request -> ok(new QuavevelShopItemResult(new ArrayList<>(shop.items.values()))));
        server.route(QuavevelStrings.paymentparams_path, session(shop::order));
        server.route(QuavevelStrings.google_check_path, request -> shop.check(request, false));
        server.route(QuavevelStrings.google_sub_check_path, request -> shop.check(request, true));
        server.route(QuavevelStrings.google_query_sub_path, shop::subscriptions);
        server.route(QuavevelStrings.get_unconsume_path, session(shop::unconsumed));
        server.route(QuavevelStrings.consume_item_path, session(shop::consume));
    }

    /** The shop of that server. */
    public static ShopRoutes of(GameServer server) {
        return routes.get(server);
    }

    ShopRoutes() {
        try {
            for (String line : Files.readAllLines(ITEMS, StandardCharsets.UTF_8)) {
                if (line.trim().isEmpty() || line.startsWith("#")) {
                    continue;
                }
                String[] f = line.trim().split("\\s+");
                long price = Long.parseLong(f[2]);
                String type = (String) QuavevelStrings.class.getField(f[1]).get(null);
                Map<String, String> methods = new HashMap<>();
                methods.put(QuavevelStrings.GOOGLE, f[5]);
                items.put(f[0], new QuavevelShopItem(f[0], type, price, f[3], String.format("%s %.2f", f[3], price / 100.0),
                        price / 100.0, Double.parseDouble(f[4]), methods));
            }
        } catch (Exception e) {
            throw new IllegalStateException(ITEMS + ": " + e, e);
        }
    }

    /** A new game order for a known item and payment method of the session's account. */
    private GameServer.Reply order(GameServer.Request request, long account) {
        PaymentParams sent = gson.fromJson(request.body, PaymentParams.class);
        QuavevelShopItem item = items.get(sent.ribangetItemId());
        if (item == null || !item.ribangetMethodItemMap().containsKey(sent.ribangetPaymentMethod())) {
            return AccountRoutes.fail(NOT_FOUND, "no item " + sent.ribangetItemId() + " for " + sent.ribangetPaymentMethod());
        }
        Order order = new Order(nextOrderId.getAndIncrement(), account, item, sent.ribangetCpOrderId(), gson.toJson(sent.ribangetExtraInfo()));
        orders.put(order.id, order);
        return ok(new GameOrderResult(order.id, sent.ribangetPaymentMethod(), new HashMap<>()));
    }

    /** Verifies a store purchase against the order it names (profile id), its product and account. */
    private GameServer.Reply check(GameServer.Request request, boolean subscription) throws Exception {
        JOAndroidJson sent = gson.fromJson(request.body, JOAndroidJson.class);
        String json = sent.ribangetOriginalJson();
        // The signature expected here is the Base64 SHA-256 digest of the purchase JSON. Google
        // Play instead signs that JSON with RSA and checks it against the app's public key.
        String signature = Base64.getEncoder().encodeToString(MessageDigest.getInstance("SHA-256").digest(json.getBytes(StandardCharsets.UTF_8)));
        JSONObject purchase = new JSONObject(json);
        Order order = orders.get(purchase.optLong("obfuscatedProfileId", -1));
        if (failChecks > 0) {
            failChecks--;
            return AccountRoutes.fail(CHECK_FAILED, "store verification failed");
        }
        if (!signature.equals(sent.ribangetSignature()) || order == null || order.item.ribanisSubscription() != subscription
                || !order.productId().equals(purchase.optString("productId")) || !Long.toString(order.account).equals(purchase.optString("obfuscatedAccountId"))
                || (order.transactionId != null && !order.transactionId.equals(purchase.optString("orderId")))) {
            return AccountRoutes.fail(CHECK_FAILED, "purchase does not match an order");
        }
        if (order.status == CREATED) {
            order.transactionId = purchase.getString("orderId");
            order.purchaseTime = purchase.getLong("purchaseTime");
            order.status = PAID;
        }
        return ok(new QFLogin(order.id, order.transactionId));
    }

    /** The checked subscriptions among the store transactions sent. */
    private GameServer.Reply subscriptions(GameServer.Request request) {
        List<QuavevelSubscriptionItem> found = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (String id : gson.fromJson(request.body, SubscriptionQueryRequest.class).ribangetOriginalTransactionIds()) {
            synchronized (orders) {
                for (Order order : orders.values()) {
                    if (order.item.ribanisSubscription() && order.transactionId != null && order.transactionId.split("\\.\\.")[0].equals(id)) {
                        // Every subscription expires a fixed 30 days after its purchase time, with
                        // no renewal. For example, a purchaseTime of 0 gives an expiry of
                        // 2,592,000,000 ms. Google Play's expiry follows the product's billing
                        // period and its renewals.
                        long expired = order.purchaseTime + SUBSCRIPTION_DAYS * 24 * 3600 * 1000;
                        found.add(new QuavevelSubscriptionItem(id, order.item.ribangetItemId(), order.productId(), expired > now,
                                order.purchaseTime, expired, Math.max(0, expired - now), false, false, false));
                    }
                }
            }
        }
        return ok(new SubscriptionQueryResult(found));
    }

    /** The session's paid one-time orders that the game has not consumed. */
    private GameServer.Reply unconsumed(GameServer.Request request, long account) {
        List<QuavevelUnconsumeItem> found = new ArrayList<>();
        synchronized (orders) {
            for (Order order : orders.values()) {
                if (order.account == account && order.status == PAID && !order.item.ribanisSubscription()) {
                    found.add(new QuavevelUnconsumeItem(order.id, order.item.ribangetItemId(), order.createTime, order.purchaseTime,
                            order.status, order.cpOrderId, order.extraInfo));
                }
            }
        }
        return ok(new QuavevelPurchaseItems(found));
    }

    /** Marks a paid order of the session's account as consumed (again: already consumed). */
    private GameServer.Reply consume(GameServer.Request request, long account) {
        long id = gson.fromJson(request.body, ConsumeItemRequest.class).getGameOrderId();
        Order order = orders.get(id);
        if (order == null || order.account != account || order.status == CREATED) {
            return AccountRoutes.fail(NOT_FOUND, "no paid order " + id);
        }
        boolean already = order.status == CONSUMED;
        order.status = CONSUMED;
        return ok(new ConsumeItemResult(already));
    }

    private interface SessionRoute {
        GameServer.Reply handle(GameServer.Request request, long account) throws Exception;
    }

    /** A route for a logged-in session: the account of the request's session token. */
    private static GameServer.Route session(SessionRoute route) {
        return request -> {
            AccountRoutes.Account account = AccountRoutes.accountOf(request);
            return account == null ? AccountRoutes.fail(AccountRoutes.BAD_SESSION, "unknown session token")
                    : route.handle(request, account.id);
        };
    }

    private static GameServer.Reply ok(Object data) {
        return AccountRoutes.ok(gson.toJsonTree(data));
    }
}
