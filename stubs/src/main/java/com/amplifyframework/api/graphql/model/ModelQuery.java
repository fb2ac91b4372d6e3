// Stand-in for Amplify's ModelQuery: builds the request for one model by id.
package com.amplifyframework.api.graphql.model;

import com.amplifyframework.api.graphql.GraphQLRequest;

public final class ModelQuery {

    private ModelQuery() {
    }

    public static <M> GraphQLRequest<M> get(Class<M> modelType, String id) {
        return new GraphQLRequest<>(modelType, id);
    }
}
