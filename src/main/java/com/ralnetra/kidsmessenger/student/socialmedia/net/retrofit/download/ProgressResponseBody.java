package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.download;

import java.io.IOException;

import m.a0;
import m.h0;

import n.d0;
import n.f_2;
import n.h_2;
import n.l_2;
import n.q_2;

/**
 * <br>Description:负责处理进度返回和包装
 */

public class ProgressResponseBody extends h0 {
    //实际待包装的响应
    private final h0 responseBody;
    //进度回调接口
    private final ProgressListener progressListener;
    //包装完成的BufferedSource
    private h_2 bufferedSource;

    public ProgressResponseBody(h0 responseBody, ProgressListener progressListener) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
    }

    @Override
    public a0 contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public h_2 source() {
        // The wrapper is built once and reused, so repeated source() calls share one running byte
        // count.
        if (bufferedSource == null) {
            //包装完成的BufferedSource
            bufferedSource = q_2.d(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private d0 source(d0 source) {
        return new l_2(source) {
            long totalBytesRead = 0L;

            @Override
            public long read(f_2 sink, long byteCount) throws IOException {
                // The listener is called on every read. The final read returns -1, leaves the
                // total unchanged and reports done as true.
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
