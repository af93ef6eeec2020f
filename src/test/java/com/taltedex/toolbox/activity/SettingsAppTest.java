/*
 * Checks the settings screen's switches, its stored preference values, and the option that deletes
 * a game config file. A test content provider serves a folder under the app's external cache as
 * shared storage. The package manager is told that this provider answers the documents-provider
 * interface, so the screen works against it. Each test must call open() first, since it sets the
 * storage root and registers the provider before building the activity.
 */
package com.taltedex.toolbox.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bilizs.SOgJCd.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class SettingsAppTest {
    /**
     * The test provider registers under the external storage documents authority, so document URIs
     * built for that authority reach it.
     */
    private static final String AUTHORITY = "com.android.externalstorage.documents";
    /**
     * Path of the game config relative to the storage root. The second test creates this file and
     * expects it to be gone.
     */
    private static final String CONFIG = "Android/data/com.tencent.tmgp.pubgmhd/files/UE4Game/ShadowTrackerExtra/ShadowTrackerExtra/Saved/Config/Android/EnjoyCJZC.ini";
    private final Context app = RuntimeEnvironment.getApplication();

    /** The phone's shared storage as the system's documents provider shows it, over a folder of the test. */
    public static class Storage extends ContentProvider {
        /**
         * Static because the framework creates the provider instance; open() sets it before
         * registering the provider.
         */
        static File root;

        /**
         * Removes the "primary:" prefix from the document id and collapses doubled slashes. For
         * example, "primary:Android//x.ini" becomes root/Android/x.ini.
         */
        static File file(Uri uri) {
            return new File(root, DocumentsContract.getDocumentId(uri).replace("primary:", "").replace("//", "/"));
        }

        @Override public boolean onCreate() { return true; }

        @Override
        public Cursor query(Uri uri, String[] columns, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(columns);
            // Returns one row when the file exists and none when it does not. The value is
            // "text/plain" when the first requested column is the MIME type, and "id" otherwise.
            if (file(uri).exists()) c.addRow(new Object[]{columns[0].equals(DocumentsContract.Document.COLUMN_MIME_TYPE) ? "text/plain" : "id"});
            return c;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            // Deletion arrives as a call() with this method name, and the target URI is taken from
            // the extras. Every other method returns an empty bundle.
            if (method.equals("android:deleteDocument")) file(extras.getParcelable(DocumentsContract.EXTRA_URI)).delete();
            return new Bundle();
        }

        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Order matters: set the root, register the provider, and add the resolve info so provider
     * queries find the authority. Only then is the activity built.
     */
    private SettingsApp open() throws Exception {
        Storage.root = app.getExternalCacheDir();
        Robolectric.setupContentProvider(Storage.class, AUTHORITY);
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = AUTHORITY;
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), info);
        return Robolectric.buildActivity(SettingsApp.class, new Intent(app, SettingsApp.class)).setup().get();
    }

    @Test
    public void switchesFlipTheStoredSettings() throws Exception {
        SettingsApp a = open();
        CompoundButton notice = a.findViewById(R.id.switch1), update = a.findViewById(R.id.switch2);
        // Both switches start on. Their stored values are the strings "1" and "0", not booleans.
        assertTrue(notice.isChecked() && update.isChecked());
        notice.performClick();
        assertEquals("0", SettingsApp.sp.getString("AppSetNoticeSwitch", "1"));
        update.performClick();
        // Two clicks return the switch to its original state, so "1" is stored again.
        update.performClick();
        assertEquals("1", SettingsApp.sp.getString("AppSetUpdateSwitch", "1"));
    }

    @Test
    public void confirmingDeletesTheGameConfigAndItCannotBeTurnedOff() throws Exception {
        File config = new File(app.getExternalCacheDir(), CONFIG);
        // The file exists before open(), so the screen starts with it in place and the option off.
        config.getParentFile().mkdirs();
        assertTrue(config.createNewFile());
        SettingsApp a = open();
        CompoundButton option = a.findViewById(R.id.switch3);
        assertFalse(option.isChecked());

        option.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您确定要开启吗", ((TextView) confirm.findViewById(android.R.id.message)).getText().toString());
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs any work the positive button posted, before the file and
        // switch are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(config.exists());
        assertTrue(option.isChecked());

        // A second click leaves the switch on and shows a hint dialog instead of turning it off.
        option.performClick();
        assertTrue(option.isChecked());
        TextView hint = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("如需要关闭请重置画质\n\n不懂请无视次选项", hint.getText().toString());
    }
}
