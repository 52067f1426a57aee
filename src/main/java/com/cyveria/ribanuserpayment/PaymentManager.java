/*
 * Connects the app's shop to Google Play Billing as a single shared payment channel. init maps
 * shop items by their Google SKU, opens the preferences file and builds and connects the
 * BillingClient. startPayment then queries product details, and launchBillingFlow saves the game
 * order id and opens the purchase screen. Play reports results to onPurchasesUpdated, which hands
 * purchases to processPurchases for server checks or acknowledgement and delivers one result to
 * the stored callback. The mutable fields are state shared across calls, and init must run before
 * startPayment or processPurchases, which use billingClient and shopItemsBySku without null
 * checks.
 */
package com.cyveria.ribanuserpayment;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.android.billingclient.api.AccountIdentifiers;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.cyveria.base.QuavevelStaticInfo;
import com.cyveria.base.log.QuavevelThirdUploadLoggerService;
import com.cyveria.base.log.LogDispatcher;
import com.cyveria.base.userpayment.QuavevelERROR_CODE;
import com.cyveria.base.userpayment.QuavevelGoogleListenerCallback;
import com.cyveria.base.userpayment.QuavevelOneTimeItem;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelShopItem;
import com.cyveria.base.userpayment.QuavevelShopItemResult;
import com.cyveria.base.userpayment.QuavevelStartPaymentResult;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.ribanuserpayment.bean.JOAndroidJson;
import com.cyveria.ribanuserpayment.inter.PaymentChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * there are 3 cases:
 * 1. consume one time item
 * 2. unconsume one time item: ACKNOWLEDGED(true), ACKNOWLEDGED(false)
 * 3. subscription item
 */
public final class PaymentManager implements PaymentChannel, PurchasesUpdatedListener {

    /**
     * Stays null until init builds it, so every path that uses it depends on init having run
     * first.
     */
    public BillingClient billingClient = null;
    /**
     * Context passed to launchBillingFlow to show the purchase screen; set by init.
     */
    public Activity activity;
    /**
     * Keyed by product id and read by onPurchasesUpdated to attach product details to the payload;
     * a missing entry makes that payload field carry "{}".
     */
    public final HashMap productDetailsCache = new HashMap();

    /**
     * Callback for the payment in progress. launchBillingFlow sets it, and deliverPaymentResult
     * clears it after its one use.
     */
    public CyveRiaCallback sdkCallback;
    /**
     * Set by init once the client is built and a connection has been requested, not when the
     * connection completes.
     */
    public boolean initFinished = false;
    /**
     * Guards deliverPaymentResult so each launch reports at most one outcome. It is volatile
     * because billing listeners may update it from another thread than the one that launched.
     */
    public volatile boolean resultDelivered = false;
    /**
     * Maps a Google product id to its shop item. init rebuilds it, and processPurchases uses it to
     * decide how each purchase is handled.
     */
    public HashMap shopItemsBySku;
    /**
     * When set, receives the raw response code of every purchase update, failures included.
     */
    public QuavevelGoogleListenerCallback googleListener;

    /**
     * Shared instance; the billing listeners built in this class receive this object and write
     * back into its fields.
     */
    public static final PaymentManager INSTANCE = new PaymentManager();
    /**
     * Private preferences that map a product id to the last game order id launched for it;
     * getGameOrderId falls back on them.
     */
    public SharedPreferences preferences = null;

    public static final String logTag = QuavevelUserPaymentSDK.logTag + QuavevelStrings.google_pay;
    /**
     * Key under which a shop item's method map holds its Google product id.
     */
    public static final String googleTag = QuavevelStrings.GOOGLE;

    @Override
    public boolean hasInitFinish() {
        ArrayList unusedList = new ArrayList<>();
        ArrayList values = new ArrayList<>();
        HashMap unusedMap = new HashMap<>();

        HashMap map = new HashMap();
        map.put("monoblack", "proper");
        map.put("divpowm", "transceiver");
        map.put("subcel", "flow");
        map.put("identify", "stow");

        for (int i = 0; i < values.size(); i++) {
            map.put("selectiveAgent", (String) values.get(i));
            if (map.size() > 2 ) {
                break;
            }
        }
        map.put("grayaLang", "0");

        ArrayList keys = new ArrayList<>(map.keySet());
        for (int i = 0; i < keys.size(); i++) {
            Object value = map.get(keys.get(i));
            if (i > 61 ) {
                break;
            }
        }
        int size = map.size();
        return this.initFinished;
    }

