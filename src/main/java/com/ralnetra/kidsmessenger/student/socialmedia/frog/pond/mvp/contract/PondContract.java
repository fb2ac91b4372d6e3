/*
 * Contract for the pond feed. The Presenter requests tag lists, video pages and a video timestamp
 * save, and the Model turns each of these into an Observable. The View gets separate callbacks for
 * success, error and end of data. The first-page and later-page video calls share one shape: a
 * findSourceType plus a tag id.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBasePresenter;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.base.mvp.IBaseView;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.NominateBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.QuickAddBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.PondTagBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.ZipPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;

import io.reactivex.Observable;

import java.util.List;

public interface PondContract {
    //view层接口，需要view实现什么操作
    interface View extends IBaseView {
        void getTagTypeListSuccess(List<PondTagBean> tagBeanList);

        void getFindVideoListV3Success(StickerPondBean findVideoBean, boolean doRefresh);

        /**
         * Neither flag is a Model argument; both are decided above the Model and passed through to
         * the View with the bean.
         */
        void getZipFondSuccess(ZipPondBean zipPondBean, boolean doRefresh, boolean isTagPondRefresh);

        void getFindVideoListV3Error();

        void getFindVideoListV3NoMore();

        void saveVideoBirthdaySuccess();
    }

    //presenter层接口，请求server需要传入的参数，也就是presenter层需要做的事情
    interface Presenter extends IBasePresenter {
        /**
         * Long is boxed, so null can be passed; nothing here states what a null timestamp means.
         */
        void saveVideoBirthday(Long videoTimeStamp);

        void getMergeFriendUserData(String v_tag_id);

        void getPondVideoListOne();

        void getFindVideoListV3(String v_tag_id, boolean doRefresh);

        void getFindVideoListV3More(String v_tag_id);
    }

    //Model数据层接口，presenter调用引用返回的rx数据
    interface Model {
        Observable<Object> saveVideoBirthday(Long videoTimeStamp);

        Observable<QuickAddBean> getQuickAddList(String read_did);

        Observable<StickerPondBean> getUserNewsVlogVideoList(String read_did);

        Observable<NominateBean> getUserNominatedList(String read_did);

        /**
         * The stream emits BaseBean<?> with a wildcard, so it can carry results with different
         * payload types, and the subscriber has to tell the items apart.
         */
        Observable<BaseBean<?>> getMergeData(String tag_pond_merge, String v_tag_id);

        Observable<StickerPondBean> getPondVideoListOne(String findSourceType);

        Observable<StickerPondBean> getFindVideoListV3(String findSourceType, String v_tag_id);

        Observable<StickerPondBean> getFindVideoListV3More(String findSourceType, String v_tag_id);
    }

}
