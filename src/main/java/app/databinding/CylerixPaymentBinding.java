/*
 * Binds the payment screen's layout to a CylerixPaymentFragment and turns a tap on rootLayout into
 * navigation to a payment dialog. The constructor maps the inflated views into the superclass
 * fields and sets dirty bit 0x2, so the first executeBindings pass attaches the click listener.
 * setFragment stores the fragment, and the click path reads it at tap time, so a tap before any
 * fragment is set does nothing. After construction, dirtyFlags is read and changed only under a
 * lock on this binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.weltatra.R;
import com.weltatra.view.features.cylerix.CylerixPaymentFragment;
import com.weltatra.view.features.cylerix.CylerixPaymentCardSelectCallback;

import app.cylerix.navigation.CylerixToPaymentDialogAction;
import app.ui.listener.PositionClickListener;

import iammert.com.expandablelib.ExpandableLayout;

import kotlin.jvm.internal.Intrinsics;

import app.util.CoroutineUtils;

// 用于设置支付方式的Fragment布局
public class CylerixPaymentBinding extends CylerixPaymentFragmentBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Gives each view id its slot in the array that mapBindings returns. Slots 0 and 1 are absent
     * here; the constructor casts them to the root ConstraintLayout and rootLayout.
     */
    public static final SparseIntArray sparseViewIds = new SparseIntArray();

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;
    // listener
    public final android.view.View.OnClickListener clickListener;
    // dirty flag
    public long dirtyFlags = -1L;

    static {
        sparseViewIds.put(R.id.toolbar, 2);
        sparseViewIds.put(R.id.summeryTextView, 3);
        sparseViewIds.put(R.id.cardView, 4);
        sparseViewIds.put(R.id.seatsLayout, 5);
        sparseViewIds.put(R.id.expandableLayout, 6);
        sparseViewIds.put(R.id.totalPriceTitleTextView, 7);
        sparseViewIds.put(R.id.totalPriceValueTextView, 8);
        sparseViewIds.put(R.id.buyTicketTextView, 9);
        sparseViewIds.put(R.id.ticketCountTextView, 10);
    }

    /**
     * 11 slots cover indices 0 through 10, and the highest mapped index is 10, for
     * ticketCountTextView.
     */
    public CylerixPaymentBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sparseViewIds)
        );
    }

    private CylerixPaymentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type in the layout, or construction throws
        // ClassCastException here. For example, slot 9 (buyTicketTextView) is cast to TextView.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[1],
                (TextView) bindings[9],
                (CardView) bindings[4],
                (ExpandableLayout) bindings[6],
                (LinearLayout) bindings[5],
                (TextView) bindings[3],
                (TextView) bindings[10],
                (Toolbar) bindings[2],
                (TextView) bindings[7],
                (TextView) bindings[8]);
        this.rootLayout.setTag(null);
        this.rootLayout2 = (ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);

        // Stores this binding on the root view under R.id.dataBinding, so the data binding library
        // can look it up from that view.
        root.setTag(R.id.dataBinding, this);

        // Listeners
        this.clickListener = new PositionClickListener(this, 1);

        // Bit 0x2 asks the first executeBindings() pass to attach the click listener. This replaces the initial
        // -1, which had every bit set.
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    // 选择卡类型
    private void onPaymentClick(CylerixPaymentFragment fragment) {
        if (fragment != null) {
            // This runs before the NavController lookup, so it has already happened if
            // findNavController throws because no navigation host is found.
            fragment.ensureAccessToken();
            Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
            NavController navController = NavHostFragment.findNavController(fragment);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            CylerixPaymentCardSelectCallback selectedCardCallback = new CylerixPaymentCardSelectCallback(fragment);

            // The dialog action carries the fragment's totalPrice string as its amount, plus a
            // callback built around this same fragment.
            String checkoutAmount = fragment.totalPrice;
            Intrinsics.checkNotNullParameter(selectedCardCallback, "selectedCardCallback");
            CoroutineUtils.navigate(navController,
                    new CylerixToPaymentDialogAction(selectedCardCallback, checkoutAmount)
            );
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The fragment is read at tap time, so one set after the listener was attached is still
        // used. sourceId and view are not read, so the 1 given to PositionClickListener does not
        // change which handler runs.
        final CylerixPaymentFragment fragment = this.fragment;
        final boolean fragmentJavaLangObjectNull = (fragment) != null;

        if (fragmentJavaLangObjectNull) {
            onPaymentClick(fragment);
        }
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step means a bit set while this pass runs
        // stays set for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 has work here. Bit 0x1 from setFragment changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    /**
     * 返回是否存在任何未绑定的数据。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(com.weltatra.view.features.cylerix.CylerixPaymentFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

}
