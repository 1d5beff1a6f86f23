/*
 * Shows one full-screen image whose URL arrives in the "image" intent extra, loaded through Glide
 * with a half-size thumbnail shown first, and closes when the back button is tapped.
 */
package com.obviren.phonebook.ui.main.activity;

import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obviren.phonebook.R;
import com.obviren.phonebook.global.MyApplication;
import com.obviren.phonebook.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

public class ChessBitmapActivity extends BaseActivity {


    @BindView(R.id.iv_activity_chess_bitmap)
    ImageView ivBitmap;

    /**
     * Load options for every image here: a colour placeholder while loading, a default icon on
     * failure, no cross-fade, and a centre crop that fills the view.
     */
    RequestOptions options = new RequestOptions().skipMemoryCache(false).dontAnimate()
            .placeholder(R.color.alpha_color)//占位图片
            .error(R.drawable.icon_default_more)//错误图片
            .dontAnimate()
            .centerCrop();

    @OnClick(R.id.iv_back)
    public void clickBack(){
        finish();
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this,true,R.color.white);
        String url=getIntent().getStringExtra("image");
        // Passing the application context ties the Glide request to the app's lifetime rather than
        // to this activity's.
        Glide.with(MyApplication.context).load(url).thumbnail(0.5f).apply(options).into(ivBitmap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_chess_bitmap;
    }

    @Override
    public void initPresenter() {

    }
}
