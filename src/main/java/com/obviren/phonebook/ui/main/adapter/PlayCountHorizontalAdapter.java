/*
 * Binds each OfficeDataBean to a card in a horizontally scrolling row. convert sets the title and
 * the play count from getTotalUser, then Glide loads the image file into the cover, using the
 * context handed to the constructor.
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
 * Card of the player's horizontal related row (item_word_horizontal): cover, title and play count.
 */
public class PlayCountHorizontalAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    private Context context;

    public PlayCountHorizontalAdapter(int layoutResId, List<OfficeDataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    /**
     * Called by BaseQuickAdapter for every card shown, including recycled ones, so each view is
     * overwritten on every call.
     */
    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        helper.setText(R.id.tv_item_word_horizontal_title, item.getTitle());
        helper.setText(R.id.tv_item_word_horizontal_count, item.getTotalUser());
        ImageView image = helper.getView(R.id.iv_item_word_horizontal_image);
        Glide.with(context).load(item.getImageFile()).into(image);
    }
}
