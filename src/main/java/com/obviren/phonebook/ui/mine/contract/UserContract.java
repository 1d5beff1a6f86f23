/*
 * Pairs the request side and the reply side of the account and membership screens. A screen calls
 * a Model method with the request parameters, itself as the BaseView, and a callback typed to the
 * reply bean. When the reply arrives, the callback passes the bean to the matching View method.
 * payMeals and vipJurisdiction reply with BaseWordListBean; every other request here replies with
 * BaseDataListBean.
 */
package com.obviren.phonebook.ui.mine.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BaseView;
import com.obviren.phonebook.api.Api;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.bean.BaseDataStringBean;
import com.obviren.phonebook.bean.BaseWordListBean;

import java.util.Map;

/**
 * Login, the user's info, pay status, VIP plans and benefits, and pay requests.
 */
public interface UserContract {

    /**
     * Each method takes the form parameters, the view that Api is handed, and the callback that
     * receives the parsed reply.
     */
    interface Model extends BaseModel {
        void login(Map<String, Object> map, BaseView view, Api.Callback<BaseDataListBean> callback);

        void userInfo(Map<String, Object> map, BaseView view, Api.Callback<BaseDataListBean> callback);

        void payStatus(Map<String, Object> map, BaseView view, Api.Callback<BaseDataListBean> callback);

        void payMeals(Map<String, Object> map, BaseView view, Api.Callback<BaseWordListBean> callback);

        void vipJurisdiction(Map<String, Object> map, BaseView view, Api.Callback<BaseWordListBean> callback);

        void payForWx(Map<String, Object> map, BaseView view, Api.Callback<BaseDataListBean> callback);

        void payForAli(Map<String, Object> map, BaseView view, Api.Callback<BaseDataListBean> callback);
    }

    /**
     * Each method takes a reply bean exactly as it was parsed. Checking the code field and
     * handling failures is left to the screen.
     */
    interface View extends BaseView {
        void returnLoginInfo(BaseDataListBean bean);

        void returnRegisterVerifyInfo(BaseDataStringBean bean);

        void returnChangePasswordInfo(BaseDataListBean bean);

        void returnRegisterInfo(BaseDataListBean bean);

        void returnUserInformationInfo(BaseDataListBean bean);

        void returnPayStatusInfo(BaseDataListBean bean);

        void returnPayMealsInfo(BaseWordListBean bean);

        void returnVipJurisdictionInfo(BaseWordListBean bean);

        void returnPayForWxInfo(BaseDataListBean bean);

        void returnPayForAliInfo(BaseDataListBean bean);
    }
}
