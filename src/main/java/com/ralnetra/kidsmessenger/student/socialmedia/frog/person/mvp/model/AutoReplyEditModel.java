/*
 * Implements the auto-reply edit Model: saving plain texts, saving link variants, and deleting.
 * Each forwards its arguments unchanged to the GetUserApi method of the same name and composes a
 * new DefaultTransformer. Results are Observable<?>, so callers can rely only on completion or
 * error, not on a typed payload.
 */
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
    public Observable<?> saveToolkitTxt(String id, String toolkitType, String giftTxt, String friendTxt, String bombTxt, String likeTxt) {
        return GetUserApi.get().saveToolkitTxt(id, toolkitType, giftTxt, friendTxt, bombTxt, likeTxt).compose(new DefaultTransformer());
    }

    /**
     * 新增带链接的自动回复；
     */
    @Override
    public Observable<?> saveToolkitTxtUrl(String id, String toolkitType, String giftTxtUrl, String friendTxtUrl, String bombTxtUrl, String likeTxtUrl) {
        // Argument order mirrors saveToolkitTxt, with each text slot replaced by its URL
        // counterpart, so a swap here sends a link into the wrong slot.
        return GetUserApi.get().saveToolkitTxtUrl(id, toolkitType, giftTxtUrl, friendTxtUrl, bombTxtUrl, likeTxtUrl).compose(new DefaultTransformer());
    }

    /**
     * 删除自动回复
     */
    @Override
    public Observable<?> delToolkitTxt(String id, String toolkitType) {
        return GetUserApi.get().delToolkitTxt(id, toolkitType).compose(new DefaultTransformer());
    }
}
