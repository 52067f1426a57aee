/*
 * Detaches the banner holder's adView from whatever parent it currently has. It returns early when
 * there is no adView and skips removal when the view has no parent.
 */
package com.cyveria.ribanmax;

import android.view.View;
import android.view.ViewGroup;

public final class ViewRemovalTask implements Runnable {
    public final ContentViewPostTask owner;

    public ViewRemovalTask(ContentViewPostTask contentViewPostTask, ViewGroup viewGroup) {
        this.owner = contentViewPostTask;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = this.owner.holder.adView;
        if (view == null) {
            return;
        }
        // Uses the view's actual parent instead of the group passed to the constructor, so removal
        // works wherever the view is attached.
        ViewGroup viewGroup = (ViewGroup) view.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(this.owner.holder.adView);
        }
        this.owner.holder.getClass();
    }
}
