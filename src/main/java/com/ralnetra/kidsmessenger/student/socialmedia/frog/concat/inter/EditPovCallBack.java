/*
 * Callback handing one text string back to whoever implements it.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.concat.inter;

public interface EditPovCallBack {

   void  getPovTxt(String txt);
}
