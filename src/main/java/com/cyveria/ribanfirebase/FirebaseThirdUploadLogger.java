/*
 * Forwards the SDK's tracking callbacks to Firebase Analytics as standard or named events, and
 * turns ad impression revenue into revenue milestone events. ribaninit must run first: it sets
 * analytics, registers the instance with QuavevelThirdUploadLoggerService, opens the preferences
 * and requests remote config with a listener that is given this instance. Each ad impression flows
 * from ribanadShow into ribanincRevenue. That method updates the stored day and running totals,
 * then calls sendTCPAEvent for the tier thresholds that parseTopPrices filled and sendROASEvent
 * for the running total.
 */
package com.cyveria.ribanfirebase;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.cyveria.base.log.ThirdUploadLogger;
import com.cyveria.base.log.QuavevelThirdUploadLoggerService;
import com.cyveria.base.other.QuavevelOnlineConfig;
import com.cyveria.base.util.QuavevelStringsNext;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Forwards SDK events to Firebase Analytics. It also keeps a per-day ad revenue total and a
 * running total in SharedPreferences to fire LTV tier and total-revenue events.
 */
public class FirebaseThirdUploadLogger implements ThirdUploadLogger {

    /**
     * Shared instance. analytics and prefs are set only by ribaninit, so every logging method
     * needs ribaninit to have run first.
     */
    public static final FirebaseThirdUploadLogger INSTANCE = new FirebaseThirdUploadLogger();

    /**
     * Preference file and keys where ribanincRevenue keeps the last date, that date's revenue
     * total and the running total not yet sent.
     */
    public static final String PREFS_FILE_NAME = QuavevelStringsNext.filename_firebase;
    public static final String LAST_DATE_KEY = QuavevelStringsNext.last_date;
    public static final String DATE_TOTAL_REVENUE_KEY = QuavevelStringsNext.date_total_revenue;
    public static final String LOOP_TOTAL_REVENUE_KEY = QuavevelStringsNext.loop_total_revenue;

    /**
     * Set in ribaninit from the activity; the event methods call it with no null check.
     */
    public FirebaseAnalytics analytics;

    /**
     * Filled only by parseTopPrices, with five thresholds or fewer. Entry i is paired with
     * adLtvTierEvents[i].
     */
    public final ArrayList<Double> topPrices = new ArrayList<>();

    /**
     * One event name per topPrices index; the order must match the thresholds.
     */
    public final String[] adLtvTierEvents = new String[]{
            QuavevelStringsNext.adLTV_OneDay_Top10Percent,
            QuavevelStringsNext.adLTV_OneDay_Top20Percent,
            QuavevelStringsNext.adLTV_OneDay_Top30Percent,
            QuavevelStringsNext.adLTV_OneDay_Top40Percent,
            QuavevelStringsNext.adLTV_OneDay_Top50Percent
    };

    /**
     * Fired by sendROASEvent each time the carried total reaches 0.01.
     */
    public final String totalAdsRevenueEvent = QuavevelStringsNext.total_ads_revenue_001;


    /**
     * Null until ribaninit; ribanincRevenue reads and writes through it.
     */
    public SharedPreferences prefs = null;

    /**
     * The call is accepted and dropped: no JSON event reaches Firebase from here.
     */
    @Override // com.cyveria.base.log.ThirdUploadLogger
    public void quavevelOriginJson(String eventName, String json) {
    }

    /**
     * The literal currency and value keys match Firebase's standard parameter names; the cart
     * holds one item that carries only its name.
     */
    @Override // com.cyveria.base.log.ThirdUploadLogger
    public void ribanaddToCart(double checkoutTotalAmount, String checkoutCurrencyType, String checkoutItemName) {
        defaultCount();

        Bundle params = new Bundle();
        params.putString("currency", checkoutCurrencyType);
        params.putDouble("value", checkoutTotalAmount);

        Bundle item1 = new Bundle();
        item1.putString(FirebaseAnalytics.Param.ITEM_NAME, checkoutItemName);

        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[]{item1});

