/*
 * Manages one AppLovin MAX banner view for an ad unit: it creates the MaxAdView lazily, places it
 * in the current activity's content container at a preset edge or at explicit coordinates, and
 * moves it into a new activity when the host changes. The constructor captures screen size, cutout
 * insets and banner size once, then requests the initial placement on the UI thread. The
 * view-changing methods are reached through runOnUiThread. The fields visible, position and bounds
 * hold the last requested placement, which reattach replays after moving the view. As the view's
 * listener, the class logs load, click, expand and revenue events and forwards them to the
 * adapter's banner listener and the attribution instance.
 */
package com.cyveria.ribanmax;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxAdViewAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxAdView;
import com.cyveria.base.AdTypes;
import com.cyveria.base.log.LogEvents;
import com.cyveria.base.ribansdkad.QuavevelAdCallbackInfo;
import com.cyveria.base.ribansdkad.CyveRiaBannerAdListener;
import com.cyveria.base.util.QuavevelStringsNext;
import com.cyveria.ribanandroidsdk.QuavevelAndroidSDK;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

public final class BannerAdapter implements MaxAdViewAdListener, MaxAdRevenueListener {
   // Activities the banner is never moved onto
   public static final List<String> ignoredActivityNames = Arrays.asList(
           "com.facebook.FacebookActivity",
           "com.facebook.CustomTabActivity",
           "com.google.android.gms.auth.api.signin.internal.SignInHubActivity",
           "com.android.billingclient.api.ProxyBillingActivity",
           "com.google.android.gms.ads",
           "com.applovin.adview.AppLovinFullscreenActivity",
           "com.applovin.sdk.AppLovinWebViewActivity",
           "com.applovin.mediation",
           "com.applovin.creative.MaxCreativeDebuggerActivity",
           "com.applovin.creative.MaxCreativeDebuggerDisplayedAdActivity",
           "sg.bigo.ads.ad",
           "sg.bigo.ads.api",
           "sg.bigo.ads.core.mraid.MraidVideoActivity",
           "com.fyber.inneractive.sdk.activities",
           "com.ironsource.sdk.controller",
           "com.mbridge.msdk.interstitial.view.MBInterstitialActivity",
           "com.mbridge.msdk.reward.player.MBRewardVideoActivity",
           "com.mbridge.msdk.activity.MBCommonActivity",
           "com.bytedance.sdk.openadsdk.activity.TT",
           "com.unity3d.services.ads.adunit.AdUnit",
           "com.unity3d.ads.adplayer.FullScreenWebViewDisplay",
           "com.vungle.ads.internal.ui.VungleActivity",
           "com.facebook.ads.AudienceNetworkActivity",
           String.format(QuavevelStringsNext.banner_inter_replace,"Quavevel".toLowerCase())
   );

    /**
     * Current host activity, replaced by reattach; every scheduling method returns early while it
     * is null.
     */
    public Activity activity;
    /**
     * Supplies the banner listener, the AppLovin SDK instance and the mediation type used in
     * callbacks and load logging.
     */
    public QuavevelMaxAdapter adapter;
    public String adUnitId;
    public final String adType;
    /**
     * showOnLoad and defaultPosition are the initial placement, and destroyView restores visible
     * and position to them.
     */
    public boolean showOnLoad;
    public int defaultPosition;

    /**
     * Created lazily by showAtPosition and cleared by destroyView, so null means no banner
     * currently exists.
     */
    public MaxAdView adView;
    /**
     * adSize is the banner's layout size, with width -1 in portrait; screenSize is the full
     * display in pixels. Both are computed once in the constructor.
     */
    public Size adSize, screenSize;


    /**
     * All four components are 255, so the banner background is opaque white.
     */
    public final int backgroundColor;
    public boolean visible;
    /**
     * Last preset position passed to showAtPosition, replayed by reattach when no explicit bounds
     * are stored.
     */
    public int position;
    /**
     * Explicit placement from showAt or applyBounds, stored as left=x, top=y, right=width,
     * bottom=height rather than as edge coordinates; showAtPosition resets it to null so a preset
     * position takes over.
     */
    public RectF bounds;

