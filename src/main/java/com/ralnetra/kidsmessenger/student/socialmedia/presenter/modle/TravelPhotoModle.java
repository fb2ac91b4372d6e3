package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.model.OpenTimeTravelModel;
import com.ralnetra.kidsmessenger.student.socialmedia.model.found.FoundModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import h.a.e0.a;
import h.a.l_2;

public class TravelPhotoModle {


    /**
     * Calls getTimeTravelFindVideoList with channelType alone and returns the reply as a
     * FoundModel.
     */
    public l_2<FoundModel> getFindVideoList(String channelType, String lastTime) {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .getTimeTravelFindVideoList(channelType)
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());

    }

    /**
     * Takes no arguments and returns a plain BaseBean. Status and error mapping match the rest of
     * the package.
     */
    public l_2<BaseBean> closeTimeTravel() {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .closeTimeTravel()
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());

    }

    /**
     * Counterpart to closeTimeTravel, but the reply is an OpenTimeTravelModel rather than a bare
     * BaseBean.
     */
    public l_2<OpenTimeTravelModel> openTimeTravel() {
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .openTimeTravel()
                .subscribeOn(a.b())
                .map(new ServerExceptionMap<>())
                .onErrorResumeNext(new ModelExceptionMap());

    }


}
