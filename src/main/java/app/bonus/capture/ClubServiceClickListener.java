/*
 * Handles a tap on a club service entry in the bonus-card fragment by opening one of two dialogs.
 * Info-only services get a read-only dialog with an image, name and description. Other services
 * get a purchase dialog that also shows the user's point balance and the service price. Its use
 * button checks sign-in and balance again when pressed, then either shows an error dialog or
 * stores a success message and asks the view model to use the service. Signed-out users are sent
 * to the authentication activity.
 */
package app.bonus.capture;

import static com.weltatra.di.ApiDefinitionsKt.apiUrl;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.common2.GlideRequestManager;

import com.bumptech.glide.Glide;
import com.weltatra.R;
import com.weltatra.net.model.features.LocalizedString;
import com.weltatra.net.model.features.bonus.AvailableClubServicesResponseModel;
import com.weltatra.net.model.features.bonus.BonusCardBalanceModel;
import com.weltatra.util.NumberUtils;
import com.weltatra.view.features.authentication.AuthenticationActivity;
import com.weltatra.view.features.bonus.BonusCardFragment;
import com.weltatra.view.features.bonus.BonusCardViewModel;

import java.math.BigDecimal;

public final class ClubServiceClickListener implements View.OnClickListener {

    public final AvailableClubServicesResponseModel service;
    public final BonusCardFragment fragment;

    public ClubServiceClickListener(
        AvailableClubServicesResponseModel service,
        BonusCardFragment fragment
    ) {

        this.service = service;
        this.fragment = fragment;

    }