    /**
     * Display cutout insets from construction time, used only by the two safe positions.
     */
    public Rect safeInsets;
    /**
     * Every field is first set to a default and then overwritten from the arguments.
     */
    public BannerAdapter(Activity activity, QuavevelMaxAdapter adapter, String adUnitId, boolean showOnLoad, int position) {
        this.activity = null;
        this.adapter = null;
        this.adUnitId = null;

        this.showOnLoad = false;
        this.defaultPosition = QuavevelContants.quavevelBANNER_BOTTOM;

        this.screenSize = null;
        this.safeInsets = null;


        this.adType = AdTypes.quavevelAD_TYPE_BANNER;
        this.adView = null;

        this.adSize = null;


        this.backgroundColor = Color.argb(Math.round(255.0F), Math.round(255.0F), Math.round(255.0F), Math.round(255.0F));
        this.visible = false;

        this.position = QuavevelContants.quavevelBANNER_BOTTOM;
        this.bounds = null;


        Log.i("QuavevelMax", String.format(QuavevelStringsNext.ready_to_init_banner, adUnitId));
        this.activity = activity;
        this.adapter = adapter;
        this.adUnitId = adUnitId;
        this.showOnLoad = showOnLoad;
        this.defaultPosition = position;

        this.screenSize = getScreenSize(activity.getApplicationContext());
        // If the decor view is not attached yet, the insets come back as all zeros.
        this.safeInsets = getSafeInsets(activity);
        // Must follow the assignment of this.activity, because getBannerSize reads its dimension
        // resources from the activity.
        this.adSize = getBannerSize(activity.getApplicationContext());

        // Deferred to the UI thread because showAtPosition creates the view and adds it to the
        // content view.
        this.activity.runOnUiThread(() -> scheduleSetVisible(this.showOnLoad, this.defaultPosition));
    }

    /**
     * Moves the existing banner into another activity, unless it is the same activity or one
     * listed in ignoredActivityNames.
     */
    public final void reattach(Activity activity) {
        if (this.activity == activity) {
            return;
        }

        // Matching uses contains on the class name, so an entry that is a package prefix such as
        // com.applovin.mediation excludes every activity whose name contains it.
        for (String ignoredActivityName : ignoredActivityNames) {
            if (activity.getClass().getName().contains(ignoredActivityName)) {
                return;
            }
        }

        this.activity = activity;

        activity.runOnUiThread(() -> {
            ViewGroup contentView = getContentView();

            // Posted to the content view's queue so the move runs after the current UI work;
            // adView is checked here because destroyView may have cleared it in between.
            contentView.post(() -> {
                if (this.adView == null) {
                    return;
                }

                // A view can have only one parent, so it is detached from the old activity's
                // hierarchy before addView.
                ViewGroup adParentView = (ViewGroup) this.adView.getParent();
                if (adParentView != null) {
                    adParentView.removeView(this.adView);
                }

                contentView.addView(this.adView);

                // bounds holds width in right and height in bottom, so this call passes them back
                // in applyBounds' (width, height, x, y) order.
                if (this.bounds != null) {
                    applyBounds(this.bounds.right, this.bounds.bottom, this.bounds.left, this.bounds.top);
                    this.adView.setVisibility(this.visible ? View.VISIBLE : View.GONE);
                } else {
                    // Without explicit bounds the preset position is recomputed in the new
                    // activity.
                    scheduleSetVisible(this.visible, this.position);
                }

                if (this.adView instanceof MaxAdView) {
                    // The ad is reloaded after the move.
                    this.adView.loadAd();
                }
            });
        });
    }

    /**
     * Sets an explicit position and size without changing visibility. Example: applyBounds(320,
     * 50, 0, 100) puts the view at x 0, y 100 with size 320 by 50 and stores bounds (0, 100, 320,
     * 50) for reattach.
     */
    public final void applyBounds(float width, float height, float x, float y) {
        if (this.activity == null) {
            return;
        }

        this.activity.runOnUiThread(() -> {
            if (this.adView == null) {
                return;
            }

            this.adView.setX(x);
            this.adView.setY(y);

            // Width and height are truncated to int pixels; requestLayout is needed because
            // changing the existing LayoutParams in place does not trigger a new layout by itself.
            this.adView.getLayoutParams().width = (int) width;
            this.adView.getLayoutParams().height = (int) height;
            this.adView.requestLayout();

            this.bounds = new RectF(x, y, width, height);
        });
    }

    /**
     * Entry to showAt from any thread; does nothing while no activity is set.
     */
    public final void scheduleShowAt(float x, float y, float width, float height) {
        if (this.activity == null) {
            return;
        }

        this.activity.runOnUiThread(() -> showAt(x, y, width, height));
    }

