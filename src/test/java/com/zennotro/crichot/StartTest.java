/*
 * Checks how the splash screen reacts to the runtime permission answer: with everything granted it
 * starts home and finishes, with everything denied it finishes without starting anything, with
 * only read storage granted it still starts home, and on SDK 21 it starts home without asking at
 * all.
 */
package com.zennotro.crichot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;

import com.zennotro.crichot.activitys.HomeActivity;
import com.zennotro.crichot.activitys.Splace_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void grantedPermissionsLetTheSplashOpenHome() throws Exception {
        Splace_Activity splash = AppTestSupport.launch(PackageManager.PERMISSION_GRANTED);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Finishing is awaited for up to two seconds, since it may follow the start of home.
        assertTrue(AppTestSupport.idleUntil(splash::isFinishing, 2000));
    }

    @Test
    public void deniedPermissionsCloseTheSplash() throws Exception {
        Splace_Activity splash = AppTestSupport.launch(PackageManager.PERMISSION_DENIED);

        // Checked at once, since a denial finishes the splash without any wait.
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void readPermissionAloneLetsTheSplashOpenHome() throws Exception {
        Splace_Activity splash = Robolectric.buildActivity(Splace_Activity.class).setup().get();
        // Pops any start already recorded during setup, so the start checked below can only come
        // from the answer given next.
        shadowOf(splash).getNextStartedActivity();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        // Read storage is granted on the application shadow as well as in the results, so a later
        // permission check agrees with the answer.
        shadowOf(splash.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        int[] results = new int[asked.length];
        for (int i = 0; i < asked.length; i++) {
            // Each asked permission other than read storage is answered as denied.
            results[i] = asked[i].equals(Manifest.permission.READ_EXTERNAL_STORAGE)
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // Passes back the request code the splash asked with, so the answer is matched to its own
        // request.
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, asked, results);

        assertTrue(AppTestSupport.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 10_000));
        assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void splashOpensHomeOnSdk21WithoutAsking() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK 21 is below API 23, where runtime permission requests began, so the splash should
        // skip asking.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 21);
        try {
            Splace_Activity splash = Robolectric.buildActivity(Splace_Activity.class).setup().get();

            assertTrue(AppTestSupport.idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null, 10_000));
            assertEquals(HomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertNull(shadowOf(splash).getLastRequestedPermission());
        } finally {
            // Restored in finally so later tests see the real SDK level even when an assertion
            // fails.
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
