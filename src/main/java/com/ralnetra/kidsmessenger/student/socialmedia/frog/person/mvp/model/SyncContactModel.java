/*
 * Uploads phone numbers as one string through GetUserApi.saveUserPhoneBookList and returns the
 * resulting FriendsBean list via a new DefaultTransformer. Turning these into the UserModel list
 * the View expects happens outside this class.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.model;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.api.GetUserApi;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.bean.FriendsBean;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.person.mvp.contract.SyncContactContract;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.transformer.DefaultTransformer;

import io.reactivex.Observable;

import java.util.List;

public class SyncContactModel implements SyncContactContract.Model {
    @Override
    public Observable<List<FriendsBean>> saveUserPhoneBookList(String phoneNumbers) {
        return GetUserApi.get().saveUserPhoneBookList(phoneNumbers).compose(new DefaultTransformer());
    }
}
