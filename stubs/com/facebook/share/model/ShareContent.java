// Stand-in for the Facebook SDK (its share dialog works only through Facebook's app or servers): what a dialog shares.
package com.facebook.share.model;

public abstract class ShareContent {
}
