/*
 * Turns an int array into a UTF-8 string by XORing each element with 0x2C and keeping the low
 * byte. The last element must decode to zero; it ends the loop and is not copied.
 */
package com.cyveria.ribanandroidsdk;

import java.nio.charset.StandardCharsets;

public abstract class XorStringDecoder {

    public static String decodeXor2cString(int[] encString) {
        byte[] bytes = new byte[encString.length - 1];
        bytes[0] = 0;
        for (int i = 0; i < encString.length; ++i) {
            int oneVal = (encString[i] ^ 0x2C) & 0xFF;
            if (oneVal == 0 && i == encString.length - 1) {
                break;
            }
            bytes[i] = (byte) oneVal;
        }
        return new String(bytes, StandardCharsets.UTF_8);
    }
}
