/*
 * Turns each OfficeContract request into one Api.post call to a relative path. Each call passes
 * the caller's parameter map unchanged, the bean class to parse the reply into, the view, and the
 * callback that receives the result.
 */
package com.obviren.phonebook.ui.main.model;

import com.jaydenxiao.common.base.BaseView;
import com.obviren.phonebook.api.Api;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.bean.BaseWordListBean;
import com.obviren.phonebook.ui.main.contract.OfficeContract;

import java.util.Map;

/**
 * Requests for OfficeContract.
 */
public class OfficeModel implements OfficeContract.Model {

    @Override
    public void videoList(Map<String, Object> map, BaseView view, Api.Callback<BaseWordListBean> callback) {
        Api.post("video/list", map, BaseWordListBean.class, view, callback);
    }

    @Override
    public void articleList(Map<String, Object> map, BaseView view, Api.Callback<BaseWordListBean> callback) {
        // Articles use their own path; every video list request shares video/list.
        Api.post("article/list", map, BaseWordListBean.class, view, callback);
    }

    @Override
    public void userInfo(Map<String, Object> map, BaseView view, Api.Callback<BaseDataListBean> callback) {
        Api.post("user/info", map, BaseDataListBean.class, view, callback);
    }
}
