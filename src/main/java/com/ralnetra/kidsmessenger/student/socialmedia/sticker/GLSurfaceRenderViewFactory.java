/*
 * Supplies the video player with a render view built on VideoProcessingGLSurfaceView, carrying the
 * isSub flag given at creation into each view it makes.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.sticker;

import android.content.Context;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;

public class GLSurfaceRenderViewFactory extends RenderViewFactory {
    private boolean isSub;
    public GLSurfaceRenderViewFactory(boolean isSub) {
        this.isSub = isSub;
    }

    public static GLSurfaceRenderViewFactory create(boolean isSub) {
        return new GLSurfaceRenderViewFactory(isSub);
    }


    @Override
    public IRenderView createRenderView(Context context) {
        // Every call builds a new view with false and null as fixed arguments; only isSub varies
        // between factories.
        return new VideoProcessingGLSurfaceView(context, false, null, isSub);
    }
}
