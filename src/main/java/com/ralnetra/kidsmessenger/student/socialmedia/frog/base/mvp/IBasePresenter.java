/*
 * Contract through which a view attaches a presenter to itself and later detaches it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp;

public interface IBasePresenter {

    void attachView(IBaseView IbaseView);

    void detachView();

}
