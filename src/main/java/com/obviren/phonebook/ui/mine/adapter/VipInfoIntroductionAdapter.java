/*
 * Binds each OfficeDataBean in the adapter's list to one benefit cell. The bean's title goes into
 * the text view, and Glide loads the bean's image file into the image view using the context
 * passed to the constructor.
 */
package com.obviren.phonebook.ui.mine.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obviren.phonebook.R;
import com.obviren.phonebook.bean.OfficeDataBean;

import java.util.List;

/**
 * VIP benefit cell (item_vip_introduction): the benefit's image and title.
 */
public class VipInfoIntroductionAdapter extends BaseQuickAdapter<OfficeDataBean, BaseViewHolder> {
    /**
     * Kept only for Glide, which ties each image load to the lifetime of this context.
     */
    private Context context;

    public VipInfoIntroductionAdapter(int layoutResId, List<OfficeDataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, OfficeDataBean item) {
        helper.setText(R.id.tv_item_vip_introduction_title, item.getTitle());
        ImageView image = helper.getView(R.id.iv_item_vip_introduction_image);
        // The load runs asynchronously, so a recycled cell can show its previous image until the
        // new one arrives.
        Glide.with(context).load(item.getImageFile()).into(image);
    }
}
