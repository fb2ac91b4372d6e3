/*
 * Top level of a message attachment's JSON, holding a type string and a TypeBodyEntity, which
 * stays null when "data" is absent.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.wyyx.uikit.business.session.viewholder;

public class TypeEntity {

    private String type;
    private TypeBodyEntity data;

    public TypeBodyEntity getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(TypeBodyEntity data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }
}
