/*
 * Turns a layout resource id plus an inflated root view into the generated binding object for that
 * layout. A static block fills INTERNAL_LAYOUT_ID_LOOKUP once, translating each R.layout id into a
 * small private case number from 1 to 52. The single-view getDataBinder looks that number up,
 * checks the view's tag against the one string it accepts for that layout, and constructs the
 * matching binding class. Ids missing from the table produce null, and the mappers returned by
 * collectDependencies() cover layouts from other modules. Nothing is mutated after class
 * initialisation, so the lookup can be read from any thread.
 */
package com.weltatra;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.AccountFragmentBindingImpl;
import app.databinding.AppBarRecyclerBinding;
import app.databinding.BannerFragmentBindingImpl;
import app.databinding.BonusCardFragmentBindingImpl;
import app.databinding.BonusCardBindingImpl;
import app.databinding.BonusCardPasswordDialogBindingImpl;
import app.databinding.BonusCardSignInBindingImpl;
import app.databinding.BonusUploadTicketDialogBindingImpl;
import app.databinding.ChangePasswordDialogBinding2;
import app.databinding.CinemaHallBindingImpl;
import app.databinding.CinemaInfoBindingImpl;
import app.databinding.ConcessionsFragmentBinding;
import app.databinding.ContactInfoBinding;
import app.databinding.ExpandableListBindingImpl;
import app.databinding.FilterListBindingImpl;
import app.databinding.ForgotPasswordFirstStepBindingImpl;
import app.databinding.ForgotPasswordSecondStepBindingImpl;
import app.databinding.ForgotPasswordSuccessBinding2;
import app.databinding.ForgotPasswordThirdStepBinding;
import app.databinding.GiftCardFragmentBindingImpl;
import app.databinding.GiftCardSendBindingImpl;
import app.databinding.HomeBannerDetailsBindingImpl;
import app.databinding.HomeFragmentBindingImpl;
import app.databinding.HomeFragmentBindingImpl2;
import app.databinding.InfoDialogBindingImpl;
import app.databinding.KidInputCardNumbersBindingImpl;
import app.databinding.KidsFragmentBindingImpl;
import app.databinding.KidsPaymentDialogBinding2;
import app.databinding.CylerixInfoBindingImpl;
import app.databinding.CylerixInfoBindingImpl2;
import app.databinding.CylerixInfoBindingImpl3;
import app.databinding.CylerixInfoBinding4;
import app.databinding.CylerixPaymentBinding;
import app.databinding.CylerixPaymentDialogBinding2;
import app.databinding.LoginFragmentBindingImpl;
import app.databinding.MainBindingImpl;
import app.databinding.MovieDetailsBindingImpl;
import app.databinding.NameAndLastNameDialogBinding2;
import app.databinding.PhotoViewerBindingImpl;
import app.databinding.RecyclerFragmentBindingImpl;
import app.databinding.ReportProblemDialogBindingImpl;
import app.databinding.ServicesDetailsBindingImpl;
import app.databinding.ShopDetailsBindingImpl;
import app.databinding.ShopOfferDialogBindingImpl;
import app.databinding.ShopOffersBindingImpl;
import app.databinding.SignUpBinding;
import app.databinding.VerificationCodeBindingImpl;
import app.databinding.WebViewActivityBinding;
import app.databinding.WebViewBindingImpl;
import app.databinding.WebViewBindingImpl2;
import app.databinding.YoutubePlayerBinding;
import app.databinding.BonusDialogBinding;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Maps this app's layout resource ids to their generated binding classes; layouts from other
 * modules are handled by the mappers listed in collectDependencies().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private case keys for the switch in getDataBinder, numbered 1 to 52 with no gaps and no zero.
   * Zero is kept free because SparseIntArray.get returns 0 for a key it does not hold, so the ">
   * 0" tests below can tell an unknown layout from a known one. A new layout needs a new unused
   * positive key, a put in the static block and a case in the switch. If any of the three is
   * missing, that layout resolves to null or is never reached.
   */
  private static final int LAYOUT_ACTIVITYHOME = 1;
  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 2;
  private static final int LAYOUT_ACTIVITYWEBVIEW = 3;
  private static final int LAYOUT_ACTIVITYYOUTUBEPLAYER = 4;
  private static final int LAYOUT_DIALOGBONUSCARDINFO = 5;
  private static final int LAYOUT_DIALOGBONUSCARDPASSWORD = 6;
  private static final int LAYOUT_DIALOGBONUSCARDSIGNIN = 7;
  private static final int LAYOUT_DIALOGBONUSUPLOADTICKET = 8;
  private static final int LAYOUT_DIALOGCHANGEPASSWORD = 9;
  private static final int LAYOUT_DIALOGGIFTCARDINFO = 10;
  private static final int LAYOUT_DIALOGHOMEINFO = 11;
  private static final int LAYOUT_DIALOGKIDINPUTCARDNUMBERS = 12;
  /**
   * The layout this key stands for is fixed only by the put in the static block, not by the
   * constant's name. This one is paired with dialog_kids_info and leads to CylerixInfoBinding4.
   */
  private static final int LAYOUT_DIALOGKIDSINFO = 13;
  private static final int LAYOUT_DIALOGKIDSPAYMENT = 14;
  /**
   * Paired in the static block with R.layout.dialog_cylerix_info, and the next key with
   * dialog_cylerix_payment. Search by the constant, not by the layout name, when following a
   * layout through this class.
   */
  private static final int LAYOUT_DIALOGKINOPARKINFO = 15;
  private static final int LAYOUT_DIALOGKINOPARKPAYMENT = 16;
  private static final int LAYOUT_DIALOGNAMEANDLASTNAME = 17;
  private static final int LAYOUT_DIALOGREPORTPROBLEM = 18;
  /**
   * Paired with dialog_service_feature, whose case builds InfoDialogBindingImpl.
   */
  private static final int LAYOUT_DIALOGSERVICEFEATURE = 19;
  private static final int LAYOUT_DIALOGSHOPOFFER = 20;
  /**
   * Paired with R.layout.fragment_accout, spelled exactly as the resource and the tag string are.
   * Renaming the layout file would mean changing the put, the tag literal and the error message
   * together.
   */
  private static final int LAYOUT_FRAGMENTACCOUTACCOUNT = 21;
  private static final int LAYOUT_FRAGMENTBANNERBANNER = 22;
  private static final int LAYOUT_FRAGMENTBONUSCARDBONUSCARD = 23;
  private static final int LAYOUT_FRAGMENTCINEMAHALLCINEMAHALL = 24;
  private static final int LAYOUT_FRAGMENTCONCESSIONCONCESSION = 25;
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDFIRSTSTEP = 26;
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDSECONDSTEP = 27;
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS = 28;
  private static final int LAYOUT_FRAGMENTFORGOTPASSWORDTHIRDSTEP = 29;
  /**
   * Key 30 and key 23 are two separate layouts, fragment_get_bonus_card and fragment_bonus_card.
   * They are built by BonusCardBindingImpl and BonusCardFragmentBindingImpl respectively.
   */
  private static final int LAYOUT_FRAGMENTGETBONUSCARDBONUSCARD = 30;
  private static final int LAYOUT_FRAGMENTGIFTCARDGIFTCARD = 31;
  /**
   * Key 32 is the one used in the worked example inside getDataBinder: R.layout.fragment_home maps
   * to 32, which selects HomeFragmentBindingImpl.
   */
  private static final int LAYOUT_FRAGMENTHOMEHOME = 32;
  private static final int LAYOUT_FRAGMENTKIDSKIDS = 33;
  private static final int LAYOUT_FRAGMENTKINOPARKKINOPARK = 34;
  /**
   * Paired with fragment_cylerix_payment, whose binding is CylerixPaymentBinding. Key 16 is the
   * separate dialog_cylerix_payment layout, bound by CylerixPaymentDialogBinding2.
   */
  private static final int LAYOUT_FRAGMENTKINOPARKPAYMENTKINOPARKPAYMENT = 35;
  private static final int LAYOUT_FRAGMENTLOGINLOGIN = 36;
  private static final int LAYOUT_FRAGMENTMAPWEBVIEWMAPWEBVIEW = 37;
  private static final int LAYOUT_FRAGMENTMOVIEDETAILSMOVIEDETAILS = 38;
  private static final int LAYOUT_FRAGMENTMOVIESLISTMOVIESLIST = 39;
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSNOTIFICATIONS = 40;
  private static final int LAYOUT_FRAGMENTPERSONALSHOPPERPERSONALSHOPPER = 41;
  private static final int LAYOUT_FRAGMENTSENDGIFTCARDSENDGIFTCARD = 42;
  private static final int LAYOUT_FRAGMENTSERVICEDETAILSSERVICEDETAILS = 43;
  private static final int LAYOUT_FRAGMENTSERVICESSERVICES = 44;
  private static final int LAYOUT_FRAGMENTSHOPDETAILSSHOPDETAILS = 45;
  private static final int LAYOUT_FRAGMENTSHOPLISTSHOPLIST = 46;
  private static final int LAYOUT_FRAGMENTSHOPSSHOPS = 47;
  private static final int LAYOUT_FRAGMENTSIGNUPSIGNUP = 48;
  private static final int LAYOUT_FRAGMENTTERMSANDCONDITIONTERMSANDCONDITION = 49;
  private static final int LAYOUT_FRAGMENTTRANSACTIONSTRANSACTIONS = 50;
  private static final int LAYOUT_FRAGMENTVERIFICATIONCODEVERIFICATIONCODE = 51;
  /**
   * The highest key, 52, equals the number of entries the static block puts into the lookup.
   */
  private static final int LAYOUT_LAYOUTBONUSCARDAVAILABLESERVICES = 52;
  /**
   * Public and static but filled only once, in the static initialiser below, and read afterwards
   * by both getDataBinder overloads. The initial capacity of 52 matches the number of puts, so the
   * array never has to grow while it is being filled. Writing to it from outside would change
   * which layouts this mapper recognises.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(52);
  static {
    // Runs once when the class is initialised, before any getDataBinder call can read the table.
    // Each R.layout id appears once as a key, so a lookup gives exactly one case key. Adding a
    // second put for the same layout id would silently replace the earlier value.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_youtube_player, LAYOUT_ACTIVITYYOUTUBEPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bonus_card_info, LAYOUT_DIALOGBONUSCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bonus_card_password, LAYOUT_DIALOGBONUSCARDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bonus_card_sign_in, LAYOUT_DIALOGBONUSCARDSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bonus_upload_ticket, LAYOUT_DIALOGBONUSUPLOADTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_change_password, LAYOUT_DIALOGCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_gift_card_info, LAYOUT_DIALOGGIFTCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_home_info, LAYOUT_DIALOGHOMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kid_input_card_numbers, LAYOUT_DIALOGKIDINPUTCARDNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kids_info, LAYOUT_DIALOGKIDSINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_kids_payment, LAYOUT_DIALOGKIDSPAYMENT);
    // Layouts whose names contain cylerix are bound to keys whose names say KINOPARK. The put here
    // is the only link between the two.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cylerix_info, LAYOUT_DIALOGKINOPARKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cylerix_payment, LAYOUT_DIALOGKINOPARKPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_name_and_lastname, LAYOUT_DIALOGNAMEANDLASTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_report_problem, LAYOUT_DIALOGREPORTPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service_feature, LAYOUT_DIALOGSERVICEFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_shop_offer, LAYOUT_DIALOGSHOPOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accout, LAYOUT_FRAGMENTACCOUTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_banner, LAYOUT_FRAGMENTBANNERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bonus_card, LAYOUT_FRAGMENTBONUSCARDBONUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cinema_hall, LAYOUT_FRAGMENTCINEMAHALLCINEMAHALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_concession, LAYOUT_FRAGMENTCONCESSIONCONCESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_first_step, LAYOUT_FRAGMENTFORGOTPASSWORDFIRSTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_second_step, LAYOUT_FRAGMENTFORGOTPASSWORDSECONDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_success, LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password_third_step, LAYOUT_FRAGMENTFORGOTPASSWORDTHIRDSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_get_bonus_card, LAYOUT_FRAGMENTGETBONUSCARDBONUSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_card, LAYOUT_FRAGMENTGIFTCARDGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOMEHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_kids, LAYOUT_FRAGMENTKIDSKIDS);
    // fragment_cylerix maps to key 34, whose case builds HomeFragmentBindingImpl2 rather than a
    // class named after the layout.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cylerix, LAYOUT_FRAGMENTKINOPARKKINOPARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_cylerix_payment, LAYOUT_FRAGMENTKINOPARKPAYMENTKINOPARKPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map_web_view, LAYOUT_FRAGMENTMAPWEBVIEWMAPWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movie_details, LAYOUT_FRAGMENTMOVIEDETAILSMOVIEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_movies_list, LAYOUT_FRAGMENTMOVIESLISTMOVIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notifications, LAYOUT_FRAGMENTNOTIFICATIONSNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_shopper, LAYOUT_FRAGMENTPERSONALSHOPPERPERSONALSHOPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_send_gift_card, LAYOUT_FRAGMENTSENDGIFTCARDSENDGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_details, LAYOUT_FRAGMENTSERVICEDETAILSSERVICEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_services, LAYOUT_FRAGMENTSERVICESSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_details, LAYOUT_FRAGMENTSHOPDETAILSSHOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shop_list, LAYOUT_FRAGMENTSHOPLISTSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shops, LAYOUT_FRAGMENTSHOPSSHOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUPSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_terms_and_condition, LAYOUT_FRAGMENTTERMSANDCONDITIONTERMSANDCONDITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_transactions, LAYOUT_FRAGMENTTRANSACTIONSTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verification_code, LAYOUT_FRAGMENTVERIFICATIONCODEVERIFICATIONCODE);
    // Last of the 52 puts; its key, LAYOUT_LAYOUTBONUSCARDAVAILABLESERVICES, leads to
    // BonusDialogBinding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bonus_card_available_services, LAYOUT_LAYOUTBONUSCARDAVAILABLESERVICES);
  }

  /**
   * Single-root lookup. There are three outcomes: a new binding for a known layout whose tag
   * matches, an exception for a known layout whose view has no tag or a different tag, and null
   * for any layout id absent from the table. A new binding instance is constructed on every
   * successful call, and nothing is cached here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id that was never put, SparseIntArray.get yields 0. For example,
    // R.layout.fragment_home gives 32, while an id from another module gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only keys 1 to 52 enter this block. A result of 0 skips straight to the final return null
    // without reading the view at all, so an unknown layout never fails because of a missing tag.
    if(localizedLayoutId > 0) {
      // The tag is set on the layout's root view when it is inflated, and it identifies which
      // layout file and variant produced the view. It is compared as a String by equals, so a tag
      // of any other type never matches.
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag stops here, before the switch, so no binding is
        // built from an untagged view.
        throw new RuntimeException("view must have a tag");
      }
      // Every key from 1 to 52 has a case. Each case either returns a new binding or throws, so
      // the final return null is reached only by unknown layouts. Worked example: key 32 with tag
      // "layout/fragment_home_0" returns HomeFragmentBindingImpl. Key 32 with any other tag throws
      // IllegalArgumentException naming fragment_home and the tag it received.
      switch(localizedLayoutId) {
        // Each case accepts only the tag ending in "_0" for its layout. A view carrying any other
        // tag for the same layout falls through to the throw in that case.
        case  LAYOUT_ACTIVITYHOME: {
          // The literal is called on equals, so this comparison cannot throw even though tag is an
          // Object. The tag is already known to be non-null at this point.
          if ("layout/activity_home_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          // Each case throws rather than breaking out of the switch. A tag mismatch therefore
          // never reaches the trailing return null and cannot be mistaken for an unknown layout.
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEWER: {
          if ("layout/activity_image_viewer_0".equals(tag)) {
            return new PhotoViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new WebViewActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYYOUTUBEPLAYER: {
          if ("layout/activity_youtube_player_0".equals(tag)) {
            return new YoutubePlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_youtube_player is invalid. Received: " + tag);
        }
        // dialog_bonus_card_info is bound by CylerixInfoBindingImpl2. Several info dialogs use
        // similarly named classes, so check the class name here, not the layout name, when
        // changing a binding.
        case  LAYOUT_DIALOGBONUSCARDINFO: {
          if ("layout/dialog_bonus_card_info_0".equals(tag)) {
            return new CylerixInfoBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bonus_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBONUSCARDPASSWORD: {
          if ("layout/dialog_bonus_card_password_0".equals(tag)) {
            return new BonusCardPasswordDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bonus_card_password is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBONUSCARDSIGNIN: {
          if ("layout/dialog_bonus_card_sign_in_0".equals(tag)) {
            return new BonusCardSignInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bonus_card_sign_in is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGBONUSUPLOADTICKET: {
          if ("layout/dialog_bonus_upload_ticket_0".equals(tag)) {
            return new BonusUploadTicketDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_bonus_upload_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHANGEPASSWORD: {
          if ("layout/dialog_change_password_0".equals(tag)) {
            return new ChangePasswordDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_change_password is invalid. Received: " + tag);
        }
        // dialog_gift_card_info is bound by CinemaInfoBindingImpl. No other case in this switch
        // builds that class.
        case  LAYOUT_DIALOGGIFTCARDINFO: {
          if ("layout/dialog_gift_card_info_0".equals(tag)) {
            return new CinemaInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_gift_card_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGHOMEINFO: {
          if ("layout/dialog_home_info_0".equals(tag)) {
            return new CylerixInfoBindingImpl3(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_home_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKIDINPUTCARDNUMBERS: {
          if ("layout/dialog_kid_input_card_numbers_0".equals(tag)) {
            return new KidInputCardNumbersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_kid_input_card_numbers is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKIDSINFO: {
          if ("layout/dialog_kids_info_0".equals(tag)) {
            return new CylerixInfoBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_kids_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKIDSPAYMENT: {
          if ("layout/dialog_kids_payment_0".equals(tag)) {
            return new KidsPaymentDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_kids_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKINOPARKINFO: {
          if ("layout/dialog_cylerix_info_0".equals(tag)) {
            return new CylerixInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cylerix_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGKINOPARKPAYMENT: {
          if ("layout/dialog_cylerix_payment_0".equals(tag)) {
            return new CylerixPaymentDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cylerix_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNAMEANDLASTNAME: {
          if ("layout/dialog_name_and_lastname_0".equals(tag)) {
            return new NameAndLastNameDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_name_and_lastname is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREPORTPROBLEM: {
          if ("layout/dialog_report_problem_0".equals(tag)) {
            return new ReportProblemDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_report_problem is invalid. Received: " + tag);
        }
        // dialog_service_feature builds InfoDialogBindingImpl, and key 19 is the only case that
        // does.
        case  LAYOUT_DIALOGSERVICEFEATURE: {
          if ("layout/dialog_service_feature_0".equals(tag)) {
            return new InfoDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_service_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSHOPOFFER: {
          if ("layout/dialog_shop_offer_0".equals(tag)) {
            return new ShopOfferDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_shop_offer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUTACCOUNT: {
          if ("layout/fragment_accout_0".equals(tag)) {
            return new AccountFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_accout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBANNERBANNER: {
          if ("layout/fragment_banner_0".equals(tag)) {
            return new BannerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBONUSCARDBONUSCARD: {
          if ("layout/fragment_bonus_card_0".equals(tag)) {
            return new BonusCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bonus_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCINEMAHALLCINEMAHALL: {
          if ("layout/fragment_cinema_hall_0".equals(tag)) {
            return new CinemaHallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cinema_hall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONCESSIONCONCESSION: {
          if ("layout/fragment_concession_0".equals(tag)) {
            return new ConcessionsFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_concession is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORDFIRSTSTEP: {
          if ("layout/fragment_forgot_password_first_step_0".equals(tag)) {
            return new ForgotPasswordFirstStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_first_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORDSECONDSTEP: {
          if ("layout/fragment_forgot_password_second_step_0".equals(tag)) {
            return new ForgotPasswordSecondStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_second_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORDSUCCESS: {
          if ("layout/fragment_forgot_password_success_0".equals(tag)) {
            return new ForgotPasswordSuccessBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_success is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGOTPASSWORDTHIRDSTEP: {
          if ("layout/fragment_forgot_password_third_step_0".equals(tag)) {
            return new ForgotPasswordThirdStepBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forgot_password_third_step is invalid. Received: " + tag);
        }
        // fragment_get_bonus_card builds BonusCardBindingImpl. fragment_bonus_card, case 23 above,
        // builds BonusCardFragmentBindingImpl.
        case  LAYOUT_FRAGMENTGETBONUSCARDBONUSCARD: {
          if ("layout/fragment_get_bonus_card_0".equals(tag)) {
            return new BonusCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get_bonus_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGIFTCARDGIFTCARD: {
          if ("layout/fragment_gift_card_0".equals(tag)) {
            return new GiftCardFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gift_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKIDSKIDS: {
          if ("layout/fragment_kids_0".equals(tag)) {
            return new KidsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kids is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKINOPARKKINOPARK: {
          if ("layout/fragment_cylerix_0".equals(tag)) {
            // The fragment_cylerix layout is bound by HomeFragmentBindingImpl2, distinct from the
            // fragment_home binding above.
            return new HomeFragmentBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cylerix is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKINOPARKPAYMENTKINOPARKPAYMENT: {
          if ("layout/fragment_cylerix_payment_0".equals(tag)) {
            return new CylerixPaymentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_cylerix_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new LoginFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // fragment_map_web_view uses WebViewBindingImpl2, and fragment_terms_and_condition,
        // further down, uses WebViewBindingImpl. Each of the two classes appears in one case only.
        case  LAYOUT_FRAGMENTMAPWEBVIEWMAPWEBVIEW: {
          if ("layout/fragment_map_web_view_0".equals(tag)) {
            return new WebViewBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVIEDETAILSMOVIEDETAILS: {
          if ("layout/fragment_movie_details_0".equals(tag)) {
            return new MovieDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movie_details is invalid. Received: " + tag);
        }
        // fragment_movies_list is bound by AppBarRecyclerBinding.
        case  LAYOUT_FRAGMENTMOVIESLISTMOVIESLIST: {
          if ("layout/fragment_movies_list_0".equals(tag)) {
            return new AppBarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_movies_list is invalid. Received: " + tag);
        }
        // fragment_notifications is bound by ShopOffersBindingImpl.
        case  LAYOUT_FRAGMENTNOTIFICATIONSNOTIFICATIONS: {
          if ("layout/fragment_notifications_0".equals(tag)) {
            return new ShopOffersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONALSHOPPERPERSONALSHOPPER: {
          if ("layout/fragment_personal_shopper_0".equals(tag)) {
            return new ContactInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_shopper is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSENDGIFTCARDSENDGIFTCARD: {
          if ("layout/fragment_send_gift_card_0".equals(tag)) {
            return new GiftCardSendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_send_gift_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSERVICEDETAILSSERVICEDETAILS: {
          if ("layout/fragment_service_details_0".equals(tag)) {
            return new ServicesDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_service_details is invalid. Received: " + tag);
        }
        // fragment_services is bound by HomeBannerDetailsBindingImpl.
        case  LAYOUT_FRAGMENTSERVICESSERVICES: {
          if ("layout/fragment_services_0".equals(tag)) {
            return new HomeBannerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_services is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPDETAILSSHOPDETAILS: {
          if ("layout/fragment_shop_details_0".equals(tag)) {
            return new ShopDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPLISTSHOPLIST: {
          if ("layout/fragment_shop_list_0".equals(tag)) {
            return new FilterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHOPSSHOPS: {
          if ("layout/fragment_shops_0".equals(tag)) {
            return new RecyclerFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_shops is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUPSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new SignUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        // fragment_terms_and_condition, key 49, is bound by WebViewBindingImpl.
        case  LAYOUT_FRAGMENTTERMSANDCONDITIONTERMSANDCONDITION: {
          if ("layout/fragment_terms_and_condition_0".equals(tag)) {
            return new WebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_terms_and_condition is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSACTIONSTRANSACTIONS: {
          if ("layout/fragment_transactions_0".equals(tag)) {
            return new ExpandableListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFICATIONCODEVERIFICATIONCODE: {
          if ("layout/fragment_verification_code_0".equals(tag)) {
            return new VerificationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verification_code is invalid. Received: " + tag);
        }
        // The last case, key 52. Any new layout needs its own case after it, matching the new key
        // added to the lookup.
        case  LAYOUT_LAYOUTBONUSCARDAVAILABLESERVICES: {
          if ("layout/layout_bonus_card_available_services_0".equals(tag)) {
            return new BonusDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bonus_card_available_services is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup returned 0. Null here tells the caller that this mapper does
    // not know the layout, as opposed to the exceptions above, which report a known layout with a
    // bad tag.
    return null;
  }

  /**
   * Multi-root lookup, for layouts inflated as several sibling root views. A null or empty array
   * returns null at once, before the table is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null check comes first, so views[0] further down is read only from an array with at
    // least one element.
    if(views == null || views.length == 0) {
      return null;
    }
    // This uses the same table and the same zero-for-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is inspected, and only to reject a known layout whose first root
      // has no tag.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path of this method that does not throw ends here. For known and unknown layouts alike
    // it returns no binding, and none of the 52 case keys builds one through this overload.
    return null;
  }

  /**
   * Supplies the mappers for layouts that live in other libraries; their layout ids produce null
   * from this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below. A fresh list holding fresh mapper instances
    // is built on each call, so callers can modify the returned list without affecting later
    // calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // This mapper, from the androidx data binding base adapters library, is added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // This mapper, from the com.github.islamkhsh package, is added second, after the base adapters
    // mapper.
    result.add(new com.github.islamkhsh.DataBinderMapperImpl());
    return result;
  }
}
