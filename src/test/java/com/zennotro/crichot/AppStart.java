/*
 * Starts a data server on the sample file, goes through the splash with storage permission granted
 * and into the home screen, and waits for its match list to fill. It then prints the visible texts
 * and saves a screenshot before closing the server.
 */
package com.zennotro.crichot;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zennotro.crichot.activitys.HomeActivity;
import com.zennotro.crichot.activitys.Splace_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import dataserver.DataServer;

/**
 * The program's start (the host's part, not a test): the replacement server on the sample data,
 * then the launcher activity as a user meets it. Prints the texts on screen and writes
 * target/screenshots/home.png. Run: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        DataServer server = DataServer.start(new File("stubs/dataserver/sample.json"));
        try {
            AppTestSupport.setupPicasso();
            // Granting the permission lets the splash's timer run on to its next activity; launch
            // leaves that intent for the next line to read.
            Splace_Activity splash = AppTestSupport.launch(PackageManager.PERMISSION_GRANTED);
            Intent home = shadowOf(splash).getNextStartedActivity();
            // Building the home screen from the splash's own intent passes on whatever extras the
            // splash put in it.
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
            RecyclerView matches = activity.findViewById(R.id.recyclerMatches);
            AppTestSupport.idleUntil(() -> matches.getChildCount() > 0, 15_000);
            // The condition never holds, so this always idles the full two seconds for late
            // responses and images before drawing.
            AppTestSupport.idleUntil(() -> false, 2000);

            View screen = activity.getWindow().getDecorView();
            System.out.println("On screen: " + String.join(" | ", AppTestSupport.texts(screen)));
            // At xhdpi the configured 360 by 640 dp screen is 720 by 1280 pixels, the size this
            // bitmap takes from the decor view.
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(bitmap));
            File png = new File("target/screenshots/home.png");
            png.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            // Closing in finally frees the server even when a wait or the drawing throws.
            server.close();
        }
    }
}
