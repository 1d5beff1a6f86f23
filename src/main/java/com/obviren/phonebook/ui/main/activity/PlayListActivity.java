/*
 * Plays one video given by the launching Intent and shows two lists of other videos, using the
 * presenter for network data and the app's DaoSession for local history and favourites. initView
 * reads the extras, records the opened video and, when a type is present, sends the list and
 * user-info requests. It then sets up the player, both lists and pull-to-refresh. Replies arrive
 * through the return callbacks, which fill datasRectangle and datas and set isVip; the item click
 * handlers read isVip and the stored token to switch the player or open login or recharge. A
 * home-key flag lets onStop choose suspend over release.
 */
package com.obviren.phonebook.ui.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obviren.phonebook.R;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.bean.BaseTextBean;
import com.obviren.phonebook.bean.BaseTextCollectBean;
import com.obviren.phonebook.bean.BaseWordListBean;
import com.obviren.phonebook.bean.OfficeDataBean;
import com.obviren.phonebook.database.greenDao.db.DaoSession;
import com.obviren.phonebook.global.MyApplication;
import com.obviren.phonebook.ui.main.adapter.CollegeAdapter;
import com.obviren.phonebook.ui.main.adapter.PlayCountHorizontalAdapter;
import com.obviren.phonebook.ui.main.contract.OfficeMoreContract;
import com.obviren.phonebook.ui.main.model.OfficeMoreModel;
import com.obviren.phonebook.ui.main.presenter.OfficeMorePresenter;
import com.obviren.phonebook.ui.mine.activity.LoginActivity;
import com.obviren.phonebook.ui.mine.activity.RechargeVipActivity;
import com.obviren.phonebook.utils.StatusBarUtil;
import com.obviren.phonebook.utils.key.HomeKeyWatcher;
import com.jaydenxiao.common.base.BaseActivity;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.xiao.nicevideoplayer.NiceVideoPlayer;
import com.xiao.nicevideoplayer.NiceVideoPlayerManager;
import com.xiao.nicevideoplayer.TxVideoPlayerController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 模块描述：视频播放界面
 */
public class PlayListActivity extends BaseActivity<OfficeMorePresenter, OfficeMoreModel> implements OfficeMoreContract.View{

    /**
     * Two-column grid backed by datas, which the bottom-list reply fills; set by the view binding
     * class and set to null again by its unbind.
     */
    @BindView(R.id.rv_activity_player)
    RecyclerView rvList;
    /**
     * Horizontal list backed by datasRectangle, which the details-list reply fills.
     */
    @BindView(R.id.rv_activity_player_rectangle)
    RecyclerView rvRectangle;
    @BindView(R.id.tv_play_title)
    TextView tvTitle;
    @BindView(R.id.tv_play_list_total_user)
    TextView tvUser;
    @BindView(R.id.tv_play_list_total_collect)
    TextView tvCollect;
    /**
     * Assigned by binding and assigned again in initPlayer from the same view id.
     */
    @BindView(R.id.nice_video_player)
    NiceVideoPlayer mNiceVideoPlayer;
    @BindView(R.id.swipeLayout_activity)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * playUrl, imageUrl and the shown title start from the Intent and are replaced each time a
     * list item is played, so the favourite click saves the video currently shown.
     */
    private String playUrl, type, title, totalUser, collectCount, strMap ,imageUrl;
    private PlayCountHorizontalAdapter mAdapterRectangle;
    private CollegeAdapter mAdapter;
    /**
     * Both lists are handed to the adapters in initAdapter and changed in place by the reply
     * callbacks, so the adapters keep seeing the same list objects.
     */
    private List<OfficeDataBean> datas = new ArrayList<>();
    private List<OfficeDataBean> datasRectangle = new ArrayList<>();

    /**
     * Shared by every controller cover image: memory cache skipped, no animation, a color
     * placeholder while loading, center-cropped.
     */
    RequestOptions options = new RequestOptions()
            .skipMemoryCache(true)
            .dontAnimate()
            .placeholder(R.color.alpha_color)
            .centerCrop();

