package com.cyveria.ribanandroidsdk;

import java.nio.charset.StandardCharsets;

public abstract class XorTextCodec {
    // Decodes an XOR-masked code array whose last entry decodes to a terminating zero.
    public static String xorDecode(int[] codes, int key) {
        // Needs at least two entries, with the last one decoding to zero; that terminator is
        // dropped from the output.
        byte[] ret = new byte[codes.length - 1];
        ret[0] = 0;
        for (int i = 0; i < codes.length; i++) {
            // Only the low 8 bits survive, so negative codes and keys work.
            int temp = (codes[i] ^ key) & 0xFF;
            if (temp == 0 && i == codes.length - 1) {
                break;
            } else {
                ret[i] = (byte) temp;
            }
        }
        return new String(ret, StandardCharsets.UTF_8);
    }
}
