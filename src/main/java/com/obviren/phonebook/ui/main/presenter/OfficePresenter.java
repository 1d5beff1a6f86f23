/*
 * Passes each caller-built map to mModel and sends the reply to mView; both come from
 * BasePresenter and must already be set. Three methods send the identical videoList request and
 * differ only in the view method their lambda calls, so each list on screen is filled by its own
 * reply.
 */
package com.obviren.phonebook.ui.main.presenter;

import com.jaydenxiao.common.base.BasePresenter;
import com.obviren.phonebook.ui.main.contract.OfficeContract;

import java.util.HashMap;

/**
 * Sends the course screens' requests and hands each reply to the matching view method.
 */
public class OfficePresenter extends BasePresenter<OfficeContract.View, OfficeContract.Model> {

    public void getOfficeList(HashMap<String, Object> map) {
        mModel.videoList(map, mView, bean -> mView.returnOfficeList(bean));
    }

    public void getOfficeListBottom(HashMap<String, Object> map) {
        mModel.videoList(map, mView, bean -> mView.returnOfficeBottomList(bean));
    }

    public void getOfficeMoreList(HashMap<String, Object> map) {
        mModel.videoList(map, mView, bean -> mView.returnOfficeMoreList(bean));
    }

    public void getPhotoTextList(HashMap<String, Object> map) {
        // The one article request; its reply also arrives as a BaseWordListBean.
        mModel.articleList(map, mView, bean -> mView.returnPhotoTextList(bean));
    }

    public void getUserInformationInfo(HashMap<String, Object> map) {
        mModel.userInfo(map, mView, bean -> mView.returnUserInformationInfo(bean));
    }
}
