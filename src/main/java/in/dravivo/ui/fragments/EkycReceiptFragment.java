/*
 * Inflates the receipt layout and keeps references to its primary and secondary containers and to
 * its amount label and value views in fields.
 */
package in.dravivo.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import in.dravivo.ui.R;

public class EkycReceiptFragment extends Fragment {


  private LinearLayout secondaryView;
  private LinearLayout primaryView;
  private TextView amountLabelView;
  private TextView amountValueView;

  private int amountField;

  private void initView(View view) {
    primaryView = view.findViewById(R.id.primary);
    secondaryView = view.findViewById(R.id.secondary);
    amountLabelView = view.findViewById(R.id.amount_label);
    amountValueView = view.findViewById(R.id.amount_field);
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {

    // attachToRoot is false because the fragment manager adds the returned view to the container
    // itself.
    View view = inflater.inflate(R.layout.fragment_receipt, container, false);

    // Lookups run on the freshly inflated root, so findViewById searches only this layout.
    initView(view);
    initData();

    return view;
  }

  private void initData() {

  }
}
