/*
 * Builds the profile screen: on view setup it shows the cache size and app version, and on each
 * start it takes the login token from the static field or from stored preferences, then asks the
 * presenter for the user profile and, when the manifest carries a UMENG_CHANNEL value, for the pay
 * status. The presenter answers through returnUserInformationInfo and returnPayStatusInfo, which
 * fill the username text, isVip and payStatus, and show or hide the VIP row. The username text
 * also serves as the login state: the click handlers compare it with the 立即登录 label to choose
 * between opening login and offering logout. Logout clears the static token, the stored token and
 * the label together.
 */
package com.obviren.phonebook.ui.main.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.obviren.phonebook.R;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.bean.BaseDataStringBean;
import com.obviren.phonebook.bean.BaseWordListBean;
import com.obviren.phonebook.global.MyApplication;
import com.obviren.phonebook.ui.mine.activity.ContactActivity;
import com.obviren.phonebook.ui.mine.activity.LoginActivity;
import com.obviren.phonebook.ui.mine.activity.MyVipInfoActivity;
import com.obviren.phonebook.ui.mine.activity.PrivateFileWebActivity;
import com.obviren.phonebook.ui.mine.activity.QuestionActivity;
import com.obviren.phonebook.ui.mine.activity.RechargeVipActivity;
import com.obviren.phonebook.ui.mine.activity.UserFileWebActivity;
import com.obviren.phonebook.ui.mine.contract.UserContract;
import com.obviren.phonebook.ui.mine.model.UserModel;
import com.obviren.phonebook.ui.mine.presenter.UserPresenter;
import com.obviren.phonebook.utils.AppUtils;
import com.obviren.phonebook.utils.DataCleanManager;
import com.obviren.phonebook.utils.PreferenceUtils;
import com.obviren.phonebook.widget.DialogUtil;
import com.obviren.phonebook.widget.ImageViewPlus;
import com.jaydenxiao.common.base.BaseFragment;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class MineFragment extends BaseFragment<UserPresenter, UserModel> implements UserContract.View {
    public static final String TAG = "MineFragment";
    /**
     * MineFragment_ViewBinding assigns these views and sets them back to null in unbind, so they
     * are only usable between those two points.
     */
    @BindView(R.id.ll_mine_recommend)
    LinearLayout llRecommend;
    @BindView(R.id.tv_fragment_mine_username)
    TextView tvUsername;
    @BindView(R.id.iv_plus_fragment_mine_head_logo)
    ImageViewPlus ivHeadLogo;
    @BindView(R.id.tv_fragment_mine_version)
    TextView tvVersion;
    @BindView(R.id.tv_fragment_mine_cache)
    TextView tvCache;//缓存显示
    @BindView(R.id.ll_mine_private_vip)
    LinearLayout llVip;
    @OnClick(R.id.tv_fragment_mine_cache)
    public void clickCache(){
        // Afterwards it writes 0KB directly instead of measuring the size again the way initView
        // does.
        DataCleanManager.clearAllCache(getActivity());
        ToastUitl.showLong("清理成功");
        tvCache.setText("0KB");
    }

    @Override
    public void initPresenter() {
        // Replies to the presenter requests made in refresh come back through the return...
        // callbacks of this view.
        mPresenter.setVM(this, mModel);
    }

    @Override
    public void showLoading(String text) {

    }

    /**
     * Set to 1 when the last code-200 profile reply reported a VIP, and 0 otherwise. It starts at
     * 0, so showVip sends a logged-in user to recharge until a reply arrives.
     */
    private int isVip;

    @Override
    public void stopLoading() {

    }

    @Override
    public void showErrorTip(String msg) {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void initView() {
        // A failure while measuring the cache is swallowed, and the cache text keeps its layout
        // default.
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(getActivity());
            tvCache.setText(totalCacheSize);
        } catch (Exception e) {
        }
        tvVersion.setText(AppUtils.getAppVersionName());
    }

    @OnClick(R.id.ll_mine_private_vip)
    public void showVip(){
        // There are three outcomes: a token with isVip 1 opens MyVipInfoActivity, an empty token
        // opens LoginActivity, and a token with isVip 0 opens RechargeVipActivity. isVip is only
        // ever assigned 0 or 1, so the inner check covers every logged-in non-VIP case.
        if (!MyApplication.access_token.equals("") && isVip==1) {
            //跳转我的会员页面
            startActivity(new Intent(getActivity(), MyVipInfoActivity.class));
        } else {
            if (MyApplication.access_token.equals("")) {
                //跳转登录页面
                startActivity(new Intent(getActivity(), LoginActivity.class));
            } else {
                //跳转充值页面
                if(isVip==0){
                    Intent intent = new Intent(getActivity(), RechargeVipActivity.class);
                    startActivity(intent);
                }
            }
        }
    }

    @OnClick(R.id.ll_mine_recommend)
    public void showQuestion(){
        Intent intent = new Intent(getActivity(), QuestionActivity.class);
        startActivity(intent);
    }

    /**
     * Reports each share outcome in a long toast. The error toast appends the throwable's message.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(MineFragment.this.getActivity(), "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(MineFragment.this.getActivity(), "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(MineFragment.this.getActivity(), "用户取消", Toast.LENGTH_LONG).show();
        }

    };

    @OnClick(R.id.ll_mine_contact_qrcode)
    public void showContact(){
        Intent intent = new Intent(getActivity(), ContactActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_mine_private_web)
    public void enterInformation(){
        Intent intent = new Intent(getActivity(), PrivateFileWebActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_mine_user_web)
    public void enterRecommend(){
        Intent intent = new Intent(getActivity(), UserFileWebActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.iv_plus_fragment_mine_head_logo)
    public void enterLogin(){
        // The 立即登录 label means logged out: in that case login opens and the token is blanked. Any
        // other label offers logout through the dialog.
        if(tvUsername.getText().toString().equals("立即登录")){
            startActivity(LoginActivity.class);
            MyApplication.access_token = "";
        }else{
            final Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(getActivity());
            dialogOutLogin.show();
            TextView tvDialogMineChangeOutLoginCancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);//取消
            TextView tvDialogMineChangeOutLoginConfirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);//确定
            tvDialogMineChangeOutLoginCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dialogOutLogin!=null) {
                        dialogOutLogin.cancel();
                    }
                }
            });
            tvDialogMineChangeOutLoginConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dialogOutLogin!=null) {
                        dialogOutLogin.cancel();
                    }
                    // Logout clears the in-memory token and resets the label that both click
                    // handlers test. It also erases the stored token, so onStart cannot restore
                    // the session.
                    MyApplication.access_token = "";
                    tvUsername.setText("立即登录");
                    PreferenceUtils.putString(MyApplication.context,"token","");
                    ToastUitl.showShort("退出成功");
                }
            });
        }
    }

    @OnClick(R.id.tv_fragment_mine_username)
    public void enterLoginFromUsername(){
        // Same flow as enterLogin, reached by tapping the username text instead of the avatar.
        if(tvUsername.getText().toString().equals("立即登录")){
            startActivity(LoginActivity.class);
            MyApplication.access_token = "";
        }else{
            final Dialog dialogOutLogin = DialogUtil.showMineChangeOutLogin(getActivity());
            dialogOutLogin.show();
            TextView tvDialogMineChangeOutLoginCancel = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_cancel);//取消
            TextView tvDialogMineChangeOutLoginConfirm = dialogOutLogin.findViewById(R.id.tv_dialog_mine_change_out_login_confirm);//确定
            tvDialogMineChangeOutLoginCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dialogOutLogin!=null) {
                        dialogOutLogin.cancel();
                    }
                }
            });
            tvDialogMineChangeOutLoginConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(dialogOutLogin!=null) {
                        dialogOutLogin.cancel();
                    }
                    MyApplication.access_token = "";
                    tvUsername.setText("立即登录");
                    PreferenceUtils.putString(MyApplication.context,"token","");
                    ToastUitl.showShort("退出成功");
                }
            });
        }
    }


    /**
     * With no token, it resets the label and the stored token, shows a failure toast and stops.
     * Otherwise it requests the profile and then the pay status. The results arrive later through
     * returnUserInformationInfo and returnPayStatusInfo, not as return values.
     */
    private  void refresh(){
        if (MyApplication.access_token.equals("")) {
            tvUsername.setText("立即登录");
            PreferenceUtils.putString(MyApplication.context,"token","");
            ToastUitl.showShort("获取用户失败，请重新登陆");
            return;
        } else {
            strMap = "";
            HashMap<String, Object> id_map = new HashMap<>();
            id_map.put("token", MyApplication.access_token);
            //获取我的个人信息
            mPresenter.getUserInformationInfo(id_map);
        }
        strMap = "";
        ApplicationInfo appInfo = null;
        try {
            // GET_META_DATA is what fills metaData. If the app declares no meta-data, metaData is
            // null and the call below throws into the empty catch, so no pay-status request is
            // sent.
            appInfo = getActivity().getPackageManager().getApplicationInfo(getActivity().getPackageName(), PackageManager.GET_META_DATA);
            if (appInfo == null) {
                return;
            }
            String msg = appInfo.metaData.getString("UMENG_CHANNEL");
            if (msg != null) {
                // The request carries the fixed appName string and sends the channel value under
                // the key application.
                HashMap<String, Object> payStatus_map = new HashMap<>();
                payStatus_map.put("appName", "视频编辑专家");
                payStatus_map.put("application", msg);
                //获取视频编辑专家支付状态
                mPresenter.getPayStatusInfo(payStatus_map);
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 保存二维码图片到相册目录
     */

    public String savePic(Bitmap bmp, boolean needNotify) {
        // A null bitmap gives the same empty result as a failed write, so callers see one failure
        // value.
        if (bmp == null) {
            return "";
        }
        Date date = new Date();
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        String dateString = format.format(date);
        // With needNotify, the name is qrcode followed by yyyyMMddHHmmss digits, so each save
        // creates a new file. Without it, the fixed qrcode.png is overwritten each time.
        String fileName = needNotify ? "qrcode" + dateString + ".png" : "qrcode.png";
        String absPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
        File f = new File(absPath);
        // mkdir creates only the last directory level. If it fails, the failure shows up only when
        // the write below throws.
        if (!f.isDirectory()) {
            try {
                f.mkdir();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        String path = f + "/" + fileName;
        // The stream is closed either way; an IOException returns "" and announces nothing.
        try (FileOutputStream fos = new FileOutputStream(path)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.flush();
        } catch (IOException e) {
            return "";
        }
        // Only saves with needNotify send a media-scanner broadcast for the new file.
        if (needNotify) {
            File file = new File(path);
            Uri uri = Uri.fromFile(file);
            getActivity().sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
        }
        return path;
    }


    @Override
    public void returnLoginInfo(BaseDataListBean loginInfo) {

    }

    @Override
    public void returnRegisterVerifyInfo(BaseDataStringBean registerVerifyInfo) {

    }

    @Override
    public void returnChangePasswordInfo(BaseDataListBean changePasswordInfo) {

    }

    @Override
    public void returnRegisterInfo(BaseDataListBean registerInfo) {

    }

    private String strMap;

    @Override
    public void returnUserInformationInfo(BaseDataListBean userInformationInfo) {
        // payStatus holds whatever the last returnPayStatusInfo stored, starting at 0. If the
        // profile reply arrives before the pay-status reply, the expiry line is left out.
        if (userInformationInfo.getData().getUserName() != null) {
            tvUsername.setText(userInformationInfo.getData().getUserName());
            if(userInformationInfo.getData().getVipExpirationTime()!=null) {
                if (payStatus.equals("1")) {
                    tvUsername.setText(userInformationInfo.getData().getUserName() + "  \n\n会员到期时间：" + userInformationInfo.getData().getVipExpirationTime());
                }
            }
        }
        // Code 500 only blanks the in-memory token. The stored token and the label stay, so the
        // next onStart reloads the stored token.
        if(userInformationInfo.getCode().equals("500")){
            MyApplication.access_token = "";
        }else if(userInformationInfo.getCode().equals("200")){
            //获取信息成功，记录是否为会员
            if(userInformationInfo.getData().getOrNotVip()==1){
                isVip = 1;
            }else{
                isVip = 0;
            }
        }
    }

    @Override
    public void returnPayStatusInfo(BaseDataListBean payStatusInfo) {
        // Both branches store the status. Only 0 hides the VIP row; any other value shows it.
        if(payStatusInfo.getData().getPayStatus().equals("0")){
            payStatus = payStatusInfo.getData().getPayStatus();
            llVip.setVisibility(View.GONE);
        }else{
            payStatus = payStatusInfo.getData().getPayStatus();
            llVip.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void returnPayMealsInfo(BaseWordListBean payMealsInfo) {

    }

    @Override
    public void returnVipJurisdictionInfo(BaseWordListBean returnVipJurisdiction) {

    }

    @Override
    public void returnPayForWxInfo(BaseDataListBean returnPayForWxInfo) {

    }

    @Override
    public void returnPayForAliInfo(BaseDataListBean returnPayForAliInfo) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The token is looked up first in the static field, then in the stored preference. refresh
        // runs in every branch, and when neither source has a token it takes its no-token path and
        // shows the failure toast before the label is reset here.
        if(!MyApplication.access_token.equals("")){
            refresh();
        }else{
            if(!PreferenceUtils.getString(MyApplication.context,"token","").equals("")){
                MyApplication.access_token = PreferenceUtils.getString(MyApplication.context,"token","");
                refresh();
            }else{
                refresh();
                MyApplication.access_token = "";
                tvUsername.setText("立即登录");
            }
        }
    }

    /**
     * Last pay status from the server, kept as a string. A value of 1 makes the username label
     * include the VIP expiry time.
     */
    private String payStatus = "0";
}
