package com.obviren.phonebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obviren.phonebook.api.Api;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.bean.BaseWordListBean;
import com.obviren.phonebook.bean.OfficeDataBean;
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
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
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
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "api_url", server.url());
        // Replies to an earlier test's requests would reach its screens, which share the token.
        drain();
        MyApplication.access_token = "";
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
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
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

    /** The rows a list shows, once it shows at least one. */
    @SuppressWarnings("unchecked")
    protected static List<OfficeDataBean> rows(RecyclerView list) {
        waitFor(() -> list.getAdapter() != null && !((BaseQuickAdapter<OfficeDataBean, ?>) list.getAdapter()).getData().isEmpty());
        return ((BaseQuickAdapter<OfficeDataBean, ?>) list.getAdapter()).getData();
    }

    /** Taps a list's row once it is laid out. */
    protected static void clickRow(RecyclerView list, int position) {
        rows(list);
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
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

    /** Checks that the next started activity is of the given class and returns its intent. */
    protected static Intent started(Class<?> activity) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(activity.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Waits until every request sent so far is answered: the app's requests run one by one. */
    protected static void drain() {
        boolean[] done = {false};
        Api.post("pay/meals", new HashMap<>(), BaseWordListBean.class, null, bean -> done[0] = true);
        waitFor(() -> done[0]);
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
