package com.cyveria.ribanbase;

public final class R {
    private R() {
    }
}
