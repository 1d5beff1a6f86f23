/*
 * Connects RechargeVipActivity to its layout. The main constructor looks up each required view,
 * assigns labels, list, images and the three amount layouts to the activity's fields, and attaches
 * debouncing click listeners that call the activity's handlers. Views with a listener are also
 * kept in this object's fields, because unbind must detach those listeners after clearing every
 * activity field. Binding runs on the UI thread, and a missing or wrongly typed view aborts it
 * with an exception naming the field or method.
 */
package com.obviren.phonebook.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obviren.phonebook.R;

/**
 * Binds RechargeVipActivity's 21 fields and its nine click handlers. unbind may run only once.
 */
public class RechargeVipActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it is null after unbind, which is how a second unbind is detected.
     */
    private RechargeVipActivity target;

    /**
     * The clicked views, kept so unbind can detach their listeners.
     */
    private View viewMoneyOne;

    private View viewMoneyTwo;

    private View viewMoneyThree;

    private View viewBack;

    private View viewTopLayout;

    private View viewIntroduction;

    private View viewTuning;

    private View viewWxPay;

    private View viewZfbPay;

    /**
     * Used when the whole window holds the layout; the two-argument form can take any root view
     * instead.
     */
    @UiThread
    public RechargeVipActivity_ViewBinding(RechargeVipActivity target) {
        // Looks views up in the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RechargeVipActivity_ViewBinding(final RechargeVipActivity target, View source) {
        this.target = target;

        // Reused for each view that needs both a lookup and a listener.
        View view;
        // findRequiredViewAsType finds and casts in one step; either failure throws an
        // IllegalStateException naming tvUsername, so the field is never left null.
        target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_name, "field 'tvUsername'", TextView.class);
        target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_date, "field 'tvDeadline'", TextView.class);
        target.rvTips = Utils.findRequiredViewAsType(source, R.id.rv_recharge_tips, "field 'rvTips'", RecyclerView.class);
        // The amount layouts are both a field and a click target. The view is found once and kept
        // in view for the listener, then cast separately for the field; the description names
        // both, so a failure shows which binding was missing.
        view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_one, "field 'llMoneyOne' and method 'clickMoneyOne'");
        target.llMoneyOne = Utils.castView(view, R.id.ll_activity_recharge_money_one, "field 'llMoneyOne'", LinearLayout.class);
        viewMoneyOne = view;
        // Debouncing ignores a further click that arrives before this one has been handled, so a
        // double tap calls clickMoneyOne once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMoneyOne();
            }
        });
        // Same find, cast and listen steps as llMoneyOne, for the second layout.
        view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_two, "field 'llMoneyTwo' and method 'clickMoneyTwo'");
        target.llMoneyTwo = Utils.castView(view, R.id.ll_activity_recharge_money_two, "field 'llMoneyTwo'", LinearLayout.class);
        viewMoneyTwo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMoneyTwo();
            }
        });
        // And again for the third; each layout is tied to its own handler, so swapping ids here
        // swaps which click method runs.
        view = Utils.findRequiredView(source, R.id.ll_activity_recharge_money_three, "field 'llMoneyThree' and method 'clickMoneyThree'");
        target.llMoneyThree = Utils.castView(view, R.id.ll_activity_recharge_money_three, "field 'llMoneyThree'", LinearLayout.class);
        viewMoneyThree = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMoneyThree();
            }
        });
        // Plain fields from here to tvMoney: found and cast with no listener, so none of them
        // needs an entry in this object's view fields.
        target.ivAli = Utils.findRequiredViewAsType(source, R.id.iv_mine_pay_ali, "field 'ivAli'", ImageView.class);
        target.ivWx = Utils.findRequiredViewAsType(source, R.id.iv_mine_pay_wx, "field 'ivWx'", ImageView.class);
        // Each of the three layouts has four labels (title, money, delete and tip), matched by
        // One, Two or Three in their ids.
        target.tvMoneyOneTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_one_title, "field 'tvMoneyOneTitle'", TextView.class);
        target.tvMoneyOne = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_one, "field 'tvMoneyOne'", TextView.class);
        target.tvMoneyOneDelete = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_one_delete, "field 'tvMoneyOneDelete'", TextView.class);
        target.tvMoneyOneTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_one_tip, "field 'tvMoneyOneTip'", TextView.class);
        target.tvMoneyTwoTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_two_title, "field 'tvMoneyTwoTitle'", TextView.class);
        target.tvMoneyTwo = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_two, "field 'tvMoneyTwo'", TextView.class);
        target.tvMoneyTwoDelete = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_two_delete, "field 'tvMoneyTwoDelete'", TextView.class);
        target.tvMoneyTwoTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_two_tip, "field 'tvMoneyTwoTip'", TextView.class);
        target.tvMoneyThreeTitle = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_three_title, "field 'tvMoneyThreeTitle'", TextView.class);
        target.tvMoneyThree = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_three, "field 'tvMoneyThree'", TextView.class);
        target.tvMoneyThreeDelete = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_three_delete, "field 'tvMoneyThreeDelete'", TextView.class);
        target.tvMoneyThreeTip = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money_three_tip, "field 'tvMoneyThreeTip'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_activity_recharge_money, "field 'tvMoney'", TextView.class);
        // The views below get only click handlers and no target fields.
        view = Utils.findRequiredView(source, R.id.iv_back_activity, "method 'back'");
        // Held for unbind; unlike the fields above, no activity field refers to this view.
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        // The whole top layout acts as a button and sends taps to clickLogin.
        view = Utils.findRequiredView(source, R.id.rl_activity_recharge_top_layout, "method 'clickLogin'");
        viewTopLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLogin();
            }
        });
        // Taps on the introduction text call enterVipWeb.
        view = Utils.findRequiredView(source, R.id.tv_activity_recharge_introduction, "method 'enterVipWeb'");
        viewIntroduction = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.enterVipWeb();
            }
        });
        // The id says tuning while its handler is clickMoneyConfirm; the id is what must match the
        // layout.
        view = Utils.findRequiredView(source, R.id.btn_activity_recharge_tuning, "method 'clickMoneyConfirm'");
        viewTuning = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickMoneyConfirm();
            }
        });
        // The two payment rows go to clickWxPay and clickAliPay; the zfb id pairs with
        // clickAliPay.
        view = Utils.findRequiredView(source, R.id.rl_activity_recharge_wx_pay, "method 'clickWxPay'");
        viewWxPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickWxPay();
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_activity_recharge_zfb_pay, "method 'clickAliPay'");
        viewZfbPay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickAliPay();
            }
        });
    }

    /**
     * The local copy lets this.target be nulled first while the activity's fields are still
     * reachable.
     */
    @Override
    @CallSuper
    public void unbind() {
        RechargeVipActivity target = this.target;
        // A second call stops here, before it would dereference the view fields below, which are
        // null by then.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every activity field set in the constructor is cleared, so the activity keeps no view
        // references after unbind.
        target.tvUsername = null;
        target.tvDeadline = null;
        target.rvTips = null;
        target.llMoneyOne = null;
        target.llMoneyTwo = null;
        target.llMoneyThree = null;
        target.ivAli = null;
        target.ivWx = null;
        target.tvMoneyOneTitle = null;
        target.tvMoneyOne = null;
        target.tvMoneyOneDelete = null;
        target.tvMoneyOneTip = null;
        target.tvMoneyTwoTitle = null;
        target.tvMoneyTwo = null;
        target.tvMoneyTwoDelete = null;
        target.tvMoneyTwoTip = null;
        target.tvMoneyThreeTitle = null;
        target.tvMoneyThree = null;
        target.tvMoneyThreeDelete = null;
        target.tvMoneyThreeTip = null;
        target.tvMoney = null;

        // Each held view has its listener removed and its reference dropped, so no listener keeps
        // the captured activity alive through these views.
        viewMoneyOne.setOnClickListener(null);
        viewMoneyOne = null;
        viewMoneyTwo.setOnClickListener(null);
        viewMoneyTwo = null;
        viewMoneyThree.setOnClickListener(null);
        viewMoneyThree = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewTopLayout.setOnClickListener(null);
        viewTopLayout = null;
        viewIntroduction.setOnClickListener(null);
        viewIntroduction = null;
        viewTuning.setOnClickListener(null);
        viewTuning = null;
        viewWxPay.setOnClickListener(null);
        viewWxPay = null;
        viewZfbPay.setOnClickListener(null);
        viewZfbPay = null;
    }
}
