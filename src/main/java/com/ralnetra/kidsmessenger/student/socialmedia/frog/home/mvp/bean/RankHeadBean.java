package com.ralnetra.kidsmessenger.student.socialmedia.frog.home.mvp.bean;

/**
 * -  @ClassName:  RankHeadBean
 * -  @Description:  排行榜头部Bean
 **/
public class RankHeadBean {
  //头部无需数据
}
