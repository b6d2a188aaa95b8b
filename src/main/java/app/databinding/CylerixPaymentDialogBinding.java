/*
 * Declares the abstract binding for a payment dialog layout. It stores ten of the views passed to
 * its constructor in public final fields and leaves a mutable dialog reference for code such as a
 * setDialog implementation to fill. Its static inflate methods build the concrete binding from the
 * layout resource they name, so callers reach the views through the fields once inflate returns.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.weltatra.view.features.cylerix.CylerixPaymentDialog;

/**
 * Base binding for the Cylerix payment dialog. Subclasses pass every view found in the layout;
 * only the views kept as fields stay reachable from here.
 */
public abstract class CylerixPaymentDialogBinding extends ViewDataBinding {

    public static final int NONE;

    public final TextView titleTextView;
    public final TextView amountTextView;
    public final ConstraintLayout rootLayout;
    /**
     * Not final and not set by the constructor, so it stays null until some code assigns it, such
     * as an implementation of setDialog.
     */
    public CylerixPaymentDialog dialog;
    public final ImageView imageView;
    public final MaterialRadioButton firstRadioButton;
    public final MaterialButton payButton;
    public final MaterialRadioButton secondRadioButton;
    public final RadioGroup paymentRadioGroup;
    public final TextView descriptionTextView;
    public final SwitchMaterial autoRenewSwitch;

    static {
        NONE = 0;
    }

    /**
     * Callers must pass the views in exactly this order: several parameters share a type, such as
     * the three MaterialRadioButton, five TextView, two ImageView and two LinearLayout arguments,
     * so a swapped pair still compiles but lands in the wrong field.
     */
    public CylerixPaymentDialogBinding(Object bindingComponent, View root, int localFieldCount,
                                        TextView titleTextView,
                                        LinearLayout headerLayout,
                                        TextView amountTextView,
                                        ImageView headerImageView,
                                        ConstraintLayout rootLayout,
                                        ImageView imageView,
                                        MaterialRadioButton firstRadioButton,
                                        MaterialButton payButton,
                                        MaterialRadioButton secondRadioButton,
                                        RadioGroup paymentRadioGroup,
                                        TextView subtitleTextView,
                                        LinearLayout footerLayout,
                                        TextView footerTextView,
                                        TextView descriptionTextView,
                                        MaterialRadioButton thirdRadioButton,
                                        SwitchMaterial autoRenewSwitch) {

        // localFieldCount tells ViewDataBinding how many observable fields the concrete binding
        // will track.
        super(bindingComponent, root, localFieldCount);

        this.titleTextView = titleTextView;
        this.amountTextView = amountTextView;
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.firstRadioButton = firstRadioButton;
        this.payButton = payButton;
        this.secondRadioButton = secondRadioButton;
        this.paymentRadioGroup = paymentRadioGroup;
        this.descriptionTextView = descriptionTextView;
        this.autoRenewSwitch = autoRenewSwitch;
    }

    /**
     * Declared abstract, so the concrete binding returned by inflate decides how a new dialog is
     * stored and when views rebind.
     */
    public abstract void setDialog(CylerixPaymentDialog dialog);

    /** Inflates dialog_cylerix_payment and returns its binding. */
    public static CylerixPaymentDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot) {
        // Same call as the four-argument form with component null; attachToRoot decides whether
        // the inflated view is added to root.
        return inflate(inflater, root, attachToRoot, null);
    }

    /** As {@link #inflate(android.view.LayoutInflater, android.view.ViewGroup, boolean)}, with a binding component. */
    public static CylerixPaymentDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot, Object component) {
        // The result of inflateInternal is cast to this abstract type, so the concrete binding
        // created for the layout must extend this class.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.dialog_cylerix_payment, root,
                attachToRoot, component);
    }
}
