/*
 * Binds the first forgot-password screen. The constructor maps the layout's views into slots,
 * passes them to the base binding and schedules a first pass that attaches the click listener to
 * the continue button. A click checks that the phone field is filled. If it is empty, the
 * required-field error is shown. Otherwise the error is cleared, the number is prefixed and the
 * fragment's view model is asked for a verification code. The fragment is read when the click
 * happens, so it can be set after binding.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.weltatra.R;
import com.weltatra.net.model.features.authentication.GetVerificationCodeRequestModel;
import com.weltatra.view.features.authentication.AuthenticationViewModel;

import app.util.EditTextHelper;

public class ForgotPasswordFirstStepBindingImpl extends ForgotPasswordFirstStepBinding
    implements app.ui.listener.PositionClickListener.OnItemClickListener {

    /**
     * Maps the ids of untagged views to their slots in the array built by mapBindings. Slots 0 and
     * 1 hold the tagged root and continue button, and these views take slots 2 to 6.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        VIEW_ID_MAP = new android.util.SparseIntArray();
        VIEW_ID_MAP.put(com.weltatra.R.id.imageView, 2);
        VIEW_ID_MAP.put(com.weltatra.R.id.phoneTextInputLayout, 3);
        VIEW_ID_MAP.put(com.weltatra.R.id.phoneTextInputEditText, 4);
        VIEW_ID_MAP.put(com.weltatra.R.id.view, 5);
        VIEW_ID_MAP.put(com.weltatra.R.id.toolbar, 6);
    }

    public final ConstraintLayout rootView;

    public final View.OnClickListener callback;
    public long dirtyFlags = -1L;
    public ForgotPasswordFirstStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are seven slots: the root, the continue button and the five views listed in
        // VIEW_ID_MAP.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEW_ID_MAP));
    }
    private ForgotPasswordFirstStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (MaterialButton) bindings[1]
            , (TextInputEditText) bindings[4]
            , (TextInputLayout) bindings[3]
            , (Toolbar) bindings[6]
            , (View) bindings[5]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the layout markers mapBindings used to find these views.
        // Tagging the root with R.id.dataBinding lets this binding be found again from its root
        // view.
        this.rootView.setTag(null);
        this.continueButton.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // listeners
        callback = new app.ui.listener.PositionClickListener(this, 1);
        synchronized(this) {
                // Bit 0x2 marks the first pass, which is the only pass that sets the button's
                // listener. setFragment adds bit 0x1 later.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setFragment(com.weltatra.view.features.authentication.forgot.ForgotPasswordFirstStepFragment Fragment) {
        this.mFragment = Fragment;
        synchronized(this) {
            // executeBindings tests only bit 0x2, so a new fragment triggers a rebind with nothing
            // to apply. The click handler reads mFragment when it runs, so the new fragment still
            // takes effect.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A bit set by another thread while
            // binding runs is therefore kept for the next pass rather than lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.continueButton.setOnClickListener(callback);
        }
    }


    // Listener Stub Implementations
    // callback impls
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
		// fragment != null
		boolean fragmentJavaLangObjectNull = false;
		boolean inputValid = false;
		// fragment
		com.weltatra.view.features.authentication.forgot.ForgotPasswordFirstStepFragment fragment = mFragment;
		// fragment != null
		fragmentJavaLangObjectNull = (fragment) != (null);
		// With no fragment set, the click is ignored, and neither the field state nor the view
		// model is touched.
		if (fragmentJavaLangObjectNull) {
			// an empty phone number shows the required field error
			if (EditTextHelper.isEmpty(fragment.binding.phoneTextInputEditText, "binding.phoneTextInputEditText")) {
				TextInputLayout layout = fragment.binding.phoneTextInputLayout;
				layout.setErrorEnabled(true);
				TextInputLayout errorLayout = fragment.binding.phoneTextInputLayout;
				Context context = fragment.requireContext();
				errorLayout.setError(context.getResources().getString(R.string.required_field));
			} else {
				TextInputLayout layout = fragment.binding.phoneTextInputLayout;
				layout.setErrorEnabled(false);
				inputValid = true;
			}
			if (inputValid) {
				AuthenticationViewModel viewModel = fragment.getViewModel();
				// the phone number is sent with the 374 prefix
				StringBuilder builder = EditTextHelper.newBuilder("374");
				TextInputEditText editText = fragment.binding.phoneTextInputEditText;
				String phone = builder.append(String.valueOf(editText.getText())).toString();
				// Only the phone number is passed; the device id and OS type take their defaults.
				GetVerificationCodeRequestModel model = new GetVerificationCodeRequestModel(phone);
				viewModel.getVerificationCode(model);
			}
		}
    }

}
