// Stand-in for GlidePalette's com.github.florent37.glidepalette.GlidePalette: a Glide listener
// that, once the image is loaded, paints the given views' backgrounds with a colour taken from it
// (the chosen profile: vibrant or muted, plain, dark or light).
package com.github.florent37.glidepalette;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * Once Glide hands over the image, sets each added view's background to one colour worked out from
 * a grid of sampled pixels, while the library takes the profile's swatch from an androidx Palette,
 * so the colours here differ from the library's.
 */
public class GlidePalette<TranscodeType> implements RequestListener<TranscodeType> {

    public static final int VIBRANT = 0;
    public static final int VIBRANT_DARK = 1;
    public static final int VIBRANT_LIGHT = 2;
    public static final int MUTED = 3;
    public static final int MUTED_DARK = 4;
    public static final int MUTED_LIGHT = 5;

    private final String url;
    private final List<int[]> profiles = new ArrayList<>();
    private final List<View> views = new ArrayList<>();
    private int profile = VIBRANT;

    private GlidePalette(String url) {
        this.url = url;
    }

    public static GlidePalette<Drawable> with(String url) {
        return new GlidePalette<>(url);
    }

    /** The colour profile used by the targets added next. */
    public GlidePalette<TranscodeType> use(int paletteProfile) {
        this.profile = paletteProfile;
        return this;
    }

    /** Paints the view's background with the current profile's colour. */
    public GlidePalette<TranscodeType> intoBackground(View view) {
        profiles.add(new int[]{profile});
        views.add(view);
        return this;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<TranscodeType> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(TranscodeType resource, Object model, Target<TranscodeType> target,
                                   DataSource dataSource, boolean isFirstResource) {
        Bitmap bitmap = toBitmap(resource);
        if (bitmap != null) {
            for (int i = 0; i < views.size(); i++) {
                views.get(i).setBackgroundColor(colorOf(bitmap, profiles.get(i)[0]));
            }
        }
        return false;
    }

    private static Bitmap toBitmap(Object resource) {
        if (resource instanceof Bitmap) {
            return (Bitmap) resource;
        }
        if (resource instanceof BitmapDrawable) {
            return ((BitmapDrawable) resource).getBitmap();
        }
        if (resource instanceof Drawable) {
            Drawable drawable = (Drawable) resource;
            int w = Math.max(1, Math.min(64, drawable.getIntrinsicWidth()));
            int h = Math.max(1, Math.min(64, drawable.getIntrinsicHeight()));
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, w, h);
            drawable.draw(canvas);
            return bitmap;
        }
        return null;
    }

    // The image's average colour, with saturation and brightness set by the profile
    private static int colorOf(Bitmap bitmap, int profile) {
        long r = 0;
        long g = 0;
        long b = 0;
        int count = 0;
        int stepX = Math.max(1, bitmap.getWidth() / 32);
        int stepY = Math.max(1, bitmap.getHeight() / 32);
        for (int y = 0; y < bitmap.getHeight(); y += stepY) {
            for (int x = 0; x < bitmap.getWidth(); x += stepX) {
                int c = bitmap.getPixel(x, y);
                r += Color.red(c);
                g += Color.green(c);
                b += Color.blue(c);
                count++;
            }
        }
        if (count == 0) {
            return Color.TRANSPARENT;
        }
        float[] hsv = new float[3];
        Color.RGBToHSV((int) (r / count), (int) (g / count), (int) (b / count), hsv);
        boolean muted = profile >= MUTED;
        // Example: an average of (200, 100, 100) gives saturation 0.5 and brightness about 0.78;
        // VIBRANT_DARK (1) lifts saturation to 0.6 and cuts brightness to 0.3, and MUTED_LIGHT (5)
        // gives saturation 0.3 and brightness 0.8.
        hsv[1] = muted ? Math.min(hsv[1], 0.3f) : Math.max(hsv[1], 0.6f);
        int shade = profile % 3;
        if (shade == 1) {
            hsv[2] = Math.min(hsv[2], 0.3f);
        } else if (shade == 2) {
            hsv[2] = Math.max(hsv[2], 0.8f);
        }
        return Color.HSVToColor(hsv);
    }
}
