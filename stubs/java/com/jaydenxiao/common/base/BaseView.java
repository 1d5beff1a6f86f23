// Stand-in for com.jaydenxiao.common.base.BaseView (common MVP base library).
package com.jaydenxiao.common.base;

/**
 * Calls every view answers to.
 */
public interface BaseView {
    void showLoading(String title);

    void stopLoading();

    void showErrorTip(String msg);
}