    @Override
    public void init(Activity activity, QuavevelShopItemResult result) {

        HashMap unusedMap = new HashMap();
        ArrayList values = new ArrayList<>();
        int size = values.size();
        values.add(Math.min(new Random().nextInt(43 ), 1) % Math.max(1, values.size()), 4452D);
        for (int i = 0; i < Math.min(1, 6); i++) {
            if (i < values.size()) {
                values.add(i, "" + "pniels".charAt(i));

                break;
            }
        }
        size = values.size();
        values.add(Math.min(new Random().nextInt(28 ), 1) % Math.max(1, values.size()), 12265D);
        for (int i = 0; i < values.size(); i++) {
            Object value = values.get(i);
        }
        size = values.size();
        // Stored for launchBillingFlow, which opens the purchase screen on this activity.
        this.activity = activity;
        HashMap counts = new HashMap<>();

        counts.put("deferred", 586l);
        counts.put("broadcasts", 960l);
        counts.put("sorter", 232l);
        counts.put("authorizations", 499l);
        size = counts.size();
        // The file name is the package name plus "_" plus the google_pay string, so each app keeps
        // its own order-id map.
        preferences = activity.getApplicationContext().getSharedPreferences(activity.getPackageName() + "_" + QuavevelStrings.google_pay, Context.MODE_PRIVATE);

        // Replaced on every init, so items from an earlier init that are missing from this result
        // are forgotten.
        shopItemsBySku = new HashMap();
        for (QuavevelShopItem item : result.ribangetItems()) {
            // An item's Google product id is read from its method map under googleTag.
            String sku = (String) item.ribangetMethodItemMap().get(googleTag.toString());

            Log.i(logTag, QuavevelStrings.find_item + sku + " " + item.ribangetItemId());
            // Items without a Google product id are logged but never added, so purchases of them
            // later find no match in processPurchases.
            if (sku != null) {
                shopItemsBySku.put(sku, item);

                ArrayList padding = new ArrayList<>();
                ListUtil.addDoublePair(254.0, padding, 935.0);
                ListUtil.addDoublePair(720.0, padding, 922.0);
                ListUtil.addDoublePair(299.0, padding, 705.0);

                boolean found = padding.contains("A");
            }
        }

        // Registering this object as listener routes every purchase update from Play to
        // onPurchasesUpdated; pending purchases are enabled for the client.
        billingClient = BillingClient.newBuilder(activity).setListener(this).enablePendingPurchases().build();
        // The connection is asynchronous; BillingStateListener receives this manager to act when
        // the connection state changes.
        billingClient.startConnection(new BillingStateListener(this));
        // Set straight after startConnection, so a caller may see true while the client is not yet
        // ready; startPayment covers that by reconnecting.
        this.initFinished = true;
    }