    private HomeKeyWatcher mHomeKeyWatcher;
    /**
     * Set by a home-key press and cleared in onRestart; onStop reads it to choose between
     * suspending and releasing the player.
     */
    private boolean pressedHome;
    /**
     * Stays 0 until a user-info reply with code 200 arrives; it becomes 1 only when that reply's
     * getOrNotVip() is 1. Both click handlers allow playback beyond their free position only when
     * it is 1.
     */
    private int isVip;

    @Override
    public void initPresenter() {
        // The presenter reports its results back through the return callbacks of this view.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_play_list;
    }

    @Override
    public void initView() {
        //修改沉浸式状态栏代码
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        //从上一个界面获取传值
        type = getIntent().getStringExtra("type");
        // getStringExtra gives null for any missing extra; title and playUrl are turned into empty
        // strings further down, and the counts are simply not shown.
        playUrl = getIntent().getStringExtra("play_url");
        title = getIntent().getStringExtra("title");
        totalUser = getIntent().getStringExtra("total_user");
        imageUrl = getIntent().getStringExtra("image_url");
        collectCount = getIntent().getStringExtra("collect_count");

        //记录到本地数据库
        DaoSession daoSession = ((MyApplication)getApplication()).getDaoSession();
        // This row is written before the null checks below, so its title and play URL can be
        // stored as null when those extras are missing.
        BaseTextBean book = new BaseTextBean();
        book.setPath(imageUrl);
        book.setTitle(title);
        book.setTypeOne(playUrl);
        book.setTime(System.currentTimeMillis());
        daoSession.insert(book);

        //设置视频播放次数
        if (totalUser!=null){
            tvUser.setText(totalUser);
        }
        //设置收藏次数
        if (collectCount!=null){
            tvCollect.setText(collectCount);
        }
        //判断标题是否为空
        if (title==null){
            title = "";
        }else {
            // When title is null the view keeps the text it already has from the layout.
            tvTitle.setText(title);
        }
        // Normalised so that initPlayer and the favourite rows receive a non-null URL string.
        if (playUrl==null){
            playUrl="";
        }

        //进行网络请求
        if (type!=null){
            // Without a type, no list request and no user-info request is sent, and the refresh
            // indicator below is not turned on.
            strMap = "";
            // The details request passes 0 for both startNumber and endNumber; its reply goes to
            // returnOfficeDetailsList.
            HashMap<String, Object> map = new HashMap<>();
            map.put("videoType", type);
            map.put("startNumber", "0");
            map.put("endNumber", "0");
            mPresenter.getOfficeDetailsList(map);

            strMap = "";
            // The grid request always uses video type 7 and the range 0 to 4, whatever type came
            // in; its reply goes to getOfficeMoreBottomList.
            HashMap<String, Object> bottomMap = new HashMap<>();
            bottomMap.put("videoType", "7");
            bottomMap.put("startNumber", "0");
            bottomMap.put("endNumber", "4");
            mPresenter.getOfficeMoreBottomList(bottomMap);

            HashMap<String, Object> map2 = new HashMap<>();
            // The reply either sets isVip or, on code 500, clears the shared token.
            map2.put("token", MyApplication.access_token);
            mPresenter.getUserInformationInfo(map2);
        }

        //home键监听，按下home键后在onStop中暂停视频，否则释放播放器
        mHomeKeyWatcher = new HomeKeyWatcher(this);
        // The listener only records the press; the player itself is handled later in onStop.
        mHomeKeyWatcher.setOnHomePressedListener(new HomeKeyWatcher.OnHomePressedListener() {
            @Override
            public void onHomePressed() {
                pressedHome = true;
            }
        });
        pressedHome = false;
        mHomeKeyWatcher.startWatch();

        // The player is set up before the adapters, whose click handlers reuse mNiceVideoPlayer
        // and options.
        initPlayer();

        initAdapter();

        //刷新布局
        mSwipeRefreshLayout.setColorSchemeColors(Color.parseColor("#2E87FF"));
        // With a type, the indicator stays on until the first details reply arrives.
        mSwipeRefreshLayout.setRefreshing(type != null);
        initRefreshLayout();


        //点击收藏，保存当前视频到收藏
        tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the title currently in tvTitle and the current playUrl and imageUrl, so
                // after switching videos the favourite matches what is playing. Each tap inserts a
                // new row, so repeated taps store repeated rows.
                DaoSession daoSession = ((MyApplication)getApplication()).getDaoSession();
                BaseTextCollectBean book = new BaseTextCollectBean();
                book.setPath(imageUrl);
                book.setTitle(tvTitle.getText().toString());
                book.setTypeOne(playUrl);
                book.setTime(System.currentTimeMillis());
                daoSession.insert(book);
                ToastUitl.showShort("收藏成功");
            }
        });


    }

    /**
     * 下拉刷新，重新请求数据
     */
    private void initRefreshLayout(){
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    private void refresh(){
        // Unlike initView, this does not request the grid again, and it sends the user-info
        // request even when type is null.
        mSwipeRefreshLayout.setRefreshing(type != null);
        if (type!=null){
            strMap = "";
            HashMap<String, Object> map = new HashMap<>();
            map.put("videoType", type);
            map.put("startNumber", "0");
            map.put("endNumber", "0");
            mPresenter.getOfficeDetailsList(map);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("token", MyApplication.access_token);
        mPresenter.getUserInformationInfo(map);
    }

    /**
     * adapter
     */
    private void initAdapter(){
        // Adapter and list are created once here; the reply callbacks only refresh them with
        // notifyDataSetChanged.
        rvList.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new CollegeAdapter(R.layout.item_word,datas, this);
        rvList.setAdapter(mAdapter);

        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvRectangle.setLayoutManager(manager);
        mAdapterRectangle = new PlayCountHorizontalAdapter(R.layout.item_word_horizontal, datasRectangle, this);
        rvRectangle.setAdapter(mAdapterRectangle);

        //推荐视频点击事件
        mAdapterRectangle.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Position 0 plays for everyone; its body is the same as the VIP branch below.
                if (position==0){//第一个视频可以直接点击播放
                    try {
                        DaoSession daoSession = ((MyApplication)getApplication()).getDaoSession();
                        BaseTextBean book = new BaseTextBean();
                        // The tapped video goes into the history table before the player switches
                        // to it.
                        book.setPath(datasRectangle.get(position).getImageFile());
                        book.setTitle(datasRectangle.get(position).getTitle());
                        book.setTypeOne(datasRectangle.get(position).getFileAddress());
                        book.setTime(System.currentTimeMillis());
                        daoSession.insert(book);
                        imageUrl = datasRectangle.get(position).getImageFile();
                        // The manager is released and resumed; then the local player is released,
                        // given a new controller, set up with the new URL, the manager released
                        // again, and playback started.
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
                        playUrl = datasRectangle.get(position).getFileAddress();
                        tvUser.setText(datasRectangle.get(position).getTotalUser());
                        tvCollect.setText(datasRectangle.get(position).getLoveUser());
                        tvTitle.setText(datasRectangle.get(position).getTitle());
                        // A new controller for every switch, set with the same empty title, length
                        // value and placeholder cover as in initPlayer.
                        TxVideoPlayerController controller = new TxVideoPlayerController(PlayListActivity.this);
                        controller.setTitle("");
                        controller.setLenght(98000);

                        Glide.with(MyApplication.context)
                                .load(R.drawable.icon_default_more)
                                .thumbnail(0.5f)
                                .apply(options)
                                .into(controller.imageView());
                        mNiceVideoPlayer.release();
                        mNiceVideoPlayer.setController(controller);
                        mNiceVideoPlayer.setUp(playUrl, null);
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                        mNiceVideoPlayer.start();
                    }catch (Exception ignored){

                    }
                }else {//除第一个视频外均需VIP
                    // Needs a non-empty token and isVip equal to 1. With an empty token the tap
                    // opens login; with a token and isVip 0 it opens recharge.
                    if (!MyApplication.access_token.equals("") && isVip==1){
                        try {
                            DaoSession daoSession = ((MyApplication)getApplication()).getDaoSession();
                            BaseTextBean book = new BaseTextBean();
                            book.setPath(datasRectangle.get(position).getImageFile());
                            book.setTitle(datasRectangle.get(position).getTitle());
                            book.setTypeOne(datasRectangle.get(position).getFileAddress());
                            book.setTime(System.currentTimeMillis());
                            daoSession.insert(book);
                            imageUrl = datasRectangle.get(position).getImageFile();
                            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                            NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
                            playUrl = datasRectangle.get(position).getFileAddress();
                            tvUser.setText(datasRectangle.get(position).getTotalUser());
                            tvCollect.setText(datasRectangle.get(position).getLoveUser());
                            tvTitle.setText(datasRectangle.get(position).getTitle());
                            TxVideoPlayerController controller = new TxVideoPlayerController(PlayListActivity.this);
                            controller.setTitle("");
                            controller.setLenght(98000);

                            Glide.with(MyApplication.context)
                                    .load(R.drawable.icon_default_more)
                                    .thumbnail(0.5f)
                                    .apply(options)
                                    .into(controller.imageView());
                            mNiceVideoPlayer.release();
                            mNiceVideoPlayer.setController(controller);
                            mNiceVideoPlayer.setUp(playUrl, null);
                            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                            mNiceVideoPlayer.start();
                        }catch (Exception ignored){

                        }
                    }else if (MyApplication.access_token.equals("")){//判断是否已经登录或者是VIP
                        startActivity(new Intent(PlayListActivity.this, LoginActivity.class));
                    }else if (isVip==0){
                        startActivity(new Intent(PlayListActivity.this, RechargeVipActivity.class));
                    }
                }
            }
        });

        //视频点击播放
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only position 100 skips the login and VIP check; every other grid position,
                // including 0, needs both.
                if (position==100){
                    try {
                        DaoSession daoSession = ((MyApplication)getApplication()).getDaoSession();
                        BaseTextBean book = new BaseTextBean();
                        book.setPath(datas.get(position).getImageFile());
                        book.setTitle(datas.get(position).getTitle());
                        book.setTypeOne(datas.get(position).getFileAddress());
                        book.setTime(System.currentTimeMillis());
                        daoSession.insert(book);
                        imageUrl = datas.get(position).getImageFile();
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
                        playUrl = datas.get(position).getFileAddress();
                        tvUser.setText(datas.get(position).getTotalUser());
                        tvCollect.setText(datas.get(position).getLoveUser());
                        tvTitle.setText(datas.get(position).getTitle());
                        TxVideoPlayerController controller = new TxVideoPlayerController(PlayListActivity.this);
                        controller.setTitle("");
                        controller.setLenght(98000);

                        Glide.with(MyApplication.context)
                                .load(R.drawable.icon_default_more)
                                .thumbnail(0.5f)
                                .apply(options)
                                .into(controller.imageView());
                        mNiceVideoPlayer.release();
                        mNiceVideoPlayer.setController(controller);
                        mNiceVideoPlayer.setUp(playUrl, null);
                        NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                        mNiceVideoPlayer.start();
                    }catch (Exception ignored){

                    }
                }else {//需登录且为VIP才可播放
                    // Same check as the horizontal list: a non-empty token and isVip 1, otherwise
                    // login or recharge.
                    if (!MyApplication.access_token.equals("") && isVip==1){
                        try {
                            DaoSession daoSession = ((MyApplication)getApplication()).getDaoSession();
                            BaseTextBean book = new BaseTextBean();
                            book.setPath(datas.get(position).getImageFile());
                            book.setTitle(datas.get(position).getTitle());
                            book.setTypeOne(datas.get(position).getFileAddress());
                            book.setTime(System.currentTimeMillis());
                            daoSession.insert(book);
                            imageUrl = datas.get(position).getImageFile();
                            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                            NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
                            playUrl = datas.get(position).getFileAddress();
                            tvUser.setText(datas.get(position).getTotalUser());
                            tvCollect.setText(datas.get(position).getLoveUser());
                            tvTitle.setText(datas.get(position).getTitle());
                            TxVideoPlayerController controller = new TxVideoPlayerController(PlayListActivity.this);
                            controller.setTitle("");
                            controller.setLenght(98000);

                            Glide.with(MyApplication.context)
                                    .load(R.drawable.icon_default_more)
                                    .thumbnail(0.5f)
                                    .apply(options)
                                    .into(controller.imageView());
                            mNiceVideoPlayer.release();
                            mNiceVideoPlayer.setController(controller);
                            mNiceVideoPlayer.setUp(playUrl, null);
                            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
                            mNiceVideoPlayer.start();
                        }catch (Exception ignored){

                        }
                    }else if (MyApplication.access_token.equals("")){//判断是否登录或者是VIP
                        startActivity(new Intent(PlayListActivity.this, LoginActivity.class));
                    }else if (isVip==0){
                        startActivity(new Intent(PlayListActivity.this, RechargeVipActivity.class));
                    }
                }
            }
        });

    }

    /**
     * 视频播放器
     */
    private void initPlayer(){
        try {
            // setUp gets playUrl, which initView has already made non-null.
            mNiceVideoPlayer = findViewById(R.id.nice_video_player);
            mNiceVideoPlayer.setPlayerType(111);
            mNiceVideoPlayer.setUp(playUrl, null);
            TxVideoPlayerController controller = new TxVideoPlayerController(this);
            controller.setTitle("");
            controller.setLenght(98000);
            Glide.with(MyApplication.context)
                    .load(R.drawable.icon_default_more)
                    .thumbnail(0.5f)
                    .apply(options)
                    .into(controller.imageView());
            mNiceVideoPlayer.setController(controller);
            // Playback starts at once; any exception during setup is dropped and the screen is
            // left without playback.
            mNiceVideoPlayer.start();
        }catch (Exception e){

        }
    }

    @OnClick(R.id.iv_back)
    public void back(){
        finish();
    }

    /**
     * The contract's loading and error callbacks do nothing; the only progress shown is the
     * refresh indicator.
     */
    @Override
    public void showLoading(String title) {

    }

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    protected void onStop() {
        // After a home press the player is suspended; any other stop, such as opening login or
        // recharge, releases it.
        if (pressedHome) {
            NiceVideoPlayerManager.instance().suspendNiceVideoPlayer();
        }else {
            NiceVideoPlayerManager.instance().releaseNiceVideoPlayer();
        }
        //释放home键的监听
        super.onStop();
        // Watching stops here and starts again in onRestart, matching the visible lifetime of the
        // screen.
        mHomeKeyWatcher.stopWatch();
    }

    @Override
    protected void onRestart() {
        //注册home键监听
        mHomeKeyWatcher.startWatch();
        // Cleared so the next onStop releases the player unless home is pressed again.
        pressedHome = false;
        super.onRestart();
        NiceVideoPlayerManager.instance().resumeNiceVideoPlayer();
    }

    @Override
    public void onBackPressed() {
        // The player manager gets the back press first; if it returns true the activity is not
        // closed.
        if (NiceVideoPlayerManager.instance().onBackPressd()) return;
        super.onBackPressed();
    }

    @Override
    public void returnOfficeDetailsList(BaseWordListBean bean) {
        // The indicator is turned off on every reply, successful or not; only code 200 replaces
        // the horizontal list.
        mSwipeRefreshLayout.setRefreshing(false);
        if (bean.getCode().equals("200")){
            datasRectangle.clear();
            datasRectangle.addAll(bean.getData());
            mAdapterRectangle.notifyDataSetChanged();
        }
    }

    @Override
    public void returnOfficeMoreList(BaseWordListBean bean) {

    }

    @Override
    public void getOfficeMoreBottomList(BaseWordListBean bean) {
        // The grid is replaced without checking the reply code, unlike the details reply.
        datas.clear();
        datas.addAll(bean.getData());
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void returnUserInformationInfo(BaseDataListBean bean) {
        // Code 500 clears the shared token, so later taps on locked items open login; code 200
        // sets isVip; any other code leaves both unchanged.
        if (bean.getCode().equals("500")){
            MyApplication.access_token = "";
        }else if (bean.getCode().equals("200")){
            if (bean.getData().getOrNotVip()==1){
                isVip = 1;
            }else {
                isVip = 0;
            }
        }

    }


}