    @Override
    public final void onAdClicked(final MaxAd ad) {
        Log.d("QuavevelMax", String.format(QuavevelStringsNext.onBannerClicked, this.adType));

        // The listener is optional; without one the click is only logged.
        CyveRiaBannerAdListener cyveRiaBannerAdListener = this.adapter.getCyveRiaBannerAdListener();
        List<Boolean> list = new ArrayList<>();
        list.add(false);
        list.add(false);
        list.add(true);
        list.add(false);
        list.add(true);
        list.add(false);
        String ribanstring = "N";
        list.contains(ribanstring);
        if (cyveRiaBannerAdListener != null) {
            // Converts the MAX ad into the callback info passed to the listener together with this
            // adapter's ad unit id.
            QuavevelAdCallbackInfo adCallbackInfo = AdCallbackInfoFactory.toCallbackInfo(ad);
            List<String> adStrList = new ArrayList<>();
            adStrList.add("revokable");
            adStrList.add("smix");
            adStrList.add("consecutive");
            adStrList.add("godeps");
            adStrList.add("mptoannexb");
            adStrList.size();
            cyveRiaBannerAdListener.onAdClick(this.adUnitId, adCallbackInfo);
        }
    }

    @Override
    public final void onAdCollapsed(final MaxAd ad) {
        Map<String, Integer> map = new HashMap<>();
        Map<String, Long> map1 = new HashMap<>();

        map1.put("cswap", 819L);
        map1.put("destroy", 135L);
        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            map1.put("putbitbuffer", entry.getValue().longValue());
            if (map1.size() > 2)
            {
                break;
            }
        }

        map1.put("asconfUfferSblog", 0L);

        map1.size();

        for (Map.Entry<String, Long> entry: map1.entrySet() ) {
        }
        // A collapse is only logged; no listener callback is made.
        Log.d("QuavevelMax", String.format(QuavevelStringsNext.onAdCollapsed, this.adType));

