/*
 * Adds nothing to MLModityListenerActivity, so ActivityWatcher's instanceof check skips it as
 * well.
 */
package com.quavevel.core;

public class QTConstUtilActivity extends MLModityListenerActivity {
}
