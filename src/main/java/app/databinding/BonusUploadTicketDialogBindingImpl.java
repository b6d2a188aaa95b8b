/*
 * Binds the upload-ticket dialog and turns a tap on the submit button into a multipart upload. The
 * constructor wires submitButton to a PositionClickListener that calls onItemClick. That method
 * checks that a ticket type is chosen and a photo file exists, showing a toast for each one
 * missing. It then either sends the photo and the checked radio button's tag through the view
 * model or, when no access token is stored, opens the authentication screen. dirtyFlags, guarded
 * by synchronized(this), only drives the one-time listener wiring, and clicks do nothing before
 * setUploadDialog has run.
 */
package app.databinding;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.weltatra.R;
import com.weltatra.view.features.authentication.AuthenticationActivity;
import com.weltatra.view.features.bonus.BonusCardViewModel;
import com.weltatra.view.features.bonus.BonusUploadTicketDialog;
import app.common2.Prefs;
import app.ui.listener.PositionClickListener;
import kotlin.text.Charsets;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.nio.charset.Charset;
import java.util.Objects;

public class BonusUploadTicketDialogBindingImpl
  extends BonusUploadTicketBinding
  implements PositionClickListener.OnItemClickListener
{
  public static final SparseIntArray viewsWithIds = new SparseIntArray();
  /**
   * Bit 1 marks the upload dialog variable and bit 2 marks the initial wiring of the submit
   * listener.
   */
  public long dirtyFlags = -1L;
  public final View.OnClickListener callback;
  public final NestedScrollView rootScrollView;
  public final MaterialButton submitButton;
  
  static
  {
    viewsWithIds.put(R.id.titleTextView, 2);
    viewsWithIds.put(R.id.closeImageView, 3);
    viewsWithIds.put(R.id.subtitleTextView, 4);
    viewsWithIds.put(R.id.radioGroup, 5);
    viewsWithIds.put(R.id.shopRadioButton, 6);
    viewsWithIds.put(R.id.kidRadioButton, 7);
    viewsWithIds.put(R.id.cylerixRadioButton, 8);
    viewsWithIds.put(R.id.imageView, 9);
    viewsWithIds.put(R.id.descriptionTextView, 10);
  }
  
  public BonusUploadTicketDialogBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView)
  {
    // Eleven slots: slot 0 is the root scroll view, slot 1 the submit button, and slots 2 to 10
    // come from viewsWithIds.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 11, null, viewsWithIds));
  }
  
  private BonusUploadTicketDialogBindingImpl(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings)
  {
    // The 0 is the number of observed fields, so onFieldChange always returns false.
    super(paramDataBindingComponent, paramView, 0, (ImageView)bindings[3], (TextView)bindings[10], (ImageView)bindings[9], (MaterialRadioButton)bindings[7], (MaterialRadioButton)bindings[8], (RadioGroup)bindings[5], (MaterialRadioButton)bindings[6], (TextView)bindings[4], (TextView)bindings[2]);
    this.rootScrollView = ((NestedScrollView)bindings[0]);
    this.rootScrollView.setTag(null);
    this.submitButton = ((MaterialButton)bindings[1]);
    this.submitButton.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    this.callback = new PositionClickListener(this, 1);
    // mark every binding dirty
    synchronized (this)
    {
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public final void onItemClick(int paramInt, View paramView)
  {
    BonusUploadTicketDialog localBonusUploadTicketDialog = this.uploadDialog;
    if (localBonusUploadTicketDialog != null)
    {
      RadioGroup localRadioGroup = localBonusUploadTicketDialog.binding.radioGroup;
      int i;
      // i records whether the input is valid, and both checks always run. For example, with no
      // type chosen and no photo, two toasts appear and i ends up 0.
      if (localRadioGroup.getCheckedRadioButtonId() == View.NO_ID)
      {
        Context localContext = localBonusUploadTicketDialog.requireContext();
        // The 0 is Toast.LENGTH_SHORT.
        Toast.makeText(localContext, localContext.getString(R.string.please_choose_ticket_type), 0).show();
        i = 0;
      }
      else
      {
        i = 1;
      }
      // This check is not gated on i, so it also runs when the ticket type is missing.
      if (localBonusUploadTicketDialog.photoFile == null)
      {
        Context localContext = localBonusUploadTicketDialog.requireContext();
        Toast.makeText(localContext, localContext.getString(R.string.please_pick_a_ticket_image), 0).show();
        i = 0;
      }
      if (i != 0)
      {
        SharedPreferences localSharedPreferences = Prefs.preferences;
        if (localSharedPreferences == null) {
          throw new RuntimeException("Prefs class not correctly instantiated. Please call Builder.setContext().build() in the Application class onCreate.");
        }
        String str = localSharedPreferences.getString("access_token", null);
        // A null or empty token takes the else branch, which starts the authentication activity
        // instead of uploading.
        if ((str != null) && (str.length() != 0))
        {
          File localFile1 = localBonusUploadTicketDialog.photoFile;
          String str1 = localFile1.getName();
          File localFile2 = localBonusUploadTicketDialog.photoFile;
          MediaType localImageType = MediaType.parse("image/*");
          MultipartBody.Part localFilePart = MultipartBody.Part.createFormData("file", str1, RequestBody.create(localFile2, localImageType));
          BonusCardViewModel localBonusCardViewModel = localBonusUploadTicketDialog.getViewModel();
          // getView is null when the dialog has no view; the tag is then null.
          View localView = localBonusUploadTicketDialog.getView();
          Object localTag;
          if (localView != null)
          {
            RadioGroup localRadioGroup2 = localBonusUploadTicketDialog.binding.radioGroup;
            // Looks up the checked button by its id inside the dialog's view; when no view
            // matches, the tag is null.
            RadioButton localRadioButton = (RadioButton)localView.findViewById(localRadioGroup2.getCheckedRadioButtonId());
            if (localRadioButton != null) {
              localTag = localRadioButton.getTag();
            } else {
              localTag = null;
            }
          }
          else
          {
            localTag = null;
          }
          // the checked radio button's tag names the ticket type
          String str2 = String.valueOf((String)(!(localTag instanceof String) ? null : localTag));
          MediaType localMediaType = MediaType.parse("text/plain");
          Charset localCharset = Charsets.UTF_8;
          // When text/plain carries no charset, UTF-8 encodes the bytes and "; charset=utf-8" is
          // appended to the type; when it names a charset, that charset is used. Here "text/plain"
          // names none, so the part goes out as "text/plain; charset=utf-8".
          if (localMediaType != null)
          {
            Charset localMediaCharset = localMediaType.charset(null);
            if (localMediaCharset == null) {
              localMediaType = MediaType.parse(localMediaType + "; charset=utf-8");
            } else {
              localCharset = localMediaCharset;
            }
          }
          byte[] arrayOfByte = str2.getBytes(localCharset);
          int j = arrayOfByte.length;
          // The body covers the whole byte array, from offset 0 through length j.
          RequestBody localShopTypeBody = RequestBody.create(arrayOfByte, localMediaType, 0, j);
          // A null view model throws a NullPointerException here, before any upload starts.
          Objects.requireNonNull(localBonusCardViewModel);
          // The upload runs in the view model's coroutine scope.
          localBonusCardViewModel.uploadTicketImage(localFilePart, localShopTypeBody);
        }
        else
        {
          // requireActivity and requireContext throw IllegalStateException when the dialog is not
          // attached.
          localBonusUploadTicketDialog.requireActivity().startActivity(new Intent(localBonusUploadTicketDialog.requireContext(), AuthenticationActivity.class));
        }
      }
    }
  }
  
  @Override
  public void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Only bit 2 needs view work; bit 1 does not, since the callback reads uploadDialog at click
    // time.
    if ((l1 & 2L) != 0L) {
      this.submitButton.setOnClickListener(this.callback);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      long l1 = this.dirtyFlags;
      boolean bool = true;
      if (l1 == 0L) {
        bool = false;
      }
      return bool;
    }
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2)
  {
    return false;
  }
  
  @Override
  public void setUploadDialog(BonusUploadTicketDialog paramBonusUploadTicketDialog)
  {
    this.uploadDialog = paramBonusUploadTicketDialog;
    synchronized (this)
    {
      this.dirtyFlags |= 1L;
    }
    // Notifies property listeners, then schedules a rebind.
    notifyPropertyChanged(1);
    requestRebind();
  }
}
