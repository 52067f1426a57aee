package com.cyveria.ribanfirebase;

public final class R {
    private R() {
    }

    public static final class xml {
        private xml() {
        }

        public static int yp_order = 0x7f150009;
    }
}
