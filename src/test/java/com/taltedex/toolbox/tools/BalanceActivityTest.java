/*
 * Checks the balance screen. Its sixteen pictures load over the network, one request each, and the
 * amount can be edited through a dialog. An empty amount leaves the dialog open with an error on
 * the input layout. A valid amount closes it and shows the amount with a currency sign.
 */
package com.taltedex.toolbox.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bilizs.SOgJCd.R;
import com.google.android.material.textfield.TextInputLayout;
import com.taltedex.toolbox.Waits;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.stream.IntStream;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class BalanceActivityTest {
    @Test
    public void picturesLoadAndTheAmountCanBeChanged() {
        BalanceActivity a = Robolectric.buildActivity(BalanceActivity.class, new Intent(RuntimeEnvironment.getApplication(), BalanceActivity.class)).setup().get();
        int[] pictures = {R.id.a1, R.id.a2, R.id.sfk, R.id.qb, R.id.xykhd, R.id.lct, R.id.sjcz, R.id.shjf, R.id.qbcz, R.id.csfw, R.id.txgy, R.id.yljk, R.id.cxfw, R.id.hcpjp, R.id.ddcx, R.id.cs};
        // Pictures load asynchronously, so the test polls until every image view has a drawable.
        Waits.until(() -> IntStream.of(pictures).allMatch(id -> ((ImageView) a.findViewById(id)).getDrawable() != null));
        // StandInServer must have recorded exactly 16 requests to the storage host, one for each
        // id in pictures.
        assertEquals(16, StandInServer.requests().stream().filter(r -> r.host().equals("storage.example")).count());

        a.findViewById(R.id.money).performClick();
        // Idling lets the dialog opened by the click appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // With the field empty, the positive button sets an error on the layout and keeps the
        // dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals("请输金额", ((TextInputLayout) dialog.findViewById(R.id.textInputLayout)).getError().toString());
        ((TextView) dialog.findViewById(R.id.textInputEditText)).setText("1000");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After a valid amount, idling runs the dismissal so the dialog is closed and the label
        // updated.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
        assertEquals("￥1000", ((TextView) a.findViewById(R.id.money_a)).getText().toString());
    }
}
