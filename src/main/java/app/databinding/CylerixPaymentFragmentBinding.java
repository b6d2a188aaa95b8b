/*
 * Abstract base binding for a payment screen. The constructor keeps the root layout, the
 * expandable layout, the linear layout, the toolbar and two text views, and both inflate overloads
 * build the concrete binding from fragment_cylerix_payment. Four of the ten view arguments are not
 * stored: the first text view, the card view, and the second and fourth text views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.weltatra.view.features.cylerix.CylerixPaymentFragment;

import iammert.com.expandablelib.ExpandableLayout;

public abstract class CylerixPaymentFragmentBinding
  extends ViewDataBinding
{
  public static final int layoutId = 0;
  public final ExpandableLayout expandableLayout;
  /**
   * Not set by the constructor, so it stays null until a subclass's setFragment stores it.
   */
  public CylerixPaymentFragment fragment;
  public final TextView footerTextView;
  public final LinearLayout linearLayout;
  public final RelativeLayout rootLayout;
  public final Toolbar toolbar;
  public final TextView titleTextView;
  
  public CylerixPaymentFragmentBinding(Object paramObject, View paramView, int paramInt, RelativeLayout paramRelativeLayout, TextView paramTextView1, CardView paramCardView, ExpandableLayout paramExpandableLayout, LinearLayout paramLinearLayout, TextView paramTextView2, TextView paramTextView3, Toolbar paramToolbar, TextView paramTextView4, TextView paramTextView5)
  {
    // paramInt is the number of fields the concrete binding observes.
    super(paramObject, paramView, paramInt);
    this.rootLayout = paramRelativeLayout;
    this.expandableLayout = paramExpandableLayout;
    this.linearLayout = paramLinearLayout;
    // The third text argument becomes titleTextView and the fifth becomes footerTextView, so a
    // subclass must pass its views in this order.
    this.titleTextView = paramTextView3;
    this.toolbar = paramToolbar;
    this.footerTextView = paramTextView5;
  }
  
  public abstract void setFragment(CylerixPaymentFragment paramCylerixPaymentFragment);

    /** Inflates fragment_cylerix_payment and returns its binding. */
    public static CylerixPaymentFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot) {
        // Delegates to the four-argument overload with a null component, so the default component
        // is used.
        return inflate(inflater, root, attachToRoot, null);
    }

    /** As {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}, with a binding component. */
    public static CylerixPaymentFragmentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot, Object component) {
        // The component is passed through unchanged, and the layout is always
        // fragment_cylerix_payment.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.fragment_cylerix_payment, root,
                attachToRoot, component);
    }
}
