/*
 * Each method sends the caller's map to the matching model request along with mView. The method's
 * lambda then routes the reply bean to the matching View method. mModel and mView are fields of
 * BasePresenter, so both must be set before any method here is called; a null field throws a
 * NullPointerException. Replies arrive whenever Api runs the callback, which may be after the
 * screen has closed.
 */
package com.obviren.phonebook.ui.mine.presenter;

import com.jaydenxiao.common.base.BasePresenter;
import com.obviren.phonebook.ui.mine.contract.UserContract;

import java.util.HashMap;

/**
 * Sends the account and membership requests and hands each reply to the matching view method.
 */
public class UserPresenter extends BasePresenter<UserContract.View, UserContract.Model> {

    public void getLoginInfo(HashMap<String, Object> map) {
        // The lambda reads mView only when the reply comes, not when the request is sent.
        mModel.login(map, mView, bean -> mView.returnLoginInfo(bean));
    }

    public void getUserInformationInfo(HashMap<String, Object> map) {
        mModel.userInfo(map, mView, bean -> mView.returnUserInformationInfo(bean));
    }

    public void getPayStatusInfo(HashMap<String, Object> map) {
        mModel.payStatus(map, mView, bean -> mView.returnPayStatusInfo(bean));
    }

    public void getPayMealsInfo(HashMap<String, Object> map) {
        mModel.payMeals(map, mView, bean -> mView.returnPayMealsInfo(bean));
    }

    public void getVipJurisdictionInfo(HashMap<String, Object> map) {
        mModel.vipJurisdiction(map, mView, bean -> mView.returnVipJurisdictionInfo(bean));
    }

    public void getPayForWxInfo(HashMap<String, Object> map) {
        mModel.payForWx(map, mView, bean -> mView.returnPayForWxInfo(bean));
    }

    public void getPayForAliInfo(HashMap<String, Object> map) {
        mModel.payForAli(map, mView, bean -> mView.returnPayForAliInfo(bean));
    }
}
