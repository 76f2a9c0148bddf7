/*
 * Extension helpers for activities, fragments, text fields and dates. showFragment builds a fade
 * transaction with beginFragmentTransaction. Add mode puts the fragment on the back stack, which
 * removeFragment later pops. Date helpers turn parse and format failures into an empty string or
 * null instead of throwing. Error dialogs go through the activity's fragment manager, and
 * fragments reach them via their hosting activity.
 */
package app.support.model

import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.dialogs.ErrorDialogListener
import app.dialogs.InfoDialogFragment
import `in`.dravivo.ui.core.MaterialEditText
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun AppCompatActivity.showFragment(contentId:Int, fragment: Fragment, tag:String, replace:Boolean=false)
{
    // Skips fragments that are already added, so repeated calls do not attach them twice.
    if(!fragment.isAdded){
        try{
            beginFragmentTransaction(contentId, fragment, tag, replace).commit()
        }catch (ex:Throwable){
            // commit throws once the activity state is saved. The fallback builds a fresh
            // transaction and commits allowing state loss.
            beginFragmentTransaction(contentId, fragment, tag, replace).commitAllowingStateLoss()
        }
    }
}

private fun AppCompatActivity.beginFragmentTransaction(contentId:Int, fragment: Fragment, tag:String, replace:Boolean): FragmentTransaction
{
    val fragmentTransaction = supportFragmentManager.beginTransaction()
    // Replace mode keeps nothing on the back stack. Add mode stacks the fragment under its tag so
    // back or removeFragment can pop it.
    if(replace){
        fragmentTransaction.replace(contentId, fragment, tag)
    } else {
        fragmentTransaction.add(contentId, fragment, tag)
        fragmentTransaction.addToBackStack(tag)
    }
    fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE)
    return fragmentTransaction
}

/**
 * Formats in the device's default timezone. A null epochTime fails at the !! and, like a bad
 * pattern, yields an empty string.
 */
fun Context.formatEpochTime(epochTime:Long?, format:String?) : String {
    return try {
        val date = Date(epochTime!!)
        val sdfDate = SimpleDateFormat(format, Locale.US)
        //set the timezone to system timezone
        sdfDate.timeZone = TimeZone.getDefault()
        sdfDate.format(date)
    } catch (exception:Throwable) {
        ""
    }
}

fun MaterialEditText.validateEditText() : Boolean {
    val errorMsg = this.getErrorMsg()
    // Invalid only when mandatory and empty; optional fields always pass.
    val isValid = !(this.isMandatory && TextUtils.isEmpty(getEnteredValue()))

    if(!isValid){
        this.showError(errorMsg.takeIf { !TextUtils.isEmpty(errorMsg) } ?: "Please enter a valid details. This can not be blank")
    } else {
        // Clears a shown error only when a TextInputLayout is attached.
        if(this.textInputLayout!=null){
            this.showError(null)
        }
    }
    return isValid;
}

fun String.convertDateFormat(inputFormat:String="yyyy-MM-dd'T'HH:mm:ss'Z'", outputFormat: String="dd MMM yyy, hh:mm aa") : String?{

    val inputDateFormat = SimpleDateFormat(inputFormat, Locale.ENGLISH).also {
        it.timeZone = TimeZone.getTimeZone("UTC")
    }
    // The input is read as UTC. If parsing fails, date is null and the format call below throws,
    // so the result is null.
    val date = try{
        inputDateFormat.parse(this)
    } catch (e:Throwable) {
        null
    }
    val outputDateFormat = SimpleDateFormat(outputFormat, Locale.ENGLISH)

    return try {
        outputDateFormat.format(date)
    } catch (e:Throwable) {
        null
    }
}

fun AppCompatActivity.removeFragment(fragment: Fragment) {
    try{
        // Pops the top back stack entry, matching fragments added by showFragment in add mode.
        // Removal is the fallback if popping throws.
        supportFragmentManager.popBackStack()
    } catch (e:Throwable) {
        supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
}

fun AppCompatActivity.showErrorDialog(title:String="Error", message:String) {
    if(isFinishing){
        //If Activity is finishing, we don't wish to show the dialog.
        return
    }
    val dialog = InfoDialogFragment.create(title, message)
    dialog.setButtonListeners(object : ErrorDialogListener {
        override fun onDismiss() {
            dialog.dismiss()
        }
    })
    // Commits allowing state loss so the dialog can be added even after the state is saved.
    supportFragmentManager.beginTransaction().add(dialog, "GenericErrorDialog").commitAllowingStateLoss()
}

/**
 * Does nothing when the fragment's context is not an AppCompatActivity.
 */
fun Fragment.showErrorDialogFromFragment(title:String="Error", message:String) {
    (this.context as? AppCompatActivity)?.showErrorDialog(title, message)
}

fun AppCompatActivity.setStatusBarColor2(color:Int){
    // On API 23 and up this sets only the light status bar flag, replacing any other visibility
    // flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }
    try {
        // color is a color resource id. A failed lookup leaves the bar color unchanged.
        window.statusBarColor = ContextCompat.getColor(this, color)
    } catch (ex: Throwable) {
        // swallow
    }
}
