// Stand-in for Amplify's API category (GraphQL on AppSync). The app only reads through it and
// never writes a model, so it holds none: a query answers, on a background thread as Amplify
// does, with null data, as AppSync does for a missing item.
package com.amplifyframework.api;

import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiCategory {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public <R> void query(GraphQLRequest<R> request, Consumer<GraphQLResponse<R>> onResponse,
                          Consumer<ApiException> onFailure) {
        executor.execute(() -> onResponse.accept(new GraphQLResponse<>(null)));
    }
}
