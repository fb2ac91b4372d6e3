// Stands in for the Amplify model class generated from the app's GraphQL schema: the latest
// friend activity shown by the home-screen widget. Gson fills it from backend answers too.
package com.amplifyframework.datastore.generated.model;

public class UserDynamicMessage {

    private String type;
    private String friendEName;
    private String videoImgUrl;
    private String headImgUrl;

    public String getType() {
        return type;
    }

    public String getFriendEName() {
        return friendEName;
    }

    public String getVideoImgUrl() {
        return videoImgUrl;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
