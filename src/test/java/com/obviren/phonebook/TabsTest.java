/*
 * Robolectric tests that drive MainActivity and the screens its tabs open. They act through view
 * clicks, then check which tab fragment is visible, which activity each click starts and the
 * extras in its intent, plus toasts, a dialog and file-picker results. Each test sets login state
 * through logIn, which returns the token. It reads that state back from the static
 * MyApplication.access_token and the "token" preference. Several tests show one control leading to
 * different screens depending on that state.
 */
package com.obviren.phonebook;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obviren.phonebook.bean.OfficeDataBean;
import com.obviren.phonebook.global.MyApplication;
import com.obviren.phonebook.ui.main.activity.HomeOldChessActivity;
import com.obviren.phonebook.ui.main.activity.MainActivity;
import com.obviren.phonebook.ui.main.activity.NewsPdfActivity;
import com.obviren.phonebook.ui.main.activity.PlayListActivity;
import com.obviren.phonebook.ui.main.activity.VideoStudyActivity;
import com.obviren.phonebook.ui.main.fragment.HomeFragment;
import com.obviren.phonebook.ui.main.fragment.MineFragment;
import com.obviren.phonebook.ui.main.fragment.SecondFragment;
import com.obviren.phonebook.ui.mine.activity.ContactActivity;
import com.obviren.phonebook.ui.mine.activity.LoginActivity;
import com.obviren.phonebook.ui.mine.activity.MyVipInfoActivity;
import com.obviren.phonebook.ui.mine.activity.PrivateFileWebActivity;
import com.obviren.phonebook.ui.mine.activity.QuestionActivity;
import com.obviren.phonebook.ui.mine.activity.RechargeVipActivity;
import com.obviren.phonebook.ui.mine.activity.UserFileWebActivity;
import com.obviren.phonebook.utils.PreferenceUtils;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

/** The start and the three tabs of MainActivity. */
public class TabsTest extends AppTestBase {

    /**
     * setup() takes the activity through create, start, post-create, resume and visible, so its
     * fragments are attached and their views exist by the time it returns.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Precondition: the tag must name a fragment the manager holds. findFragmentByTag gives null
     * otherwise, and the call on it throws instead of returning false. A tab counts as shown when
     * its fragment is added but not hidden.
     */
    private static boolean shown(MainActivity activity, String tag) {
        return !activity.getSupportFragmentManager().findFragmentByTag(tag).isHidden();
    }

