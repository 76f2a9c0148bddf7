/*
 * Carries an image file and a skipUpload flag that defaults to false.
 */
package app.onboarding.events

import java.io.File

data class ImageUploadEvent(val file: File, val skipUpload: Boolean = false)
