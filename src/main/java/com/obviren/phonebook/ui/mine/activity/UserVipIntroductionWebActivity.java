/*
 * Fills in the two hooks WebDetailsActivity asks for: a fixed title text and the membership page
 * address, which Api.url resolves against the API base.
 */
package com.obviren.phonebook.ui.mine.activity;

import com.obviren.phonebook.api.Api;
import com.obviren.phonebook.ui.main.activity.WebDetailsActivity;

/**
 * Shows the membership terms page served at static/vip.html.
 */
public class UserVipIntroductionWebActivity extends WebDetailsActivity {
    @Override
    protected String getPageTitle() {
        return "会员说明";
    }

    @Override
    protected String getPageUrl() {
        return Api.url("static/vip.html");
    }
}
