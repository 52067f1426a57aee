/*
 * Central payment session for the SDK. init stores the activity and the static info. Login paths
 * call startConsumeItem to record the account, save and token fields and to start purchase and
 * order consumption. ShopItemsHandler calls onItemsQueried, which rebuilds the catalogue,
 * initialises payment channels, and then either reports the first result to callback or refreshes
 * PaymentManager.shopItemsBySku. Other classes read the fields directly or through the getters.
 */
package com.cyveria.ribanuserpayment;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.cyveria.base.QuavevelNetwork;
import com.cyveria.base.QuavevelStaticInfo;
import com.cyveria.base.userpayment.CyveRiaCallback;
import com.cyveria.base.userpayment.QuavevelShopItem;
import com.cyveria.base.userpayment.QuavevelShopItemResult;
import com.cyveria.base.util.QuavevelStrings;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.ribanuserpayment.inter.PaymentChannel;
import com.cyveria.ribanuserpayment.inter.PayFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * One shared instance holds all payment state in public fields with no locking. Callers on
 * different threads see whatever was written last.
 */
public final class UserPaymentState {
    public static final UserPaymentState instance = new UserPaymentState();
    /**
     * fileName and key are where startConsumeItem saves the token through
     * QuavevelNetwork.ribansaveDiskData.
     */
    public static final String fileName = QuavevelStringsNext.ribanfile_name;
    public static final String key = QuavevelStringsNext.quavevel_key;

    public QuavevelStaticInfo staticInfo;
    /**
     * Null until the first onItemsQueried. After that it holds the rebuilt copy with Google-only
     * method maps, not the server's original.
     */
    public QuavevelShopItemResult shopItemResult = null;

    /**
     * Receives only the first rebuilt shop result, so it must be assigned before the first
     * onItemsQueried to get anything.
     */
    public CyveRiaCallback callback = null;

    /**
     * Maps item id to QuavevelShopItem. Each onItemsQueried replaces it with a new map, so ids
     * missing from the latest result disappear.
     */
    public HashMap itemMap = null;
    /**
     * Session token last passed to startConsumeItem. It is written to disk only when that call's
     * flag is true.
     */
    public String token = null;
    /**
     * -1 means no login has been stored yet. The same applies to saveId below.
     */
    public long gameAccountId = -1L;
    public String saveGameId = null;
    public long saveId = -1L;
    public String loginType = null;
    public boolean itemsReported = false;

    public Activity activity;

    /**
     * Returns the info set by init, or null before init has run.
     */
    public final QuavevelStaticInfo getStaticInfo() {
        new HashMap();
        return staticInfo;
    }

    /**
     * Returns the last rebuilt result, or null before any onItemsQueried.
     */
    public final QuavevelShopItemResult getShopItemResult() {
        new ArrayList();
        new HashMap();
        int charIndex = Math.min(1, new Random().nextInt(28)) % 10;
        Math.min(1, new Random().nextInt(53));
        ("insertion" + "validators".charAt(charIndex)).length();
        return shopItemResult;
    }

    /**
     * Must run before startConsumeItem and onItemsQueried. Both use the stored activity, for the
     * disk write and for payment method init.
     */
    public final void init(Activity activity, QuavevelStaticInfo staticInfo) {
        new ArrayList();
        ArrayList arrayList = new ArrayList();
        arrayList.size();
        arrayList.add(Math.min(new Random().nextInt(30), 1) % Math.max(1, arrayList.size()), Double.valueOf(5921.0d));
        for (int i = 0; i < arrayList.size(); i++) {
            arrayList.get(i);
        }
        arrayList.size();
        // Both assignments overwrite earlier values. Calling init again swaps the activity that
        // later disk writes and channel inits use.
        this.activity = activity;
        "hexdump".equals("H");
        this.staticInfo = staticInfo;
    }

