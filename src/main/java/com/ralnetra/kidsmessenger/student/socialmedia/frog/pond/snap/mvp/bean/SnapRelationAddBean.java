package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean;

/**
 * 通讯录加号的添加好友
 * */
public class SnapRelationAddBean  {

}
