package `in`.dravivo.ui.utils

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog
import java.io.File
import java.util.Locale

/** The file's size for display, e.g. "512 B", "1.5 KB", "2.3 MB". */
fun File.sizeOf(): String {
    val bytes = length().toDouble()
    return when {
        bytes < 1024 -> "${bytes.toLong()} B"
        bytes < 1024 * 1024 -> String.format(Locale.ENGLISH, "%.1f KB", bytes / 1024)
        else -> String.format(Locale.ENGLISH, "%.1f MB", bytes / (1024 * 1024))
    }
}

fun <T> List<T>.sumByLong(selector: (T) -> Long): Long = fold(0L) { sum, item -> sum + selector(item) }

/** A dialog with the title, the message and an OK button. */
fun Activity.showAlert(title: String, message: String) {
    AlertDialog.Builder(this).setTitle(title).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
}

/** The text with the characters from start (inclusive) to end (exclusive) in the colour. */
fun Context.colorMyText(text: String, start: Int, end: Int, color: Int): CharSequence =
    SpannableString(text).apply { setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
