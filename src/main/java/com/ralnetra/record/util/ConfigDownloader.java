/*
 * Downloads the sticker configuration JSON over Retrofit, copies it to a local file on a
 * background thread while reporting progress through DownloadListener, and parses either that file
 * or a copy bundled in assets into a CustomerStickersBean with Gson. download starts the request,
 * DownloadTask writes the body, and onFinish hands back the file path that loadFromFile can then
 * read; loadFromAssets serves when onError fires instead. The singleton is used only to build the
 * Retrofit service, and no state is shared between downloads.
 */
package com.ralnetra.record.util;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.ralnetra.kidsmessenger.student.socialmedia.frog.record.mvp.bean.CustomerStickersBean;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;

public class ConfigDownloader {
    public interface ConfigService
    {
        @Streaming
        @GET("frog/config/20220319/config.json")
        Call<ResponseBody> fetchConfig();
    }

    private static ConfigDownloader instance;

    public static String readTextFile(String path) {
        // Lines are appended without separators, which leaves JSON intact; any exception is
        // printed and whatever was read so far, possibly the empty string, is returned.
        String ret = "";
        try (FileInputStream inputStream = new FileInputStream(path);
             BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream))) {
            String line;
            while ((line = reader.readLine()) != null) {
                ret += (line);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret;
    }

    private ConfigDownloader()
    {

    }

    public static ConfigDownloader getInstance()
    {
        // Double-checked so the lock is taken only while no instance exists yet.
        if (instance == null)
        {
            synchronized (ConfigDownloader.class)
            {
                if (instance == null)
                {
                    instance = new ConfigDownloader();
                }
            }
        }
        return instance;
    }

    public static String readAssetText(Context context, String fileName) {
        String text="";
        try {
            InputStream is = context.getAssets().open(fileName);
            // The buffer is sized from available() and filled by a single read; bytes are decoded
            // with the platform default charset, and an IOException yields the empty string.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            text = new String(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return text;
    }

    /**
     * The sticker config bundled in assets, for when the download fails.
     */
    public static CustomerStickersBean loadFromAssets(Context context, String fileName) {
        return new Gson().fromJson(readAssetText(context, fileName), CustomerStickersBean.class);
    }

    /**
     * The sticker config a finished download wrote to path.
     */
    public static CustomerStickersBean loadFromFile(String path) {
        return new Gson().fromJson(readTextFile(path), CustomerStickersBean.class);
    }

    public static void download(DownloadListener listener, String destFilePath)
    {
        boolean isDebug = false;
        Log.e("isDebug==", "===" + isDebug);
        // enqueue runs the request asynchronously and delivers its callbacks on Android's main
        // thread, which is why a successful body is written on a new thread rather than inline.
        getInstance().createService().fetchConfig().enqueue(new Callback<ResponseBody>()
        {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    DownloadTask task = new DownloadTask(response, listener, destFilePath);
                    new Thread(task).start();
                } else {
                    // A non-2xx status reports only onError with the HTTP reason phrase; onStart
                    // is not called in this case.
                    listener.onError(response.message());
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Failure before any response, such as a network error, is reported with the
                // throwable's message, which may be null.
                listener.onError(t.getMessage());
            }
        });
    }

    public ConfigService createService()
    {
        // A new Retrofit instance is built on every call; the base URL is read from the
        // "backend.url" system property, falling back to a default.
        Retrofit retrofit = createRetrofit();
        return retrofit.create(ConfigService.class);
    }

    public Retrofit createRetrofit()
    {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty("backend.url", "https://cdn.example"))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public static class DownloadTask implements Runnable
    {
        DownloadListener listener;
        String path;;
        Response<ResponseBody> response;

        public DownloadTask(Response<ResponseBody> response, DownloadListener listener, String path)
        {
            this.response = response;
            this.listener = listener;
            this.path = path;
        }

        @Override
        public void run() {
            writeResponse(response.body(), listener, path);
        }

        /**
         * Returns true only when every byte was copied; the listener sees onStart first, then
         * onProgress per chunk, then either onFinish or onError.
         */
        private boolean writeResponse(ResponseBody body, DownloadListener listener, String filePath)
        {
            if (listener != null)
            {
                listener.onStart();
            }

            try
            {
                // Any previous download at filePath is removed before the new copy is written.
                File configFile = new File(filePath);
                if (configFile.exists())
                {
                    configFile.delete();
                }

                byte[] configBuffer = new byte[4096];
                // contentLength is -1 when the server sends no length, and the total > 0 check
                // below then suppresses progress.
                long total = body.contentLength();
                long sum = 0;
                InputStream configInputStream = body.byteStream();
                OutputStream configOutputStream = null;
                try
                {
                    configOutputStream = new FileOutputStream(configFile);

                    while (true) {
                        int read = configInputStream.read(configBuffer);

                        if (read == -1) {
                            break;
                        }

                        configOutputStream.write(configBuffer, 0, read);
                        sum += read;

                        if (listener != null && total > 0)
                        {
                            // Multiplying before dividing keeps integer precision: with total
                            // 10000 and 8192 bytes read, 100 * 8192 / 10000 gives 81.
                            listener.onProgress((int) (100 * sum / total));
                        }
                    }
                    if (listener != null)
                    {
                        listener.onFinish(configFile.getPath());
                    }
                    configOutputStream.flush();
                    return true;
                }
                catch (IOException e)
                {
                    // Covers failure to open the file as well as read and write errors, since
                    // FileNotFoundException is an IOException.
                    if (listener != null)
                    {
                        listener.onError("" + e.getMessage());
                    }
                    return false;
                }
                finally
                {
                    // Both streams are closed whether copying succeeded or failed; a failing close
                    // escapes to the outer catch.
                    if (configInputStream != null)
                    {
                        configInputStream.close();
                    }

                    if (configOutputStream != null)
                    {
                        configOutputStream.close();
                    }
                }
            }
            catch (IOException e)
            {
                // Reached when closing a stream fails, and returns false without notifying the
                // listener.
                return false;
            }
        }
    }

    /**
     * Callbacks run on the thread that raised them: onStart, onProgress, onFinish and copy errors
     * come from the DownloadTask thread, HTTP and network errors from enqueue's callback; percent
     * runs from 0 to 100.
     */
    public interface DownloadListener
    {
        void onProgress(int percent);
        void onFinish(String finalFile);
        void onStart();
        void onError(String error);
    }
}
