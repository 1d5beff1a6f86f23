/*
 * Declares the request and reply sides of the course screens. Model sends three requests, each
 * answering through an Api.Callback, and View receives the parsed beans. OfficePresenter routes a
 * videoList reply to returnOfficeList, returnOfficeBottomList or returnOfficeMoreList depending on
 * which of its methods sent it.
 */
package com.obviren.phonebook.ui.main.contract;

import com.jaydenxiao.common.base.BaseModel;
import com.jaydenxiao.common.base.BaseView;
import com.obviren.phonebook.api.Api;
import com.obviren.phonebook.bean.BaseDataListBean;
import com.obviren.phonebook.bean.BaseWordListBean;

import java.util.Map;

/**
 * Video lists, article lists and the user's info for the course screens.
 */
public interface OfficeContract {

    interface Model extends BaseModel {
        void videoList(Map<String, Object> map, BaseView view, Api.Callback<BaseWordListBean> callback);

        void articleList(Map<String, Object> map, BaseView view, Api.Callback<BaseWordListBean> callback);

        /**
         * The only request here whose reply is a BaseDataListBean and not a list bean.
         */
        void userInfo(Map<String, Object> map, BaseView view, Api.Callback<BaseDataListBean> callback);
    }

    interface View extends BaseView {
        void returnOfficeList(BaseWordListBean bean);

        void returnOfficeBottomList(BaseWordListBean bean);

        void returnOfficeMoreList(BaseWordListBean bean);

        void returnPhotoTextList(BaseWordListBean bean);

        void returnImageList(BaseWordListBean bean);

        void returnUserInformationInfo(BaseDataListBean bean);
    }
}
