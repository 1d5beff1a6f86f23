/*
 * Fills in the two hooks WebDetailsActivity asks for: a fixed title text and the agreement page
 * address, which Api.url resolves against the API base.
 */
package com.obviren.phonebook.ui.mine.activity;

import com.obviren.phonebook.api.Api;
import com.obviren.phonebook.ui.main.activity.WebDetailsActivity;

/**
 * Shows the user agreement page served at static/agreement.html.
 */
public class UserFileWebActivity extends WebDetailsActivity {
    @Override
    protected String getPageTitle() {
        return "用户协议";
    }

    @Override
    protected String getPageUrl() {
        return Api.url("static/agreement.html");
    }
}
