/*
 * Binds a form with a password field, a confirmation field and a submit button, and validates the
 * form when the button is clicked. The constructor maps nine view slots, keeps the root layout and
 * builds a click listener that calls back into onItemClick; the first executeBindings attaches it
 * to the submit button. On a click, onItemClick reads both fields through the fragment's binding,
 * sets or clears errors on their input layouts, and only when every check passes sends a
 * ForgotPasswordRequestModel to the fragment's view model with the authorization string from the
 * fragment's sign-in response.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.R;
import com.weltatra.net.model.features.authentication.ForgotPasswordRequestModel;
import com.weltatra.view.features.authentication.AuthenticationViewModel;
import com.weltatra.view.features.authentication.forgot.ForgotPasswordThirdStepFragment;

import app.ui.listener.PositionClickListener;
import app.ui.listener.PositionClickListener.OnItemClickListener;
import app.util.EditTextHelper;

public class ForgotPasswordThirdStepBinding extends ForgotPasswordThirdStepFragmentBinding implements OnItemClickListener {

    /**
     * Slots 2 to 8 by view id; slot 0 (the root) and slot 1 (the submit button) are not listed
     * here.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout rootLayout;
    public final View.OnClickListener clickListener;
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.passwordTextInputLayout, 3);
        sViewsWithIds.put(R.id.passwordTextInputEditText, 4);
        sViewsWithIds.put(R.id.confirmPasswordTextInputLayout, 5);
        sViewsWithIds.put(R.id.confirmPasswordTextInputEditText, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
    }

    public ForgotPasswordThirdStepBinding(DataBindingComponent bindingComponent, View root) {
        // Nine slots: the highest index in sViewsWithIds is 8, plus slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Views are mapped once and handed to the superclass constructor
    private ForgotPasswordThirdStepBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order, not slot order: confirmation fields first,
        // then image, submit button, password fields, toolbar and plain view.
        super(bindingComponent, root, 0,
                (TextInputEditText) bindings[6],
                (TextInputLayout) bindings[5],
                (ImageView) bindings[2],
                (MaterialButton) bindings[1],
                (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[3],
                (Toolbar) bindings[8],
                (View) bindings[7]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Clicks on the submit button reach onItemClick through this listener; the value 1 is not
        // read there.
        this.clickListener = new PositionClickListener(this, 1);

        synchronized (this) {
            // Bit 2 makes the first executeBindings() attach the submit listener; bit 1 later marks fragment
            // changes.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object localFieldObject, int fieldId) {

        return false;
    }

    @Override
    public void setFragment(ForgotPasswordThirdStepFragment fragment) {
        this.fragment = fragment;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Bit 1 and property id 2 announce the new fragment; executeBindings acts only on bit 2,
        // and onItemClick reads the fragment at click time.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onItemClick(int position, View view) {

        ForgotPasswordThirdStepFragment fragment = this.fragment;
        boolean hasFragment = fragment != null;

        if (hasFragment) {

            // Set by the password checks and then cleared by any confirmation failure, so it ends
            // true only when both fields pass.
            boolean passwordValid;

            // Checks run in order: empty, then shorter than 6 characters, then valid; each outcome
            // sets or clears the error on passwordLayout, so a stale error disappears once the
            // field is fixed.
            boolean passwordIsEmpty = EditTextHelper.isEmpty(fragment.getBinding().passwordEditText,
                    "binding.passwordTextInputEditText");
            if (passwordIsEmpty) {
                TextInputLayout passwordLayout = fragment.getBinding().passwordLayout;
                passwordLayout.setErrorEnabled(true);
                passwordLayout.setError(fragment.requireContext()
                        .getResources().getString(R.string.required_field));
                passwordValid = false;
            } else if (EditTextHelper.getLength(fragment.getBinding().passwordEditText,
                    "binding.passwordTextInputEditText") < 6
            ) {
                TextInputLayout passwordLayout = fragment.getBinding().passwordLayout;
                passwordLayout.setErrorEnabled(true);
                passwordLayout.setError(fragment.requireContext()
                        .getResources().getString(R.string.min_password_length));
                passwordValid = false;
            } else {
                fragment.getBinding().passwordLayout.setErrorEnabled(false);
                passwordValid = true;
            }

            // The confirmation field is checked even when the password failed, so both errors can
            // show after one click.
            boolean confirmPasswordIsEmpty = EditTextHelper.isEmpty(fragment.getBinding().confirmPasswordEditText,
                    "binding.confirmPasswordTextInputEditText");
            if (confirmPasswordIsEmpty) {
                TextInputLayout confirmPasswordLayout = fragment.getBinding().confirmPasswordLayout;
                confirmPasswordLayout.setErrorEnabled(true);
                confirmPasswordLayout.setError(fragment
                        .requireContext().getResources().getString(R.string.required_field));
                passwordValid = false;
            } else if (EditTextHelper.getLength(fragment.getBinding().confirmPasswordEditText,
                    "binding.confirmPasswordTextInputEditText") < 6
            ) {
                TextInputLayout confirmPasswordLayout = fragment.getBinding().confirmPasswordLayout;
                confirmPasswordLayout.setErrorEnabled(true);
                confirmPasswordLayout.setError(fragment
                        .requireContext().getResources().getString(R.string.min_password_length));
                passwordValid = false;
            } else {
                fragment.getBinding().confirmPasswordLayout.setErrorEnabled(false);
                // The match test runs only when both fields are non-empty and at least 6 long;
                // with password "abc" and confirmation "abcdef", only the password's length error
                // shows.
                if (passwordValid) {

                    String confirmPassword = EditTextHelper.getText(fragment.getBinding().confirmPasswordEditText,
                            "binding.confirmPasswordTextInputEditText");
                    // Compares the confirmation with the password's current text; for example
                    // "secret1" against "secret2" passes both length checks and fails here.
                    boolean passwordsDontMatch = !confirmPassword.equals(String.valueOf(fragment.getBinding().passwordEditText.getText()));
                    if (passwordsDontMatch) {
                        TextInputLayout confirmPasswordLayout = fragment.getBinding().confirmPasswordLayout;
                        confirmPasswordLayout.setErrorEnabled(true);
                        confirmPasswordLayout.setError(fragment
                                .requireContext().getResources().getString(R.string.passwords_dont_match));
                        passwordValid = false;
                    } else {
                        fragment.getBinding().confirmPasswordLayout.setErrorEnabled(false);
                    }
                }
            }

            boolean allFieldsValid = passwordValid;
            if (allFieldsValid) {

                AuthenticationViewModel viewModel = fragment.getViewModel();
                // The authorization string from the fragment's sign-in response is passed to
                // forgotPassword as the access token.
                String accessToken = fragment.getSignInResponseModel().getAuthorization();
                String password = EditTextHelper.getText(fragment.getBinding().passwordEditText,
                        "binding.passwordTextInputEditText");
                String confirmPassword = EditTextHelper.getText(fragment.getBinding().confirmPasswordEditText,
                        "binding.confirmPasswordTextInputEditText");
                // Both texts are read again from the fields after validation and sent together,
                // password first.
                ForgotPasswordRequestModel confirmPasswordRequestModel = new ForgotPasswordRequestModel(password, confirmPassword);
                viewModel.forgotPassword(accessToken, confirmPasswordRequestModel);
            }
        }
    }

    @Override
    public void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only the constructor's bit 2 reaches this branch; a pass started by setFragment alone
        // (flags 1) changes nothing.
        if ((dirtyFlags & 2) != 0) {
            this.submitButton.setOnClickListener(clickListener);
        }
    }
}