    @Test
    public void startShowsHomeAndTheLabelsSwitchTabs() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // recreate destroys the activity and builds a new one from its saved state, as on a
        // configuration change. The count of exactly three afterwards means the restored tab
        // fragments were not added again beside new ones.
        controller.recreate();
        // Read after recreate, get returns the new instance, not the destroyed one.
        MainActivity activity = controller.get();
        assertEquals(3, activity.getSupportFragmentManager().getFragments().size());
        assertTrue(shown(activity, HomeFragment.TAG));
        // Only the home tab is visible at first; the other two exist but are hidden.
        assertFalse(shown(activity, SecondFragment.TAG) || shown(activity, MineFragment.TAG));
        click(activity.findViewById(R.id.tv_main_second));
        assertTrue(shown(activity, SecondFragment.TAG));
        assertFalse(shown(activity, HomeFragment.TAG) || shown(activity, MineFragment.TAG));
        click(activity.findViewById(R.id.tv_main_mine));
        assertTrue(shown(activity, MineFragment.TAG));
        // With no token the name field shows the login prompt rather than a user name.
        assertEquals("立即登录", text(activity, R.id.tv_fragment_mine_username));
        click(activity.findViewById(R.id.ll_mine_private_vip));
        // With no login the VIP row opens LoginActivity. The later tests show it opening
        // RechargeVipActivity after logIn(false) and MyVipInfoActivity after logIn(true).
        started(LoginActivity.class);
        assertFalse(shown(activity, HomeFragment.TAG) || shown(activity, SecondFragment.TAG));
    }

    @Test
    public void homeTurnsTheBannerAndFillsBothGridsFromTheirTypes() {
        MainActivity activity = start();
        Banner banner = activity.findViewById(R.id.banner);
        assertEquals(3, banner.getChildCount());
        int first = banner.getCurrentItem();
        // Advances the paused main looper's clock by 3000 ms, so delayed posts due within that
        // time run. The banner is expected to move exactly one page, wrapping with modulo 3, so
        // from item 2 the next item is 0.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals((first + 1) % 3, banner.getCurrentItem());

        RecyclerView top = activity.findViewById(R.id.rv_fragment_word);
        List<OfficeDataBean> videos = rows(top);
        assertEquals(4, videos.size());
        assertEquals(6, rows(activity.findViewById(R.id.rv_fragment_first)).size());
        clickRow(top, 0);
        Intent intent = started(PlayListActivity.class);
        // Rows of the top grid open the player with type "5" and rows of the lower grid with "6",
        // the same types the two study links pass in the next test. The title and play_url are
        // copied from the clicked row's bean.
        assertEquals("5", intent.getStringExtra("type"));
        assertEquals(videos.get(0).getTitle(), intent.getStringExtra("title"));
        assertEquals(videos.get(0).getFileAddress(), intent.getStringExtra("play_url"));
        clickRow(activity.findViewById(R.id.rv_fragment_first), 0);
        assertEquals("6", started(PlayListActivity.class).getStringExtra("type"));
    }

    @Test
    public void studyLinksListTheirTypeAndOpenItsVideos() {
        MainActivity activity = start();
        click(activity.findViewById(R.id.ll_fragment_first_study));
        assertEquals("5", started(VideoStudyActivity.class).getStringExtra("type"));
        click(activity.findViewById(R.id.ll_fragment_old_study));
        Intent intent = started(VideoStudyActivity.class);
        assertEquals("6", intent.getStringExtra("type"));

        // The study screen is built from the exact intent the click produced, so the type "6" it
        // lists arrives through that extra.
        Activity study = Robolectric.buildActivity(VideoStudyActivity.class, intent).setup().get();
        RecyclerView list = study.findViewById(R.id.rv_activity_video_study);
        assertEquals(8, rows(list).size());
        clickRow(list, 0);
        assertEquals("6", started(PlayListActivity.class).getStringExtra("type"));
        clickRow(list, 1);
        // No login is set in this test, so the first row opens the player while the second leads
        // to LoginActivity instead.
        started(LoginActivity.class);
    }

    @Test
    public void tipTileGivesVipTheFilePickerAndToastsItsResult() throws Exception {
        logIn(true);
        MainActivity activity = start();
        drain();
        // One pass per result: an empty Intent, which carries no file, and null. Each pass clicks
        // the tile again so a fresh request is started.
        for (Intent data : new Intent[]{new Intent(), null}) {
            click(activity.findViewById(R.id.ll_fragment_home_tip_seven));
            ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
            // Only the low 16 bits are compared, so bits the framework may set above them for a
            // request started from a fragment do not affect the check.
            assertEquals(1001, picker.requestCode & 0xffff);
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, data);
            // Both results come back as RESULT_OK, so the toast depends only on whether data is
            // null.
            assertEquals(data != null ? "麻烦请选择正确的PR工程文件" : "用户未选择文件退出", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void secondTabFillsItsListsAndOpensLinksAndGatedEntries() throws Exception {
        logIn(true);
        MainActivity activity = start();
        click(activity.findViewById(R.id.tv_main_second));
        assertEquals(4, rows(activity.findViewById(R.id.rv_fragment_second_top)).size());
        assertEquals(6, rows(activity.findViewById(R.id.rv_fragment_model)).size());
        drain();
        click(activity.findViewById(R.id.tv_activity_more1));
        assertEquals("1", started(VideoStudyActivity.class).getStringExtra("type"));
        click(activity.findViewById(R.id.tv_activity_more2));
        assertEquals("2", started(HomeOldChessActivity.class).getStringExtra("type"));
        clickRow(activity.findViewById(R.id.rv_fragment_second_top), 1);
        assertEquals("1", started(PlayListActivity.class).getStringExtra("type"));
        clickRow(activity.findViewById(R.id.rv_fragment_model), 1);
        assertEquals("2", started(PlayListActivity.class).getStringExtra("type"));
        click(activity.findViewById(R.id.ll_fragment_second_pdf));
        started(NewsPdfActivity.class);
    }

    @Test
    public void mineRestoresTheStoredTokenAndShowsTheNameWithTheExpiry() throws Exception {
        String token = logIn(false);
        // A restart: only the preference holds the token when the application starts.
        MyApplication.access_token = "";
        // Rerunning Application.onCreate after the static token was emptied has it reload the
        // token from the preference. The assertion below compares that token with the one logIn
        // returned.
        RuntimeEnvironment.getApplication().onCreate();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        TextView name = controller.get().findViewById(R.id.tv_fragment_mine_username);
        // The test waits for the name to appear rather than asserting on it right after setup.
        waitFor(() -> name.getText().toString().equals("demo"));
        drain();
        assertEquals(token, MyApplication.access_token);
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.ll_mine_private_vip).getVisibility());
        click(controller.get().findViewById(R.id.ll_mine_private_vip));
        started(RechargeVipActivity.class);
        // After a full stop and restart of the activity, the name is followed by two spaces, two
        // line breaks and the expiry label.
        controller.pause().stop().restart().start().resume();
        waitFor(() -> name.getText().toString().startsWith("demo  \n\n会员到期时间："));
    }

    @Test
    public void mineShowsCacheAndVersionClearsTheCacheAndOpensItsEntries() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "cached.tmp");
        // Writes 3 * 1024 = 3072 bytes. The cache label is then expected to start with "3", and
        // after the click to read "0KB" with the file gone.
        Files.write(cached.toPath(), new byte[3 * 1024]);
        logIn(true);
        MainActivity activity = start();
        drain();
        assertEquals("1.0.0", text(activity, R.id.tv_fragment_mine_version));
        assertTrue(text(activity, R.id.tv_fragment_mine_cache).startsWith("3"));
        click(activity.findViewById(R.id.tv_fragment_mine_cache));
        assertEquals("0KB", text(activity, R.id.tv_fragment_mine_cache));
        assertFalse(cached.exists());

        // With logIn(true) the VIP row opens MyVipInfoActivity. The remaining rows each open one
        // fixed screen.
        click(activity.findViewById(R.id.ll_mine_private_vip));
        started(MyVipInfoActivity.class);
        click(activity.findViewById(R.id.ll_mine_recommend));
        started(QuestionActivity.class);
        click(activity.findViewById(R.id.ll_mine_contact_qrcode));
        started(ContactActivity.class);
        click(activity.findViewById(R.id.ll_mine_private_web));
        started(PrivateFileWebActivity.class);
        click(activity.findViewById(R.id.ll_mine_user_web));
        started(UserFileWebActivity.class);
    }

    @Test
    public void mineLogOutDialogClearsTheTokenAndTheNameThenOpensLogin() throws Exception {
        logIn(false);
        MainActivity activity = start();
        waitFor(() -> text(activity, R.id.tv_fragment_mine_username).equals("demo"));
        click(activity.findViewById(R.id.iv_plus_fragment_mine_head_logo));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The log-out confirm button clears the login, and the checks follow directly with no
        // wait.
        click(dialog.findViewById(R.id.tv_dialog_mine_change_out_login_confirm));
        assertEquals("", MyApplication.access_token);
        // The default "kept" differs from the expected "", so this cannot pass just because the
        // default came back for a missing key.
        assertEquals("", PreferenceUtils.getString(activity, "token", "kept"));
        assertEquals("立即登录", text(activity, R.id.tv_fragment_mine_username));
        click(activity.findViewById(R.id.ll_mine_private_vip));
        started(LoginActivity.class);
        click(activity.findViewById(R.id.tv_fragment_mine_username));
        // After log-out both the VIP row and the name label lead to LoginActivity.
        started(LoginActivity.class);
    }
}
