/*
 * Runs the VIP recharge screen: a login or logout header, three plan cards filled from the server,
 * a two-column benefits grid and a choice between Alipay and WeChat payment. Every onStart works
 * out the token and calls refresh, which sends three presenter requests; their results come back
 * through the UserContract.View callbacks, which fill the views and the shared lists. Tapping a
 * card copies that plan's id into carType and its price into tvMoney, and the confirm button sends
 * both with the stored user name. For Alipay, returnPayForAliInfo starts a background thread for
 * the SDK call and passes the result back to the UI thread.
 */
package com.obviren.phonebook.ui.mine.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.obviren.phonebook.R;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.bean.BaseDataStringBean;
import com.obviren.phonebook.bean.BaseWordListBean;
import com.obviren.phonebook.bean.OfficeDataBean;
import com.obviren.phonebook.global.MyApplication;
import com.obviren.phonebook.ui.mine.adapter.VipInfoIntroductionAdapter;
import com.obviren.phonebook.ui.mine.contract.UserContract;
import com.obviren.phonebook.ui.mine.model.UserModel;
import com.obviren.phonebook.ui.mine.presenter.UserPresenter;
import com.obviren.phonebook.utils.PreferenceUtils;
import com.obviren.phonebook.utils.StatusBarUtil;
import com.obviren.phonebook.widget.DialogUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * BaseActivity supplies mPresenter and mModel from the two type arguments, and calls getLayoutId,
 * initPresenter and initView; this class then receives every UserContract.View callback, many of
 * which it leaves empty.
 */
public class RechargeVipActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {

    @BindView(R.id.tv_activity_recharge_name)
    TextView tvUsername;
    @BindView(R.id.tv_activity_recharge_date)
    TextView tvDeadline;
    @BindView(R.id.rv_recharge_tips)
    RecyclerView rvTips;
    @BindView(R.id.ll_activity_recharge_money_one)
    LinearLayout llMoneyOne;
    @BindView(R.id.ll_activity_recharge_money_two)
    LinearLayout llMoneyTwo;
    @BindView(R.id.ll_activity_recharge_money_three)
    LinearLayout llMoneyThree;
    @BindView(R.id.iv_mine_pay_ali)
    ImageView ivAli;
    @BindView(R.id.iv_mine_pay_wx)
    ImageView ivWx;
    @BindView(R.id.tv_activity_recharge_money_one_title)
    TextView tvMoneyOneTitle;
    @BindView(R.id.tv_activity_recharge_money_one)
    TextView tvMoneyOne;
    @BindView(R.id.tv_activity_recharge_money_one_delete)
    TextView tvMoneyOneDelete;
    @BindView(R.id.tv_activity_recharge_money_one_tip)
    TextView tvMoneyOneTip;
    @BindView(R.id.tv_activity_recharge_money_two_title)
    TextView tvMoneyTwoTitle;
    @BindView(R.id.tv_activity_recharge_money_two)
    TextView tvMoneyTwo;
    @BindView(R.id.tv_activity_recharge_money_two_delete)
    TextView tvMoneyTwoDelete;
    @BindView(R.id.tv_activity_recharge_money_two_tip)
    TextView tvMoneyTwoTip;
    @BindView(R.id.tv_activity_recharge_money_three_title)
    TextView tvMoneyThreeTitle;
    @BindView(R.id.tv_activity_recharge_money_three)
    TextView tvMoneyThree;
    @BindView(R.id.tv_activity_recharge_money_three_delete)
    TextView tvMoneyThreeDelete;
    @BindView(R.id.tv_activity_recharge_money_three_tip)
    TextView tvMoneyThreeTip;
    @BindView(R.id.tv_activity_recharge_money)
    TextView tvMoney;

    private VipInfoIntroductionAdapter mAdapterIntroduction;
    /**
     * The adapter holds this same list, so returnVipJurisdictionInfo refills it in place and then
     * notifies the adapter instead of swapping in a new list.
     */
    private List<OfficeDataBean> datasIntroduction = new ArrayList<>();
    /**
     * Holds the plans in server order; the three cards read fixed indexes 0, 1 and 2.
     */
    private List<OfficeDataBean> datasVip = new ArrayList<>();
    /**
     * Only "ali" or "wx" is ever assigned. The click handlers change it, and clickMoneyConfirm
     * alone reads it.
     */
    private String payStyle = "ali"; //wx
    private String userName;
    /**
     * Id of the selected plan, sent as "carType" in the payment request; returnPayMealsInfo sets
     * it to the first plan by default.
     */
    private int carType;
    private String strMap;

