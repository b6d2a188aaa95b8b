/*
 * Holds the views of the bonus ticket upload dialog layout for data binding. The constructor keeps
 * the close image, the camera image and the radio group as public fields. A concrete subclass
 * implements setUploadDialog to supply the dialog, and inflate builds the binding through
 * ViewDataBinding.inflateInternal with no binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.weltatra.view.features.bonus.BonusUploadTicketDialog;

public abstract class BonusUploadTicketBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public final ImageView imageView;
    public final ImageView closeImageView;
    public final RadioGroup radioGroup;

    /**
     * Not final, so the subclass's setUploadDialog can store the dialog here.
     */
    public BonusUploadTicketDialog uploadDialog;


    public BonusUploadTicketBinding(Object bindingComponent, View view, int localFieldCount, ImageView closeImageView, TextView textView, ImageView cameraImageView, MaterialRadioButton radioButton, MaterialRadioButton radioButton1, RadioGroup radioGroup, MaterialRadioButton radioButton2, TextView textView1, TextView textView2) {
        super(bindingComponent, view, localFieldCount);
        this.closeImageView = closeImageView;
        // The camera image view passed in is exposed under the field name imageView.
        this.imageView = cameraImageView;
        this.radioGroup = radioGroup;
    }

    public abstract void setUploadDialog(BonusUploadTicketDialog uploadDialog);

    /** Inflates dialog_bonus_upload_ticket and returns its binding, as the generated binding classes do. */
    public static BonusUploadTicketBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root,
                                boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, com.weltatra.R.layout.dialog_bonus_upload_ticket, root, attachToRoot, null);
    }
}
