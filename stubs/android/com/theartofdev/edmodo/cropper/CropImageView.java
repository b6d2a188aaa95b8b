// Stand-in for android-image-cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper),
// which the Maven registry here does not serve. Shows the image fitted in the view with the crop
// window drawn over it: the largest centred rectangle of the aspect ratio when that is fixed, else
// the whole image.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The crop window here cannot be moved or resized by touch, unlike the library's, so
 * Guidelines.ON_TOUCH never shows guidelines, because onDraw draws them only for ON.
 */
public class CropImageView extends ImageView {
    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum CropShape { RECTANGLE, OVAL }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private CropImageOptions options = new CropImageOptions();
    private Bitmap bitmap;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    void setImage(Bitmap bitmap, CropImageOptions options) {
        this.bitmap = bitmap;
        this.options = options;
        setImageBitmap(bitmap);
    }

    /** The crop window in bitmap pixels. */
    Rect getCropRect() {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        // The library starts the window inset from the image edges by a padding ratio. Here it
        // covers the whole image, or the largest centred rectangle of the fixed ratio.
        if (!options.fixAspectRatio) {
            return new Rect(0, 0, w, h);
        }
        float ratio = options.aspectRatioX / (float) options.aspectRatioY;
        int cw = Math.min(w, Math.round(h * ratio));
        int ch = Math.min(h, Math.round(cw / ratio));
        int left = (w - cw) / 2, top = (h - ch) / 2;
        return new Rect(left, top, left + cw, top + ch);
    }

    /** The cropped part of the image. */
    Bitmap getCroppedImage() {
        Rect r = getCropRect();
        return Bitmap.createBitmap(bitmap, r.left, r.top, r.width(), r.height());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || !options.showCropOverlay) {
            return;
        }
        RectF window = new RectF(getCropRect());
        getImageMatrix().mapRect(window);
        window.offset(getPaddingLeft(), getPaddingTop());
        if (options.cropShape == CropShape.OVAL) {
            canvas.drawOval(window, paint);
        } else {
            canvas.drawRect(window, paint);
        }
        if (options.guidelines == Guidelines.ON) {
            for (int i = 1; i < 3; i++) {
                float x = window.left + window.width() * i / 3, y = window.top + window.height() * i / 3;
                canvas.drawLine(x, window.top, x, window.bottom, paint);
                canvas.drawLine(window.left, y, window.right, y, paint);
            }
        }
    }
}
