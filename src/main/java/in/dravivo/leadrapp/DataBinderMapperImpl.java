/*
 * Turns layout resource ids and view tags into the data binding classes that wrap this module's
 * inflated layouts. A static SparseIntArray maps each layout id to an index from 1 to 159.
 * getDataBinder splits that index into bands of 50 and passes it to one of four createBindingGroup
 * methods, each of which checks the root view's tag against one exact string before building the
 * binding. getLayoutId goes the other way, from tag string to layout id, through a map held in a
 * nested class that is built on first use, and convertBrIdToString names the two BR ids.
 * collectDependencies returns five mappers from other modules, covering layouts and ids that these
 * tables do not hold.
 */
package in.dravivo.leadrapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.CardDetailsBinding;
import app.databinding.ActivateCardsBinding;
import app.databinding.BankLayoutBindingImpl;
import app.databinding.CertificateDownloadBindingImpl;
import app.databinding.QrCodeDetailsBindingImpl;
import app.databinding.DocumentPhotoBindingImpl;
import app.databinding.ProgressLoaderBindingImpl;
import app.databinding.BankAccountDetailsBinding;
import app.databinding.DatePickerBinding2;
import app.databinding.ProofDocumentsBinding;
import app.databinding.RetailerProfileBinding;
import app.databinding.TransactionStepperBinding;
import app.databinding.TransactionAppBarBinding;
import app.databinding.TransactionStatusBinding;
import app.databinding.DocumentUploadBinding;
import app.databinding.HomeBinding;
import app.databinding.ProductReportBinding;
import app.databinding.TransactionStatusBinding2;
import app.databinding.RejectionReasonBinding;
import app.databinding.OtpVerificationBinding;
import app.databinding.CancelReasonBinding;
import app.databinding.RetailersNearbyBinding;
import app.databinding.EarningHeaderBinding;
import app.databinding.WebViewBinding2;
import app.databinding.RetailerProfileBinding2;
import app.databinding.AmountEntryBinding;
import app.databinding.DocumentPhotoBinding2;
import app.databinding.IfscSearchResultBinding;
import app.databinding.NotificationBinding;
import app.databinding.StateBankListBinding;
import app.databinding.OtpVerifyBinding;
import app.databinding.ResetProceedBinding;
import app.databinding.RetailerListBindingImpl;
import app.databinding.BankDetailsBindingImpl;
import app.databinding.TransactionItemBindingImpl;
import app.databinding.AddBeneficiaryBindingImpl;
import app.databinding.TxnToolbarBindingImpl;
import app.databinding.CashDepositBindingImpl;
import app.databinding.TermsCheckboxBindingImpl;
import app.databinding.IfscSearchBinding;
import app.databinding.TabContainerBinding;
import app.databinding.RemitterAccountsBinding;
import app.databinding.TxnStatusBinding2;
import app.databinding.LeadDetailsBinding;
import app.databinding.ProceedBinding;
import app.databinding.HistoryBinding;
import app.databinding.BankAccountItemBinding;
import app.databinding.CashCollectionBinding;
import app.databinding.AddressFormBinding;
import app.databinding.RetailerItemBinding;
import app.databinding.ContactCardsBinding;
import app.databinding.KycDocumentsBinding;
import app.databinding.StockPurchaseBinding;
import app.databinding.AccountSearchBinding;
import app.databinding.TxnAppBarBinding;
import app.databinding.TransactionHistoryBinding;
import app.databinding.ProceedErrorBinding;
import app.databinding.RetailerServicesBinding;
import app.databinding.EarningsSummaryBinding;
import app.databinding.PaymentOptionsBinding;
import app.databinding.CompanyDetailsBinding;
import app.databinding.ItemCountBinding;
import app.databinding.NoResultListBinding;
import app.databinding.PanAadhaarVerificationBinding;
import app.databinding.TransactionHistoryBinding2;
import app.databinding.BankAccountsBinding;
import app.databinding.SuperDistributorBinding;
import app.databinding.ManageWalletBinding;
import app.databinding.ServerResponseBinding;
import app.databinding.ProfileBinding;
import app.databinding.QuantityBinding;
import app.databinding.EarningsSummaryBinding2;
import app.databinding.BusinessDetailsBinding;
import app.databinding.BuyNowBinding;
import app.databinding.DistributorStepsBinding;
import app.databinding.LeadsListBinding;
import app.databinding.MobileVerificationBindingImpl;
import app.databinding.TxnStatusBindingImpl;
import app.databinding.SupportContainerBindingImpl;
import app.databinding.MobileNumberBindingImpl;
import app.databinding.ShopItemBindingImpl;
import app.databinding.RetailerItemBindingImpl;
import app.databinding.YblRblBindingImpl;
import app.databinding.HierarchyBindingImpl;
import app.databinding.ConfirmBindingImpl;
import app.databinding.TxnToolbarBindingImpl2;
import app.databinding.DistrictBankBinding;
import app.databinding.LoginBinding;
import app.databinding.LoadAmountBinding;
import app.databinding.CashDepositBinding;
import app.databinding.EmailDescriptionBinding;
import app.databinding.TransactionStatusBinding3;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ShopDetailsBinding2;
import app.databinding.MessageItemBinding;
import app.databinding.TimelineItemBinding;
import app.databinding.BankingEducationBinding;
import app.databinding.EmailInputBinding;
import app.databinding.EarningsViewBindingImpl;
import app.databinding.ValidityCheckBindingImpl;
import app.databinding.ProfileFormBindingImpl;
import app.databinding.TxnReceiptBindingImpl;
import app.databinding.ConfirmDialogBindingImpl;
import app.databinding.AadhaarAuthBindingImpl;
import app.databinding.DepositDetailsBinding;
import app.databinding.PersonalDetailsBinding;
import app.databinding.TaskItemBinding;
import app.databinding.ApplicationDocumentsBinding;
import app.databinding.ProceedButtonBinding;
import app.databinding.PinPadActivityBinding;
import app.databinding.PinPadBinding;
import app.databinding.PendingTaskBinding;
import app.databinding.NoResultBinding;
import app.databinding.Retailer360Binding;
import app.databinding.DepositFormBinding;
import app.databinding.PinDotsBinding;
import app.databinding.StockBalanceBinding;
import app.databinding.PersonalDetailsBinding2;
import app.databinding.ProceedPromptBinding;
import app.databinding.CardDetailsBinding2;
import app.databinding.ErrorBinding;
import app.databinding.WebPageContentBinding;
import app.databinding.ToolbarListBinding3;
import app.databinding.WalletBalanceBinding;
import app.databinding.RetailerListBinding;
import app.databinding.TransferDetailsBinding;
import app.databinding.BankListBinding;
import app.databinding.TransactionSummaryBinding;
import app.databinding.CategoryListBinding;
import app.databinding.ProceedCancelBinding;
import app.databinding.MatmStatusBindingImpl;
import app.databinding.DepositDetailsBindingImpl;
import app.databinding.TransactionBindingImpl;
import app.databinding.WebViewBindingImpl;
import app.databinding.EarningBindingImpl;
import app.databinding.OtpBindingImpl;
import app.databinding.RetailerListBindingImpl2;
import app.databinding.LeadStatusBindingImpl;
import app.databinding.ShopSummaryBindingImpl;
import app.databinding.BusinessDetailsBindingImpl;
import app.databinding.ImageDialogBindingImpl;
import app.databinding.OtpVerificationBindingImpl;
import app.databinding.TxnAppBarBindingImpl;
import app.databinding.BankListBindingImpl;
import app.databinding.TxnItemBindingImpl;
import app.databinding.NameFormBinding;
import app.databinding.EarningsBinding;
import app.databinding.BankAccountsBinding2;
import app.databinding.RetailerSearchBinding;
import app.databinding.DocumentTypeBinding;
import app.databinding.ContactItemBinding;
import app.databinding.ProfileFormBinding;
import app.databinding.DialogBinding;
import app.databinding.OtpLayoutBinding;
import app.databinding.TransactionToolbarBinding;
import app.databinding.TransactionStatusBinding4;
import app.databinding.RetailerRequestItemBinding;

