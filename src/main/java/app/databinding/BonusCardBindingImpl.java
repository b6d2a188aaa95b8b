/*
 * Binds the bonus-card sign-up layout to its fragment and handles that layout's two clicks. The
 * constructor pulls twenty view slots from the inflated layout, hands them to the parent binding,
 * and queues a rebind with flag 0x2 so that executeBindings later attaches two position click
 * listeners. A click on rootLayout (position 1) opens a date picker seeded from the fragment's
 * calendar. A click on the submit button (position 2) runs every field check in turn, and only
 * when all of them pass does it build a request model and hand it to the fragment's view model.
 * mDirtyFlags is shared state, guarded by synchronizing on this.
 */
package app.databinding;

import android.app.DatePickerDialog;
import android.view.View;

import com.weltatra.view.features.bonus.GetBonusCardFragment;

import app.bonus.capture.BonusCardDateSetListener;
import app.json.GsonAmounts;
import app.ui.listener.PositionClickListener;

import app.util.EditTextHelper;

import java.util.Calendar;

/**
 * Acts as its own click target: both listeners report back to onItemClick with their position. The
 * fragment variable set through setFragment is read only at click time, so clicks do nothing while
 * it is null.
 */
public class BonusCardBindingImpl extends GetBonusCardBinding implements PositionClickListener.OnItemClickListener {

