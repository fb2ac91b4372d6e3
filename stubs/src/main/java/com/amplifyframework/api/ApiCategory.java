// Stand-in for Amplify's API category (GraphQL on AppSync). A query is posted as GraphQL over
// HTTP to the endpoint the setting amplify.api.url names (the app bundles no Amplify
// configuration, so there is no other endpoint); the one field under "data" is read as the
// request's model, null when the service has no such item. It answers on a background thread,
// as Amplify does; without an endpoint, or when the call fails, the failure consumer is called.
package com.amplifyframework.api;

import com.amplifyframework.api.graphql.GraphQLRequest;
import com.amplifyframework.api.graphql.GraphQLResponse;
import com.amplifyframework.core.Consumer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ApiCategory {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Gson gson = new Gson();

    public <R> void query(GraphQLRequest<R> request, Consumer<GraphQLResponse<R>> onResponse,
                          Consumer<ApiException> onFailure) {
        executor.execute(() -> {
            R data;
            try {
                data = post(request);
            } catch (IOException | RuntimeException e) {
                onFailure.accept(new ApiException("GraphQL query failed", e));
                return;
            }
            onResponse.accept(new GraphQLResponse<>(data));
        });
    }

    /** Posts {query, variables}; returns the model in the answer's data, or null. */
    private <R> R post(GraphQLRequest<R> request) throws IOException {
        String endpoint = System.getProperty("amplify.api.url");
        if (endpoint == null) {
            throw new IOException("No GraphQL endpoint configured (amplify.api.url)");
        }
        JsonObject body = new JsonObject();
        body.addProperty("query", request.getQuery());
        body.add("variables", gson.toJsonTree(request.getVariables()));
        HttpURLConnection c = (HttpURLConnection) new URL(endpoint).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        }
        if (c.getResponseCode() != HttpURLConnection.HTTP_OK) {
            throw new IOException("GraphQL endpoint answered " + c.getResponseCode());
        }
        JsonElement data;
        try (InputStream in = c.getInputStream()) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().get("data");
        }
        // data holds the query's one field (get<Model>); an answer with errors only has none
        if (data != null && data.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : data.getAsJsonObject().entrySet()) {
                return gson.fromJson(field.getValue(), request.getResponseType());
            }
        }
        return null;
    }
}
