/*
 * Sets up the BaseApi singleton plumbing for an APIServer interface that declares no endpoints, so
 * the object get() returns offers no request methods.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.api;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.net.BaseApi;

/**
 * 派生视频
 */

public class RelationVideoApi extends BaseApi<RelationVideoApi.APIServer> {

    private static class RelationVideoApiHolder {
        private static final RelationVideoApi INSTANCE = new RelationVideoApi();
    }

    public static RelationVideoApi.APIServer get() {
        return (APIServer) RelationVideoApiHolder.INSTANCE.apiServer;
    }

    @Override
    public Class<APIServer> getServerClass() {
        return RelationVideoApi.APIServer.class;
    }

    public interface APIServer {

    }
}
