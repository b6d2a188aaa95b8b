/*
 * Holds typed references to six views of an item layout, three texts and three images, for a
 * concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView firstText;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final ImageView thirdImage;

    /**
     * firstText is filled from the descriptionItem argument, not from the argument named
     * firstText, so the third view argument is the one exposed as firstText. The other kept views
     * map by matching names.
     */
    public ItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconImage
            , TextView firstText
            , TextView descriptionItem
            , ImageView secondImage
            , ImageView thirdImage
            , TextView secondText
            , TextView thirdText
            , ImageView bgImage
            , TextView nameItem
            , TextView priceItem
            , LinearLayout toolbar
            , TextView textView31
            , TextView textView35
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.firstText = descriptionItem;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    public static final int version = 0;
}
