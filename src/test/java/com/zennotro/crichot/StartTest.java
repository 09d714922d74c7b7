package com.zennotro.crichot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;

import com.zennotro.crichot.activitys.HomeActivity;
import com.zennotro.crichot.activitys.Splace_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void grantedPermissionsLetTheSplashOpenHome() throws Exception {
        Splace_Activity splash = AppTestSupport.launch(PackageManager.PERMISSION_GRANTED);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(AppTestSupport.idleUntil(splash::isFinishing, 2000));
    }

    @Test
    public void deniedPermissionsCloseTheSplash() throws Exception {
        Splace_Activity splash = AppTestSupport.launch(PackageManager.PERMISSION_DENIED);

        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
