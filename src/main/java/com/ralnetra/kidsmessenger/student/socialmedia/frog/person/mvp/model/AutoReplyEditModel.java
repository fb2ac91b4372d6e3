package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.AutoReplyEditContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class AutoReplyEditModel implements AutoReplyEditContract.Model {
    /**
     * 新增自动回复文本；
     */
    @Override
    public Observable<?> saveToolkitTxt(String str, String str2, String str3, String str4, String str5, String str6) {
        return GetUserApi.get().saveToolkitTxt(str, str2, str3, str4, str5, str6).compose(new DefaultTransformer());
    }

    /**
     * 新增带链接的自动回复；
     */
    @Override
    public Observable<?> saveToolkitTxtUrl(String str, String str2, String str3, String str4, String str5, String str6) {
        return GetUserApi.get().saveToolkitTxtUrl(str, str2, str3, str4, str5, str6).compose(new DefaultTransformer());
    }

    /**
     * 删除自动回复
     */
    @Override
    public Observable<?> delToolkitTxt(String str, String str2) {
        return GetUserApi.get().delToolkitTxt(str, str2).compose(new DefaultTransformer());
    }
}
