package com.cyveria.ribanandroidsdk;

public final class R {
    private R() {
    }
}
