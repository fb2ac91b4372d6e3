/*
 * Copies the elements of a string array, in their order, into a new mutable ArrayList sized to the
 * array's length.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StringUtils {

    /**
     * 字符串数组转列表
     */
    public static List<String> byteToList(String[] array){
        List<String> list = new ArrayList<>(array.length);
        Collections.addAll(list,array);
        return list;
    }
}
