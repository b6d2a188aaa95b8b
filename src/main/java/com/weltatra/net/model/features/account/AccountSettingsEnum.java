/*
 * Each constant pairs a drawable resource id (icon) with a string resource id (title) for one
 * account settings entry. Callers resolve these ints against resources. Declaration order is the
 * order values() returns.
 */
package com.weltatra.net.model.features.account;

import androidx.annotation.Keep;

import com.weltatra.R;

@Keep
public enum AccountSettingsEnum {

    NAME(R.drawable.ic_settings_name, R.string.name_and_surname),
    CHANGE_PASSWORD(R.drawable.ic_settings_change_password, R.string.change_password),
    NOTIFICATIONS(R.drawable.ic_settings_notifications, R.string.notifications),
    TRANSACTION_HISTORY(R.drawable.ic_settings_transaction_history, R.string.transaction_history),
    REPORT_PROBLEM(R.drawable.ic_settings_report_problem, R.string.report_problem),
    LOGOUT(R.drawable.ic_settings_logout, R.string.logout);

    private final int icon;
    private final int title;

    /**
     * Argument order is icon first, then title; both are ints, so swapping them still compiles.
     */
    AccountSettingsEnum(int icon, int title) {
        this.icon = icon;
        this.title = title;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getTitle() {
        return title;
    }
}
