/*
 * Converts a response body into the target type and handles an envelope where fseLck equal to 1
 * marks the data field as an AES-encrypted string. The body is parsed as a JSON object and the
 * flag is read. The data is then decrypted and replaced by its parsed JSON, and the whole object
 * is serialized again and passed to the Gson adapter. Malformed envelopes raise a ServerException
 * with code -101 or -102.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.gsonconverter;

import android.text.TextUtils;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.aes.AESOperator;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.utils.log.FLog;
import com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.exception.ServerException;
import com.google.common.base.Charsets;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import retrofit2.Converter;

public class FrogGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final TypeAdapter<T> adapter;
    private final JsonParser jsonParser;

    FrogGsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
        jsonParser = new JsonParser();

    }

    @Override
    public T convert(ResponseBody value) throws IOException {

        // string() consumes the body, so every later step works on this copy.
        String result = value.string();
        if (result != null) {
            result.trim();
        }
        JsonObject resultJsonObject = null;
        try {
            // The outer JSON must parse as an object; a syntax error becomes ServerException code
            // -101.
            resultJsonObject = jsonParser.parse(result).getAsJsonObject();
        } catch (JsonSyntaxException e) {
            FLog.i(e);
            e.printStackTrace();
            throw new ServerException("服务器返回数据错误1", -101, 1, null);
        }


        // Defaults to 0, so a missing, null or non-numeric fseLck is read as unencrypted data.
        int isEncrypt = 0;
        try {
            if (resultJsonObject != null && resultJsonObject.has("fseLck") && !resultJsonObject.get("fseLck").isJsonNull()) {

                isEncrypt = resultJsonObject.get("fseLck").getAsInt();
            }
        } catch (Exception exception) {
            FLog.e(exception);
            exception.printStackTrace();
        }
        if (isEncrypt == 1) {
            result = null;
            // In encrypted mode, data must be a non-empty string; if it is absent or null, the
            // request fails with code -102.
            if (resultJsonObject != null && resultJsonObject.has("data") && !resultJsonObject.get("data").isJsonNull()) {
                result = resultJsonObject.get("data").getAsString();
            }
            if (TextUtils.isEmpty(result)) {
                throw new ServerException("服务器返回数据result解析失败2", -102, 1, null);
            }
            try {
                //使用AES
                result = AESOperator.getInstance().decrypt(result);
                // The decrypted text is parsed and put back under data, so the adapter sees
                // structured JSON instead of the encrypted string.
                resultJsonObject.add("data", jsonParser.parse(result));

                result = resultJsonObject.toString();


            } catch (Exception e) {
                e.printStackTrace();
                // A failure in decryption or parsing clears result, so the check below reports
                // code -102.
                result = null;
            }
            if (TextUtils.isEmpty(result)) {
                throw new ServerException("服务器返回数据result解析失败3", -102, 1, null);
            }
            FLog.i("解密后的数据:" + result);
        }

        JsonObject json = null;
        try {
            json = jsonParser.parse(result).getAsJsonObject();
        } catch (JsonSyntaxException e) {
            FLog.i(e);
            e.printStackTrace();
        }
        FLog.i("解析返回的数据:" + result);
        MediaType contentType = value.contentType();
        // The JSON is encoded again with the response's charset, falling back to UTF-8 when the
        // content type gives none.
        Charset charset = contentType != null ? contentType.charset(Charsets.UTF_8) : Charsets.UTF_8;
        ByteArrayInputStream inputStream = new ByteArrayInputStream(json.toString().getBytes(charset));
        InputStreamReader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = gson.newJsonReader(reader);
        try {
            return adapter.read(jsonReader);
        } finally {
            // Closes the original body whether or not the adapter read succeeds.
            value.close();
        }
    }
}
