/*
 * Wraps six requests in one Retrofit and RxJava chain: a new ApiServices proxy per call,
 * subscription on the io scheduler, ServerExceptionMap on each response and ModelExceptionMap on
 * any error. The class has no fields, so the methods share no state and can be called in any
 * order. Only getFindVideoListV2 adds a value the caller did not pass.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SnatchLampModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.SnatchModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.found.FindVideoModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;
import com.ralnetra.kidsmessenger.student.socialmedia.util.SharedPreferencesUtils;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class FoundModle {

    public Observable<FindVideoModel> getFindVideoListV2(String userId,String tagId){
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        // The third argument is read from SharedPreferencesUtils under the key device_UUid. The
        // read happens on the calling thread when this method runs, before subscribeOn moves the
        // network work to io. A value stored after the Observable is built is not seen unless the
        // method is called again.
        return apiService.getFindVideoListV2(userId,tagId, SharedPreferencesUtils.getString("device_UUid"))
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<FindVideoModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }


    public Observable<TagModel> getTagList(){
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        // getTagList and getTagTypeList have the same shape and differ only in the service method
        // called and the type ServerExceptionMap is given.
        return apiService.getTagList()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<TagModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    public Observable<TagTypeModel> getTagTypeList(){
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getTagTypeList()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<TagTypeModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    public Observable<SnatchModel> snatchLamp(){
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.snatchLamp()
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<SnatchModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    public Observable<SnatchLampModel> getSnatchLampUserInfo(String id){
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.getSnatchLampUserInfo(id)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<SnatchLampModel>())
                .onErrorResumeNext(new ModelExceptionMap());
    }

    /**
     * time is a boxed Long, so a null reaches apiService.saveVideoBirthday unchanged. How it is
     * then sent is up to that service method.
     */
    public Observable<BaseBean> saveVideoBirthday(Long time){
        ApiServices apiService = BaseRetrofitClient.getInstance().create(ApiServices.class);
        return apiService.saveVideoBirthday(time)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext(new ModelExceptionMap());
    }
}
