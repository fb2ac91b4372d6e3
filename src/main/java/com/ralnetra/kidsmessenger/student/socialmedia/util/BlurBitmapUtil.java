package com.ralnetra.kidsmessenger.student.socialmedia.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurBitmapUtil {
  /**
   * The blur runs on a copy scaled to 40% per side. A 1000 x 500 bitmap is blurred at 400 x 200,
   * and the result is returned at that smaller size.
   */
  private static final float BITMAP_SCALE = 0.4f;

  public static Bitmap blurBitmap(
      Context context, Bitmap bitmap, float blurRadius) {
    // Scale the source bitmap down and create the output bitmap from it
    int width = Math.round(bitmap.getWidth() * BITMAP_SCALE);
    int height = Math.round(bitmap.getHeight() * BITMAP_SCALE);
    // With filter false, shrinking takes the nearest pixels rather than averaging them.
    Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, false);
    Bitmap outputBitmap = Bitmap.createBitmap(scaledBitmap);

    // Instantiate a new Renderscript
    RenderScript renderScript = RenderScript.create(context);

    // Create an Intrinsic Blur Script using the Renderscript
    ScriptIntrinsicBlur blurScript =
        ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

    // Create the In/Out Allocations with the Renderscript and the In/Out bitmaps
    Allocation allIn = Allocation.createFromBitmap(renderScript, scaledBitmap);
    Allocation allOut = Allocation.createFromBitmap(renderScript, outputBitmap);

    // Set the radius of the blur: 0 < radius <= 25
    blurScript.setRadius(blurRadius);

    // Perform the Renderscript
    blurScript.setInput(allIn);
    blurScript.forEach(allOut);

    // Copy the final bitmap created by the out Allocation to the outBitmap
    allOut.copyTo(outputBitmap);

    allIn.destroy();
    allOut.destroy();
    blurScript.destroy();
    renderScript.destroy();

    return outputBitmap;
  }

}
