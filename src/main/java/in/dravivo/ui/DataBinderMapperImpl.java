/*
 * Maps views inflated from this module's layouts to their generated binding classes for Android
 * data binding. A layout resource id is first turned into a small internal code through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then picks the binding class by that code, after
 * checking the root view's tag string. getLayoutId runs the other way, from a tag string back to a
 * resource id through InnerLayoutIdLookup, and convertBrIdToString names a BR id through
 * InnerBrLookup. Layouts and ids not known here yield null or 0.
 */
package in.dravivo.ui;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import in.dravivo.ui.databinding.AcitivityCardReaderSettingBindingImpl;
import in.dravivo.ui.databinding.ActivityBioPrinterSettingsBindingImpl;
import in.dravivo.ui.databinding.ActivityConfirmAadharDetailsBindingImpl;
import in.dravivo.ui.databinding.ActivityConfirmDocumentBindingImpl;
import in.dravivo.ui.databinding.ActivityGetPhotoBindingImpl;
import in.dravivo.ui.databinding.ActivitySelectBankBindingImpl;
import in.dravivo.ui.databinding.ActivityStepperBindingImpl;
import in.dravivo.ui.databinding.DeviceRegistrationOtpBindingImpl;
import in.dravivo.ui.databinding.DialogLinkMyCardBindingImpl;
import in.dravivo.ui.databinding.DialogLockMyCardBindingImpl;
import in.dravivo.ui.databinding.DialogRequestNewCardBindingImpl;
import in.dravivo.ui.databinding.DialogSendMoneyConfirmationBindingImpl;
import in.dravivo.ui.databinding.EnterAdhaarDetailsBindingImpl;
import in.dravivo.ui.databinding.EnterFullAddressBindingImpl;
import in.dravivo.ui.databinding.EnterFullNameBindingImpl;
import in.dravivo.ui.databinding.EnterPanDetailsBindingImpl;
import in.dravivo.ui.databinding.EnterWithdrawalAmountBindingImpl;
import in.dravivo.ui.databinding.IfcControlBindingImpl;
import in.dravivo.ui.databinding.LayoutDocumentChooserBindingImpl;
import in.dravivo.ui.databinding.LayoutImageUploadControlBindingImpl;
import in.dravivo.ui.databinding.LayoutNomineeControlBindingImpl;
import in.dravivo.ui.databinding.LayoutOtpBindingImpl;
import in.dravivo.ui.databinding.LayoutToolbarBindingImpl;
import in.dravivo.ui.databinding.ProgressDialogBindingImpl;
import in.dravivo.ui.databinding.StepperItemBindingImpl;
import in.dravivo.ui.databinding.ToolbarLayoutBindingImpl;
import in.dravivo.ui.databinding.ToolbarLayoutWithbackgroundBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; the static tables are filled once in static initializers and are only
 * read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal codes run from 1 to 28, one per layout, in alphabetical order of layout name. The
   * static block and the switch in getDataBinder repeat these numbers as literals, so the three
   * must stay in step.
   */
  private static final int LAYOUT_ACITIVITYCARDREADERSETTING = 1;
  
  private static final int LAYOUT_ACTIVITYBIOPRINTERSETTINGS = 2;
  
  private static final int LAYOUT_ACTIVITYCONFIRMAADHARDETAILS = 3;
  
  private static final int LAYOUT_ACTIVITYCONFIRMDOCUMENT = 4;
  
  private static final int LAYOUT_ACTIVITYGETPHOTO = 5;
  
  private static final int LAYOUT_ACTIVITYSELECTBANK = 6;
  
  private static final int LAYOUT_ACTIVITYSTEPPER = 7;
  
  private static final int LAYOUT_DEVICEREGISTRATIONOTP = 8;
  
  private static final int LAYOUT_DIALOGLINKMYCARD = 9;
  
  private static final int LAYOUT_DIALOGLOCKMYCARD = 10;
  
  private static final int LAYOUT_DIALOGREQUESTNEWCARD = 11;
  
  private static final int LAYOUT_DIALOGSENDMONEYCONFIRMATION = 12;
  
  private static final int LAYOUT_ENTERADHAARDETAILS = 13;
  
  private static final int LAYOUT_ENTERFULLADDRESS = 14;
  
  private static final int LAYOUT_ENTERFULLNAME = 15;
  
  private static final int LAYOUT_ENTERPANDETAILS = 16;
  
  private static final int LAYOUT_ENTERWITHDRAWALAMOUNT = 17;
  
  private static final int LAYOUT_IFCCONTROL = 18;
  
  private static final int LAYOUT_LAYOUTDOCUMENTCHOOSER = 19;
  
  private static final int LAYOUT_LAYOUTIMAGEUPLOADCONTROL = 20;
  
  private static final int LAYOUT_LAYOUTNOMINEECONTROL = 21;
  
  private static final int LAYOUT_LAYOUTOTP = 22;
  
  private static final int LAYOUT_LAYOUTSTEPPERTOOLBAR = 23;
  
  private static final int LAYOUT_LAYOUTTOOLBAR = 24;
  
  private static final int LAYOUT_PROGRESSDIALOG = 25;
  
  private static final int LAYOUT_STEPPERITEM = 26;
  
  private static final int LAYOUT_TOOLBARLAYOUT = 27;
  
  private static final int LAYOUT_TOOLBARLAYOUTWITHBACKGROUND = 28;
  
  /**
   * Keys are R.layout resource ids and values are the internal codes above; capacity 28 matches
   * the entries put below. SparseIntArray.get returns 0 for a missing key, which is why no layout
   * is given code 0: it means the layout is not from this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(28);
  
  static {
    // For example, R.layout.activity_stepper is stored with code 7, which case 7 in getDataBinder
    // turns into ActivityStepperBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.acitivity_card_reader_setting, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bio_printer_settings, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_aadhar_details, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_document, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_photo, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_bank, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stepper, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.device_registration_otp, 8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_link_my_card, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_lock_my_card, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_new_card, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_send_money_confirmation, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_adhaar_details, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_full_address, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_full_name, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_pan_details, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.enter_withdrawal_amount, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ifc_control, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_document_chooser, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_image_upload_control, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nominee_control, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_otp, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_stepper_toolbar, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_dialog, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stepper_item, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout_withbackground, 28);
  }
  
  /**
   * Lists the other mappers to ask for layouts and BR ids not found here. Here that is the base
   * adapters mapper and the in.dravivo.util one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new list with new mapper instances on each call; capacity 2 fits the two added.
    ArrayList<DataBinderMapper> arrayList = new ArrayList<DataBinderMapper>(2);
    arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    arrayList.add(new in.dravivo.util.DataBinderMapperImpl());
    return arrayList;
  }
  
  /**
   * Looks the id up in InnerBrLookup, which stores only 0 as "_all"; SparseArray.get gives null
   * for any other id.
   */
  @Override
  public String convertBrIdToString(int id) {
    return InnerBrLookup.sKeys.get(id);
  }
  
  /**
   * Creates the binding for a view inflated from one of this module's layouts. The resource id
   * becomes an internal code, and each code from 1 to 28 selects one binding class. A class is
   * built only when the view's tag equals "layout/<name>_0" for that same layout; any other tag
   * throws IllegalArgumentException naming the tag received. Layouts not in the table return null
   * before the tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Reuses the parameter for the internal code; an unknown resource id becomes 0 here, and the
    // original id is not available below.
    layoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A result of 0 means the layout is not mapped here, so the method skips to return null and
    // never reads the view's tag.
    if (layoutId > 0) {
      Object tag = view.getTag();
      // Every known layout requires a tag; a missing one is reported here as RuntimeException
      // rather than as an invalid tag inside the switch.
      if (tag == null)
        throw new RuntimeException("view must have a tag");
      // Cases run from 28 down to 1. Every case except 1 either returns a new binding or throws,
      // so none falls through to the next. The lookup stores only codes 1 to 28, and each of them
      // has its own case.
      switch (layoutId) {
        default:
          return null;
        case 28:
          // The comparison is on the exact string with the _0 suffix. A view tagged for another
          // layout, e.g. "layout/toolbar_layout_0" arriving under code 28, throws instead of being
          // matched to that other layout.
          if ("layout/toolbar_layout_withbackground_0".equals(tag))
            return new ToolbarLayoutWithbackgroundBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for toolbar_layout_withbackground is invalid. Received: " + tag);
        case 27:
          if ("layout/toolbar_layout_0".equals(tag))
            return new ToolbarLayoutBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
        case 26:
          if ("layout/stepper_item_0".equals(tag))
            return new StepperItemBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for stepper_item is invalid. Received: " + tag);
        case 25:
          if ("layout/progress_dialog_0".equals(tag))
            return new ProgressDialogBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for progress_dialog is invalid. Received: " + tag);
        case 24:
          if ("layout/layout_toolbar_0".equals(tag))
            return new LayoutToolbarBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        case 23:
          // Code 23 builds app.databinding.TransactionStepperBinding for the
          // layout_stepper_toolbar layout. It is the only case whose class comes from outside this
          // module's databinding package.
          if ("layout/layout_stepper_toolbar_0".equals(tag))
            return new app.databinding.TransactionStepperBinding(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for layout_stepper_toolbar is invalid. Received: " + tag);
        case 22:
          if ("layout/layout_otp_0".equals(tag))
            return new LayoutOtpBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for layout_otp is invalid. Received: " + tag);
        case 21:
          if ("layout/layout_nominee_control_0".equals(tag))
            return new LayoutNomineeControlBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for layout_nominee_control is invalid. Received: " + tag);
        case 20:
          if ("layout/layout_image_upload_control_0".equals(tag))
            return new LayoutImageUploadControlBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for layout_image_upload_control is invalid. Received: " + tag);
        case 19:
          if ("layout/layout_document_chooser_0".equals(tag))
            return new LayoutDocumentChooserBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for layout_document_chooser is invalid. Received: " + tag);
        case 18:
          if ("layout/ifc_control_0".equals(tag))
            return new IfcControlBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for ifc_control is invalid. Received: " + tag);
        case 17:
          if ("layout/enter_withdrawal_amount_0".equals(tag))
            return new EnterWithdrawalAmountBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for enter_withdrawal_amount is invalid. Received: " + tag);
        case 16:
          if ("layout/enter_pan_details_0".equals(tag))
            return new EnterPanDetailsBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for enter_pan_details is invalid. Received: " + tag);
        case 15:
          if ("layout/enter_full_name_0".equals(tag))
            return new EnterFullNameBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for enter_full_name is invalid. Received: " + tag);
        case 14:
          if ("layout/enter_full_address_0".equals(tag))
            return new EnterFullAddressBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for enter_full_address is invalid. Received: " + tag);
        case 13:
          if ("layout/enter_adhaar_details_0".equals(tag))
            return new EnterAdhaarDetailsBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for enter_adhaar_details is invalid. Received: " + tag);
        case 12:
          if ("layout/dialog_send_money_confirmation_0".equals(tag))
            return new DialogSendMoneyConfirmationBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for dialog_send_money_confirmation is invalid. Received: " + tag);
        case 11:
          if ("layout/dialog_request_new_card_0".equals(tag))
            return new DialogRequestNewCardBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for dialog_request_new_card is invalid. Received: " + tag);
        case 10:
          if ("layout/dialog_lock_my_card_0".equals(tag))
            return new DialogLockMyCardBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for dialog_lock_my_card is invalid. Received: " + tag);
        case 9:
          if ("layout/dialog_link_my_card_0".equals(tag))
            return new DialogLinkMyCardBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for dialog_link_my_card is invalid. Received: " + tag);
        case 8:
          if ("layout/device_registration_otp_0".equals(tag))
            return new DeviceRegistrationOtpBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for device_registration_otp is invalid. Received: " + tag);
        case 7:
          if ("layout/activity_stepper_0".equals(tag))
            return new ActivityStepperBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_stepper is invalid. Received: " + tag);
        case 6:
          if ("layout/activity_select_bank_0".equals(tag))
            return new ActivitySelectBankBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_select_bank is invalid. Received: " + tag);
        case 5:
          if ("layout/activity_get_photo_0".equals(tag))
            return new ActivityGetPhotoBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_get_photo is invalid. Received: " + tag);
        case 4:
          if ("layout/activity_confirm_document_0".equals(tag))
            return new ActivityConfirmDocumentBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_confirm_document is invalid. Received: " + tag);
        case 3:
          if ("layout/activity_confirm_aadhar_details_0".equals(tag))
            return new ActivityConfirmAadharDetailsBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_confirm_aadhar_details is invalid. Received: " + tag);
        case 2:
          if ("layout/activity_bio_printer_settings_0".equals(tag))
            return new ActivityBioPrinterSettingsBindingImpl(bindingComponent, view); 
          throw new IllegalArgumentException("The tag for activity_bio_printer_settings is invalid. Received: " + tag);
        // Code 1 only breaks out of the switch; its tag check and construction follow the switch
        // and behave like the other cases.
        case 1:
          break;
      }  
      // Reached only from case 1, since every other case returns or throws; tag
      // "layout/acitivity_card_reader_setting_0" yields AcitivityCardReaderSettingBindingImpl.
      if ("layout/acitivity_card_reader_setting_0".equals(tag))
        return new AcitivityCardReaderSettingBindingImpl(bindingComponent, view); 
      throw new IllegalArgumentException("The tag for acitivity_card_reader_setting is invalid. Received: " + tag);
    } 
    // This null is the answer for every layout that INTERNAL_LAYOUT_ID_LOOKUP does not hold.
    return null;
  }
  
  /**
   * Turns a root view tag such as "layout/activity_stepper_0" back into R.layout.activity_stepper
   * through InnerLayoutIdLookup. Returns 0 for a null tag and for any tag not in the map.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null)
      return 0; 
    Integer integer = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check keeps unboxing from throwing NullPointerException when the tag is unknown.
    return (integer != null) ? integer : 0;
  }
  
  /**
   * Returns null in every case that does not throw, so no binding is built from a view array. For
   * a layout this module knows, a non-empty array whose first view lacks a tag raises
   * RuntimeException, matching the single-view check. A null or empty array, or an unmapped
   * layout, skips the check.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Only views[0] is checked; the tags of later views in the array are not read.
    if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null)
      throw new RuntimeException("view must have a tag"); 
    return null;
  }
  
  /**
   * Holder for BR id names, filled once when the class is first used; it stores only id 0 as
   * "_all", matching BR._all.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);
    
    static {
      sKeys.put(0, "_all");
    }
  }
  
  /**
   * The JVM initializes this nested class on its first use, so the map is built on the first
   * getLayoutId call and not when the mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(28);
    
    static {
      // Keys are the same tag strings that getDataBinder compares against: "layout/" plus the
      // layout name plus "_0". Each value is the matching R.layout id, so this table and
      // INTERNAL_LAYOUT_ID_LOOKUP list the same 28 layouts.
      sKeys.put("layout/acitivity_card_reader_setting_0", R.layout.acitivity_card_reader_setting);
      sKeys.put("layout/activity_bio_printer_settings_0", R.layout.activity_bio_printer_settings);
      sKeys.put("layout/activity_confirm_aadhar_details_0", R.layout.activity_confirm_aadhar_details);
      sKeys.put("layout/activity_confirm_document_0", R.layout.activity_confirm_document);
      sKeys.put("layout/activity_get_photo_0", R.layout.activity_get_photo);
      sKeys.put("layout/activity_select_bank_0", R.layout.activity_select_bank);
      sKeys.put("layout/activity_stepper_0", R.layout.activity_stepper);
      sKeys.put("layout/device_registration_otp_0", R.layout.device_registration_otp);
      sKeys.put("layout/dialog_link_my_card_0", R.layout.dialog_link_my_card);
      sKeys.put("layout/dialog_lock_my_card_0", R.layout.dialog_lock_my_card);
      sKeys.put("layout/dialog_request_new_card_0", R.layout.dialog_request_new_card);
      sKeys.put("layout/dialog_send_money_confirmation_0", R.layout.dialog_send_money_confirmation);
      sKeys.put("layout/enter_adhaar_details_0", R.layout.enter_adhaar_details);
      sKeys.put("layout/enter_full_address_0", R.layout.enter_full_address);
      sKeys.put("layout/enter_full_name_0", R.layout.enter_full_name);
      sKeys.put("layout/enter_pan_details_0", R.layout.enter_pan_details);
      sKeys.put("layout/enter_withdrawal_amount_0", R.layout.enter_withdrawal_amount);
      sKeys.put("layout/ifc_control_0", R.layout.ifc_control);
      sKeys.put("layout/layout_document_chooser_0", R.layout.layout_document_chooser);
      sKeys.put("layout/layout_image_upload_control_0", R.layout.layout_image_upload_control);
      sKeys.put("layout/layout_nominee_control_0", R.layout.layout_nominee_control);
      sKeys.put("layout/layout_otp_0", R.layout.layout_otp);
      sKeys.put("layout/layout_stepper_toolbar_0", R.layout.layout_stepper_toolbar);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/progress_dialog_0", R.layout.progress_dialog);
      sKeys.put("layout/stepper_item_0", R.layout.stepper_item);
      sKeys.put("layout/toolbar_layout_0", R.layout.toolbar_layout);
      sKeys.put("layout/toolbar_layout_withbackground_0", R.layout.toolbar_layout_withbackground);
    }
  }
}
