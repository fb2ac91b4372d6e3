package com.ralnetra.kidsmessenger.student.socialmedia.net.retrofit.download;

/**
 * One progress report of a download.
 */
public class ProgressBean {

    private final long bytesRead;
    private final long contentLength;
    private final boolean done;

    public ProgressBean(long bytesRead, long contentLength, boolean done) {
        this.bytesRead = bytesRead;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    /** -1 when the server did not send a length. */
    public long getContentLength() {
        return contentLength;
    }

    public boolean isDone() {
        return done;
    }
}
