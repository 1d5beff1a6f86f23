/*
 * Runs the login screen. clickLogin reads both fields, refuses empty input and asks UserPresenter
 * for a login. The reply comes back through returnLoginInfo, which on success saves the token and
 * closes the screen. initPresenter must link the presenter to this view and the model before any
 * click. Only returnLoginInfo and the back and login handlers do anything; every other
 * UserContract.View method is empty.
 */
package com.obviren.phonebook.ui.mine.activity;

import android.widget.EditText;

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
import com.obviren.phonebook.utils.PreferenceUtils;
import com.obviren.phonebook.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;

import java.util.HashMap;

/**
 * Logs in with a user name and password; a successful reply stores the token in memory and in
 * the "token" preference, then closes the screen.
 */
public class LoginActivity extends BaseActivity<UserPresenter, UserModel> implements UserContract.View {
    @BindView(R.id.et_activity_login_name)
    EditText etName;
    @BindView(R.id.et_activity_login_password)
    EditText etPassword;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this view and the model; clickLogin depends on it.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }

    /**
     * Sends no request while either field is empty.
     */
    @OnClick(R.id.btn_activity_login)
    public void clickLogin() {
        String name = etName.getText().toString();
        String password = etPassword.getText().toString();
        // Only exactly empty text is refused; a name or password made of spaces is sent as typed.
        if (name.equals("") || password.equals("")) {
            ToastUitl.showShort("请输入用户名和密码");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("userName", name);
        map.put("password", password);
        mPresenter.getLoginInfo(map);
    }

    @Override
    public void returnLoginInfo(BaseDataListBean bean) {
        // Only "200" logs in; any other code shows the server's message and keeps the screen open.
        if (bean.getCode().equals("200")) {
            String token = bean.getData().getToken();
            // Kept in memory for later requests in this process, such as MyVipInfoActivity's
            // user-info call, and saved under "token" so it outlasts the process.
            MyApplication.access_token = token;
            PreferenceUtils.putString(MyApplication.context, "token", token);
            ToastUitl.showShort("登录成功");
            finish();
        } else {
            ToastUitl.showShort(bean.getMsg());
        }
    }

    /**
     * The remaining result callbacks answer requests this screen never sends, so they do nothing.
     */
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
    public void returnUserInformationInfo(BaseDataListBean bean) {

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
     * No loading indicator is shown while the login request runs.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    /**
     * Error tips are dropped here; only replies that reach returnLoginInfo show a toast.
     */
    @Override
    public void showErrorTip(String msg) {

    }
}
