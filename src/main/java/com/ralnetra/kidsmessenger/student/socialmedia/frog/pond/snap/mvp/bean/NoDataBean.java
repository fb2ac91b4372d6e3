package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.mvp.bean;

/**
 * 无数据展示
 * */
public class NoDataBean {
}
