/*
 * Binds the login screen to a LoginFragment and handles three taps: the title text, the sign-up
 * text and the login button. The constructor creates listeners numbered 1 to 3, and the first
 * executeBindings() pass attaches them. Each tap is routed through onItemClick, which ignores it
 * while no fragment is set. The login tap validates the phone and password fields and shows errors
 * on their input layouts. Only when both fields pass does it store the phone in Prefs and hand a
 * SignInRequestModel to the fragment's view model.
 */
package app.databinding;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.weltatra.R;
import com.weltatra.net.model.features.authentication.SignInRequestModel;
import com.weltatra.view.features.authentication.AuthenticationViewModel;

import app.common2.Prefs;
import androidx.navigation.ActionOnlyNavDirections;
import app.util.CoroutineUtils;
import app.util.EditTextHelper;

public class LoginFragmentBindingImpl extends LoginFragmentBinding implements app.ui.listener.PositionClickListener.OnItemClickListener {

    /**
     * Slots 4 to 10 come from this table. Slots 0 to 3 are the root, the title, the sign-up text
     * and the login button, which the constructor handles directly.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.phoneTextInputLayout, 5);
        sViewsWithIds.put(R.id.phoneTextInputEditText, 6);
        sViewsWithIds.put(R.id.passwordTextInputLayout, 7);
        sViewsWithIds.put(R.id.passwordTextInputEditText, 8);
        sViewsWithIds.put(R.id.signUpLayout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.TextView signUpTextView;
    // variables
    public final android.view.View.OnClickListener mCallback1;
    public final android.view.View.OnClickListener mCallback2;
    public final android.view.View.OnClickListener mCallback3;

    public LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots, one for each indexed view from 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private LoginFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            );
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The sign-up text has no field in the superclass, so this subclass casts and keeps it
        // itself.
        this.signUpTextView = (android.widget.TextView) bindings[2];
        this.signUpTextView.setTag(null);
        this.loginButton.setTag(null);
        View view = root;
        view.setTag(R.id.dataBinding, this);
        // Number 1 is attached to the title (forgot password), 2 to the sign-up text and 3 to the
        // login button. onItemClick relies on this pairing.
        mCallback2 = new app.ui.listener.PositionClickListener(this, 2);
        mCallback3 = new app.ui.listener.PositionClickListener(this, 3);
        mCallback1 = new app.ui.listener.PositionClickListener(this, 1);
        synchronized(this) {
                // Flag 0x2 makes the first executeBindings() call attach the three listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Bit 0x2 comes only from the constructor, so the three listeners are attached on one
        // pass.
        if ((dirtyFlags & 0x2L) != 0L) {
            this.titleText.setOnClickListener(mCallback1);
            this.signUpTextView.setOnClickListener(mCallback2);
            this.loginButton.setOnClickListener(mCallback3);
        }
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFragment(com.weltatra.view.features.authentication.LoginFragment Fragment) {
        this.fragment = Fragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    // callback impls
    @Override
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                com.weltatra.view.features.authentication.LoginFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    NavController controller = NavHostFragment.findNavController(fragment);
                    CoroutineUtils.navigate(controller, new ActionOnlyNavDirections(R.id.action_loginFragment_to_signUpFragment));
                }
                break;
            }
            case 1: {
                com.weltatra.view.features.authentication.LoginFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    NavController controller = NavHostFragment.findNavController(fragment);
                    CoroutineUtils.navigate(controller,
                            new ActionOnlyNavDirections(R.id.action_loginFragment_to_forgotPasswordFirstStepFragment));
                }
                break;
            }
            case 3: {
                com.weltatra.view.features.authentication.LoginFragment fragment = this.fragment;
                // fragment != null
                boolean fragmentJavaLangObjectNull = false;
                fragmentJavaLangObjectNull = (fragment) != (null);
                if (fragmentJavaLangObjectNull) {
                    // validate both fields before signing in
                    boolean phoneValid;
                    // Each field is checked on its own, so one tap can show errors on both fields
                    // at once.
                    if (EditTextHelper.isEmpty(fragment.binding.phoneTextInputEditText, "binding.phoneTextInputEditText")) {
                        fragment.binding.phoneTextInputLayout.setErrorEnabled(true);
                        Context context = fragment.requireContext();
                        fragment.binding.phoneTextInputLayout.setError(context.getResources().getString(R.string.required_field));
                        phoneValid = false;
                    } else {
                        fragment.binding.phoneTextInputLayout.setErrorEnabled(false);
                        phoneValid = true;
                    }
                    // formValid becomes true only in the branch where the password is long enough,
                    // and there it copies phoneValid. For example, an empty phone with a
                    // seven-character password clears the password error but leaves formValid
                    // false.
                    boolean formValid = false;
                    if (EditTextHelper.isEmpty(fragment.binding.passwordTextInputEditText, "binding.passwordTextInputEditText")) {
                        fragment.binding.passwordTextInputLayout.setErrorEnabled(true);
                        Context context = fragment.requireContext();
                        fragment.binding.passwordTextInputLayout.setError(context.getResources().getString(R.string.required_field));
                    } else if (EditTextHelper.getLength(fragment.binding.passwordTextInputEditText, "binding.passwordTextInputEditText") >= 6) {
                        fragment.binding.passwordTextInputLayout.setErrorEnabled(false);
                        formValid = phoneValid;
                    } else {
                        fragment.binding.passwordTextInputLayout.setErrorEnabled(true);
                        Context context = fragment.requireContext();
                        fragment.binding.passwordTextInputLayout.setError(context.getResources().getString(R.string.min_password_length));
                    }
                    if (formValid) {
                        // The phone is saved exactly as typed, without the prefix added below.
                        String phone = EditTextHelper.getText(fragment.binding.phoneTextInputEditText, "binding.phoneTextInputEditText");
                        Prefs.putValue("pref_user_phone", phone);
                        AuthenticationViewModel viewModel = fragment.getViewModel();
                        // The prefix is placed before the typed digits. For example, a typed phone
                        // of 12345678 gives the full phone 37412345678.
                        StringBuilder builder = EditTextHelper.newBuilder("374");
                        android.widget.EditText phoneEditText = fragment.binding.phoneTextInputEditText;
                        // This reads the edit text directly instead of through EditTextHelper.
                        // String.valueOf turns its Editable into a String.
                        String fullPhone = builder.append(String.valueOf(phoneEditText.getText())).toString();
                        String password = EditTextHelper.getText(fragment.binding.passwordTextInputEditText, "binding.passwordTextInputEditText");
                        SignInRequestModel model = new SignInRequestModel(fullPhone, password);
                        // The outcome of the sign-in is handled by the view model, not by this
                        // binding.
                        viewModel.signIn(model);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragment
        flag 1 (0x2L): null
    flag mapping end*/
}
