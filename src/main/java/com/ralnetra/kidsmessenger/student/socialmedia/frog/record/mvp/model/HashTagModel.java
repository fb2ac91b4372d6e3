/*
 * Fetches the tag type selection list for the hash tag screen through RecordVideoApi and hands the
 * presenter a composed Observable to subscribe to.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.api.RecordVideoApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.contract.HashTagContract;
import com.ralnetra.kidsmessenger.student.socialmedia.model.TagTypeSelectModel;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class HashTagModel implements HashTagContract.Model {
    /**
     * Passes fileType and orderType straight through as request arguments; no scheduler is set
     * here, so any threading or error handling comes from DefaultTransformer.
     */
    @Override
    public Observable<TagTypeSelectModel.Result> getTagTypeSelectList(String fileType, String orderType) {
        return RecordVideoApi.get()
                .getTagTypeSelectListMore(fileType, orderType)
                .compose(new DefaultTransformer<>());
    }
}
