/*
 * Groups eight independent requests into Observables built the same way: a new ApiServices proxy
 * from BaseRetrofitClient, subscribeOn(Schedulers.io()), ServerExceptionMap on each response and
 * ModelExceptionMap on any error. The requests cover a version check, an unread count, message box
 * info, share data and counters, a push registration id and a shake record. The class holds no
 * fields, so the methods share no state and may run in any order or at the same time.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.IndexMsgUnreadNumberModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.MsgBoxInfo;
import com.ralnetra.kidsmessenger.student.socialmedia.model.VersionModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.share.ShareAddDayModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.share.ShareAddModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.share.ShareMessageModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class MainModle {

    public Observable<VersionModel> checkVersional() {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        // Takes no arguments. Because only subscribeOn is set, the VersionModel arrives on an io
        // thread and must be moved to the main thread before it touches views.
        return apiService.checkVersional()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<VersionModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    public Observable<IndexMsgUnreadNumberModel> indexMsgUnreadNumber(String id) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.indexMsgUnreadNumber(id)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<IndexMsgUnreadNumberModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    public Observable<MsgBoxInfo> getMsgBoxInfo(String id) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getMsgBoxInfo(id)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<MsgBoxInfo>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
    public Observable<ShareMessageModel> getShareData(String type, String id) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        // type comes first and id second, both Strings, so reversing them at a call site still
        // compiles.
        return apiService.getShareData(type,id)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<ShareMessageModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
    public Observable<ShareAddDayModel> shareAddDay(String id) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        // shareAddDay sends only an id, while shareAdd below sends userId, type and objId in that
        // order.
        return apiService.shareAddDay(id)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<ShareAddDayModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
    public Observable<ShareAddModel> shareAdd(String userId, String type, String objId) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.shareAdd(userId,type,objId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<ShareAddModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
    public Observable<BaseBean> savePushReg(String regId) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        // regId is forwarded as is; a null or empty id is not filtered here.
        return apiService.savePushReg(regId)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    public Observable<BaseBean> saveUserShake(String id) {
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        // Each call builds a separate Observable with the id captured at call time, so a later
        // change to the caller's variable does not reach a chain already built.
        return apiService.saveUserShake(id)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