    /**
     * Stores the login details, writes the token to disk only when isTokenChanged is set, then
     * starts the unconsumed-purchase query and posts to ConsumeItemHandler.
     * PurchaseQueryHandler.handler stays null until LooperThread has prepared its looper, so
     * calling this earlier throws NullPointerException.
     */
    public final void startConsumeItem(long gameAccountId, String saveGameId, long saveId, String loginType, String token, boolean
            isTokenChanged) {
        new HashMap();
        new HashMap();
        "siff".equals("corners");
        ("hits" + "siff".charAt(0)).getClass();
        // Assigned before the disk write, so this.token below is always the token just passed in.
        this.gameAccountId = gameAccountId;
        this.saveGameId = saveGameId;
        this.saveId = saveId;
        this.loginType = loginType;
        this.token = token;
        ArrayList arrayList = new ArrayList();
        PairListUtil.addPair(962L, arrayList, 788L);
        PairListUtil.addPair(404L, arrayList, 927L);
        arrayList.add(Long.valueOf(772L));
        arrayList.contains("B");
        // When the flag is false, the fields above still change, but the disk copy keeps whatever
        // token was saved before.
        if (isTokenChanged) {
            // Stored under fileName and key, so the token remains on disk after the process ends.
            QuavevelNetwork.ribansaveDiskData(this.activity, fileName, key, this.token);
            Log.i(QuavevelUserPaymentSDK.logTag, QuavevelStringsNext.save_token_to_disk);
            HashMap hashMap = new HashMap();
            IntMapFiller.fill(317, hashMap, "flag", 248, "filename");
            IntMapFiller.fill(343, hashMap, "refl", 198, "epoch");
            hashMap.put("downsample", 927);
        }
        // Restarts the query schedule from its first, shortest delay.
        PurchaseQueryHandler.handler.startQuery();
        Handler consumeItemHandler = ConsumeItemHandler.handler;
        consumeItemHandler.getClass();
        // The message is empty. ConsumeItemHandler can only get the login details from the fields
        // set above, so they must be assigned before this send.
        Message message = new Message();
        "align".equals("u");
        // Posting, instead of calling handleMessage directly, makes the consume pass run on the
        // main looper after this method returns.
        consumeItemHandler.sendMessage(message);
        Log.d(ConsumeItemHandler.logTag, QuavevelStrings.start_to_consume_item);
        "indevs".equals("7");
    }

