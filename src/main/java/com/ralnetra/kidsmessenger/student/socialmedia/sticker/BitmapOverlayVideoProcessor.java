/*
 * Renders each video frame through a GLES 2.0 shader program that samples the frame texture plus
 * two sticker overlay textures. initialize, called with a current GL context, compiles shaders
 * from assets, sets up a full-screen quad with texture coordinates and creates the two textures.
 * It must run before draw, which reads the uniforms and attributes it stores. On each draw the
 * sticker for the player's video id is looked up, and the sticker bitmaps for the timestamp are
 * uploaded to the two textures. Slots not marked valid get a blank 4x4 bitmap, and nothing is
 * drawn until setPlayer supplies a player.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.sticker;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.opengl.GLES20;
import android.opengl.GLUtils;

import com.ralnetra.kidsmessenger.student.socialmedia.frog.pond.snap.sticker.StickerHelper;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.GlUtil;
import com.google.android.exoplayer2.util.Log;
import com.google.android.exoplayer2.util.TimedValueQueue;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.HashMap;

import javax.microedition.khronos.opengles.GL10;

/**
 * A {@link VideoProcessor} that overlays a {@link Bitmap} on the output frame.
 */
final class BitmapOverlayVideoProcessor implements VideoProcessingGLSurfaceView.VideoProcessor {

    /**
     * Sets the length of textures, bitmaps and valids; the shader binds texture slot 0 to unit 1
     * and slot 1 to unit 2.
     */
    private static final int MAX_GPU_STICKER_COUNT = 2;
    private final Context context;
    private final Paint paint;
    /**
     * OpenGL texture names, one per sticker slot, generated in initialize.
     */
    private final int[] textures;
    private int program;
    private GlUtil.Attribute[] attributes;
    private GlUtil.Uniform[] uniforms;
    ByteBuffer byteBuffer = null;
    private Bitmap overlayBitmap;
    private Bitmap logoBitmap;
    private Canvas overlayCanvas;
    /**
     * Sent to the shader as the scaleX and scaleY uniforms; setSurfaceSize sets both to 1.
     */
    private float bitmapScaleX;
    private float bitmapScaleY;
    Bitmap bitmap;
    int findex=0;
    /**
     * Parallel per-slot arrays: bitmaps[i] holds the slot's pixels, and valids[i] decides whether
     * those pixels or the blank bitmap reach textures[i].
     */
    Bitmap[] bitmaps=new Bitmap[MAX_GPU_STICKER_COUNT];
    boolean[] valids=new boolean[MAX_GPU_STICKER_COUNT];
    public String[] attch_path;
    private WujiStickerPlayer player;
    public HashMap<Long, Integer> frameIndex;
    public TimedValueQueue<Long> sampleTimeUs;
    /**
     * A new ARGB_8888 bitmap is fully transparent, so uploading it leaves a slot with nothing to
     * overlay.
     */
    private static final Bitmap zreos_bitmap = Bitmap.createBitmap(4, 4,
            Bitmap.Config.ARGB_8888);

    public BitmapOverlayVideoProcessor(Context context) {

        this.context = context.getApplicationContext();
        paint = new Paint();
        paint.setTextSize(64);
        paint.setAntiAlias(true);
        paint.setARGB(0xff, 255, 255, 255);

        textures = new int[MAX_GPU_STICKER_COUNT];
    }

    Sticker sticker;