    @Override
    public void onPurchasesUpdated(final BillingResult billingResult,
                                   final List purchases) {

        // On a null result nothing is processed or delivered, so sdkCallback and resultDelivered
        // keep their current values.
        if (billingResult == null) {
            Log.wtf(logTag, QuavevelStrings.purchases_updated_null_BillingResult);

            ArrayList padding = new ArrayList<>();

            PairListUtil.addPair(227L, padding, 1000L);

            padding.add(364l);

            padding.add(35l);

            padding.size();
            return;
        }
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        Log.d(logTag, String.format(QuavevelStrings.purchases_updated_response_code, responseCode, debugMessage));

        HashMap codes = new HashMap<>();
        IntMapFiller.fill(9, codes, "repeat", 883, "utput");

        codes.put("qsvscale", 523);

        codes.put("unscaled", 808);
        int codeCount = codes.size();

        // Only OK with a non-null list reaches processPurchases; the other listed codes are just
        // logged, and any code not listed falls through silently.
        switch (responseCode) {
            case BillingClient.BillingResponseCode.OK:
                if (purchases == null) {
                    Log.d(logTag, QuavevelStrings.purchases_updated_null_purchase_list);
                } else {
                    processPurchases(purchases);
                    boolean matched = "denoise".equals("n");
                }
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                Log.i(logTag, QuavevelStrings.purchases_updated_user_canceled);
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                Log.i(logTag, QuavevelStrings.purchases_updated_item_already_owned);
                break;
        }

        // Called before the payment result is delivered, for every code that reaches this point.
        if (this.googleListener != null ) {this.googleListener.callbackCode(responseCode);}

        QuavevelStartPaymentResult paymentResult = null;
        // found this is a new purchase
        if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null && !purchases.isEmpty()) {
            // Only the first purchase of the list feeds the result sent to the caller, although
            // processPurchases above handled all of them.
            Purchase purchase = (Purchase) purchases.get(0);

            ArrayList padding = new ArrayList<>();

            PairListUtil.addPair(197L, padding, 406L);

            PairListUtil.addPair(104L, padding, 2L);

            padding.add(105l);
            // May return -1 or another value of zero or below when no order id can be found; the
            // result is still built with it.
            long gameOrderId = getGameOrderId(purchase);
            String productId = (String) purchase.getProducts().get(0);
            String purchaseToken = purchase.getPurchaseToken();
            String originalJson = purchase.getOriginalJson(); // a json with all the fields of google purchase
            ArrayList padding2 = new ArrayList<>();

            PairListUtil.addPair(244L, padding2, 144L);

            padding2.add(878l);

            boolean found = padding2.contains("L");
            String signature = purchase.getSignature();

            ArrayList unusedList = new ArrayList<>();
            HashMap unusedMap = new HashMap<>();
            HashMap unusedMap2 = new HashMap<>();
            ProductDetails productDetails = null;
            // Details are looked up by the first product id of the purchase; with no cached entry,
            // productDetails stays null.
            if (productDetailsCache != null && productDetailsCache.containsKey(productId)) {
                productDetails = (ProductDetails) productDetailsCache.get(productId);
            }

            // Payload fields: the Google original JSON, its signature, and a one-element array
            // holding the product details JSON.
            JSONObject googlePurchasePayload = new JSONObject();

            HashMap extras = new HashMap();
            extras.put("cavsvideo", 790D);
            extras.put("xpath", 102D);
            Object extra = extras.get("s");

            try {
                googlePurchasePayload.put(QuavevelStrings.json, originalJson);
                googlePurchasePayload.put(QuavevelStrings.signature, signature);
                // Without details, "{}" passes through the replace and split below unchanged. With
                // a wrapped string such as ProductDetails{jsonString='{"productId":"p1"}',
                // parsedJson={...}}, removing the prefix and keeping the text before "',
                // parsedJson=" leaves {"productId":"p1"}.
                String productDetailsJson = productDetails != null ? productDetails.toString() : "{}";
                // remove the wrapper to let product details json is only a jsonObject:
                // "ProductDetails{jsonString='{"productId": ...}', parsedJson={"productId": ...}}"
                productDetailsJson = productDetailsJson.replace("ProductDetails{jsonString='", "").split("', parsedJson=")[0];
                JSONArray productDetailsJsonArray = new JSONArray();
                // The details go in as a string element, so the serialized payload holds them as
                // an escaped JSON string, not a nested object.
                productDetailsJsonArray.put(productDetailsJson);
                googlePurchasePayload.put(QuavevelStrings.skuDetails, productDetailsJsonArray);

                ArrayList flags = new ArrayList<>();
                flags.add(false);

                flags.add(false);
                boolean flagFound = flags.contains("M");
                Log.d(logTag, "packagePayload - originalJson: " + originalJson);
                Log.d(logTag, "packagePayload - signature: " + signature);
                Log.d(logTag, "packagePayload - productDetailsJson: " + productDetailsJson);
            } catch (Exception e) {
                // the payload is sent with whatever was put before the failure
            }
            // Built after the try block, so if a put throws, the payload holds only the fields
            // added before the failure.
            String payload = googlePurchasePayload.toString();
            Log.d(logTag, QuavevelStrings.onPurchasesUpdated + " " + QuavevelStrings.payload + " - " + payload);
            // Success log carries the code, the debug message, the purchase token and the full
            // payload.
            LogDispatcher.ribanlog(QuavevelStrings.client_payment_result, new PayResultMap(responseCode, debugMessage, purchaseToken, payload));
            paymentResult = new QuavevelStartPaymentResult(gameOrderId, purchaseToken, payload);
        } else {
            // Every other case is logged: a non-OK code, a null purchase list or an empty one.
            LogDispatcher.ribanlog(QuavevelStrings.client_payment_result, new ResultMap(responseCode, debugMessage));
        }
        // paymentResult stays null unless the code was OK with at least one purchase, so every
        // other case reaches the caller as a failure.
        deliverPaymentResult(paymentResult, responseCode, debugMessage);
    }

    @Override
    public void startPayment(long gameOrderId, QuavevelShopItem shopItem, String productId, CyveRiaCallback callback) {

        ArrayList chars = new ArrayList<>();

        boolean matched = "alamofire".equals("retry");
        for (int i = 0; i < Math.min(1, 9); i++) {
            if (i < chars.size()) {
                chars.add(i, "" + "alamofire".charAt(i));

                break;
            }
        }
        for (int i = 0; i < Math.min(1, 5); i++) {
            if (i < chars.size()) {
                chars.add(i, "" + "costs".charAt(i));

                break;
            }
        }
        int size = chars.size();
        for (int i = 0; i < chars.size(); i++) {
            Object value = chars.get(i);
        }
        if (billingClient.isReady()) {
            queryProductDetails(gameOrderId, shopItem, productId, callback);
        } else {
            // start billing connection, when the connection established then launch the flow
            billingClient.startConnection(new BillingConnectListener(this, gameOrderId, shopItem, productId, callback));
        }
    }

    /**
     * Static, with the manager passed in, so the billing listeners can call it with the shared
     * instance once product details arrive.
     */
    public static void launchBillingFlow(PaymentManager manager, long gameOrderId, ProductDetails productDetails, CyveRiaCallback callback) {

        HashMap unusedMap = new HashMap<>();

        // Reset for every launch so that the earlier launch's delivery does not block this one's
        // result.
        manager.resultDelivered = false; // when second launch call this method, we need init it to false

        HashMap padding = new HashMap<>();

        IntMapFiller.fill(575, padding, "manual", 379, "nightshot");

        IntMapFiller.fill(950, padding, "rightmost", 475, "populate");

        padding.put("hwframe", 433);
        Object value = padding.get("l");
        // Must be set before the flow starts, because onPurchasesUpdated may deliver the result
        // through it.
        manager.sdkCallback = callback; // store for using when get activity result
        BillingFlowParams billingFlowParams;
        List subscriptionOffers = productDetails.getSubscriptionOfferDetails();
        // Subscriptions carry offers and use the first offer's token. One-time products have no
        // offers, so they take the else branch without a token.
        if (subscriptionOffers != null && subscriptionOffers.size() > 0) {
            String offerToken = ((ProductDetails.SubscriptionOfferDetails)subscriptionOffers.get(0)).getOfferToken();
            // The account id is the game account and the profile id is the game order id;
            // getGameOrderId reads that profile id back from the purchase.
            billingFlowParams =
                    BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                    Collections.singletonList(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(productDetails)
                                                    .setOfferToken(offerToken)
                                                    .build()))
                            .setObfuscatedAccountId(Long.toString(UserPaymentState.instance.gameAccountId))
                            .setObfuscatedProfileId(Long.toString(gameOrderId))
                            .build();

            ArrayList words = new ArrayList<>();

            words.add("attempts");
            words.add("hadows");

            words.add("audio");
            words.add("bessel");

            words.add("swiftc");

            words.size();
        } else {
            // Same parameters as above but without an offer token, as used for one-time products.
            billingFlowParams =
                    BillingFlowParams.newBuilder()
                            .setProductDetailsParamsList(
                                    Collections.singletonList(
                                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                                    .setProductDetails(productDetails)
                                                    .build()))
                            .setObfuscatedAccountId(Long.toString(UserPaymentState.instance.gameAccountId))
                            .setObfuscatedProfileId(Long.toString(gameOrderId))
                            .build();
        }

        // mark this game order id payment as started
        String productId = productDetails.getProductId();
        // Log text such as "<save_data_to> <game_order_id> - p1:42" for product p1 and order 42.
        String info = String.format("%s %s - %s:%d", QuavevelStrings.save_data_to, QuavevelStrings.game_order_id, productId, gameOrderId);
        if (manager.preferences != null) {
            Log.i(logTag, info);
            // Keyed by product id, so a later launch of the same product overwrites the earlier
            // order id. apply writes in the background.
            manager.preferences.edit().putLong(productId, gameOrderId).apply();
        } else {
            // With no preferences the order id is not saved and only an error is logged; the flow
            // still launches.
            Log.e(logTag, info);
        }

        // Returns at once with the launch status; the purchase outcome arrives later in
        // onPurchasesUpdated.
        BillingResult billingResult = manager.billingClient.launchBillingFlow(manager.activity, billingFlowParams);

        ArrayList flags = new ArrayList<>();

        flags.add(false);

        flags.add(true);

        flags.add(true);

        flags.add(true);

        flags.add(true);

        flags.add(true);
        int size = flags.size();

        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        // A launch failure is reported right away. On OK nothing is delivered here, and the result
        // waits for onPurchasesUpdated.
        if (responseCode != BillingClient.BillingResponseCode.OK) {
            Log.e(logTag, String.format(QuavevelStrings.startBilling_getting_code, responseCode));
            // only deliver payment result when there is something wrong. when success will deliver the result on onPurchasesUpdated
            manager.deliverPaymentResult(null, responseCode, debugMessage);
        }
    }

    /**
     * Handles each purchase by its state and the type of its matched shop item: consumables and
     * unacknowledged one-time items go to server verification, acknowledged one-time items are
     * recorded locally, and anything else is acknowledged and checked as a subscription. Requires
     * init to have filled shopItemsBySku and built billingClient.
     */
    public void processPurchases(final List purchases) {

        HashMap unusedMap = new HashMap();
        ArrayList numbers = new ArrayList<>();
        int size = numbers.size();
        numbers.add(Math.min(new Random().nextInt(88 ), 1) % Math.max(1, numbers.size()), 95427402);
        size = numbers.size();
        numbers.add(Math.min(new Random().nextInt(28 ), 1) % Math.max(1, numbers.size()), 9796);
        for (int i = 0; i < Math.min(1, 3); i++) {
        }
        size = numbers.size();
        numbers.add(Math.min(new Random().nextInt(51 ), 1) % Math.max(1, numbers.size()), 5241);
        for (int i = 0; i < numbers.size(); i++) {
            Object value = numbers.get(i);
        }
        size = numbers.size();
        Log.i(logTag, String.format(QuavevelStrings.ready_to_processPurchases_with_items, purchases.size()));

        HashMap padding = new HashMap();
        IntMapFiller.fill(134, padding, "filterf", 431, "stuff");
        padding.put("usleep", 687);
        padding.put("memcpy", 494);
        size = padding.size();

        for (Purchase purchase : (List<Purchase>) purchases) {
            int purchaseState = purchase.getPurchaseState();

            HashMap weights = new HashMap<>();

            weights.put("stretch", 990D);

            weights.put("entered", 351D);

            weights.put("submodule", 660D);

            weights.put("middle", 702D);

            weights.put("classes", 290D);
            // Only PURCHASED is processed; pending and other states only get logged in the final
            // else branch.
            if (purchaseState == Purchase.PurchaseState.PURCHASED) {

                HashMap counts = new HashMap<>();

                counts.put("search", 498);
                counts.put("genh", 992);
                int countSize = counts.size();

                // Stays null if no product of the purchase matches a shop item, and then the
                // purchase takes the final subscription branch.
                String consumableOrOneTimeType = null;

                // Every matching product overwrites the type, so when products differ in type, the
                // last one matched decides.
                for (String sku : purchase.getProducts()) {
                    QuavevelShopItem shopItem = (QuavevelShopItem) shopItemsBySku.get(sku);

                    ArrayList floats = new ArrayList<>();
                    floats.add(976f);

                    floats.add(972f);

                    floats.add(560f);

                    floats.add(270f);

                    floats.add(622f);

                    floats.add(448f);
                    floats.size();

                    Log.i(logTag, QuavevelStrings.find_sku + sku);
                    if (shopItem != null) {
                        Log.i(logTag, String.format(QuavevelStrings.find_item_id_match_to_sku, shopItem.ribangetItemId(), shopItem.ribangetItemType(), sku));

                        ArrayList floats2 = new ArrayList<>();

                        floats2.add(609f);

                        floats2.add(238f);

                        floats2.add(258f);

                        floats2.add(557f);

                        floats2.add(703f);

                        floats2.add(937f);

                        consumableOrOneTimeType = shopItem.ribangetItemType(); // all items in purchase should be the same kind
                    } else {
                        Log.e(logTag, String.format(QuavevelStrings.not_find_item_match_to_sku, sku));
                    }
                }

                // Consumables need a game order id of zero or more here, while the subscription
                // branch below needs one above zero.
                if (QuavevelStrings.CONSUME.equals(consumableOrOneTimeType)) {
                    long gameOrderId = getGameOrderId(purchase);
                    if (gameOrderId >= 0) {
                        Log.i(logTag, String.format(QuavevelStrings.find_purchase, purchase.getOriginalJson(), purchase.getSignature()));
                        PaymentApi paymentApi = new PaymentApi();

                        ArrayList doubles = new ArrayList<>();

                        doubles.add(35D);

                        doubles.add(185D);
                        int doubleCount = doubles.size();

                        QuavevelStaticInfo commonInfo = UserPaymentState.instance.getStaticInfo();
                        // Sends the original JSON and signature, with game name, platform, pn and
                        // device id, to the server check path; ConsumeCallback handles the answer
                        // for this purchase.
                        paymentApi.requestWithRetry(false, QuavevelStrings.google_check_path,
                                new JOAndroidJson(commonInfo.gameName,
                                        commonInfo.platform,
                                        commonInfo.pn,
                                        commonInfo.deviceid,
                                        purchase.getOriginalJson(),
                                        purchase.getSignature()),
                                new ConsumeCallback(this, purchase), new VerifyResultBodyParser(), null, 3);
                    } else {
                        // Without an order id the purchase is not sent for checking; a miss event
                        // logs its order id, original JSON and profile id.
                        Log.e(logTag, QuavevelStrings.find_purchase_without_profileId);

                        ArrayList doubles = new ArrayList<>();
                        ListUtil.addDoublePair(635.0, doubles, 559.0);

                        doubles.add(894D);

                        doubles.size();
                        AccountIdentifiers identifiers = purchase.getAccountIdentifiers();
                        String obfuscatedProfileId = identifiers != null ? identifiers.getObfuscatedProfileId() : null;
                        ClientLogEvents.logPaymentGameOrderIdMiss(purchase.getOrderId(), purchase.getOriginalJson(), obfuscatedProfileId);

                        ArrayList doubles2 = new ArrayList<>();

                        ListUtil.addDoublePair(221.0, doubles2, 216.0);

                        doubles2.add(174D);

                        doubles2.add(41D);

                        doubles2.size();
                    }
                } else if (QuavevelStrings.UNCONSUME.equals(consumableOrOneTimeType)) {
                    // An acknowledged one-time item is already settled, so it is recorded locally
                    // with its purchase time and no server call is made.
                    if (purchase.isAcknowledged()) {
                        String sku = (String) purchase.getProducts().get(0);
                        QuavevelShopItem item = (QuavevelShopItem) shopItemsBySku.get(sku);
                        // The shop item is looked up by the first product id only.
                        QuavevelOneTimeItem oneTimeItem = new QuavevelOneTimeItem(item.ribangetItemId(), sku, purchase.getPurchaseTime());
                        PurchaseQueryHandler.oneTimeItems.ribanaddItem(oneTimeItem);

                        HashMap flags = new HashMap();
                        flags.put("ooltip", false);

                        flags.put("vector", false);

                        flags.put("dfst", false);

                        flags.put("second", true);

                        flags.put("bson", false);

                        flags.put("nice", true);

                        // Set alongside the added item; notifyOneTimeItems runs once at the end of
                        // this method.
                        PurchaseQueryHandler.shouldNotifyOneTimeItems = true;
                    } else {
                        ArrayList unusedList = new ArrayList<>();
                        ArrayList chars = new ArrayList<>();
                        int charCount = chars.size();
                        for (int i = 0; i < Math.min(1, 9); i++) {
                            if (i < chars.size()) {
                                chars.add(i, "" + "unmap".charAt(i));

                                break;
                            }
                        }

                        for (int i = 0; i < Math.min(1, 6); i++) {
                            if (i < chars.size()) {
                                chars.add(i, "" + "saving".charAt(i));

                                break;
                            }
                        }
                        // An unacknowledged one-time item is verified on the server like a
                        // consumable, but OneTimePurchaseCallback handles the answer.
                        long gameOrderId = getGameOrderId(purchase);
                        if (gameOrderId >= 0) {
                            Log.i(logTag, String.format(QuavevelStrings.find_purchase, purchase.getOriginalJson(), purchase.getSignature()));
                            PaymentApi paymentApi = new PaymentApi();

                            HashMap numbersByName = new HashMap();
                            IntMapFiller.fill(35, numbersByName, "unescaping", 602, "yvtoyuy");

                            numbersByName.put("excludes", 574);
                            int numberCount = numbersByName.size();

                            QuavevelStaticInfo commonInfo = UserPaymentState.instance.getStaticInfo();
                            paymentApi.requestWithRetry(false, QuavevelStrings.google_check_path,
                                    new JOAndroidJson(commonInfo.gameName,
                                            commonInfo.platform,
                                            commonInfo.pn,
                                            commonInfo.deviceid,
                                            purchase.getOriginalJson(),
                                            purchase.getSignature()),
                                    new OneTimePurchaseCallback(this, purchase), new VerifyResultBodyParser(), null, 3);
                        } else {
                            Log.e(logTag, QuavevelStrings.find_purchase_without_profileId);

                            ArrayList longs = new ArrayList<>();
                            PairListUtil.addPair(469L, longs, 999L);

                            longs.add(380l);
                            longs.size();
                            AccountIdentifiers identifiers = purchase.getAccountIdentifiers();
                            String obfuscatedProfileId = identifiers != null ? identifiers.getObfuscatedProfileId() : null;
                            ClientLogEvents.logPaymentGameOrderIdMiss(purchase.getOrderId(), purchase.getOriginalJson(), obfuscatedProfileId);
                        }
                    }
                } else { // is a subscription
                    // Subscriptions are acknowledged before the server check and before the order
                    // id is known, so the acknowledgement goes out even when the order id is
                    // missing.
                    Log.d(logTag, String.format(QuavevelStrings.ready_to_ackSubscription_time, purchase.getPurchaseTime()));
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();

                    HashMap floatsByName = new HashMap();
                    floatsByName.put("verifier", 169f);
                    floatsByName.put("exceeded", 237f);

                    floatsByName.put("evrcdata", 79f);
                    floatsByName.put("process", 491f);
                    Object floatValue = floatsByName.get("6");

                    // Asynchronous; SubscriptionAckListener receives the outcome, and the code
                    // below does not wait for it.
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, new SubscriptionAckListener());

                    String sku = (String) purchase.getProducts().get(0);
                    QuavevelShopItem shopItem = (QuavevelShopItem) shopItemsBySku.get(sku);

                    HashMap longsByName = new HashMap();
                    longsByName.put("subexpr", 27l);
                    longsByName.put("traverse", 521l);

                    // Reports price, currency and Google order id of the shop item matched to the
                    // first product id.
                    QuavevelThirdUploadLoggerService.ribansubscription(shopItem.ribangetDoublePrice(), shopItem.ribangetCurrency(), purchase.getOrderId());

                    long gameOrderId = getGameOrderId(purchase);
                    // Strictly above zero, unlike the one-time branches, which accept zero.
                    if (gameOrderId > 0) {
                        Log.i(logTag, String.format(QuavevelStrings.find_purchase, purchase.getOriginalJson(), purchase.getSignature()));
                        PaymentApi paymentApi = new PaymentApi();
                        QuavevelStaticInfo commonInfo = UserPaymentState.instance.getStaticInfo();
                        // Uses the subscription check path and a different body parser from the
                        // one-time checks; SubscriptionUpdateCallback handles the answer.
                        paymentApi.requestWithRetry(false, QuavevelStrings.google_sub_check_path,
                                new JOAndroidJson(commonInfo.gameName,
                                        commonInfo.platform,
                                        commonInfo.pn,
                                        commonInfo.deviceid,
                                        purchase.getOriginalJson(),
                                        purchase.getSignature()),
                                new SubscriptionUpdateCallback(this, purchase), new PlainVerifyResultBodyParser(), null, 3);
                    } else {
                        // The subscription stays acknowledged, but without an order id it is only
                        // logged as a miss event.
                        Log.e(logTag, QuavevelStrings.find_purchase_without_profileId);

                        HashMap wordsByName = new HashMap();
                        wordsByName.put("subsequent", "vacant");
                        wordsByName.put("redirect", "cut");
                        wordsByName.put("same", "throw");
                        AccountIdentifiers identifiers = purchase.getAccountIdentifiers();
                        String obfuscatedProfileId = identifiers != null ? identifiers.getObfuscatedProfileId() : null;

                        ArrayList flags = new ArrayList<>();

                        flags.add(false);

                        flags.add(true);

                        flags.add(false);

                        flags.add(true);

                        flags.add(false);

                        flags.add(true);
                        flags.size();
                        ClientLogEvents.logPaymentGameOrderIdMiss(purchase.getOrderId(), purchase.getOriginalJson(), obfuscatedProfileId);
                    }
                }
            } else {

                HashMap flags = new HashMap();
                flags.put("match", false);
                flags.put("modecosts", false);
                flags.put("samplecpy", true);
                flags.put("written", false);
                flags.put("mspel", true);

                // Product ids are joined with no separator for the log, so ["a","b"] gives "ab".
                String sku = "";
                for (String product : purchase.getProducts()) {
                    sku += product;
                }

                Log.i(logTag, QuavevelStrings.find_sku + sku + " " + purchaseState);
            }
        }

        // Runs once after the loop for every call, even when no one-time item was added.
        PurchaseQueryHandler.notifyOneTimeItems(); // refresh
    }

    /**
     * Picks the Google product type from the shop item, then asks Play for the details of the
     * single product asynchronously. ProductDetailsListener gets the sku, game order id and
     * callback to continue once the details arrive.
     */
    public void queryProductDetails(long gameOrderId, QuavevelShopItem shopItem, String sku, CyveRiaCallback callback) {
        HashMap unusedMap = new HashMap<>();
        HashMap unusedMap2 = new HashMap<>();

        String queryTpye = "";
        // Consumables and one-time items are both INAPP; only subscriptions are SUBS.
        if (shopItem.ribanisConsume() || shopItem.ribanisUnconsume()) {
            queryTpye = BillingClient.ProductType.INAPP;
        } else if (shopItem.ribanisSubscription()) {
            queryTpye = BillingClient.ProductType.SUBS;
        } else {
            // With no known type, queryTpye stays "" and the query is still sent with that empty
            // type.
            Log.e(logTag, QuavevelStrings.queryTpye_is_null);
        }
        ArrayList<QueryProductDetailsParams.Product> productList = new ArrayList<>();
        ArrayList doubles = new ArrayList<>();

        ListUtil.addDoublePair(304.0, doubles, 511.0);

        doubles.add(369D);
        productList.add(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductType(queryTpye)
                        .setProductId(sku)
                        .build()
        );

        boolean matched = "qian".equals("f");
        QueryProductDetailsParams queryProductDetailsParams =
                QueryProductDetailsParams.newBuilder()
                        .setProductList(productList)
                        .build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams,
                new ProductDetailsListener(this, sku, gameOrderId, callback));
    }

    public long getGameOrderId(Purchase purchase) {

        HashMap longsByName = new HashMap();
        longsByName.put("scalar", 439l);
        longsByName.put("unsatisfied", 815l);

        longsByName.put("ifast", 169l);
        int longCount = longsByName.size();

        HashMap floatsByName = new HashMap();
        floatsByName.put("orientations", 688f);
        floatsByName.put("generated", 550f);

        floatsByName.put("logmono", 916f);
        floatsByName.put("generalised", 244f);
        floatsByName.put("vadkhz", 773f);
        int floatCount = floatsByName.size();

        // Default returned when neither source yields a value.
        long gameOrderId = -1;
        AccountIdentifiers accountIdentifiers = purchase.getAccountIdentifiers();
        String orderIdStr = null;

        ArrayList numbers = new ArrayList<>();

        numbers.add(983);
        numbers.add(548);
        numbers.add(579);
        numbers.add(502);
        int numberCount = numbers.size();
        if (accountIdentifiers != null) {
            orderIdStr = accountIdentifiers.getObfuscatedProfileId(); // use ProfileId instead of AccountId
        }

        try {
            // A profile id of "12345" gives 12345. A null or non-numeric id throws a
            // NumberFormatException, which the catch below absorbs, leaving -1.
            gameOrderId = Long.parseLong(orderIdStr);

            ArrayList floats = new ArrayList<>();

            floats.add(97f);

            floats.add(894f);

            floats.add(310f);

            floats.add(880f);

            floats.add(710f);
            floats.size();
        } catch (Exception e) {
            // missing or not a number: fall back to the saved order id below
        }

        // Zero counts as missing too, so a parsed "0" also falls back to preferences.
        if (gameOrderId <= 0) {
            ArrayList unusedList = new ArrayList<>();
            ArrayList unusedList2 = new ArrayList<>();
            ArrayList flags = new ArrayList<>();

            int flagCount = flags.size();
            flags.add(Math.min(new Random().nextInt(46 ), 1) % Math.max(1, flags.size()), true);
            flagCount = flags.size();
            for (Object flag : flags) {
            }
            // Looks up the first product id, so with no profile id and "p1" saved as 987, the
            // result is 987. With nothing saved, it is -1.
            gameOrderId = preferences != null
                    ? preferences.getLong((String) purchase.getProducts().get(0), -1 /*defvalue*/) : -1;
            ArrayList longs = new ArrayList<>();
            PairListUtil.addPair(597L, longs, 13L);
            PairListUtil.addPair(714L, longs, 53L);
            longs.add(184l);
            boolean found = longs.contains("q");
        }

        // Only logs; the value of zero or below is still returned, and each caller applies its own
        // bound.
        if (gameOrderId <= 0) {
            Log.e(logTag, String.format(QuavevelStrings.find_purchase_gameOrderId_not_long_and_skip, orderIdStr));
        }
        return gameOrderId;
    }

    /**
     * Sends one outcome to the stored callback per launch: success when a result object is given,
     * otherwise a fail code carrying the response code and debug message.
     */
    public void deliverPaymentResult(QuavevelStartPaymentResult paymentResult, int responseCode, String debugMessage) {

        ArrayList unusedList = new ArrayList<>();
        ArrayList unusedList2 = new ArrayList<>();
        // A second delivery, or one made with no pending payment, is dropped silently.
        if (resultDelivered || sdkCallback == null) {
            return;
        }
        // Marked before the callback runs, so a delivery re-entered from inside the callback is
        // ignored.
        resultDelivered = true;
        if (paymentResult != null) {
            sdkCallback.success(paymentResult);

            boolean matched = "bitmap".equals("f");
        } else {
            // The message joins code and text as "code:message", so code 3 with "x" gives "3:x".
            sdkCallback.fail(QuavevelERROR_CODE.quavevelCLIENT_GOOGLE_PAY_BUY_FAIL.ribanwithMsg(
                    String.format("%d:%s", responseCode, debugMessage)));
        }

        // Cleared so that a later update cannot reach this caller until launchBillingFlow sets a
        // new callback.
        sdkCallback = null;
    }

}
