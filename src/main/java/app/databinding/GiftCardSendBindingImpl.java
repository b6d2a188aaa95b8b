package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.util.Patterns;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.R;
import com.weltatra.net.model.features.home.GiftCardOrderRequestModel;
import com.weltatra.view.features.authentication.AuthenticationActivity;
import com.weltatra.view.features.gift.GiftCardSendFragment;
import com.weltatra.view.features.home.HomeViewModel;
import com.weltatra.view.features.home.HomeViewModel$orderGiftCard$1;

import app.common2.Prefs;
import app.json.GsonAmounts;
import app.util.CoroutineUtils;
import app.util.EditTextHelper;
import app.ui.listener.PositionClickListener;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

/**
 * Binding for the gift card send screen. It enables the order button from the terms checkbox, and
 * its onItemClick validates the whole form before it places an order or sends the user to sign in.
 */
public class GiftCardSendBindingImpl extends GiftCardSendBinding implements PositionClickListener.OnItemClickListener {
    /**
     * Maps view ids to slots in the array filled by mapBindings. Slots 0 and 1, the root and the
     * order button, are not listed because they are found through layout tags. Each number here
     * must match the index read from os in the constructor.
     */
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final View.OnClickListener clickListener;
    public final ConstraintLayout rootLayout;
    public InverseBindingListener checkedListener;
    public long dirtyFlags;

    static {
        viewsWithIds.put(R.id.appBarLayout, 2);
        viewsWithIds.put(R.id.toolbar, 3);
        viewsWithIds.put(R.id.amountTextInputLayout, 4);
        viewsWithIds.put(R.id.amountTextInputEditText, 5);
        viewsWithIds.put(R.id.minAmountTextView, 6);
        viewsWithIds.put(R.id.maxAmountTextView, 7);
        viewsWithIds.put(R.id.buyerFirstNameTextInputLayout, 8);
        viewsWithIds.put(R.id.buyerFirstNameTextInputEditText, 9);
        viewsWithIds.put(R.id.buyerLastNameTextInputLayout, 10);
        viewsWithIds.put(R.id.buyerLastNameTextInputEditText, 11);
        viewsWithIds.put(R.id.buyerPassportTextInputLayout, 12);
        viewsWithIds.put(R.id.buyerPassportTextInputEditText, 13);
        viewsWithIds.put(R.id.buyerPhoneTextInputLayout, 14);
        viewsWithIds.put(R.id.buyerPhoneTextInputEditText, 15);
        viewsWithIds.put(R.id.buyerEmailTextInputLayout, 16);
        viewsWithIds.put(R.id.buyerEmailTextInputEditText, 17);
        viewsWithIds.put(R.id.recipientLayout, 18);
        viewsWithIds.put(R.id.recipientFirstNameTextInputLayout, 19);
        viewsWithIds.put(R.id.recipientFirstNameTextInputEditText, 20);
        viewsWithIds.put(R.id.recipientLastNameTextInputLayout, 21);
        viewsWithIds.put(R.id.recipientLastNameTextInputEditText, 22);
        viewsWithIds.put(R.id.recipientAddressTextInputLayout, 23);
        viewsWithIds.put(R.id.recipientAddressTextInputEditText, 24);
        viewsWithIds.put(R.id.recipientPhoneTextInputLayout, 25);
        viewsWithIds.put(R.id.recipientPhoneTextInputEditText, 26);
        viewsWithIds.put(R.id.commentTextInputLayout, 27);
        viewsWithIds.put(R.id.commentTextInputEditText, 28);
        viewsWithIds.put(R.id.deliveryPriceLayout, 29);
        viewsWithIds.put(R.id.deliveryPriceTitleTextView, 30);
        viewsWithIds.put(R.id.deliveryPriceValueTextView, 31);
        viewsWithIds.put(R.id.totalPriceLayout, 32);
        viewsWithIds.put(R.id.totalPriceTitleTextView, 33);
        viewsWithIds.put(R.id.totalPriceValueTextView, 34);
        viewsWithIds.put(R.id.termsAndConditionCheckbox, 35);
        viewsWithIds.put(R.id.termsAndConditionTextView, 36);
    }

