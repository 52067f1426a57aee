package com.cyveria.ribanuserpayment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;
import com.cyveria.base.userpayment.QuavevelERROR_CODE;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.example.GameHost;
import com.cyveria.ribanunitybridge.QuavevelUnityBridge;
import com.cyveria.ribanuserpayment.services.local.GameOrderDatabase;
import com.cyveria.standin.ShopRoutes;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The shop and payment jobs through the bridge, in the order a game uses them, then their rules. */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ShopJobsTest {
    static long paidGems;

    /**
     * A null message means await timed out, so the test fails with "no message" instead of
     * throwing on a null parse.
     */
    static JsonObject json(GameHost.Message m) {
        assertNotNull("no message", m);
        return JsonParser.parseString(m.json).getAsJsonObject();
    }

    /** The game started and logged in with the device, as it does before it sells anything. */
    static GameHost loggedIn() throws Exception {
        GameHost host = GameHost.shared();
        host.started();
        // The host is shared, so login happens only in the first test that needs it. Later tests
        // skip this step.
        if (!QuavevelUnityBridge.isLogin()) {
            // Messages from earlier tests stay in the list, so the index taken here keeps an older
            // login success from counting.
            int before = host.messages.size();
            QuavevelUnityBridge.loginWithTypeAsync(QuavevelStrings.DEVICE);
            json(host.await(QuavevelStringsNext.LOGIN_WITH_TYPE_ASYNC_SUCCESS, before, 10000));
        }
        return host;
    }

    /** Buys the item (the store lets the buyer pay) and returns the game's success message. */
    static JsonObject pay(GameHost host, String event, Runnable start) throws Exception {
        int before = host.messages.size();
        // Armed before the purchase starts. Without it the store cancels, which is what b checks.
        BillingClient.approveNextPurchase();
        start.run();
        JsonObject paid = json(host.await(event, before, 10000));
        // The status comes with the success message, so a short 1 s wait is enough. Code 0 is the
        // billing OK code.
        assertEquals(0, json(host.await(QuavevelStringsNext.ON_TRANSACTION_STATUS, before, 1000)).get("code").getAsInt());
        return paid;
    }

    static List<Purchase> owned(GameHost host, String type) throws Exception {
        List<Purchase> owned = new ArrayList<>();
        // A one-element array lets the callback set the flag from inside the lambda. If the 2 s
        // wait runs out, whatever has been collected so far is returned, which may be an empty
        // list.
        boolean[] done = {false};
        PaymentManager.INSTANCE.billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(type).build(),
                (result, purchases) -> {
                    owned.addAll(purchases);
                    done[0] = true;
                });
        host.waitFor(() -> done[0], 2000);
        return owned;
    }

    /** Waits until the store no longer holds a purchase of the product (consumed once the server checked it). */
    static boolean consumedInStore(GameHost host, String productId) throws Exception {
        // Calls owned again on every poll for up to 5 s. Only the first product of each purchase
        // is compared. The lambda cannot throw checked exceptions, so they are wrapped.
        return host.waitFor(() -> {
            try {
                for (Purchase purchase : owned(host, BillingClient.ProductType.INAPP)) {
                    if (purchase.getProducts().get(0).equals(productId)) {
                        return false;
                    }
                }
                return true;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }, 5000);
    }

    @Test
    public void a_shopItemsReachTheGame() throws Exception {
        GameHost host = GameHost.shared();
        host.started();
        assertTrue(host.waitFor(() -> !QuavevelUnityBridge.getShopItems().isEmpty(), 10000));
        JsonObject items = JsonParser.parseString(QuavevelUnityBridge.getShopItems()).getAsJsonObject();
        assertEquals(4, items.getAsJsonArray("items").size());

        int before = host.messages.size();
        QuavevelUnityBridge.getShopItemsAsync();
        // The async call must report exactly the same JSON as the synchronous getter.
        assertEquals(items, json(host.await(QuavevelStringsNext.GET_SHOP_ITEMS_ASYNC_SUCCESS, before, 1000)));
    }

    @Test
    public void b_startPaymentEndsAsTheBuyerCancels() throws Exception {
        GameHost host = loggedIn();
        int before = host.messages.size();
        // No approveNextPurchase here, so the store answers with a cancel. The bridge reports its
        // buy-fail code, and the transaction status carries USER_CANCELED.
        QuavevelUnityBridge.startPayment("gems_100", "cp-b");
        JsonObject fail = json(host.await(QuavevelStringsNext.START_PAYMENT_FAIL, before, 10000));
        assertEquals(QuavevelERROR_CODE.quavevelCLIENT_GOOGLE_PAY_BUY_FAIL.ribangetCode(), fail.get("code").getAsInt());
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED,
                json(host.await(QuavevelStringsNext.ON_TRANSACTION_STATUS, before, 1000)).get("code").getAsInt());
    }

    @Test
    public void c_startPaymentWithParamsBuysANonConsumable() throws Exception {
        GameHost host = loggedIn();
        int before = host.messages.size();
        JsonObject paid = pay(host, QuavevelStringsNext.START_PAYMENT_SUCCESS,
                () -> QuavevelUnityBridge.startPayment("no_ads", "cp-c", "{\"level\":3}"));
        assertTrue(paid.get("gameOrderId").getAsLong() > 0);
        List<com.cyveria.standin.GameServer.Request> orders = host.server.received(QuavevelStrings.paymentparams_path);
        // The server keeps every request from all tests, so only the last order request is
        // checked.
        assertTrue(orders.get(orders.size() - 1).body.contains("\"level\":\"3\""));
        // checked by the server, then acknowledged in the store and listed for the game
        JsonObject items = json(host.await(QuavevelStringsNext.GET_ONE_TIME_ITEMS, before, 10000));
        assertTrue(items.toString(), items.toString().contains("no_ads"));
        // get(0) relies on no_ads being the only in-app purchase the store holds at this point.
        // Consumed gems purchases are gone by now.
        assertTrue(owned(host, BillingClient.ProductType.INAPP).get(0).isAcknowledged());
    }

    @Test
    public void d_oneStepPayIsCheckedConsumedAndListedByThePoll() throws Exception {
        GameHost host = loggedIn();
        // Counting first lets the test tell a new check request apart from earlier ones.
        int checks = host.server.received(QuavevelStrings.google_check_path).size();
        JsonObject paid = pay(host, QuavevelStringsNext.ONE_STEP_PAY_SUCCESS, () -> QuavevelUnityBridge.oneStepPay("gems_100", "cp-d"));
        paidGems = paid.get("gameOrderId").getAsLong();
        assertTrue(host.waitFor(() -> host.server.received(QuavevelStrings.google_check_path).size() > checks, 5000));
        // The game's "gems_100" is sold as the store product "example.gems.100".
        assertTrue(consumedInStore(host, "example.gems.100"));
        // the consume restarts the unconsumed-items poll, which finds the server's list changed
        host.pass(200);
        assertTrue(host.waitFor(() -> host.last(QuavevelStringsNext.GET_PURCHASE_ITEMS) != null
                && host.last(QuavevelStringsNext.GET_PURCHASE_ITEMS).json.contains("\"gameOrderId\":" + paidGems), 5000));
    }

    @Test
    public void e_consumeItemConsumesAtTheServerAndLeavesTheDatabase() throws Exception {
        GameHost host = loggedIn();
        QuavevelUnityBridge.consumeItem(Long.toString(paidGems));
        // Right after consumeItem the order is still in the local database. The consume is queued
        // and finishes only once the server answers, so the test waits for the removal below.
        assertTrue(GameOrderDatabase.loadOrderIds().contains(paidGems));
        assertTrue(host.waitFor(() -> !GameOrderDatabase.loadOrderIds().contains(paidGems), 10000));
        assertFalse(PendingOrderCache.pendingOrders.contains(paidGems));
        // The server must have received a consume request that names this order.
        List<com.cyveria.standin.GameServer.Request> consumed = host.server.received(QuavevelStrings.consume_item_path);
        assertTrue(consumed.get(consumed.size() - 1).body.contains(Long.toString(paidGems)));
    }

    @Test
    public void f_querySubscriptionAfterBuyingOne() throws Exception {
        GameHost host = loggedIn();
        int before = host.messages.size();
        pay(host, QuavevelStringsNext.START_PAYMENT_SUCCESS, () -> QuavevelUnityBridge.startPayment("vip_month", "cp-g"));
        assertTrue(json(host.await(QuavevelStringsNext.GET_SUBSCRIPTION_ITEMS, before, 10000)).toString().contains("vip_month"));

        before = host.messages.size();
        QuavevelUnityBridge.querySubscriptionAsync();
        JsonObject subscriptions = json(host.await(QuavevelStringsNext.QUERY_SUBSCRIPTION_ASYNC_SUCCESS, before, 10000));
        JsonObject item = subscriptions.getAsJsonArray("quavevelSubscriptionItems").get(0).getAsJsonObject();
        assertEquals("vip_month", item.get("itemId").getAsString());
        assertTrue(item.get("isSubscribed").getAsBoolean());
    }

    @Test
    public void g_queryOneTimeItemListsTheNonConsumable() throws Exception {
        GameHost host = loggedIn();
        int before = host.messages.size();
        QuavevelUnityBridge.queryOneTimeItemAsync();
        JsonObject items = json(host.await(QuavevelStringsNext.QUERY_ONE_TIME_ITEM_ASYNC_SUCCESS, before, 1000));
        assertEquals("no_ads", items.getAsJsonArray("quavevelOneTimeItems").get(0).getAsJsonObject().get("itemId").getAsString());
    }

    @Test
    public void h_unknownProductIdFailsBeforeAnyOrder() throws Exception {
        GameHost host = loggedIn();
        int before = host.messages.size();
        int orders = host.server.received(QuavevelStrings.paymentparams_path).size();
        QuavevelUnityBridge.startPayment("no_such_item", "cp-i");
        JsonObject fail = json(host.await(QuavevelStringsNext.START_PAYMENT_FAIL, before, 1000));
        assertEquals(QuavevelERROR_CODE.quavevelCLIENT_NOT_FIND_ITEM.ribangetCode(), fail.get("code").getAsInt());
        QuavevelUnityBridge.oneStepPay("no_such_item", "cp-i");
        fail = json(host.await(QuavevelStringsNext.ONE_STEP_PAY_FAIL, before, 2000));
        assertEquals(QuavevelERROR_CODE.quavevelCLIENT_NOT_FIND_ITEM.ribangetCode(), fail.get("code").getAsInt());
        assertEquals(orders, host.server.received(QuavevelStrings.paymentparams_path).size());
    }

    @Test
    public void i_serverCheckFailureLeavesThePurchaseUnconsumed() throws Exception {
        GameHost host = loggedIn();
        int checks = host.server.received(QuavevelStrings.google_check_path).size();
        ShopRoutes.of(host.server).failChecks = 4; // the first try and its three retries
        pay(host, QuavevelStringsNext.START_PAYMENT_SUCCESS, () -> QuavevelUnityBridge.startPayment("gems_500", "cp-j"));
        // The 15 s limit leaves room for the delays between retries. Requiring exactly checks + 4
        // shows that no further check was sent.
        assertTrue(host.waitFor(() -> host.server.received(QuavevelStrings.google_check_path).size() == checks + 4, 15000));
        // Gives any step that might follow the last failed check time to run before the store is
        // read.
        host.pass(1000);
        boolean stillOwned = false;
        for (Purchase purchase : owned(host, BillingClient.ProductType.INAPP)) {
            // |= sets the flag if any owned purchase matches, whatever its position in the list.
            stillOwned |= purchase.getProducts().get(0).equals("example.gems.500");
        }
        assertTrue(stillOwned);
    }

    @Test
    public void j_pendingConsumeOutlivesARestartAndEndsOnTheNextStart() throws Exception {
        GameHost host = loggedIn();
        long order = pay(host, QuavevelStringsNext.ONE_STEP_PAY_SUCCESS, () -> QuavevelUnityBridge.oneStepPay("gems_100", "cp-k"))
                .get("gameOrderId").getAsLong();
        // The store consume finishes first, so only the server-side consume is left pending when
        // the process "ends".
        assertTrue(consumedInStore(host, "example.gems.100"));
        QuavevelUnityBridge.consumeItem(Long.toString(order));
        // The process ends before the consume reaches the server: its queue, memory and session go.
        ConsumeItemHandler.handler.removeCallbacksAndMessages(null);
        PendingOrderCache.pendingOrders.clear();
        GameOrderDatabase.instance.close();
        UserPaymentState.instance.token = null;
        UserPaymentState.instance.gameAccountId = -1L;
        // Counting now lets the test prove that exactly one consume is sent after the restart.
        int consumes = host.server.received(QuavevelStrings.consume_item_path).size();

        // The next start: the SDK's order-init path reopens the database, then the game checks its login.
        new GameOrderInitThread(host.activity).start();
        // Only the init thread puts the order back into the pending cache, so this shows it
        // reloaded unfinished orders from the database.
        assertTrue(host.waitFor(() -> PendingOrderCache.pendingOrders.contains(order), 5000));
        assertTrue(GameOrderDatabase.loadOrderIds().contains(order));
        int before = host.messages.size();
        QuavevelUnityBridge.checkLoginAsync();
        json(host.await(QuavevelStringsNext.CHECK_LOGIN_SUCCESS, before, 10000));
        // The pending consume is resent only after the login check succeeds. The order then leaves
        // the database, and exactly one more consume request reaches the server.
        assertTrue(host.waitFor(() -> !GameOrderDatabase.loadOrderIds().contains(order), 10000));
        assertEquals(consumes + 1, host.server.received(QuavevelStrings.consume_item_path).size());
    }
}
