/*
 * Render view factory that gives each player a new TextureRenderView, so the video draws into a
 * TextureView that scales and moves with its parent like an ordinary view.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.video;

import android.content.Context;

import xyz.doikki.videoplayer.render.IRenderView;
import xyz.doikki.videoplayer.render.RenderViewFactory;
import xyz.doikki.videoplayer.render.TextureRenderView;

/**
 * Shows the snap videos on a TextureView.
 */
public class SnapVideoRenderViewFactory extends RenderViewFactory {

    public static SnapVideoRenderViewFactory create() {
        return new SnapVideoRenderViewFactory();
    }

    @Override
    public IRenderView createRenderView(Context context) {
        return new TextureRenderView(context);
    }
}
