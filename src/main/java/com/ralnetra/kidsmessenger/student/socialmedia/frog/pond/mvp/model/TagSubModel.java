/*
 * Implements the tag sub-list Model with one stateless call: PondApi.getTagSubList with the tag id
 * and v_mix_count, composed with a new DefaultTransformer.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.api.PondApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.bean.TagSubListBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.mvp.contract.TagSubContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

public class TagSubModel implements TagSubContract.Model {
    /**
     * 根据id获取下面的所有视频列表
     *
     * @param t_id
     * @param v_mix_count
     * @return
     */
    @Override
    public Observable<TagSubListBean> getTagSubList(String t_id, String v_mix_count) {
        // Both arguments are passed through unchanged as Strings.
        return PondApi.get().getTagSubList(t_id, v_mix_count)
                .compose(new DefaultTransformer<>());
    }
}
