/*
 * Gives Gson the exact AccountDetailsModel type through a TypeToken subclass.
 */
package app.common2;

import com.weltatra.net.model.features.account.AccountDetailsModel;

public final class AccountDetailsTypeToken extends com.google.gson.reflect.TypeToken<AccountDetailsModel>
{
}
