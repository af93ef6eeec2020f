/*
 * Reads raw ID-value entries from an APK's signing block and turns selected ones into strings.
 * readIdValues opens the file read-only, has ApkSigningBlockFinder locate the block and parse its
 * entries into a map, and then closes both handles. readChannelBytes picks entries by ID and
 * copies each buffer's remaining bytes. readChannelStrings decodes those bytes as UTF-8.
 */
package app.channel;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class ChannelReader {
	/**
	 * Returns null when no entries could be read or ids is empty; otherwise it returns one string
	 * per ID, with an empty string for each absent ID.
	 */
	public static String[] readChannelStrings(File file, int[] ids) {
		byte datas[][] = readChannelBytes(file, ids);
		if (datas == null) return null;

		final String[] channels = new String[ids.length];
		try {
			for (int i = 0; i < ids.length; i++) {
				if (datas[i] != null)
					channels[i] = new String(datas[i], "UTF-8");
				else
					channels[i] = "";
			}
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		return channels;
	}

	public static byte[][] readChannelBytes(File file, int[] ids) {
		Map<Integer, ByteBuffer> mIdValues = readIdValues(file);
		if (mIdValues == null || ids.length <= 0) return null;

		// Slots for IDs that are absent from the map stay null.
		final byte[][] channels = new byte[ids.length][];
		for (int i = 0; i < ids.length; i++) {
			int id = ids[i];
			ByteBuffer buf = mIdValues.get(id);
			if (buf != null) {
				channels[i] = copyBufferBytes(buf);
			}
		}

		return channels;
	}

	/**
	 * Copies the bytes between position and limit without moving the buffer's position; the buffer
	 * must be backed by an accessible array, or array() throws.
	 */
	public static byte[] copyBufferBytes(ByteBuffer value) {
		final byte[] buffer = value.array();
		final int offset = value.arrayOffset();
		return Arrays.copyOfRange(buffer, offset + value.position(), offset + value.limit());
	}

	public static Map<Integer, ByteBuffer> readIdValues(File file) {
		RandomAccessFile mApkReadOnly = null;
		FileChannel apk = null;
		Map<Integer, ByteBuffer> mIdValues = null;

		// Any I/O or signature failure leaves the map null, which callers treat as having no
		// entries.
		try {
			mApkReadOnly = new RandomAccessFile(file, "r");

			apk = mApkReadOnly.getChannel();
			Pair<ByteBuffer, Long> signingBlockResult = ApkSigningBlockFinder.findSigningBlock(apk);
			ByteBuffer apkSigningBlock = signingBlockResult.getFirst();

			mIdValues = ApkSigningBlockFinder.parseIdValues(apkSigningBlock);
		} catch (IOException e) {
		} catch (ApkSignatureException e) {
		} finally {
			// The channel is closed before its RandomAccessFile, and failures while closing are
			// ignored.
			if (apk != null) {
				try {
					apk.close();
				} catch (IOException e1) {}
			}
			if (mApkReadOnly != null) {
				try {
					mApkReadOnly.close();
				} catch (IOException e1) {}
			}
		}
		return mIdValues;
	}

}
