package com.weltatra.net.model.features.account;

import androidx.annotation.Keep;

import com.weltatra.R;

@Keep
public enum AccountSettingsEnum {

    /**
     * Declaration order fixes ordinal() and the order of values(). Each constant passes icon
     * first, then the title string resource.
     */
    NAME(2131231203, R.string.name_and_surname),
    CHANGE_PASSWORD(2131231033, R.string.change_password),
    NOTIFICATIONS(2131231201, R.string.notifications),
    TRANSACTION_HISTORY(2131230973, R.string.transaction_history),
    REPORT_PROBLEM(2131231207, R.string.report_problem),
    LOGOUT(2131231052, R.string.logout);

    private final int icon;
    private final int title;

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
