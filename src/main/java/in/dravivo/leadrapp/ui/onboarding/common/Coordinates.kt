/*
 * Holds a latitude and longitude pair as a serializable value.
 */
package `in`.dravivo.leadrapp.ui.onboarding.common

import java.io.Serializable

data class Coordinates(val lat: Float, val long: Float) : Serializable {
    /**
     * For example, Coordinates(12.5f, 77.25f) prints as "12.5,77.25".
     */
    override fun toString(): String = "$lat,$long"
}
