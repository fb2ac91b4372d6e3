/*
 * Turns the extras map of an IM or push message into typed message beans with Gson. Every parse
 * goes through toJson, which serializes the map and replaces the string under "data" with a nested
 * JSON value, so IMBaseBean and its subclasses can read data.type and data.busData. getIMBaseBean
 * reads only that type. getIMBaseBeanImpl parses the same map a second time into the subclass
 * chosen by the type, while getIMBaseBeanImpl1 chooses the subclass from the map's own "clickType"
 * entry. Unmatched or empty types give null.
 */
package com.nortenia.util.util.bean;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.nortenia.util.util.GALogger;
import com.nortenia.util.util.GsonUtil;

import java.util.Map;

public class BeanUtils {
    private static final String TAG = "BeanUtils";
    private BeanUtils(){}

    /**
     * Holder idiom: the JVM initializes BeanUtilsHoder once, on the first call here, so every
     * caller shares one instance without locking.
     */
    public static final BeanUtils getInstance(){
        return BeanUtilsHoder.instance;
    }

    private static class BeanUtilsHoder{
        private static final BeanUtils instance = new BeanUtils();
    }

    // Writes the extras as JSON; "data" already holds JSON text, so it is parsed, not quoted
    private String toJson(Map<String, ?> ext) {
        // At this point "data" is still a quoted string; when the key is present, the next step
        // overwrites it with its parsed form, and without it the serialized map is returned as is.
        JsonObject json = JsonParser.parseString(GsonUtil.getInstance().objTojson(ext)).getAsJsonObject();
        if (ext.get("data") != null) {
            json.add("data", JsonParser.parseString(ext.get("data").toString()));
        }
        return json.toString();
    }

