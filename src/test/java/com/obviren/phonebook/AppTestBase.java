package com.obviren.phonebook;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.global.MyApplication;
import com.obviren.phonebook.utils.PreferenceUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Runs the app under Robolectric against the server stand-in with its shipped data, the app's
 * server-address setting pointed at it, logged out.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StubServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StubServer.start(0, new File("stubs/server/data.json"));
        }
    }

    @Before
    public void pointAtServer() {
        server.setVip("demo", false);
        MyApplication.access_token = "";
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "api_url", server.url());
    }

    @After
    public void idleClicks() {
        // ButterKnife's debouncer re-enables clicks from a runnable on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, at most ten seconds. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Clicks a view and lets the main looper run. */
    protected static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs the shipped user in through the server, as LoginActivity stores it. */
    protected static String logIn(boolean vip) throws Exception {
        server.setVip("demo", vip);
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + "user/login").openConnection();
        connection.setDoOutput(true);
        connection.getOutputStream().write("userName=demo&password=123456".getBytes(StandardCharsets.UTF_8));
        String token;
        try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
            token = new Gson().fromJson(reader, BaseDataListBean.class).getData().getToken();
        }
        MyApplication.access_token = token;
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "token", token);
        return token;
    }

    /** The activity that the last startActivity opened. */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
