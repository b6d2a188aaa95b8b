/*
 * Base binding for a movie card row. It keeps the poster, title, rating, favorite, duration and
 * date views as public fields so code holding the binding can reach them.
 */
package app.databinding;

import android.view.View;

public abstract class MovieCardBinding extends androidx.databinding.ViewDataBinding {

  /**
   * Views must be passed in this order. The superclass receives the binding component, the root
   * and the count of observed fields.
   */
  public MovieCardBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView posterImageView
      , android.widget.TextView progressTextView
      , android.widget.TextView titleTextView
      , android.widget.ImageView ratingImageView
      , android.widget.ImageView favoriteImageView
      , android.widget.TextView durationTextView
      , android.widget.TextView dateTextView
      , android.widget.ImageView progressImageView
      , android.widget.TextView genreTextView2
      , android.widget.TextView genreTextView
      , android.widget.LinearLayout genreImageView
      , android.widget.TextView labelTextView
      , android.widget.TextView durationImageView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImageView = posterImageView;
    this.titleTextView = titleTextView;
    this.ratingImageView = ratingImageView;
    this.favoriteImageView = favoriteImageView;
    this.durationTextView = durationTextView;
    this.dateTextView = dateTextView;
  }
  public final android.widget.ImageView posterImageView;
  public final android.widget.TextView titleTextView;
  public final android.widget.ImageView ratingImageView;
  public final android.widget.ImageView favoriteImageView;
  public final android.widget.TextView durationTextView;
  public final android.widget.TextView dateTextView;
  public static final int LAYOUT_ID = 0;
}