    /**
     * Returns data.type, or null when parsing yields no bean, data is absent or the type is empty.
     * For example ext {"data": "{\"type\":\"course\"}"} gives "course".
     */
    public String getIMBaseBean(Map<String,Object> ext){
        String msgType = null;
        IMBaseBean curriculumModle = GsonUtil.getInstance().getServerBean(toJson(ext),IMBaseBean.class);
        // Serializes ext a second time, only to build the log text.
        GALogger.d(TAG,"getIMBaseBean-curriculumModle    IS    "+curriculumModle+"   GsonUtil.getInstance().objTojson(ext)    "+GsonUtil.getInstance().objTojson(ext));
        if(curriculumModle != null){
            IMBean data = curriculumModle.getData();
            if(data != null){
                String type = data .getType();
                if(!TextUtils.isEmpty(type)){
                    msgType = type;
                }
            }
        }
        return msgType;
    }
    /**
     * Same lookup as getIMBaseBean for a map of string values; the "data" string is still parsed
     * as JSON by toJson.
     */
    public String getIMBaseBean1(Map<String,String> ext){
        String msgType = null;
        IMBaseBean curriculumModle = GsonUtil.getInstance().getServerBean(toJson(ext),IMBaseBean.class);
        GALogger.d(TAG,"getIMBaseBean1-curriculumModle1    IS    "+curriculumModle+"   GsonUtil.getInstance().objTojson(ext)    "+GsonUtil.getInstance().objTojson(ext));
        if(curriculumModle != null){
            IMBean data = curriculumModle.getData();
            if(data != null){
                String type = data .getType();
                if(!TextUtils.isEmpty(type)){
                    msgType = type;
                }
            }
        }
        return msgType;
    }
    /**
     * Parses ext twice: once to read data.type, then into the class matched by that type. An empty
     * type or one outside the six cases returns null; for example type "videoCheck" yields a
     * VideoCheckModel whose busData is a VideoCheckModel.Result.
     */
    public IMBaseBean getIMBaseBeanImpl(Map<String,Object> ext){
        String msgType = getIMBaseBean(ext);
        if(!TextUtils.isEmpty(msgType)){
            switch (msgType){
                case "sysMsg":{
                    return GsonUtil.getInstance().getServerBean(toJson(ext),SysMsgModle.class);
                }
                case "playVideo":{
                    return GsonUtil.getInstance().getServerBean(toJson(ext),ImageModle.class);
                }
                case "course":{
                    return GsonUtil.getInstance().getServerBean(toJson(ext),CourseModle.class);
                }
                case "DAMsg":{
                    return GsonUtil.getInstance().getServerBean(toJson(ext),DAMsgModel.class);
                }
                case "videoRec":{
                    return GsonUtil.getInstance().getServerBean(toJson(ext),VideoRecModle.class);
                }
                case "videoCheck":{
                    return GsonUtil.getInstance().getServerBean(toJson(ext),VideoCheckModel.class);
                }
            }
        }
        return null;
    }
    // Picks the bean class by the "clickType" entry of the push extras
    public IMBaseBean getIMBaseBeanImpl1(Map<String,String> ext){
        // Stays null, so a clickType that is missing, empty or not listed below returns null.
        IMBaseBean msgType = null;
        String type = ext.get("clickType");
        if(!TextUtils.isEmpty(type)){
            switch (type){
                // All these click types, "videoCheck" included, parse into the same SysMsgModle
                // class.
                case "bestFriend":
                case "mention":
                case "anonymous":
                case "correlationSubVideo":
                case "thank":
                case "gift":
                case "video_cheer":
                case "QA":
                case "vote_video":
                case "appAddFriend":
                case "userInfoPage":
                case "mentionListPage":
                case "QAListPage":
                case "aboutMeListPage":
                case "videoCheck":
                case "sysMsg":{
                    return GsonUtil.getInstance().getServerBean(toJson(ext),SysMsgModle.class);
                }
                case "shake":{
                    return GsonUtil.getInstance().getServerBean(toJson(ext),ShakeModle.class);
                }
                case "course":{
                    return GsonUtil.getInstance().getServerBean(toJson(ext),CourseModle.class);
                }
                case "DAMsg":{
                    return GsonUtil.getInstance().getServerBean(toJson(ext),DAMsgModel.class);
                }
                case "videoRec":{
                    return GsonUtil.getInstance().getServerBean(toJson(ext),VideoRecModle.class);
                }
                case "upBoard":{
                    return GsonUtil.getInstance().getServerBean(toJson(ext),UpBoardModle.class);
                }
                case "self_vlog":{
                    return GsonUtil.getInstance().getServerBean(toJson(ext),SelfVlogModle.class);
                }
                // videoRelease and recheckVideo both parse into VideoPlayModel, as the two
                // multiple-video types below both parse into VideoGroupModel.
                case "videoRelease":{
                    return GsonUtil.getInstance().getServerBean(toJson(ext),VideoPlayModel.class);
                }
                case "recheckVideo":{
                    return GsonUtil.getInstance().getServerBean(toJson(ext),VideoPlayModel.class);
                }
                case "readyMultipleVideo":{
                    return GsonUtil.getInstance().getServerBean(toJson(ext),VideoGroupModel.class);
                }
                case "nominatedMultipleVideo":{
                    return GsonUtil.getInstance().getServerBean(toJson(ext),VideoGroupModel.class);
                }
                case "videoTag":{
                    return GsonUtil.getInstance().getServerBean(toJson(ext),VideoTagModel.class);
                }
            }
        }
        return msgType;
    }

    /**
     * Returns the raw "data" value as a string only when ext is non-empty, its "extType" equals
     * "customer" and it has a "data" key; in every other case it returns the empty string. The
     * extType value is cast to String, so it has to be stored as a String.
     */
    public String getIMBean(Map<String,Object> ext){
        if(ext != null && ext.size() > 0 && ext.containsKey("extType") && ((String) ext.get("extType")).equals("customer")&&ext.containsKey("data")){
            return ext.get("data").toString();
        }
        return "";
    }
}
