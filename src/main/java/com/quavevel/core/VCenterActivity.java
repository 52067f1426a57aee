package com.quavevel.core;

public class VCenterActivity extends InterstitialActivity {
}
