/*
 * Opens each screen reached from the tabs and lists, and checks what it shows and which screen its
 * taps start. Screens are built through Robolectric with string extras. Server replies are awaited
 * with waitFor and rows. Started activities are read back with started, which also checks their
 * class. Tests that need an account first call logIn, choosing VIP or not, because setup in
 * AppTestBase leaves every test logged out with a non-VIP user. Player tests keep the
 * ActivityController so they can drive the lifecycle by hand.
 */
package com.obviren.phonebook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.obviren.phonebook.bean.BaseTextBean;
import com.obviren.phonebook.bean.BaseTextCollectBean;
import com.obviren.phonebook.bean.OfficeDataBean;
import com.obviren.phonebook.database.greenDao.db.DaoSession;
import com.obviren.phonebook.global.MyApplication;
import com.obviren.phonebook.ui.main.activity.ChessBitmapActivity;
import com.obviren.phonebook.ui.main.activity.ChessH5ListActivity;
import com.obviren.phonebook.ui.main.activity.ChessPhotoTextActivity;
import com.obviren.phonebook.ui.main.activity.ContinuePrCenterActivity;
import com.obviren.phonebook.ui.main.activity.HomeOldChessActivity;
import com.obviren.phonebook.ui.main.activity.MainActivity;
import com.obviren.phonebook.ui.main.activity.NewsPdfActivity;
import com.obviren.phonebook.ui.main.activity.PlayListActivity;
import com.obviren.phonebook.ui.main.activity.WebDetailsActivity;
import com.obviren.phonebook.ui.mine.activity.ContactActivity;
import com.obviren.phonebook.ui.mine.activity.LoginActivity;
import com.obviren.phonebook.ui.mine.activity.MyVipInfoActivity;
import com.obviren.phonebook.ui.mine.activity.PrivateFileWebActivity;
import com.obviren.phonebook.ui.mine.activity.QuestionActivity;
import com.obviren.phonebook.ui.mine.activity.RechargeVipActivity;
import com.obviren.phonebook.ui.mine.activity.UserFileWebActivity;
import com.obviren.phonebook.ui.mine.activity.UserVipIntroductionWebActivity;
import com.obviren.phonebook.utils.PreferenceUtils;
import com.xiao.nicevideoplayer.NiceVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/** The screens that the tabs and the lists open. */
public class ScreensTest extends AppTestBase {

    /**
     * extras are alternating key and value strings; for example, open(X, "type", "2") puts type=2.
     * An odd count throws ArrayIndexOutOfBoundsException on the last key.
     */
    private static <T extends Activity> T open(Class<T> screen, String... extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup runs create, start, postCreate, resume and visible, so the screen's initial
        // requests have already been sent when it returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * Order matters. With only a name, the empty-field toast appears and no request is sent. With
     * a wrong password, a second toast comes from the server reply and the token stays empty. With
     * the right password, the screen finishes, and the token is stored both in memory and in the
     * token preference.
     */
    @Test
    public void loginRefusesAnEmptyFieldAndAWrongPasswordAndStoresTheToken() {
        LoginActivity login = open(LoginActivity.class);
        EditText password = login.findViewById(R.id.et_activity_login_password);
        ((EditText) login.findViewById(R.id.et_activity_login_name)).setText("demo");
        click(login.findViewById(R.id.btn_activity_login));
        assertEquals("请输入用户名和密码", ShadowToast.getTextOfLatestToast());
        password.setText("wrong");
        click(login.findViewById(R.id.btn_activity_login));
        // The count is checked instead of the text, since only the fact that the failure reply
        // showed a toast is asserted.
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("", MyApplication.access_token);
        password.setText("123456");
        click(login.findViewById(R.id.btn_activity_login));
        waitFor(login::isFinishing);
        assertFalse(MyApplication.access_token.isEmpty());
        assertEquals(MyApplication.access_token, PreferenceUtils.getString(login, "token", ""));

        // A new main screen then shows the logged-in user's name on the mine tab once its request
        // answers.
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> text(main, R.id.tv_fragment_mine_username).equals("demo"));
    }

