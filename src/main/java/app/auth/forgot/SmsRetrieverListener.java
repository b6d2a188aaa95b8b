/*
 * When the SMS Retriever start task succeeds, creates an SmsRetrievedReceiver tied to the
 * second-step fragment, stores it in fragment.receiver and registers it on the hosting activity.
 */
package app.auth.forgot;

import android.content.IntentFilter;

import com.google.android.gms.tasks.OnSuccessListener;
import com.weltatra.view.features.authentication.forgot.ForgotPasswordSecondStepFragment;

public final class SmsRetrieverListener<TResult>
  implements OnSuccessListener
{
  public final ForgotPasswordSecondStepFragment fragment;
  
  public SmsRetrieverListener(ForgotPasswordSecondStepFragment paramForgotPasswordSecondStepFragment)
  {
    fragment = paramForgotPasswordSecondStepFragment;
  }
  
  @Override
  public void onSuccess(Object paramObject)
  {
    fragment.receiver = new SmsRetrievedReceiver(this);
    // The broadcast permission argument lets only senders holding the SMS Retriever SEND
    // permission deliver to this receiver.
    fragment.requireActivity().registerReceiver(fragment.receiver, new IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED"), "com.google.android.gms.auth.api.phone.permission.SEND", null);
  }
}