/**
 * Instances hold no fields of their own, so any two instances answer every call the same way; all
 * answers come from the static tables below. getDataBinder returns null, without reading the tag,
 * for any layout id that is not one of the 159 keys of layoutIdToIndex, which leaves that id to
 * the mappers named in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are layout resource ids; values are the dense indexes 1 to 159 that the switch cases
     * below are labelled with. SparseIntArray.get returns 0 for a missing key, and no layout is
     * stored under index 0, so a result of 0 means the id is not handled here. The field is
     * written only inside the static initializer, so JVM class initialization makes the full table
     * visible before any method can read it. The capacity of 159 equals the number of puts, so
     * filling it never grows the arrays.
     */
    private static final SparseIntArray layoutIdToIndex = new SparseIntArray(159);

    static {
        // Indexes run in strict sequence from 1 to 159 in the order the layouts are listed. The
        // switch case for each number sits in the group method chosen by (index - 1) / 50. A
        // layout inserted in the middle shifts every later index, so the case labels, the group
        // bands and these puts must be renumbered together.
        layoutIdToIndex.put(R.layout.activated_axis_card_list_item, 1);
        // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
        // these puts changes only insertion cost, never what a lookup returns.
        layoutIdToIndex.put(R.layout.activity_activated_card_list, 2);
        layoutIdToIndex.put(R.layout.activity_add_account, 3);
        layoutIdToIndex.put(R.layout.activity_add_address, 4);
        layoutIdToIndex.put(R.layout.activity_add_business, 5);
        layoutIdToIndex.put(R.layout.activity_add_experience, 6);
        layoutIdToIndex.put(R.layout.activity_add_location, 7);
        layoutIdToIndex.put(R.layout.activity_additional_details, 8);
        layoutIdToIndex.put(R.layout.activity_assign_partner_bank, 9);
        layoutIdToIndex.put(R.layout.activity_axis_cdm_activation, 10);
        layoutIdToIndex.put(R.layout.activity_bank_deposit, 11);
        layoutIdToIndex.put(R.layout.activity_bank_name, 12);
        layoutIdToIndex.put(R.layout.activity_cdm_card_activation_result, 13);
        layoutIdToIndex.put(R.layout.activity_city_name_activity, 14);
        layoutIdToIndex.put(R.layout.activity_confirm_aadhaar_detail, 15);
        layoutIdToIndex.put(R.layout.activity_confirm_pan_details, 16);
        layoutIdToIndex.put(R.layout.activity_consent, 17);
        layoutIdToIndex.put(R.layout.activity_contact_support_details, 18);
        layoutIdToIndex.put(R.layout.activity_dist_earnings_details_list, 19);
        layoutIdToIndex.put(R.layout.activity_distributor_details, 20);
        layoutIdToIndex.put(R.layout.activity_district_name, 21);
        layoutIdToIndex.put(R.layout.activity_earning_reports, 22);
        layoutIdToIndex.put(R.layout.activity_enter_mpin, 23);
        layoutIdToIndex.put(R.layout.activity_esign, 24);
        layoutIdToIndex.put(R.layout.activity_esign_veri5_digital_web_view, 25);
        layoutIdToIndex.put(R.layout.activity_get_full_name, 26);
        layoutIdToIndex.put(R.layout.activity_help, 27);
        layoutIdToIndex.put(R.layout.activity_home_screen, 28);
        layoutIdToIndex.put(R.layout.activity_i_f_s_c_search_result, 29);
        layoutIdToIndex.put(R.layout.activity_i_f_s_c_searchh, 30);
        layoutIdToIndex.put(R.layout.activity_identity_scan, 31);
        layoutIdToIndex.put(R.layout.activity_kyc_home, 32);
        layoutIdToIndex.put(R.layout.activity_leads, 33);
        layoutIdToIndex.put(R.layout.activity_login, 34);
        layoutIdToIndex.put(R.layout.activity_mobile_verification_home, 35);
        layoutIdToIndex.put(R.layout.activity_mpin, 36);
        layoutIdToIndex.put(R.layout.activity_my_dist_earnings, 37);
        layoutIdToIndex.put(R.layout.activity_my_distributor_earning, 38);
        layoutIdToIndex.put(R.layout.activity_my_earnings, 39);
        layoutIdToIndex.put(R.layout.activity_my_qr_code, 40);
        layoutIdToIndex.put(R.layout.activity_my_retailer_earnings, 41);
        layoutIdToIndex.put(R.layout.activity_notification, 42);
        layoutIdToIndex.put(R.layout.activity_onboardig_stock_expiry_history, 43);
        layoutIdToIndex.put(R.layout.activity_onboarding_stock, 44);
        layoutIdToIndex.put(R.layout.activity_onboarding_stock_history, 45);
        layoutIdToIndex.put(R.layout.activity_otp_verification, 46);
        layoutIdToIndex.put(R.layout.activity_payment_gateway, 47);
        layoutIdToIndex.put(R.layout.activity_payment_gateway_result, 48);
        layoutIdToIndex.put(R.layout.activity_pending_tasks, 49);
        // Index 50 is the last one served by createBindingGroup1, because integer division gives
        // (50 - 1) / 50 = 49 / 50 = 0.
        layoutIdToIndex.put(R.layout.activity_pullback_options, 50);
        // Index 51 opens the second band: (51 - 1) / 50 = 1, which routes it to
        // createBindingGroup2.
        layoutIdToIndex.put(R.layout.activity_register, 51);
        layoutIdToIndex.put(R.layout.activity_remitter_account_search_result, 52);
        layoutIdToIndex.put(R.layout.activity_remitter_additionla_details, 53);
        layoutIdToIndex.put(R.layout.activity_remitter_failure, 54);
        layoutIdToIndex.put(R.layout.activity_remitter_pending, 55);
        layoutIdToIndex.put(R.layout.activity_remitter_registered_bank_accounts, 56);
        layoutIdToIndex.put(R.layout.activity_remitter_registered_search, 57);
        layoutIdToIndex.put(R.layout.activity_remitter_rejected_account, 58);
        layoutIdToIndex.put(R.layout.activity_remitter_success, 59);
        layoutIdToIndex.put(R.layout.activity_request_wallet_load, 60);
        layoutIdToIndex.put(R.layout.activity_retailer_details, 61);
        layoutIdToIndex.put(R.layout.activity_retailer_earnings_list, 62);
        layoutIdToIndex.put(R.layout.activity_retailer_search, 63);
        layoutIdToIndex.put(R.layout.activity_retailer_search_screen, 64);
        layoutIdToIndex.put(R.layout.activity_retailer_selection, 65);
        layoutIdToIndex.put(R.layout.activity_retailers_nearby, 66);
        layoutIdToIndex.put(R.layout.activity_shop_details, 67);
        layoutIdToIndex.put(R.layout.activity_state_name, 68);
        layoutIdToIndex.put(R.layout.activity_stock_transaction_result, 69);
        layoutIdToIndex.put(R.layout.activity_suceess, 70);
        layoutIdToIndex.put(R.layout.activity_super_distributor_list, 71);
        layoutIdToIndex.put(R.layout.activity_support_category, 72);
        layoutIdToIndex.put(R.layout.activity_support_create_ticket, 73);
        layoutIdToIndex.put(R.layout.activity_support_result, 74);
        layoutIdToIndex.put(R.layout.activity_terms_and_conditions, 75);
        layoutIdToIndex.put(R.layout.activity_transfer_stock, 76);
        layoutIdToIndex.put(R.layout.activity_upgrade_retailer, 77);
        layoutIdToIndex.put(R.layout.activity_verification, 78);
        layoutIdToIndex.put(R.layout.activity_verified_account_details, 79);
        layoutIdToIndex.put(R.layout.activity_verify_mobile, 80);
        layoutIdToIndex.put(R.layout.activity_verify_otp_from_retailer, 81);
        layoutIdToIndex.put(R.layout.activity_view_leads, 82);
        layoutIdToIndex.put(R.layout.activity_wallet_load_history, 83);
        layoutIdToIndex.put(R.layout.activity_wallet_load_home, 84);
        layoutIdToIndex.put(R.layout.activity_wallet_to_wallet_search, 85);
        layoutIdToIndex.put(R.layout.activity_wallet_transaction_result, 86);
        layoutIdToIndex.put(R.layout.add_bank_account_dialog, 87);
        layoutIdToIndex.put(R.layout.bank_deposit_details, 88);
        layoutIdToIndex.put(R.layout.bank_item_recyclerview, 89);
        layoutIdToIndex.put(R.layout.confirmation_dialog, 90);
        layoutIdToIndex.put(R.layout.contact_support_details_item, 91);
        layoutIdToIndex.put(R.layout.datepickerfragment, 92);
        layoutIdToIndex.put(R.layout.dialog_delete_lead, 93);
        layoutIdToIndex.put(R.layout.dialog_error_generic, 94);
        layoutIdToIndex.put(R.layout.dialog_error_internet, 95);
        layoutIdToIndex.put(R.layout.dialog_error_msg, 96);
        layoutIdToIndex.put(R.layout.dialog_error_msg_contact_us, 97);
        layoutIdToIndex.put(R.layout.distributor_search_item, 98);
        layoutIdToIndex.put(R.layout.duplicate_account_dialog, 99);
        // Index 100 is the last entry of the second band: (100 - 1) / 50 = 99 / 50 = 1.
        layoutIdToIndex.put(R.layout.ekyc_confirmation_dialog, 100);
        // Index 101 starts the third band: (101 - 1) / 50 = 2 sends it to createBindingGroup3.
        layoutIdToIndex.put(R.layout.enter_4_digit_mpin, 101);
        layoutIdToIndex.put(R.layout.fragment_amount_breakup, 102);
        layoutIdToIndex.put(R.layout.fragment_business_details, 103);
        layoutIdToIndex.put(R.layout.fragment_distributor_detail, 104);
        layoutIdToIndex.put(R.layout.fragment_documents_fragments, 105);
        layoutIdToIndex.put(R.layout.fragment_home, 106);
        layoutIdToIndex.put(R.layout.fragment_onboarding_history, 107);
        layoutIdToIndex.put(R.layout.fragment_onboarding_stocks_history, 108);
        layoutIdToIndex.put(R.layout.fragment_product_service, 109);
        layoutIdToIndex.put(R.layout.fragment_profile, 110);
        layoutIdToIndex.put(R.layout.fragment_retailer_details_bottom_sheet, 111);
        layoutIdToIndex.put(R.layout.fragment_retailer_profile, 112);
        layoutIdToIndex.put(R.layout.fragment_security_deposit, 113);
        layoutIdToIndex.put(R.layout.fragment_stock_expiry_details, 114);
        layoutIdToIndex.put(R.layout.fragment_support_category, 115);
        layoutIdToIndex.put(R.layout.image_info_dialog_layout, 116);
        layoutIdToIndex.put(R.layout.info_dialog_layout, 117);
        layoutIdToIndex.put(R.layout.item_dist_earnings, 118);
        layoutIdToIndex.put(R.layout.item_earning_report, 119);
        layoutIdToIndex.put(R.layout.item_ifsc, 120);
        layoutIdToIndex.put(R.layout.item_registered_bank_account, 121);
        layoutIdToIndex.put(R.layout.item_retail_earnings, 122);
        layoutIdToIndex.put(R.layout.item_stock_expiry, 123);
        layoutIdToIndex.put(R.layout.kyc_bottom_sheet, 124);
        layoutIdToIndex.put(R.layout.layout_dialog_message, 125);
        layoutIdToIndex.put(R.layout.layout_enter_aadhaar_detail, 126);
        layoutIdToIndex.put(R.layout.layout_enter_pan_details, 127);
        layoutIdToIndex.put(R.layout.layout_forgot_pin_dialog, 128);
        layoutIdToIndex.put(R.layout.layout_otp_byod_matm, 129);
        layoutIdToIndex.put(R.layout.layout_otp_reader, 130);
        // This id is taken from com.lanravio.R, not from this module's R, yet it is indexed here
        // as 131, so this mapper also builds the binding for that layout. LayoutIdLookup must map
        // "layout/layout_stepper_toolbar_0" to this same constant, so that tag to id to index
        // leads back to case 131.
        layoutIdToIndex.put(com.lanravio.R.layout.layout_stepper_toolbar, 131);
        // From index 132 to the end, keys come from this module's R class again. Among all 159
        // entries, only index 131 uses a layout id from another package's R class.
        layoutIdToIndex.put(R.layout.leadr_board_fragment, 132);
        layoutIdToIndex.put(R.layout.leads_item, 133);
        layoutIdToIndex.put(R.layout.load_money_confirm_ui, 134);
        layoutIdToIndex.put(R.layout.loadmywalletbottomsheet, 135);
        layoutIdToIndex.put(R.layout.my_earnings_dialog, 136);
        layoutIdToIndex.put(R.layout.onboarding_bottom_sheet_dialog, 137);
        layoutIdToIndex.put(R.layout.onboarding_history_item, 138);
        layoutIdToIndex.put(R.layout.pending_task_item, 139);
        layoutIdToIndex.put(R.layout.pin_success_dialog, 140);
        layoutIdToIndex.put(R.layout.price_details_dialog, 141);
        layoutIdToIndex.put(R.layout.remitter_registration_search_toolbar, 142);
        layoutIdToIndex.put(R.layout.remitter_registration_toolbar, 143);
        layoutIdToIndex.put(R.layout.retailer_360_app_bar, 144);
        layoutIdToIndex.put(R.layout.retailer_details_home, 145);
        layoutIdToIndex.put(R.layout.retailer_earning_app_bar, 146);
        layoutIdToIndex.put(R.layout.retailer_search_item, 147);
        layoutIdToIndex.put(R.layout.stock_history_item, 148);
        layoutIdToIndex.put(R.layout.stocks_confirmation_dialog, 149);
        // Index 150 closes the third band: 149 / 50 = 2.
        layoutIdToIndex.put(R.layout.super_distributor_app_bar, 150);
        // Index 151 opens the fourth band: 150 / 50 = 3. This band holds only the nine indexes 151
        // to 159.
        layoutIdToIndex.put(R.layout.support_edittext, 151);
        layoutIdToIndex.put(R.layout.update_dialog, 152);
        layoutIdToIndex.put(R.layout.verify_ekyc_confirmation_dialog, 153);
        layoutIdToIndex.put(R.layout.view_base_transaction, 154);
        layoutIdToIndex.put(R.layout.wallet_home_screen_layout, 155);
        layoutIdToIndex.put(R.layout.wallet_load_request_item_view, 156);
        layoutIdToIndex.put(R.layout.wallet_payment_gateway_history_layout, 157);
        layoutIdToIndex.put(R.layout.wallet_transfer_to_retailer_ui, 158);
        // This is the highest index: 158 / 50 = 3. An entry numbered 160 to 200 would also reach
        // createBindingGroup4, since (200 - 1) / 50 = 3, but only a matching case label there
        // would build its binding. Without one, getDataBinder returns null for that layout. Index
        // 201 would give band 4, which getDataBinder's switch has no case for.
        layoutIdToIndex.put(R.layout.wallet_transfer_ui, 159);
    }

    /**
     * Every call builds a new ArrayList holding five new mapper instances, so nothing is shared
     * between calls. Each entry is the mapper of another module or library. This mapper returns
     * null for layouts it has no key for, so those layouts can only be resolved through the
     * mappers listed here.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 5 matches the five add calls below, so the list never has to grow.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // This is the mapper from the package whose R class supplies the layout id stored at index
        // 131. That layout is still built by this class's own case 131.
        result.add(new com.lanravio.DataBinderMapperImpl());
        result.add(new in.dravivo.network.DataBinderMapperImpl());
        result.add(new in.dravivo.ui.DataBinderMapperImpl());
        result.add(new in.dravivo.util.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns the binding for a layout inflated as a single root view, or null when layoutId is
     * not one of this mapper's keys. Data flows from layout id to index through layoutIdToIndex,
     * from index to band through (index - 1) / 50, and from band to a createBindingGroup method,
     * where the tag is checked and the constructor runs. Example: activity_login is stored as 34,
     * (34 - 1) / 50 = 0, so createBindingGroup1 case 34 expects the tag "layout/activity_login_0"
     * and builds a LoginBinding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        // Every stored value lies between 1 and 159, so the result is either 0 for an id not held
        // here or a valid case label.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        // For an id not held here, nothing is thrown and the view's tag is never read; control
        // drops straight to the return null at the end.
        if(localizedLayoutId > 0) {
            // The tag is read once and passed down, so the group method compares the same object
            // that the null test below has already cleared.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag fails here with RuntimeException, before a
            // band is chosen. A tag that is present but wrong fails later with
            // IllegalArgumentException, so the two exception types tell these cases apart.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division maps 1-50 to 0, 51-100 to 1, 101-150 to 2 and 151-159 to 3.
            // Subtracting 1 first keeps multiples of 50 in the lower band: 50 gives 49 / 50 = 0
            // rather than 50 / 50 = 1, which matches case 50 sitting in createBindingGroup1.
            switch((localizedLayoutId - 1) / 50) {
                // Each case returns directly, so no break is needed and control cannot fall
                // through into the next band.
                case 0: {
                    return createBindingGroup1(bindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    return createBindingGroup2(bindingComponent, view, localizedLayoutId, tag);
                }
                case 2: {
                    return createBindingGroup3(bindingComponent, view, localizedLayoutId, tag);
                }
                // Band 3 receives only indexes 151 to 159, the nine entries at the end of
                // layoutIdToIndex.
                case 3: {
                    return createBindingGroup4(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the id is not held here. No stored index yields a band above 3, so the
        // switch above always returns for a known id.
        return null;
    }

    /**
     * Handles indexes 1 to 50. Each case compares the tag with the one exact string for its layout
     * and, on a match, builds the binding class for that layout from the given component and view.
     * The comparison is literal: a different suffix, extra text or a tag that is not a String all
     * fail it. Calling equals on the string constant never throws, and tag is already known to be
     * non-null when this method runs.
     */
    private final ViewDataBinding createBindingGroup1(DataBindingComponent bindingComponent,
            View view, int localizedLayoutId, Object tag) {
        // The index alone picks the binding class; the tag only confirms that the view really came
        // from the layout the index names.
        switch (localizedLayoutId) {
            // Case labels equal the values stored in layoutIdToIndex, and the layout name inside
            // each expected tag is the one stored under that number. CardDetailsBinding here is a
            // separate class from CardDetailsBinding2, which case 10 builds.
            case  1:{
                if ("layout/activated_axis_card_list_item_0".equals(tag)) {
                    return new CardDetailsBinding(bindingComponent, view);
                }
                // A non-null tag that differs from the expected string means the view does not
                // match the layout its id claims. The message appends the received tag through
                // string concatenation, which calls toString on it, so the actual and expected
                // values can be compared from the exception text alone.
                throw new IllegalArgumentException("The tag for activated_axis_card_list_item is invalid. Received: " + tag);
            }
            case  2:{
                if ("layout/activity_activated_card_list_0".equals(tag)) {
                    return new ActivateCardsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_activated_card_list is invalid. Received: " + tag);
            }
            // Index 3 belongs to band 0 because (3 - 1) / 50 = 0. The class built here,
            // AddBeneficiaryBindingImpl, is used by no other case.
            case  3:{
                if ("layout/activity_add_account_0".equals(tag)) {
                    return new AddBeneficiaryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_account is invalid. Received: " + tag);
            }
            case  4:{
                if ("layout/activity_add_address_0".equals(tag)) {
                    return new AddressFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
            }
            case  5:{
                if ("layout/activity_add_business_0".equals(tag)) {
                    return new CompanyDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_business is invalid. Received: " + tag);
            }
            // BusinessDetailsBinding is built here for index 6. The similarly named
            // BusinessDetailsBindingImpl, built at case 103, is a different class, so editing one
            // does not change the other.
            case  6:{
                if ("layout/activity_add_experience_0".equals(tag)) {
                    return new BusinessDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_experience is invalid. Received: " + tag);
            }
            case  7:{
                if ("layout/activity_add_location_0".equals(tag)) {
                    return new ConfirmBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_add_location is invalid. Received: " + tag);
            }
            case  8:{
                if ("layout/activity_additional_details_0".equals(tag)) {
                    return new BankingEducationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_additional_details is invalid. Received: " + tag);
            }
            case  9:{
                if ("layout/activity_assign_partner_bank_0".equals(tag)) {
                    return new ApplicationDocumentsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_assign_partner_bank is invalid. Received: " + tag);
            }
            // CardDetailsBinding2 serves index 10 and is distinct from the CardDetailsBinding
            // built at case 1.
            case  10:{
                if ("layout/activity_axis_cdm_activation_0".equals(tag)) {
                    return new CardDetailsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_axis_cdm_activation is invalid. Received: " + tag);
            }
            // DepositDetailsBindingImpl here is a separate class from the DepositDetailsBinding
            // built at case 113. Changes to one do not reach the layout of the other.
            case  11:{
                if ("layout/activity_bank_deposit_0".equals(tag)) {
                    return new DepositDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_deposit is invalid. Received: " + tag);
            }
            // BankListBindingImpl is built for index 12. The differently named BankListBinding at
            // case 89 wraps another layout.
            case  12:{
                if ("layout/activity_bank_name_0".equals(tag)) {
                    return new BankListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_bank_name is invalid. Received: " + tag);
            }
            // TransactionStatusBinding4 is one of four numbered siblings.
            // TransactionStatusBinding2, TransactionStatusBinding3 and the plain
            // TransactionStatusBinding are built at cases 54, 86 and 157, each as its own class.
            case  13:{
                if ("layout/activity_cdm_card_activation_result_0".equals(tag)) {
                    return new TransactionStatusBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_cdm_card_activation_result is invalid. Received: " + tag);
            }
            case  14:{
                if ("layout/activity_city_name_activity_0".equals(tag)) {
                    return new BankLayoutBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_city_name_activity is invalid. Received: " + tag);
            }
            case  15:{
                if ("layout/activity_confirm_aadhaar_detail_0".equals(tag)) {
                    return new DocumentUploadBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_confirm_aadhaar_detail is invalid. Received: " + tag);
            }
            // DocumentPhotoBinding2 is built here. DocumentPhotoBindingImpl, used at case 53, is a
            // different class for a different layout.
            case  16:{
                if ("layout/activity_confirm_pan_details_0".equals(tag)) {
                    return new DocumentPhotoBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_confirm_pan_details is invalid. Received: " + tag);
            }
            case  17:{
                if ("layout/activity_consent_0".equals(tag)) {
                    return new TermsCheckboxBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_consent is invalid. Received: " + tag);
            }
            case  18:{
                if ("layout/activity_contact_support_details_0".equals(tag)) {
                    return new ContactCardsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_contact_support_details is invalid. Received: " + tag);
            }
            case  19:{
                if ("layout/activity_dist_earnings_details_list_0".equals(tag)) {
                    return new NoResultListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_dist_earnings_details_list is invalid. Received: " + tag);
            }
            case  20:{
                if ("layout/activity_distributor_details_0".equals(tag)) {
                    return new DistributorStepsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_distributor_details is invalid. Received: " + tag);
            }
            case  21:{
                if ("layout/activity_district_name_0".equals(tag)) {
                    return new DistrictBankBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_district_name is invalid. Received: " + tag);
            }
            case  22:{
                if ("layout/activity_earning_reports_0".equals(tag)) {
                    return new EarningsViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_earning_reports is invalid. Received: " + tag);
            }
            case  23:{
                if ("layout/activity_enter_mpin_0".equals(tag)) {
                    return new PinPadActivityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_enter_mpin is invalid. Received: " + tag);
            }
            case  24:{
                if ("layout/activity_esign_0".equals(tag)) {
                    return new WebPageContentBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_esign is invalid. Received: " + tag);
            }
            // WebViewBindingImpl serves index 25. Case 132 builds the distinct WebViewBinding2.
            case  25:{
                if ("layout/activity_esign_veri5_digital_web_view_0".equals(tag)) {
                    return new WebViewBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_esign_veri5_digital_web_view is invalid. Received: " + tag);
            }
            case  26:{
                if ("layout/activity_get_full_name_0".equals(tag)) {
                    return new NameFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_get_full_name is invalid. Received: " + tag);
            }
            case  27:{
                if ("layout/activity_help_0".equals(tag)) {
                    return new CertificateDownloadBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_help is invalid. Received: " + tag);
            }
            // Worked route: the layout id stored as 28 gives (28 - 1) / 50 = 0, lands in this
            // method, and builds HomeBinding only if the tag is exactly
            // "layout/activity_home_screen_0".
            case  28:{
                if ("layout/activity_home_screen_0".equals(tag)) {
                    return new HomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_home_screen is invalid. Received: " + tag);
            }
            case  29:{
                if ("layout/activity_i_f_s_c_search_result_0".equals(tag)) {
                    return new IfscSearchResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_i_f_s_c_search_result is invalid. Received: " + tag);
            }
            case  30:{
                if ("layout/activity_i_f_s_c_searchh_0".equals(tag)) {
                    return new IfscSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_i_f_s_c_searchh is invalid. Received: " + tag);
            }
            case  31:{
                if ("layout/activity_identity_scan_0".equals(tag)) {
                    return new KycDocumentsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_identity_scan is invalid. Received: " + tag);
            }
            case  32:{
                if ("layout/activity_kyc_home_0".equals(tag)) {
                    return new PanAadhaarVerificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_kyc_home is invalid. Received: " + tag);
            }
            case  33:{
                if ("layout/activity_leads_0".equals(tag)) {
                    return new LeadsListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_leads is invalid. Received: " + tag);
            }
            case  34:{
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            }
            case  35:{
                if ("layout/activity_mobile_verification_home_0".equals(tag)) {
                    return new ValidityCheckBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mobile_verification_home is invalid. Received: " + tag);
            }
            case  36:{
                if ("layout/activity_mpin_0".equals(tag)) {
                    return new PinPadBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_mpin is invalid. Received: " + tag);
            }
            case  37:{
                if ("layout/activity_my_dist_earnings_0".equals(tag)) {
                    return new ToolbarListBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_dist_earnings is invalid. Received: " + tag);
            }
            case  38:{
                if ("layout/activity_my_distributor_earning_0".equals(tag)) {
                    return new EarningBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_distributor_earning is invalid. Received: " + tag);
            }
            case  39:{
                if ("layout/activity_my_earnings_0".equals(tag)) {
                    return new EarningsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_earnings is invalid. Received: " + tag);
            }
            case  40:{
                if ("layout/activity_my_qr_code_0".equals(tag)) {
                    return new QrCodeDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_qr_code is invalid. Received: " + tag);
            }
            case  41:{
                if ("layout/activity_my_retailer_earnings_0".equals(tag)) {
                    return new ProductReportBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_my_retailer_earnings is invalid. Received: " + tag);
            }
            case  42:{
                if ("layout/activity_notification_0".equals(tag)) {
                    return new NotificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
            }
            case  43:{
                if ("layout/activity_onboardig_stock_expiry_history_0".equals(tag)) {
                    return new TabContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_onboardig_stock_expiry_history is invalid. Received: " + tag);
            }
            case  44:{
                if ("layout/activity_onboarding_stock_0".equals(tag)) {
                    return new StockPurchaseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_onboarding_stock is invalid. Received: " + tag);
            }
            // TransactionHistoryBinding2 is built for index 45. TransactionHistoryBinding, without
            // the digit, is built at case 83.
            case  45:{
                if ("layout/activity_onboarding_stock_history_0".equals(tag)) {
                    return new TransactionHistoryBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_onboarding_stock_history is invalid. Received: " + tag);
            }
            case  46:{
                if ("layout/activity_otp_verification_0".equals(tag)) {
                    return new MobileVerificationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_otp_verification is invalid. Received: " + tag);
            }
            case  47:{
                if ("layout/activity_payment_gateway_0".equals(tag)) {
                    return new LoadAmountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_gateway is invalid. Received: " + tag);
            }
            // TxnStatusBindingImpl is also built at cases 55 and 59, so one binding class wraps
            // three different layouts. Any change to it must fit all three view trees.
            case  48:{
                if ("layout/activity_payment_gateway_result_0".equals(tag)) {
                    return new TxnStatusBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_payment_gateway_result is invalid. Received: " + tag);
            }
            case  49:{
                if ("layout/activity_pending_tasks_0".equals(tag)) {
                    return new PendingTaskBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pending_tasks is invalid. Received: " + tag);
            }
            // This is the last case of the first band; index 51 continues in createBindingGroup2.
            case  50:{
                if ("layout/activity_pullback_options_0".equals(tag)) {
                    return new WalletBalanceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_pullback_options is invalid. Received: " + tag);
            }
        }
        // Reached only for an index outside 1 to 50, which the band arithmetic in getDataBinder
        // never passes to this method.
        return null;
    }

    /**
     * Handles indexes 51 to 100 in the same way as the first group. Each expected tag and
     * exception text uses the layout name stored under that index in layoutIdToIndex.
     */
    private final ViewDataBinding createBindingGroup2(DataBindingComponent bindingComponent,
            View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // The first case of this band, reached because (51 - 1) / 50 = 1.
            case  51:{
                if ("layout/activity_register_0".equals(tag)) {
                    return new OtpBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
            }
            // BankAccountsBinding2 serves index 52. BankAccountsBinding, a separate class, is
            // built at case 58.
            case  52:{
                if ("layout/activity_remitter_account_search_result_0".equals(tag)) {
                    return new BankAccountsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_remitter_account_search_result is invalid. Received: " + tag);
            }
            case  53:{
                if ("layout/activity_remitter_additionla_details_0".equals(tag)) {
                    return new DocumentPhotoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_remitter_additionla_details is invalid. Received: " + tag);
            }
            case  54:{
                if ("layout/activity_remitter_failure_0".equals(tag)) {
                    return new TransactionStatusBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_remitter_failure is invalid. Received: " + tag);
            }
            // This is the second layout wrapped by TxnStatusBindingImpl, which is shared with
            // cases 48 and 59.
            case  55:{
                if ("layout/activity_remitter_pending_0".equals(tag)) {
                    return new TxnStatusBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_remitter_pending is invalid. Received: " + tag);
            }
            case  56:{
                if ("layout/activity_remitter_registered_bank_accounts_0".equals(tag)) {
                    return new RemitterAccountsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_remitter_registered_bank_accounts is invalid. Received: " + tag);
            }
            case  57:{
                if ("layout/activity_remitter_registered_search_0".equals(tag)) {
                    return new AccountSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_remitter_registered_search is invalid. Received: " + tag);
            }
            case  58:{
                if ("layout/activity_remitter_rejected_account_0".equals(tag)) {
                    return new BankAccountsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_remitter_rejected_account is invalid. Received: " + tag);
            }
            // This is the third layout wrapped by TxnStatusBindingImpl, after cases 48 and 55.
            case  59:{
                if ("layout/activity_remitter_success_0".equals(tag)) {
                    return new TxnStatusBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_remitter_success is invalid. Received: " + tag);
            }
            // CashDepositBinding serves index 60. Case 159 builds the distinct
            // CashDepositBindingImpl.
            case  60:{
                if ("layout/activity_request_wallet_load_0".equals(tag)) {
                    return new CashDepositBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_request_wallet_load is invalid. Received: " + tag);
            }
            // ProfileFormBindingImpl serves index 61. ProfileFormBinding, built at case 104, is a
            // different class.
            case  61:{
                if ("layout/activity_retailer_details_0".equals(tag)) {
                    return new ProfileFormBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_retailer_details is invalid. Received: " + tag);
            }
            case  62:{
                if ("layout/activity_retailer_earnings_list_0".equals(tag)) {
                    return new NoResultBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_retailer_earnings_list is invalid. Received: " + tag);
            }
            // Three similar names appear across the groups: RetailerListBinding here,
            // RetailerListBindingImpl2 at case 64 and RetailerListBindingImpl at case 107, each
            // wrapping its own layout.
            case  63:{
                if ("layout/activity_retailer_search_0".equals(tag)) {
                    return new RetailerListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_retailer_search is invalid. Received: " + tag);
            }
            case  64:{
                if ("layout/activity_retailer_search_screen_0".equals(tag)) {
                    return new RetailerListBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_retailer_search_screen is invalid. Received: " + tag);
            }
            case  65:{
                if ("layout/activity_retailer_selection_0".equals(tag)) {
                    return new RetailerSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_retailer_selection is invalid. Received: " + tag);
            }
            case  66:{
                if ("layout/activity_retailers_nearby_0".equals(tag)) {
                    return new ProgressLoaderBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_retailers_nearby is invalid. Received: " + tag);
            }
            case  67:{
                if ("layout/activity_shop_details_0".equals(tag)) {
                    return new RejectionReasonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_shop_details is invalid. Received: " + tag);
            }
            case  68:{
                if ("layout/activity_state_name_0".equals(tag)) {
                    return new StateBankListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_state_name is invalid. Received: " + tag);
            }
            // TxnStatusBinding2 is built only for index 69 and is not the TxnStatusBindingImpl
            // shared by cases 48, 55 and 59.
            case  69:{
                if ("layout/activity_stock_transaction_result_0".equals(tag)) {
                    return new TxnStatusBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_stock_transaction_result is invalid. Received: " + tag);
            }
            // TxnAppBarBinding serves index 70. TxnAppBarBindingImpl is built at case 142.
            case  70:{
                if ("layout/activity_suceess_0".equals(tag)) {
                    return new TxnAppBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_suceess is invalid. Received: " + tag);
            }
            case  71:{
                if ("layout/activity_super_distributor_list_0".equals(tag)) {
                    return new SuperDistributorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_super_distributor_list is invalid. Received: " + tag);
            }
            case  72:{
                if ("layout/activity_support_category_0".equals(tag)) {
                    return new SupportContainerBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_category is invalid. Received: " + tag);
            }
            case  73:{
                if ("layout/activity_support_create_ticket_0".equals(tag)) {
                    return new EmailDescriptionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_create_ticket is invalid. Received: " + tag);
            }
            case  74:{
                if ("layout/activity_support_result_0".equals(tag)) {
                    return new TxnReceiptBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_support_result is invalid. Received: " + tag);
            }
            case  75:{
                if ("layout/activity_terms_and_conditions_0".equals(tag)) {
                    return new Retailer360Binding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_terms_and_conditions is invalid. Received: " + tag);
            }
            case  76:{
                if ("layout/activity_transfer_stock_0".equals(tag)) {
                    return new TransferDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_transfer_stock is invalid. Received: " + tag);
            }
            case  77:{
                if ("layout/activity_upgrade_retailer_0".equals(tag)) {
                    return new LeadStatusBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_upgrade_retailer is invalid. Received: " + tag);
            }
            case  78:{
                if ("layout/activity_verification_0".equals(tag)) {
                    return new DocumentTypeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_verification is invalid. Received: " + tag);
            }
            case  79:{
                if ("layout/activity_verified_account_details_0".equals(tag)) {
                    return new BankAccountDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_verified_account_details is invalid. Received: " + tag);
            }
            // OtpVerificationBinding serves index 80. OtpVerificationBindingImpl, built at case
            // 129, is separate.
            case  80:{
                if ("layout/activity_verify_mobile_0".equals(tag)) {
                    return new OtpVerificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_mobile is invalid. Received: " + tag);
            }
            case  81:{
                if ("layout/activity_verify_otp_from_retailer_0".equals(tag)) {
                    return new OtpVerifyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_verify_otp_from_retailer is invalid. Received: " + tag);
            }
            case  82:{
                if ("layout/activity_view_leads_0".equals(tag)) {
                    return new LeadDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_leads is invalid. Received: " + tag);
            }
            case  83:{
                if ("layout/activity_wallet_load_history_0".equals(tag)) {
                    return new TransactionHistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_load_history is invalid. Received: " + tag);
            }
            case  84:{
                if ("layout/activity_wallet_load_home_0".equals(tag)) {
                    return new ManageWalletBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_load_home is invalid. Received: " + tag);
            }
            case  85:{
                if ("layout/activity_wallet_to_wallet_search_0".equals(tag)) {
                    return new MobileNumberBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_to_wallet_search is invalid. Received: " + tag);
            }
            // Worked route: the layout id stored as 86 gives (86 - 1) / 50 = 85 / 50 = 1, reaches
            // this method and builds TransactionStatusBinding3 when the tag matches.
            case  86:{
                if ("layout/activity_wallet_transaction_result_0".equals(tag)) {
                    return new TransactionStatusBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for activity_wallet_transaction_result is invalid. Received: " + tag);
            }
            // ConfirmDialogBindingImpl serves index 87. The different class ConfirmDialogBinding
            // is built at case 99.
            case  87:{
                if ("layout/add_bank_account_dialog_0".equals(tag)) {
                    return new ConfirmDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for add_bank_account_dialog is invalid. Received: " + tag);
            }
            case  88:{
                if ("layout/bank_deposit_details_0".equals(tag)) {
                    return new DepositFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bank_deposit_details is invalid. Received: " + tag);
            }
            case  89:{
                if ("layout/bank_item_recyclerview_0".equals(tag)) {
                    return new BankListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for bank_item_recyclerview is invalid. Received: " + tag);
            }
            case  90:{
                if ("layout/confirmation_dialog_0".equals(tag)) {
                    return new ShopSummaryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for confirmation_dialog is invalid. Received: " + tag);
            }
            case  91:{
                if ("layout/contact_support_details_item_0".equals(tag)) {
                    return new ContactItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for contact_support_details_item is invalid. Received: " + tag);
            }
            case  92:{
                if ("layout/datepickerfragment_0".equals(tag)) {
                    return new DatePickerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for datepickerfragment is invalid. Received: " + tag);
            }
            case  93:{
                if ("layout/dialog_delete_lead_0".equals(tag)) {
                    return new CancelReasonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_delete_lead is invalid. Received: " + tag);
            }
            case  94:{
                if ("layout/dialog_error_generic_0".equals(tag)) {
                    return new ResetProceedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_error_generic is invalid. Received: " + tag);
            }
            case  95:{
                if ("layout/dialog_error_internet_0".equals(tag)) {
                    return new ProceedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_error_internet is invalid. Received: " + tag);
            }
            case  96:{
                if ("layout/dialog_error_msg_0".equals(tag)) {
                    return new ProceedErrorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_error_msg is invalid. Received: " + tag);
            }
            case  97:{
                if ("layout/dialog_error_msg_contact_us_0".equals(tag)) {
                    return new ServerResponseBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for dialog_error_msg_contact_us is invalid. Received: " + tag);
            }
            case  98:{
                if ("layout/distributor_search_item_0".equals(tag)) {
                    return new ShopItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for distributor_search_item is invalid. Received: " + tag);
            }
            case  99:{
                if ("layout/duplicate_account_dialog_0".equals(tag)) {
                    return new ConfirmDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for duplicate_account_dialog is invalid. Received: " + tag);
            }
            // This is the last case of the second band: (100 - 1) / 50 = 1.
            case  100:{
                if ("layout/ekyc_confirmation_dialog_0".equals(tag)) {
                    return new AadhaarAuthBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for ekyc_confirmation_dialog is invalid. Received: " + tag);
            }
        }
        // Reached only for an index outside 51 to 100, which getDataBinder does not route here.
        return null;
    }

    /**
     * Handles indexes 101 to 150. Index 131 is keyed by a layout id from another package's R
     * class, but its tag check here is the same plain string comparison as for every other case.
     */
    private final ViewDataBinding createBindingGroup3(DataBindingComponent bindingComponent,
            View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Index 101 arrives here because (101 - 1) / 50 = 2.
            case  101:{
                if ("layout/enter_4_digit_mpin_0".equals(tag)) {
                    return new PinDotsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for enter_4_digit_mpin is invalid. Received: " + tag);
            }
            case  102:{
                if ("layout/fragment_amount_breakup_0".equals(tag)) {
                    return new TransactionSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_amount_breakup is invalid. Received: " + tag);
            }
            case  103:{
                if ("layout/fragment_business_details_0".equals(tag)) {
                    return new BusinessDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_business_details is invalid. Received: " + tag);
            }
            case  104:{
                if ("layout/fragment_distributor_detail_0".equals(tag)) {
                    return new ProfileFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_distributor_detail is invalid. Received: " + tag);
            }
            case  105:{
                if ("layout/fragment_documents_fragments_0".equals(tag)) {
                    return new ProofDocumentsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_documents_fragments is invalid. Received: " + tag);
            }
            case  106:{
                if ("layout/fragment_home_0".equals(tag)) {
                    return new RetailersNearbyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  107:{
                if ("layout/fragment_onboarding_history_0".equals(tag)) {
                    return new RetailerListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_history is invalid. Received: " + tag);
            }
            case  108:{
                if ("layout/fragment_onboarding_stocks_history_0".equals(tag)) {
                    return new HistoryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_onboarding_stocks_history is invalid. Received: " + tag);
            }
            case  109:{
                if ("layout/fragment_product_service_0".equals(tag)) {
                    return new RetailerServicesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_product_service is invalid. Received: " + tag);
            }
            case  110:{
                if ("layout/fragment_profile_0".equals(tag)) {
                    return new ProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
            }
            // RetailerItemBindingImpl serves index 111. RetailerItemBinding at case 147 is a
            // separate class.
            case  111:{
                if ("layout/fragment_retailer_details_bottom_sheet_0".equals(tag)) {
                    return new RetailerItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_retailer_details_bottom_sheet is invalid. Received: " + tag);
            }
            case  112:{
                if ("layout/fragment_retailer_profile_0".equals(tag)) {
                    return new ShopDetailsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_retailer_profile is invalid. Received: " + tag);
            }
            case  113:{
                if ("layout/fragment_security_deposit_0".equals(tag)) {
                    return new DepositDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_security_deposit is invalid. Received: " + tag);
            }
            case  114:{
                if ("layout/fragment_stock_expiry_details_0".equals(tag)) {
                    return new StockBalanceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_stock_expiry_details is invalid. Received: " + tag);
            }
            case  115:{
                if ("layout/fragment_support_category_0".equals(tag)) {
                    return new CategoryListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_support_category is invalid. Received: " + tag);
            }
            case  116:{
                if ("layout/image_info_dialog_layout_0".equals(tag)) {
                    return new ImageDialogBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for image_info_dialog_layout is invalid. Received: " + tag);
            }
            case  117:{
                if ("layout/info_dialog_layout_0".equals(tag)) {
                    return new DialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for info_dialog_layout is invalid. Received: " + tag);
            }
            // RetailerProfileBinding serves index 118. RetailerProfileBinding2 is built at case
            // 145.
            case  118:{
                if ("layout/item_dist_earnings_0".equals(tag)) {
                    return new RetailerProfileBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_dist_earnings is invalid. Received: " + tag);
            }
            case  119:{
                if ("layout/item_earning_report_0".equals(tag)) {
                    return new EarningHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_earning_report is invalid. Received: " + tag);
            }
            case  120:{
                if ("layout/item_ifsc_0".equals(tag)) {
                    return new BankDetailsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_ifsc is invalid. Received: " + tag);
            }
            case  121:{
                if ("layout/item_registered_bank_account_0".equals(tag)) {
                    return new BankAccountItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_registered_bank_account is invalid. Received: " + tag);
            }
            // EarningsSummaryBinding serves index 122. EarningsSummaryBinding2 is built at case
            // 136.
            case  122:{
                if ("layout/item_retail_earnings_0".equals(tag)) {
                    return new EarningsSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_retail_earnings is invalid. Received: " + tag);
            }
            case  123:{
                if ("layout/item_stock_expiry_0".equals(tag)) {
                    return new QuantityBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_stock_expiry is invalid. Received: " + tag);
            }
            case  124:{
                if ("layout/kyc_bottom_sheet_0".equals(tag)) {
                    return new YblRblBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for kyc_bottom_sheet is invalid. Received: " + tag);
            }
            case  125:{
                if ("layout/layout_dialog_message_0".equals(tag)) {
                    return new MessageItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_dialog_message is invalid. Received: " + tag);
            }
            // PersonalDetailsBinding serves index 126, and PersonalDetailsBinding2 the next index,
            // 127.
            case  126:{
                if ("layout/layout_enter_aadhaar_detail_0".equals(tag)) {
                    return new PersonalDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_enter_aadhaar_detail is invalid. Received: " + tag);
            }
            case  127:{
                if ("layout/layout_enter_pan_details_0".equals(tag)) {
                    return new PersonalDetailsBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_enter_pan_details is invalid. Received: " + tag);
            }
            case  128:{
                if ("layout/layout_forgot_pin_dialog_0".equals(tag)) {
                    return new ProceedCancelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_forgot_pin_dialog is invalid. Received: " + tag);
            }
            case  129:{
                if ("layout/layout_otp_byod_matm_0".equals(tag)) {
                    return new OtpVerificationBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_otp_byod_matm is invalid. Received: " + tag);
            }
            case  130:{
                if ("layout/layout_otp_reader_0".equals(tag)) {
                    return new OtpLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_otp_reader is invalid. Received: " + tag);
            }
            // (131 - 1) / 50 = 2, so the layout keyed by the other package's id is built in this
            // group like any local one. TransactionStepperBinding is imported from the same
            // app.databinding package as the other binding classes.
            case  131:{
                if ("layout/layout_stepper_toolbar_0".equals(tag)) {
                    return new TransactionStepperBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_stepper_toolbar is invalid. Received: " + tag);
            }
            case  132:{
                if ("layout/leadr_board_fragment_0".equals(tag)) {
                    return new WebViewBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for leadr_board_fragment is invalid. Received: " + tag);
            }
            case  133:{
                if ("layout/leads_item_0".equals(tag)) {
                    return new TransactionItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for leads_item is invalid. Received: " + tag);
            }
            case  134:{
                if ("layout/load_money_confirm_ui_0".equals(tag)) {
                    return new CashCollectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for load_money_confirm_ui is invalid. Received: " + tag);
            }
            case  135:{
                if ("layout/loadmywalletbottomsheet_0".equals(tag)) {
                    return new PaymentOptionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for loadmywalletbottomsheet is invalid. Received: " + tag);
            }
            case  136:{
                if ("layout/my_earnings_dialog_0".equals(tag)) {
                    return new EarningsSummaryBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for my_earnings_dialog is invalid. Received: " + tag);
            }
            case  137:{
                if ("layout/onboarding_bottom_sheet_dialog_0".equals(tag)) {
                    return new HierarchyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for onboarding_bottom_sheet_dialog is invalid. Received: " + tag);
            }
            case  138:{
                if ("layout/onboarding_history_item_0".equals(tag)) {
                    return new TimelineItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for onboarding_history_item is invalid. Received: " + tag);
            }
            case  139:{
                if ("layout/pending_task_item_0".equals(tag)) {
                    return new TaskItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pending_task_item is invalid. Received: " + tag);
            }
            case  140:{
                if ("layout/pin_success_dialog_0".equals(tag)) {
                    return new ProceedPromptBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for pin_success_dialog is invalid. Received: " + tag);
            }
            case  141:{
                if ("layout/price_details_dialog_0".equals(tag)) {
                    return new MatmStatusBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for price_details_dialog is invalid. Received: " + tag);
            }
            case  142:{
                if ("layout/remitter_registration_search_toolbar_0".equals(tag)) {
                    return new TxnAppBarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for remitter_registration_search_toolbar is invalid. Received: " + tag);
            }
            case  143:{
                if ("layout/remitter_registration_toolbar_0".equals(tag)) {
                    return new TransactionToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for remitter_registration_toolbar is invalid. Received: " + tag);
            }
            case  144:{
                if ("layout/retailer_360_app_bar_0".equals(tag)) {
                    return new TransactionAppBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for retailer_360_app_bar is invalid. Received: " + tag);
            }
            case  145:{
                if ("layout/retailer_details_home_0".equals(tag)) {
                    return new RetailerProfileBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for retailer_details_home is invalid. Received: " + tag);
            }
            // TxnToolbarBindingImpl serves index 146. TxnToolbarBindingImpl2 is built at case 150.
            case  146:{
                if ("layout/retailer_earning_app_bar_0".equals(tag)) {
                    return new TxnToolbarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for retailer_earning_app_bar is invalid. Received: " + tag);
            }
            case  147:{
                if ("layout/retailer_search_item_0".equals(tag)) {
                    return new RetailerItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for retailer_search_item is invalid. Received: " + tag);
            }
            case  148:{
                if ("layout/stock_history_item_0".equals(tag)) {
                    return new ItemCountBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for stock_history_item is invalid. Received: " + tag);
            }
            case  149:{
                if ("layout/stocks_confirmation_dialog_0".equals(tag)) {
                    return new BuyNowBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for stocks_confirmation_dialog is invalid. Received: " + tag);
            }
            // This is the last case of the third band: (150 - 1) / 50 = 2.
            case  150:{
                if ("layout/super_distributor_app_bar_0".equals(tag)) {
                    return new TxnToolbarBindingImpl2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for super_distributor_app_bar is invalid. Received: " + tag);
            }
        }
        // Reached only for an index outside 101 to 150.
        return null;
    }

    /**
     * Handles the nine indexes 151 to 159. An index from 160 to 200 would also be routed here and
     * would need its own case in this switch, because without one this method returns null and so
     * does getDataBinder.
     */
    private final ViewDataBinding createBindingGroup4(DataBindingComponent bindingComponent,
            View view, int localizedLayoutId, Object tag) {
        switch (localizedLayoutId) {
            // Index 151 is the first routed here, since 150 / 50 = 3.
            case  151:{
                if ("layout/support_edittext_0".equals(tag)) {
                    return new EmailInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for support_edittext is invalid. Received: " + tag);
            }
            case  152:{
                if ("layout/update_dialog_0".equals(tag)) {
                    return new ProceedButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for update_dialog is invalid. Received: " + tag);
            }
            case  153:{
                if ("layout/verify_ekyc_confirmation_dialog_0".equals(tag)) {
                    return new ErrorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for verify_ekyc_confirmation_dialog is invalid. Received: " + tag);
            }
            case  154:{
                if ("layout/view_base_transaction_0".equals(tag)) {
                    return new TransactionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for view_base_transaction is invalid. Received: " + tag);
            }
            case  155:{
                if ("layout/wallet_home_screen_layout_0".equals(tag)) {
                    return new TxnItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for wallet_home_screen_layout is invalid. Received: " + tag);
            }
            case  156:{
                if ("layout/wallet_load_request_item_view_0".equals(tag)) {
                    return new RetailerRequestItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for wallet_load_request_item_view is invalid. Received: " + tag);
            }
            // TransactionStatusBinding, without a digit, serves index 157 and is separate from its
            // numbered siblings at cases 13, 54 and 86.
            case  157:{
                if ("layout/wallet_payment_gateway_history_layout_0".equals(tag)) {
                    return new TransactionStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for wallet_payment_gateway_history_layout is invalid. Received: " + tag);
            }
            case  158:{
                if ("layout/wallet_transfer_to_retailer_ui_0".equals(tag)) {
                    return new AmountEntryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for wallet_transfer_to_retailer_ui is invalid. Received: " + tag);
            }
            // This is the highest index in the table: 158 / 50 = 3.
            case  159:{
                if ("layout/wallet_transfer_ui_0".equals(tag)) {
                    return new CashDepositBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for wallet_transfer_ui is invalid. Received: " + tag);
            }
        }
        // Reached only for an index outside 151 to 159.
        return null;
    }

    /**
     * Overload for a layout passed as an array of root views. It returns null for a null or empty
     * array. For an id held here, it throws RuntimeException when the first view has no tag.
     * Otherwise it returns null without building any binding, whatever the tag is.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Tested before views[0] is read, because indexing an empty array would throw
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same lookup as in the single-view overload; 0 means the id is not held here.
        int localizedLayoutId = layoutIdToIndex.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is examined; the other views in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Every path that does not throw ends here.
        return null;
    }

    /**
     * Reverse lookup from a tag string to a layout id. Example: "layout/activity_login_0" returns
     * R.layout.activity_login, which getDataBinder then turns into index 34. A tag that is not a
     * key, such as one without the _0 suffix, gives 0, the value the Android resource system uses
     * for no resource.
     */
    @Override
    public int getLayoutId(String tag) {
        // The early return for a null tag means LayoutIdLookup is never referenced on that path,
        // so a null tag does not cause the map to be built.
        if (tag == null) {
            return 0;
        }
        // The first reference to LayoutIdLookup.layoutNameToId runs that class's static
        // initializer, which builds the whole map once. Later calls only read it.
        Integer layoutId = LayoutIdLookup.layoutNameToId.get(tag);
        // The Integer is unboxed only after the null test, so an unknown tag returns 0 instead of
        // throwing NullPointerException.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Returns the name for a BR id: 0 gives "_all", 1 gives "vm", and any other id gives null from
     * SparseArray.get.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // The first call loads BrIdLookup and fills its two entries; later calls just read them.
        return BrIdLookup.brIdNames.get(localId);
    }

    /**
     * Holder class, so the BR name table is built on the first call to convertBrIdToString rather
     * than when the outer class is loaded.
     */
    private static class BrIdLookup {
        /**
         * The capacity of 2 matches the two puts below.
         */
        static final SparseArray<String> brIdNames = new SparseArray<String>(2);

        static {
            // In the androidx data binding library, BR id 0 is _all, the id that reports a change
            // to every bindable property at once.
            brIdNames.put(0, "_all");
            // Id 1 is the only entry besides _all, so convertBrIdToString can name no other
            // variable.
            brIdNames.put(1, "vm");
        }
    }

    /**
     * Holder for the tag-to-id map used by getLayoutId. Like BrIdLookup, it is initialized only
     * when its field is first referenced.
     */
    private static class LayoutIdLookup {
        /**
         * HashMap rounds the initial capacity of 159 up to a table of 256 slots, whose resize
         * threshold is 256 × 0.75 = 192. The 159 puts below therefore never trigger a rehash.
         */
        static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(159);

        static {
            // Keys are the same tag strings that the createBindingGroup methods compare against,
            // and values are the same layout constants used as keys of layoutIdToIndex, listed in
            // the same order. A layout added to one table and not the other breaks getLayoutId or
            // getDataBinder for that layout.
            layoutNameToId.put("layout/activated_axis_card_list_item_0", R.layout.activated_axis_card_list_item);
            layoutNameToId.put("layout/activity_activated_card_list_0", R.layout.activity_activated_card_list);
            layoutNameToId.put("layout/activity_add_account_0", R.layout.activity_add_account);
            layoutNameToId.put("layout/activity_add_address_0", R.layout.activity_add_address);
            layoutNameToId.put("layout/activity_add_business_0", R.layout.activity_add_business);
            layoutNameToId.put("layout/activity_add_experience_0", R.layout.activity_add_experience);
            layoutNameToId.put("layout/activity_add_location_0", R.layout.activity_add_location);
            layoutNameToId.put("layout/activity_additional_details_0", R.layout.activity_additional_details);
            layoutNameToId.put("layout/activity_assign_partner_bank_0", R.layout.activity_assign_partner_bank);
            layoutNameToId.put("layout/activity_axis_cdm_activation_0", R.layout.activity_axis_cdm_activation);
            layoutNameToId.put("layout/activity_bank_deposit_0", R.layout.activity_bank_deposit);
            layoutNameToId.put("layout/activity_bank_name_0", R.layout.activity_bank_name);
            layoutNameToId.put("layout/activity_cdm_card_activation_result_0", R.layout.activity_cdm_card_activation_result);
            layoutNameToId.put("layout/activity_city_name_activity_0", R.layout.activity_city_name_activity);
            layoutNameToId.put("layout/activity_confirm_aadhaar_detail_0", R.layout.activity_confirm_aadhaar_detail);
            layoutNameToId.put("layout/activity_confirm_pan_details_0", R.layout.activity_confirm_pan_details);
            layoutNameToId.put("layout/activity_consent_0", R.layout.activity_consent);
            layoutNameToId.put("layout/activity_contact_support_details_0", R.layout.activity_contact_support_details);
            layoutNameToId.put("layout/activity_dist_earnings_details_list_0", R.layout.activity_dist_earnings_details_list);
            layoutNameToId.put("layout/activity_distributor_details_0", R.layout.activity_distributor_details);
            layoutNameToId.put("layout/activity_district_name_0", R.layout.activity_district_name);
            layoutNameToId.put("layout/activity_earning_reports_0", R.layout.activity_earning_reports);
            layoutNameToId.put("layout/activity_enter_mpin_0", R.layout.activity_enter_mpin);
            layoutNameToId.put("layout/activity_esign_0", R.layout.activity_esign);
            layoutNameToId.put("layout/activity_esign_veri5_digital_web_view_0", R.layout.activity_esign_veri5_digital_web_view);
            layoutNameToId.put("layout/activity_get_full_name_0", R.layout.activity_get_full_name);
            layoutNameToId.put("layout/activity_help_0", R.layout.activity_help);
            layoutNameToId.put("layout/activity_home_screen_0", R.layout.activity_home_screen);
            layoutNameToId.put("layout/activity_i_f_s_c_search_result_0", R.layout.activity_i_f_s_c_search_result);
            layoutNameToId.put("layout/activity_i_f_s_c_searchh_0", R.layout.activity_i_f_s_c_searchh);
            layoutNameToId.put("layout/activity_identity_scan_0", R.layout.activity_identity_scan);
            layoutNameToId.put("layout/activity_kyc_home_0", R.layout.activity_kyc_home);
            layoutNameToId.put("layout/activity_leads_0", R.layout.activity_leads);
            layoutNameToId.put("layout/activity_login_0", R.layout.activity_login);
            layoutNameToId.put("layout/activity_mobile_verification_home_0", R.layout.activity_mobile_verification_home);
            layoutNameToId.put("layout/activity_mpin_0", R.layout.activity_mpin);
            layoutNameToId.put("layout/activity_my_dist_earnings_0", R.layout.activity_my_dist_earnings);
            layoutNameToId.put("layout/activity_my_distributor_earning_0", R.layout.activity_my_distributor_earning);
            layoutNameToId.put("layout/activity_my_earnings_0", R.layout.activity_my_earnings);
            layoutNameToId.put("layout/activity_my_qr_code_0", R.layout.activity_my_qr_code);
            layoutNameToId.put("layout/activity_my_retailer_earnings_0", R.layout.activity_my_retailer_earnings);
            layoutNameToId.put("layout/activity_notification_0", R.layout.activity_notification);
            layoutNameToId.put("layout/activity_onboardig_stock_expiry_history_0", R.layout.activity_onboardig_stock_expiry_history);
            layoutNameToId.put("layout/activity_onboarding_stock_0", R.layout.activity_onboarding_stock);
            layoutNameToId.put("layout/activity_onboarding_stock_history_0", R.layout.activity_onboarding_stock_history);
            layoutNameToId.put("layout/activity_otp_verification_0", R.layout.activity_otp_verification);
            layoutNameToId.put("layout/activity_payment_gateway_0", R.layout.activity_payment_gateway);
            layoutNameToId.put("layout/activity_payment_gateway_result_0", R.layout.activity_payment_gateway_result);
            layoutNameToId.put("layout/activity_pending_tasks_0", R.layout.activity_pending_tasks);
            layoutNameToId.put("layout/activity_pullback_options_0", R.layout.activity_pullback_options);
            layoutNameToId.put("layout/activity_register_0", R.layout.activity_register);
            layoutNameToId.put("layout/activity_remitter_account_search_result_0", R.layout.activity_remitter_account_search_result);
            layoutNameToId.put("layout/activity_remitter_additionla_details_0", R.layout.activity_remitter_additionla_details);
            layoutNameToId.put("layout/activity_remitter_failure_0", R.layout.activity_remitter_failure);
            layoutNameToId.put("layout/activity_remitter_pending_0", R.layout.activity_remitter_pending);
            layoutNameToId.put("layout/activity_remitter_registered_bank_accounts_0", R.layout.activity_remitter_registered_bank_accounts);
            layoutNameToId.put("layout/activity_remitter_registered_search_0", R.layout.activity_remitter_registered_search);
            layoutNameToId.put("layout/activity_remitter_rejected_account_0", R.layout.activity_remitter_rejected_account);
            layoutNameToId.put("layout/activity_remitter_success_0", R.layout.activity_remitter_success);
            layoutNameToId.put("layout/activity_request_wallet_load_0", R.layout.activity_request_wallet_load);
            layoutNameToId.put("layout/activity_retailer_details_0", R.layout.activity_retailer_details);
            layoutNameToId.put("layout/activity_retailer_earnings_list_0", R.layout.activity_retailer_earnings_list);
            layoutNameToId.put("layout/activity_retailer_search_0", R.layout.activity_retailer_search);
            layoutNameToId.put("layout/activity_retailer_search_screen_0", R.layout.activity_retailer_search_screen);
            layoutNameToId.put("layout/activity_retailer_selection_0", R.layout.activity_retailer_selection);
            layoutNameToId.put("layout/activity_retailers_nearby_0", R.layout.activity_retailers_nearby);
            layoutNameToId.put("layout/activity_shop_details_0", R.layout.activity_shop_details);
            layoutNameToId.put("layout/activity_state_name_0", R.layout.activity_state_name);
            layoutNameToId.put("layout/activity_stock_transaction_result_0", R.layout.activity_stock_transaction_result);
            layoutNameToId.put("layout/activity_suceess_0", R.layout.activity_suceess);
            layoutNameToId.put("layout/activity_super_distributor_list_0", R.layout.activity_super_distributor_list);
            layoutNameToId.put("layout/activity_support_category_0", R.layout.activity_support_category);
            layoutNameToId.put("layout/activity_support_create_ticket_0", R.layout.activity_support_create_ticket);
            layoutNameToId.put("layout/activity_support_result_0", R.layout.activity_support_result);
            layoutNameToId.put("layout/activity_terms_and_conditions_0", R.layout.activity_terms_and_conditions);
            layoutNameToId.put("layout/activity_transfer_stock_0", R.layout.activity_transfer_stock);
            layoutNameToId.put("layout/activity_upgrade_retailer_0", R.layout.activity_upgrade_retailer);
            layoutNameToId.put("layout/activity_verification_0", R.layout.activity_verification);
            layoutNameToId.put("layout/activity_verified_account_details_0", R.layout.activity_verified_account_details);
            layoutNameToId.put("layout/activity_verify_mobile_0", R.layout.activity_verify_mobile);
            layoutNameToId.put("layout/activity_verify_otp_from_retailer_0", R.layout.activity_verify_otp_from_retailer);
            layoutNameToId.put("layout/activity_view_leads_0", R.layout.activity_view_leads);
            layoutNameToId.put("layout/activity_wallet_load_history_0", R.layout.activity_wallet_load_history);
            layoutNameToId.put("layout/activity_wallet_load_home_0", R.layout.activity_wallet_load_home);
            layoutNameToId.put("layout/activity_wallet_to_wallet_search_0", R.layout.activity_wallet_to_wallet_search);
            layoutNameToId.put("layout/activity_wallet_transaction_result_0", R.layout.activity_wallet_transaction_result);
            layoutNameToId.put("layout/add_bank_account_dialog_0", R.layout.add_bank_account_dialog);
            layoutNameToId.put("layout/bank_deposit_details_0", R.layout.bank_deposit_details);
            layoutNameToId.put("layout/bank_item_recyclerview_0", R.layout.bank_item_recyclerview);
            layoutNameToId.put("layout/confirmation_dialog_0", R.layout.confirmation_dialog);
            layoutNameToId.put("layout/contact_support_details_item_0", R.layout.contact_support_details_item);
            layoutNameToId.put("layout/datepickerfragment_0", R.layout.datepickerfragment);
            layoutNameToId.put("layout/dialog_delete_lead_0", R.layout.dialog_delete_lead);
            layoutNameToId.put("layout/dialog_error_generic_0", R.layout.dialog_error_generic);
            layoutNameToId.put("layout/dialog_error_internet_0", R.layout.dialog_error_internet);
            layoutNameToId.put("layout/dialog_error_msg_0", R.layout.dialog_error_msg);
            layoutNameToId.put("layout/dialog_error_msg_contact_us_0", R.layout.dialog_error_msg_contact_us);
            layoutNameToId.put("layout/distributor_search_item_0", R.layout.distributor_search_item);
            layoutNameToId.put("layout/duplicate_account_dialog_0", R.layout.duplicate_account_dialog);
            layoutNameToId.put("layout/ekyc_confirmation_dialog_0", R.layout.ekyc_confirmation_dialog);
            layoutNameToId.put("layout/enter_4_digit_mpin_0", R.layout.enter_4_digit_mpin);
            layoutNameToId.put("layout/fragment_amount_breakup_0", R.layout.fragment_amount_breakup);
            layoutNameToId.put("layout/fragment_business_details_0", R.layout.fragment_business_details);
            layoutNameToId.put("layout/fragment_distributor_detail_0", R.layout.fragment_distributor_detail);
            layoutNameToId.put("layout/fragment_documents_fragments_0", R.layout.fragment_documents_fragments);
            layoutNameToId.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutNameToId.put("layout/fragment_onboarding_history_0", R.layout.fragment_onboarding_history);
            layoutNameToId.put("layout/fragment_onboarding_stocks_history_0", R.layout.fragment_onboarding_stocks_history);
            layoutNameToId.put("layout/fragment_product_service_0", R.layout.fragment_product_service);
            layoutNameToId.put("layout/fragment_profile_0", R.layout.fragment_profile);
            layoutNameToId.put("layout/fragment_retailer_details_bottom_sheet_0", R.layout.fragment_retailer_details_bottom_sheet);
            layoutNameToId.put("layout/fragment_retailer_profile_0", R.layout.fragment_retailer_profile);
            layoutNameToId.put("layout/fragment_security_deposit_0", R.layout.fragment_security_deposit);
            layoutNameToId.put("layout/fragment_stock_expiry_details_0", R.layout.fragment_stock_expiry_details);
            layoutNameToId.put("layout/fragment_support_category_0", R.layout.fragment_support_category);
            layoutNameToId.put("layout/image_info_dialog_layout_0", R.layout.image_info_dialog_layout);
            layoutNameToId.put("layout/info_dialog_layout_0", R.layout.info_dialog_layout);
            layoutNameToId.put("layout/item_dist_earnings_0", R.layout.item_dist_earnings);
            layoutNameToId.put("layout/item_earning_report_0", R.layout.item_earning_report);
            layoutNameToId.put("layout/item_ifsc_0", R.layout.item_ifsc);
            layoutNameToId.put("layout/item_registered_bank_account_0", R.layout.item_registered_bank_account);
            layoutNameToId.put("layout/item_retail_earnings_0", R.layout.item_retail_earnings);
            layoutNameToId.put("layout/item_stock_expiry_0", R.layout.item_stock_expiry);
            layoutNameToId.put("layout/kyc_bottom_sheet_0", R.layout.kyc_bottom_sheet);
            layoutNameToId.put("layout/layout_dialog_message_0", R.layout.layout_dialog_message);
            layoutNameToId.put("layout/layout_enter_aadhaar_detail_0", R.layout.layout_enter_aadhaar_detail);
            layoutNameToId.put("layout/layout_enter_pan_details_0", R.layout.layout_enter_pan_details);
            layoutNameToId.put("layout/layout_forgot_pin_dialog_0", R.layout.layout_forgot_pin_dialog);
            layoutNameToId.put("layout/layout_otp_byod_matm_0", R.layout.layout_otp_byod_matm);
            layoutNameToId.put("layout/layout_otp_reader_0", R.layout.layout_otp_reader);
            // This must be the same com.lanravio.R constant used as the key for index 131 in
            // layoutIdToIndex. A different id here would break the round trip from tag to id to
            // binding for this layout.
            layoutNameToId.put("layout/layout_stepper_toolbar_0", com.lanravio.R.layout.layout_stepper_toolbar);
            // The remaining 28 entries, through the end of the map, use this module's R class
            // again.
            layoutNameToId.put("layout/leadr_board_fragment_0", R.layout.leadr_board_fragment);
            layoutNameToId.put("layout/leads_item_0", R.layout.leads_item);
            layoutNameToId.put("layout/load_money_confirm_ui_0", R.layout.load_money_confirm_ui);
            layoutNameToId.put("layout/loadmywalletbottomsheet_0", R.layout.loadmywalletbottomsheet);
            layoutNameToId.put("layout/my_earnings_dialog_0", R.layout.my_earnings_dialog);
            layoutNameToId.put("layout/onboarding_bottom_sheet_dialog_0", R.layout.onboarding_bottom_sheet_dialog);
            layoutNameToId.put("layout/onboarding_history_item_0", R.layout.onboarding_history_item);
            layoutNameToId.put("layout/pending_task_item_0", R.layout.pending_task_item);
            layoutNameToId.put("layout/pin_success_dialog_0", R.layout.pin_success_dialog);
            layoutNameToId.put("layout/price_details_dialog_0", R.layout.price_details_dialog);
            layoutNameToId.put("layout/remitter_registration_search_toolbar_0", R.layout.remitter_registration_search_toolbar);
            layoutNameToId.put("layout/remitter_registration_toolbar_0", R.layout.remitter_registration_toolbar);
            layoutNameToId.put("layout/retailer_360_app_bar_0", R.layout.retailer_360_app_bar);
            layoutNameToId.put("layout/retailer_details_home_0", R.layout.retailer_details_home);
            layoutNameToId.put("layout/retailer_earning_app_bar_0", R.layout.retailer_earning_app_bar);
            layoutNameToId.put("layout/retailer_search_item_0", R.layout.retailer_search_item);
            layoutNameToId.put("layout/stock_history_item_0", R.layout.stock_history_item);
            layoutNameToId.put("layout/stocks_confirmation_dialog_0", R.layout.stocks_confirmation_dialog);
            layoutNameToId.put("layout/super_distributor_app_bar_0", R.layout.super_distributor_app_bar);
            layoutNameToId.put("layout/support_edittext_0", R.layout.support_edittext);
            layoutNameToId.put("layout/update_dialog_0", R.layout.update_dialog);
            layoutNameToId.put("layout/verify_ekyc_confirmation_dialog_0", R.layout.verify_ekyc_confirmation_dialog);
            layoutNameToId.put("layout/view_base_transaction_0", R.layout.view_base_transaction);
            layoutNameToId.put("layout/wallet_home_screen_layout_0", R.layout.wallet_home_screen_layout);
            layoutNameToId.put("layout/wallet_load_request_item_view_0", R.layout.wallet_load_request_item_view);
            layoutNameToId.put("layout/wallet_payment_gateway_history_layout_0", R.layout.wallet_payment_gateway_history_layout);
            layoutNameToId.put("layout/wallet_transfer_to_retailer_ui_0", R.layout.wallet_transfer_to_retailer_ui);
            // This is the last of 159 entries, matching both the map's initial capacity and the
            // number of keys in layoutIdToIndex.
            layoutNameToId.put("layout/wallet_transfer_ui_0", R.layout.wallet_transfer_ui);
        }
    }
}
