/*
 * A shared ExtractorsFactory instance. The no-argument form returns FlacExtractor.access$29800(),
 * and the Uri-and-map form passes this factory, the uri and the map to
 * c.$default$createExtractors.
 */
package com.google.android.exoplayer2.extractor.flac;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.c;

import java.util.Map;

public final class a implements ExtractorsFactory {

  /**
   * The constructor is private, so this is the only instance of the class.
   */
  public static final a a = new a();

  private a() {}

  @Override
  public final Extractor[] createExtractors() {
    return FlacExtractor.access$29800();
  }

  @Override
  public Extractor[] createExtractors(Uri uri, Map map) {
    return c.$default$createExtractors(this, uri, map);
  }

}
