package com.cyveria.ribanadjust;

import java.nio.charset.StandardCharsets;

public abstract class XorStringDecoder {

    /**
     * 字符数组解密：XOR掩码解密
     * @param codes 字符数组
     * @return String字符串
     */
    public static String decodeXorString(int[] codes) {
        int xorMask = 0x66;
        byte strContent[] = new byte[codes.length - 1];
        strContent[0] = '\u0000';
        for (int i = 0; i < codes.length; i++) {
            int c = (codes[i] ^ xorMask) & 0xFF;
            if (c == 0 && i == codes.length - 1) {
                break;
            }
            strContent[i] = (byte) c;
        }
        String normalString = new String(strContent, StandardCharsets.UTF_8);
        return normalString;
    }


}
