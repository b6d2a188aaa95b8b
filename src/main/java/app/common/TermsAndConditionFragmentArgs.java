/*
 * Carries one navigation argument, url. fromBundle throws IllegalArgumentException when the key
 * check on the bundle fails. Otherwise it passes along Bundle.getString, which can be null even
 * when the key is present. Equality and hashing depend only on url, compared null-safely, so the
 * class behaves as a value type.
 */
package app.common;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.util.EditTextHelper;
import kotlin.jvm.internal.Intrinsics;

public final class TermsAndConditionFragmentArgs implements NavArgs {

    public final String url;

    public static final TermsAndConditionFragmentArgs fromBundle(Bundle bundle) {
        if (!EditTextHelper.checkBundleHasKey(bundle, "bundle", TermsAndConditionFragmentArgs.class, "url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String url = bundle.getString("url");
        return new TermsAndConditionFragmentArgs(url);
    }

    public TermsAndConditionFragmentArgs(String url) {
        this.url = url;
    }

    /**
     * The same instance returns true at once; otherwise only another TermsAndConditionFragmentArgs
     * with an equal url, or one that is likewise null, matches.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TermsAndConditionFragmentArgs) {
                TermsAndConditionFragmentArgs args = (TermsAndConditionFragmentArgs)other;
                if (Intrinsics.areEqual(this.url, args.url)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String value = this.url;
        return value != null ? value.hashCode() : 0;
    }

    @Override
    public String toString() {
        return EditTextHelper.appendAndBuild(EditTextHelper.newBuilder("TermsAndConditionFragmentArgs(url="), this.url, ")");
    }
}
