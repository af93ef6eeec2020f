/*
 * Forwards at once to MainHomeActivity and finishes itself, so the user never sees this screen.
 */
package com.taltedex.toolbox.tools;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.taltedex.toolbox.MainHomeActivity;
import com.taltedex.toolbox.databinding.ActivityAdMainBinding;

public class AdMainActivity extends AppCompatActivity {

    private ActivityAdMainBinding binding;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAdMainBinding.inflate(getLayoutInflater());

        Intent intent = new Intent(getApplicationContext(), MainHomeActivity.class);
        startActivity(intent);
        // Finishing right after starting the next activity removes this one, so back does not
        // return to it.
        AdMainActivity.this.finish();

    }
}
