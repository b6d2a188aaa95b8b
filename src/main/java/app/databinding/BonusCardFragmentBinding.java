/*
 * Holds typed references to the bonus card screen's views and a slot for the fragment that drives
 * it. A concrete subclass supplies setFragment, and the static inflate builds an instance from the
 * fragment_bonus_card layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.wajahatkarim3.easyflipview.EasyFlipView;
import com.weltatra.view.features.bonus.BonusCardFragment;

public abstract class BonusCardFragmentBinding extends ViewDataBinding {
    /**
     * Public and mutable, unlike the view fields; setFragment is the declared way to supply it,
     * and nothing in this class assigns it.
     */
    public BonusCardFragment fragment;
    @NonNull
    public final EasyFlipView flipView;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final LinearLayout scanCardLayout;

    @NonNull
    public final MaterialButton getYourBonusCardButton;

    @NonNull
    public final ImageView ticketPhotoImageView;

    @NonNull
    public final ImageView frontImage;

    @NonNull
    public final LinearLayout availableServicesLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView titleText;

    /**
     * Several view arguments are stored under different names: frontLayout becomes
     * availableServicesLayout, flipButton becomes getYourBonusCardButton, backLayout becomes
     * scanCardLayout and closeImage becomes ticketPhotoImageView. Callers must therefore pass
     * views in parameter order, not by field name.
     */
    public BonusCardFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppBarLayout appBarLayout
            , LinearLayout frontLayout
            , EasyFlipView flipView
            , MaterialButton flipButton
            , ImageView frontImage
            , ImageView imageView34
            , TextView statusTitle
            , ImageView status
            , TextView status2
            , ImageView backImage
            , LinearLayout backLayout
            , TextView titleText
            , ImageView closeImage
            , Toolbar toolbar
            , ImageView bgLeft
            , TextView bonusCardId
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableServicesLayout = frontLayout;
        this.flipView = flipView;
        this.getYourBonusCardButton = flipButton;
        this.frontImage = frontImage;
        this.backImage = backImage;
        this.scanCardLayout = backLayout;
        this.titleText = titleText;
        this.ticketPhotoImageView = closeImage;
        this.toolbar = toolbar;
    }

    public abstract void setFragment(@Nullable BonusCardFragment fragment);

    /** Inflates fragment_bonus_card and returns its binding, as the generated binding classes do. */
    public static BonusCardFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot) {
        // A null binding component is passed, so no DataBindingComponent is supplied. The result
        // is the binding that data binding creates for this layout, returned as this type.
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.fragment_bonus_card, root, attachToRoot, null);
    }

    public static final int version = 0;
}
