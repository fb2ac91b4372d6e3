/*
 * Pretty-prints a JSON object or array with four-space indentation and writes it to the info log
 * under headString. The output sits between two border lines drawn by FLogUtil.printLine.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

///////////////////////////////////////////////////////////////////////////
// 提供格式化JSON
///////////////////////////////////////////////////////////////////////////
public class JsonLog {
    /**
     * 打印JSON
     *
     * @param tag        标签
     * @param jsonFormat 输入的JSON
     * @param headString 头
     */
    public static void printJson(String tag, String jsonFormat, String headString) {
        jsonFormat = jsonFormat.trim();
        String msg = jsonFormat;
        try {
            // Text starting with neither { nor [ is not parsed. Like a parse error, it leaves msg
            // as the trimmed input, which is logged unformatted.
            if (jsonFormat.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(jsonFormat);
                msg = jsonObject.toString(4);//最重要的方法，就一行，返回格式化的json字符串，其中的数字4是缩进字符数
            } else if (jsonFormat.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(jsonFormat);
                msg = jsonArray.toString(4);
            }
        } catch (JSONException e) {
            FLog.i();
        }
        FLogUtil.printLine(tag, true);
        msg = msg.replace("\\/", "/");//会将'/'转成'\/'，需要将'\'替换
        // Output over 3000 characters is logged one line per call, header included, each with the
        // ║ prefix. Shorter output goes in one call, so only its first line carries the prefix.
        if (msg.length() > 3000) {//如果json数据比较长，则进行分段
            msg = headString + FLog.LINE_SEPARATOR + msg;
            String[] lines = msg.split(FLog.LINE_SEPARATOR);
            for (String splitLine : lines) {
                Log.i(tag, "\u2551 " + splitLine);
            }
        } else {
            Log.i(tag, "\u2551 " + headString + FLog.LINE_SEPARATOR + msg);
        }
        FLogUtil.printLine(tag, false);
    }
}
