// Stand-in for Amplify's GraphQLResponse: the data a request answered, or null when none.
package com.amplifyframework.api.graphql;

public class GraphQLResponse<R> {

    private final R data;

    public GraphQLResponse(R data) {
        this.data = data;
    }

    public R getData() {
        return data;
    }
}