        Map<String, Long> map2 = new HashMap<>();
        map2.put("amount", 690L);
        map2.put("discuss", 236L);
        map2.put("traditional", 440L);
        map2.put("coordinator", 570L);
    }

    @Override
    public final void onAdDisplayFailed(final MaxAd ad, final MaxError error) {
        // Display failures are only logged, not forwarded.
        Log.d("QuavevelMax", String.format(QuavevelStringsNext.onAdDisplayFailed, this.adType));
    }

    @Override
    public final void onAdDisplayed(final MaxAd ad) {
        Log.d("QuavevelMax", String.format(QuavevelStringsNext.onAdDisplayed, this.adType));
    }

    @Override
    public final void onAdExpanded(final MaxAd ad) {
                 List<List<String>> list = new ArrayList<>();

                Map<String, Integer> map = new HashMap<>();
               map.put("vdrawhelperLhash", 0);
               map.size();



               List<String>  list_s = new ArrayList<>(map.keySet());
               if (list_s.size() > 0)
               {
                   map.get(list_s.get(0));
               }
        Log.d("QuavevelMax", String.format(QuavevelStringsNext.onBannerShow, this.adType));

        // An expanded banner is reported to the listener as an impression through onAdImpress.
        CyveRiaBannerAdListener cyveRiaBannerAdListener = adapter.getCyveRiaBannerAdListener();
        Map<String, Boolean> map1 = new HashMap<>();
        map1.put("significant", true);
        map1.put("dif", true);
        map1.put("php", true);
        map1.size();
        if (cyveRiaBannerAdListener != null) {
            QuavevelAdCallbackInfo adCallbackInfo = AdCallbackInfoFactory.toCallbackInfo(ad);
            Map<String, Long> map2 = new HashMap<>();
            map2.put("headphone", 169L);
            map2.put("displaying", 670L);
            map2.put("expiring", 510L);
            map2.put("transformed", 282L);
            map2.put("sections", 248L);
            cyveRiaBannerAdListener.onAdImpress(this.adUnitId, adCallbackInfo);
        }
    }

    @Override
    public final void onAdHidden(final MaxAd ad) {
        Log.d("QuavevelMax", String.format(QuavevelStringsNext.onAdHidden, this.adType));
        "semantics".equals("j");
    }

    @Override
    public final void onAdLoadFailed(final String adUnitId, final MaxError error) {
        Log.d("QuavevelMax", String.format(QuavevelStringsNext.onBannerFailed, this.adType, error.getCode(), error.getMessage()));
        // The failure is logged locally and as an event with the MAX error code converted to a
        // string; the listener is not notified.
        LogEvents.quavevelLogAdLoadFail(this.adapter.getMediationType(),this.adType,this.adUnitId,Integer.toString(error.getCode()),error.getMessage());
    }

    @Override
    public final void onAdLoaded(final MaxAd ad) {
        Log.d("QuavevelMax", String.format(QuavevelStringsNext.onAdLoaded, this.adType));
        List<String>  stringList = new ArrayList<>();
        stringList.add("compositing");
        stringList.add("digitcount");
        stringList.size();

        // The load event is recorded before the listener is notified and whether or not one is
        // registered.
        LogEvents.quavevelLogAdLoad(this.adapter.getMediationType(),this.adType,this.adUnitId);
        CyveRiaBannerAdListener cyveRiaBannerAdListener = this.adapter.getCyveRiaBannerAdListener();
        List<Boolean> list1 = new ArrayList<>();
        list1.add(true);
        list1.add(false);
        list1.size();
        if (cyveRiaBannerAdListener != null) {
                QuavevelAdCallbackInfo adCallbackInfo = AdCallbackInfoFactory.toCallbackInfo(ad);
                cyveRiaBannerAdListener.onAdLoaded(this.adUnitId, adCallbackInfo);
                List<Float>  stringList1 = new ArrayList<>();
                stringList1.add(649f);
                stringList1.add(518f);
                stringList1.contains("N");
            }
    }

    @Override
    public final void onAdRevenuePaid(final MaxAd ad) {
        List<Double> doubles = new ArrayList<>();

        Map<String, Integer> map = new HashMap<>();
        List<Object> objects = new ArrayList<>();
        Log.i(QuavevelStringsNext.quavevelMAX_LOG_TAG, QuavevelStringsNext.max + "[" + this.adType + "] - " + QuavevelStringsNext.onAdRevenuePaid);
        // Revenue is forwarded only when an attribution instance exists, with the ad wrapped in
        // MaxAdDataMap.
        if(QuavevelAndroidSDK.ribangetAttrInstance()!=null){
            QuavevelAndroidSDK.ribangetAttrInstance().doAdRevenuePaid(new MaxAdDataMap(ad));
        }
    }

    /**
     * Shows the banner at a preset position or hides it by running showAtPosition on the UI
     * thread; runOnUiThread executes at once when already on that thread, which showAt relies on.
     */
    public final void scheduleSetVisible(boolean visible, int position) {



        Map<String, Integer> maplen= new HashMap<>();

        if (this.activity == null) {
            return;
        }

         this.activity.runOnUiThread(() -> showAtPosition(visible, position));
    }

    /**
     * Must run on the UI thread, which scheduleShowAt provides.
     */
    public final void showAt(float x, float y, float width, float height) {
        if (this.adView == null) {
            return;
        }

        // Runs showAtPosition first to create, attach and show the view at the stored preset
        // position, which also clears bounds; the explicit coordinates below then override that
        // placement and set bounds again, so reversing the order would let the preset placement
        // win.
        scheduleSetVisible(true, this.position);

        this.adView.setX(x);
        this.adView.setY(y);
        this.adView.getLayoutParams().width = (int) width;
        this.adView.getLayoutParams().height = (int) height;
        this.adView.setVisibility(View.VISIBLE);
        this.visible = true;
        // Stored in the same x, y, width, height layout as applyBounds, so reattach restores this
        // placement.
        this.bounds = new RectF(x, y, width, height);
    }

    /**
     * Tears down a view on the UI thread: a MaxAdView loses its listener and is destroyed so no
     * more callbacks reach this object, then the view is removed from its parent.
     */
    public final void destroyView(final View view) {
        if (this.activity == null) {
            return;
        }

        this.activity.runOnUiThread(() -> {
            if (view == null) {
                return;
            }

            if (view instanceof MaxAdView) {
                ((MaxAdView) view).setListener(null);
                ((MaxAdView) view).destroy();
            }

            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            // The current banner is dropped too, so the next placement creates and loads a new one.
            if (view == this.adView) {
                this.adView = null;
            }

            // visible and position go back to the construction-time values.
            this.visible = this.showOnLoad;
            this.position = this.defaultPosition;
        });
    }

    /**
     * Builds a banner tied to this adapter's SDK instance and registers this object for both ad
     * and revenue events. In portrait adSize width is -1, which as a FrameLayout width means
     * MATCH_PARENT. The load starts immediately, before the view is attached.
     */
    public final MaxAdView createAdView(final Context context) {
        MaxAdView adView = new MaxAdView(this.adUnitId, this.adapter.ribangetApplovinSdkInstance() , context);
        adView.setRevenueListener(this);
        adView.setListener(this);
        adView.setLayoutParams(new FrameLayout.LayoutParams(this.adSize.getWidth(), this.adSize.getHeight()));
        adView.setBackgroundColor(this.backgroundColor);
        adView.loadAd();
        return adView;
    }

    /**
     * Changes only the current view's color; the backgroundColor field is final, so a view created
     * after destroyView is opaque white again.
     */
    public final void setBackgroundColor(final int backgroundColor) {
        if (this.activity == null) {
            return;
        }

        this.activity.runOnUiThread(() -> {
            if (this.adView == null) {
                return;
            }

            this.adView.setBackgroundColor(backgroundColor);
        });
    }



    /**
     * Must run on the UI thread. Creates the view if needed, then either places and shows it at a
     * preset edge or sets it GONE, which keeps it attached but removes it from layout.
     */
    public final void showAtPosition(boolean visible, int position) {
        if (this.adView == null) {
            // Lazy creation means the first call, whether showing or hiding, also starts the ad
            // load.
            this.adView = createAdView(this.activity.getApplicationContext());
        }

        if (this.adView == null || this.activity == null) {
            return;
        }

        ViewGroup contentView = getContentView();
        if (contentView == null) {
            return;
        }

        float x = 0f;
        float y = 0f;
        if (visible) {
            Context context = this.activity.getApplicationContext();
            List<Integer> list = new ArrayList<>();

            // Landscape banners have a fixed width and are centered with integer division, e.g.
            // screen width 2400 and banner width 728 give x = 836; in portrait x stays 0 and the
            // width matches the parent.
            if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                x = (this.screenSize.getWidth() - this.adSize.getWidth()) / 2;
            }

            // 0: top, 1: bottom, 2: below the top cutout, 3: above the bottom cutout
            switch (position) {
                case QuavevelContants.quavevelBANNER_TOP:
                    y = 0;
                    break;
                case QuavevelContants.quavevelBANNER_BOTTOM:
                    // Measured against the full display height from getRealMetrics. Example:
                    // height 2400 and banner height 150 give y = 2250.
                    y = (float) this.screenSize.getHeight() - this.adSize.getHeight();
                    break;
                case QuavevelContants.quavevelBANNER_TOP_SAFE:
                    y = this.safeInsets.top;
                    break;
                case QuavevelContants.quavevelBANNER_BOTTOM_SAFE:
                    // Like bottom but raised by the bottom cutout inset, e.g. an inset of 80 turns
                    // 2250 into 2170.
                    y = (float) this.screenSize.getHeight() - this.adSize.getHeight() - this.safeInsets.bottom;
                    break;
                // Unknown positions fall back to the top edge.
                default:
                    y = 0f;
            }

            this.adView.setX(x);
            this.adView.setY(y);
            List<Boolean> bools = new ArrayList<>();
            bools.add(false);
            bools.add(false);
            bools.add(false);
            bools.add(true);
            bools.add(true);
            bools.add(false);
            bools.contains("h");
            // Size is reset to adSize because showAt or applyBounds may have changed the
            // LayoutParams.
            this.adView.getLayoutParams().width = this.adSize.getWidth();
            this.adView.getLayoutParams().height = this.adSize.getHeight();

            // Added only when it has no parent, so repeated calls do not add it twice.
            if (this.adView.getParent() == null) {
                contentView.addView(this.adView);

                Map<String, Double> map = new HashMap<>();

                map.put("twopass", 396.0);
                map.put("midequalizer", 295.0);
                map.put("angled", 722.0);
                map.put("proto", 389.0);
                map.put("primality", 928.0);
            }
            this.adView.setVisibility(View.VISIBLE);
        } else {
            this.adView.setVisibility(View.GONE);
        }

        this.visible = visible;
        List<Integer> orders = new ArrayList<>();
        orders.add(892);
        orders.add(392);
        orders.add(179);
        orders.add(608);
        orders.add(158);
        orders.size();
        this.position = position;
        List<Integer> orders_1 = new ArrayList<>();
        orders_1.add(779);
        orders_1.add(880);
        orders_1.add(482);
        orders_1.add(847);
        orders_1.add(316);
        orders_1.size();
        // Clearing bounds makes reattach replay this preset position instead of older explicit
        // coordinates.
        this.bounds = null;
    }

    /**
     * Returns the current activity's android.R.id.content container, which holds the app's layout,
     * or null when no activity is set.
     */
    public final ViewGroup getContentView() {
        Map<String, Double> map = new HashMap<>();
        Map<String, String> letter = new HashMap<>();
        letter.put("capture", "libswresample");
        letter.put("low", "gama");
        letter.put("unpremultiplyyuvForgotCtimestamp", "7851.0");
        letter.put("infFramebuffer", "5051");
       int s=   letter.size();
        List<String> list_keyIte = new ArrayList<String>(letter.keySet());
        for (int i = 0; i < list_keyIte.size();i++) {
           letter.get(list_keyIte.get(i));
            if ( i == (50 - 7)){break;}
        }

        if (this.activity != null) {
            return this.activity.findViewById(android.R.id.content);
        }

        return null;
    }

    /**
     * Orientation is read from the given context, but the dimensions come from this.activity,
     * which must already be set.
     */
    public final Size getBannerSize(final Context context) {
        List<Float> list = new ArrayList<>();
        List<Double> list1 = new ArrayList<>();
        if(context.getResources().getConfiguration().orientation==Configuration.ORIENTATION_LANDSCAPE) {
            // Landscape uses fixed pixel width and height from the banner_width and banner_height
            // dimensions.
            int height = this.activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
            int width = this.activity.getResources().getDimensionPixelSize(R.dimen.banner_width);
            boolean gamenv = "_".equals("globaltem");
            return new Size(width,height);

        }else {
            int height = this.activity.getResources().getDimensionPixelSize(R.dimen.banner_height);
            Map<String, Float> map = new HashMap<String, Float>();

            map.put("sublength", 180.0f);
            map.put("option", 721.0f);
            map.put("composei", 920.0f);
            map.put("mfqe", 838.0f);
            map.put("parameters", 459.0f);

            // Width -1 becomes MATCH_PARENT in createAdView, so portrait banners span the
            // container width.
            return new Size(-1,height);
        }
    }

    /**
     * Real metrics cover the whole display, including the system bar areas, in the rotation
     * current at call time.
     */
    public static Size getScreenSize(final Context context) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(displayMetrics);
        return new Size(displayMetrics.widthPixels, displayMetrics.heightPixels);
    }

    /**
     * Returns the display cutout's safe insets in pixels, or all zeros when the window, its root
     * insets or a cutout is missing.
     */
    public static Rect getSafeInsets(final Activity activity)
    {
        Map<String, Float> map = new HashMap<>();
        List<Float> stringList = new ArrayList<>();
        stringList.size();

        stringList.add(Math.min(new Random().nextInt(74),1) % Math.max(1, stringList.size()), (float) 0);

        for (int white = 0; white < map.keySet().size(); white++){
            stringList.add(map.get(map.keySet().toArray()[white]));
            if (stringList.size() >1){break;}
        }

        for(int white_r = 0; white_r < stringList.size(); white_r++){
            stringList.get(white_r);
        }
        stringList.size();

        Rect insets = new Rect(0, 0, 0, 0);

        String l="3";
        final Map<String, Long> map_a =new HashMap<>();
        map_a.put("donation", 282L);
        map_a.put("filesystem", 702L);

        map_a.get(l);

        final Window window =activity.getWindow();

        List<Integer> top= new ArrayList<>();
        top.add(775);
        top.add(593);
        top.add(415);
        int len=top.size();

        if(window!=null)
        {
            // getRootWindowInsets is null until the decor view is attached to a window, so a call
            // made that early yields zero insets.
            WindowInsets windowInsets = window.getDecorView().getRootWindowInsets();
            if(windowInsets!=null)
            {
                DisplayCutout displayCutout = windowInsets.getDisplayCutout();

                if(displayCutout!=null)
                {
                    insets.left = displayCutout.getSafeInsetLeft();
                    insets.top = displayCutout.getSafeInsetTop();
                    insets.right = displayCutout.getSafeInsetRight();

                    Map<String, Integer> map_b = new HashMap<>();
                    map_b.put("soreserve", 188);
                    map_b.put("ctxidxinc", 997);
                    insets.bottom = displayCutout.getSafeInsetBottom();

                }
            }
        }

        return insets;
    }
}
