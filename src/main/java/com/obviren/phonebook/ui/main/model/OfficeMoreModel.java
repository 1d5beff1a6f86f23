/*
 * Maps the player screen's two requests onto Api.post with the same paths and reply types as
 * OfficeModel, video/list and user/info, and forwards the map, view and callback unchanged.
 */
package com.obviren.phonebook.ui.main.model;

import com.jaydenxiao.common.base.BaseView;
import com.obviren.phonebook.api.Api;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.bean.BaseWordListBean;
import com.obviren.phonebook.ui.main.contract.OfficeMoreContract;

import java.util.Map;

/**
 * Requests for OfficeMoreContract.
 */
public class OfficeMoreModel implements OfficeMoreContract.Model {

    @Override
    public void videoList(Map<String, Object> map, BaseView view, Api.Callback<BaseWordListBean> callback) {
        // Both of OfficeMorePresenter's list methods end up here.
        Api.post("video/list", map, BaseWordListBean.class, view, callback);
    }

    @Override
    public void userInfo(Map<String, Object> map, BaseView view, Api.Callback<BaseDataListBean> callback) {
        Api.post("user/info", map, BaseDataListBean.class, view, callback);
    }
}
