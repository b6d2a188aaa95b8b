/*
 * Handles the SMS-retrieved broadcast that RetrievalSuccessListener registers. On success status,
 * it takes the first five-digit run from the message, writes it into the verification fragment's
 * code field and submits it. Any other action, a non-success status, a missing message or a
 * message without five consecutive digits is ignored. The receiver reaches the fragment through
 * the listener that created it.
 */
package app.view.authentication;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import app.databinding.VerificationCodeBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class SmsReceiver extends BroadcastReceiver {
    public final RetrievalSuccessListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        String message;
        if (Intrinsics.areEqual("com.google.android.gms.auth.api.phone.SMS_RETRIEVED", intent != null ? intent.getAction() : null)) {
            Bundle extras = intent.getExtras();
            Status status = (Status) (extras != null ? extras.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS") : null);
            String str = null;
            Integer statusValue = status != null ? Integer.valueOf(status.getStatusCode()) : null;
            // Status code 0 is the Play services success code; a timeout or any other code falls
            // through with no effect.
            if (statusValue != null && statusValue.intValue() == 0) {
                if (extras != null) {
                    message = extras.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
                } else {
                    message = null;
                }
                if (message != null) {
                    // The verification code is the first five-digit group in the SMS
                    Pattern compile = Pattern.compile("(\\d{5})");
                    Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(\"(\\\\d{5})\")");
                    Matcher matcher = compile.matcher(message);
                    Intrinsics.checkNotNullExpressionValue(matcher, "pattern.matcher(it)");
                    if (matcher.find()) {
                        // Group 0 is the whole match, which here is the same as the single capture
                        // group.
                        str = matcher.group(0);
                    }
                    if (str != null) {
                        // A null binding means the fragment's view binding was never assigned;
                        // this throws Kotlin's uninitialized-property exception instead of
                        // dropping the code.
                        VerificationCodeBinding binding = this.listener.
                                fragment.binding;
                        if (binding != null) {
                            binding.codeEditText.setText(str);
                            this.listener.fragment.submitCode();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
    }

    public SmsReceiver(RetrievalSuccessListener retrievalSuccessListener) {
        this.listener = retrievalSuccessListener;
    }
}
