/*
 * Shows the member's name and VIP expiry. Each onStart sends the stored access token through
 * UserPresenter's user-info request, and returnUserInformationInfo writes the reply into the two
 * labels. initPresenter must have linked presenter, view and model before onStart fires the
 * request. Every other UserContract.View method, including loading and error, is empty.
 */
package com.obviren.phonebook.ui.mine.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obviren.phonebook.R;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.bean.BaseDataStringBean;
import com.obviren.phonebook.bean.BaseWordListBean;
import com.obviren.phonebook.global.MyApplication;
import com.obviren.phonebook.ui.mine.contract.UserContract;
import com.obviren.phonebook.ui.mine.model.UserModel;
import com.obviren.phonebook.ui.mine.presenter.UserPresenter;
import com.obviren.phonebook.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

import java.util.HashMap;

/**
 * Shows the logged-in member's name and VIP expiry date, asked for again on every start.
 */
public class MyVipInfoActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    @BindView(R.id.tv_activity_my_vip_name)
    TextView tvName;
    @BindView(R.id.tv_activity_my_vip_date)
    TextView tvDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_vip_info;
    }

    @Override
    public void initPresenter() {
        // Must link the presenter to this view and model before onStart sends the request.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @Override
    public void onStart() {
        super.onStart();
        HashMap<String, Object> map = new HashMap<>();
        // access_token holds whatever LoginActivity last stored; the request is sent even if it
        // was never set.
        map.put("token", MyApplication.access_token);
        mPresenter.getUserInformationInfo(map);
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {
        // Any code other than "200" leaves the labels as they are.
        if (bean.getCode().equals("200")) {
            // The name label shows the user name alone; the date label gets a fixed prefix before
            // the expiry value.
            tvName.setText(bean.getData().getUserName());
            tvDate.setText("VIP到期时间：" + bean.getData().getVipExpirationTime());
        }
    }

    /**
     * These callbacks answer other screens' requests and do nothing here.
     */
    @Override
    public void returnLoginInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean bean) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean bean) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean bean) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean bean) {

    }

    /**
     * No loading indicator or error tip is shown; a failed request leaves the labels unchanged.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }
}
