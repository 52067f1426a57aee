package com.quavevel.core;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utf8Decoder {
    public static String decode(int[] chars, int xorKey, boolean checkUnicode) {
        byte[] rawBytes = new byte[chars.length - 1];
        rawBytes[0] = 0;

        for(int i = 0; i < chars.length; i += 1) {
            int c = (chars[i] ^ xorKey) & 0xFF;
            // The last value must decode to zero; it is dropped, so the output holds one byte
            // fewer than the input.
            if(c == 0 && i == chars.length - 1) continue;
            rawBytes[i] = (byte) c;
        }

        String str = new String(rawBytes, StandardCharsets.UTF_8);
        if(checkUnicode) {
            Matcher matcher = Pattern.compile("(\\\\u(\\p{XDigit}{2,4}))").matcher(str);
            while(matcher.find()) {
                char ch = (char) Integer.parseInt(matcher.group(2),16);
                str = str.replace(matcher.group(1), ch + "");
            }
        }

        return str;
    }
}
