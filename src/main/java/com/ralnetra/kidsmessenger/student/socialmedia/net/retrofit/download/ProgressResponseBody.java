/*
 * Wraps a ResponseBody so that every read from its source reports the running byte total to a
 * ProgressListener, while content type and length pass straight through. The listener is called on
 * whatever thread reads the body.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.download;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Source;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * <br>Description:负责处理进度返回和包装
 */

public class ProgressResponseBody extends ResponseBody {
    //实际待包装的响应
    private final ResponseBody responseBody;
    //进度回调接口
    private final ProgressListener progressListener;
    //包装完成的BufferedSource
    private BufferedSource bufferedSource;

    public ProgressResponseBody(ResponseBody responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // The wrapped source is built once and reused, so all reads share one stream and one
        // running total.
        if (bufferedSource == null) {
            //包装完成的BufferedSource
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // For a length of 1000 read as 600, then 400, then -1, the calls are (600, 1000,
                // false), (1000, 1000, false) and (1000, 1000, true).
                long bytesRead = super.read(sink, byteCount);
                // read()返回读取的字节数，如果此时已经读完，则返回-1
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                // 回调，如果contentLength()不知道长度，会返回-1
                progressListener.onProgress(totalBytesRead, responseBody.contentLength(), bytesRead == -1);
                return bytesRead;
            }
        };
    }

}
