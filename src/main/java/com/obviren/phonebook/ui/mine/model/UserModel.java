/*
 * Implements each request as a single Api.post call. The call gets a relative path, the caller's
 * parameter map, and the bean class the reply is read into. The view and the callback are handed
 * straight through to Api, so the model keeps no state. Several screens can therefore share one
 * instance.
 */
package com.obviren.phonebook.ui.mine.model;

import com.jaydenxiao.common.base.BaseView;
import com.obviren.phonebook.api.Api;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.bean.BaseWordListBean;
import com.obviren.phonebook.ui.mine.contract.UserContract;

import java.util.Map;

/**
 * Requests for UserContract.
 */
public class UserModel implements UserContract.Model {

    @Override
    public void login(Map<String, Object> map, BaseView view, Api.Callback<BaseDataListBean> callback) {
        // Tests log in by posting userName and password as a form to this same path, then reading
        // data.token from the reply.
        Api.post("user/login", map, BaseDataListBean.class, view, callback);
    }

    @Override
    public void userInfo(Map<String, Object> map, BaseView view, Api.Callback<BaseDataListBean> callback) {
        Api.post("user/info", map, BaseDataListBean.class, view, callback);
    }

    @Override
    public void payStatus(Map<String, Object> map, BaseView view, Api.Callback<BaseDataListBean> callback) {
        Api.post("pay/status", map, BaseDataListBean.class, view, callback);
    }

    @Override
    public void payMeals(Map<String, Object> map, BaseView view, Api.Callback<BaseWordListBean> callback) {
        // Needs no parameters and no view. AppTestBase.drain posts an empty map here to wait out
        // earlier requests.
        Api.post("pay/meals", map, BaseWordListBean.class, view, callback);
    }

    @Override
    public void vipJurisdiction(Map<String, Object> map, BaseView view, Api.Callback<BaseWordListBean> callback) {
        Api.post("vip/jurisdiction", map, BaseWordListBean.class, view, callback);
    }

    @Override
    public void payForWx(Map<String, Object> map, BaseView view, Api.Callback<BaseDataListBean> callback) {
        // The two pay paths differ only in path. Which one is called is decided by the screen, not
        // here.
        Api.post("pay/wx", map, BaseDataListBean.class, view, callback);
    }

    @Override
    public void payForAli(Map<String, Object> map, BaseView view, Api.Callback<BaseDataListBean> callback) {
        Api.post("pay/ali", map, BaseDataListBean.class, view, callback);
    }
}
