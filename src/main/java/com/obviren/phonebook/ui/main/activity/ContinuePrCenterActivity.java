/*
 * Shows a list of videos of type "4", where the first row plays for free and every other row needs
 * a login and VIP status. initView builds the adapter over the shared datas list, then refresh
 * sends two presenter requests: one for the list and one for the current user's information. The
 * list reply lands in returnOfficeMoreList, which refills datas in place. The user reply lands in
 * returnUserInformationInfo, which sets isVip or clears the global token. The click handler reads
 * isVip and MyApplication.access_token when each tap happens, so a reply that arrives late only
 * affects later taps.
 */
package com.obviren.phonebook.ui.main.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obviren.phonebook.R;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.bean.BaseWordListBean;
import com.obviren.phonebook.bean.OfficeDataBean;
import com.obviren.phonebook.global.MyApplication;
import com.obviren.phonebook.ui.main.adapter.CollegeCenterHorizontalVideoAdapter;
import com.obviren.phonebook.ui.main.contract.OfficeContract;
import com.obviren.phonebook.ui.main.model.OfficeModel;
import com.obviren.phonebook.ui.main.presenter.OfficePresenter;
import com.obviren.phonebook.ui.mine.activity.LoginActivity;
import com.obviren.phonebook.ui.mine.activity.RechargeVipActivity;
import com.obviren.phonebook.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ContinuePrCenterActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {
    @BindView(R.id.rv_activity_continue_chess)
    RecyclerView rvChess;
    private CollegeCenterHorizontalVideoAdapter mAdapter;
    /**
     * The adapter keeps this same list instance, so replies must change it in place (clear then
     * addAll) rather than replace it, or the adapter would keep showing the old rows.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    /**
     * Becomes 1 only after a "200" user reply whose getOrNotVip() is 1, and stays at 0 until then.
     * Before that reply, a logged-in user who taps any row past the first is sent to
     * RechargeVipActivity.
     */
    private int isVip;

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; refresh relies on that presenter for both
        // of its requests.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // mAdapter is created before refresh so that returnOfficeMoreList always has an adapter to
        // notify.
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        //初始化适配器
        rvChess.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new CollegeCenterHorizontalVideoAdapter(R.layout.item_home_hot_video, datas, this);
        rvChess.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 always opens the player. For example, tapping position 2 with a
                // non-empty token and isVip 0 opens RechargeVipActivity, while tapping it with an
                // empty token opens LoginActivity.
                if (position == 0) {
                    //是免费资源时
                    Intent intent = new Intent(ContinuePrCenterActivity.this, PlayListActivity.class);
                    // "type" repeats the videoType "4" sent in refresh, and the other extras are
                    // copied from the tapped row's bean.
                    intent.putExtra("type", "4");
                    intent.putExtra("title", datas.get(position).getTitle());
                    intent.putExtra("total_user", datas.get(position).getTotalUser());
                    intent.putExtra("image_url", datas.get(position).getImageFile());
                    intent.putExtra("collect_count", datas.get(position).getLoveUser());
                    intent.putExtra("play_url", datas.get(position).getFileAddress());
                    startActivity(intent);
                } else {
                    //是vip资源的时侯
                    //是否登录
                    if (!MyApplication.access_token.equals("")) {
                        //是否购买vip
                        if (isVip == 1) {
                            // Same extras as the free branch; only the access checks differ.
                            Intent intent = new Intent(ContinuePrCenterActivity.this, PlayListActivity.class);
                            intent.putExtra("type", "4");
                            intent.putExtra("title", datas.get(position).getTitle());
                            intent.putExtra("total_user", datas.get(position).getTotalUser());
                            intent.putExtra("image_url", datas.get(position).getImageFile());
                            intent.putExtra("collect_count", datas.get(position).getLoveUser());
                            intent.putExtra("play_url", datas.get(position).getFileAddress());
                            startActivity(intent);
                        } else {
                            // The user is logged in, but no "200" reply with VIP status has
                            // arrived.
                            startActivity(new Intent(ContinuePrCenterActivity.this, RechargeVipActivity.class));
                        }
                    } else {
                        // The token is empty, either never set or cleared by a "500" user reply.
                        startActivity(new Intent(ContinuePrCenterActivity.this, LoginActivity.class));
                    }
                }

            }
        });

    }

    private void refresh() {
        // The list request asks for videoType "4", with startNumber and endNumber both "0".
        HashMap<String, Object> map = new HashMap<>();
        map.put("videoType", "4");
        map.put("startNumber", "0");
        map.put("endNumber", "0");
        mPresenter.getOfficeMoreList(map);
        HashMap<String, Object> map1 = new HashMap<>();
        // The token is sent as it stands, so it may be the empty string when no one is logged in.
        map1.put("token", MyApplication.access_token);
        mPresenter.getUserInformationInfo(map1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_countinue_pr_center;
    }

    /**
     * The loading and error callbacks do nothing, so a failed request leaves the list and isVip as
     * they were.
     */
    @Override
    public void showLoading(String message) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    /**
     * OfficeContract.View requires these list callbacks; this screen only asks for the more-list
     * and user information.
     */
    @Override
    public void returnOfficeList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean baseWordListBean) {
        // Only code "200" replaces the rows; any other code keeps the rows already shown.
        if (baseWordListBean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(baseWordListBean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnImageList(BaseWordListBean baseWordListBean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean baseDataListBean) {
        // "500" empties the shared MyApplication.access_token, so later taps here go to
        // LoginActivity. Codes other than "200" and "500" leave isVip unchanged.
        if (baseDataListBean.getCode().equals("500")) {
            MyApplication.access_token = "";
        } else if (baseDataListBean.getCode().equals("200")) {
            if (baseDataListBean.getData().getOrNotVip() == 1) {
                isVip = 1;
            } else {
                isVip = 0;
            }
        }
    }


    /**
     * Tapping the back icon closes this screen.
     */
    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }
}
