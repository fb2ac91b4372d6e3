/*
 * Gson target for "self_vlog" click types, with SysMsgModleResule as busData.
 */
package com.nortenia.util.util.bean;

public class SelfVlogModle extends IMBaseBean<SysMsgModleResule> {
}
