/*
 * Five distinct int codes, 1 to 5, for where an add-friend activity was opened from. Values 1 to 3
 * overlap QuickAddFromType's codes, so only the constant's type, not its value, tells them apart.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.constans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface StartAddFriendActivityFromType {
    int FROM_MAIN_CLICK       = 0x00000001;

    int FROM_FRIENDS = 0x00000002;

    int FROM_MAIN_MOVE = 0x00000003;

    int FROM_POND = 0x00000004;

    int FROM_CAMERA = 0x00000005;

    @Retention(RetentionPolicy.SOURCE)
    @interface SOURCE{

    }
}
