/*
 * Lists distributor tiers, each paired with its hyphenated string value.
 */
package `in`.dravivo.leadrapp.ui.onboarding

enum class DistributorType(val value: String) {
    DISTRIBUTOR("DISTRIBUTOR"),
    SUB_DISTRIBUTOR("SUB-DISTRIBUTOR"),
    SUPER_DISTRIBUTOR("SUPER-DISTRIBUTOR")
}
