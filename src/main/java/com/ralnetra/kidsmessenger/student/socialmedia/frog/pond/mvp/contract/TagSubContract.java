/*
 * Contract for a tag's sub-list. The Presenter loads the first page or a further page by tag id
 * t_id, and the Model fetches a TagSubListBean. The View gets a list, an end-of-data signal or an
 * error.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.TagSubListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagSubBean;

import io.reactivex.Observable;

import java.util.List;

public interface TagSubContract {
    //view层接口，需要view实现什么操作
    interface View extends IBaseView {

        void getTagSubListSuccess(List<TagSubBean> tagSubListBeanList, boolean doRefresh);

        void getTagSubListNoMore();

        void getTagSubListError();
    }

    //presenter层接口，请求server需要传入的参数，也就是presenter层需要做的事情
    interface Presenter extends IBasePresenter {

        void getTagSubList(String t_id);

        void getTagSubListMore(String t_id);
    }

    //Model数据层接口，presenter调用引用返回的rx数据
    interface Model {
        /**
         * Takes v_mix_count beside t_id, while the Presenter methods take only t_id, so that count
         * is supplied above the Model.
         */
        Observable<TagSubListBean> getTagSubList(String t_id, String v_mix_count);
    }

}
