/*
 * Keeps one static ProgressDialog that showProgress creates on demand and shows, and that
 * hideProgress or dismiss, which do the same thing, removes.
 */
package in.dravivo.ui.utils;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import in.dravivo.ui.custom.ProgressDialog;

public class ProgressDialogUtil {
    private static ProgressDialog progressDialog;
    private static void initProgressDialog() {
        progressDialog = new ProgressDialog();
        progressDialog.setCancelable(false);
    }
    public static void showProgress(Context mContext, FragmentManager manager) {

        // A new dialog is built when none exists or when UXUtils.scanForActivity on its context is
        // not the same object as mContext.
        if(progressDialog==null || UXUtils.scanForActivity(progressDialog.getContext()) != mContext){
            initProgressDialog();
        }
        if(progressDialog!=null && !progressDialog.isAdded()){
            if(mContext!=null) {
                // mContext must be an Activity for this cast; a finishing one gets no dialog.
                if(!((Activity)mContext).isFinishing()){
                    // showNow commits at once, so isAdded is already true for a second call.
                    progressDialog.showNow(manager, progressDialog.getTag());
                }
            }
        }

    }

    public static void hideProgress() {
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismiss();
        }
    }
    public static void dismiss() {
        if (progressDialog != null && progressDialog.isAdded()) {
            progressDialog.dismiss();
        }
    }
}
