/*
 * A single shared ObjectEncoder whose encode forwards both arguments to
 * JsonDataEncoderBuilder.access$29800, casting the second to ObjectEncoderContext, and rethrows
 * any Throwable unchecked.
 */
package com.google.firebase.encoders.json;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class JsonObjectEncoder implements ObjectEncoder {
    public static final JsonObjectEncoder INSTANCE = new JsonObjectEncoder();

    /**
     * Private, so INSTANCE is the only instance.
     */
    private JsonObjectEncoder() {
    }


    @Override
    public final void encode(Object obj, Object obj2) {
        try {
            // A non-context obj2 fails the cast with ClassCastException, which the catch below
            // rethrows.
            JsonDataEncoderBuilder.access$29800(obj, (ObjectEncoderContext) obj2);
            // the call never returns normally
            throw null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and checked exceptions escape undeclared.
        throw (T) thrown;
    }
}
