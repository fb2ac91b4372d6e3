/*
 * Reads every phone-number row from the device contacts and returns them as MyContacts with a name
 * and a digits-only number. There is one row per number, so a contact with several numbers appears
 * several times, ordered by sort_key. Any failure is logged and the entries gathered so far are
 * returned; the cursor is closed in every case.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import com.ralnetra.kidsmessenger.student.socialmedia.model.MyContacts;
import com.nortenia.util.util.GALogger;

import java.util.ArrayList;

/**
 * 读取联系人
 */
public class ContactUtils {
    /**
     * 得到手机通讯录联系人信息
     */
    public static ArrayList<MyContacts> getAllContacts(Context context) {
        ArrayList<MyContacts> allContacts = new ArrayList<>();
        String[] cols = new String[]{
                ContactsContract.CommonDataKinds.Phone.CONTACT_ID,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER
        };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    // 联系人的Uri
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                    // 查询的字段
                    cols,
                    // 查询的条件
                    null,
                    // 查询的参数
                    null,
                    // 排序方式
                    "sort_key");

            if (cursor == null) {
                return allContacts;
            }
            // 获取字段
            int nameIdx = cursor.getColumnIndex("display_name");
            int phoneIdx = cursor.getColumnIndex("data1");

            while (cursor.moveToNext()) {
                MyContacts contacts = new MyContacts();
                String phone = cursor.getString(phoneIdx);
                String name = cursor.getString(nameIdx);

                // Rows without a number are skipped, so the list can be shorter than the cursor.
                if (phone == null) {
                    continue;
                }
                // 清洗手机号码
                contacts.telPhone = phone.replaceAll("[^0-9]", "");

                contacts.eName = name;
                allContacts.add(contacts);
            }
        } catch (Exception e) {
            GALogger.d("ContactUtils", e.getMessage());
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return allContacts;
    }
}
