package com.obviren.phonebook.ui.main.activity;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.obviren.phonebook.R;
import com.obviren.phonebook.ui.main.fragment.HomeFragment;
import com.obviren.phonebook.ui.main.fragment.MineFragment;
import com.obviren.phonebook.ui.main.fragment.SecondFragment;
import com.obviren.phonebook.utils.StatusBarUtil;
import com.jaydenxiao.common.base.BaseActivity;

/**
 * Launcher screen holding the three tabs in one container; a bottom label shows its tab and hides
 * the other two.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.tv_main_home)
    TextView tvHome;
    @BindView(R.id.tv_main_second)
    TextView tvSecond;
    @BindView(R.id.tv_main_mine)
    TextView tvMine;

    private HomeFragment homeFragment;
    private SecondFragment secondFragment;
    private MineFragment mineFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarMode(this, true, R.color.white);
        homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.TAG);
        secondFragment = (SecondFragment) getSupportFragmentManager().findFragmentByTag(SecondFragment.TAG);
        mineFragment = (MineFragment) getSupportFragmentManager().findFragmentByTag(MineFragment.TAG);
        if (homeFragment != null) {
            // Recreated: the FragmentManager has restored the three tabs and which one is shown.
            markLabel(!homeFragment.isHidden() ? tvHome : !secondFragment.isHidden() ? tvSecond : tvMine);
            return;
        }
        homeFragment = new HomeFragment();
        secondFragment = new SecondFragment();
        mineFragment = new MineFragment();
        // All three are added at once and the later two hidden, so switching tabs only toggles
        // visibility and each fragment keeps its views.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.fl_main_content, homeFragment, HomeFragment.TAG);
        transaction.add(R.id.fl_main_content, secondFragment, SecondFragment.TAG);
        transaction.add(R.id.fl_main_content, mineFragment, MineFragment.TAG);
        transaction.hide(secondFragment);
        transaction.hide(mineFragment);
        transaction.commit();
        markLabel(tvHome);
    }

    @OnClick(R.id.tv_main_home)
    public void clickHome() {
        showTab(homeFragment, tvHome);
    }

    @OnClick(R.id.tv_main_second)
    public void clickSecond() {
        showTab(secondFragment, tvSecond);
    }

    @OnClick(R.id.tv_main_mine)
    public void clickMine() {
        showTab(mineFragment, tvMine);
    }

    /**
     * Shows the chosen fragment and hides the others. Only fragments whose hidden state changes
     * get onHiddenChanged, so tapping the current label reloads nothing.
     */
    private void showTab(Fragment fragment, TextView label) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment tab : new Fragment[]{homeFragment, secondFragment, mineFragment}) {
            if (tab == fragment) {
                transaction.show(tab);
            } else {
                transaction.hide(tab);
            }
        }
        transaction.commit();
        markLabel(label);
    }

    /**
     * Colours the chosen label main_blue and the other two text_gray.
     */
    private void markLabel(TextView label) {
        for (TextView tv : new TextView[]{tvHome, tvSecond, tvMine}) {
            tv.setTextColor(ContextCompat.getColor(this, tv == label ? R.color.main_blue : R.color.text_gray));
        }
    }
}
