/*
 * Uses BasePresenter's mModel and mView directly, so both must be set before any method runs. Two
 * methods issue the same videoList request and differ only in the view method their callback
 * calls.
 */
package com.obviren.phonebook.ui.main.presenter;

import com.jaydenxiao.common.base.BasePresenter;
import com.obviren.phonebook.ui.main.contract.OfficeMoreContract;

import java.util.HashMap;

/**
 * Sends the player screen's requests and hands each reply to the matching view method.
 */
public class OfficeMorePresenter extends BasePresenter<OfficeMoreContract.View, OfficeMoreContract.Model> {

    public void getOfficeDetailsList(HashMap<String, Object> map) {
        mModel.videoList(map, mView, bean -> mView.returnOfficeDetailsList(bean));
    }

    public void getOfficeMoreBottomList(HashMap<String, Object> map) {
        mModel.videoList(map, mView, bean -> mView.getOfficeMoreBottomList(bean));
    }

    public void getUserInformationInfo(HashMap<String, Object> map) {
        mModel.userInfo(map, mView, bean -> mView.returnUserInformationInfo(bean));
    }
}
