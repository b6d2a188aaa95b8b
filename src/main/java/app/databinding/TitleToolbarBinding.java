/*
 * Abstract binding for a toolbar layout with title, subtitle and empty-state text views. Of the
 * seven views passed in it keeps four. The app bar, the title image and the parameter named
 * emptyTextView are not stored, because the emptyTextView field takes emptyTextView2. inflate uses
 * fragment_personal_shopper through the inherited inflateInternal.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class TitleToolbarBinding extends ViewDataBinding {
    public final TextView subtitleTextView;
    public final Toolbar toolbar;
    public final TextView titleTextView;
    public final TextView emptyTextView;

    public TitleToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, TextView titleTextView, ImageView titleImageView, TextView subtitleTextView, TextView emptyTextView, Toolbar toolbar, TextView emptyTextView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
        this.subtitleTextView = subtitleTextView;
        this.toolbar = toolbar;
        this.emptyTextView = emptyTextView2;
    }

    public static final int sBindingId;

    static {
        sBindingId = 0;
    }

    public static TitleToolbarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, com.weltatra.R.layout.fragment_personal_shopper, root, attachToRoot, null);
    }
}
