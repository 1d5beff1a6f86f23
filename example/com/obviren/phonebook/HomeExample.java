/*
 * Starts MainActivity under Robolectric against a live server, waits for the home tab's two lists
 * to fill, and prints the three tab labels and the item titles. It then taps the second and third
 * labels and prints whether each tab's view is on screen. The server address comes only from the
 * api.url system property.
 */
package com.obviren.phonebook;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obviren.phonebook.bean.OfficeDataBean;
import com.obviren.phonebook.ui.main.activity.MainActivity;
import com.obviren.phonebook.utils.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The README's run: Robolectric hosts MainActivity against the server whose address -Dapi.url
 * gives, and this prints what the home tab shows, then taps the other two labels.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeExample {

    @Test
    @SuppressWarnings("unchecked")
    public void run() throws InterruptedException {
        // Stores the address under the same "api_url" key that Api.url reads, so every request the
        // tabs send goes to that server instead of the built-in default.
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "api_url", System.getProperty("api.url"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView top = main.findViewById(R.id.rv_fragment_word);
        RecyclerView bottom = main.findViewById(R.id.rv_fragment_first);
        // Network replies come from Api's background thread, so the loop alternates between
        // sleeping and running posted main-looper work until both adapters hold items. It stops
        // after 250 rounds of at least 40 ms, about ten seconds, and prints whatever is there by
        // then.
        for (int i = 0; i < 250 && (top.getAdapter().getItemCount() == 0 || bottom.getAdapter().getItemCount() == 0); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        for (int id : new int[]{R.id.tv_main_home, R.id.tv_main_second, R.id.tv_main_mine}) {
            System.out.print("[" + ((TextView) main.findViewById(id)).getText() + "] ");
        }
        System.out.println();
        for (RecyclerView grid : new RecyclerView[]{top, bottom}) {
            System.out.println("grid:");
            // Both grids are assumed to use a BaseQuickAdapter of OfficeDataBean; another adapter
            // type would fail this cast.
            for (OfficeDataBean video : ((BaseQuickAdapter<OfficeDataBean, ?>) grid.getAdapter()).getData()) {
                System.out.println("  " + video.getTitle());
            }
        }
        main.findViewById(R.id.tv_main_second).performClick();
        // The tab switch is a committed fragment transaction that runs on the main looper, so the
        // looper must be idled before isShown reflects it.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("second tab shown: " + main.findViewById(R.id.rv_fragment_second_top).isShown());
        main.findViewById(R.id.tv_main_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("mine tab shown: " + main.findViewById(R.id.tv_fragment_mine_username).isShown()
                + ", " + ((TextView) main.findViewById(R.id.tv_fragment_mine_username)).getText());
    }
}
