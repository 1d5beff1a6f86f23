/*
 * Adds nothing to HomeHotVideoAdapter: the constructor only forwards its arguments, so rows show
 * cover, title and play count the same way.
 */
package com.obviren.phonebook.ui.main.adapter;

import android.content.Context;

import com.obviren.phonebook.bean.OfficeDataBean;

import java.util.List;

/**
 * Same row as HomeHotVideoAdapter (item_home_hot_video).
 */
public class CollegeCenterHorizontalVideoAdapter extends HomeHotVideoAdapter {

    public CollegeCenterHorizontalVideoAdapter(int layoutResId, List<OfficeDataBean> data, Context context) {
        super(layoutResId, data, context);
    }
}
