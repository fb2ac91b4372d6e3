/*
 * Minimum view contract presenters call: show and hide loading, and give a Context.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp;

import android.content.Context;

public interface IBaseView {

    /**
     * 显示Loading界面
     */
    void showLoading();

    /**
     * 关闭Loading界面
     */
    void hideLoading();

    Context getContext();

}
