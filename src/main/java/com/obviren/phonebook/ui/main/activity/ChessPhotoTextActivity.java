/*
 * Shows a list of chess articles in which the first item opens freely and the rest need a
 * logged-in VIP user. initView builds the list and calls refresh. Its two presenter requests are
 * answered in returnPhotoTextList, which fills datas, and in returnUserInformationInfo, which sets
 * isVip or clears the stored token on code "500". Item taps then read isVip and
 * MyApplication.access_token to choose between WebDetailsActivity, RechargeVipActivity and
 * LoginActivity. queryUser separately copies stored BaseTextBean rows into two lists.
 */
package com.obviren.phonebook.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obviren.phonebook.R;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.bean.BaseTextBean;
import com.obviren.phonebook.bean.BaseWordListBean;
import com.obviren.phonebook.bean.OfficeDataBean;
import com.obviren.phonebook.database.greenDao.db.DaoSession;
import com.obviren.phonebook.global.MyApplication;
import com.obviren.phonebook.ui.main.adapter.CollegeCenterBottomAdapter;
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

public class ChessPhotoTextActivity extends BaseActivity<OfficePresenter, OfficeModel> implements OfficeContract.View {
    @BindView(R.id.rv_sort_right)
    RecyclerView rvList;
    public static final String TAG = ChessPhotoTextActivity.class.getSimpleName();
    private CollegeCenterBottomAdapter mAdapter;
    private Context mContext;
    /**
     * Both lists are filled only by queryUser, which gives listRightCopy the same entries, in the
     * same order, as listRight.
     */
    List<BaseTextBean> listRight = new ArrayList<>();
    List<BaseTextBean> listRightCopy = new ArrayList<>();
    /**
     * 1 means the server reported VIP and 0 means anything else. The field starts at 0, so taps
     * made before the user-info reply treat the user as non-VIP.
     */
    private int isVip;
    private List<OfficeDataBean> datas = new ArrayList<>();

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(ChessPhotoTextActivity.this, true, R.color.white);
        mContext=ChessPhotoTextActivity.this;
        rvList.setLayoutManager(new LinearLayoutManager(this));
        View emptyView = getLayoutInflater().inflate(R.layout.recycler_file_empty_layout_white, (ViewGroup) rvList.getParent(), false);
        mAdapter = new CollegeCenterBottomAdapter(R.layout.item_word, datas, this);
        rvList.setAdapter(mAdapter);
        mAdapter.setEmptyView(emptyView);
        // Requests the article list and the user info; isVip is set only by returnUserInformationInfo.
        refresh();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 opens with no login or VIP check; every other position goes through
                // the checks below.
                if (position == 0) {
                    Intent intent = new Intent(ChessPhotoTextActivity.this, WebDetailsActivity.class);
                    intent.putExtra("url", datas.get(position).getUri());
                    intent.putExtra("title", datas.get(position).getTitle());
                    startActivity(intent);
                } else {
                    // An empty token sends the tap to LoginActivity. With a token, isVip 1 opens
                    // the article and 0 goes to RechargeVipActivity. Example: after a "500" reply
                    // clears the token, tapping position 2 opens LoginActivity.
                    if (!MyApplication.access_token.equals("")) {
                        if (isVip == 1) {
                            Intent intent = new Intent(ChessPhotoTextActivity.this, WebDetailsActivity.class);
                            intent.putExtra("url", datas.get(position).getUri());
                            intent.putExtra("title", datas.get(position).getTitle());
                            startActivity(intent);
                        } else if (isVip == 0) {
                            startActivity(new Intent(ChessPhotoTextActivity.this, RechargeVipActivity.class));
                        }
                    } else {
                        startActivity(new Intent(ChessPhotoTextActivity.this, LoginActivity.class));
                    }
                }
            }
        });
    }

    @Override
    public void initPresenter() {
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * Sends startNumber and endNumber both as "0" with the list request, then sends the current
     * token with the user-info request.
     */
    private void refresh() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("startNumber", "0");
        params.put("endNumber", "0");
        mPresenter.getPhotoTextList(params);

        HashMap<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.access_token);
        mPresenter.getUserInformationInfo(map);
    }

    @Override
    public void returnOfficeList(BaseWordListBean bean) {

    }
    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {
        // Code "500" empties the global token, which later taps read as logged out. Codes other
        // than "500" and "200" change nothing.
        if (bean.getCode().equals("500")) {
            MyApplication.access_token= "";

        } else if (bean.getCode().equals("200")) {
            // Any getOrNotVip value other than 1, such as 2, is stored as 0.
            if (bean.getData().getOrNotVip() == 1) {
                isVip = 1;

            } else {
                isVip = 0;
            }
        }
    }


    @Override
    public void returnOfficeMoreList(BaseWordListBean bean) {

    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {
        // Only a "200" reply replaces datas in place; any other reply keeps the previous rows.
        if (bean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 查询用户
     */
    public void queryUser() {
        // Clears both lists first so that repeated calls do not duplicate entries. It then loads
        // every BaseTextBean row from the application's DaoSession into listRight and copies them
        // into listRightCopy.
        listRight.clear();
        listRightCopy.clear();
        DaoSession daoSession = ((MyApplication) getApplication()).getDaoSession();
        listRight.addAll(daoSession.loadAll(BaseTextBean.class));
        listRightCopy.addAll(listRight);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chess_photo_text;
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


}
