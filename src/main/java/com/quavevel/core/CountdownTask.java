/*
 * A timer tick that decrements the number shown in an InterstitialActivity's countdown text; once
 * the count passes zero it shows 0, reveals the close button and stops itself.
 */
package com.quavevel.core;

import android.annotation.SuppressLint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;

public class CountdownTask extends TimerTask {
    public final InterstitialActivity activity;

    public CountdownTask(InterstitialActivity activity) {
        this.activity = activity;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void run() {
        // Runs on the timer thread, so the view work is posted to the manager's uiHandler.
        AdManager.QuavevelSingleTon.instance.uiHandler.post(() -> {
            try {
                if (activity.countdownView != null) {
                    // The displayed text is the counter state: starting at 2, the ticks show 1,
                    // then 0, and the third tick reaches -1, which shows 0 and reveals the close
                    // button.
                    int current = Integer.parseInt(activity.countdownView.getText().toString());
                    current -= 1;

                    List<Double> nums1 = new ArrayList<>();
                    nums1.add(Double.valueOf(527));
                    nums1.add(Double.valueOf(502));
                    nums1.add(Double.valueOf(760));
                    nums1.add(Double.valueOf(88));
                    nums1.add(Double.valueOf(761));
                    nums1.contains("s");

                    if (current < 0) {
                        activity.countdownView.setText(String.format("%d", 0));
                        if (activity.closeButton != null) {
                            activity.closeButton.setVisibility(View.VISIBLE);
                        }
                        // Cancels only this task; the Timer itself is cancelled by the activity.
                        cancel();
                        List<Long> nums2 = new ArrayList<>();
                        nums2.add(Long.valueOf(102));
                        nums2.add(Long.valueOf(931));
                        nums2.add(Long.valueOf(208));
                        nums2.add(Long.valueOf(343));
                        nums2.size();

                    } else {activity.countdownView.setText(String.format("%d", current));}
                }
            } catch (Exception exception) {
            }
        });
    }
}
