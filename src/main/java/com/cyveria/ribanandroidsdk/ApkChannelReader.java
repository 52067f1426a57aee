/*
 * Reads the string stored under one fixed ID in an APK file's signing block and decodes it as
 * UTF-8. It returns null on any failure: an unreadable file, no signing block, a missing ID or a
 * decoding error.
 */
package com.cyveria.ribanandroidsdk;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public abstract class ApkChannelReader {

	// 渠道ID
	private static final int CHANNEL_ID = 0x71777777;

	/**
	 * 读取渠道
	 *
	 * @param apk apk文件
	 * @return 渠道号，null 获取失败
	 */
	public static String readApkChannel(File apk) {
		Map<Integer, ByteBuffer> idValues = null;

		RandomAccessFile raf = null;
		FileChannel channel = null;
		try {
			raf = new RandomAccessFile(apk, "r");
			channel = raf.getChannel();
			// An IOException or SdkException thrown here leaves idValues null, so the method
			// returns null.
			ByteBuffer apkSigningBlock = (ByteBuffer) ApkSigningBlockUtil.findApkSigningBlock(channel).first;

			idValues = ApkSigningBlockUtil.findIdValues(apkSigningBlock);
		} catch (IOException e) {
		} catch (SdkException e) {
		} finally {
			// Both the channel and the file are closed in finally, whether or not the block was
			// found.
			if (channel != null) {
				try {
					channel.close();
				} catch (IOException e) {
				}
			}
			if (raf != null) {
				try {
					raf.close();
				} catch (IOException e) {
				}
			}
		}

		byte[] value = null;
		if (idValues != null) {
			ByteBuffer bufferValue = idValues.get(CHANNEL_ID);
			if (bufferValue != null) {
				// Copies only the bytes from position to limit, shifted by arrayOffset. This keeps
				// the result correct when the buffer is a slice of a larger backing array.
				value = Arrays.copyOfRange(bufferValue.array(), bufferValue.arrayOffset() + bufferValue.position(), bufferValue.arrayOffset() + bufferValue.limit());
			}
		}

		if (value == null) {
			return null;
		}

		try {
			return new String(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return null;
	}

}
