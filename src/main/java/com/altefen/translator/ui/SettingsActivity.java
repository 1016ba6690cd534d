/*
 * Shows a preference screen under a toolbar, and sends both the back button and the toolbar's
 * navigation click to a relaunch of the app instead of an ordinary finish. The nested fragment
 * builds its preferences from the pref XML resource, and the activity adds it to content_frame on
 * first creation.
 */
package com.altefen.translator.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.PreferenceFragmentCompat;

import com.altefen.ruar.R;

public class SettingsActivity extends AppCompatActivity {

    public static class SettingsFragment extends PreferenceFragmentCompat {
        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            addPreferencesFromResource(R.xml.pref);
        }
    }

    // Relaunches the app's launch activity, clearing the activities above it.
    private void restartApp() {
        Intent intent = getBaseContext().getPackageManager()
                .getLaunchIntentForPackage(getBaseContext().getPackageName());
        // If the launch activity is already in this task, CLEAR_TOP removes the activities above
        // it, this one included, instead of stacking another copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The superclass method is not called, so this activity is not finished here; leaving it
        // relies on the relaunch in restartApp.
        restartApp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_toolbar);

        Toolbar toolbar = findViewById(R.id.toolbar2);
        setSupportActionBar(toolbar);

        toolbar.setLogo(R.drawable.ic_settings_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                restartApp();
            }
        });

        // On recreation the fragment manager restores the SettingsFragment already in content_frame.
        if (savedInstanceState == null) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.content_frame, new SettingsFragment());
            fragmentTransaction.commit();
        }
    }
}
