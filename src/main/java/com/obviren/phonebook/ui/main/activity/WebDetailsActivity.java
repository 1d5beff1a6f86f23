package com.obviren.phonebook.ui.main.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obviren.phonebook.R;
import com.obviren.phonebook.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * Shows one web page under a title. By default both come from the "title" and "url" extras;
 * fixed-page screens subclass it and override getPageTitle and getPageUrl.
 */
public class WebDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_activity_web_title)
    TextView tvTitle;
    @BindView(R.id.wv_activity_web)
    WebView wvWeb;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_details;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        tvTitle.setText(getPageTitle());
        // Keeps links and redirects inside this WebView instead of handing them to a browser.
        wvWeb.setWebViewClient(new WebViewClient());
        wvWeb.loadUrl(getPageUrl());
    }

    /**
     * The title shown in the top bar.
     */
    protected String getPageTitle() {
        return getIntent().getStringExtra("title");
    }

    /**
     * The address loaded into the WebView.
     */
    protected String getPageUrl() {
        return getIntent().getStringExtra("url");
    }

    @OnClick(R.id.iv_back)
    public void clickBack() {
        finish();
    }
}
