/*
 * Declares the player screen's request and reply sides: Model offers a video list and a user-info
 * request, and View receives each parsed bean. OfficeMorePresenter sends both list requests
 * through videoList and tells them apart only by the callback it passes.
 */
package com.obviren.phonebook.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BaseView;
import com.obviren.phonebook.api.Api;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.bean.BaseWordListBean;

import java.util.Map;

/**
 * The player screen's video lists and the user's info.
 */
public interface OfficeMoreContract {

    interface Model extends BaseModel {
        void videoList(Map<String, Object> map, BaseView view, Api.Callback<BaseWordListBean> callback);

        void userInfo(Map<String, Object> map, BaseView view, Api.Callback<BaseDataListBean> callback);
    }

    interface View extends BaseView {
        void returnOfficeDetailsList(BaseWordListBean bean);

        void returnOfficeMoreList(BaseWordListBean bean);

        void getOfficeMoreBottomList(BaseWordListBean bean);

        void returnUserInformationInfo(BaseDataListBean bean);
    }
}
