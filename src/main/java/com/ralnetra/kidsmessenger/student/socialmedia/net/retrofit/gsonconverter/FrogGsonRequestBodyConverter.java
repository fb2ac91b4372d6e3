/*
 * Serializes a request value into a JSON request body, using UTF-8 and the Gson TypeAdapter chosen
 * for the declared type.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.gsonconverter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Converter;

public class FrogGsonRequestBodyConverter<T> implements Converter<T, RequestBody> {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    private final Gson gson;
    private final TypeAdapter<T> adapter;

    FrogGsonRequestBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // The writer encodes explicitly as UTF-8, so the bytes match the charset declared in
        // MEDIA_TYPE.
        OutputStreamWriter writer = new OutputStreamWriter(buffer.outputStream(), UTF_8);
        JsonWriter jsonWriter = gson.newJsonWriter(writer);
        adapter.write(jsonWriter, value);
        // Closing flushes the buffered writer; without it, the buffer could still hold incomplete
        // JSON when read.
        jsonWriter.close();
        // readByteString drains the whole in-memory buffer into the body.
        return RequestBody.create(MEDIA_TYPE, buffer.readByteString());
    }
}
