/*
 * Dialog button handler that opens this app's store listing, keyed by handler.getPackageName(). It
 * first tries a market: URI. If no installed activity can handle that intent, it tries the web
 * page for the same package id.
 */
package app.common;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.weltatra.base.SplashActivity;

import app.util.EditTextHelper;

public final class PlayStoreRedirectListener implements DialogInterface.OnClickListener {

    public final SplashActivity handler;

    public PlayStoreRedirectListener(SplashActivity handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface it, int id) {
        try {
            final Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + this.handler.getPackageName()));
            this.handler.startActivity(intent);
        }
        catch (ActivityNotFoundException exception) {
            // Reached only when the market: intent found no activity to start.
            this.handler.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(EditTextHelper.newBuilder("https://play.google.com/store/apps/details?id=").append(this.handler.getPackageName()).toString())));
        }
    }
}
