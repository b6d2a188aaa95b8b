/*
 * Date picker callback for the get-bonus-card form. It copies the picked date into the fragment's
 * shared calendar, marks the form as prefilled, and shows the date as day, short month name and
 * year in the device locale.
 */
package app.bonus.capture;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.weltatra.view.features.bonus.GetBonusCardFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public final class BonusCardDateSetListener implements DatePickerDialog.OnDateSetListener {

    public final GetBonusCardFragment fragment;

    public BonusCardDateSetListener(GetBonusCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int day) {

        this.fragment.prefilled = true;

        this.fragment.calendar.set(Calendar.YEAR, year);
        // The picker delivers a zero-based month, as Calendar.MONTH expects, so it is stored
        // without adjustment; for example, March arrives as 2.
        this.fragment.calendar.set(Calendar.MONTH, month);
        this.fragment.calendar.set(Calendar.DAY_OF_MONTH, day);

        TextView dateTitleTextView = fragment.getBinding().dateTitleTextView;
        // The title label becomes visible only once a date has been picked.
        dateTitleTextView.setVisibility(View.VISIBLE);

        String dateFormat = "dd MMM yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.getDefault());

        TextView dateTextView = fragment.getBinding().dateTextView;
        dateTextView.setText(sdf.format(this.fragment.calendar.getTime()));

    }
}
