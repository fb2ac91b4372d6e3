// Stand-in for Amplify's ModelQuery: builds the AppSync query for one model by id, get<Model>,
// selecting the model's fields as the generated query does.
package com.amplifyframework.api.graphql.model;

import com.amplifyframework.api.graphql.GraphQLRequest;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;

public final class ModelQuery {

    private ModelQuery() {
    }

    public static <M> GraphQLRequest<M> get(Class<M> modelType, String id) {
        StringBuilder fields = new StringBuilder();
        for (Field field : modelType.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                fields.append(' ').append(field.getName());
            }
        }
        String name = modelType.getSimpleName();
        String query = "query Get" + name + "($id: ID!) { get" + name + "(id: $id) {" + fields + " } }";
        return new GraphQLRequest<>(query, Collections.singletonMap("id", id), modelType);
    }
}
