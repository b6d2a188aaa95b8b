/*
 * Abstract binding that exposes four views of a card to the code that fills them in: an icon, a
 * badge image, a title and a subtitle. It declares no binding variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContentCardBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final android.widget.ImageView iconImageView;
    
    public final android.widget.TextView titleTextView;
    
    public final android.widget.ImageView badgeImageView;
    
    public final android.widget.TextView subtitleTextView;
    
    public ContentCardBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        android.widget.ImageView iconImageView,
        android.widget.TextView titleTextView,
        android.widget.ImageView badgeImageView,
        android.widget.TextView subtitleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImageView = iconImageView;
        this.titleTextView = titleTextView;
        this.badgeImageView = badgeImageView;
        this.subtitleTextView = subtitleTextView;
    }

    public static ContentCardBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Inflates dialog_service_feature. With attachToRoot false, the caller has to add the
        // returned root view to a parent itself.
        return inflateInternal(inflater, com.weltatra.R.layout.dialog_service_feature, root, attachToRoot, null);
    }
}
