/*
 * Rebuilds a circular clip path on every draw and lets AppCompatImageView draw inside it. The
 * circle is centred in the view, with a radius of half the shorter side. save and restore keep the
 * clip from affecting anything drawn on the canvas afterwards.
 */
package com.obviren.phonebook.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An ImageView that draws its image clipped to a circle (a head image).
 */
public class ImageViewPlus extends AppCompatImageView {

    /**
     * The path is reused across draws to avoid allocating one per frame; reset clears the previous
     * circle.
     */
    private final Path mClip = new Path();

    public ImageViewPlus(Context context) {
        super(context);
    }

    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mClip.reset();
        // For a 100x60 view, the centre is (50, 30) and the radius is 30, so the left and right
        // strips stay empty.
        mClip.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mClip);
        super.onDraw(canvas);
        canvas.restore();
    }
}
