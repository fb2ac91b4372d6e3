package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.NominateBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.api.PondApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract.NominateContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import h.a.l_2;

public class NominateModel implements NominateContract.Model {
    @Override
    public l_2<NominateBean> getUserNominatedList(String read_did) {
        // Same request as PondModel.getUserNominatedList. read_did is forwarded unchanged, and
        // errors pass through DefaultTransformer.
        return PondApi.get().getUserNominatedList(read_did)
                .compose(new DefaultTransformer<>());
    }
}
