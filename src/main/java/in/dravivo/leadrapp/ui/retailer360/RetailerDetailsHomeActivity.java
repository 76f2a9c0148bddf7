/*
 * Shows one retailer's summary screen, built from the assistor id and handle value in the
 * launching Intent. onCreate asks the presenter for the retailer details, and onResume asks for
 * the wallet balance each time the screen comes back. When the details arrive,
 * onRetailerDetailsLoaded fills the header, derives a tier from the onboarding stages and starts a
 * chain of photo downloads. That chain runs the agent photo first, then the shop photo, and
 * photoType records which image the next result belongs to. Three layouts swap fragments into
 * fragmentContainer, and the KYC bottom sheet either starts onboarding through the presenter or
 * opens an additional-details screen whose result updates the eKYC views.
 */
package in.dravivo.leadrapp.ui.retailer360;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import app.common.AppUtils;
import app.common.UiExtensionsKt;
import app.databinding.RetailerDetailsHomeBinding;
import in.dravivo.leadrapp.R;
import in.dravivo.leadrapp.base.BaseActivity;
import in.dravivo.leadrapp.base.BaseContract;
import in.dravivo.leadrapp.ui.onboarding.agent.additional_details.AdditionalDetailsActivity;
import in.dravivo.leadrapp.ui.onboarding.agent.verifymobile.VerifyMobileActivity;
import in.dravivo.leadrapp.ui.onboarding.common.AgentAdditionalDetails;
import in.dravivo.leadrapp.ui.onboarding.retailer.UpgradeRetailerActivity;
import in.dravivo.network.responses.AepsInitiateEkycResponse;
import in.dravivo.network.responses.DownloadDocumentResponse;
import in.dravivo.network.responses.OnboardingStageStatus;
import in.dravivo.network.responses.RetailerDetailsHomeResponse;
import in.dravivo.network.responses.TxnTypeStatus;
import in.dravivo.network.responses.wallet.ActorGallaNixBalanceResponse;
import in.dravivo.util.database.daos.PermissionDao;

import java.util.ArrayList;
import java.util.List;

import contract.RetailerDetailsHomePresenter;
import contract.RetailerDetailsHomeView;
import fragments.OnBoardingHistoryFragment;
import fragments.ProductServiceFragment;
import fragments.RetailerDetailsFragment;
import presenter.RetailerDetailsHomePresenterImpl;
import media.ImageUtils;
import util.PreferenceUtil;

public class RetailerDetailsHomeActivity extends BaseActivity implements RetailerDetailsHomeView, View.OnClickListener {

    private ArrayList<TxnTypeStatus> txnTypeStatuses;
    private String handleValue, assistorId;
    /**
     * Static, so it is shared by every instance of this activity. It is assigned in onCreate, and
     * the three open* methods use it, so they need onCreate to have run first.
     */
    private static FragmentManager fragmentManager;
    private RetailerDetailsHomePresenterImpl presenter;
    private RetailerDetailsHomeBinding binding;
    private String agentPhotoUrn, shopPhotoUrn;
    /**
     * Tags the next onDocumentDownloaded result as "AGENT_PHOTO" or "SHOP_PHOTO". It stays "NA"
     * until loadPhotos picks a photo to fetch.
     */
    private String photoType = "NA", mobileNumber;
    /**
     * Null until onRetailerDetailsLoaded stores it. onClick, onEkycInitiated and the bottom sheet
     * all read it.
     */
    private RetailerDetailsHomeResponse response;
    /**
     * Written only by the bottom-sheet click handlers, each time a row is tapped.
     */
    private Boolean yblEkycDone = false, rblEkycDone = false;

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public List<String> getTransactionKeys() {
        return null;
    }

    /**
     * The agent photo takes priority. When both URNs are present, only the agent photo is
     * requested here, and onDocumentDownloaded requests the shop photo after it. When both are
     * empty, nothing is downloaded and photoType keeps its previous value.
     */
    private void loadPhotos(RetailerDetailsHomeResponse response) {
        agentPhotoUrn = response.getAgent_photo_urn();
        shopPhotoUrn = response.getAgent_shop_urn();

        if (!AppUtils.isEmptyString(agentPhotoUrn)) {
            photoType = "AGENT_PHOTO";
            getPresenter().downloadDocument(agentPhotoUrn);

        } else if (!AppUtils.isEmptyString(shopPhotoUrn)) {
            photoType = "SHOP_PHOTO";
            getPresenter().downloadDocument(shopPhotoUrn);
        }
    }