    /**
     * Decodes the asset named by attch_path[index]; the result is null on an IOException or when
     * BitmapFactory cannot decode the stream.
     */
    private Bitmap getBitMapByFile(int index) {
        Bitmap bitmap = null;
        InputStream inputStream;

        try {
            inputStream = context.getAssets().open(attch_path[index]);
            bitmap = BitmapFactory.decodeStream(inputStream);
            inputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Both helpers use the sticker field, which is separate from the local sticker that draw looks
     * up.
     */
    private Bitmap getBitMapBySticker(int index) {
        return sticker.getBitMap(index);
    }

    private Bitmap getBitMap(long frameIndex) {
        return sticker.getBitMap(frameIndex);
    }

    /**
     * Reads the whole asset as UTF-8 text. An IOException becomes an IllegalStateException, and
     * the stream is closed quietly in every case.
     */
    private static String loadAssetAsString(Context context, String path) {
        InputStream inputStream = null;
        try {
            inputStream = context.getAssets().open(path);
            return Util.fromUtf8Bytes(Util.toByteArray(inputStream));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        } finally {
            Util.closeQuietly(inputStream);
        }
    }

    @Override
    public void draw(int frameTexId, long currentTimestampUs) {
        // Without a player there is no video id to look up, so draw returns before binding the
        // program and the frame is not drawn by this processor.
        if (player == null) {
            return;
        }
        Sticker sticker = StickerHelper.getINSTANCES().getStickerByVideoId(player.getVideoId());
       // With no sticker or zero frames, every slot is marked invalid, so both textures receive
       // the blank bitmap below.
       if (sticker == null || sticker.getFrameCount() <= 0) {
           Arrays.fill(valids, false);
       }
       if (sticker!=null) {
           if (sticker.getFrameCount() > 0) {
               for (int i = 0; i < MAX_GPU_STICKER_COUNT; ++i) {
                   // Slot bitmaps are created once, at the frame size of the sticker in use on
                   // their first allocation, and are reused on later frames.
                   if (bitmaps[i] == null) {
                       bitmaps[i] = Bitmap.createBitmap(sticker.getFrameWidth(),
                               sticker.getFrameHeight(), Bitmap.Config.ARGB_8888);
                       valids[i] = false;
                   }
               }
               // Both arrays are handed to the sticker with the current timestamp; afterwards
               // valids decides for each slot what is uploaded.
               sticker.getBitmaps(currentTimestampUs, bitmaps, valids, true);
               bitmap = bitmaps[0];
               if (bitmap == null) {
                   Log.d("bitmapisNULL", currentTimestampUs + "");
               }
               if (bitmap != null) {
                   overlayBitmap = bitmap;
               }
           }
       }
        // Both textures are uploaded on every frame, so a slot that turns invalid is cleared at
        // once rather than keeping the previous sticker image.
        for (int i = 0; i < bitmaps.length; ++i) {
            if (valids[i])
                overlayBitmap = bitmaps[i];
            else
                overlayBitmap = zreos_bitmap;
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, overlayBitmap, 0);
            GlUtil.checkGlError();
        }

        // These throw if initialize has not stored the program's uniforms and attributes.
        GlUtil.Uniform[] uniforms = Assertions.checkNotNull(this.uniforms);
        GlUtil.Attribute[] attributes = Assertions.checkNotNull(this.attributes);

        GLES20.glUseProgram(program);
        // Values are set before glUseProgram is followed by bind; the frame uses texture unit 0
        // and the two sticker slots use units 1 and 2. Uniform names not listed here are left
        // unset.
        for (GlUtil.Uniform uniform : uniforms) {
            switch (uniform.name) {
                case "tex_sampler_0":
                    uniform.setSamplerTexId(frameTexId, 0);
                    break;
                case "tex_sampler_1":
                    uniform.setSamplerTexId(textures[0], 1);
                    break;
                case "tex_sampler_2":
                    uniform.setSamplerTexId(textures[1], 2);
                    break;
                case "scaleX":
                    uniform.setFloat(bitmapScaleX);
                    break;
                case "scaleY":
                    uniform.setFloat(bitmapScaleY);
                    break;
            }
        }
        for (GlUtil.Attribute attribute : attributes) {
            attribute.bind();
        }
        for (GlUtil.Uniform uniform : uniforms) {
            uniform.bind();
        }

        try {
            // Four vertices in strip order cover the whole viewport. An exception from the draw or
            // the error check is printed and not propagated.
            GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, /* first= */ 0, /* count= */ 4);
            GlUtil.checkGlError();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void initialize() {
        Log.d("suc:", "read file");
        try {
            // The app icon is cast to BitmapDrawable, and a missing package becomes an
            // IllegalStateException.
            logoBitmap =
                    ((BitmapDrawable) context.getPackageManager().getApplicationIcon(context.getPackageName()))
                            .getBitmap();
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e); // Should never happen.
        }
        String vertexShaderCode =
                loadAssetAsString(context, "bitmap_overlay_video_processor_vertex.glsl");
        String fragmentShaderCode =
                loadAssetAsString(context, "bitmap_overlay_video_processor_fragment.glsl");
        // The program handle is kept for glUseProgram in draw; attributes and uniforms are read
        // from it once here.
        program = GlUtil.compileProgram(vertexShaderCode, fragmentShaderCode);
        GlUtil.Attribute[] attributes = GlUtil.getAttributes(program);
        GlUtil.Uniform[] uniforms = GlUtil.getUniforms(program);

        // Clip-space corners as x, y, z, w, in the order bottom-left, bottom-right, top-left,
        // top-right, which a triangle strip needs to form two triangles.
        float[] vf = {
                -1.0f, -1.0f, 0.0f, 1.0f,
                1.0f, -1.0f, 0.0f, 1.0f,
                -1.0f, 1.0f, 0.0f, 1.0f,
                1.0f, 1.0f, 0.0f, 1.0f};
        // Three components per vertex, matching size 3 below. Bottom vertices use v = 1 and top
        // vertices v = 0, because uploaded bitmap rows start at the top of the image.
        float[] texturef = {
                0.0f, 1.0f, 1.0f,
                1.0f, 1.0f, 1.0f,
                0.0f, 0.0f, 1.0f,
                1.0f, 0.0f, 1.0f,
        };

        // Only a_position and a_texcoord receive buffers; any other attribute the shader declares
        // is left without one.
        for (GlUtil.Attribute attribute : attributes) {
            if (attribute.name.equals("a_position")) {
                attribute.setBuffer(vf, /* size= */ 4);
            } else if (attribute.name.equals("a_texcoord")) {
                attribute.setBuffer(texturef, /* size= */ 3);
            }
        }
        this.attributes = attributes;
        this.uniforms = uniforms;

        // Creates both texture names in one call, then sets filtering and wrapping for each name
        // while it is bound.
        GLES20.glGenTextures(MAX_GPU_STICKER_COUNT, textures, 0);
        for (int i = 0; i < MAX_GPU_STICKER_COUNT; ++i) {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textures[i]);

            // Minification uses nearest sampling and magnification uses linear, with repeat
            // wrapping on both axes.
            GLES20.glTexParameterf(
                    GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
            GLES20.glTexParameterf(
                    GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
            GLES20.glTexParameterf(
                    GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_REPEAT);
            GLES20.glTexParameterf(
                    GLES20.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_REPEAT);
        }
    }

    @Override
    public void setSurfaceSize(int width, int height) {
        // The width and height are ignored; the overlay is never rescaled for the surface.
        bitmapScaleY = 1;
        bitmapScaleX = 1;
    }


    /**
     * Until this is called, draw returns early, because the sticker lookup needs the player's
     * video id.
     */
    void setPlayer(WujiStickerPlayer player) {
        this.player = player;
    }
}
