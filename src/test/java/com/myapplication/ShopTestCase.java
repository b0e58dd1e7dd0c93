package com.myapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mobile.cover.photo.phonecasemaker.printcover.R;
import com.myapplication.module.splash.SplashActivity;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceHelper;
import standin.backend.BackendServer;

/** Base of the screen tests: the backend stand-in on this machine, the main looper run while the network answers. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestCase {
    protected BackendServer server;

    @Before
    public void startBackend() {
        server = BackendServer.use();
    }

    @After
    public void stopBackend() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (network replies arrive on it); false after about 15 s. */
    protected static boolean waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 430; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return false;
    }

    /** Lets the main looper and the network run for about the given time. */
    protected static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** The next activity that the app started, waiting for it; null if none. */
    protected static Intent nextStarted() {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    protected static String startedClass() {
        Intent next = nextStarted();
        return next == null || next.getComponent() == null ? null : next.getComponent().getClassName();
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Turns the network off; returns what turns it back on. */
    protected static Runnable offline() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        return () -> shadowOf(network).setActiveNetworkInfo(online);
    }

    /** Checks the no-connection dialog is up, then taps its try again. */
    protected static void retry(Activity activity, Runnable backOnline) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shownText(dialog.getWindow().getDecorView()).contains(activity.getString(R.string.check_connection)));
        backOnline.run();
        dialog.findViewById(R.id.btnPositive).performClick();
    }

    /** Answers the image picker that the tap opened with a photo of that size. */
    protected static void pickPhoto(Activity editor, View button, int width, int height) throws Exception {
        button.performClick();
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File file = new File(editor.getCacheDir(), "photo.png");
        Bitmap photo = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }

    /** The screen started once the photo is compressed, captured and uploaded (slower than one waitFor on a busy machine). */
    protected static String startedAfterUpload() {
        Intent[] next = new Intent[1];
        for (int i = 0; i < 3 && next[0] == null; i++) {
            waitFor(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        }
        return next[0] == null ? null : next[0].getComponent().getClassName();
    }

    /** Runs the splash as the app does on start, so that the config from the backend is stored. */
    protected static void storeConfigThroughSplash() {
        Robolectric.buildActivity(SplashActivity.class).setup();
        nextStarted();
    }

    /**
     * Serves the stand-in's config as edit makes it, from a server of this test, and points the app at that
     * server until the returned closer runs.
     */
    protected static AutoCloseable configServedAs(UnaryOperator<String> edit) throws IOException {
        String vir = System.getProperty("backend.vir");
        byte[] config = edit.apply(httpGet(vir + "WebServices/CommonConfig2023_2.php")).getBytes(StandardCharsets.UTF_8);
        HttpServer shop = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        shop.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, config.length);
            exchange.getResponseBody().write(config);
            exchange.close();
        });
        shop.start();
        System.setProperty("backend.vir", "http://127.0.0.1:" + shop.getAddress().getPort() + "/");
        return () -> {
            System.setProperty("backend.vir", vir);
            shop.stop(0);
        };
    }

    /** Registers the number with the backend and keeps the login as the login screen does on success. */
    protected void loggedInAs(String number, String name) {
        String base = System.getProperty("backend.vir") + "WebServices/";
        httpGet(base + "RegisterV2.php?Name=" + encode(name) + "&Number=" + number + "&Address="
                + encode("12 Lake Road, Pune, Maharashtra - 411001") + "&AddressName=" + encode(name)
                + "&AddressNumber=" + number);
        PreferenceHelper.putString("KEY_NUMBER", number);
        PreferenceHelper.putString("USER_DATA", httpGet(base + "GetDetails.php?Number=" + number));
        PreferenceHelper.putBoolean("IS_LOGGED_IN_NEW", true);
    }

    /**
     * Pays for the number's cart lines as the checkout does: the Razorpay order for the number, then its
     * capture after the payment, which turns the lines into orders on the backend.
     */
    protected static void paidFor(String number) {
        String host = System.getProperty("razorpay.host");
        String reply = httpPost(host + "v1/orders", "{\"amount\":49900,\"currency\":\"INR\",\"receipt\":\"" + number
                + "O" + System.currentTimeMillis() + "\"}");
        httpPost(host + "v1/orders/" + reply.replaceAll("(?s).*\"id\"\\s*:\\s*\"([^\"]+)\".*", "$1") + "/capture", "");
    }

    private static String httpPost(String url, String json) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("rzp_test_standin:standin_secret".getBytes(StandardCharsets.ISO_8859_1)));
            try (OutputStream out = connection.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(url, e);
        }
    }

    protected static String httpGet(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            throw new AssertionError(url, e);
        }
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Every text shown under the view, one per line. */
    protected static String shownText(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    protected static String shownText(Activity activity) {
        return shownText(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Lays the list out so that its rows exist, and returns how many items its adapter holds. */
    protected static int itemCount(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }
}