    /**
     * Creates the presenter lazily on first use, then returns the same instance on every later
     * call.
     */
    private RetailerDetailsHomePresenter getPresenter() {
        if (presenter == null) {
            presenter = new RetailerDetailsHomePresenterImpl(getApiService(), RetailerDetailsHomeActivity.this);
        }
        return presenter;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.retailer_details_home);
        Intent i = getIntent();
        // getStringExtra returns null when the extra is absent, and that null is passed on as is
        // to loadRetailerDetails and, later, to loadWalletBalance and the upgrade screen.
        assistorId = i.getStringExtra("ASSISTOR_ID");
        handleValue = i.getStringExtra("EXTRA_HANDLE_VALUE");
        getPresenter().loadRetailerDetails(handleValue);
        setSupportActionBar(binding.appBar.toolbar);
        setTitle(null);

        fragmentManager = getSupportFragmentManager();

        // The eKYC button and its section are shown only when the stored permissions contain the
        // code "DO-EKYC".
        if (PermissionDao.findPermissionByCode("DO-EKYC") != null) {
            binding.kycButton.setVisibility(View.VISIBLE);
            binding.ekycSectionView.setVisibility(View.VISIBLE);
        } else {
            binding.kycButton.setVisibility(View.GONE);
            binding.ekycSectionView.setVisibility(View.GONE);
        }

