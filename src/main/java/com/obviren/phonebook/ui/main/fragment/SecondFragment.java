/*
 * Shows two non-scrolling lists of video entries, a two-column grid on top and a vertical list
 * below, and sends the user to playback, login or VIP recharge screens depending on what was
 * clicked and on the login and VIP state. refresh() sends three presenter requests: the top list
 * (videoType 1), the bottom list (videoType 2) and the user's profile looked up by token. The
 * results come back through returnOfficeList, returnOfficeMoreList and returnUserInformationInfo,
 * which refill datasTop and datas and set isVip. Every click handler reads the shared
 * MyApplication.access_token and isVip. An empty token means logged out.
 */
package com.obviren.phonebook.ui.main.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obviren.phonebook.R;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.bean.BaseWordListBean;
import com.obviren.phonebook.bean.OfficeDataBean;
import com.obviren.phonebook.global.MyApplication;
import com.obviren.phonebook.ui.main.activity.HomeOldChessActivity;
import com.obviren.phonebook.ui.main.activity.NewsPdfActivity;
import com.obviren.phonebook.ui.main.activity.PlayListActivity;
import com.obviren.phonebook.ui.main.activity.VideoStudyActivity;
import com.obviren.phonebook.ui.main.adapter.CollegeAdapter;
import com.obviren.phonebook.ui.main.adapter.HomeHotVideoAdapter;
import com.obviren.phonebook.ui.main.contract.OfficeContract;
import com.obviren.phonebook.ui.main.model.OfficeModel;
import com.obviren.phonebook.ui.main.presenter.OfficePresenter;
import com.obviren.phonebook.ui.mine.activity.LoginActivity;
import com.obviren.phonebook.ui.mine.activity.RechargeVipActivity;
import com.jaydenxiao.common.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SecondFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {

    public static final String TAG = SecondFragment.class.getSimpleName();

    /**
     * Both lists are handed to their adapters when the adapters are built, and afterwards they are
     * only cleared and refilled in place, never reassigned.
     */
    private CollegeAdapter mAdapterTop;
    private List<OfficeDataBean> datas = new ArrayList<>();
    private List<OfficeDataBean> datasTop = new ArrayList<>();

    private HomeHotVideoAdapter mAdapter;
    @BindView(R.id.rv_fragment_model)
    RecyclerView rvHot;
    @BindView(R.id.rv_fragment_second_top)
    RecyclerView rvTop;
    /**
     * Starts at 0 and is set to 1 or 0 only by a user-info response with code "200". Any other
     * response leaves the previous value in place.
     */
    private int isVip;

    @Override
    public void initPresenter() {
        // Connects this fragment, as the view, and the model to the presenter that every refresh
        // request goes through.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_model;
    }

    @Override
    protected void initView() {
        // The adapters are built before refresh() so that the response callbacks find mAdapterTop
        // and mAdapter already set when they call notifyDataSetChanged.
        initTopAdapter();
        initAdapter();
        refresh();
    }

    @OnClick(R.id.ll_fragment_second_pdf)
    public void clickMorePdf() {
        // With a non-empty token and isVip 1 the PDF screen opens. An empty token leads to login.
        // A token with isVip 0 leads to recharge. Any other isVip value does nothing.
        if (!MyApplication.access_token.equals("") && isVip == 1) {//已登录且是vip
            startActivity(new Intent(getActivity(), NewsPdfActivity.class));
        } else {
            if (MyApplication.access_token.equals("")) {//未登录
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {//登录未vip
                if (isVip == 0) {
                    startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                }
            }
        }
    }

    @OnClick(R.id.tv_activity_more1)
    public void clickMoreTop() {
        Intent intent = new Intent(getActivity(), VideoStudyActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @OnClick(R.id.tv_activity_more2)
    public void clickMoreBottom() {
        Intent intent = new Intent(getActivity(), HomeOldChessActivity.class);
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    private void initTopAdapter() {

        // Nested scrolling is off and the layout manager refuses vertical scrolling, so this grid
        // never scrolls by itself.
        rvTop.setHasFixedSize(true);
        rvTop.setNestedScrollingEnabled(false);
        rvTop.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapterTop = new CollegeAdapter(R.layout.item_word, datasTop, getActivity());
        rvTop.setAdapter(mAdapterTop);

        mAdapterTop.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The first item opens without any login or VIP check. Every other position goes
                // through the same token/isVip gate as clickMorePdf.
                if (position == 0) {
                    // All extras are read from datasTop at the clicked position. Type "1" marks
                    // the top list, and the bottom list sends "2".
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "1");
                    intent.putExtra("title", datasTop.get(position).getTitle());
                    intent.putExtra("total_user", datasTop.get(position).getTotalUser());
                    intent.putExtra("image_url", datasTop.get(position).getImageFile());
                    intent.putExtra("collect_count", datasTop.get(position).getLoveUser());
                    intent.putExtra("play_url", datasTop.get(position).getFileAddress());
                    startActivity(intent);
                } else {
                    if (!MyApplication.access_token.equals("") && isVip == 1) {//已登录且是vip
                        Intent intent = new Intent(getActivity(), PlayListActivity.class);
                        intent.putExtra("type", "1");
                        intent.putExtra("title", datasTop.get(position).getTitle());
                        intent.putExtra("total_user", datasTop.get(position).getTotalUser());
                        intent.putExtra("image_url", datasTop.get(position).getImageFile());
                        intent.putExtra("collect_count", datasTop.get(position).getLoveUser());
                        intent.putExtra("play_url", datasTop.get(position).getFileAddress());
                        startActivity(intent);
                    } else {
                        // The token is cleared to "" when a user-info response returns code "500",
                        // so a stale login also ends up here.
                        if (MyApplication.access_token.equals("")) {//未登录
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {//登录未vip
                            if (isVip == 0) {
                                startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                            }
                        }
                    }
                }

            }
        });
    }

    private void initAdapter() {

        // Set up like the top grid but with a single-column linear layout. It also refuses
        // vertical scrolling.
        rvHot.setHasFixedSize(true);
        rvHot.setNestedScrollingEnabled(false);
        rvHot.setLayoutManager(new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapter = new HomeHotVideoAdapter(R.layout.item_home_hot_video, datas, getActivity());
        rvHot.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Same gate as the top grid. Position 0 is open to everyone, and the rest need a
                // token and isVip 1. The extras come from datas with type "2".
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "2");
                    intent.putExtra("title", datas.get(position).getTitle());
                    intent.putExtra("total_user", datas.get(position).getTotalUser());
                    intent.putExtra("image_url", datas.get(position).getImageFile());
                    intent.putExtra("collect_count", datas.get(position).getLoveUser());
                    intent.putExtra("play_url", datas.get(position).getFileAddress());
                    startActivity(intent);
                } else {
                    if (!MyApplication.access_token.equals("") && isVip == 1) {//已登录且是vip
                        Intent intent = new Intent(getActivity(), PlayListActivity.class);
                        intent.putExtra("type", "2");
                        intent.putExtra("title", datas.get(position).getTitle());
                        intent.putExtra("total_user", datas.get(position).getTotalUser());
                        intent.putExtra("image_url", datas.get(position).getImageFile());
                        intent.putExtra("collect_count", datas.get(position).getLoveUser());
                        intent.putExtra("play_url", datas.get(position).getFileAddress());
                        startActivity(intent);
                    } else {
                        if (MyApplication.access_token.equals("")) {//未登录
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {//登录未vip
                            if (isVip == 0) {
                                startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                            }
                        }
                    }
                }

            }
        });
    }

    /**
     * Builds three independent requests, each with its own parameter map, and each result is
     * handled by its own return callback. The ranges ask for start 0 to end 4 for the top grid and
     * start 0 to end 6 for the bottom list.
     */
    private void refresh() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoType", "1");
        params.put("startNumber", "0");
        params.put("endNumber", "4");
        mPresenter.getOfficeList(params);
        HashMap<String, Object> paramsMore = new HashMap<>();
        paramsMore.put("videoType", "2");
        paramsMore.put("startNumber", "0");
        paramsMore.put("endNumber", "6");
        mPresenter.getOfficeMoreList(paramsMore);

        HashMap<String, Object> params3 = new HashMap<>();
        // The current global token is sent as it is, even when it is empty.
        params3.put("token", MyApplication.access_token);
        mPresenter.getUserInformationInfo(params3);
    }

    private static final int CHOOSE_REQUEST_CODE = 102;

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .fitCenter();

    @Override
    public void returnOfficeList(BaseWordListBean bean) {
        // Only code "200" replaces the items. Clearing before addAll keeps repeated refreshes from
        // stacking duplicates. Any other code leaves the previous items on screen.
        if (bean.getCode().equals("200")) {
            datasTop.clear();
            datasTop.addAll(bean.getData());
            mAdapterTop.notifyDataSetChanged();
        }
    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean bean) {
        // Same replace-on-"200" rule as returnOfficeList, applied to the bottom list and its
        // adapter.
        if (bean.getCode().equals("200")) {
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
        // Code "500" wipes the global token, so later clicks anywhere that read access_token route
        // to LoginActivity. isVip is not reset here.
        if (bean.getCode().equals("500")) {
            MyApplication.access_token = "";
        }
        if (bean.getCode().equals("200")) {
            // Only getOrNotVip() == 1 counts as VIP. Any other value, for example 2, stores 0.
            if (bean.getData().getOrNotVip() == 1) {
                isVip = 1;
            } else {
                isVip = 0;
            }
        }
    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Data and VIP state are reloaded each time the fragment is shown again after being
        // hidden, so a login or recharge done elsewhere is picked up.
        if (!hidden) {
            refresh();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Also reloads on every start, so returning from the login or recharge screens refreshes
        // isVip before the next click.
        refresh();
    }

}