    public GiftCardSendBindingImpl(DataBindingComponent bindingComponent, View view) {
        // 37 is the size of the view array, slots 0 to 36. It must cover the highest index put
        // into viewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 37, null, viewsWithIds));
    }

    private GiftCardSendBindingImpl(DataBindingComponent bindingComponent, View view, Object[] os) {
        // The order of these casts must match the parameter order of the GiftCardSendBinding
        // constructor. A shifted index hands the wrong view to a field, or fails the cast at
        // inflation.
        super(bindingComponent, view, 0, (TextInputEditText) os[5], (TextInputLayout) os[4], (AppBarLayout) os[2], (TextInputEditText) os[17], (TextInputLayout) os[16], (TextInputEditText) os[9], (TextInputLayout) os[8], (TextInputEditText) os[11], (TextInputLayout) os[10], (TextInputEditText) os[13], (TextInputLayout) os[12], (TextInputEditText) os[15], (TextInputLayout) os[14], (TextInputEditText) os[28], (TextInputLayout) os[27], (LinearLayout) os[29], (TextView) os[30], (TextView) os[31], (TextView) os[7], (TextView) os[6], (MaterialButton) os[1], (TextInputEditText) os[24], (TextInputLayout) os[23], (TextInputEditText) os[20], (TextInputLayout) os[19], (TextInputEditText) os[22], (TextInputLayout) os[21], (LinearLayout) os[18], (TextInputEditText) os[26], (TextInputLayout) os[25], (MaterialCheckBox) os[35], (TextView) os[36], (Toolbar) os[3], (LinearLayout) os[32], (TextView) os[33], (TextView) os[34]);
        // The inverse listener is attached to the terms checkbox in executeBindings. Its onChange
        // body is empty, so it never marks any dirty bit.
        this.checkedListener = new InverseBindingListener() {
            @Override
            public void onChange() {
            }
        };
        // This covers the time before the real initial state is set a few lines below.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) os[0];
        // Clearing the binding tags on the root and on the order button stops them from being
        // matched again as unbound layout tags.
        this.rootLayout.setTag(null);
        this.orderButton.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets the data binding
        // library find this instance from the view later.
        view.setTag(R.id.dataBinding, this);
        // Clicks on the order button reach onItemClick with number 1. onItemClick ignores that
        // number, so this listener is the only click source it handles.
        this.clickListener = new PositionClickListener(this, 1);
        synchronized (this) {
            // Bit 4 means "rebind everything". The first executeBindings then attaches the
            // listeners and reads the checkbox state.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public void setFragment(GiftCardSendFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            // Bit 1 marks the fragment variable as changed. No branch of executeBindings tests bit
            // 1, so setting the fragment changes no views by itself.
            this.dirtyFlags |= 1;
        }
        // Property id 2 is the same id that setVariable accepts for the fragment.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void onItemClick(int number, View view) {
        GiftCardSendFragment fragment = this.fragment;
        if (fragment != null) {
            // This stays true only if every check below passes. Any failing check sets it to
            // false, and a later check never sets it back.
            boolean validate = true;
            GiftCardSendBinding binding = fragment.binding;
            if (binding == null) {
                // Reading the binding before the fragment has set it throws, in the same way as
                // Kotlin's lateinit access.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (EditTextHelper.isEmpty(binding.buyerFirstNameTextInputEditText, "binding.buyerFirstNameTextInputEditText")) {
                GiftCardSendBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout firstNameLayout = binding2.buyerFirstNameTextInputLayout;
                Intrinsics.checkNotNullExpressionValue(firstNameLayout, "binding.buyerFirstNameTextInputLayout");
                firstNameLayout.setErrorEnabled(true);
                GiftCardSendBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditTextHelper.setErrorText(binding3.buyerFirstNameTextInputLayout, "binding.buyerFirstNameTextInputLayout", fragment, "requireContext()", R.string.required_field);
                validate = false;
            } else {
                GiftCardSendBinding binding4 = fragment.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout firstNameLayout = binding4.buyerFirstNameTextInputLayout;
                Intrinsics.checkNotNullExpressionValue(firstNameLayout, "binding.buyerFirstNameTextInputLayout");
                firstNameLayout.setErrorEnabled(false);
            }
            GiftCardSendBinding binding5 = fragment.binding;
            if (binding5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (EditTextHelper.isEmpty(binding5.buyerLastNameTextInputEditText, "binding.buyerLastNameTextInputEditText")) {
                GiftCardSendBinding binding6 = fragment.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout lastNameLayout = binding6.buyerLastNameTextInputLayout;
                Intrinsics.checkNotNullExpressionValue(lastNameLayout, "binding.buyerLastNameTextInputLayout");
                lastNameLayout.setErrorEnabled(true);
                GiftCardSendBinding binding7 = fragment.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditTextHelper.setErrorText(binding7.buyerLastNameTextInputLayout, "binding.buyerLastNameTextInputLayout", fragment, "requireContext()", R.string.required_field);
                validate = false;
            } else {
                GiftCardSendBinding binding8 = fragment.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout lastNameLayout = binding8.buyerLastNameTextInputLayout;
                Intrinsics.checkNotNullExpressionValue(lastNameLayout, "binding.buyerLastNameTextInputLayout");
                lastNameLayout.setErrorEnabled(false);
            }
            GiftCardSendBinding binding9 = fragment.binding;
            if (binding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // A passport is rejected when it is empty or when it is shorter than 9 characters.
            // Each case shows its own message.
            if (EditTextHelper.isEmpty(binding9.buyerPassportTextInputEditText, "binding.buyerPassportTextInputEditText")) {
                GiftCardSendBinding binding10 = fragment.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout passportLayout = binding10.buyerPassportTextInputLayout;
                Intrinsics.checkNotNullExpressionValue(passportLayout, "binding.buyerPassportTextInputLayout");
                passportLayout.setErrorEnabled(true);
                GiftCardSendBinding binding11 = fragment.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout passportErrorLayout = binding11.buyerPassportTextInputLayout;
                String passportError = EditTextHelper.errorText(passportErrorLayout, "binding.buyerPassportTextInputLayout", fragment, "requireContext()", R.string.required_field);
                passportErrorLayout.setError(passportError);
                validate = false;
            } else {
                GiftCardSendBinding binding12 = fragment.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // 9 characters or more passes. For example, 8 characters fails with the
                // invalid-passport message. Only the length is checked, not the characters.
                if (EditTextHelper.getLength(binding12.buyerPassportTextInputEditText, "binding.buyerPassportTextInputEditText") >= 9) {
                    GiftCardSendBinding binding13 = fragment.binding;
                    if (binding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout passportLayout = binding13.buyerPassportTextInputLayout;
                    Intrinsics.checkNotNullExpressionValue(passportLayout, "binding.buyerPassportTextInputLayout");
                    passportLayout.setErrorEnabled(false);
                } else {
                    GiftCardSendBinding binding14 = fragment.binding;
                    if (binding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout passportLayout = binding14.buyerPassportTextInputLayout;
                    Intrinsics.checkNotNullExpressionValue(passportLayout, "binding.buyerPassportTextInputLayout");
                    passportLayout.setErrorEnabled(true);
                    GiftCardSendBinding binding15 = fragment.binding;
                    if (binding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout passportErrorLayout = binding15.buyerPassportTextInputLayout;
                    String passportError = EditTextHelper.errorText(passportErrorLayout, "binding.buyerPassportTextInputLayout", fragment, "requireContext()", R.string.invalid_passport_number);
                    passportErrorLayout.setError(passportError);
                    validate = false;
                }
            }
            GiftCardSendBinding binding16 = fragment.binding;
            if (binding16 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (EditTextHelper.isEmpty(binding16.buyerEmailTextInputEditText, "binding.buyerEmailTextInputEditText")) {
                GiftCardSendBinding binding17 = fragment.binding;
                if (binding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout emailLayout = binding17.buyerEmailTextInputLayout;
                Intrinsics.checkNotNullExpressionValue(emailLayout, "binding.buyerEmailTextInputLayout");
                emailLayout.setErrorEnabled(true);
                GiftCardSendBinding binding18 = fragment.binding;
                if (binding18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout emailErrorLayout = binding18.buyerEmailTextInputLayout;
                String emailError = EditTextHelper.errorText(emailErrorLayout, "binding.buyerEmailTextInputLayout", fragment, "requireContext()", R.string.required_field);
                emailErrorLayout.setError(emailError);
                validate = false;
            } else {
                // An email must be non-empty and must match Android's EMAIL_ADDRESS pattern as a
                // whole, since matches() needs the full text to fit.
                Pattern pattern = Patterns.EMAIL_ADDRESS;
                GiftCardSendBinding binding19 = fragment.binding;
                if (binding19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputEditText emailEditText = binding19.buyerEmailTextInputEditText;
                Intrinsics.checkNotNullExpressionValue(emailEditText, "binding.buyerEmailTextInputEditText");
                if (pattern.matcher(String.valueOf(emailEditText.getText())).matches()) {
                    GiftCardSendBinding binding20 = fragment.binding;
                    if (binding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout emailLayout = binding20.buyerEmailTextInputLayout;
                    Intrinsics.checkNotNullExpressionValue(emailLayout, "binding.buyerEmailTextInputLayout");
                    emailLayout.setErrorEnabled(false);
                } else {
                    GiftCardSendBinding binding21 = fragment.binding;
                    if (binding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout emailLayout = binding21.buyerEmailTextInputLayout;
                    Intrinsics.checkNotNullExpressionValue(emailLayout, "binding.buyerEmailTextInputLayout");
                    emailLayout.setErrorEnabled(true);
                    GiftCardSendBinding binding22 = fragment.binding;
                    if (binding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout emailErrorLayout = binding22.buyerEmailTextInputLayout;
                    String emailError = EditTextHelper.errorText(emailErrorLayout, "binding.buyerEmailTextInputLayout", fragment, "requireContext()", R.string.invalid_email_address);
                    emailErrorLayout.setError(emailError);
                    validate = false;
                }
            }
            GiftCardSendBinding binding23 = fragment.binding;
            if (binding23 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            if (EditTextHelper.isEmpty(binding23.buyerPhoneTextInputEditText, "binding.buyerPhoneTextInputEditText")) {
                GiftCardSendBinding binding24 = fragment.binding;
                if (binding24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout phoneLayout = binding24.buyerPhoneTextInputLayout;
                Intrinsics.checkNotNullExpressionValue(phoneLayout, "binding.buyerPhoneTextInputLayout");
                phoneLayout.setErrorEnabled(true);
                GiftCardSendBinding binding25 = fragment.binding;
                if (binding25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout phoneErrorLayout = binding25.buyerPhoneTextInputLayout;
                String phoneError = EditTextHelper.errorText(phoneErrorLayout, "binding.buyerPhoneTextInputLayout", fragment, "requireContext()", R.string.required_field);
                phoneErrorLayout.setError(phoneError);
                validate = false;
            } else {
                GiftCardSendBinding binding26 = fragment.binding;
                if (binding26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A phone of 8 or more characters passes. The 374 prefix is added only when the
                // order is built, so it does not count toward this length.
                if (EditTextHelper.getLength(binding26.buyerPhoneTextInputEditText, "binding.buyerPhoneTextInputEditText") >= 8) {
                    GiftCardSendBinding binding27 = fragment.binding;
                    if (binding27 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout phoneLayout = binding27.buyerPhoneTextInputLayout;
                    Intrinsics.checkNotNullExpressionValue(phoneLayout, "binding.buyerPhoneTextInputLayout");
                    phoneLayout.setErrorEnabled(false);
                } else {
                    GiftCardSendBinding binding28 = fragment.binding;
                    if (binding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout phoneLayout = binding28.buyerPhoneTextInputLayout;
                    Intrinsics.checkNotNullExpressionValue(phoneLayout, "binding.buyerPhoneTextInputLayout");
                    phoneLayout.setErrorEnabled(true);
                    GiftCardSendBinding binding29 = fragment.binding;
                    if (binding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout phoneErrorLayout = binding29.buyerPhoneTextInputLayout;
                    String phoneError = EditTextHelper.errorText(phoneErrorLayout, "binding.buyerPhoneTextInputLayout", fragment, "requireContext()", R.string.invalid_phone_number);
                    phoneErrorLayout.setError(phoneError);
                    validate = false;
                }
            }
            // Recipient fields are checked only when the screen was opened with a recipient.
            // Otherwise their old error states are left as they are.
            if (fragment.getArgs().getHasRecipient()) {
                GiftCardSendBinding binding30 = fragment.binding;
                if (binding30 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (EditTextHelper.isEmpty(binding30.recipientFirstNameTextInputEditText, "binding.recipientFirstNameTextInputEditText")) {
                    GiftCardSendBinding binding31 = fragment.binding;
                    if (binding31 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout recipientFirstNameLayout = binding31.recipientFirstNameTextInputLayout;
                    Intrinsics.checkNotNullExpressionValue(recipientFirstNameLayout, "binding.recipientFirstNameTextInputLayout");
                    recipientFirstNameLayout.setErrorEnabled(true);
                    GiftCardSendBinding binding32 = fragment.binding;
                    if (binding32 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditTextHelper.setErrorText(binding32.recipientFirstNameTextInputLayout, "binding.recipientFirstNameTextInputLayout", fragment, "requireContext()", R.string.required_field);
                    validate = false;
                } else {
                    GiftCardSendBinding binding33 = fragment.binding;
                    if (binding33 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout recipientFirstNameLayout = binding33.recipientFirstNameTextInputLayout;
                    Intrinsics.checkNotNullExpressionValue(recipientFirstNameLayout, "binding.recipientFirstNameTextInputLayout");
                    recipientFirstNameLayout.setErrorEnabled(false);
                }
                GiftCardSendBinding binding34 = fragment.binding;
                if (binding34 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (EditTextHelper.isEmpty(binding34.recipientLastNameTextInputEditText, "binding.recipientLastNameTextInputEditText")) {
                    GiftCardSendBinding binding35 = fragment.binding;
                    if (binding35 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout recipientLastNameLayout = binding35.recipientLastNameTextInputLayout;
                    Intrinsics.checkNotNullExpressionValue(recipientLastNameLayout, "binding.recipientLastNameTextInputLayout");
                    recipientLastNameLayout.setErrorEnabled(true);
                    GiftCardSendBinding binding36 = fragment.binding;
                    if (binding36 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditTextHelper.setErrorText(binding36.recipientLastNameTextInputLayout, "binding.recipientLastNameTextInputLayout", fragment, "requireContext()", R.string.required_field);
                    validate = false;
                } else {
                    GiftCardSendBinding binding37 = fragment.binding;
                    if (binding37 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout recipientLastNameLayout = binding37.recipientLastNameTextInputLayout;
                    Intrinsics.checkNotNullExpressionValue(recipientLastNameLayout, "binding.recipientLastNameTextInputLayout");
                    recipientLastNameLayout.setErrorEnabled(false);
                }
                GiftCardSendBinding binding38 = fragment.binding;
                if (binding38 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (EditTextHelper.isEmpty(binding38.recipientAddressTextInputEditText, "binding.recipientAddressTextInputEditText")) {
                    GiftCardSendBinding binding39 = fragment.binding;
                    if (binding39 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout recipientAddressLayout = binding39.recipientAddressTextInputLayout;
                    Intrinsics.checkNotNullExpressionValue(recipientAddressLayout, "binding.recipientAddressTextInputLayout");
                    recipientAddressLayout.setErrorEnabled(true);
                    GiftCardSendBinding binding40 = fragment.binding;
                    if (binding40 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    EditTextHelper.setErrorText(binding40.recipientAddressTextInputLayout, "binding.recipientAddressTextInputLayout", fragment, "requireContext()", R.string.required_field);
                    validate = false;
                } else {
                    GiftCardSendBinding binding41 = fragment.binding;
                    if (binding41 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout recipientAddressLayout = binding41.recipientAddressTextInputLayout;
                    Intrinsics.checkNotNullExpressionValue(recipientAddressLayout, "binding.recipientAddressTextInputLayout");
                    recipientAddressLayout.setErrorEnabled(false);
                }
                GiftCardSendBinding binding42 = fragment.binding;
                if (binding42 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                if (EditTextHelper.isEmpty(binding42.recipientPhoneTextInputEditText, "binding.recipientPhoneTextInputEditText")) {
                    GiftCardSendBinding binding43 = fragment.binding;
                    if (binding43 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout recipientPhoneLayout = binding43.recipientPhoneTextInputLayout;
                    Intrinsics.checkNotNullExpressionValue(recipientPhoneLayout, "binding.recipientPhoneTextInputLayout");
                    recipientPhoneLayout.setErrorEnabled(true);
                    GiftCardSendBinding binding44 = fragment.binding;
                    if (binding44 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputLayout phoneLayout = binding44.recipientPhoneTextInputLayout;
                    Intrinsics.checkNotNullExpressionValue(phoneLayout, "binding.recipientPhoneTextInputLayout");
                    // Unlike the other fields, this error text is read straight from the
                    // fragment's resources. requireContext throws if the fragment is not attached.
                    Context requireContext = fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    Resources resources = requireContext.getResources();
                    phoneLayout.setError(resources.getString(R.string.required_field));
                    validate = false;
                } else {
                    GiftCardSendBinding binding45 = fragment.binding;
                    if (binding45 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The recipient phone uses the same rule of at least 8 characters as the buyer
                    // phone.
                    if (EditTextHelper.getLength(binding45.recipientPhoneTextInputEditText, "binding.recipientPhoneTextInputEditText") >= 8) {
                        GiftCardSendBinding binding46 = fragment.binding;
                        if (binding46 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextInputLayout recipientPhoneLayout = binding46.recipientPhoneTextInputLayout;
                        Intrinsics.checkNotNullExpressionValue(recipientPhoneLayout, "binding.recipientPhoneTextInputLayout");
                        recipientPhoneLayout.setErrorEnabled(false);
                    } else {
                        GiftCardSendBinding binding47 = fragment.binding;
                        if (binding47 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextInputLayout recipientPhoneLayout = binding47.recipientPhoneTextInputLayout;
                        Intrinsics.checkNotNullExpressionValue(recipientPhoneLayout, "binding.recipientPhoneTextInputLayout");
                        recipientPhoneLayout.setErrorEnabled(true);
                        GiftCardSendBinding binding48 = fragment.binding;
                        if (binding48 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextInputLayout phoneLayout = binding48.recipientPhoneTextInputLayout;
                        Intrinsics.checkNotNullExpressionValue(phoneLayout, "binding.recipientPhoneTextInputLayout");
                        Context requireContext = fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                        Resources resources = requireContext.getResources();
                        phoneLayout.setError(resources.getString(R.string.invalid_phone_number));
                        validate = false;
                    }
                }
            }
            GiftCardSendBinding binding49 = fragment.binding;
            if (binding49 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // The amount is parsed once here for the range checks and parsed again when the order
            // total is built.
            BigDecimal amount = GsonAmounts.parseEditTextAmount(binding49.amountTextInputEditText);
            // Amounts below 10000 are rejected, so 10000 itself passes.
            if (amount.compareTo(BigDecimal.valueOf(10000L)) < 0) {
                GiftCardSendBinding binding50 = fragment.binding;
                if (binding50 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout amountLayout = binding50.amountTextInputLayout;
                Intrinsics.checkNotNullExpressionValue(amountLayout, "binding.amountTextInputLayout");
                amountLayout.setErrorEnabled(true);
                GiftCardSendBinding binding51 = fragment.binding;
                if (binding51 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditTextHelper.setErrorText(binding51.amountTextInputLayout, "binding.amountTextInputLayout", fragment, "requireContext()", R.string.minimum_amount_validation);
                validate = false;
            }
            // Amounts above 2000000 are rejected, so 2000000 itself passes. The two range checks
            // are separate ifs, but one value can fail at most one of them.
            if (amount.compareTo(BigDecimal.valueOf(2000000L)) > 0) {
                GiftCardSendBinding binding52 = fragment.binding;
                if (binding52 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextInputLayout amountLayout = binding52.amountTextInputLayout;
                Intrinsics.checkNotNullExpressionValue(amountLayout, "binding.amountTextInputLayout");
                amountLayout.setErrorEnabled(true);
                GiftCardSendBinding binding53 = fragment.binding;
                if (binding53 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                EditTextHelper.setErrorText(binding53.amountTextInputLayout, "binding.amountTextInputLayout", fragment, "requireContext()", R.string.maximum_amount_validation);
                validate = false;
            }
            if (validate) {
                // Prefs must have been built in Application.onCreate. If it was not, this throws
                // instead of treating the user as signed out.
                SharedPreferences preferences = Prefs.preferences;
                if (preferences == null) {
                    throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                }
                // A missing or empty access_token means the user is not signed in.
                String token = preferences.getString("access_token", null);
                // only signed-in users can order; others are sent to authentication
                if (token != null && token.length() != 0) {
                    GiftCardSendBinding binding54 = fragment.binding;
                    if (binding54 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The total is the entered amount plus 1500 when there is a recipient. For
                    // example, 25000 with a recipient gives 26500, and without one it stays 25000.
                    // The sum is a double, so BigDecimal precision is lost here.
                    double totalAmount = GsonAmounts.parseEditTextAmount(binding54.amountTextInputEditText).doubleValue() + (fragment.getArgs().getHasRecipient() ? 1500.0d : 0.0d);
                    GiftCardSendBinding binding55 = fragment.binding;
                    if (binding55 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String firstname = EditTextHelper.getText(binding55.buyerFirstNameTextInputEditText, "binding.buyerFirstNameTextInputEditText");
                    GiftCardSendBinding binding56 = fragment.binding;
                    if (binding56 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String lastname = EditTextHelper.getText(binding56.buyerLastNameTextInputEditText, "binding.buyerLastNameTextInputEditText");
                    GiftCardSendBinding binding57 = fragment.binding;
                    if (binding57 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String passport = EditTextHelper.getText(binding57.buyerPassportTextInputEditText, "binding.buyerPassportTextInputEditText");
                    GiftCardSendBinding binding58 = fragment.binding;
                    if (binding58 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String email = EditTextHelper.getText(binding58.buyerEmailTextInputEditText, "binding.buyerEmailTextInputEditText");
                    // phone numbers are sent with the 374 country calling code
                    StringBuilder phoneBuilder = EditTextHelper.newBuilder("374");
                    GiftCardSendBinding binding59 = fragment.binding;
                    if (binding59 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    TextInputEditText phoneEditText = binding59.buyerPhoneTextInputEditText;
                    Intrinsics.checkNotNullExpressionValue(phoneEditText, "binding.buyerPhoneTextInputEditText");
                    String buyerPhone = phoneBuilder.append(String.valueOf(phoneEditText.getText())).toString();
                    // hasRecipient is boxed here so it can be passed to the request model
                    // constructor.
                    Boolean hasRecipient = fragment.getArgs().getHasRecipient();
                    GiftCardSendBinding binding60 = fragment.binding;
                    if (binding60 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String comment = EditTextHelper.getText(binding60.commentTextInputEditText, "binding.commentTextInputEditText");
                    // The recipient slots start as null and are filled in below only when there is
                    // a recipient. So an order without a recipient sends no recipient data.
                    GiftCardOrderRequestModel orderModel = new GiftCardOrderRequestModel(Double.valueOf(totalAmount), firstname, lastname, passport, buyerPhone, email, null, null, null, null, comment, hasRecipient, 960, null);
                    if (fragment.getArgs().getHasRecipient()) {
                        GiftCardSendBinding binding61 = fragment.binding;
                        if (binding61 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextInputEditText recipientFirstNameEditText = binding61.recipientFirstNameTextInputEditText;
                        Intrinsics.checkNotNullExpressionValue(recipientFirstNameEditText, "binding.recipientFirstNameTextInputEditText");
                        orderModel.setRecipientFirstName(String.valueOf(recipientFirstNameEditText.getText()));
                        GiftCardSendBinding binding62 = fragment.binding;
                        if (binding62 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextInputEditText recipientLastNameEditText = binding62.recipientLastNameTextInputEditText;
                        Intrinsics.checkNotNullExpressionValue(recipientLastNameEditText, "binding.recipientLastNameTextInputEditText");
                        orderModel.setRecipientLastName(String.valueOf(recipientLastNameEditText.getText()));
                        GiftCardSendBinding binding63 = fragment.binding;
                        if (binding63 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextInputEditText recipientAddressEditText = binding63.recipientAddressTextInputEditText;
                        Intrinsics.checkNotNullExpressionValue(recipientAddressEditText, "binding.recipientAddressTextInputEditText");
                        orderModel.setRecipientAddress(String.valueOf(recipientAddressEditText.getText()));
                        // The recipient phone gets the same 374 prefix as the buyer phone, with
                        // the digits added exactly as typed.
                        StringBuilder recipientPhoneBuilder = new StringBuilder().append("374");
                        GiftCardSendBinding binding64 = fragment.binding;
                        if (binding64 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        TextInputEditText recipientPhoneEditText = binding64.recipientPhoneTextInputEditText;
                        Intrinsics.checkNotNullExpressionValue(recipientPhoneEditText, "binding.recipientPhoneTextInputEditText");
                        orderModel.setRecipientPhoneNumber(recipientPhoneBuilder.append(String.valueOf(recipientPhoneEditText.getText())).toString());
                    }
                    HomeViewModel viewModel = fragment.getViewModel();
                    // This throws if the fragment has no view model, before any request is
                    // started.
                    Objects.requireNonNull(viewModel);
                    Intrinsics.checkNotNullParameter(orderModel, "giftCardOrderRequestModel");
                    // The order runs on the view model's scope and dispatcher. So it is cancelled
                    // with the view model, not with this binding or the fragment.
                    CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcher, null, new HomeViewModel$orderGiftCard$1(viewModel, orderModel, null), 2, null);
                } else {
                    // A signed-out user is sent to authentication. The filled form stays on screen
                    // and no order is sent.
                    Intent intent = new Intent(fragment.getContext(), AuthenticationActivity.class);
                    fragment.startActivity(intent);
                }
            }
        }
    }

    @Override
    public void executeBindings() {
        long terms;
        boolean agreed = false;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a rebind requested during this
            // pass is not lost. It sets fresh bits for the next pass.
            terms = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 6 covers bits 2 and 4. A full rebind, bit 4, always re-reads the checkbox.
        long checkedFlags = 6L & terms;
        if (checkedFlags != 0L) {
            // The button state is read from the checkbox view itself, not from any bound variable.
            agreed = this.termsAndConditionCheckbox.isChecked();
        }
        // the order button is only enabled while the terms checkbox is checked
        if (checkedFlags != 0L) {
            this.orderButton.setEnabled(agreed);
        }
        if ((terms & 4L) != 0L) {
            // Listeners are attached only on a full rebind, bit 4, so normal rebinds do not add
            // them again.
            this.orderButton.setOnClickListener(this.clickListener);
            CompoundButton button = this.termsAndConditionCheckbox;
            InverseBindingListener checkedListener = this.checkedListener;
            // With no inverse listener, any checked-change listener is removed from the checkbox.
            if (checkedListener == null) {
                button.setOnCheckedChangeListener(null);
            } else {
                // setListeners attaches both the plain checked-change listener, here none, and the
                // inverse listener, in a single wrapper.
                CompoundButtonBindingAdapter.setListeners(button, null, checkedListener);
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the value 4 set in the constructor and in
            // invalidateAll.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This replaces the flags instead of OR-ing them, because bit 4 already covers
            // everything the other bits ask for.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never needs a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2, the fragment, is accepted. Any other id is refused with false, so
        // the caller knows it was not set.
        if (2 != variableId) {
            return false;
        }
        // The cast throws ClassCastException if id 2 is given something other than a
        // GiftCardSendFragment.
        this.fragment = (GiftCardSendFragment) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        requestRebind();
        return true;
    }
}
