// Stand-in for Amplify's GraphQLRequest: a request for one model of a type, by id.
package com.amplifyframework.api.graphql;

public class GraphQLRequest<R> {

    private final Class<R> modelType;
    private final String id;

    public GraphQLRequest(Class<R> modelType, String id) {
        this.modelType = modelType;
        this.id = id;
    }
}