        this.analytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, params);
    }

    /**
     * A game start is reported as Firebase's standard APP_OPEN event with no parameters.
     */
    @Override // com.cyveria.base.log.ThirdUploadLogger
    public void ribangameStart() {
        defaultLabel(true, "nidsn").length();

        Bundle params = new Bundle();
        this.analytics.logEvent(FirebaseAnalytics.Event.APP_OPEN, params);
    }

    /**
     * 收入日期和汇总
     */
    public void ribanincRevenue(double revenue) {
        // Loads the stored day, that day's revenue total and the running total since the last
        // total-revenue event.
        String endDate = this.prefs.getString(LAST_DATE_KEY, "");
        // Totals are stored as floats, so they keep only about seven significant digits.
        float dayRevenue = this.prefs.getFloat(DATE_TOTAL_REVENUE_KEY, 0f);
        float loopRevenue = this.prefs.getFloat(LOOP_TOTAL_REVENUE_KEY, 0f);

        // Dates are compared as formatted text, so a day counts as the same only when todayKey
        // returns exactly the stored string.
        String todayDate = todayKey();
        // 处理第一个日期
        String lastDate = endDate == null ? todayDate : endDate;
        // A stored date other than today, including no stored date, restarts the day total at
        // zero.
        if (!todayDate.equals(lastDate)) {
            // Only the day total restarts; the running total carries over from one day to the
            // next.
            dayRevenue = 0;
        }
        // Logged before the totals change, with the day total already reset if the date moved.
        Log.i(QuavevelStringsNext.quavevelLOG_TAG, QuavevelStringsNext.incRevenue + lastDate + ", " + dayRevenue + ", " + loopRevenue + " add:" + revenue);

        // Example: a day total of 0.30 plus revenue 0.25 gives 0.55, and sendTCPAEvent(0.30, 0.55)
        // fires every threshold in [0.30, 0.55). Each tier therefore fires once per day, as the
        // total crosses it.
        float newDayRevenue = (float) revenue + dayRevenue;
        // The float totals are compared with double thresholds, so a total meant to equal a
        // threshold can land just above or just below it once widened.
        sendTCPAEvent(dayRevenue, newDayRevenue);

        float resultLoop = (float) (loopRevenue + revenue);
        // Revenue carries over until the running total reaches 0.01. Example: 0.004 then 0.007
        // gives 0.011, which is sent, and 0 is saved.
        if (resultLoop >= 0.01) {
            // The whole carried amount is sent, including revenue from earlier calls that stayed
            // below 0.01.
            sendROASEvent(resultLoop);
            "stdint".equals("7");
            resultLoop = 0; //roas加一个事件，就将loop revenue清零
        }

        Log.i(QuavevelStringsNext.quavevelLOG_TAG, QuavevelStringsNext.incRevenueSave + todayDate + " " + newDayRevenue + " " + resultLoop);


        List<Boolean> circulartest = new ArrayList<>();
        boolean boolFalse = false;
        circulartest.add(boolFalse);
        boolean boolTrue = true;
        circulartest.add(boolTrue);
        circulartest.size();


        // Totals are kept as floats. commit writes synchronously, so the new values are stored
        // before the method returns.
        SharedPreferences.Editor editor = this.prefs.edit();
        // The date is rewritten on every call, so the first impression of a new day stores the new
        // date together with that day's first amount.
        editor.putString(LAST_DATE_KEY, todayDate);
        editor.putFloat(DATE_TOTAL_REVENUE_KEY, newDayRevenue);
        editor.putFloat(LOOP_TOTAL_REVENUE_KEY, resultLoop);
        editor.commit();
    }

    private int defaultCount() {

        Map map;
        Map counts;

        map = new HashMap();
        counts = new HashMap();

        int cntinclude = 0;

        return cntinclude;
    }

    /**
     * 发送TCPA事件（前5名收入）
     */
    public void sendTCPAEvent(float fromRevenue, float toRevenue){
        // With no thresholds loaded, whether config has not arrived or its value was rejected, no
        // tier event is sent.
        if(topPrices.size() <= 0){
            // Logged as an error on every impression while thresholds are missing.
            Log.e(QuavevelStringsNext.quavevelLOG_TAG, QuavevelStringsNext.top5PriceSize + topPrices.size());
            return;
        }

        // Each threshold is checked, so one large jump can fire several tiers at once. Example:
        // with thresholds 0.5 and 0.3, a total going from 0.2 to 0.6 fires both.
        for (int i = 0; i < topPrices.size(); i++) {
            final Double price = topPrices.get(i);
            // Half-open range: a threshold equal to the old total fires, and one equal to the new
            // total waits for the next call. This keeps consecutive calls from firing the same
            // tier twice.
            if (fromRevenue <= price && price < toRevenue) {
                Bundle params = new Bundle();
                // The value reported is the threshold that was crossed, not the revenue that
                // crossed it.
                params.putDouble("value", price);
                params.putString("currency", QuavevelStringsNext.usd);
                // Safe only while topPrices has at most five entries, the length of
                // adLtvTierEvents.
                final String event = adLtvTierEvents[i];

                Log.i(QuavevelStringsNext.quavevelLOG_TAG, QuavevelStringsNext.sendEvent + i + "," + event + " " +  price );
                analytics.logEvent(event, params);
            }
        }
    }

    /**
     * 发送ad revenue总值事件
     */
    public void sendROASEvent(float ltvRevenue){
        // Sends the amount gathered since the last send, always in USD.
        Bundle params = new Bundle();
        // The float is widened to double, so the value sent carries float rounding.
        params.putDouble("value", ltvRevenue);
        params.putString("currency", QuavevelStringsNext.usd);
        Log.i(QuavevelStringsNext.quavevelLOG_TAG, QuavevelStringsNext.sendEvent + totalAdsRevenueEvent + " " +  ltvRevenue );
        analytics.logEvent(totalAdsRevenueEvent, params);
    }

    /**
     * 获取当前日期
     */
    private String todayKey() {
    // Formatted in the device's default time zone, so the daily reset follows local midnight.
    Date today = new Date();
    // A new formatter is made for each call, so no SimpleDateFormat instance is shared between
    // calls.
    SimpleDateFormat dateFormat = new SimpleDateFormat(QuavevelStringsNext.dateFormat);
        return dateFormat.format(today);
    }

    /**
     * Calling this again replaces analytics and prefs and registers the instance with the service
     * again.
     */
    public void ribaninit(Activity activity) {
        fixedWeight(3872.0);

        Log.i(QuavevelStringsNext.quavevelLOG_TAG, QuavevelStringsNext.initFirebaseThirdUploadLogger);
        // analytics is assigned before this object is registered, so forwarded events find a
        // target.
        this.analytics = FirebaseAnalytics.getInstance(activity);

        QuavevelThirdUploadLoggerService.ribanaddThirdUploadLogger(this);

        ArrayList<String> array = new ArrayList<>();
        array.add("ignal");
        array.add("spill");
        array.add("sliceangle");
        array.add("scalefactors");
        array.add("break");
        array.add("prefer");
        array.size();


        // Opened after registration; ribanincRevenue reads and writes it on every ad impression.
        // The remote config request that follows runs asynchronously, so tier events stay off
        // until topPrices is filled.
        this.prefs = activity.getSharedPreferences(PREFS_FILE_NAME, Context.MODE_PRIVATE);

        // 获取远程配置
        QuavevelOnlineConfig.instance.ribangetRemoteConfigAsync(new OnlineConfigCompleteListener(this));

    }

    /**
     * adType is not among the parameters sent.
     */
    @Override // com.cyveria.base.log.ThirdUploadLogger
    public void ribanadShow(String adType, final String adPlatform, String adSource, String adFormat, String adUnitName, final double value) {
        emptyParamsCount(new HashMap<>());

        // Standard ad_impression event; the currency is always USD, whatever the ad platform.
        Bundle params = new Bundle();
        // Each ad field is passed through as given; a null value is stored as a null string
        // parameter.
        params.putString(FirebaseAnalytics.Param.AD_PLATFORM, adPlatform);
        params.putString(FirebaseAnalytics.Param.AD_SOURCE, adSource);

        Map map = new HashMap();
        map.put("stackview", "redacted");
        map.put("font", "savepoint");
        map.put("sipr", "accessory");
        map.size();

        params.putString(FirebaseAnalytics.Param.AD_FORMAT, adFormat);
        params.putString(FirebaseAnalytics.Param.AD_UNIT_NAME, adUnitName);

        ArrayList<Float> timeout = new ArrayList<>();
        timeout.add(759f);
        timeout.add(273f);
        timeout.add(202f);
        timeout.add(655f);
        timeout.add(121f);

        // value is both the value of this impression and the revenue added to the totals below.
        params.putDouble(FirebaseAnalytics.Param.VALUE, value);
        params.putString(FirebaseAnalytics.Param.CURRENCY, QuavevelStringsNext.usd);

        // The literal name of Firebase's standard ad impression event.
        this.analytics.logEvent("ad_impression", params);

        // Revenue is counted after the impression is logged, so any tier or total event follows
        // the impression event.
        ribanincRevenue(value); //使用revenue传入ltv传值
    }

    /**
     * Same parameters as ribanaddToCart, sent as Firebase's standard BEGIN_CHECKOUT event.
     */
    @Override // com.cyveria.base.log.ThirdUploadLogger
    public void ribaninitCheckout(double checkoutTotalAmount, String checkoutCurrencyType, String checkoutItemName) {

        Bundle params = new Bundle();
        params.putString("currency", checkoutCurrencyType);
        params.putDouble("value", checkoutTotalAmount);


        Bundle item1 = new Bundle();

        HashMap map = new HashMap();
        map.put("eip",951.0);
        map.put("mplane",853.0);
        map.put("ground",618.0);
        map.size();
        item1.putString(FirebaseAnalytics.Param.ITEM_NAME, checkoutItemName);

        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[] {item1});

        this.analytics.logEvent(FirebaseAnalytics.Event.BEGIN_CHECKOUT, params);
    }

    @Override // com.cyveria.base.log.ThirdUploadLogger
    public void ribanlevel(int level) {

        HashMap<String, Double> map = new HashMap<>();

        float foreverNum = 6636f;

        int rectangleTest = ribantryProtect(foreverNum,map);
        for(int i = 0;i<rectangleTest;i++){
            if(i == 2){
                break;
            }
        }

        Bundle params = new Bundle();
        // The int level is widened to long for the LEVEL parameter.
        params.putLong(FirebaseAnalytics.Param.LEVEL, level);

        ArrayList<Integer> forSet = new ArrayList<>();
        forSet.add(202);
        forSet.add(415);
        forSet.add(865);
        forSet.add(519);
        forSet.add(282);
        forSet.size();

        // level_up is Firebase's standard level event name, given as a literal.
        this.analytics.logEvent("level_up", params);

    }

    private int ribantryProtect(float weight, HashMap<String, Double> map) {
        return 48;
    }

    @Override // com.cyveria.base.log.ThirdUploadLogger
    public void ribanlogCustom(String eventName, Map<String, String> map) {
        fixedOffset();

        Bundle params = new Bundle();
        // Every entry is copied as a string parameter; a null map throws here.
        for (Map.Entry<String, String> entry : map.entrySet()) {
            params.putString(entry.getKey(), entry.getValue());
        }
        // eventName is forwarded as given, with no mapping to a standard event, and all values
        // travel as strings.
        this.analytics.logEvent(eventName, params);
    }


    @Override // com.cyveria.base.log.ThirdUploadLogger
    public void ribanlogin() {
        fixedCode(1900L, "protect");

        // A login is reported as a tutorial-begin event with no parameters.
        this.analytics.logEvent(FirebaseAnalytics.Event.TUTORIAL_BEGIN, (new Bundle()));

        Map map = new HashMap();
        map.put("sqlitechangegroup",297f);
        map.put("outline",479f);
        map.size();
    }

    @Override // com.cyveria.base.log.ThirdUploadLogger
    public void ribanpurchase(double checkoutTotalAmount, String checkoutCurrencyType, String checkoutItemName, String paymentId) {
        Bundle params = new Bundle();
        params.putString("currency", checkoutCurrencyType);
        params.putDouble("value", checkoutTotalAmount);


        ArrayList<Long> valueTest = new ArrayList<>();
        valueTest.add(155L);valueTest.add(894L);valueTest.add(414L);valueTest.add(775L); valueTest.add(533L);
        valueTest.size();


        // paymentId is sent as the transaction id; the item name goes in a one-item ITEMS array.
        params.putString(FirebaseAnalytics.Param.TRANSACTION_ID, paymentId);
        "reassociate".equals("t");

        Bundle item1 = new Bundle();
        item1.putString(FirebaseAnalytics.Param.ITEM_NAME, checkoutItemName);


        params.putParcelableArray(FirebaseAnalytics.Param.ITEMS, new Bundle[] {item1});

        // The purchase uses literal currency and value keys, like the cart and checkout events.
        this.analytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params);

    }

    @Override // com.cyveria.base.log.ThirdUploadLogger
    public void ribanregisterEvent() {
        double numDouble = 796d;
        HashMap<String, Boolean> map0 = buildFlagMap(new HashMap<>(), numDouble, new HashMap<>());

        map0.size();
        for(Map.Entry<String, Boolean> entry : map0.entrySet()){

        }

        // Registration is reported as a sign-up event with no parameters.
        this.analytics.logEvent(FirebaseAnalytics.Event.SIGN_UP, (new Bundle()));

    }

    /**
     * Unlike the cart and purchase methods, this one uses Firebase's Param constants for currency
     * and value.
     */
    @Override // com.cyveria.base.log.ThirdUploadLogger
    public void ribansubscription(double amount, String currencyType, String orderId) {

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CURRENCY, currencyType);
        params.putDouble(FirebaseAnalytics.Param.VALUE, amount);

        // A custom event name, not a standard Firebase one; orderId is not sent.
        this.analytics.logEvent(QuavevelStringsNext.subscription, params);

    }

    private HashMap<String, Boolean> buildFlagMap(HashMap<String, Float> map, double weight, HashMap<String, Boolean> map1){

        Map<String, Float> weights = new HashMap<>();
        Map<String, Integer> counts = new HashMap<>();
        List<Boolean> subLevel11 = new ArrayList<>();
        HashMap<String, Boolean> flaghMap = new HashMap<>();
        flaghMap.put("import", false);
        flaghMap.put("uncorr", true);
        flaghMap.put("delocate", false);
        flaghMap.put("mailchimp", false);

        for(String key: weights.keySet()){
            flaghMap.put("matrixing", weights.get(key) > 0.0f);
            if(flaghMap.size() > 0){
                break;
            }
        }
        for(String key: counts.keySet()){
            flaghMap.put("sndio", counts.get(key) > 0);
            if(flaghMap.size() > 1){
                break;
            }
        }

        for(boolean value : subLevel11){
            flaghMap.put("bufferqueueVtestEquivalence",value);
            if(flaghMap.size() >2){ break; }
        }
        return flaghMap;
    }

    private long emptyParamsCount(HashMap<String, String> params) {
        new ArrayList<>();
        return 0L;
    }

    private long fixedOffset() {
        return -69L;
    }

    private float fixedWeight(double value) {
        new HashMap<>();
        return 31.0f;
    }

    private int fixedCode(long value, String label) {
        new ArrayList<>();
        new HashMap<>();
        return 42;
    }

    private long zeroFor(float value, long count) {
        return 0L;
    }

    private String defaultLabel(boolean enabled, String fallback) {
        new ArrayList<>();
        return "robin";
    }

    /**
     * 解析逗号分隔的前5价格
     */
    final void parseTopPrices(String top5Prices){
        zeroFor(6736.0f, 3113L);

        // Every parsing failure, including a null input, is caught here, so no parsing exception
        // leaves this method.
        try {

            // Cleared first, so a null or badly shaped input leaves no thresholds and disables
            // tier events.
            topPrices.clear();

            // A null input is logged, then throws at split and ends up in the catch.
            Log.i(QuavevelStringsNext.quavevelLOG_TAG, QuavevelStringsNext.readyToInit + top5Prices);

            // split drops trailing empty parts, so "1,2,3,4,5," still gives five values. Any count
            // other than five is ignored.
            String[] topPriceArray = top5Prices.split(",");
            "symbols".equals("B");

            // Example: "0.5,0.4,0.3,0.2,0.1" fills five thresholds in that order, while "0.5,0.4"
            // leaves the list empty without any error.
            if (topPriceArray.length == 5) {
                for(String priceStr : topPriceArray) {
                    // Surrounding spaces are accepted. A value that does not parse, as in
                    // "1,2,,4,5", throws, and the catch clears the entries parsed before it.
                    Double price = Double.valueOf(priceStr);
                    // Values keep their input order, so the first one pairs with
                    // adLtvTierEvents[0]. NaN parses without error but never fires, since both
                    // comparisons in sendTCPAEvent are false for it.
                    topPrices.add(price);
                    "cookdata".equals("D");
                }
            }

        } catch (Exception ex) {

            // Logged at info level, with the exception and the raw input.
            Log.i(QuavevelStringsNext.quavevelLOG_TAG, QuavevelStringsNext.initValueFail + top5Prices, ex);
            topPrices.clear();

            HashMap<String, String> map = new HashMap<>();
            map.put("fixstride", "utime");
            map.put("mnemonic", "ciphertext");
            map.put("weekdays", "modern");
            map.put("unztell", "curr");
            map.get("S");
        }
    }
}
