/*
 * Re-encodes image files as JPEG, aiming for at most 1 MB each. Each result is written next to its
 * source with a compressed_ prefix, and the written files are returned in input order.
 */
package `in`.dravivo.network.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

object AppFunctions {
    fun compressImages(files: List<File?>): List<File> {
        val compressedFiles = mutableListOf<File>()
        files.forEach { file ->
            try {
                val bitmap = BitmapFactory.decodeFile(file?.absolutePath)
                val stream = ByteArrayOutputStream();var quality = 100
                // Lower JPEG quality step by step until the image fits in 1 MB
                do {
                    stream.reset()
                    // Quality goes 100, 90, down to 10. The loop stops once the output fits, or
                    // after the pass at 10, so a still-too-large image is kept at quality 10.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);quality -= 10
                } while (stream.size() > (1024 * 1024) && quality > 0)
                val compressedBytes = stream.toByteArray();val compressedFile = File(file?.parent, "compressed_${file?.name}")
                FileOutputStream(compressedFile).use { fos -> fos.write(compressedBytes);fos.flush() }
                compressedFiles.add(compressedFile)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return compressedFiles
    }
}
