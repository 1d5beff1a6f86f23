/*
 * Reads the "type" extra, builds the list adapter over datas, then sends two requests through the
 * presenter: the full list of that type and the user information for the current token. Replies
 * come back through the OfficeContract.View callbacks; only returnOfficeMoreList and
 * returnUserInformationInfo act, and the other callbacks are empty. A row tap either opens
 * PlayListActivity with that row's fields or sends the user to login or recharge, based on the
 * token and isVip. Until the user reply arrives, isVip is still 0, so a signed-in tap on a paid
 * row opens RechargeVipActivity.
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
import com.obviren.phonebook.ui.main.adapter.HomeHotVideoAdapter;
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

/**
 * Lists all videos of the type in the "type" extra ("5", "6" or "1"). The first row plays for
 * anyone; every other row needs a stored token and VIP status.
 */
public class VideoStudyActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {
    @BindView(R.id.rv_activity_video_study)
    RecyclerView rvVideo;
    private HomeHotVideoAdapter mAdapter;
    /**
     * Shared with the adapter, so it is cleared and refilled in place.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    /**
     * 1 means VIP. It stays 0 until returnUserInformationInfo reports otherwise.
     */
    private int isVip;
    /**
     * Sent as "videoType" and passed on to PlayListActivity as "type".
     */
    private String type;

    @Override
    public void initPresenter() {
        // Links the presenter to this view and the model, so its replies reach the return
        // callbacks below.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // A missing extra leaves type null; null is then sent as "videoType" and passed to the
        // player as "type".
        type = getIntent().getStringExtra("type");
        // The adapter must exist before refresh(), because the list reply notifies it.
        initAdapter();
        refresh();
    }

    private void initAdapter() {
        rvVideo.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given the same list object as datas, so changes to datas show after a
        // notify.
        mAdapter = new HomeHotVideoAdapter(R.layout.item_home_hot_video, datas, this);
        rvVideo.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Worked cases for a row other than 0: token "" goes to LoginActivity, a token
                // with isVip 0 goes to RechargeVipActivity, and a token with isVip 1 opens the
                // player.
                if (position == 0) {
                    openPlayer(position);
                } else {
                    // The token is checked before VIP status. After a "500" reply clears the
                    // token, isVip keeps its last value, so even a former VIP is sent to login.
                    if (!MyApplication.access_token.equals("")) {
                        if (isVip == 1) {
                            openPlayer(position);
                        } else {
                            startActivity(new Intent(VideoStudyActivity.this, RechargeVipActivity.class));
                        }
                    } else {
                        startActivity(new Intent(VideoStudyActivity.this, LoginActivity.class));
                    }
                }
            }
        });
    }

    private void openPlayer(int position) {
        Intent intent = new Intent(VideoStudyActivity.this, PlayListActivity.class);
        intent.putExtra("type", type);
        // The position comes from the adapter over the same datas list, so it indexes a row that
        // is shown.
        intent.putExtra("title", datas.get(position).getTitle());
        intent.putExtra("total_user", datas.get(position).getTotalUser());
        intent.putExtra("image_url", datas.get(position).getImageFile());
        intent.putExtra("collect_count", datas.get(position).getLoveUser());
        intent.putExtra("play_url", datas.get(position).getFileAddress());
        startActivity(intent);
    }

    /**
     * Asks for the whole list of this type (endNumber "0" means to the end) and for VIP status.
     */
    private void refresh() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("videoType", type);
        map.put("startNumber", "0");
        map.put("endNumber", "0");
        // The user request below is sent with whatever token is held now, including an empty one
        // when signed out.
        mPresenter.getOfficeMoreList(map);
        HashMap<String, Object> map1 = new HashMap<>();
        map1.put("token", MyApplication.access_token);
        mPresenter.getUserInformationInfo(map1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_study;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void returnOfficeList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean bean) {
        // Any code other than "200" keeps the current list.
        if (bean.getCode().equals("200")) {
            // The list is replaced rather than appended to, because each request asks for the
            // whole list from the start.
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {
        // "500" clears the app-wide token, so later paid taps lead to login.
        if (bean.getCode().equals("500")) {
            // isVip is left unchanged here; only the token is cleared.
            MyApplication.access_token = "";
        } else if (bean.getCode().equals("200")) {
            // Any value other than 1 counts as not VIP, so a later "200" reply can also take isVip
            // back to 0.
            if (bean.getData().getOrNotVip() == 1) {
                isVip = 1;
            } else {
                isVip = 0;
            }
        }
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }
}
