/*
 * When the SMS retrieval task succeeds, creates an SmsReceiver linked back to this listener,
 * stores it on the fragment and registers it on the fragment's activity for the SMS-retrieved
 * broadcast.
 */
package app.view.authentication;

import android.content.IntentFilter;

import com.weltatra.view.features.authentication.VerificationCodeFragment;

import com.google.android.gms.tasks.OnSuccessListener;

public final class RetrievalSuccessListener<TResult> implements OnSuccessListener {
    public final VerificationCodeFragment fragment;

    public RetrievalSuccessListener(VerificationCodeFragment verificationCodeFragment) {
        this.fragment = verificationCodeFragment;
    }

    @Override
    public void onSuccess(Object obj) {
        this.fragment.smsReceiver = new SmsReceiver(this);
        // The permission argument only accepts broadcasts from senders holding that permission; a
        // null handler delivers onReceive on the main thread.
        this.fragment.requireActivity().registerReceiver(this.fragment.smsReceiver,
                new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"),
                "com.google.android.gms.auth.api.phone.permission.SEND", null);
    }
}
