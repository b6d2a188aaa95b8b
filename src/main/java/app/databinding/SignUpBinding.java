/*
 * Binds the sign-up layout to a SignUpFragment and runs form validation and the sign-up request
 * when submitButton is tapped. The constructor maps the views into the superclass fields and sets
 * dirty bit 0x2, so the first executeBindings pass attaches the click listener to submitButton. On
 * a tap, onItemClick reads the current fragment, and onSignUpClick checks three text fields and
 * sets or clears an error on each field's layout. When all three pass, it checks that the two
 * password texts match. Only if every check passes does it save the phone text to Prefs and call
 * signUp on the fragment's AuthenticationViewModel.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.R;
import com.weltatra.net.model.features.authentication.SignUpRequestModel;
import com.weltatra.view.features.authentication.AuthenticationViewModel;
import com.weltatra.view.features.authentication.SignUpFragment;

import app.common2.Prefs;
import app.ui.listener.PositionClickListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.util.EditTextHelper;

// 提供注册FRAGMENT的布局文件
public class SignUpBinding extends SignUpFragmentBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Gives each view id its slot in the mapBindings array. Slots 0 and 1 are absent; the
     * constructor casts them to the root ConstraintLayout and submitButton.
     */
    public static final SparseIntArray sparseViewIds = new SparseIntArray();

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listener
    public final android.view.View.OnClickListener clickListener;
    // dirty flag
    public long dirtyFlags = -1L;

    static {
        sparseViewIds.put(R.id.titleTextView, 2);
        sparseViewIds.put(R.id.descriptionTextView, 3);
        sparseViewIds.put(R.id.phoneTextInputLayout, 4);
        sparseViewIds.put(R.id.phoneTextInputEditText, 5);
        sparseViewIds.put(R.id.passwordTextInputLayout, 6);
        sparseViewIds.put(R.id.passwordTextInputEditText, 7);
        sparseViewIds.put(R.id.confirmPasswordTextInputLayout, 8);
        sparseViewIds.put(R.id.confirmPasswordTextInputEditText, 9);
        sparseViewIds.put(R.id.toolbar, 10);
    }

    /**
     * 11 slots cover indices 0 through 10, matching the highest mapped index, 10, for the toolbar.
     */
    public SignUpBinding(DataBindingComponent bindingComponent, View root) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sparseViewIds)
        );
    }

    private SignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type, or a ClassCastException is thrown here. For
        // example, slot 9 (confirmPasswordTextInputEditText) is cast to TextInputEditText and slot
        // 1 to MaterialButton.
        super(bindingComponent, root, 0,
                (TextInputEditText) bindings[9],
                (TextInputLayout) bindings[8],
                (TextView) bindings[3],
                (TextInputEditText) bindings[7],
                (TextInputLayout) bindings[6],
                (TextInputEditText) bindings[5],
                (TextInputLayout) bindings[4],
                (MaterialButton) bindings[1],
                (TextView) bindings[2],
                (Toolbar) bindings[10]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Listeners
        this.clickListener = new PositionClickListener(this, 1);

        // Bit 0x2 makes the first executeBindings() pass attach the submit listener.
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }
        // Schedules the first executeBindings pass, which finds bit 0x2 and sets the listener on
        // submitButton.
        this.requestRebind();
    }

    // 取出 fragment 的 binding，未初始化时抛出异常
    private static SignUpFragmentBinding requireBinding(SignUpFragment fragment) {
        // fragment.binding is read again on every call, so each use in onSignUpClick sees the
        // fragment's current binding. When it is null, the Intrinsics call throws
        // UninitializedPropertyAccessException naming binding, and the throw null after it is
        // never reached.
        SignUpFragmentBinding binding = fragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        return binding;
    }

    // 触发注册过程
    private void onSignUpClick(SignUpFragment fragment) {
        // Each field is checked on its own, and isValid only ever changes from true to false. So
        // one tap shows errors on every failing field at once instead of stopping at the first.
        if (fragment != null) {
            // 验证输入字段
            boolean isValid = true;

            // 验证电话号码输入
            if (!EditTextHelper.isEmpty(requireBinding(fragment).confirmEditText, "binding.phoneTextInputEditText")) {
                // 检查电话号码编辑文本框内是否有 <=7个字符
                int phoneLength = EditTextHelper.getLength(requireBinding(fragment).confirmEditText, "binding.phoneTextInputEditText");
                // 7 characters in confirmEditText put invalid_phone_number on confirmLayout and
                // fail the form. 8 or more characters clear the error.
                if (phoneLength < 8) {
                    // 显示错误信息
                    requireBinding(fragment).confirmLayout.setErrorEnabled(true);
                    requireBinding(fragment).confirmLayout.setError(fragment.requireContext().getResources().getString(R.string.invalid_phone_number));
                    isValid = false;
                } else {
                    requireBinding(fragment).confirmLayout.setErrorEnabled(false);
                }
            } else {
                // Empty text takes this branch and shows required_field instead of any length
                // message.
                requireBinding(fragment).confirmLayout.setErrorEnabled(true);
                requireBinding(fragment).confirmLayout.setError(fragment.requireContext().getResources().getString(R.string.required_field));
                isValid = false;
            }

            // 验证密码输入
            if (!EditTextHelper.isEmpty(requireBinding(fragment).passwordEditText, "binding.passwordTextInputEditText")) {
                // 检查密码文本编辑字段内是否至少有6个字符
                int passwordLength = EditTextHelper.getLength(requireBinding(fragment).passwordEditText, "binding.passwordTextInputEditText");
                // The bound is inclusive: 6 characters pass, while 5 get min_password_length.
                if (passwordLength >= 6) {
                    requireBinding(fragment).passwordLayout.setErrorEnabled(false);
                } else {
                    // 显示错误信息
                    requireBinding(fragment).passwordLayout.setErrorEnabled(true);
                    requireBinding(fragment).passwordLayout.setError(fragment.requireContext().getResources().getString(R.string.min_password_length));
                    isValid = false;
                }
            } else {
                requireBinding(fragment).passwordLayout.setErrorEnabled(true);
                requireBinding(fragment).passwordLayout.setError(fragment.requireContext().getResources().getString(R.string.required_field));
                isValid = false;
            }

            // 验证确认密码输入
            if (!EditTextHelper.isEmpty(requireBinding(fragment).emailEditText, "binding.confirmPasswordTextInputEditText")) {
                // 检查确认密码文本字段内是否至少有6个字符，否则显示密码长度错误
                int confirmPasswordLength = EditTextHelper.getLength(requireBinding(fragment).emailEditText, "binding.confirmPasswordTextInputEditText");
                // emailEditText follows the same 6-character rule and shows the same
                // min_password_length message as the password field.
                if (confirmPasswordLength >= 6) {
                    requireBinding(fragment).emailLayout.setErrorEnabled(false);
                } else {
                    // 显示错误信息
                    requireBinding(fragment).emailLayout.setErrorEnabled(true);
                    requireBinding(fragment).emailLayout.setError(fragment.requireContext().getResources().getString(R.string.min_password_length));
                    isValid = false;
                }
            } else {
                requireBinding(fragment).emailLayout.setErrorEnabled(true);
                requireBinding(fragment).emailLayout.setError(fragment.requireContext().getResources().getString(R.string.required_field));
                isValid = false;
            }
            // The match check runs only when all three fields passed, so a mismatch error never
            // replaces a required or length message. The comparison is exact text equality:
            // "abc123" against "abc124" puts passwords_dont_match on emailLayout.
            if (isValid) {
                // 有效地比较密码字段和不匹配的密码输入
                if (!Intrinsics.areEqual(EditTextHelper.getText(requireBinding(fragment).emailEditText, "binding.confirmPasswordTextInputEditText"), String.valueOf(requireBinding(fragment).passwordEditText.getText()))) {
                    requireBinding(fragment).emailLayout.setErrorEnabled(true);
                    requireBinding(fragment).emailLayout.setError(fragment.requireContext().getResources().getString(R.string.passwords_dont_match));
                    isValid = false;
                } else {
                    requireBinding(fragment).emailLayout.setErrorEnabled(false);
                }
            }
            // 如果有效，继续注册过程
            if (isValid) {
                // 从 EditTexts获取电话号码、密码和确认密码
                String phoneNumber = EditTextHelper.getText(requireBinding(fragment).confirmEditText, "binding.phoneTextInputEditText");
                // phoneNumber is saved to Prefs exactly as typed. The request below builds its
                // phone value separately, from the field text.
                String password = EditTextHelper.getText(requireBinding(fragment).passwordEditText, "binding.passwordTextInputEditText");
                String confirmPassword = EditTextHelper.getText(requireBinding(fragment).emailEditText, "binding.confirmPasswordTextInputEditText");
                // 保存用户的电话号码
                Prefs.INSTANCE.putValue("pref_user_phone", phoneNumber);
                // 调用认证ViewModel来注册用户
                AuthenticationViewModel authenticationViewModel = fragment.getViewModel();
                // 电话号码前加上374
                SignUpRequestModel signUpRequestModel = new SignUpRequestModel(EditTextHelper.newBuilder("374").append(String.valueOf(requireBinding(fragment).confirmEditText.getText())).toString(), password, confirmPassword);
                // The request sends "374" followed by the confirmEditText text, so 12345678
                // becomes 37412345678, along with both passwords as typed. This check throws
                // NullPointerException before signUp if getViewModel returned null.
                Objects.requireNonNull(authenticationViewModel);
                Intrinsics.checkNotNullParameter(signUpRequestModel, "signUpRequestModel");
                authenticationViewModel.signUp(signUpRequestModel);
            }
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // The fragment is read at tap time, so one set after the listener was attached is still
        // used. With none set, the tap does nothing. sourceId and view are not read.
        final SignUpFragment fragment = this.fragment;
        final boolean fragmentJavaLangObjectNull = (fragment) != null;

        if (fragmentJavaLangObjectNull) {
            onSignUpClick(fragment);
        }
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags in one locked step keeps any bit set during this pass for
        // the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only bit 0x2 has work here. Bit 0x1 changes no view.
        if ((dirtyFlags & 0x2L) != 0) {
            this.submitButton.setOnClickListener(this.clickListener);
        }
    }

    /**
     * 返回是否存在任何未绑定的数据。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This is true from construction until the first pass, and again after each
            // setFragment until the next pass runs.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the super constructor was given 0 observed fields, so no field
        // change requests a rebind.
        return false;
    }

    @Override
    public void setFragment(com.weltatra.view.features.authentication.SignUpFragment Fragment) {
        this.fragment = Fragment;
        synchronized (this) {
            // Bit 0x1 makes hasPendingBindings true, and requestRebind schedules a pass that has
            // no branch for this bit. The new fragment takes effect because onItemClick reads the
            // field at tap time.
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }

}
