/*
 * Abstract binding for a photo viewer layout. It stores all three views it receives, the close
 * button, the ink page indicator and the PhotoViewPager, and has no binding variables or inflate
 * helper.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.weltatra.util.PhotoViewPager;

public abstract class PhotoViewerBinding extends ViewDataBinding {
    public final ImageView closeImageView;
    public final InkPageIndicator indicator;
    public final PhotoViewPager viewPager;

    public PhotoViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeImageView, InkPageIndicator indicator, PhotoViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeImageView = closeImageView;
        this.indicator = indicator;
        this.viewPager = viewPager;
    }
}
