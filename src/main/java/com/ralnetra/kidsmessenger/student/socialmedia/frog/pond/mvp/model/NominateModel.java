/*
 * Implements the nominated-list Model with one call: it fetches by read_did through PondApi and
 * composes the Observable with a new DefaultTransformer. The class holds no state.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.NominateBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.api.PondApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract.NominateContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class NominateModel implements NominateContract.Model {
    @Override
    public Observable<NominateBean> getUserNominatedList(String read_did) {
        // PondModel.getUserNominatedList makes the identical PondApi call.
        return PondApi.get().getUserNominatedList(read_did)
                .compose(new DefaultTransformer<>());
    }
}
