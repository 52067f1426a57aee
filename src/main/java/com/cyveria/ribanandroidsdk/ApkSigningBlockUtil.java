/*
 * Finds the APK Signing Block through a file channel and splits it into ID-value pairs.
 * findCentralDirOffset locates the ZIP End of Central Directory record, findApkSigningBlock checks
 * the footer just before the central directory and reads the block, and findIdValues walks the
 * block's pairs. All reads use absolute offsets, so the channel's position is not changed.
 */
package com.cyveria.ribanandroidsdk;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the APK Signing Block (the block between the ZIP entries and the central directory) and
 * reads its ID-value pairs, all little-endian:
 * size (8) | pairs: length (8), id (4), value (length - 4) | size (8) | magic "APK Sig Block 42" (16).
 */
public abstract class ApkSigningBlockUtil {
    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final long MAGIC_LO = 0x20676953204b5041L;
    private static final long MAGIC_HI = 0x3234206b636f6c42L;

    /** Returns the whole signing block and its offset in the file. */
    public static ObjectPair findApkSigningBlock(FileChannel channel) throws IOException, SdkException {
        long centralDirOffset = findCentralDirOffset(channel);
        // 32 is the smallest possible block: an 8-byte leading size plus the 24-byte footer.
        if (centralDirOffset < 32) {
            throw new SdkException("APK too small for APK Signing Block");
        }
        ByteBuffer footer = read(channel, centralDirOffset - 24, 24);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new SdkException("No APK Signing Block before ZIP Central Directory");
        }
        long sizeInFooter = footer.getLong(0);
        // The stored size leaves out the leading 8-byte field, so it must cover the footer and
        // still fit in an int after 8 is added.
        if (sizeInFooter < footer.capacity() || sizeInFooter > Integer.MAX_VALUE - 8) {
            throw new SdkException("APK Signing Block size out of range: " + sizeInFooter);
        }
        int totalSize = (int) (sizeInFooter + 8);
        // Example: a footer size of 4096 gives 4104 bytes, so a central directory at 100000 puts
        // the block at 95896.
        long blockOffset = centralDirOffset - totalSize;
        if (blockOffset < 0) {
            throw new SdkException("APK Signing Block offset out of range: " + blockOffset);
        }
        ByteBuffer block = read(channel, blockOffset, totalSize);
        if (block.getLong(0) != sizeInFooter) {
            throw new SdkException("APK Signing Block sizes in header and footer do not match");
        }
        return new ObjectPair(block, blockOffset);
    }

    /** Reads the ID-value pairs of a signing block; each value is a slice of the block. */
    public static Map<Integer, ByteBuffer> findIdValues(ByteBuffer apkSigningBlock) throws SdkException {
        ByteBuffer block = apkSigningBlock.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        Map<Integer, ByteBuffer> idValues = new LinkedHashMap<Integer, ByteBuffer>();
        int end = block.capacity() - 24;
        int position = 8;
        while (position < end) {
            if (end - position < 8) {
                throw new SdkException("Insufficient data to read size of pair at " + position);
            }
            long length = block.getLong(position);
            // length covers the 4-byte id plus the value, so it must be at least 4 and must end
            // before the footer.
            if (length < 4 || length > end - position - 8) {
                throw new SdkException("Pair length out of range at " + position + ": " + length);
            }
            int id = block.getInt(position + 8);
            // Example: a pair at 8 with length 10 has its id at 16 and a 6-byte value from 20 to
            // 26, and the next pair starts at 26.
            block.limit(position + 8 + (int) length).position(position + 12);
            idValues.put(id, block.slice());
            // clear restores the full limit, so later absolute reads are not cut off at the end of
            // this slice.
            block.clear();
            position += 8 + (int) length;
        }
        return idValues;
    }

    private static long findCentralDirOffset(FileChannel channel) throws IOException, SdkException {
        long fileSize = channel.size();
        if (fileSize < EOCD_MIN_SIZE) {
            throw new SdkException("APK too small for ZIP End of Central Directory record");
        }
        int searchSize = (int) Math.min(fileSize, EOCD_MIN_SIZE + 0xffff);
        ByteBuffer tail = read(channel, fileSize - searchSize, searchSize);
        for (int i = searchSize - EOCD_MIN_SIZE; i >= 0; i--) {
            // A candidate counts only if its comment length equals the bytes left after it, so the
            // record ends exactly at the end of the file.
            if (tail.getInt(i) == EOCD_SIGNATURE && tail.getShort(i + 20) == searchSize - EOCD_MIN_SIZE - i) {
                // The offset is an unsigned 32-bit field, masked so it cannot turn negative.
                return tail.getInt(i + 16) & 0xffffffffL;
            }
        }
        throw new SdkException("No ZIP End of Central Directory record");
    }

    private static ByteBuffer read(FileChannel channel, long offset, int size) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        channel.read(buffer, offset);
        buffer.clear();
        return buffer;
    }
}
