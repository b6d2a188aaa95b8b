/*
 * Binds the kids payment dialog layout: the root scroll view and pay button are found by binding
 * index, and every other view by id through sViewsWithIds, then all are handed to the parent
 * binding. A pay-button click reaches onItemClick. That method checks the amount and the chosen
 * payment method, then reports the chosen card to the callback from the dialog's navigation
 * arguments and dismisses the dialog. mDirtyFlags is shared between the setter, executeBindings
 * and hasPendingBindings, and is read and written only under a lock on this.
 */
package app.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.ui.listener.PositionClickListener
import app.json.GsonAmounts
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.weltatra.R
import com.weltatra.net.model.features.kid.PaymentCardSelectCallback
import com.weltatra.net.model.features.shared.CardModel
import com.weltatra.view.features.kids.KidsPaymentDialog
import java.math.BigDecimal

/**
 * The private constructor takes the view array filled by mapBindings; each cast index must match
 * the slot that sViewsWithIds or the root/button lookup assigns.
 */
class KidsPaymentDialogBinding2 private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : KidsPaymentDialogBinding(bindingComponent, view,
    0, bindings[14] as TextView?, bindings[16] as TextInputEditText?,
    bindings[15] as TextInputLayout?, bindings[11] as LinearLayout?,
    bindings[12] as TextView?, bindings[10] as ImageView?,
    bindings[9] as ConstraintLayout?, bindings[4] as ImageView?,
    bindings[6] as MaterialRadioButton?, bindings[2] as ConstraintLayout?,
    bindings[1] as MaterialButton?, bindings[8] as MaterialRadioButton?,
    bindings[5] as RadioGroup?, bindings[3] as TextView?,
    bindings[17] as LinearLayout?, bindings[18] as TextView?,
    bindings[19] as TextView?, bindings[7] as MaterialRadioButton?,
    bindings[13] as SwitchMaterial?), PositionClickListener.OnItemClickListener {
    val mboundView0: NestedScrollView
    /**
     * Built in init as a PositionClickListener with this as listener and id 1; executeBindings
     * attaches it to payButton.
     */
    val mCallback2: View.OnClickListener
    // bit 1: paymentDialog changed, bit 2: initial binding
    var mDirtyFlags: Long = -1

    /**
     * Scans the view tree into 20 slots, which covers indices 0 to 19 used by the id table and the
     * casts.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 20, null, sViewsWithIds)
    )

    /**
     * Stores the dialog, marks bit 1 dirty under the shared lock, and then asks for a rebind.
     * onItemClick reads paymentDialog at click time, so the dialog must be set before the first
     * click.
     */
    override fun setPaymentDialog(paymentDialog: KidsPaymentDialog?) {
        this.paymentDialog = paymentDialog
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Snapshots the flags and clears them in one locked step, so a flag raised while binding runs
     * stays set for the next pass.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        if (dirtyFlags and 2L != 0L) {
            payButton.setOnClickListener(mCallback2)
        }
    }

    /**
     * Returns early, leaving the dialog open, when the amount is zero or negative, or when the
     * radio group is visible with nothing checked.
     */
    override fun onItemClick(position: Int, view: View) {
        val dialog: KidsPaymentDialog? = paymentDialog
        if (dialog != null) {
            val amount: BigDecimal = GsonAmounts.parseEditTextAmount(dialog.binding.inputEditText)
            if (amount <= BigDecimal.ZERO) {
                dialog.binding.inputLayout.isErrorEnabled = true
                dialog.binding.inputLayout.error =
                    dialog.requireContext().resources.getString(R.string.required_amount)
                return
            }
            var selectedCard: CardModel
            // The bonus card alone covers the amount
            val addCard: Boolean =
                !dialog.binding.cardRadioButton.isChecked && dialog.binding.useBonusCardSwitcher.isChecked && amount - dialog.bonusBalance <= BigDecimal.ZERO
            if (addCard) {
                selectedCard = CardModel("add_new_card_id")
            } else {
                val checkedId: Int = dialog.binding.paymentRadioGroup.checkedRadioButtonId
                if (checkedId == -1 && dialog.binding.paymentRadioGroup.visibility == View.VISIBLE) {
                    val context: Context = dialog.requireContext()
                    Toast.makeText(
                        context, context.getString(R.string.please_choose_payment_method),
                        Toast.LENGTH_SHORT
                    ).show()
                    return
                }
                // A checked button that carries a CardModel tag is used as is; otherwise the
                // checked id picks one of the fixed CardModel ids, and any id not matched falls
                // through to the last branch.
                val radioButton: MaterialRadioButton? = dialog.view?.findViewById(checkedId)
                selectedCard = if (radioButton?.tag != null) {
                    radioButton.tag as CardModel
                } else if (checkedId == R.id.payWithNewCardRadioButton) {
                    CardModel("add_new_card_id")
                } else if (checkedId == R.id.upayRadioButton) {
                    CardModel("pay_with_upay")
                } else {
                    CardModel("pay_with_idram")
                }
            }
            val callback: PaymentCardSelectCallback =
                dialog.navArgs.selectedCardCallback
            callback.onPaymentCardSelected(selectedCard, dialog.binding.useBonusCardSwitcher.isChecked,
                amount, !addCard)
            dialog.dialog?.dismiss()
        }
    }

    /**
     * Stays true from construction or setPaymentDialog until executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Always reports no change, since this binding observes no observable fields.
     */
    override fun onFieldChange(
        localFieldId: Int, localFieldObj: Any,
        variableId: Int
    ): Boolean {
        return false
    }

    companion object {
        /**
         * Maps layout view ids to slots in the bindings array; indices 0 and 1 are not listed, and
         * init clears the tags on those two views.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.parentLayout, 2)
            sViewsWithIds.put(R.id.titleTextView, 3)
            sViewsWithIds.put(R.id.closeImageView, 4)
            sViewsWithIds.put(R.id.paymentRadioGroup, 5)
            sViewsWithIds.put(R.id.idramRadioButton, 6)
            sViewsWithIds.put(R.id.upayRadioButton, 7)
            sViewsWithIds.put(R.id.payWithNewCardRadioButton, 8)
            sViewsWithIds.put(R.id.bonusLayout, 9)
            sViewsWithIds.put(R.id.bonusCardImageView, 10)
            sViewsWithIds.put(R.id.bonusCardBalanceLayout, 11)
            sViewsWithIds.put(R.id.bonusCardBalanceTextView, 12)
            sViewsWithIds.put(R.id.useBonusCardSwitcher, 13)
            sViewsWithIds.put(R.id.amountLessThanNeedTextView, 14)
            sViewsWithIds.put(R.id.amountTextInputLayout, 15)
            sViewsWithIds.put(R.id.amountTextInputEditText, 16)
            sViewsWithIds.put(R.id.totalPriceLayout, 17)
            sViewsWithIds.put(R.id.totalPriceTitleTextView, 18)
            sViewsWithIds.put(R.id.totalPriceValueTextView, 19)
        }
    }

    init {
        mboundView0 = bindings[0] as NestedScrollView
        mboundView0.setTag(null)
        payButton.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // listeners
        mCallback2 = PositionClickListener(this, 1)
        synchronized(this) {
            // Set before requestRebind() schedules binding, so the first executeBindings attaches the pay
            // listener.
            mDirtyFlags = 2L
        }
        requestRebind()
    }
}
