/*
 * Fills each cell of a video or article grid from an OfficeDataBean. BaseQuickAdapter inflates the
 * given layout for each row and calls convert, which writes the title and has Glide load the image
 * file into the cover view.
 */
package com.obviren.phonebook.ui.main.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obviren.phonebook.R;
import com.obviren.phonebook.bean.OfficeDataBean;

import java.util.List;

/**
 * Grid cell of a video or article: cover and title. Works with item_word and its alias
 * item_home_bottom_video.
 */
public class CollegeAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    private Context context;

    public CollegeAdapter(int layoutResId, List<OfficeDataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        helper.setText(R.id.tv_item_word_title, item.getTitle());
        // The layout passed to the constructor must contain tv_item_word_title and
        // iv_item_word_image.
        ImageView image = helper.getView(R.id.iv_item_word_image);
        Glide.with(context).load(item.getImageFile()).into(image);
    }
}
