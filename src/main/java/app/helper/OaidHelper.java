/*
 * Binds to the HeyTap OpenID service. Once connected, a worker thread asks the OpenIdInterface
 * proxy for the OAID, passing the package name and the SHA-1 of the signing certificate, and then
 * unbinds. A non-empty answer is stored in oaid and passed to oaidListener only when that listener
 * is a MainActivity.OaidCallback. Each init call binds a new Connection.
 */
package app.helper;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.IBinder;
import android.text.TextUtils;

import java.security.MessageDigest;

import app.analytics.OaidListener;
import app.openid.OpenIdInterface;
import app.util.Logger;

import com.taltedex.toolbox.activity.MainActivity;

/**
 * Reads the OAID from the device's OpenID service (HeyTap) and hands it to the listener of EventAgent.
 */
public final class OaidHelper {
    public static volatile OaidListener oaidListener;
    /**
     * Starts empty and afterwards holds the last non-empty OAID; volatile so other threads see the
     * worker's write.
     */
    public static volatile String oaid = "";

    public static void init(Context context) {
        // An explicit component, so only that package's service is bound.
        Intent intent = new Intent("action.com.heytap.openid.OPEN_ID_SERVICE")
                .setComponent(new ComponentName("com.heytap.openid", "com.heytap.openid.IdentifyService"));
        try {
            // If the service is absent, no connection callback arrives and no OAID is set; runtime
            // errors from binding are only logged.
            context.bindService(intent, new Connection(context), Context.BIND_AUTO_CREATE);
        } catch (RuntimeException e) {
            Logger.error("TurboAgent", "OpenID service: " + e);
        }
    }

    static final class Connection implements ServiceConnection {
        final Context context;

        Connection(Context context) {
            this.context = context;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder binder) {
            if (binder == null) {
                return;
            }
            // The binder call blocks: make it off the main thread, then let the service go.
            new Thread(() -> {
                try {
                    OpenIdInterface.OpenIdStub.OpenIdProxy proxy =
                            (OpenIdInterface.OpenIdStub.OpenIdProxy) OpenIdInterface.OpenIdStub.asInterface(binder);
                    // The answer goes through deliver, which ignores an empty or null id.
                    deliver(proxy.getOaid(context.getPackageName(), signatureSha1(context), "OUID"));
                } catch (Exception e) {
                    Logger.error("TurboAgent", "OpenID: " + e);
                } finally {
                    // Unbinds after both success and failure, so each bind serves one query.
                    context.unbindService(this);
                }
            }, "oaid").start();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    }

    static void deliver(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        oaid = id;
        // A listener of any other type is not called, but the id is still kept in oaid.
        if (oaidListener instanceof MainActivity.OaidCallback) {
            ((MainActivity.OaidCallback) oaidListener).onOaidReceived(id);
        }
    }

    static String signatureSha1(Context context) throws Exception {
        Signature[] signatures = context.getPackageManager()
                .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
        StringBuilder hex = new StringBuilder();
        // Only the first signature is hashed; with no signatures the result is an empty string.
        if (signatures != null && signatures.length > 0) {
            for (byte b : MessageDigest.getInstance("SHA1").digest(signatures[0].toByteArray())) {
                // Two lowercase hex digits per byte, so a SHA-1 gives 40 characters.
                hex.append(String.format("%02x", b));
            }
        }
        return hex.toString();
    }
}
