package app.view.authentication;

import android.content.IntentFilter;

import com.weltatra.view.features.authentication.VerificationCodeFragment;

import i.j.a.c.m.e;

/**
 * Success callback that starts listening for retrieved SMS once retrieval has begun.
 */
public final class RetrievalSuccessListener<TResult> implements e {
    public final VerificationCodeFragment fragment;

    public RetrievalSuccessListener(VerificationCodeFragment verificationCodeFragment) {
        this.fragment = verificationCodeFragment;
    }

    @Override
    public void b(Object obj) {
        // The receiver is kept on the fragment so it can be unregistered later; calling this twice
        // replaces the reference to the earlier one.
        this.fragment.smsReceiver = new SmsReceiver(this);
        this.fragment.y0().registerReceiver(this.fragment.smsReceiver,
                new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"));
    }
}
