/*
 * Loads an image from a URL into a SimpleDraweeView through Fresco, with the given pixel size as a
 * decode resize hint.
 */
package utils;

import android.net.Uri;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequestBuilder;

/**
 * Loads images into SimpleDraweeViews.
 */
public final class ImageLoader {
    /** Shows url in view, decoded at width x height pixels. */
    public static void load(SimpleDraweeView view, String url, int width, int height) {
        // Passing the old controller lets Fresco reuse the view's existing controller rather than
        // always building a new one.
        view.setController(Fresco.newDraweeControllerBuilder().setOldController(view.getController())
                .setImageRequest(ImageRequestBuilder.newBuilderWithSource(Uri.parse(url))
                        .setResizeOptions(new ResizeOptions(width, height)).build())
                .build());
    }
}
