// Stand-in for Amplify's GraphQLRequest: a GraphQL document, its variables and the model type
// its answer is read as.
package com.amplifyframework.api.graphql;

import java.util.Map;

public class GraphQLRequest<R> {

    private final String query;
    private final Map<String, Object> variables;
    private final Class<R> responseType;

    public GraphQLRequest(String query, Map<String, Object> variables, Class<R> responseType) {
        this.query = query;
        this.variables = variables;
        this.responseType = responseType;
    }

    public String getQuery() {
        return query;
    }

    public Map<String, Object> getVariables() {
        return variables;
    }

    public Class<R> getResponseType() {
        return responseType;
    }
}
