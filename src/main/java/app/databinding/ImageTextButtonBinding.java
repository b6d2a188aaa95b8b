package app.databinding;

import android.view.View;

/**
 * Base binding for a club service row: a description, a logo image (kept as closeImageView), a
 * title and a use button; it keeps all four views.
 */
public abstract class ImageTextButtonBinding extends androidx.databinding.ViewDataBinding {

  public ImageTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView descriptionTextView
      , android.widget.ImageView closeImageView
      , android.widget.TextView titleTextView
      , com.google.android.material.button.MaterialButton useBonusButton
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.closeImageView = closeImageView;
    this.titleTextView = titleTextView;
    this.useBonusButton = useBonusButton;
  }
  public final android.widget.TextView descriptionTextView;
  public final android.widget.ImageView closeImageView;
  public final android.widget.TextView titleTextView;
  public final com.google.android.material.button.MaterialButton useBonusButton;
  public static final int LAYOUT_ID = 0;

  /** Inflates layout_bonus_card_available_services and returns its binding, as the generated binding classes do. */
  public static ImageTextButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                               boolean attachToRoot) {
    return inflateInternal(inflater, com.weltatra.R.layout.layout_bonus_card_available_services, root, attachToRoot, null);
  }
}
