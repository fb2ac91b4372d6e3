package com.ralnetra.record.util;

import android.opengl.GLES20;

public class GlFramebufferHelper {
  /**
   * Leaves the framebuffer bound afterwards, so draws land in mip level 0 of the texture until
   * unbindFramebuffer runs.
   */
  public static void attachTexture(int frameBufferHandle, int textureHandle) {
    // Bind it to the framebuffer, and then bind the texture to attach it to
    // the framebuffer.
    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, frameBufferHandle);
    GLES20.glFramebufferTexture2D(
      GLES20.GL_FRAMEBUFFER, GLES20.GL_COLOR_ATTACHMENT0, GLES20.GL_TEXTURE_2D, textureHandle, 0);
  }

  public static void unbindFramebuffer() {
    // Handle 0 restores the default window framebuffer.
    GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
  }
}
