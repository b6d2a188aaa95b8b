/*
 * Abstract binding for the gift card screen. It keeps the delivery option, gift and info images,
 * confirm button and toolbar as fields, plus the fragment variable that the subclass's setFragment
 * assigns and its click handlers read. The constructor receives the layout's views by position
 * from GiftCardFragmentBindingImpl.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class GiftCardFragmentBinding extends ViewDataBinding {
    public static final int NONE = 0;

    public final com.google.android.material.radiobutton.MaterialRadioButton deliveryRadioButton;
    
    public final android.widget.ImageView giftImageView;
    
    public final android.widget.ImageView infoImageView;
    
    /**
     * Not final because GiftCardFragmentBindingImpl.setFragment assigns it. It stays null until
     * then, and while it is null the click handlers do nothing.
     */
    public com.weltatra.view.features.gift.GiftCardFragment fragment;
    
    public final com.google.android.material.button.MaterialButton confirmButton;
    
    public final androidx.appcompat.widget.Toolbar toolbar;
    
    public GiftCardFragmentBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        com.google.android.material.appbar.AppBarLayout appBarLayout,
        com.google.android.material.radiobutton.MaterialRadioButton deliveryRadioButton,
        android.widget.ImageView giftImageView,
        android.widget.ImageView infoImageView,
        android.widget.RadioGroup radioGroup,
        com.google.android.material.button.MaterialButton confirmButton,
        com.google.android.material.radiobutton.MaterialRadioButton takingRadioButton,
        androidx.appcompat.widget.Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deliveryRadioButton = deliveryRadioButton;
        this.giftImageView = giftImageView;
        this.infoImageView = infoImageView;
        this.confirmButton = confirmButton;
        this.toolbar = toolbar;
    }
    
    public abstract void setFragment(com.weltatra.view.features.gift.GiftCardFragment fragment);
}
