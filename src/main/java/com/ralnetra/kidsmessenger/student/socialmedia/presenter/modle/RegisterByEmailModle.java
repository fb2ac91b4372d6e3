/*
 * Email registration inherits RegisterBaseModle's flow and adds no members of its own.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.presenter.modle;

public class RegisterByEmailModle extends RegisterBaseModle {

}
