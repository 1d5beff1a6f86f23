/*
 * Shows the home screen: a banner of three local images, two two-column video grids filled through
 * the presenter (videoType "5" on top, videoType "6" below), and a set of tip tiles that open a
 * system file picker. initView builds the banner and both grids, then asks the presenter for the
 * user info and both lists. Results come back through the return callbacks, which refill the lists
 * the adapters were built on and notify them. isVip, set from the user-info reply, and
 * MyApplication.access_token together decide whether a tap opens content, LoginActivity or
 * RechargeVipActivity. onStart re-reads the user info, and onHiddenChanged reloads both lists when
 * the fragment is shown again.
 */
package com.obviren.phonebook.ui.main.fragment;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obviren.phonebook.R;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.bean.BaseWordListBean;
import com.obviren.phonebook.bean.OfficeDataBean;
import com.obviren.phonebook.global.MyApplication;
import com.obviren.phonebook.ui.main.activity.PlayListActivity;
import com.obviren.phonebook.ui.main.activity.VideoStudyActivity;
import com.obviren.phonebook.ui.main.adapter.CollegeAdapter;
import com.obviren.phonebook.ui.main.contract.OfficeContract;
import com.obviren.phonebook.ui.main.model.OfficeModel;
import com.obviren.phonebook.ui.main.presenter.OfficePresenter;
import com.obviren.phonebook.ui.mine.activity.LoginActivity;
import com.obviren.phonebook.ui.mine.activity.RechargeVipActivity;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeFragment extends BaseFragment<OfficePresenter, OfficeModel> implements OfficeContract.View {
    public static final String TAG = HomeFragment.class.getSimpleName();
    @BindView(R.id.banner)
    Banner mBanner;//轮播图

    @BindView(R.id.rv_fragment_word)
    RecyclerView rvWord;

    @BindView(R.id.rv_fragment_first)
    RecyclerView rvFirst;

    private CollegeAdapter mAdapter;
    private CollegeAdapter mAdapterBottom;

    /**
     * Backing list for the top grid: mAdapter is built on this list, and returnOfficeList clears
     * and refills it in place before notifying the adapter. datasBottom plays the same role for
     * mAdapterBottom.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    private List<OfficeDataBean> datasBottom = new ArrayList<>();

    /**
     * Each entry holds three tab-separated parts: a drawable name as text, a title and a page
     * address. The banner click handler picks an entry by banner position, so the order of the
     * adds matters.
     */
    private List<String> dataBannerList = new ArrayList<String>();

    /**
     * Opens VideoStudyActivity with type "5", the same videoType the top grid requests.
     */
    @OnClick(R.id.ll_fragment_first_study)
    public void clickFirstStudy() {
        Intent intent = new Intent(getActivity(), VideoStudyActivity.class);
        intent.putExtra("type", "5");
        startActivity(intent);
    }

    /**
     * Opens VideoStudyActivity with type "6", the same videoType the bottom grid requests.
     */
    @OnClick(R.id.ll_fragment_old_study)
    public void clickOldStudy() {
        Intent intent = new Intent(getActivity(), VideoStudyActivity.class);
        intent.putExtra("type", "6");
        startActivity(intent);
    }

    /**
     * Starts as 0, the int default, until returnUserInformationInfo sets it to 1 or 0. Handlers
     * treat 1 as access granted and 0 as a reason to open RechargeVipActivity.
     */
    private int isVip;

    /**
     * All ten tip tiles share this handler. A user with a non-empty token and isVip 1 gets a
     * content picker, whose result returns to onActivityResult under request code 1001. An empty
     * token opens LoginActivity, and a logged-in user with isVip 0 opens RechargeVipActivity. When
     * no picker app exists, ActivityNotFoundException is caught and the tap does nothing.
     */
    @OnClick({R.id.ll_fragment_home_tip_six, R.id.ll_fragment_home_tip_seven, R.id.ll_fragment_home_tip_nine,
            R.id.ll_fragment_home_tip_eight, R.id.ll_fragment_home_tip_ten, R.id.ll_fragment_home_tip_five
            , R.id.ll_fragment_home_tip_two, R.id.ll_fragment_home_tip_four, R.id.ll_fragment_home_tip_three
            , R.id.ll_fragment_home_tip_one})
    public void clickPickFile() {
        if (!MyApplication.access_token.equals("")
                && isVip == 1
        ) {
            try {
                // ACTION_GET_CONTENT with CATEGORY_OPENABLE limits the picker to items that can be
                // opened as a stream.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("audio/probjc");  //文件类型
                startActivityForResult(intent, 1001);
            } catch (ActivityNotFoundException ex) {
            }
        } else {
            if (MyApplication.access_token.equals("")) {
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                if (isVip == 0)
                    startActivity(new Intent(getActivity(), RechargeVipActivity.class));
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the request started with 1001 is handled, and only when it ended with RESULT_OK, so
        // a cancelled pick shows no toast.
        if (requestCode == 1001 && resultCode == Activity.RESULT_OK) {
            //专门来做消息返回类型的判定
            if (data != null) {
                // Any returned intent gets this toast and a null one gets the other. The chosen
                // file itself is not opened here.
                ToastUitl.showShort("麻烦请选择正确的PR工程文件");
            } else {
                ToastUitl.showShort("用户未选择文件退出");
            }
        }
    }

    @Override
    public void initPresenter() {
        // Gives the presenter this fragment as the view that receives the return callbacks, and
        // the model it works through.
        mPresenter.setVM(this, mModel);
    }

    @Override
    protected void initView() {
        // The banner and both adapters are created first, so mAdapter and mAdapterBottom exist
        // before any list callback calls notifyDataSetChanged on them.
        initBannerData();
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("token", MyApplication.access_token);
        // The reply to this request either sets isVip or clears the global token.
        mPresenter.getUserInformationInfo(maps);
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoType", "5");
        params.put("startNumber", "0");
        params.put("endNumber", "4");
        // Range bounds are sent as strings: startNumber "0" with endNumber "4" for the top grid,
        // and "0" with "6" for the bottom grid below.
        mPresenter.getOfficeList(params);

        HashMap<String, Object> paramsBottom = new HashMap<>();
        paramsBottom.put("videoType", "6");
        paramsBottom.put("startNumber", "0");
        paramsBottom.put("endNumber", "6");
        mPresenter.getOfficeListBottom(paramsBottom);
    }

    /**
     * Repeats only the two list requests from initView. The user-info request is left to onStart.
     */
    private void refresh() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("videoType", "5");
        params.put("startNumber", "0");
        params.put("endNumber", "4");
        mPresenter.getOfficeList(params);

        HashMap<String, Object> paramsBottom = new HashMap<>();
        paramsBottom.put("videoType", "6");
        paramsBottom.put("startNumber", "0");
        paramsBottom.put("endNumber", "6");
        mPresenter.getOfficeListBottom(paramsBottom);
    }

    RequestOptions options = new RequestOptions()
            .skipMemoryCache(false)
            .dontAnimate()
            .centerCrop()
            .fitCenter();

    //初始化轮播图数据
    private void initBannerData() {
        // The banner images are three drawable resource ids. Glide loads each one when the loader
        // below receives it as path.
        ArrayList<Integer> list = new ArrayList<>();
        list.add(R.drawable.icon_banner_word_one);
        list.add(R.drawable.icon_banner_word_two);
        list.add(R.drawable.icon_banner_word_three);
        mBanner.setImageLoader(new ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Glide gets the application context, so the load follows the application's
                // lifecycle rather than that of the context passed in.
                Glide.with(context.getApplicationContext())
                        .load(path)
                        .into(imageView);
            }
        });
        // Slides advance on their own every 3000 ms.
        mBanner.setDelayTime(3000);
        mBanner.isAutoPlay(true);
//设置指示器的位置
        mBanner.setIndicatorGravity(6);
//设置图片
        mBanner.setImages(list)
                .start();

        // Position 0 of the banner maps to this first entry, position 1 to the next, and so on.
        dataBannerList.add("R.drawable.icon_banner_ppt_one\tWord高效办公 怎么少得了这几技巧"
                + "\thttp://203.0.113.10/statichtml/wordhtml/Word高效办公 怎么少得了这几技巧！_Word联盟.html"
        );
        dataBannerList.add("R.drawable.icon_banner_ppt_two\t办公必备技巧 Word打印技巧大全"
                + "\thttp://203.0.113.10/statichtml/wordhtml/办公必备技巧 Word打印技巧大全_Word联盟.html"
        );
        dataBannerList.add("R.drawable.icon_banner_ppt_three\t用Word排版出高大上商务汇报封面模板"
                + "\thttp://203.0.113.10/statichtml/wordhtml/简单几步，教你用Word排版出高大上商务汇报封面模板_Word联盟.html"
        );
        mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Splitting on the tab gives the drawable name, the title and the address, in that
                // order.
                String[] titleUrl = dataBannerList.get(position).split("\t");
            }
        });

        // The grid never scrolls by itself: nested scrolling is off, and the layout manager below
        // returns false from canScrollVertically.
        rvWord.setHasFixedSize(true);
        rvWord.setNestedScrollingEnabled(false);
        rvWord.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Both grids use CollegeAdapter. They differ only in item layout and backing list.
        mAdapter = new CollegeAdapter(R.layout.item_word, datas, getActivity());
        rvWord.setAdapter(mAdapter);


        rvFirst.setHasFixedSize(true);
        rvFirst.setNestedScrollingEnabled(false);
        rvFirst.setLayoutManager(new GridLayoutManager(getActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        mAdapterBottom = new CollegeAdapter(R.layout.item_home_bottom_video, datasBottom, getActivity());
        rvFirst.setAdapter(mAdapterBottom);
        // Position 0 opens PlayListActivity without any check. Any other position needs a
        // non-empty token and isVip 1; otherwise the user goes to LoginActivity, or to
        // RechargeVipActivity when logged in with isVip 0. The extras carry the title, user count,
        // image, collect count and play address of the clicked item in datasBottom.
        mAdapterBottom.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "6");
                    intent.putExtra("title", datasBottom.get(position).getTitle());
                    intent.putExtra("total_user", datasBottom.get(position).getTotalUser());
                    intent.putExtra("image_url", datasBottom.get(position).getImageFile());
                    intent.putExtra("collect_count", datasBottom.get(position).getLoveUser());
                    intent.putExtra("play_url", datasBottom.get(position).getFileAddress());
                    startActivity(intent);
                } else {
                    if (!MyApplication.access_token.equals("")
                            && isVip == 1
                    ) {
                        Intent intent = new Intent(getActivity(), PlayListActivity.class);
                        intent.putExtra("type", "6");
                        intent.putExtra("title", datasBottom.get(position).getTitle());
                        intent.putExtra("total_user", datasBottom.get(position).getTotalUser());
                        intent.putExtra("image_url", datasBottom.get(position).getImageFile());
                        intent.putExtra("collect_count", datasBottom.get(position).getLoveUser());
                        intent.putExtra("play_url", datasBottom.get(position).getFileAddress());
                        startActivity(intent);
                    } else {
                        if (MyApplication.access_token.equals("")) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            if (isVip == 0)
                                startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                        }
                    }
                }
            }
        });

        // This uses the same gating as the bottom grid, but items here open the player with type
        // "5", the videoType this grid loads.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 opens here without the token or VIP check, as in the bottom grid.
                if (position == 0) {
                    Intent intent = new Intent(getActivity(), PlayListActivity.class);
                    intent.putExtra("type", "5");
                    intent.putExtra("title", datas.get(position).getTitle());
                    intent.putExtra("total_user", datas.get(position).getTotalUser());
                    intent.putExtra("image_url", datas.get(position).getImageFile());
                    intent.putExtra("collect_count", datas.get(position).getLoveUser());
                    intent.putExtra("play_url", datas.get(position).getFileAddress());
                    startActivity(intent);
                } else {
                    if (!MyApplication.access_token.equals("")
                            && isVip == 1
                    ) {
                        Intent intent = new Intent(getActivity(), PlayListActivity.class);
                        intent.putExtra("type", "5");
                        intent.putExtra("title", datas.get(position).getTitle());
                        intent.putExtra("total_user", datas.get(position).getTotalUser());
                        intent.putExtra("image_url", datas.get(position).getImageFile());
                        intent.putExtra("collect_count", datas.get(position).getLoveUser());
                        intent.putExtra("play_url", datas.get(position).getFileAddress());
                        startActivity(intent);
                    } else {
                        if (MyApplication.access_token.equals("")) {
                            startActivity(new Intent(getActivity(), LoginActivity.class));
                        } else {
                            if (isVip == 0)
                                startActivity(new Intent(getActivity(), RechargeVipActivity.class));
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs each time the fragment starts again. Returning from LoginActivity or
        // RechargeVipActivity therefore re-reads the user info with the current token and updates
        // isVip.
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("token", MyApplication.access_token);
        mPresenter.getUserInformationInfo(maps);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_word;
    }

    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {
        // Presenter errors are shown to the user as a short toast.
        ToastUitl.showShort(msg);
    }

    @Override
    public void returnOfficeList(BaseWordListBean bean) {
        // Only code "200" replaces the items; any other code leaves the current grid as it is.
        // Clearing before adding keeps repeated refreshes from stacking duplicate items.
        if (bean.getCode().equals("200")) {
            datas.clear();
            datas.addAll(bean.getData());
            mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void returnOfficeBottomList(BaseWordListBean bean) {
        // Same rule as returnOfficeList, applied to the bottom grid's list and adapter.
        if (bean.getCode().equals("200")) {
            datasBottom.clear();
            datasBottom.addAll(bean.getData());
            mAdapterBottom.notifyDataSetChanged();
        }
    }

    @Override
    public void returnPhotoTextList(BaseWordListBean bean) {

    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean datas) {
        // The parameter shadows the datas field, so here datas is the reply, not the top grid's
        // list. A "500" reply empties the global token, so tap handlers then send the user to
        // LoginActivity, and isVip keeps its old value. On "200", a getOrNotVip of 1 sets isVip to
        // 1 and any other value sets it to 0.
        if (datas.getCode().equals("500")) {
            MyApplication.access_token = "";
        } else if (datas.getCode().equals("200")) {
            if (datas.getData().getOrNotVip() == 1) {
                isVip = 1;
            } else {
                isVip = 0;
            }

        }
    }

    @Override
    public void returnImageList(BaseWordListBean bean) {

    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean bean) {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Fragments switched by hide and show get this call instead of a fresh initView, so both
        // lists reload each time the fragment becomes visible again.
        if (!hidden) {
            refresh();
        }
    }

    private void initRefreshLayout() {
    }


}
