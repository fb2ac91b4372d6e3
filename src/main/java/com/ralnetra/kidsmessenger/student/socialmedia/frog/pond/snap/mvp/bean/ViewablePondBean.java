/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean;

public class ViewablePondBean {

}
