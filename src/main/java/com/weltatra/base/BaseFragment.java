/*
 * Shared base for navigation fragments. It provides a static loading stack kept in
 * BaseActivity.loadingStacks, an access-token check that sends the user to sign-in, and a shared
 * dialog that is shown whenever loadingState becomes true. Subclasses override loadContent, and
 * reloadContent calls it each time the fragment becomes the primary navigation fragment.
 * onViewCreated attaches LoadingStateObserver to the view lifecycle and wires the toolbar arrow
 * through BackNavigationListener.
 */
package com.weltatra.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.common.DismissDialogListener;
import app.common2.Prefs;

import com.weltatra.R;
import com.weltatra.util.navigation.MainNavigationFragment;
import com.weltatra.view.features.authentication.AuthenticationActivity;

import app.util.CoroutineUtils;

import java.util.Objects;
import java.util.Stack;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import kotlin.Unit;

public abstract class BaseFragment extends MainNavigationFragment {
    /**
     * The pref_language value the current dialog was built for; a mismatch forces a rebuild.
     */
    public static String currentLanguage;
    /**
     * One dialog shared by every fragment; it stays null until loadingState first turns true.
     */
    public static Dialog currentDialog;

    public static final BaseFragment nullInstance = null;
    /**
     * Setting true asks for the dialog once: the observer then posts false, so each true acts as a
     * one-shot request.
     */
    public static final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();

    /**
     * Adds one Unit per pending load. The stack is created on first use, and setValue is called
     * again with the same Stack so observers are notified of the new size.
     */
    public static final void pushLoadingEntry() {
        MutableLiveData<Stack<Unit>> mutableLiveData = BaseActivity.loadingStacks;
        if (mutableLiveData.getValue() == null) {
            mutableLiveData.setValue(new Stack<>());
        }
        Stack<Unit> value = mutableLiveData.getValue();
        value.push(Unit.INSTANCE);
        mutableLiveData.setValue(value);
    }

    /**
     * Pops only when the stack is non-empty, so surplus pops do nothing and notify nobody. For
     * example, two pushes followed by three pops leave size 0, and the third pop is silent.
     */
    public static final void popLoadingEntry() {
        MutableLiveData<Stack<Unit>> mutableLiveData = BaseActivity.loadingStacks;
        Stack<Unit> value = mutableLiveData.getValue();
        if (value != null && (!value.empty())) {
            value.pop();
            mutableLiveData.setValue(value);
        }
    }

    /**
     * Returns true when a non-empty access_token is stored. When the token is missing or empty, it
     * launches AuthenticationActivity and returns false so the caller can stop. It throws if
     * Prefs.preferences was never set up.
     */
    public final boolean ensureAccessToken() {
        SharedPreferences sharedPreferences = Prefs.preferences;
        if (sharedPreferences != null) {
            String accessToken = sharedPreferences.getString("access_token", null);
            if (accessToken == null || accessToken.length() == 0) {
                requireActivity().startActivity(new Intent(requireContext(), AuthenticationActivity.class));
                return false;
            }
            return true;
        }
        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The stack is shared, so destroying any fragment drops every pending loading entry and
        // replaces the stack with a fresh empty one.
        MutableLiveData<Stack<Unit>> mutableLiveData = BaseActivity.loadingStacks;
        Stack<Unit> value = mutableLiveData.getValue();
        if (value != null) {
            value.clear();
        }
        mutableLiveData.setValue(new Stack<>());
    }

    public void onLoadingStarted() {
    }

    @Override
    public void onDetach() {
        super.onDetach();
        ((BaseActivity) requireActivity()).hideLoading();
    }

    public void loadContent() {
    }

    /**
     * Synchronized on the fragment so overlapping reload calls run one at a time.
     */
    public synchronized void reloadContent() {
        loadContent();
    }

    @Override
    public void onPrimaryNavigationFragmentChanged(boolean z) {
        // Reloads every time the fragment becomes primary again, not only the first time.
        if (z) {
            reloadContent();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed even
        // though loadingState is static.
        loadingState.observe(getViewLifecycleOwner(), new LoadingStateObserver(this));
        View findViewById = view.findViewById(R.id.toolbar);
        Toolbar toolbar = (Toolbar) findViewById;
        // Layouts without a toolbar view get no back handler.
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new BackNavigationListener(this));
        }
    }
}

/**
 * Acts only on true values. It shows the shared dialog, rebuilding it first if needed, and then
 * resets the state to false.
 */
class LoadingStateObserver implements Observer<Boolean> {
    final BaseFragment fragment;

    LoadingStateObserver(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    public void onChanged(Boolean bool) {
        if (bool.booleanValue()) {
            this.fragment.onLoadingStarted();
            if (!this.fragment.isDetached()) {
                Dialog dialog = BaseFragment.currentDialog;
                SharedPreferences sharedPreferences = Prefs.preferences;
                if (sharedPreferences == null) {
                    throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                }
                // Rebuild the dialog when it is missing, belongs to another activity or the app language changed
                if (dialog == null || dialog.getOwnerActivity() != this.fragment.getActivity() || !Objects.equals(BaseFragment.currentLanguage, sharedPreferences.getString("pref_language", "hy"))) {
                    // Falls back to "hy" when no language is stored, the same default used in the
                    // comparison.
                    BaseFragment.currentLanguage = sharedPreferences.getString("pref_language", "hy");
                    Context context = this.fragment.getContext();
                    // Without a context, the shared dialog is cleared to null rather than kept
                    // stale.
                    Dialog dialog2 = null;
                    if (context != null) {
                        dialog2 = CoroutineUtils.createDialog(context, R.layout.dialog_no_internet);
                    }
                    BaseFragment.currentDialog = dialog2;
                    if (dialog2 != null) {
                        // Records the owner so the next check can tell whether the dialog still
                        // belongs to this activity.
                        dialog2.setOwnerActivity(this.fragment.requireActivity());
                        ImageView imageView = (ImageView) dialog2.findViewById(R.id.closeImageView);
                        if (imageView != null) {
                            imageView.setOnClickListener(DismissDialogListener.INSTANCE);
                        }
                    }
                }
                Dialog dialog3 = BaseFragment.currentDialog;
                // Shows the dialog only when it is not already visible, so repeated true values do
                // not show it again.
                if (!dialog3.isShowing() && !this.fragment.isDetached()) {
                    Dialog dialog4 = BaseFragment.currentDialog;
                    if (dialog4 != null) {
                        dialog4.show();
                    }
                }
            }
            // Reset even when the fragment is detached. postValue delivers false later on the main
            // thread, and false is ignored, so there is no loop.
            BaseFragment.loadingState.postValue(Boolean.valueOf(false));
        }
    }
}

final class BackNavigationListener implements View.OnClickListener {
    final BaseFragment fragment;

    BackNavigationListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    public final void onClick(View view) {
        // The toolbar arrow uses the activity's normal back handling.
        this.fragment.requireActivity().onBackPressed();
    }
}
