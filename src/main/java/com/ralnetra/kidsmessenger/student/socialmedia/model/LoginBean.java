/*
 * Specializes BaseBean with AccountInfo as its payload type and adds nothing else.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.model;

import com.ralnetra.kidsmessenger.student.socialmedia.acount.AccountInfo;

public class LoginBean extends BaseBean<AccountInfo> {

}
