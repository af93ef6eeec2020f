/*
 * Finds the APK Signing Block by scanning the file's tail for the zip end-of-central-directory
 * record. It then follows that record's central directory offset back to the block footer, checks
 * the magic and both size fields, and reads the whole block. parseIdValues walks the block's
 * id-value pairs. read is the shared helper that fills a little-endian buffer from an absolute
 * file position.
 */
package app.channel;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads the APK Signing Block: it sits right before the zip central directory and ends with its size and the
 * magic "APK Sig Block 42"; between the two size fields it holds (uint64 length, uint32 id, value) pairs.
 */
public final class ApkSigningBlockFinder {
    static final long MAGIC_LO = 0x20676953204b5041L, MAGIC_HI = 0x3234206b636f6c42L;
    static final int EOCD_SIZE = 22, EOCD_SIGNATURE = 0x06054b50;

    /** The whole block (little-endian, array-backed) and its offset in the file. */
    public static Pair<ByteBuffer, Long> findSigningBlock(FileChannel apk) throws IOException, ApkSignatureException {
        long size = apk.size();
        // The EOCD record is 22 bytes and may be followed by a comment of up to 65535 bytes, so at
        // most the last 65557 bytes are searched.
        int search = (int) Math.min(size, EOCD_SIZE + 0xffff);
        ByteBuffer tail = read(apk, size - search, search);
        long eocd = -1;
        // Scans backwards from the last possible start; a match also needs its comment length
        // (offset 20) to reach exactly to the file's end, so at i = search - 22 the comment length
        // must be 0.
        for (int i = search - EOCD_SIZE; i >= 0; i--) {
            if (tail.getInt(i) == EOCD_SIGNATURE && (tail.getShort(i + 20) & 0xffff) == search - EOCD_SIZE - i) {
                eocd = i;
                break;
            }
        }
        if (eocd < 0) {
            throw new ApkSignatureException("No zip end of central directory");
        }
        // EOCD offset 16 holds the central directory's start as an unsigned 32-bit value.
        long centralDir = tail.getInt((int) eocd + 16) & 0xffffffffL;
        // The smallest block is 32 bytes: the 8-byte leading size plus the 24-byte footer.
        if (centralDir < 32) {
            throw new ApkSignatureException("No APK Signing Block before the central directory");
        }
        ByteBuffer footer = read(apk, centralDir - 24, 24);
        if (footer.getLong(8) != MAGIC_LO || footer.getLong(16) != MAGIC_HI) {
            throw new ApkSignatureException("No APK Signing Block before the central directory");
        }
        long blockSize = footer.getLong(0);
        // blockSize counts everything after the leading size field, so the block starts blockSize
        // + 8 before the central directory: a centralDir of 4096 and a blockSize of 1000 give an
        // offset of 3088.
        long offset = centralDir - blockSize - 8;
        // Under 24 there is no room for the footer; above Integer.MAX_VALUE - 8 the int length
        // passed to read would overflow.
        if (blockSize < 24 || blockSize > Integer.MAX_VALUE - 8 || offset < 0) {
            throw new ApkSignatureException("APK Signing Block size out of range: " + blockSize);
        }
        ByteBuffer block = read(apk, offset, (int) (blockSize + 8));
        if (block.getLong(0) != blockSize) {
            throw new ApkSignatureException("APK Signing Block sizes differ");
        }
        return Pair.of(block, offset);
    }

    /** Values by id; each value is a slice of the block. */
    public static Map<Integer, ByteBuffer> parseIdValues(ByteBuffer block) throws ApkSignatureException {
        // A duplicate, so the caller's position and limit stay untouched; the pairs lie between
        // the leading size field and the 24-byte footer.
        ByteBuffer pairs = block.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        pairs.position(8).limit(block.capacity() - 24);
        Map<Integer, ByteBuffer> values = new LinkedHashMap<>();
        while (pairs.remaining() >= 8) {
            long length = pairs.getLong();
            // length covers the 4-byte id plus the value, so it must be at least 4 and fit in what
            // remains.
            if (length < 4 || length > pairs.remaining()) {
                throw new ApkSignatureException("Bad APK Signing Block entry length: " + length);
            }
            int id = pairs.getInt();
            // The slice shares the block's content; its limit of length - 4 leaves out the id that
            // was already read.
            ByteBuffer value = pairs.slice();
            value.limit((int) length - 4);
            values.put(id, value);
            pairs.position(pairs.position() + (int) length - 4);
        }
        return values;
    }

    static ByteBuffer read(FileChannel apk, long position, int length) throws IOException {
        ByteBuffer buffer = ByteBuffer.allocate(length).order(ByteOrder.LITTLE_ENDIAN);
        while (buffer.hasRemaining()) {
            // Positional reads leave the channel's own position alone; short reads repeat until
            // the buffer is full, and end of file throws.
            if (apk.read(buffer, position + buffer.position()) < 0) {
                throw new IOException("Unexpected end of file");
            }
        }
        buffer.flip();
        return buffer;
    }
}
