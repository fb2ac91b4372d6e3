// Stand-in for countrypicker's com.sahooz.library.PyEntity: an entry sorted and indexed by the
// letters of its name.
package com.sahooz.library;

public interface PyEntity {

    String getPinyin();
}
