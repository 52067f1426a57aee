/*
 * Adds nothing to InterstitialActivity, so ActivityWatcher's instanceof check skips it as well.
 */
package com.quavevel.core;

public class OQuavevelActivity extends InterstitialActivity {
}
