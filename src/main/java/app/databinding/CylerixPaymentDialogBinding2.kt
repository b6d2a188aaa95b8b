/*
 * Binds the payment dialog's layout to a CylerixPaymentDialog and turns a tap on the pay button
 * into a card-selection callback. Construction maps seventeen views into an array, creates one
 * PositionClickListener keyed 1, and marks bit 0x2 dirty so that executeBindings attaches the
 * listener to payButton. On a click, onItemClick uses the dialog's radio group, switch and amounts
 * to decide whether a payment method is needed. It then resolves a CardModel, passes it to the
 * callback held in the dialog's nav args, and dismisses the dialog. A click while no dialog is set
 * is ignored.
 */
package app.databinding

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
import com.google.android.material.button.MaterialButton
import com.google.android.material.radiobutton.MaterialRadioButton
import com.google.android.material.switchmaterial.SwitchMaterial
import com.weltatra.R
import com.weltatra.net.model.features.shared.CardModel
import com.weltatra.view.features.cylerix.CylerixPaymentDialog
import app.json.GsonAmounts
import app.ui.listener.PositionClickListener
import app.ui.listener.PositionClickListener.OnItemClickListener
import java.math.BigDecimal

class CylerixPaymentDialogBinding2 private constructor(d: DataBindingComponent?, view: View, os: Array<Any?>) :
    CylerixPaymentDialogBinding(d, view, 0,
        os[13] as TextView?,
        os[10] as LinearLayout?,
        os[11] as TextView?,
        os[9] as ImageView?,
        os[8] as ConstraintLayout?,
        os[3] as ImageView?,
        os[5] as MaterialRadioButton?,
        os[1] as MaterialButton?,
        os[7] as MaterialRadioButton?,
        os[4] as RadioGroup?,
        os[2] as TextView?,
        os[14] as LinearLayout?,
        os[15] as TextView?,
        os[16] as TextView?,
        os[6] as MaterialRadioButton?,
        os[12] as SwitchMaterial?
), OnItemClickListener {
    /**
     * Bit 0x1 marks a new dialog and bit 0x2 marks the pay listener as unattached. Starting at -1
     * sets every bit until init narrows the value to 0x2.
     */
    var mDirtyFlags: Long = -1
    val scrollView: NestedScrollView

    val payClickListener: View.OnClickListener

    /**
     * The id table fills slots 2 to 16. The private constructor casts each slot to the view type
     * the superclass expects, so slot numbers and casts must stay in step.
     */
    constructor(d: DataBindingComponent?, view: View) :
        this(d, view, ViewDataBinding.mapBindings(d, view, 17, null, VIEWS_WITH_IDS))

    init {
        scrollView = os[0] as NestedScrollView
        scrollView.tag = null
        payButton.tag = null

        view.setTag(R.id.dataBinding, this)
        payClickListener = PositionClickListener(this, 1)

        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun setDialog(dialog: CylerixPaymentDialog?) {
        this.dialog = dialog
        // Bit 0x1 only signals a pending rebind and executeBindings ignores it. onItemClick reads
        // the dialog afresh on each click.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(2)
        super.requestRebind()
    }

    /**
     * Copying and zeroing the flags under the lock means a flag raised after the copy waits for
     * the next pass.
     */
    public override fun executeBindings() {
        var _fields = 0L
        synchronized(this) {
            _fields = mDirtyFlags
            mDirtyFlags = 0
        }
        if (_fields and 2L != 0L) {
            payButton.setOnClickListener(payClickListener)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun onItemClick(position: Int, view: View) {
        // The local copy keeps the null check and every later use on the same reference, even if
        // the property changes in the meantime.
        val dialog = dialog
        if (dialog != null) {
            val isIdramSelected = dialog.binding.firstRadioButton.isChecked
            val isUsingBonus =
                dialog.binding.autoRenewSwitch.isChecked

            // A payment method is still needed unless the bonus card covers the whole amount
            val payForAmountLessThanTotal = 1.takeIf { _ ->
                isIdramSelected ||
                        !isUsingBonus ||
                        GsonAmounts.parseAmount(dialog.navArgs.totalPrice).subtract(dialog.bonusBalance) > BigDecimal.ZERO
            } ?: 0
            // Example: a total of 5000 with a bonus balance of 3000 leaves 2000 above zero, so the
            // flag is 1 and a method is needed. With a balance of 6000, the switch on and
            // firstRadioButton unchecked, every condition is false, the flag is 0, and the fixed
            // new-card model below is sent.
            val selectedCard =
                if (payForAmountLessThanTotal == 1) {
                    val checkedRadioButtonId = dialog.binding.paymentRadioGroup.checkedRadioButtonId
                    // If nothing is checked while the group is visible, the payment stops with a
                    // toast. Returning here skips both the callback and the dismissal, so the
                    // dialog stays open.
                    if (checkedRadioButtonId == View.NO_ID
                        &&
                        (dialog.binding.paymentRadioGroup.visibility == View.VISIBLE)
                    ) {
                        with(dialog.requireContext()) {
                            Toast
                                .makeText(this, getString(R.string.please_choose_payment_method), Toast.LENGTH_SHORT)
                                .show()
                        }
                        return
                    }

                    // If the group is hidden and nothing is checked, the id is View.NO_ID.
                    // findViewById then returns null, and the when below falls to its else branch.
                    val selectedRadioButton = dialog.view
                        ?.findViewById<MaterialRadioButton>(checkedRadioButtonId)

                    // A tagged button carries its own CardModel, and the cast throws for any other
                    // tag type. Untagged buttons are mapped by id to fixed models.
                    val selectedTag = selectedRadioButton?.tag
                    if (selectedTag != null) {
                        selectedTag as CardModel
                    } else when (checkedRadioButtonId) {
                        R.id.payWithNewCardRadioButton -> CardModel("add_new_card_id")
                        R.id.upayRadioButton -> CardModel("pay_with_upay")
                        else -> CardModel("pay_with_idram")
                    }
                } else {
                    // Here the bonus covers the total, so no method was chosen. This fixed model
                    // is sent together with a false third argument.
                    CardModel("add_new_card_id")
                }
            // The switch state is read again for the second argument. The third argument tells the
            // callback whether a payment method is needed.
            dialog.navArgs.selectedCardCallback.onPaymentCardSelected(
                selectedCard, dialog.binding.autoRenewSwitch.isChecked,
                payForAmountLessThanTotal == 1
            )

            // Dismissal happens only after the callback, and only through the fragment's own
            // Dialog, which may be null.
            dialog.dialog?.dismiss()
        }
    }

    /**
     * The superclass was given 0 as the field count, so no observable fields are registered and
     * field changes never trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Slot numbers must match the indices cast in the private constructor. For example,
         * paymentRadioGroup at 4 becomes the RadioGroup argument.
         */
        val VIEWS_WITH_IDS = SparseIntArray()

        init {
            VIEWS_WITH_IDS.put(R.id.titleTextView, 2)
            VIEWS_WITH_IDS.put(R.id.closeImageView, 3)
            VIEWS_WITH_IDS.put(R.id.paymentRadioGroup, 4)
            VIEWS_WITH_IDS.put(R.id.idramRadioButton, 5)
            VIEWS_WITH_IDS.put(R.id.upayRadioButton, 6)
            VIEWS_WITH_IDS.put(R.id.payWithNewCardRadioButton, 7)
            VIEWS_WITH_IDS.put(R.id.bonusLayout, 8)
            VIEWS_WITH_IDS.put(R.id.bonusCardImageView, 9)
            VIEWS_WITH_IDS.put(R.id.bonusCardBalanceLayout, 10)
            VIEWS_WITH_IDS.put(R.id.bonusCardBalanceTextView, 11)
            VIEWS_WITH_IDS.put(R.id.useBonusCardSwitcher, 12)
            VIEWS_WITH_IDS.put(R.id.amountLessThanNeedTextView, 13)
            VIEWS_WITH_IDS.put(R.id.totalPriceLayout, 14)
            VIEWS_WITH_IDS.put(R.id.totalPriceTitleTextView, 15)
            VIEWS_WITH_IDS.put(R.id.totalPriceValueTextView, 16)
        }
    }
}
