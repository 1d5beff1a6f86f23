package com.obviren.phonebook.ui.main.adapter;

import android.content.Context;

import com.obviren.phonebook.bean.OfficeDataBean;

import java.util.List;

/**
 * Article row on item_word: title, and the cover when the article has one.
 */
public class CollegeCenterBottomAdapter extends CollegeAdapter {

    public CollegeCenterBottomAdapter(int layoutResId, List<OfficeDataBean> data, Context context) {
        super(layoutResId, data, context);
    }
}
