/*
 * Rebuilds a UTF-8 string from an int array whose entries were combined with XOR using a single
 * key.
 */
package com.cyveria.base;

import java.nio.charset.StandardCharsets;

public abstract class XorDecoder {

  /** XORs each value with the key and decodes the bytes as UTF-8; the last value is skipped. */
  public static String decodeXor(final int[] xorArray, final int key) {
    // Only the low eight bits of each result are kept, so key 0x141 acts like 0x41. An array of n
    // values gives n - 1 bytes, and an empty array makes the allocation throw
    // NegativeArraySizeException.
    byte[] bytes = new byte[xorArray.length - 1];
    for (int i = 0; i < xorArray.length - 1; i++) {
      bytes[i] = (byte) ((xorArray[i] ^ key) & 0xff);
    }
    return new String(bytes, StandardCharsets.UTF_8);
  }
}
