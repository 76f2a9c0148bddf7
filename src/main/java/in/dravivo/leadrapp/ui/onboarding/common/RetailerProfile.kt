/*
 * Immutable retailer profile with image code and file path, optional email and a language pair;
 * Serializable, so it fits in Intent extras.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

import java.io.Serializable

data class RetailerProfile(
        val imageCode: String,
        val imageFilePath: String,
        val email: String?,
        val preferredLanguage: String,
        val preferredLanguageValue: String
):Serializable
