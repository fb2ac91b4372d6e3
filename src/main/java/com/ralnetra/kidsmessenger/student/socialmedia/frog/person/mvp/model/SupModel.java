/*
 * Implements SupContract.Model from the pond package while living in the person model package. It
 * loads a StickerPondBean for a url via SnapVideoApi.getUserNewsVlogVideoList, wrapped in a new
 * DefaultTransformer.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.StickerPondBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract.SupContract;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api.SnapVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class SupModel implements SupContract.Model {
    /**
     * 获取贴纸池；
     */
    @Override
    public Observable<StickerPondBean> getSupList(String url) {
        return SnapVideoApi.get().getUserNewsVlogVideoList(url).compose(new DefaultTransformer());
    }
}
