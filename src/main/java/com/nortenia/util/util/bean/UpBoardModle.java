/*
 * Gson target for "upBoard" click types, using SysMsgModleResule as busData.
 */
package com.nortenia.util.util.bean;

public class UpBoardModle extends IMBaseBean<SysMsgModleResule>{
}
