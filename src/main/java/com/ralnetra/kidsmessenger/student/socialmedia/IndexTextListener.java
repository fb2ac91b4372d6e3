/*
 * Base listener for index and text changes; both callbacks do nothing by default.
 */
package com.ralnetra.kidsmessenger.student.socialmedia;

/**
 * 默认实现不做任何处理，子类按需覆盖
 */
public class IndexTextListener {

    public void onIndexChanged(int index){

    }

    public void onTextChanged(String text){

    }



}
