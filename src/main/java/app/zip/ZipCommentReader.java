/*
 * Reads a string stored at the very end of a file, laid out as text bytes, then a 2-byte
 * little-endian length, then a fixed 8-byte marker. readZipComment checks the marker with
 * endsWithMagic, reads the length with readShortLE, and then decodes the text as UTF-8.
 */
package app.zip;

import java.io.DataInput;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class ZipCommentReader {

	public static final byte[] endMagic = new byte[]{'l', 't', 'l', 'o', 'v', 'e', 'z', 'h'};

	/**
	 * Returns an empty string when the marker or a positive length is missing. It returns null
	 * when reading fails, for example when the file is shorter than the marker and seek is given a
	 * negative position.
	 */
	public static String readZipComment(File file) {
		RandomAccessFile randomAccessFile = null;
		String comment = null;
		try {
			randomAccessFile = new RandomAccessFile(file, "r");
			long randomAccessFileLength = randomAccessFile.length();
			byte[] tmpBuf = new byte[endMagic.length];
			randomAccessFileLength -= endMagic.length;
			randomAccessFile.seek(randomAccessFileLength);
			randomAccessFile.readFully(tmpBuf);
			if (!endsWithMagic(tmpBuf)) {
				return "";
            }
            
			// For a 100-byte file holding a 5-byte text, the marker sits at bytes 92-99, the
			// length at 90-91 and the text at 85-89.
			randomAccessFileLength -= 2;
			randomAccessFile.seek(randomAccessFileLength);
			// The length is read as a signed short, so values above 32767 come out negative and
			// give an empty string.
			int commentLen = readShortLE(randomAccessFile);
			if (commentLen > 0) {
				randomAccessFileLength -= commentLen;
				randomAccessFile.seek(randomAccessFileLength);
				byte[] commentBytes = new byte[commentLen];
				randomAccessFile.readFully(commentBytes);
				comment = new String(commentBytes, "UTF-8");
			} else {
				return "";
            }
		} catch (UnsupportedEncodingException e) { 
			e.printStackTrace();
		} catch (FileNotFoundException e) { 
			e.printStackTrace();
		} catch (IOException e) { 
			e.printStackTrace();
		} catch (Exception e) { 
			e.printStackTrace(); 
		} finally {
			try {
				if (randomAccessFile != null) {
					randomAccessFile.close();
				}
			} catch (IOException e) { 
				e.printStackTrace();
			}
		}
		return comment;
	}

	public static short readShortLE(DataInput in) throws IOException {
		byte[] b = new byte[2];
		in.readFully(b);
		ByteBuffer buffer = ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
		return buffer.getShort(0);
	}

	/**
	 * Rejects a buffer of a different length, then compares it with the marker byte by byte.
	 */
	public static boolean endsWithMagic(byte[] buffer) {
        if (buffer.length != endMagic.length) {
			return false;
		}
        for (int i = 0; i < endMagic.length; i++) {
			if (buffer[i] != endMagic[i]) {
				return false;
            }
        }
		return true;
	}
}
