/*
 * Shows a static privacy screen: it only inflates its layout, with no listeners, state or data
 * loading.
 */
package com.taltedex.toolbox;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.bilizs.SOgJCd.R;

public class PrivacyActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
    }
}
