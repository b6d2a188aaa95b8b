/*
 * Typed wrappers over Glide.with for a context or a fragment. The casts hold because
 * GeneratedRequestManagerFactory builds every request manager as a GlideRequestManager.
 */
package app.common2;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * Entry point to the app's Glide API: Glide.with, typed as the app's GlideRequestManager (the
 * request manager factory of com.bumptech.glide.GeneratedAppGlideModuleImpl makes every manager
 * one).
 */
public final class GlideApp
{
    private GlideApp()
    {
    }

    public static GlideRequestManager with(Context context)
    {
        // A manager of any other type would fail here with a ClassCastException.
        return (GlideRequestManager) Glide.with(context);
    }

    public static GlideRequestManager with(Fragment fragment)
    {
        return (GlideRequestManager) Glide.with(fragment);
    }
}
