/*
 * A shared ExtractorsFactory instance that builds exactly one WavExtractor each time either
 * createExtractors form is called.
 */
package com.ralnetra.common.binding;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.wav.WavExtractor;

import java.util.Map;

public final class a implements ExtractorsFactory {

  public static final a a = new a();

  private a() {}

  @Override
  public final Extractor[] createExtractors() {
    // Each call makes a new array and a new extractor, so no two callers share extractor state.
    return new Extractor[]{new WavExtractor()};
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    // The two-argument form gives the same extractors as the one without arguments.
    return createExtractors();
  }

}
