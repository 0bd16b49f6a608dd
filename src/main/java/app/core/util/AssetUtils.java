package app.core.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class AssetUtils {

    /**
     * Decodes an image from the app's assets; null when it is missing or not an image.
     */
    public static Bitmap loadBitmap(Context context, String fileName) {
        // The stream is closed on every path. Data BitmapFactory can't decode gives null.
        try (InputStream in = context.getAssets().open(fileName)) {
            return BitmapFactory.decodeStream(in);
        } catch (IOException e) {
            return null;
        }
    }
}
