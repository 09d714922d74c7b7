package com.zennotro.crichot;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.NetworkDispatcher;
import com.squareup.picasso.PicassoProvider;
import com.sun.net.httpserver.HttpServer;
import com.zennotro.crichot.activitys.Splace_Activity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

/** Shared by the tests and the start: the launch, waiting on the main looper, taps, texts. */
public final class AppTestSupport {

    private AppTestSupport() {
    }

    /** Picasso's provider: Robolectric creates no providers of the manifest. */
    public static void setupPicasso() {
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /**
     * Starts the launcher activity as a user does: answers its storage permission request with
     * the given result and waits for its timer. Returns the splash; its next started activity,
     * if any, is left for the caller.
     */
    public static Splace_Activity launch(int permissionResult) throws InterruptedException {
        Splace_Activity splash = Robolectric.buildActivity(Splace_Activity.class).setup().get();
        shadowOf(splash).getNextStartedActivity();
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        if (permissionResult == PackageManager.PERMISSION_GRANTED) {
            shadowOf(splash.getApplication()).grantPermissions(asked);
        }
        int[] results = new int[asked.length];
        Arrays.fill(results, permissionResult);
        splash.onRequestPermissionsResult(shadowOf(splash).getLastRequestedPermission().requestCode, asked, results);
        idleUntil(() -> shadowOf(splash).peekNextStartedActivity() != null || splash.isFinishing(), 10_000);
        return splash;
    }

    /** Runs the main looper (moving the fake clock) until done holds or the real time runs out. */
    public static boolean idleUntil(BooleanSupplier done, long timeoutMs) throws InterruptedException {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return done.getAsBoolean();
    }

    /** Waits until the list holds count rows, all laid out, and fails when it does not. */
    public static RecyclerView loaded(RecyclerView list, int count) throws InterruptedException {
        assertTrue(idleUntil(() -> itemCount(list) == count && list.getChildCount() == count, 10_000));
        return list;
    }

    /** The activity's fragment of the given type, once the activity has added it. */
    public static <T extends Fragment> T fragment(AppCompatActivity activity, Class<T> type) throws InterruptedException {
        idleUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(type::isInstance), 2000);
        return activity.getSupportFragmentManager().getFragments().stream().filter(type::isInstance).map(type::cast)
                .findFirst().get();
    }

    public static int itemCount(RecyclerView recyclerView) {
        return recyclerView.getAdapter() == null ? 0 : recyclerView.getAdapter().getItemCount();
    }

    /** A finger's tap on the row at the given position, as RecyclerView touch listeners see it. */
    public static void tapRow(RecyclerView recyclerView, int position) {
        View row = recyclerView.getLayoutManager().findViewByPosition(position);
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** The texts of the shown TextViews under view, in screen order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    /** The data file a DataServer serves, as changed by change, swapped in whole so no request reads it half written. */
    public static void changeData(File data, UnaryOperator<String> change) throws IOException {
        File changed = new File(data.getPath() + ".new");
        Files.write(changed.toPath(), change.apply(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8))
                .getBytes(StandardCharsets.UTF_8));
        Files.move(changed.toPath(), data.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.ATOMIC_MOVE);
    }

    /** What the server on this machine answers to url. */
    public static String fetch(String url) throws IOException {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** In the data server's place on this machine, a server that answers every request with body; stop it when done. */
    public static HttpServer answering(String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 80), 0);
        http.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        http.start();
        return http;
    }

    /** The text of the latest toast, which Utility shows as a TextView. */
    public static String toastText() {
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    /** The device as it is with no network: no active connection. */
    public static void offline() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    }

    /** A finger's pull-to-refresh as it ends: the spinner turns on, then the layout's listener runs. */
    public static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        layout.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** How many request-queue network threads are running: each new queue starts four. */
    public static long volleyThreads() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher && t.isAlive()).count();
    }

    /** Taps the home screen's More tab, then its entry of that label. */
    public static void openMoreEntry(Activity home, String entry) throws InterruptedException {
        home.findViewById(R.id.more_ll).performClick();
        idleUntil(() -> home.findViewById(R.id.list_view) != null, 2000);
        ListView entries = home.findViewById(R.id.list_view);
        for (int i = 0; i < entries.getCount(); i++) {
            if (entry.equals(entries.getItemAtPosition(i))) {
                entries.performItemClick(entries.getChildAt(i), i, i);
            }
        }
    }
}
