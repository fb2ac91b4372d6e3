/*
 * Sends the chosen deletion reasons as one JSON array string to GetUserApi.sendDeletionReasons,
 * composed with DefaultTransformer.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.DeletionReasonContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;

import java.util.List;

public class DeletionReasonModel implements DeletionReasonContract.Model {
    @Override
    public Observable<Object> sendDeletionReason(List<String> deleteReasonStrList) {
        GetUserApi.APIServer getUserApiGet = GetUserApi.get();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.disableHtmlEscaping();
        // An empty list serialises to [], and a null list becomes the JSON literal null.
        return getUserApiGet.sendDeletionReasons(gsonBuilder.create().toJson(deleteReasonStrList)).compose(new DefaultTransformer());
    }
}
