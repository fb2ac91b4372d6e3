/*
 * Wraps three toolkit requests, two saves and one delete, each returning an Observable of
 * BaseBean. Every method builds a fresh ApiServices proxy from BaseRetrofitClient.getInstance()
 * and subscribes the call on the io scheduler. Each response is mapped through ServerExceptionMap,
 * and failures resume with ModelExceptionMap. No state is kept between calls, so the methods can
 * be called in any order.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

import com.ralnetra.kidsmessenger.student.socialmedia.model.BaseBean;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.BaseRetrofitClient;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ModelExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerExceptionMap;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.service.ApiServices;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

public class ViewerToolkitSaveModle {
    //保存文字
    public Observable<BaseBean> saveToolkitTxt(String id, String title, String desc, String type, String picture, String extra){
        // Sends picture as the fifth argument. The other five arguments match saveToolkitTxtUrl in
        // name and order, so the two calls must not be confused when passing positional strings.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .saveToolkitTxt(id, title, desc, type, picture, extra)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext( new ModelExceptionMap());
    }
    //保存文字
    public Observable<BaseBean> saveToolkitTxtUrl(String id, String title, String desc, String type, String url, String extra){
        // Identical to saveToolkitTxt except that the fifth argument is a url and the endpoint is
        // saveToolkitTxtUrl; the error handling and result type are shared.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .saveToolkitTxtUrl(id, title, desc, type, url, extra)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext( new ModelExceptionMap());
    }

    //删除文字
    public Observable<BaseBean> delToolkitTxt(String id, String url){
        // Removal takes only the id and the url. The result is a BaseBean run through the same
        // server and model error mapping as the saves.
        return BaseRetrofitClient.getInstance().create(ApiServices.class)
                .delToolkitTxt(id, url)
                .subscribeOn(Schedulers.io())
                .map(new ServerExceptionMap<BaseBean>())
                .onErrorResumeNext( new ModelExceptionMap());
    }
}
