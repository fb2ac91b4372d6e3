package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.gsonconverter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Converters convert an HTTP response body to a type that an application uses, and convert a type that
 * an application provides into an HTTP request body.
 * 数据解析类
 */
public class FrogGsonConverterFactory extends Converter.Factory {

    /**
     * Create an instance using a default {@link Gson} instance for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static FrogGsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion. Encoding to JSON and
     * decoding from JSON (when no charset is specified by a header) will use UTF-8.
     */
    public static FrogGsonConverterFactory create(Gson gson) {
        // Fails at setup rather than on the first request when no Gson is supplied.
        if (gson == null) {
            throw new NullPointerException("gson == null");
        }
        return new FrogGsonConverterFactory(gson);
    }

    private final Gson gson;

    public FrogGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                 Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // Returns a converter for every type, so Retrofit never consults converter factories
        // registered after this one.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new FrogGsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                  Annotation[] annotations, Retrofit retrofit) {
        // Adapters are looked up per declared type; decryption and unwrapping of "data" happen
        // inside the response converter.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new FrogGsonResponseBodyConverter<>(gson, adapter);
    }
}
