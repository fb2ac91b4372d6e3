/*
 * Int codes 0 to 3 pick which setting is edited: name, real-time name, location or feedback. The
 * class cannot be instantiated.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.person.constant;

public class SettingEditorialsConstant {

    //0: 修改名字
    public static final int EDIT_NAME = 0;
    //1: 修改实时名字
    public static final int EDIT_NAME_REALTIME = 1;
    //2: 修改位置
    public static final int EDIT_LOCATION = 2;
    //3: 意见反馈
    public static final int EDIT_FEEDBACK = 3;

    private SettingEditorialsConstant() {

    }
}
