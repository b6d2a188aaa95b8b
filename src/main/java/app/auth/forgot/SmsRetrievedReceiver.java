/*
 * Handles the SMS Retriever broadcast from Google Play services and auto-fills the verification
 * code on the second forgot-password step. onReceive accepts only the SMS_RETRIEVED action with a
 * success status, extracts a five-digit code from the message, writes it into the fragment's pin
 * entry and calls submitCode. It reaches the fragment through the SmsRetrieverListener that
 * registered it, and any other action, status, or message without a code is ignored silently.
 */
package app.auth.forgot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import app.databinding.ForgotPasswordSecondStepBinding;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;

public final class SmsRetrievedReceiver
  extends BroadcastReceiver
{
  public final SmsRetrieverListener listener;
  
  public SmsRetrievedReceiver(SmsRetrieverListener paramSmsRetrieverListener)
  {
    listener = paramSmsRetrieverListener;
  }
  
  @Override
  public void onReceive(Context paramContext, Intent paramIntent)
  {
    // A null intent or any other action yields a non-matching string, so the whole body is
    // skipped.
    if (Intrinsics.areEqual("com.google.android.gms.auth.api.phone.SMS_RETRIEVED", paramIntent != null ? paramIntent.getAction() : null))
    {
      Bundle localBundle = paramIntent.getExtras();
      Status localStatus;
      if (localBundle != null)
      {
        localStatus = (Status)localBundle.get("com.google.android.gms.auth.api.phone.EXTRA_STATUS");
      }
      else
      {
        localStatus = null;
      }
      Integer localInteger;
      if (localStatus != null) {
        localInteger = Integer.valueOf(localStatus.getStatusCode());
      } else {
        localInteger = null;
      }
      // Status code 0 is the Play services success code; a timeout or any other status leaves the
      // screen untouched.
      if ((localInteger != null) && (localInteger.intValue() == 0))
      {
        String str;
        if (localBundle != null) {
          str = localBundle.getString("com.google.android.gms.auth.api.phone.EXTRA_SMS_MESSAGE");
        } else {
          str = null;
        }
        if (str != null)
        {
          // Takes the first five-digit code from the message and submits it
          Pattern localPattern = Pattern.compile("(\\d{5})");
          Intrinsics.checkNotNullExpressionValue(localPattern, "Pattern.compile(\"(\\\\d{5})\")");
          Matcher localMatcher = localPattern.matcher(str);
          Intrinsics.checkNotNullExpressionValue(localMatcher, "pattern.matcher(it)");
          String code;
          // find takes the earliest run of five digits, so "code 1234567" yields "12345", while a
          // message with only four-digit runs yields nothing.
          if (localMatcher.find()) {
            code = localMatcher.group(0);
          } else {
            code = null;
          }
          if (code != null)
          {
            ForgotPasswordSecondStepBinding localBinding = listener.fragment.binding;
            if (localBinding != null)
            {
              localBinding.pinEntry.setText(code);
              listener.fragment.submitCode();
              return;
            }
            // When the fragment's binding is unset this throws instead of dropping the code.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
          }
        }
      }
    }
  }
}
