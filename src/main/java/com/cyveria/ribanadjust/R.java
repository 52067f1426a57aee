package com.cyveria.ribanadjust;

public final class R {

    private R() {
    }
}
