/*
 * Asks the Android media scanner to index files. It connects as soon as it is constructed and
 * holds one path back until the connection is ready.
 */
package app.core;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanHelper implements MediaScannerConnection.MediaScannerConnectionClient {

		public MediaScannerConnection mScanner;

		public String pendingPath, pendingMime;

		public MediaScanHelper(Context context) {
			mScanner = new MediaScannerConnection(context, this);
			mScanner.connect();
		}

		public void scanFile(String path, String mime) {
			if (mScanner.isConnected()) {
				mScanner.scanFile(path, mime);
			} else {
				// Only one pending request is kept, so a second call made before connecting
				// replaces the first.
				pendingPath = path;
				pendingMime = mime;
			}
		}

		@Override
		public void onMediaScannerConnected() {
			if (pendingPath != null) {
				mScanner.scanFile(pendingPath, pendingMime);
			}
			pendingPath = null;
			pendingMime = null;
		}

		@Override
		public void onScanCompleted(String path, Uri uri) {

		}
	}
