/*
 * Three distinct int codes, 1 to 3, for the quick-add origins named beside them. SOURCE is an
 * empty, source-retention annotation that compiled classes do not keep.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.constans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface QuickAddFromType {

    //pond
    int QUICK_ADD_FROM_POND = 0x00001;

    //AddFriendActivity
    int QUICK_ADD_FROM_ADD_FRIEND = 0x00002;

    //MainGoogle
    int QUICK_ADD_FROM_FRINENDS = 0x00003;

    @Retention(RetentionPolicy.SOURCE)
    @interface SOURCE{}
}
