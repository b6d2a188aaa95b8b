package app.common2;

import com.weltatra.net.model.features.account.AccountDetailsModel;

/**
 * Type token that captures AccountDetailsModel for JSON parsing.
 */
public final class AccountDetailsTypeToken extends i.j.d.a0.a<AccountDetailsModel>
{
}