        setupListeners();
    }

    /**
     * onResume also runs after onCreate, so the balance is requested on the first show and again
     * each time the user returns, for example from the upgrade or KYC screens.
     */
    protected void onResume() {
        super.onResume();
        getPresenter().loadWalletBalance(assistorId);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onKycClicked(View view) {
        showKycBottomSheet();
    }

    private void onUpgradeClicked(View view) {
        UpgradeRetailerActivity.Companion.start(this,assistorId);
    }

    private void setupListeners() {
        binding.appBar.toolbar.setNavigationOnClickListener(v -> RetailerDetailsHomeActivity.this.onBackClicked(v));
        binding.kycButton.setOnClickListener(v -> RetailerDetailsHomeActivity.this.onKycClicked(v));
        binding.upgradeButton.setOnClickListener(v -> RetailerDetailsHomeActivity.this.onUpgradeClicked(v));

    }

    /**
     * Returns without building a dialog once the activity is finishing.
     */
    private void showErrorDialog(String title, String message) {
        if (isFinishing()) {
            return;
        }

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(com.lanravio.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });
        builder.show();

    }

    /**
     * The dialog is not cancelable, so only the OK button closes it.
     */
    private void showKycCompleteDialog() {
        View dialogLayout = getLayoutInflater().inflate(R.layout.prompt_view, null);
        final TextView title = dialogLayout.findViewById(R.id.title);
        final TextView editText = dialogLayout.findViewById(R.id.exit);
        final TextView buttonOk = dialogLayout.findViewById(R.id.done);
        title.setText("KYC Verification Complete");
        buttonOk.setText("OK");
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setView(dialogLayout);
        dialog.setCancelable(false);
        buttonOk.setVisibility(View.VISIBLE);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }

    @Override
    public void onRetailerDetailsLoaded(RetailerDetailsHomeResponse response) {
        this.response = response;
        txnTypeStatuses = response.getTxn_type_status();
        mobileNumber = response.getMobile_number();
        // Joins the name and mobile number with a bullet character.
        String nameMob = response.getName() + "\u2022" + response.getMobile_number();

        binding.shopNameText.setText(response.getShop_name());
        binding.nameAndMobileText.setText(nameMob);

        List<OnboardingStageStatus> statusList = response.getOnboarding_stage_status();
        String tier = null;

        // Code of the last active onboarding stage
        for (int i = statusList.size(); i > 0; i--) {
            if (statusList.get(i - 1).getStatus().equalsIgnoreCase("ACTIVE")) {
                tier = statusList.get(i - 1).getCode();
                break;
            }
        }

        // The tier comes from the stage scan above. For example, stages [L1 ACTIVE, L2 ACTIVE, L3
        // PENDING] scanned from the end give "L2", which shows Gold. An empty list, or one with no
        // ACTIVE stage, leaves tier null, and that falls through to Silver.
        if ("L3".equalsIgnoreCase(tier)) {
            binding.tierText.setText("Platinum Retailer");
            binding.tierImage.setImageResource(R.drawable.ic_solid_star);
        } else if ("L2".equalsIgnoreCase(tier)) {
            binding.tierText.setText("Gold Retailer");
            binding.tierImage.setImageResource(R.drawable.ic_gold_star);
        } else {
            binding.tierText.setText("Silver Retailer");
            binding.tierImage.setImageResource(R.drawable.ic_half_star);
        }

        // These listeners are attached here rather than in setupListeners, so onClick is wired
        // only after response and txnTypeStatuses have been set.
        binding.productServiceLayout.setOnClickListener(this);
        binding.profileLinearLayout.setOnClickListener(this);
        binding.timelineLinearLayout.setOnClickListener(this);
        loadPhotos(response);

        // The KYC-complete view is shown only for the L3 tier.
        if ("L3".equalsIgnoreCase(tier)) {
            binding.kycCompleteView.setVisibility(View.VISIBLE);

        } else {
            binding.kycCompleteView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onWalletBalanceLoaded(ActorGallaNixBalanceResponse response) {
        // Only the first balance-summary entry is read. An empty balance string leaves the
        // previous text in place.
        String balance = response.getBalance_summary().get(0).getBalance();
        if (!(AppUtils.isEmptyString(balance))) {
            binding.balanceText.setText(balance);
        }
    }

    /**
     * Passes corp_code as a fragment argument. replace plus addToBackStack lets the back button
     * return to the previous content.
     */
    public void openOnBoardingHistory(RetailerDetailsHomeResponse response) {

        OnBoardingHistoryFragment onBoardingHistoryFragment = new OnBoardingHistoryFragment();
        Bundle args = new Bundle();
        args.putString("corp_code", response.getCorp_code());
        onBoardingHistoryFragment.setArguments(args);
        fragmentManager.beginTransaction().replace(R.id.fragmentContainer, onBoardingHistoryFragment, "OnBoardingHistory").addToBackStack("OnBoardingHistory").commit();
    }

    public void openProductServices(ArrayList<TxnTypeStatus> list) {

        // A null list shows a toast, and no fragment is opened.
        if (list != null) {
            ProductServiceFragment productServiceFragment = ProductServiceFragment.newInstance(list);
            // Of the three fragment openers, only this one changes the toolbar title.
            binding.appBar.titleText.setText("Product & Services");
            fragmentManager.beginTransaction().replace(R.id.fragmentContainer, productServiceFragment, "ProductService").addToBackStack("ProductService").commit();
        } else {
            Toast.makeText(RetailerDetailsHomeActivity.this, "List is null", Toast.LENGTH_LONG).show();
        }
    }

    public void openRetailerProfile(RetailerDetailsHomeResponse response) {
        RetailerDetailsFragment retailerDetailsFragment = RetailerDetailsFragment.newInstance(response);
        fragmentManager.beginTransaction().replace(R.id.fragmentContainer, retailerDetailsFragment, "RetailerDetails").addToBackStack("RetailerDetails").commit();
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id to one of the three fragment openers.
        switch (v.getId()) {
            case R.id.product_service_layout:
                openProductServices(txnTypeStatuses);
                break;

            case R.id.profile_linear_layout:
                openRetailerProfile(response);
                break;

            case R.id.timeline_linear_layout:
                openOnBoardingHistory(response);
                break;
        }
    }

    @Override
    public void onDocumentDownloaded(DownloadDocumentResponse response) {
        String encoded_image = response.getEncoded_image();

        if (photoType.equalsIgnoreCase("SHOP_PHOTO")) {
            Bitmap bitmap = ImageUtils.decodeBase64Image(encoded_image);
            binding.shopImage.setImageBitmap(bitmap);
        }
        if (photoType.equalsIgnoreCase("AGENT_PHOTO")) {
            Bitmap bitmap = ImageUtils.decodeBase64Image(encoded_image);
            binding.agentImage.setImageBitmap(bitmap);
            if (!AppUtils.isEmptyString(shopPhotoUrn)) {
                photoType = "SHOP_PHOTO";
                getPresenter().downloadDocument(shopPhotoUrn);
            }
        }
    }

    @Override
    public void showError(String title, String message) {
        showErrorDialog(title, message);
    }

    @Override
    public void showLoading() {
        // Shows both the base loading indicator and this screen's own progress bar.
        super.showLoading();
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        binding.progressBar.setVisibility(View.GONE);
    }

    @Override
    public BaseContract.BasePresenter getBasePresenter() {
        return null;
    }

    @Override
    public void onEkycInitiated(AepsInitiateEkycResponse metadata) {
        // Stores an IS_YBL_EKYC flag in preferences. It then opens VerifyMobileActivity with the
        // mobile number, the details converted from response, the first metadata entry's data
        // value and the value 40.
        PreferenceUtil.putBoolean(this, "IS_YBL_EKYC", true);
        VerifyMobileActivity.Companion.start2(this,
                response.getMobile_number(), UiExtensionsKt.toAgentOnboardingDetails(response), metadata.getMetadata().get(0).getData_value(),
                40);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 100 matches the AdditionalDetailsActivity launches in the RBL handler. When
        // the result carries a non-null "details" object, the eKYC status view is shown and the
        // complete view is hidden.
        if (requestCode == 100) {
            if (data != null) {
                AgentAdditionalDetails details = (AgentAdditionalDetails) data.getSerializableExtra("details");
                if (details != null) {
                    binding.ekycStatusView.setVisibility(View.VISIBLE);
                    binding.kycCompleteView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * This reads response, so it does nothing until onRetailerDetailsLoaded has stored it.
     */
    public void showKycBottomSheet() {
        if (response == null) {
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.communication_layout, null);
        final TextView tv_ybl = (TextView) view.findViewById(R.id.tv_ybl);
        final TextView tv_rbl = (TextView) view.findViewById(R.id.tv_rbl);

        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(view);
        dialog.show();

        // Marks each bank row from the kyc entries. A later entry with the same key overwrites an
        // earlier one. Entries with other keys, or with values other than "true" or "false",
        // change nothing.
        for (int i = 0; i < response.getKyc_details().size(); i++) {
            if (response.getKyc_details().get(i).getAttr_key().equalsIgnoreCase("YBL")
                    && response.getKyc_details().get(i).is_ekyc_done().equalsIgnoreCase("true")) {
                tv_ybl.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_verified, 0, R.drawable.ic_right, 0);
            } else if (response.getKyc_details().get(i).getAttr_key().equalsIgnoreCase("RBL")
                    && response.getKyc_details().get(i).is_ekyc_done().equalsIgnoreCase("true")) {
                tv_rbl.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_rbl, 0, R.drawable.ic_right, 0);
            } else if (response.getKyc_details().get(i).getAttr_key().equalsIgnoreCase("YBL")
                    && response.getKyc_details().get(i).is_ekyc_done().equalsIgnoreCase("false")) {
                tv_ybl.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            } else if (response.getKyc_details().get(i).getAttr_key().equalsIgnoreCase("RBL")
                    && response.getKyc_details().get(i).is_ekyc_done().equalsIgnoreCase("false")) {
                tv_rbl.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);
            }
        }


        tv_ybl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // An empty kyc list skips the scan and starts onboarding at once.
                if (response.getKyc_details().isEmpty()) {
                    getPresenter().startOnboarding(response.getMobile_number(), UiExtensionsKt.toAgentOnboardingDetails(response));
                } else {
                    // The flag ends true only when the loop breaks on a YBL entry marked "true";
                    // every other branch sets it false. For example, [YBL false, RBL true] leaves
                    // it false, so onboarding starts.
                    for (int j = 0; j < response.getKyc_details().size(); j++) {
                        if (response.getKyc_details().get(j).getAttr_key().equalsIgnoreCase("YBL")
                                && response.getKyc_details().get(j).is_ekyc_done().equalsIgnoreCase("true")) {
                            yblEkycDone = true;
                            break;
                        } else if (response.getKyc_details().get(j).getAttr_key().equalsIgnoreCase("YBL")
                                && response.getKyc_details().get(j).is_ekyc_done().equalsIgnoreCase("false")) {
                            yblEkycDone = false;
                        } else {
                            yblEkycDone = false;
                        }
                    }
                    if (yblEkycDone) {
                        showKycCompleteDialog();
                    } else {
                        getPresenter().startOnboarding(response.getMobile_number(), UiExtensionsKt.toAgentOnboardingDetails(response));
                    }
                }
            }
        });

        tv_rbl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Mirrors the YBL handler, but launches AdditionalDetailsActivity with request
                // code 100, whose result onActivityResult handles.
                if (response.getKyc_details().isEmpty()) {
                    AdditionalDetailsActivity.Companion.startFromRetailerHome(RetailerDetailsHomeActivity.this, mobileNumber, assistorId,
                            100);
                } else {
                    // The flag ends true only on a break at an RBL entry marked "true". For
                    // example, [RBL true, YBL false] breaks at index 0, so the complete dialog is
                    // shown.
                    for (int j = 0; j < response.getKyc_details().size(); j++) {
                        if (response.getKyc_details().get(j).getAttr_key().equalsIgnoreCase("RBL")
                                && response.getKyc_details().get(j).is_ekyc_done().equalsIgnoreCase("true")) {
                            rblEkycDone = true;
                            break;
                        } else if (response.getKyc_details().get(j).getAttr_key().equalsIgnoreCase("RBL")
                                && response.getKyc_details().get(j).is_ekyc_done().equalsIgnoreCase("false")) {
                            rblEkycDone = false;
                        } else {
                            rblEkycDone = false;
                        }
                    }
                    if (rblEkycDone) {
                        showKycCompleteDialog();
                    } else {
                        AdditionalDetailsActivity.Companion.startFromRetailerHome(RetailerDetailsHomeActivity.this, mobileNumber, assistorId,
                                100);
                    }
                }
            }
        });

    }
}
