package app.databinding;

import android.view.View;

/**
 * Base binding for a title, a content text, a close image and an action button; it keeps all four
 * views.
 */
public abstract class ImageTextButtonBinding extends androidx.databinding.ViewDataBinding {

  public ImageTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView titleTextView
      , android.widget.ImageView closeImageView
      , android.widget.TextView contentTextView
      , com.google.android.material.button.MaterialButton actionButton
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.closeImageView = closeImageView;
    this.contentTextView = contentTextView;
    this.actionButton = actionButton;
  }
  public final android.widget.TextView titleTextView;
  public final android.widget.ImageView closeImageView;
  public final android.widget.TextView contentTextView;
  public final com.google.android.material.button.MaterialButton actionButton;
  public static final int LAYOUT_ID = 0;
}
