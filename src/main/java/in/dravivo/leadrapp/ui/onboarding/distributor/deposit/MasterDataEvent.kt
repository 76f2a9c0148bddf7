/*
 * An enum whose only value is DEFAULT, so it carries no data beyond its type.
 */
package `in`.dravivo.leadrapp.ui.onboarding.distributor.deposit

enum class MasterDataEvent { DEFAULT }
