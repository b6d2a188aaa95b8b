/*
 * Binds the account screen and turns a tap on the account card into an image-source dialog. The
 * constructor maps the layout's views into an array, passes them to the base binding, and wraps
 * this object in a PositionClickListener that sends card clicks to onItemClick. On a click, the
 * stored access token is read from Prefs; when a token is present, a dialog opens whose close,
 * camera and gallery controls get listeners bound to the current fragment. dirtyFlags is shared
 * between the constructor, the setter and executeBindings, always under synchronized(this). Clicks
 * do nothing until setAccountFragment has supplied a fragment.
 */
package app.databinding;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.weltatra.R;
import com.weltatra.view.features.account.AccountFragment;
import app.cylerix.seats.DialogDismissClickListener;
import app.common2.Prefs;
import app.ui.listener.PositionClickListener;
import app.util.CoroutineUtils;
import unnamed.ImageSourceClickListener;

import java.util.Objects;

public class AccountFragmentBindingImpl
  extends AccountFragmentBinding
  implements PositionClickListener.OnItemClickListener
{
  /**
   * Maps view ids to slots in the array that mapBindings fills. Slots 0 and 1 are not listed here,
   * yet the constructor still reads them as the root layout and the account card.
   */
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Holds -1 (all bits set) until the constructor narrows it. Bit 1 marks the fragment variable
   * and bit 2 marks the one-time wiring of the click listener.
   */
  public long dirtyFlags = -1L;
  /**
   * Created once, with id 1, and shared by every bind pass; its clicks arrive at onItemClick.
   */
  public final View.OnClickListener callback;
  public final ConstraintLayout rootLayout;
  
  static
  {
    viewsWithIds.put(R.id.appBarLayout, 2);
    viewsWithIds.put(R.id.toolbar, 3);
    viewsWithIds.put(R.id.swipeRefreshLayout, 4);
    viewsWithIds.put(R.id.headerLayout, 5);
    viewsWithIds.put(R.id.belowView, 6);
    viewsWithIds.put(R.id.languageSpinner, 7);
    viewsWithIds.put(R.id.avatarImageView, 8);
    viewsWithIds.put(R.id.usernameTextView, 9);
    viewsWithIds.put(R.id.paymentRecyclerView, 10);
    viewsWithIds.put(R.id.settingsTextView, 11);
    viewsWithIds.put(R.id.settingsRecyclerView, 12);
  }
  
  public AccountFragmentBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // 13 is the array size, slots 0 to 12, which matches the highest index 12 in viewsWithIds.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 13, null, viewsWithIds));
  }
  
  private AccountFragmentBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // The 0 is the number of observed fields, which is why onFieldChange has nothing to react to
    // and always returns false.
    super(paramDataBindingComponent, paramView, 0, (AppBarLayout)bindings[2], (ImageView)bindings[8], (View)bindings[6], (ConstraintLayout)bindings[5], (CardView)bindings[1], (AppCompatSpinner)bindings[7], (RecyclerView)bindings[10], (RecyclerView)bindings[12], (TextView)bindings[11], (SwipeRefreshLayout)bindings[4], (Toolbar)bindings[3], (TextView)bindings[9]);
    this.accountCardView.setTag(null);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    // Stores this binding on the root view under R.id.dataBinding, so the binding can be looked up
    // from the view later.
    paramView.setTag(R.id.dataBinding, this);
    this.callback = new PositionClickListener(this, 1);
    // mark every binding dirty
    synchronized (this)
    {
      // Only bit 2 is set, so the first executeBindings attaches the click listener; bit 1 waits
      // for setAccountFragment.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    // When no fragment has been set, the click is a no-op.
    Fragment localFragment = this.accountFragment;
    if (localFragment != null)
    {
      Objects.requireNonNull(localFragment);
      SharedPreferences localSharedPreferences = Prefs.preferences;
      if (localSharedPreferences == null) {
        // A null Prefs.preferences means Prefs was never built, so the click fails with this
        // exception instead of opening anything.
        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
      }
      Button localButton2 = null;
      String str = localSharedPreferences.getString("access_token", null);
      // the image dialog is only offered to signed-in users
      if ((str != null) && (str.length() != 0))
      {
        Context localContext = localFragment.getContext();
        Dialog localDialog = null;
        // getContext returns null when the fragment is not attached; then no dialog is shown, and
        // each step below is skipped by its own null check.
        if (localContext != null) {
          localDialog = CoroutineUtils.showDialog(localContext, R.layout.dialog_select_image);
        }
        ImageView localImageView = null;
        if (localDialog != null) {
          localImageView = (ImageView)localDialog.findViewById(R.id.closeImageView);
        }
        Button localButton1 = null;
        if (localDialog != null) {
          localButton1 = (MaterialButton)localDialog.findViewById(R.id.cameraButton);
        }
        if (localDialog != null) {
          localButton2 = (MaterialButton)localDialog.findViewById(R.id.galleryButton);
        }
        if (localImageView != null) {
          localImageView.setOnClickListener(new DialogDismissClickListener(localDialog));
        }
        if (localButton1 != null) {
          // The two source listeners differ only in the first argument: 0 for the camera button
          // and 1 for the gallery button. Both receive the fragment and the dialog.
          localButton1.setOnClickListener(new ImageSourceClickListener(0, localFragment, localDialog));
        }
        if (localButton2 != null) {
          localButton2.setOnClickListener(new ImageSourceClickListener(1, localFragment, localDialog));
        }
      }
    }
  }
  
  @Override
  public void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      // The flags are copied and cleared under the lock, so any bit set while the views are being
      // updated survives for the next pass.
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Only bit 2 needs view work. Bit 1 does not, because the callback reads the fragment field at
    // click time. For example, after the constructor the flags are 2 and the listener is attached;
    // after setAccountFragment the flags are 1 and nothing is rebound.
    if ((l1 & 2L) != 0L) {
      this.accountCardView.setOnClickListener(this.callback);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l1 = this.dirtyFlags;
      boolean bool = true;
      // Any nonzero flag counts as pending, including -1 before the constructor finishes.
      if (l1 == 0L) {
        bool = false;
      }
      return bool;
    }
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public void setAccountFragment(AccountFragment paramAccountFragment)
  {
    this.accountFragment = paramAccountFragment;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    // Notifies property listeners first, then schedules executeBindings instead of running it at
    // once.
    notifyPropertyChanged(2);
    requestRebind();
  }
}
