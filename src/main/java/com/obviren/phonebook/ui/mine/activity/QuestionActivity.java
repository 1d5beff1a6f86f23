package com.obviren.phonebook.ui.mine.activity;

import com.obviren.phonebook.api.Api;
import com.obviren.phonebook.ui.main.activity.WebDetailsActivity;

/**
 * Shows the frequently asked questions page served at static/question.html.
 */
public class QuestionActivity extends WebDetailsActivity {
    @Override
    protected String getPageTitle() {
        return "常见问题";
    }

    @Override
    protected String getPageUrl() {
        return Api.url("static/question.html");
    }
}
