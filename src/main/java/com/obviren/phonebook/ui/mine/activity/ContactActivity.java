package com.obviren.phonebook.ui.mine.activity;

import butterknife.OnClick;

import com.obviren.phonebook.R;
import com.obviren.phonebook.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * Shows the customer-service QR code and contact hours; everything is fixed in the layout.
 */
public class ContactActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_contact;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }
}
