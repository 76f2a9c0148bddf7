/*
 * Launches camera capture or gallery pick from either an Activity or a Fragment. Each launcher
 * first checks that some app can handle the intent. The camera launchers create an image file,
 * wrap it in a URI, pass it as EXTRA_OUTPUT, start the activity for a result and return that URI
 * so the caller can keep it. On failure they return null. The Activity version also closes the
 * activity on IO or security errors, while the Fragment version only shows a toast. The gallery
 * launchers return nothing and do nothing when no handler exists.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common.kyc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.lanravio.R
import `in`.dravivo.ui.utils.ToastUtil
import java.io.IOException
import util.StorageUtils

object KycIntentUtil {
    fun startCameraImageCaptureActivity(activity: Activity, requestCode: Int): Uri? {
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // A null result means no installed app answers ACTION_IMAGE_CAPTURE, so the method shows a
        // toast and returns without launching.
        if (intent.resolveActivity(activity.packageManager) == null) {
            ToastUtil.showToast(
                activity,
                activity.getString(R.string.no_camera_app_installed_please_install)
            )
            return null
        }
        // runCatching captures any exception from file creation, URI building or the launch
        // itself, so none of them propagates to the caller.
        return kotlin.runCatching {
            val photoFile = StorageUtils.createImageFile(activity)
            // From API 24 (N), exposing a file URI to another app throws, so a FileProvider
            // content URI is used instead.
            val photoURI: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    activity,
                    activity.applicationContext.packageName + ".fileprovider",
                    photoFile
                )
            } else {
                Uri.fromFile(photoFile)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            activity.startActivityForResult(intent, requestCode)
            photoURI
        }.onFailure {
            // Only IOException and SecurityException get a toast; any other exception just yields
            // null without feedback.
            if (it is IOException) {
                ToastUtil.showToast(
                    activity,
                    activity.getString(R.string.toast_error_creating_image_file)
                )
                // Finishing the activity ends the host screen whenever the image file cannot be
                // created.
                activity.finish()
            }
            if (it is SecurityException) {
                ToastUtil.showToast(
                    activity,
                    activity.getString(R.string.toast_error_storage_permission_denied)
                )
                activity.finish()
            }
        }.onSuccess {
            // This is a non-local return from the function, so getOrNull below is reached only on
            // failure and then gives null.
            return it
        }.getOrNull()
    }

    fun startGalleryImagePickActivity(activity: Activity, requestCode: Int) {
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        // When no gallery app exists, the call silently does nothing, so the caller gets no result
        // callback.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivityForResult(
                intent,
                requestCode,
            )
        }
    }

    fun startGalleryImagePickActivity(fragment: Fragment, requestCode: Int) {
        val context = fragment.requireContext()
        val intent = Intent(
            Intent.ACTION_PICK,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        )
        if (intent.resolveActivity(context.packageManager) != null) {
            // Starting from the fragment routes the result to the fragment's onActivityResult
            // rather than the activity's.
            fragment.startActivityForResult(
                intent,
                requestCode,
            )
        }
    }

    fun startCameraImageCaptureActivity(fragment: Fragment, requestCode: Int): Uri? {
        val context = fragment.requireContext()
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Same steps as the Activity version, but the runCatching result becomes the return value
        // through getOrNull.
        return if (intent.resolveActivity(context.packageManager) == null) {
            ToastUtil.showToast(
                context,
                context.getString(R.string.no_camera_app_installed_please_install)
            )
            null
        } else kotlin.runCatching {
            val photoFile = StorageUtils.createImageFile(context)
            val photoURI: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(
                    context,
                    context.applicationContext.packageName + ".fileprovider",
                    photoFile
                )
            } else {
                Uri.fromFile(photoFile)
            }
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
            fragment.startActivityForResult(intent, requestCode)
            photoURI
        }.onFailure {
            // Unlike the Activity version, errors here leave the host open and only show a toast.
            if (it is IOException) {
                ToastUtil.showToast(
                    context,
                    context.getString(R.string.toast_error_creating_image_file)
                )
            }
            if (it is SecurityException) {
                ToastUtil.showToast(
                    context,
                    context.getString(R.string.toast_error_storage_permission_denied)
                )
            }
        }.let {
            it.getOrNull()
        }
    }
}