    /**
     * The extras mirror what a list row passes to the player. The controller is returned through
     * holder[0] so a test can pause, stop and restart the same instance.
     */
    private static PlayListActivity openPlayer(ActivityController<PlayListActivity>[] holder) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayListActivity.class)
                .putExtra("type", "5").putExtra("title", "片头").putExtra("total_user", "12")
                .putExtra("image_url", "http://127.0.0.1:9/cover.png").putExtra("collect_count", "3")
                .putExtra("play_url", "http://127.0.0.1:9/a.mp4");
        holder[0] = Robolectric.buildActivity(PlayListActivity.class, intent).setup();
        return holder[0].get();
    }

    /**
     * Opening the player stores one history row with the title, in the phonebook.db database, and
     * starts the given address. The related list shows six rows and the other list four. Tapping a
     * related row replaces the title and address and adds a second history row. Tapping the
     * collect count then stores the current video as a collection and toasts success.
     */
    @Test
    public void playerStoresHistoryPlaysAndSwitchesToTheFreeRelatedVideo() {
        // Java cannot create an array of a generic type directly, so a raw array is used and the
        // unchecked warning is suppressed.
        @SuppressWarnings("unchecked") ActivityController<PlayListActivity>[] holder = new ActivityController[1];
        PlayListActivity player = openPlayer(holder);
        DaoSession session = ((MyApplication) player.getApplication()).getDaoSession();
        assertEquals("片头", session.loadAll(BaseTextBean.class).get(0).getTitle());
        assertTrue(player.getDatabasePath("phonebook.db").exists());
        assertEquals("片头", text(player, R.id.tv_play_title));
        assertEquals("12", text(player, R.id.tv_play_list_total_user));
        assertEquals("3", text(player, R.id.tv_play_list_total_collect));
        NiceVideoPlayer video = player.findViewById(R.id.nice_video_player);
        assertEquals("http://127.0.0.1:9/a.mp4", video.getUrl());
        assertTrue(video.isPlaying());

        RecyclerView related = player.findViewById(R.id.rv_activity_player_rectangle);
        List<OfficeDataBean> videos = rows(related);
        assertEquals(6, videos.size());
        assertEquals(4, rows(player.findViewById(R.id.rv_activity_player)).size());
        clickRow(related, 0);
        assertEquals(videos.get(0).getTitle(), text(player, R.id.tv_play_title));
        assertEquals(videos.get(0).getFileAddress(), video.getUrl());
        // Two rows: the first video and the related one, one row per video played.
        assertEquals(2, session.loadAll(BaseTextBean.class).size());

        click(player.findViewById(R.id.tv_play_list_total_collect));
        assertEquals(videos.get(0).getTitle(), session.loadAll(BaseTextCollectBean.class).get(0).getTitle());
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Pulling starts a refresh that ends when the reload answers. After a home-key broadcast,
     * stopping pauses the video and a later restart plays it again. A second stop, with no
     * broadcast before it, releases the player.
     */
    @Test
    public void playerReloadsOnPullAndSuspendsOnHomeKeyOnly() throws Exception {
        @SuppressWarnings("unchecked") ActivityController<PlayListActivity>[] holder = new ActivityController[1];
        PlayListActivity player = openPlayer(holder);
        SwipeRefreshLayout swipe = player.findViewById(R.id.swipeLayout_activity);
        waitFor(() -> !swipe.isRefreshing());
        // SwipeRefreshLayout keeps its listener in the private field mListener with no getter, so
        // reflection calls it the way a pull gesture would.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(swipe)).onRefresh();
        assertTrue(swipe.isRefreshing());
        waitFor(() -> !swipe.isRefreshing());

        NiceVideoPlayer video = player.findViewById(R.id.nice_video_player);
        player.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS).putExtra("reason", "homekey"));
        // The condition is true at once, so this only runs one looper pass and lets the broadcast
        // reach the player's receiver.
        waitFor(() -> true);
        holder[0].pause().stop();
        assertTrue(video.isPaused());
        holder[0].restart().start().resume();
        assertTrue(video.isPlaying());
        // No home-key broadcast comes before this stop, which is why the video ends up released
        // rather than paused.
        holder[0].pause().stop();
        assertTrue(video.isReleased());
    }

    /**
     * Row 0 of each list opens the player without a login. The old-game list has seven rows and
     * passes type 2; the center list has three rows and passes type 4.
     */
    @Test
    public void videoListsOpenTheirFreeVideoWithTheirType() {
        Activity old = open(HomeOldChessActivity.class);
        assertEquals(7, rows(old.findViewById(R.id.rv_activity_continue_chess)).size());
        clickRow(old.findViewById(R.id.rv_activity_continue_chess), 0);
        assertEquals("2", started(PlayListActivity.class).getStringExtra("type"));
        Activity center = open(ContinuePrCenterActivity.class);
        assertEquals(3, rows(center.findViewById(R.id.rv_activity_continue_chess)).size());
        clickRow(center.findViewById(R.id.rv_activity_continue_chess), 0);
        assertEquals("4", started(PlayListActivity.class).getStringExtra("type"));
    }

    /**
     * Runs as a VIP user. The list shows nine articles, and each tapped row opens
     * WebDetailsActivity with that row's uri as the url extra.
     */
    @Test
    public void photoTextListOpensArticlesForVip() throws Exception {
        logIn(true);
        Activity list = open(ChessPhotoTextActivity.class);
        RecyclerView articles = list.findViewById(R.id.rv_sort_right);
        List<OfficeDataBean> rows = rows(articles);
        assertEquals(9, rows.size());
        // Waits for the screen's remaining requests to answer, so none lands between the two row
        // taps.
        drain();
        clickRow(articles, 0);
        assertEquals(rows.get(0).getUri(), started(WebDetailsActivity.class).getStringExtra("url"));
        clickRow(articles, 1);
        assertEquals(rows.get(1).getUri(), started(WebDetailsActivity.class).getStringExtra("url"));
    }

    /**
     * The type extra chooses both the header text and the rows. Type 2 gives three rows, and its
     * first row differs from that of type 9. A tapped row passes its uri and title as the url and
     * title extras.
     */
    @Test
    public void h5ListShowsTheArticlesOfItsTypeUnderItsTitle() {
        Activity list = open(ChessH5ListActivity.class, "type", "2");
        assertEquals("象棋技巧图文精解", text(list, R.id.tv_activity_chess_h5_list_title));
        RecyclerView articles = list.findViewById(R.id.rv_activity_chess_h5_list);
        List<OfficeDataBean> rows = rows(articles);
        assertEquals(3, rows.size());
        clickRow(articles, 2);
        Intent intent = started(WebDetailsActivity.class);
        assertEquals(rows.get(2).getUri(), intent.getStringExtra("url"));
        assertEquals(rows.get(2).getTitle(), intent.getStringExtra("title"));
        Activity other = open(ChessH5ListActivity.class, "type", "9");
        assertEquals("精选图文教程", text(other, R.id.tv_activity_chess_h5_list_title));
        assertFalse(rows(other.findViewById(R.id.rv_activity_chess_h5_list)).get(0).getTitle().equals(rows.get(0).getTitle()));
    }

    /**
     * Writes an 8x8 PNG into the app's files folder and passes its file URI as the image extra.
     * The wait ends only when the shown bitmap matches the view's size.
     */
    @Test
    public void bitmapScreenShowsTheImageOfItsExtra() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "board.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 is ignored for PNG, which is always lossless; the bitmap content is
            // blank.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Activity screen = open(ChessBitmapActivity.class, "image", file.toURI().toString());
        ImageView image = screen.findViewById(R.id.iv_activity_chess_bitmap);
        // Only the served picture is cropped to fill the view; the error image keeps its 64x64.
        waitFor(() -> image.getDrawable() instanceof BitmapDrawable
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getWidth() == image.getWidth()
                && ((BitmapDrawable) image.getDrawable()).getBitmap().getHeight() == image.getHeight());
    }

    /**
     * Runs as a non-VIP user. The price reads "-" until the plans arrive, then shows the first
     * plan's price. There are four benefit rows, and the name reads demo. Choosing plan two copies
     * its price into the shown price. WeChat is chosen, then Alipay, and pressing pay leads to the
     * server's unpaid answer, a failure toast, and the screen staying open.
     */
    @Test
    public void rechargeShowsPlansAndBenefitsAndAlipayAnswersUnpaid() throws Exception {
        logIn(false);
        RechargeVipActivity recharge = open(RechargeVipActivity.class);
        waitFor(() -> !text(recharge, R.id.tv_activity_recharge_money).equals("-"));
        assertEquals(text(recharge, R.id.tv_activity_recharge_money_one), text(recharge, R.id.tv_activity_recharge_money));
        assertEquals(4, rows(recharge.findViewById(R.id.rv_recharge_tips)).size());
        waitFor(() -> text(recharge, R.id.tv_activity_recharge_name).equals("demo"));
        click(recharge.findViewById(R.id.ll_activity_recharge_money_two));
        assertEquals(text(recharge, R.id.tv_activity_recharge_money_two), text(recharge, R.id.tv_activity_recharge_money));
        click(recharge.findViewById(R.id.rl_activity_recharge_wx_pay));
        click(recharge.findViewById(R.id.rl_activity_recharge_zfb_pay));
        click(recharge.findViewById(R.id.btn_activity_recharge_tuning));
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(recharge.isFinishing());
    }

    /**
     * Logged out, the header shows the login labels. Tapping the header opens the login screen,
     * and tapping the introduction link opens the membership page.
     */
    @Test
    public void rechargeLoggedOutShowsTheLoginLabelsAndLinks() {
        RechargeVipActivity recharge = open(RechargeVipActivity.class);
        assertEquals("立即登录", text(recharge, R.id.tv_activity_recharge_name));
        assertEquals("已是会员？登录尊享会员权益", text(recharge, R.id.tv_activity_recharge_date));
        click(recharge.findViewById(R.id.rl_activity_recharge_top_layout));
        started(LoginActivity.class);
        click(recharge.findViewById(R.id.tv_activity_recharge_introduction));
        started(UserVipIntroductionWebActivity.class);
    }

    /**
     * WebDetailsActivity shows its title extra and loads its url extra. Each of the four fixed
     * pages loads an address under the server's base URL.
     */
    @Test
    public void webScreensShowTheirTitleAndLoadTheirPage() throws Exception {
        Activity details = open(WebDetailsActivity.class, "url", "http://127.0.0.1:9/a.html", "title", "关键帧");
        assertEquals("关键帧", text(details, R.id.tv_activity_web_title));
        assertEquals("http://127.0.0.1:9/a.html", shadowOf((WebView) details.findViewById(R.id.wv_activity_web)).getLastLoadedUrl());
        for (Class<? extends Activity> page : List.of(PrivateFileWebActivity.class, UserFileWebActivity.class,
                UserVipIntroductionWebActivity.class, QuestionActivity.class)) {
            String url = shadowOf((WebView) open(page).findViewById(R.id.wv_activity_web)).getLastLoadedUrl();
            assertTrue(url.startsWith(server.url()));
            // Opens a real connection to confirm that the server serves the page.
            assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());
        }
    }

    /**
     * Runs as a VIP user. The VIP info screen shows the name and an expiry date from the shipped
     * data that contains 2030. The contact tip is not empty. The documents list shows three rows,
     * and tapping row 1 opens its uri.
     */
    @Test
    public void vipInfoContactAndDocumentsShowTheirContent() throws Exception {
        logIn(true);
        Activity info = open(MyVipInfoActivity.class);
        waitFor(() -> text(info, R.id.tv_activity_my_vip_name).equals("demo"));
        assertTrue(text(info, R.id.tv_activity_my_vip_date).contains("2030"));
        assertFalse(text(open(ContactActivity.class), R.id.tv_activity_contact_tip).isEmpty());
        Activity documents = open(NewsPdfActivity.class);
        RecyclerView list = documents.findViewById(R.id.rv_activity_news_pdf);
        List<OfficeDataBean> rows = rows(list);
        assertEquals(3, rows.size());
        clickRow(list, 1);
        assertEquals(rows.get(1).getUri(), started(WebDetailsActivity.class).getStringExtra("url"));
    }
}