    @Override
    public void onClick(View view) {

        // Comparing with Boolean.TRUE treats a null flag as false, so a service without an
        // info-only flag takes the purchase branch.
        if (kotlin.jvm.internal.Intrinsics.areEqual(service.isOnlyInfo(), Boolean.TRUE)) {

            final Context context = fragment.getContext();
            // If the fragment is detached, getContext returns null and no dialog is shown. Every
            // lookup below then yields null, so the tap has no visible effect.
            Dialog dialog = null;
            if (context != null) {
                // The app helper returns the dialog it shows, and the views below are looked up
                // from that dialog by id.
                dialog = app.util.CoroutineUtils.showDialog(context, R.layout.dialog_use_bonuse_comming_soon);
            }
            ImageView closeImageView = dialog != null ? dialog.findViewById(R.id.closeImageView) :
                null;
            ImageView serviceImageView = dialog != null ? dialog.findViewById(R.id.serviceImageView) :
                null;
            TextView titleTextView = dialog != null ? dialog.findViewById(R.id.titleTextView) :
                null;
            TextView descriptionTextView = dialog != null ? dialog.findViewById(R.id.descriptionTextView) :
                null;
            Button okButton = dialog != null ? dialog.findViewById(R.id.okButton) :
                null;
            if (closeImageView != null) {
                // The listeners with index 0 and index 1 both just dismiss this dialog.
                closeImageView.setOnClickListener(new ButtonDialogClickListener(0, dialog));
            }
            // The image URL is the base from apiUrl, followed by the mobile image path and the
            // service's image id. dontAnimate shows the image without a Glide transition.
            if (serviceImageView != null) {
                ((GlideRequestManager) Glide.with(fragment.requireContext())).loadFromString(apiUrl("https://api.shopping-center" +
                    ".example/api/") + "Images/MobileImage/" + this.service.getImageId()).dontAnimate().into(serviceImageView);
            }
            if (titleTextView != null) {
                LocalizedString name = service.getName();
                // A missing localized name or description sets the label to null, which a TextView
                // shows as empty text.
                titleTextView.setText(name != null ? name.getValue() : null);
            }
            if (descriptionTextView != null) {
                LocalizedString description = service.getDescription();
                descriptionTextView.setText(description != null ? description.getValue() : null);
            }
            if (okButton != null) {
                okButton.setOnClickListener(new ButtonDialogClickListener(1, dialog));
            }

        } else {

            final Context context = fragment.getContext();
            Dialog dialog = null;
            if (context != null) {
                dialog = app.util.CoroutineUtils.showDialog(context, R.layout.dialog_use_bonuse);
            }
            ImageView closeImageView = dialog != null ? dialog.findViewById(R.id.closeImageView) : null;
            ImageView serviceImageView = dialog != null ? dialog.findViewById(R.id.serviceImageView) : null;
            TextView titleTextView = dialog != null ? dialog.findViewById(R.id.titleTextView) : null;
            TextView descriptionTextView = dialog != null ? dialog.findViewById(R.id.descriptionTextView) : null;
            TextView bonusValueTextView = dialog != null ? dialog.findViewById(R.id.bonusValueTextView) : null;
            TextView priceTextView = dialog != null ? dialog.findViewById(R.id.priceTextView) : null;
            TextView priceValueTextView = dialog != null ? dialog.findViewById(R.id.priceValueTextView) : null;
            // Any of these views may be absent from the layout, so each step below checks its own
            // view for null.
            Button useBonusButton = dialog != null ? dialog.findViewById(R.id.useBonusButton) : null;
            if (closeImageView != null) {
                closeImageView.setOnClickListener(new ButtonDialogClickListener(2, dialog));
            }
            if (serviceImageView != null) {
                ((GlideRequestManager) Glide.with(fragment.requireContext())).loadFromString(apiUrl("https://api.shopping-center" +
                    ".example/api/") + "Images/MobileImage/" + this.service.getImageId()).dontAnimate().into(serviceImageView);
            }
            if (titleTextView != null) {
                LocalizedString name = service.getName();
                titleTextView.setText(name != null ? name.getValue() : null);
            }
            if (descriptionTextView != null) {
                LocalizedString description = service.getDescription();
                descriptionTextView.setText(description != null ? description.getValue() : null);
            }
            // Each label fetches resources from the current context again; if the context is gone,
            // its text is set to null.
            if (bonusValueTextView != null) {
                Context context1 = fragment.getContext();
                Resources resources = context1 != null ? context1.getResources() : null;
                String string = null;
                if (resources != null) {
                    // Uses the balance the fragment last stored. When the balance or its points
                    // are null, formatSum receives null.
                    BonusCardBalanceModel balance = fragment.bonusBalance;
                    string = resources.getString(R.string.price_value_dram,
                        NumberUtils.formatSum((balance != null ? balance.getPoint() : null)));
                }
                bonusValueTextView.setText(string);
            }
            if (priceTextView != null) {
                Context context1 = fragment.getContext();
                Resources resources = context1 != null ? context1.getResources() : null;
                String string = resources != null ? resources.getString(R.string.parking_price) :
                    null;
                priceTextView.setText(string);
            }
            if (priceValueTextView != null) {
                Context context1 = fragment.getContext();
                Resources resources = context1 != null ? context1.getResources() : null;
                // The price uses the same amount format as the balance, so the two read alike.
                String string = resources != null ? resources.getString(R.string.price_value_dram,
                    NumberUtils.formatSum(service.getPoint())) : null;
                priceValueTextView.setText(string);
            }
            // Fails fast if the preference store was never set up at application start; this is
            // the same check as in the permission listener.
            SharedPreferences preferences = app.common2.Prefs.preferences;
            if (preferences == null) {
                throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
            }
            String accessToken = preferences.getString("access_token", null);
            // The button state is set only for signed-in users. For signed-out users it keeps the
            // layout's default, and the click handler below redirects them.
            if (!(accessToken == null || accessToken.length() == 0)) {
                if (useBonusButton != null) {
                    BonusCardBalanceModel balance = fragment.bonusBalance;
                    // Disabled only when the known balance is below the service price
                    boolean enabled = true;
                    if (balance != null) {
                        BigDecimal point = balance.getPoint();
                        // compareTo returning -1 means the balance is strictly below the price.
                        // For example, a balance of 50 against a price of 80 disables the button,
                        // while 80 against 80 keeps it enabled. If either value is null, the
                        // button stays enabled.
                        if (point != null && service.getPoint() != null && point.compareTo(service.getPoint()) == -1) {
                            enabled = false;
                        }
                    }
                    useBonusButton.setEnabled(enabled);

                }
            }
            if (useBonusButton != null) {
                // Captured for the inner listener. It is non-null here, because the button can
                // only have been found through this dialog.
                Dialog dialogToDismiss = dialog;
                useBonusButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View it) {
                        // Sign-in is read again at click time rather than taken from when the
                        // dialog opened.
                        SharedPreferences preferences1 = app.common2.Prefs.preferences;
                        if (preferences1 == null) {
                            throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
                        }
                        String accessToken1 = preferences1.getString("access_token", null);
                        if (!(accessToken1 == null || accessToken1.length() == 0)) {
                            // This is the enable check with the operands swapped: a price greater
                            // than the balance shows the error dialog, for example 80 against 50.
                            // With any null value, the request goes ahead.
                            if (service.getPoint() != null && fragment.bonusBalance != null && fragment.bonusBalance.getPoint() != null && service.getPoint().compareTo(fragment.bonusBalance.getPoint()) == 1) {
                                Context context1 = fragment.getContext();
                                Dialog dialog1 = null;
                                if (context1 != null) {
                                    dialog1 = app.util.CoroutineUtils.showDialog(context1, R.layout.dialog_use_bonus_error);
                                }
                                ImageView closeImageView1 = dialog1 != null ? dialog1.findViewById(R.id.closeImageView) : null;
                                if (closeImageView1 != null) {
                                    closeImageView1.setOnClickListener(new CloseDialogClickListener(dialog1));
                                }
                            } else {
                                BonusCardFragment bonusCardFragment = fragment;
                                LocalizedString name = service.getName();
                                // The service name is stored on the fragment before the request
                                // starts; a missing name stores null.
                                bonusCardFragment.successMessage = name != null ? name.getValue() : null;

                                // Runs the club service request in the view model's scope
                                BonusCardViewModel viewModel = fragment.getViewModel();
                                String serviceId = service.getServiceId();
                                viewModel.useClubService(serviceId);

                            }
                            // The purchase dialog closes after either the error dialog or the
                            // request. It does not close on the sign-in redirect below, so it
                            // stays open behind the authentication screen.
                            dialogToDismiss.dismiss();
                        } else {
                            // Signed-out users are sent to authentication instead of using the
                            // service.
                            fragment.requireActivity().startActivity(new Intent(fragment.requireContext(),
                                AuthenticationActivity.class));
                        }
                    }
                });
            }
        }
    }
}
