/*
 * Reuses WebDetailsActivity's screen and bindings but ignores intent extras. It returns a fixed
 * title and an address built by Api.url.
 */
package com.obviren.phonebook.ui.mine.activity;

import com.obviren.phonebook.api.Api;
import com.obviren.phonebook.ui.main.activity.WebDetailsActivity;

/**
 * Shows the privacy policy page served at static/privacy.html.
 */
public class PrivateFileWebActivity extends WebDetailsActivity {
    @Override
    protected String getPageTitle() {
        return "隐私政策";
    }

    @Override
    protected String getPageUrl() {
        return Api.url("static/privacy.html");
    }
}