    @OnClick(R.id.iv_back_activity)
    public void back() {
        finish();
    }

    @OnClick(R.id.rl_activity_recharge_top_layout)
    public void clickLogin() {
        // Login state is judged by the header text: it reads this placeholder only when no token
        // was found or after logout, and otherwise shows the user name set by
        // returnUserInformationInfo.
        if (tvUsername.getText().toString().equals("立即登录")) {
            startActivity(LoginActivity.class);
            // The token is cleared before the login screen opens, so a token from an earlier
            // session is not reused.
            MyApplication.access_token = "";
        } else {
            final Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(this);
            dialogOutLogin.show();
            TextView cancelView = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);
            TextView confirmView = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                }
            });
            // Logout clears both the in-memory token and the saved "token" preference, so the next
            // onStart takes the guest branch instead of restoring the session.
            confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dialogOutLogin != null) {
                        dialogOutLogin.cancel();
                    }
                    MyApplication.access_token = "";
                    tvUsername.setText("立即登录");
                    tvDeadline.setText("已是会员？登录尊享会员权益");
                    PreferenceUtils.putString(MyApplication.context, "token", "");
                    ToastUitl.showShort("退出成功");
                }
            });
        }

    }

    @OnClick(R.id.tv_activity_recharge_introduction)
    public void enterVipWeb() {
        startActivity(new Intent(this, UserVipIntroductionWebActivity.class));
    }

    @OnClick(R.id.btn_activity_recharge_tuning)
    public void clickMoneyConfirm() {
        // The total counts as unselected while it reads "-"; once returnPayMealsInfo has received
        // three or more plans, it shows the first plan's price.
        if (tvMoney.getText().toString().equals("-")) {
            ToastUitl.showShort("需要选择一个套餐");
        } else {
            if (payStyle.equals("wx")) {
                try {
                    // The channel comes from the manifest meta-data key UMENG_CHANNEL and is sent
                    // as applicationMarket. If the key is absent, no request is sent; any
                    // exception, including a null metaData bundle, makes the method return without
                    // a message.
                    ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo == null) {
                        return;
                    }
                    String channel = appInfo.metaData.getString("UMENG_CHANNEL");
                    if (channel != null) {
                        // The WeChat and Alipay branches build the same map and differ only in
                        // which presenter method they call.
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("payType", "1");
                        map.put("appName", "视频编辑专家");
                        map.put("devName", "Paper");
                        map.put("applicationMarket", channel);
                        map.put("userName", userName);
                        map.put("carType", carType);
                        mPresenter.getPayForWxInfo(map);
                    }
                } catch (Exception e) {
                    return;
                }
            } else if (payStyle.equals("ali")) {
                try {
                    ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                    if (appInfo == null) {
                        return;
                    }
                    String channel = appInfo.metaData.getString("UMENG_CHANNEL");
                    if (channel != null) {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("payType", "1");
                        map.put("appName", "视频编辑专家");
                        map.put("devName", "Paper");
                        map.put("applicationMarket", channel);
                        map.put("userName", userName);
                        map.put("carType", carType);
                        mPresenter.getPayForAliInfo(map);
                    }
                } catch (Exception e) {
                    return;
                }
            }
        }
    }

    @OnClick(R.id.ll_activity_recharge_money_one)
    public void clickMoneyOne() {
        // Each card copies the id and price at its fixed index and sets its own background to the
        // pressed drawable and the other two to white, so one card is highlighted at a time. For
        // example, if plan 1 has id 7 and price 30, tapping the second card sets carType to 7 and
        // the total to "30".
        carType = datasVip.get(0).getId();
        tvMoney.setText("" + datasVip.get(0).getActualPrice());
        llMoneyOne.setBackgroundResource(R.drawable.bg_login_red_tip_pree);
        llMoneyTwo.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        llMoneyThree.setBackgroundResource(R.drawable.bg_login_red_tip_white);
    }

    @OnClick(R.id.ll_activity_recharge_money_two)
    public void clickMoneyTwo() {
        carType = datasVip.get(1).getId();
        tvMoney.setText("" + datasVip.get(1).getActualPrice());
        llMoneyOne.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        llMoneyTwo.setBackgroundResource(R.drawable.bg_login_red_tip_pree);
        llMoneyThree.setBackgroundResource(R.drawable.bg_login_red_tip_white);
    }

    @OnClick(R.id.ll_activity_recharge_money_three)
    public void clickMoneyThree() {
        carType = datasVip.get(2).getId();
        tvMoney.setText("" + datasVip.get(2).getActualPrice());
        llMoneyOne.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        llMoneyTwo.setBackgroundResource(R.drawable.bg_login_red_tip_white);
        llMoneyThree.setBackgroundResource(R.drawable.bg_login_red_tip_pree);
    }

    @OnClick(R.id.rl_activity_recharge_wx_pay)
    public void clickWxPay() {
        // The pressed icon follows payStyle; the Alipay handler mirrors this one, so the two icons
        // always show opposite states.
        payStyle = "wx";
        ivWx.setImageResource(R.drawable.icon_mine_pay_press);
        ivAli.setImageResource(R.drawable.icon_mine_pay_normal);
    }

    @OnClick(R.id.rl_activity_recharge_zfb_pay)
    public void clickAliPay() {
        payStyle = "ali";
        ivAli.setImageResource(R.drawable.icon_mine_pay_press);
        ivWx.setImageResource(R.drawable.icon_mine_pay_normal);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge_vip;
    }

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model; this must happen before onStart sends
        // any request through mPresenter.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // Draws each card's reference price with a strike-through; returnPayMealsInfo later fills
        // these views with a "¥ " prefix.
        tvMoneyOneDelete.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvMoneyTwoDelete.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvMoneyThreeDelete.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        initAdapter();
    }

    private void initAdapter() {
        // recyclerView的一些共同设置
        rvTips.setHasFixedSize(true);
        rvTips.setNestedScrollingEnabled(false);
        rvTips.setLayoutManager(new GridLayoutManager(this, 2) {
            @Override
            public boolean canScrollVertically() {
                // 返回false，禁止RecyclerView本身上下滑动
                return false;
            }
        });
        // Starts with the empty shared list; rows appear only after returnVipJurisdictionInfo
        // fills it.
        mAdapterIntroduction = new VipInfoIntroductionAdapter(R.layout.item_vip_introduction, datasIntroduction, this);
        rvTips.setAdapter(mAdapterIntroduction);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The token is resolved in order: memory first, then the saved preference, then the guest
        // state. refresh runs in all three cases, so plans and benefits load even when nobody is
        // logged in.
        if (!MyApplication.access_token.equals("")) {
            refresh();
        } else {
            if (!PreferenceUtils.getString(MyApplication.context, "token", "").equals("")) {
                MyApplication.access_token = PreferenceUtils.getString(MyApplication.context, "token", "");
                refresh();
            } else {
                refresh();
                MyApplication.access_token = "";
                tvUsername.setText("立即登录");
                tvDeadline.setText("已是会员？登录尊享会员权益");
            }
        }
    }

    private void refresh() {
        // refresh sends three independent requests, and their callbacks may arrive in any order,
        // since each one updates separate views.
        strMap = "";
        // 用户信息
        HashMap<String, Object> map = new HashMap<String, Object>();
        // For a guest this token is the empty string; returnUserInformationInfo changes the header
        // only if the reply carries a user name.
        map.put("token", MyApplication.access_token);
        mPresenter.getUserInformationInfo(map);

        // 套餐列表
        HashMap<String, Object> mapApp = new HashMap<String, Object>();
        mapApp.put("appName", "视频编辑专家");
        // Plans are requested by app name, and the benefits request is sent with an empty map.
        mPresenter.getPayMealsInfo(mapApp);

        // 会员权益
        HashMap<String, Object> mapType = new HashMap<String, Object>();
        mPresenter.getVipJurisdictionInfo(mapType);
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean data) {
        // The user name is kept in userName so clickMoneyConfirm can send it with the payment
        // request; without a name, the header and userName stay as they were.
        if (data.getData().getUserName() != null) {
            tvUsername.setText(data.getData().getUserName());
            userName = "" + data.getData().getUserName();
            tvDeadline.setText("VIP到期时间:" + data.getData().getVipExpirationTime());
        }

    }

    /**
     * This screen does not act on pay-status, register, login or WeChat pay replies, or on error
     * tips.
     */
    @Override
    public void returnPayStatusInfo(BaseDataListBean data) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean data) {
    }

    @Override
    public void returnRegisterInfo(BaseDataListBean data) {
    }

    @Override
    public void returnLoginInfo(BaseDataListBean data) {
    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean data) {
    }

    @Override
    public void showErrorTip(String msg) {
    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean data) {
        // The cards are filled only when the server returns at least three plans; with fewer, the
        // cards, datasVip and the current selection stay unchanged. Extra plans are stored in
        // datasVip but never shown.
        if (data.getData().size() >= 3) {
            datasVip.clear();
            datasVip.addAll(data.getData());

            tvMoneyOne.setText(data.getData().get(0).getActualPrice());
            tvMoneyOneDelete.setText("¥ " + data.getData().get(0).getReferencePrice());
            tvMoneyOneTip.setText(data.getData().get(0).getContinuousPrice());
            tvMoneyOneTitle.setText(data.getData().get(0).getTitle());

            tvMoneyTwo.setText(data.getData().get(1).getActualPrice());
            tvMoneyTwoDelete.setText("¥ " + data.getData().get(1).getReferencePrice());
            tvMoneyTwoTip.setText(data.getData().get(1).getContinuousPrice());
            tvMoneyTwoTitle.setText(data.getData().get(1).getTitle());

            tvMoneyThree.setText(data.getData().get(2).getActualPrice());
            tvMoneyThreeDelete.setText("¥ " + data.getData().get(2).getReferencePrice());
            tvMoneyThreeTip.setText(data.getData().get(2).getContinuousPrice());
            tvMoneyThreeTitle.setText(data.getData().get(2).getTitle());

            // The first plan becomes the default selection, but the card backgrounds are not
            // changed here.
            carType = datasVip.get(0).getId();
            tvMoney.setText("" + datasVip.get(0).getActualPrice());
        }
    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean data) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean data) {
        // A null list leaves the benefits shown earlier in place.
        if (data.getData() != null) {
            datasIntroduction.clear();
            datasIntroduction.addAll(data.getData());
            mAdapterIntroduction.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading(String content) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void returnPayForAliInfo(final BaseDataListBean data) {
        // A missing reply or any code other than "200" ends the flow without a message.
        if (data == null || !data.getCode().equals("200")) {
            return;
        }
        // payBody is the order string passed unchanged to the Alipay SDK; when it is null or
        // empty, the user sees an error and no payment starts.
        if (data.getData().getPayBody() == null || data.getData().getPayBody().equals("")) {
            ToastUitl.showLong("获取服务器信息错误");
            return;
        }
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the payment flow ends, so it runs on the thread started below
                // rather than on the UI thread.
                PayTask alipay = new PayTask(RechargeVipActivity.this);
                final Map<String, String> result = alipay.payV2(data.getData().getPayBody(), true);
                if (RechargeVipActivity.this != null) {
                    RechargeVipActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The "" + concatenation turns a missing resultStatus into "null",
                            // which counts as failure. Only "9000" is treated as success: it shows
                            // the success toast and closes the screen, and any other status shows
                            // the failure toast.
                            String payResult = "" + result.get("resultStatus");
                            payResult = payResult.trim();
                            if (payResult.equals("9000")) {
                                ToastUitl.showLong("支付成功");
                                finish();
                            } else {
                                ToastUitl.showLong("支付失败");
                            }
                        }
                    });
                }

            }
        };
        // 在子线程中发起支付
        Thread payThread = new Thread(payRunnable);
        // The thread is started and not joined; its only result is the runnable posted back with
        // runOnUiThread.
        payThread.start();
    }
}
