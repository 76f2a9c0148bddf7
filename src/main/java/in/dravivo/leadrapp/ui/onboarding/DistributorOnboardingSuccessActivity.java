/*
 * Shows a confirmation after a distributor application is sent. start() passes the verification
 * and distributor type as extras and finishes the calling activity. onCreate builds a message from
 * the mobile number and a role label. Done opens HomeActivity, and the back key is ignored.
 */
package in.dravivo.leadrapp.ui.onboarding;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lanravio.R;

import in.dravivo.leadrapp.base.BaseActivity;
import in.dravivo.leadrapp.base.BaseContract;
import in.dravivo.leadrapp.ui.home.HomeActivity;
import in.dravivo.leadrapp.ui.onboarding.common.OnboardingVerification;

import java.util.List;

import app.databinding.AppBarButtonBinding;

public class DistributorOnboardingSuccessActivity extends BaseActivity {

  private AppBarButtonBinding binding;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = DataBindingUtil.setContentView(this, R.layout.activity_suceess);

    OnboardingVerification onboardingVerification = (OnboardingVerification) getIntent().getSerializableExtra(
        "verification");
    String distributorType = getIntent().getStringExtra("distributorType");
    // Case-insensitive: "distributor" gives "Distributor", "SUB-DISTRIBUTOR" gives
    // "Sub-Distributor", and any other value, for example "master", reads "Super Distributor". The
    // extra must be non-null here.
    String role = distributorType.equalsIgnoreCase("DISTRIBUTOR") ? "Distributor" : distributorType.equalsIgnoreCase("SUB-DISTRIBUTOR") ? "Sub-Distributor" : "Super Distributor";
    binding.titleText.setText("We received your application for "+role+" for " + onboardingVerification
        .getMobile()+".\n Our team will verify the details and notify you shortly\n");
    binding.actionButton.setOnClickListener(this::onDoneClicked);

  }

  /**
   * Finishing the caller keeps back navigation from returning to the onboarding screen; the
   * verification is read back with getSerializableExtra and a cast.
   */
  public static void start(Activity activity, OnboardingVerification verification, String distributorType) {
    Intent intent = new Intent(activity, DistributorOnboardingSuccessActivity.class);
    intent.putExtra("verification", verification);
    intent.putExtra("distributorType", distributorType);
    activity.startActivity(intent);
    activity.finish();
  }

  @Override
  public BaseContract.BasePresenter getBasePresenter() {
    return null;
  }

  @Override
  public List<String> getTransactionKeys() {
    return null;
  }

  private void onDoneClicked(View view) {
    startActivity(new Intent(DistributorOnboardingSuccessActivity.this, HomeActivity.class));
    finish();
  }

  /**
   * No call to super, so the back key does nothing and only the done button leaves.
   */
  @Override
  public void onBackPressed() {
  }
}
