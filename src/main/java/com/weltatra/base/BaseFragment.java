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

import app.util.android.ui.CoroutineUtils;

import java.util.Objects;
import java.util.Stack;

import n.q.q_2;
import n.q.r_2;

import s.e;

public abstract class BaseFragment extends MainNavigationFragment {
    public static String currentLanguage;
    public static Dialog currentDialog;

    public static final BaseFragment nullInstance = null;
    public static final q_2<Boolean> loadingState = new q_2<>();

    public static final void pushNavigationEntry() {
        q_2<Stack<e>> mutableLiveData = BaseActivity.loadingStacks;
        if (mutableLiveData.d() == null) {
            mutableLiveData.j(new Stack<>());
        }
        Stack<e> value = mutableLiveData.d();
        value.push(e.a);
        mutableLiveData.j(value);
    }

    public static final void popNavigationEntry() {
        q_2<Stack<e>> mutableLiveData = BaseActivity.loadingStacks;
        Stack<e> value = mutableLiveData.d();
        if (value != null && (!value.empty())) {
            value.pop();
            mutableLiveData.j(value);
        }
    }

    public final boolean ensureAccessToken() {
        SharedPreferences sharedPreferences = Prefs.preferences;
        if (sharedPreferences != null) {
            String accessToken = sharedPreferences.getString("access_token", null);
            if (accessToken == null || accessToken.length() == 0) {
                y0().startActivity(new Intent(z0(), AuthenticationActivity.class));
            }
            return false;
        }
        throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
    }

    @Override
    public void X() {
        this.I = true;
        q_2<Stack<e>> mutableLiveData = BaseActivity.loadingStacks;
        Stack<e> value = mutableLiveData.d();
        if (value != null) {
            value.clear();
        }
        mutableLiveData.j(new Stack<>());
    }

    public void onLoadingStarted() {
    }

    @Override
    public void Z() {
        this.I = true;
        ((BaseActivity) y0()).hideLoading();
    }

    public synchronized void reloadContent() {
        loadContent();
    }

    @Override
    public void l0(boolean z) {
        if (z) {
            reloadContent();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        loadingState.e(G(), new LoadingStateObserver(this));
        View findViewById = view.findViewById(R.id.toolbar);
        Toolbar toolbar = (Toolbar) findViewById;
        if (toolbar != null) {
            toolbar.setNavigationOnClickListener(new BackNavigationListener(this));
        }
    }
}

class LoadingStateObserver implements r_2 {
    final BaseFragment fragment;

    LoadingStateObserver(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    public void d(Object obj) {
        Boolean bool = (Boolean) obj;
        if (bool.booleanValue()) {
            this.fragment.onLoadingStarted();
            if (!this.fragment.D) {
                Dialog dialog = BaseFragment.currentDialog;
                SharedPreferences sharedPreferences = Prefs.preferences;
                if (sharedPreferences == null) {
                    throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                }
                // Rebuild the dialog when it is missing or the app language changed
                if (dialog == null || !Objects.equals(BaseFragment.currentLanguage, sharedPreferences.getString("pref_language", "hy"))) {
                    BaseFragment.currentLanguage = sharedPreferences.getString("pref_language", "hy");
                    Context context = this.fragment.q();
                    Dialog dialog2 = null;
                    if (context != null) {
                        dialog2 = CoroutineUtils.createDialog(context, R.layout.dialog_no_internet);
                    }
                    BaseFragment.currentDialog = dialog2;
                    if (dialog2 != null) {
                        ImageView imageView = (ImageView) dialog2.findViewById(R.id.closeImageView);
                        if (imageView != null) {
                            imageView.setOnClickListener(DismissDialogListener.INSTANCE);
                        }
                    }
                }
                Dialog dialog3 = BaseFragment.currentDialog;
                if (!dialog3.isShowing() && !this.fragment.D) {
                    Dialog dialog4 = BaseFragment.currentDialog;
                    if (dialog4 != null) {
                        dialog4.show();
                    }
                }
            }
            BaseFragment.loadingState.k(Boolean.valueOf(false));
        }
    }
}

final class BackNavigationListener implements View.OnClickListener {
    final BaseFragment fragment;

    BackNavigationListener(BaseFragment baseFragment) {
        this.fragment = baseFragment;
    }

    public final void onClick(View view) {
        this.fragment.y0().onBackPressed();
    }
}
