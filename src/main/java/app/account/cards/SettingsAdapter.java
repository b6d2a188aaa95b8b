/*
 * Lists every account setting as a tappable row with an icon and title, and passes the setting
 * under a tapped row to a callback. Rows come from the enum's constants in declaration order. Each
 * bind reads the stored access token. When it is null or empty, only the notifications,
 * report-problem and logout rows stay enabled, with logout retitled as sign in, while the others
 * are disabled and tinted. Enabled rows get the theme's selectable background, and Prefs must
 * already be initialised or binding throws.
 */
package app.account.cards;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.weltatra.R;
import com.weltatra.base.BaseActivity;
import com.weltatra.net.model.features.account.AccountSettingsEnum;

import app.common2.Prefs;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final BaseActivity activity;
    /**
     * Receives the setting of the tapped row, or null if the items array is null.
     */
    public final Function1<AccountSettingsEnum, Unit> onItemClick;
    /**
     * Filled with every enum constant by the constructor; a null array gives zero rows.
     */
    public AccountSettingsEnum[] items;


    /**
     * Finds the row's views once, and sets a click listener on the whole item view that reads the
     * adapter's items at tap time.
     */
    public final class SettingsViewHolder extends RecyclerView.ViewHolder {
        public final ImageView iconView;
        public final TextView titleView;
        public final LinearLayout rootLayout;

        public SettingsViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            View findViewById = view.findViewById(R.id.rootLayout);
            Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.rootLayout)");
            this.rootLayout = (LinearLayout) findViewById;
            View findViewById2 = itemView.findViewById(R.id.iconImageView);
            Intrinsics.checkNotNullExpressionValue(findViewById2, "itemView.findViewById(R.id.iconImageView)");
            this.iconView = (ImageView) findViewById2;
            View findViewById3 = itemView.findViewById(R.id.titleTextView);
            Intrinsics.checkNotNullExpressionValue(findViewById3, "itemView.findViewById(R.id.titleTextView)");
            this.titleView = (TextView) findViewById3;
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    Function1<AccountSettingsEnum, Unit> listener = SettingsAdapter.this.onItemClick;
                    AccountSettingsEnum[] items = SettingsAdapter.this.items;
                    // The item is looked up by the holder's current position at click time, so a
                    // recycled row reports the setting it now shows; a row without a position
                    // reports nothing.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // With a valid position, the setting is read straight from items at that
                    // index.
                    listener.invoke(items != null ? items[getAdapterPosition()] : null);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        AccountSettingsEnum[] accountSettingsEnumArr = this.items;
        if (accountSettingsEnumArr != null) {
            return accountSettingsEnumArr.length;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SettingsViewHolder viewHolder = (SettingsViewHolder) holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        AccountSettingsEnum[] accountSettingsEnumArr = this.items;
        AccountSettingsEnum item = accountSettingsEnumArr != null ? accountSettingsEnumArr[position] : null;
        // A null item leaves the recycled row showing whatever it last held.
        if (item != null) {
            viewHolder.iconView.setImageResource(item.getIcon());
            viewHolder.titleView.setText(item.getTitle());
            BaseActivity baseActivity = this.activity;
            if (!(baseActivity == null || baseActivity.getResources() == null)) {
                baseActivity.getResources().getString(item.getTitle());
            }

            // Prefs.preferences is static and must be set up first; otherwise every bind throws
            // this RuntimeException.
            SharedPreferences preferences = Prefs.preferences;
            if (preferences == null) {
                throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }
            // A missing token and an empty one both count as signed out.
            String token = preferences.getString("access_token", null);
            // Signed-out users may only use a few items; the rest are greyed out
            if (token == null || token.length() == 0) {
                if (item == AccountSettingsEnum.LOGOUT) {
                    // The logout row turns into a sign-in entry and is enabled with the ripple
                    // background like any allowed row.
                    viewHolder.titleView.setText(R.string.sign_in);
                }
                if (item != AccountSettingsEnum.NOTIFICATIONS && item != AccountSettingsEnum.REPORT_PROBLEM
                        && item != AccountSettingsEnum.LOGOUT) {
                    // The return skips the re-enable and background steps below, so a disabled row
                    // keeps the tint.
                    viewHolder.rootLayout.setEnabled(false);
                    viewHolder.rootLayout.setBackgroundColor(Color.parseColor("#80C3C3C3"));
                    return;
                }
            }
            // Re-enabling is needed because a recycled row may have been disabled by an earlier
            // signed-out bind.
            viewHolder.rootLayout.setEnabled(true);
            // If the activity or theme is null, resourceId stays 0, and setBackgroundResource(0)
            // clears the background.
            TypedValue typedValue = new TypedValue();
            Activity activity = this.activity;
            if (activity != null) {
                Resources.Theme theme = activity.getTheme();
                if (theme != null) {
                    // Passing true resolves references, so resourceId names the ripple drawable
                    // itself rather than a theme attribute.
                    theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
                }
            }
            viewHolder.rootLayout.setBackgroundResource(typedValue.resourceId);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = LayoutInflater.from(this.activity).
                inflate(R.layout.item_settings, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(view, "LayoutInflater.from(cont…_settings, parent, false)");
        return new SettingsViewHolder(view);
    }

    /**
     * The activity may be null, and the inflater and theme lookups then go without it; the
     * callback must not be null.
     */
    public SettingsAdapter(BaseActivity baseActivity, Function1<? super AccountSettingsEnum, Unit> oneArgFunction) {
        Intrinsics.checkNotNullParameter(oneArgFunction, "onItemClick");
        this.activity = baseActivity;
        this.onItemClick = (Function1<AccountSettingsEnum, Unit>) oneArgFunction;
        // Rows follow the enum's declaration order.
        this.items = AccountSettingsEnum.values();
    }
}
