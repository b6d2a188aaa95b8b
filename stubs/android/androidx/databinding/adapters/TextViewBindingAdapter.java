// Stand-in for the data-binding runtime (androidx.databinding:databinding-adapters), which the
// registry here does not serve. Written for this project's callers; only what they use.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.widget.TextView;

/** The adapter behind {@code android:text} bindings. */
public class TextViewBindingAdapter {

    /**
     * Sets the text unless the view already shows the same characters, so a rebind does not
     * reset an EditText's cursor or fire its TextWatchers. Null and "" count as the same; styled
     * (Spanned) text is compared with equals, which includes its spans.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence current = view.getText();
        if (text == current) {
            return;
        }
        if (text == null && (current == null || current.length() == 0)) {
            return;
        }
        if (text instanceof Spanned) {
            if (text.equals(current)) {
                return;
            }
        } else if (sameCharacters(text, current)) {
            return;
        }
        view.setText(text);
    }

    private static boolean sameCharacters(CharSequence a, CharSequence b) {
        if (a == null || b == null) {
            // Only one is null here; the other must be empty to match.
            return (a == null ? b : a).length() == 0;
        }
        int length = a.length();
        if (length != b.length()) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (a.charAt(i) != b.charAt(i)) {
                return false;
            }
        }
        return true;
    }
}
