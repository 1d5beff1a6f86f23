/*
 * Checks rules against the test server with its shipped data. Row taps on the old-game list are
 * gated by login and VIP status. An unknown token is cleared. A reply code other than 200 leaves a
 * list as it was. A payStatus of 0 hides the VIP entry. With no server, failures surface as a
 * toast and fallbacks. Each test sets state through the AppTestBase helpers, then either waits on
 * the main looper or feeds a parsed reply straight to a screen callback.
 */
package com.obviren.phonebook;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.bean.BaseWordListBean;
import com.obviren.phonebook.global.MyApplication;
import com.obviren.phonebook.ui.main.activity.HomeOldChessActivity;
import com.obviren.phonebook.ui.main.activity.MainActivity;
import com.obviren.phonebook.ui.main.activity.NewsPdfActivity;
import com.obviren.phonebook.ui.main.activity.PlayListActivity;
import com.obviren.phonebook.ui.main.fragment.MineFragment;
import com.obviren.phonebook.ui.mine.activity.LoginActivity;
import com.obviren.phonebook.ui.mine.activity.RechargeVipActivity;
import com.obviren.phonebook.utils.PreferenceUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The rules that the screens rest on: the gate, the reply codes and the error paths. */
public class RulesTest extends AppTestBase {

    /**
     * Opens a fresh list so each step reads the current token. drain waits for the screen's other
     * requests, so no late reply lands during the row tap that follows.
     */
    private static HomeOldChessActivity openList() {
        HomeOldChessActivity list = Robolectric.buildActivity(HomeOldChessActivity.class).setup().get();
        rows(list.findViewById(R.id.rv_activity_continue_chess));
        drain();
        return list;
    }

    @Test
    public void gateSendsLoggedOutToLoginNonVipToRechargeAndVipToThePlayer() throws Exception {
        // Row 1 is used because row 0 opens the player even when logged out (see ScreensTest). The
        // same row is tapped three times, and only the login state changes between taps.
        clickRow(openList().findViewById(R.id.rv_activity_continue_chess), 1);
        started(LoginActivity.class);
        logIn(false);
        clickRow(openList().findViewById(R.id.rv_activity_continue_chess), 1);
        started(RechargeVipActivity.class);
        // logIn switches the shipped user to VIP on the server before logging in again, so the
        // next list sees a VIP account.
        logIn(true);
        clickRow(openList().findViewById(R.id.rv_activity_continue_chess), 1);
        started(PlayListActivity.class);
    }

    @Test
    public void unknownTokenIsClearedAndAReplyOtherThan200KeepsTheList() {
        // The server does not know this token. Loading the list clears it to an empty string,
        // which the next assertion checks.
        MyApplication.access_token = "expired";
        HomeOldChessActivity list = openList();
        assertEquals("", MyApplication.access_token);
        RecyclerView rows = list.findViewById(R.id.rv_activity_continue_chess);
        // A code 400 reply with no rows is passed straight to the list's callback. The seven rows
        // from the earlier server reply must remain.
        list.returnOfficeMoreList(new Gson().fromJson("{\"code\":\"400\",\"data\":[]}", BaseWordListBean.class));
        assertEquals(7, rows.getAdapter().getItemCount());
    }

    @Test
    public void payStatus0HidesTheVipEntry() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MineFragment mine = (MineFragment) main.getSupportFragmentManager().findFragmentByTag(MineFragment.TAG);
        // The reply is given directly to the fragment, found by its TAG, so no login or request is
        // needed. Only payStatus is set in the data.
        mine.returnPayStatusInfo(new Gson().fromJson("{\"code\":\"200\",\"data\":{\"payStatus\":\"0\"}}", BaseDataListBean.class));
        assertEquals(View.GONE, main.findViewById(R.id.ll_mine_private_vip).getVisibility());
    }

    @Test
    public void withoutServerHomeToastsListsShowEmptyAndRechargeAsksForAPlan() {
        // The test relies on requests to this address failing. The main screen then shows the
        // network-failure toast.
        PreferenceUtils.putString(RuntimeEnvironment.getApplication(), "api_url", "http://127.0.0.1:9/");
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        Activity documents = Robolectric.buildActivity(NewsPdfActivity.class).setup().get();
        RecyclerView list = documents.findViewById(R.id.rv_activity_news_pdf);
        waitFor(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Even with no data from the server, the documents list shows exactly one row.
        assertEquals(1, list.getAdapter().getItemCount());
        RechargeVipActivity recharge = Robolectric.buildActivity(RechargeVipActivity.class).setup().get();
        // No plan was ever loaded, so tapping the pay button only toasts and sends no request.
        click(recharge.findViewById(R.id.btn_activity_recharge_tuning));
        assertEquals("需要选择一个套餐", ShadowToast.getTextOfLatestToast());
    }
}
