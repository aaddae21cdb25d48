package com.fenreria.sdk.rewardedvideo;

import android.content.Context;
import android.view.TextureView;

/**
 * Shows a video at its own aspect ratio inside the space it is given; a and b are the video's
 * width and height, 0 until known.
 */
public final class VideoTextureView extends TextureView {
    public int a;
    public int b;

    public VideoTextureView(Context context) {
        super(context);
    }

    public final void resetState() {
        this.a = 0;
        this.b = 0;
        requestLayout();
    }

    @Override
    protected final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(this.a, widthMeasureSpec);
        int height = getDefaultSize(this.b, heightMeasureSpec);
        if (this.a > 0 && this.b > 0) {
            if (this.a * height > width * this.b) {
                height = width * this.b / this.a;
            } else if (this.a * height < width * this.b) {
                width = height * this.a / this.b;
            }
        }
        setMeasuredDimension(width, height);
    }
}
