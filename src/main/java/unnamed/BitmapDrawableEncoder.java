/*
 * Encodes a drawable resource to a file by pulling the Bitmap out of its BitmapDrawable and
 * rewrapping it as a BitmapResource tied to the shared pool. Both the encoding and the choice of
 * strategy are delegated to a wrapped Bitmap encoder.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.annotation.NonNull;

import java.io.File;

public class BitmapDrawableEncoder implements ResourceEncoder {
    public final BitmapPool bitmapPool;
    public final ResourceEncoder<Bitmap> bitmapEncoder;

    public BitmapDrawableEncoder(BitmapPool bitmapPool, ResourceEncoder<Bitmap> resourceEncoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapEncoder = resourceEncoder;
    }

    @Override
    public boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options options) {
        // The cast expects the resource's content to be a BitmapDrawable; any other type throws
        // ClassCastException.
        Resource resource = (Resource) data;
        return this.bitmapEncoder.encode(new BitmapResource(((BitmapDrawable) resource.get()).getBitmap(), this.bitmapPool), file, options);
    }

    @Override
    @NonNull
    public EncodeStrategy getEncodeOptions(@NonNull Options options) {
        // The strategy comes straight from the Bitmap encoder, so the two always agree.
        return this.bitmapEncoder.getEncodeOptions(options);
    }
}