    /**
     * Rebuilds every item so that its method map holds only the Google entry, then indexes the
     * items by item id and initialises their payment methods. After that it either refreshes
     * PaymentManager's SKU map or reports the result once to the callback.
     */
    public final void onItemsQueried(QuavevelShopItemResult quavevelShopItemResult) {
        // Collects the rebuilt copies. The incoming result and its items are not modified here.
        ArrayList<QuavevelShopItem> arrayList = new ArrayList<>();
        // The item list and every item's method map must be non-null, because both are
        // dereferenced in this loop.
        for (QuavevelShopItem item : quavevelShopItemResult.ribangetItems()) {
            // An item with no Google entry still gets a map, with the Google key mapped to null.
            String googleItemId = item.ribangetMethodItemMap().get(QuavevelStrings.GOOGLE);
            "character".equals("t");
            HashMap<String, String> hashMap = new HashMap<>();
            // For an item whose map is {GOOGLE: s1, OTHER: x}, the copy's map is {GOOGLE: s1}, and
            // OTHER is dropped.
            hashMap.put(QuavevelStrings.GOOGLE, googleItemId);
            ArrayList fillerList = new ArrayList();
            PairListUtil.addPair(894L, fillerList, 855L);
            fillerList.add(Long.valueOf(334L));
            // The copy keeps every field of the item and replaces only the method map.
            arrayList.add(new QuavevelShopItem(item.ribangetItemId(), item.ribangetItemType(), item.ribangetPrice(), item.ribangetCurrency(), item.ribangetFormattedPrice(), item.ribangetDoublePrice(), item.ribangetUsdPrice(), hashMap));
        }
        // From here on the field holds the Google-only copies, so getShopItemResult, the callback
        // and the channels never see other methods.
        this.shopItemResult = new QuavevelShopItemResult(arrayList);
        itemMap = new HashMap();
        List<QuavevelShopItem> queriedItems = this.shopItemResult.ribangetItems();
        HashMap hashMap2 = new HashMap();
        hashMap2.put("yuvyuv", Double.valueOf(229.0d));
        hashMap2.put("ctx", Double.valueOf(446.0d));
        hashMap2.size();
        // With duplicate item ids, the later item replaces the earlier one.
        for (QuavevelShopItem queriedItem : queriedItems) {
            itemMap.put(queriedItem.ribangetItemId(), queriedItem);
        }
        // May be null if init never ran. It is passed to channel init as it is.
        Activity activity = this.activity;
        QuavevelShopItemResult currentResult = this.shopItemResult;
        new HashMap();
        Iterator<QuavevelShopItem> it = currentResult.ribangetItems().iterator();
        while (it.hasNext()) {
            for (String methodName : it.next().ribangetMethodItemMap().keySet()) {
                // PaymentMethodNames.names is static and only ever added to here, so method names from
                // earlier calls stay in it. Every rebuilt map has the Google key alone.
                PaymentMethodNames.names.add(methodName);
                ArrayList arrayList2 = new ArrayList();
                ListUtil.addDoublePair(799.0d, arrayList2, 774.0d);
                ListUtil.addDoublePair(648.0d, arrayList2, 57.0d);
                arrayList2.add(Double.valueOf(624.0d));
            }
        }
        // Initialise every payment method named by the items that is not initialised yet
        for (String methodName : (HashSet<String>) PaymentMethodNames.names) {
            // The set spans earlier calls, so a channel named only by an older result is still
            // initialised here if its init has not finished.
            PaymentChannel channel = PayFactory.ribangetPay(methodName);
            ArrayList arrayList3 = new ArrayList();
            PairListUtil.addPair(163L, arrayList3, 405L);
            arrayList3.add(Long.valueOf(950L));
            arrayList3.size();
            // Unknown method names give null and are skipped. hasInitFinish keeps init from
            // running twice for the same method.
            if (channel != null && !channel.hasInitFinish()) {
                // Each channel receives the rebuilt result, so its init sees only the Google entry
                // of each item.
                channel.init(activity, currentResult);
            }
        }
        "remux".equals("P");
        // The first call reports to the callback and sets itemsReported. This class never clears it,
        // so later calls only rebuild the SKU map.
        if (this.itemsReported) {
            PaymentManager instance = PaymentManager.INSTANCE;
            QuavevelShopItemResult latestResult = this.shopItemResult;
            instance.getClass();
            new HashMap();
            HashMap<Object, Object> firstMap = new HashMap<>();
            HashMap<Object, Object> secondMap = new HashMap<>();
            ArrayList sourceList = new ArrayList();
            ArrayList arrayList4 = new ArrayList();
            arrayList4.size();
            arrayList4.add(Math.min(new Random().nextInt(61), 1) % Math.max(1, arrayList4.size()), "3886");
            for (Map.Entry<Object, Object> entry : firstMap.entrySet()) {
                arrayList4.add("" + entry.getValue());
                if (arrayList4.size() > 1) {
                    break;
                }
            }
            for (Map.Entry<Object, Object> entry2 : secondMap.entrySet()) {
                arrayList4.add("" + entry2.getValue());
                if (arrayList4.size() > 0) {
                    break;
                }
            }
            int size = sourceList.size();
            for (int i = 0; i < Math.min(1, size); i++) {
                if (i < arrayList4.size()) {
                    arrayList4.add(sourceList.get(i));
                }
            }
            arrayList4.size();
            for (Object next : arrayList4) {
            }
            // The map is replaced rather than cleared, so items missing from the new result drop
            // out.
            instance.shopItemsBySku = new HashMap<>();
            ArrayList arrayList5 = new ArrayList();
            arrayList5.add(Boolean.valueOf(false));
            arrayList5.add(Boolean.valueOf(false));
            arrayList5.add(Boolean.valueOf(false));
            arrayList5.add(Boolean.valueOf(false));
            arrayList5.add(Boolean.valueOf(false));
            arrayList5.add(Boolean.valueOf(true));
            arrayList5.size();
            // Iterates latestResult, the same rebuilt result stored in shopItemResult above.
            Iterator<QuavevelShopItem> itemIterator = latestResult.ribangetItems().iterator();
            while (itemIterator.hasNext()) {
                QuavevelShopItem shopItem = itemIterator.next();
                // The maps were rebuilt with QuavevelStrings.GOOGLE as their only key.
                // PaymentManager.googleTag must name the same string, otherwise every sku is null
                // and nothing is mapped.
                String sku = shopItem.ribangetMethodItemMap().get(PaymentManager.googleTag);
                HashMap hashMap4 = new HashMap();
                hashMap4.put("transit", "wait");
                hashMap4.put("bots", "totals");
                hashMap4.put("superframe", "avci");
                hashMap4.put("transmitted", "getsigctxno");
                hashMap4.put("download", "trailer");
                hashMap4.size();
                Log.i(PaymentManager.logTag, QuavevelStrings.find_item + sku + " " + shopItem.ribangetItemId());
                // Items without a SKU are logged but left out of the map.
                if (sku != null) {
                    // Two items with the same sku keep only the later one. For items A and B both
                    // mapped to s, B ends up under s because put replaces.
                    instance.shopItemsBySku.put(sku, shopItem);
                }
            }
        } else {
            // The callback may be null. itemsReported is set either way, so a callback assigned
            // later never receives this first result.
            CyveRiaCallback cyveRiaCallback = this.callback;
            if (cyveRiaCallback != null) {
                // success receives the stored rebuilt result, the same object that
                // getShopItemResult returns afterwards.
                cyveRiaCallback.success(this.shopItemResult);
            }
            // Set after the callback runs. If success throws, the flag stays false and the next
            // call reports again instead of refreshing.
            this.itemsReported = true;
            ArrayList arrayList6 = new ArrayList();
            arrayList6.add(Float.valueOf(166.0f));
            arrayList6.add(Float.valueOf(267.0f));
            arrayList6.add(Float.valueOf(40.0f));
            arrayList6.add(Float.valueOf(165.0f));
            arrayList6.add(Float.valueOf(865.0f));
            arrayList6.size();
        }
    }
}
