/*
 * Looks up the activity's content root and posts a ViewRemovalTask to that view. The removal of
 * the banner holder's adView therefore runs on a later pass of the view's message queue rather
 * than inside this run. The content root is obtained through android.R.id.content.
 */
package com.cyveria.ribanmax;

import android.app.Activity;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ContentViewPostTask implements Runnable {
    public final AdManagerBannerAd holder;
    public final Activity activity;

    public ContentViewPostTask(AdManagerBannerAd adManagerBannerAd, Activity activity) {
        this.holder = adManagerBannerAd;
        this.activity = activity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        new ArrayList();
        ViewGroup viewGroup = this.activity.findViewById(android.R.id.content);
        ArrayList arrayList = new ArrayList();
        arrayList.add(402);
        arrayList.add(109);
        arrayList.add(434);
        arrayList.add(817);
        arrayList.add(236);
        arrayList.size();
        viewGroup.post(new ViewRemovalTask(this, viewGroup));
    }
}
