// Stand-in for com.github.chrisbanes:PhotoView (not served here): the zoomable ImageView that
// ImageViewerActivity shows a push message's picture in. It shows the image as a plain ImageView,
// fitted to the screen, without pinch zoom.
package com.github.chrisbanes.photoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PhotoView extends ImageView {

    public PhotoView(Context context) {
        this(context, null);
    }

    public PhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
    }
}
