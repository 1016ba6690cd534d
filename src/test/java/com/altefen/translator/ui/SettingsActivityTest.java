/*
 * Checks under Robolectric that SettingsActivity holds a single fragment after recreation, and
 * that both a back press and a click on the toolbar's first child start an intent for the
 * activity's own component with FLAG_ACTIVITY_CLEAR_TOP set.
 */
package com.altefen.translator.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.altefen.ruar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    @Test
    public void opensOnceAndBackAndUpRestartTheApp() {
        // recreate() destroys and rebuilds the activity, so a count of 1 shows the fragment was
        // not added again.
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().recreate().get();
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());

        activity.onBackPressed();
        ((ViewGroup) activity.findViewById(R.id.toolbar2)).getChildAt(0).performClick();
        // Two passes consume the two started intents in order, the back press first, then the
        // toolbar click.
        for (int i = 0; i < 2; i++) {
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(activity.getComponentName(), intent.getComponent());
            assertNotEquals(0, intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }
}