    /**
     * Maps layout view ids to their slot in the bindings array that mapBindings fills. Slots 0 to
     * 2 are absent because those views are found by tag instead, and the constructor clears their
     * tags.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Carries position 2 and is attached to the submit button, so it reaches the validation and
     * submission branch of onItemClick.
     */
    public final View.OnClickListener mCallback59;
    /**
     * Carries position 1 and is attached to rootLayout, so it reaches the date picker branch of
     * onItemClick.
     */
    public final View.OnClickListener mCallback60;
    /**
     * Bit set of pending work: 0x1 means the fragment changed and 0x2 means the click listeners
     * must be attached. Any non-zero value counts as pending, and it is read and written under the
     * lock on this.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.weltatra.R.id.appBarLayout, 3);
        sViewsWithIds.put(com.weltatra.R.id.toolbar, 4);
        sViewsWithIds.put(com.weltatra.R.id.buyerFirstNameTextInputLayout, 5);
        sViewsWithIds.put(com.weltatra.R.id.buyerFirstNameTextInputEditText, 6);
        sViewsWithIds.put(com.weltatra.R.id.buyerLastNameTextInputLayout, 7);
        sViewsWithIds.put(com.weltatra.R.id.buyerLastNameTextInputEditText, 8);
        sViewsWithIds.put(com.weltatra.R.id.emailTextInputLayout, 9);
        sViewsWithIds.put(com.weltatra.R.id.emailTextInputEditText, 10);
        sViewsWithIds.put(com.weltatra.R.id.passwordTextInputLayout, 11);
        sViewsWithIds.put(com.weltatra.R.id.passwordTextInputEditText, 12);
        sViewsWithIds.put(com.weltatra.R.id.repeatPasswordTextInputLayout, 13);
        sViewsWithIds.put(com.weltatra.R.id.repeatPasswordTextInputEditText, 14);
        sViewsWithIds.put(com.weltatra.R.id.dateTitleTextView, 15);
        sViewsWithIds.put(com.weltatra.R.id.dateTextView, 16);
        sViewsWithIds.put(com.weltatra.R.id.genderRadioGroup, 17);
        sViewsWithIds.put(com.weltatra.R.id.maleRadioButton, 18);
        sViewsWithIds.put(com.weltatra.R.id.femaleRadioButton, 19);
    }

    public BonusCardBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root) {
        // Twenty slots cover indexes 0 to 19, and 19 is the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }

    private BonusCardBindingImpl(final androidx.databinding.DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // The 0 passed to the parent is the number of observed fields, which is why onFieldChange
        // has nothing to react to. Each cast relies on the view type at that slot, so a layout
        // that puts a different view type at an index fails here with ClassCastException.
        super(bindingComponent, root, 0, (com.google.android.material.appbar.AppBarLayout) bindings[3],
                (com.google.android.material.textfield.TextInputEditText) bindings[6], (com.google.android.material.textfield.TextInputLayout) bindings[5],
                (com.google.android.material.textfield.TextInputEditText) bindings[8], (com.google.android.material.textfield.TextInputLayout) bindings[7],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[15],
                (com.google.android.material.textfield.TextInputEditText) bindings[10], (com.google.android.material.textfield.TextInputLayout) bindings[9],
                (com.google.android.material.radiobutton.MaterialRadioButton) bindings[19], (android.widget.RadioGroup) bindings[17],
                (com.google.android.material.radiobutton.MaterialRadioButton) bindings[18], (com.google.android.material.textfield.TextInputEditText) bindings[12],
                (com.google.android.material.textfield.TextInputLayout) bindings[11], (com.google.android.material.button.MaterialButton) bindings[2],
                (com.google.android.material.textfield.TextInputEditText) bindings[14], (com.google.android.material.textfield.TextInputLayout) bindings[13],
                (androidx.appcompat.widget.Toolbar) bindings[4]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags on the three tagged views releases the tag values that were used to
        // find them in slots 0 to 2.
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.submitButton.setTag(null);
        // Marks the root view with this binding so the binding can be looked up from that view.
        setRootTag(root);
        // listeners
        this.mCallback59 = new PositionClickListener(this, 2);
        this.mCallback60 = new PositionClickListener(this, 1);
        // 0x2 marks the click listeners as still to be bound
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Defers executeBindings instead of running it here, so the listeners are attached on a
        // later binding pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit keeps this true until executeBindings clears the flags. That includes
            // 0x1 from setFragment, which executeBindings does not act on.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void setFragment(final GetBonusCardFragment Fragment) {
        // Clicks read this field fresh each time, so a new fragment takes effect on the next click
        // without rebinding the listeners.
        this.fragment = Fragment;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of the fragment variable
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final void onItemClick(final int id, final android.view.View view) {
        // Case 2 is the submit click and case 1 is the date click, matching the two
        // PositionClickListener positions. Any other id is ignored.
        switch (id) {
            case 2: {
                final GetBonusCardFragment fragment = this.fragment;
                if (fragment != null) {
                    // Validation reads the views through the fragment's binding rather than
                    // through this object's own fields.
                    final GetBonusCardBinding binding = fragment.getBinding();
                    // Stays true only while every check passes. A failed check clears it, but the
                    // remaining checks still run, so every invalid field shows its error at once.
                    boolean isVal = true;

                    // Each field uses the same pattern: on failure, enable the layout's error and
                    // set a message; on success, disable the error so an old message disappears
                    // once the input is corrected.
                    if (EditTextHelper.isEmpty(binding.buyerFirstNameTextInputEditText, "binding.buyerFirstNameTextInputEditText")) {
                        binding.buyerFirstNameTextInputLayout.setErrorEnabled(true);
                        android.content.res.Resources resources = fragment.requireContext().getResources();
                        binding.buyerFirstNameTextInputLayout.setError(resources.getString(com.weltatra.R.string.required_field));
                        isVal = false;
                    } else {
                        binding.buyerFirstNameTextInputLayout.setErrorEnabled(false);
                    }

                    if (EditTextHelper.isEmpty(binding.buyerLastNameTextInputEditText, "binding.buyerLastNameTextInputEditText")) {
                        binding.buyerLastNameTextInputLayout.setErrorEnabled(true);
                        android.content.res.Resources resources = fragment.requireContext().getResources();
                        binding.buyerLastNameTextInputLayout.setError(resources.getString(com.weltatra.R.string.required_field));
                        isVal = false;
                    } else {
                        binding.buyerLastNameTextInputLayout.setErrorEnabled(false);
                    }

                    if (EditTextHelper.isEmpty(binding.passwordTextInputEditText, "binding.passwordTextInputEditText")) {
                        binding.passwordTextInputLayout.setErrorEnabled(true);
                        android.content.res.Resources resources = fragment.requireContext().getResources();
                        binding.passwordTextInputLayout.setError(resources.getString(com.weltatra.R.string.required_field));
                        isVal = false;
                    } else {
                        // Length 6 or more passes. A five-character password gets
                        // min_password_length, while a six-character one clears the error.
                        if (EditTextHelper.getLength(binding.passwordTextInputEditText, "binding.passwordTextInputEditText") >= 6) {
                            binding.passwordTextInputLayout.setErrorEnabled(false);
                        } else {
                            binding.passwordTextInputLayout.setErrorEnabled(true);
                            android.content.res.Resources resources = fragment.requireContext().getResources();
                            binding.passwordTextInputLayout.setError(resources.getString(com.weltatra.R.string.min_password_length));
                            isVal = false;
                        }
                    }

                    if (EditTextHelper.isEmpty(binding.emailTextInputEditText, "binding.emailTextInputEditText")) {
                        binding.emailTextInputLayout.setErrorEnabled(true);
                        android.content.res.Resources resources = fragment.requireContext().getResources();
                        binding.emailTextInputLayout.setError(resources.getString(com.weltatra.R.string.required_field));
                        isVal = false;
                    } else {
                        java.lang.String email = EditTextHelper.getText(binding.emailTextInputEditText, "binding.emailTextInputEditText");
                        // reading the field makes sure GsonAmounts is initialized
                        final Object gson = GsonAmounts.gson;
                        // EMAIL_ADDRESS decides the format. A non-empty value with no at sign, for
                        // example, fails and gets invalid_email_address.
                        boolean correctEmail = email.length() == 0 ? false : android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
                        if (correctEmail) {
                            binding.emailTextInputLayout.setErrorEnabled(false);
                        } else {
                            binding.emailTextInputLayout.setErrorEnabled(true);
                            android.content.res.Resources resources = fragment.requireContext().getResources();
                            binding.emailTextInputLayout.setError(resources.getString(com.weltatra.R.string.invalid_email_address));
                            isVal = false;
                        }
                    }

                    // The password field is checked again with the same rules, so its final error
                    // state is the one set by this pass.
                    if (EditTextHelper.isEmpty(binding.passwordTextInputEditText, "binding.passwordTextInputEditText")) {
                        binding.passwordTextInputLayout.setErrorEnabled(true);
                        android.content.res.Resources resources = fragment.requireContext().getResources();
                        binding.passwordTextInputLayout.setError(resources.getString(com.weltatra.R.string.required_field));
                        isVal = false;
                    } else {
                        if (EditTextHelper.getLength(binding.passwordTextInputEditText, "binding.passwordTextInputEditText") >= 6) {
                            binding.passwordTextInputLayout.setErrorEnabled(false);
                        } else {
                            binding.passwordTextInputLayout.setErrorEnabled(true);
                            android.content.res.Resources resources = fragment.requireContext().getResources();
                            binding.passwordTextInputLayout.setError(resources.getString(com.weltatra.R.string.min_password_length));
                            isVal = false;
                        }
                    }

                    // The repeat field gets its own required and minimum-length checks before the
                    // two values are compared.
                    if (EditTextHelper.isEmpty(binding.repeatPasswordTextInputEditText, "binding.repeatPasswordTextInputEditText")) {
                        binding.repeatPasswordTextInputLayout.setErrorEnabled(true);
                        android.content.res.Resources resources = fragment.requireContext().getResources();
                        binding.repeatPasswordTextInputLayout.setError(resources.getString(com.weltatra.R.string.required_field));
                        isVal = false;
                    } else {
                        if (EditTextHelper.getLength(binding.repeatPasswordTextInputEditText, "binding.repeatPasswordTextInputEditText") >= 6) {
                            binding.repeatPasswordTextInputLayout.setErrorEnabled(false);
                        } else {
                            binding.repeatPasswordTextInputLayout.setErrorEnabled(true);
                            android.content.res.Resources resources = fragment.requireContext().getResources();
                            binding.repeatPasswordTextInputLayout.setError(resources.getString(com.weltatra.R.string.min_password_length));
                            isVal = false;
                        }
                    }

                    // The passwords are compared only when every field check above passed, so a
                    // mismatch message never replaces a required or length error on the repeat
                    // field.
                    if (isVal) {
                        java.lang.String password = EditTextHelper.getText(binding.passwordTextInputEditText, "binding.passwordTextInputEditText");
                        // areEqual is a null-safe equality test. valueOf turns the repeat field's
                        // text into a String so that both sides are plain strings.
                        if (!kotlin.jvm.internal.Intrinsics.areEqual(password, java.lang.String.valueOf(binding.repeatPasswordTextInputEditText.getText()))) {
                            binding.repeatPasswordTextInputLayout.setErrorEnabled(true);
                            android.content.res.Resources resources = fragment.requireContext().getResources();
                            binding.repeatPasswordTextInputLayout.setError(resources.getString(com.weltatra.R.string.passwords_dont_match));
                            isVal = false;
                        } else {
                            binding.repeatPasswordTextInputLayout.setErrorEnabled(false);
                        }
                    }

                    // A false prefilled flag blocks submission with a toast asking for the
                    // birthday. This toast can appear together with the field errors and the
                    // gender toast.
                    if (!fragment.prefilled) {
                        android.content.Context context = fragment.requireContext();
                        android.widget.Toast.makeText(context, context.getString(com.weltatra.R.string.please_choose_your_birthday), android.widget.Toast.LENGTH_SHORT).show();
                        isVal = false;
                    }

                    // NO_ID means that neither radio button in the group is checked.
                    if (binding.genderRadioGroup.getCheckedRadioButtonId() == View.NO_ID) {
                        android.content.Context context = fragment.requireContext();
                        android.widget.Toast.makeText(context, context.getString(com.weltatra.R.string.please_choose_your_gender), android.widget.Toast.LENGTH_SHORT).show();
                        isVal = false;
                    }

                    // Second gate: the birthday and gender checks can clear isVal even after every
                    // field check passed.
                    if (isVal) {
                        com.weltatra.net.model.features.bonus.GetNewClubCardRequestModel newClubCardModel;
                        // Yields a four-digit year, a two-digit month and a two-digit day joined
                        // by dashes, using the device's default locale.
                        final java.text.SimpleDateFormat dateFormat = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault());

                        final com.weltatra.view.features.bonus.BonusCardViewModel viewModel = fragment.getViewModel();

                        java.lang.String firstName = EditTextHelper.getText(binding.buyerFirstNameTextInputEditText, "binding.buyerFirstNameTextInputEditText");
                        java.lang.String lastName = EditTextHelper.getText(binding.buyerLastNameTextInputEditText, "binding.buyerLastNameTextInputEditText");
                        java.lang.String email = EditTextHelper.getText(binding.emailTextInputEditText, "binding.emailTextInputEditText");

                        java.lang.String password = EditTextHelper.getText(binding.passwordTextInputEditText, "binding.passwordTextInputEditText");

                        java.lang.String repeatPassword = EditTextHelper.getText(binding.repeatPasswordTextInputEditText, "binding.repeatPasswordTextInputEditText");

                        // The birthday comes from the fragment's calendar, the same one the date
                        // picker is seeded from.
                        final java.lang.String birthday = dateFormat.format(fragment.calendar.getTime());

                        // A checked male button maps to 1 and anything else maps to 0. The NO_ID
                        // check above has already required a choice, so 0 here means the female
                        // button.
                        java.lang.Integer genderBonus = binding.maleRadioButton.isChecked() ? 1 : 0;
                        newClubCardModel = new com.weltatra.net.model.features.bonus.GetNewClubCardRequestModel(firstName, lastName, email, birthday, password, repeatPassword, genderBonus);

                        // This is the only point where the collected data leaves this class, and
                        // it runs only when isVal is still true.
                        viewModel.getNewBonusCard(newClubCardModel);
                    }
                }
                break;
            }
            case 1: {
                final GetBonusCardFragment fragment = this.fragment;
                if (fragment != null) {
                    // open select date dialog
                    final android.content.Context context = fragment.requireContext();
                    // The listener is given the fragment, which is the only state passed to it
                    // here.
                    final BonusCardDateSetListener dateSetListener = new BonusCardDateSetListener(fragment);
                    // Calendar.MONTH is zero-based, which is also what DatePickerDialog expects,
                    // so the value passes through unchanged.
                    final DatePickerDialog datePickerDialog =
                            new DatePickerDialog(context, dateSetListener, fragment.calendar.get(Calendar.YEAR), fragment.calendar.get(Calendar.MONTH), fragment.calendar.get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.show();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock and then acted on outside it. A flag set
            // while binding runs therefore waits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 has work to do here. The constructor sets it, so the first binding pass
        // attaches both listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(mCallback60);
            this.submitButton.setOnClickListener(mCallback59);
        }
    }
}
