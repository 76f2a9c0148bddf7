/*
 * Turns app actions into CleverTap calls through the extension functions in CleverTapPusher.
 * Profile updates build a map of "Identity" (the stored ORG_CODE) plus one timestamp, balance or
 * role and push it as profile data. Screen and icon actions go through AnalyticsEvent.EventBuilder
 * and then sendEvent, which merges an optional "User Role" with the event's own properties. Role
 * codes come from PermissionDao, and other values are read from shared preferences at call time.
 */
package app.analytics

import android.location.Location
import `in`.dravivo.leadrapp.ui.SbApplication
import `in`.dravivo.util.database.daos.PermissionDao
import util.PreferenceUtil

object AnalyticsTracker {

    /**
     * Returns an empty string when there is no role detail or no role code, which sendEvent treats
     * as "no role".
     */
    private fun getRoleCode() = PermissionDao.findRoleDetail()?.getRole_code() ?: ""

    fun trackLocation(location: Location) {
        location.pushLocation()
    }

    /**
     * Stores a Date taken at call time; the other time-tracking methods below have the same shape
     * with their own key.
     */
    fun trackOnboardingPurchaseTime() {
        hashMapOf<String, Any>(
            "Identity" to PreferenceUtil.getStringSharedPreference(AppContext.application,
                "ORG_CODE"),
            "Last_Onboarding_IDs_Purchased_Txn_Time" to CurrentTime.getCurrentDate(),
        ).pushProfile()
    }

    fun trackStockTransferTime() {
        hashMapOf<String, Any>(
            "Identity" to PreferenceUtil.getStringSharedPreference(AppContext.application,
                "ORG_CODE"),
            "Last_Transfer_Stock_Txn_Time" to CurrentTime.getCurrentDate(),
        ).pushProfile()
    }

    fun trackGallaNixTime() {
        hashMapOf<String, Any>(
            "Identity" to PreferenceUtil.getStringSharedPreference(AppContext.application,
                "ORG_CODE"),
            "Last_Wallet_Load_Txn_Time" to CurrentTime.getCurrentDate(),
        ).pushProfile()
    }

    fun trackWalletToWalletTime() {
        hashMapOf<String, Any>(
            "Identity" to PreferenceUtil.getStringSharedPreference(AppContext.application,
                "ORG_CODE"),
            "Last_Wallet_to_Wallet_Transfer_Txn _Time" to CurrentTime.getCurrentDate(),
        ).pushProfile()
    }

    fun trackAppOpened() {
        // "Lat- Long" joins the stored latitude and longitude with a comma, e.g. "12.9,77.6".
        hashMapOf<String, Any>(
            "Identity" to PreferenceUtil.getStringSharedPreference(AppContext.application,
                "ORG_CODE"),
            "Lat- Long" to "${
                PreferenceUtil.getStringSharedPreference(
                    SbApplication.getInstance(),
                    "LATITUDE"
                )
            },${PreferenceUtil.getStringSharedPreference(SbApplication.getInstance(), "LONGITUDE")}",
            // Version name without any "_" suffix
            "App Version" to "1.4.83".split("_")[0],
            "Last_Opened_at" to CurrentTime.getCurrentDate(),
        ).pushProfile()
    }

    fun trackBottomNavigation(position: Int) {
        // Position 0 returns without sending anything, and 1 to 3 map to tab names; any other
        // position is reported as "Portal", so positions 2 and 5 look the same in analytics.
        val clickedOnTabName = when (position) {
            0 -> return
            1 -> "Dashboard"
            2 -> "Portal"
            3 -> "My Profile"
            else -> "Portal"
        }

        val trackerEvent = AnalyticsEvent.EventBuilder()
            .withEvent("Bottom Navigation selected")
            .addProperty("Selected Tab", clickedOnTabName)
            .build()

        sendEvent(trackerEvent)
    }

    fun sendLoginEvent(event: String) {
        event.pushEvent()
    }

    fun sendEvent(eventDetails: AnalyticsEvent) {
        val eventProps: HashMap<String, Any> = hashMapOf()
        // getRoleCode queries PermissionDao on each call, so it runs twice here; an empty code
        // means no "User Role" key is sent.
        if (eventDetails.includeUserRole && getRoleCode().isNotEmpty()) {
            eventProps["User Role"] = getRoleCode()
        }
        // Event properties are copied after the role, so a property named "User Role" overrides
        // the looked-up value.
        for (property in eventDetails.properties) {
            eventProps[property.key] = property.value
        }
        eventProps.pushEventWithProps(eventDetails.eventName)
    }

    /**
     * With the default key, trackHomeIconClick(iconName = "Wallet") sends {"Icon Name": "Wallet"}
     * plus Identity and the role.
     */
    fun trackHomeIconClick(property: String = "Icon Name", iconName: String) {
        val analytics = AnalyticsEvent.EventBuilder()
            .withEvent("Homescreen Icon clicked")
            .addProperty(property, iconName)
            .build()
        sendEvent(analytics)
    }

    /**
     * If property is "Icon Name", the later addProperty replaces sampleValue with "Onboarding".
     */
    fun trackOnboardingIconClick(property: String, sampleValue: String) {
        val analytics = AnalyticsEvent.EventBuilder()
            .withEvent("Homescreen Icon clicked")
            .addProperty(property, sampleValue)
            .addProperty("Icon Name", "Onboarding")
            .build()
        sendEvent(analytics)
    }

    /**
     * A null balance is sent as an empty string and a numeric one as a Float, e.g. "12.5" becomes
     * 12.5f; a non-numeric string makes toFloat throw NumberFormatException before anything is
     * sent.
     */
    fun trackStockIconClick(balance: String?) {
        val analytics = AnalyticsEvent.EventBuilder()
            .withEvent("Homescreen Icon clicked")
            .addProperty("Icon Name", "Onboarding Stock")
            .addProperty("ID_Stock_Balance",balance?.let { it.toFloat() } ?: "")
            .build()
        sendEvent(analytics)
    }

    /**
     * balance must parse as a float; otherwise NumberFormatException reaches the caller.
     */
    fun trackOnboardingStockBalance(balance: String) {
        hashMapOf<String, Any>(
            "Identity" to PreferenceUtil.getStringSharedPreference(AppContext.application,
                "ORG_CODE"),
            "Onboarding_Stock_Balance" to balance.toFloat()
        ).pushProfile()
    }

    /**
     * This goes through pushUserProperties (CleverTap onUserLogin) rather than pushProfile and
     * sends ORG_CODE as both "Org Code" and "Identity". Phone is "+91" followed by the stored
     * number, e.g. "9876543210" gives "+919876543210", and all four MSG- channels are set to true.
     */
    fun trackCustomerProfile(){
        hashMapOf<String, Any>(
            "Org Code" to PreferenceUtil.getStringSharedPreference(AppContext.application,
                "ORG_CODE"),
            "Identity" to PreferenceUtil.getStringSharedPreference(AppContext.application,
                "ORG_CODE"),
            "Pincode" to PreferenceUtil.getStringSharedPreference(AppContext.application,
                "SHOP_PIN_CODE"),
            "Name" to "${PreferenceUtil.getStringSharedPreference(AppContext.application,
                "FIRST_NAME")} ${PreferenceUtil.getStringSharedPreference(AppContext.application, 
                "LAST_NAME")}",
            "Gender" to PreferenceUtil.getStringSharedPreference(AppContext.application,
                "CUSTOMER_GENDER"),
            "MSG-email" to true,
            "MSG-push" to true,
            "MSG-sms" to true,
            "MSG-whatsapp" to true,
            "Phone" to "+91" + PreferenceUtil.getStringSharedPreference(AppContext.application,
                "MOBILE_NUMBER"),
        ).pushUserProperties()
    }

    /**
     * Turns off the automatic "User Role" and sends employeeType under "User Role Type" instead.
     */
    fun trackResetMpin(employeeType: String) {
        val event = AnalyticsEvent.EventBuilder()
            .withEvent("Reset MPIN")
            .setIncludeUserRole(false)
            .addProperty("User Role Type", employeeType)
            .build()

        sendEvent(event)
    }

    fun trackUserRole(){
        // Requires a role detail with a role code; when there is none, the !! below throws
        // NullPointerException before anything is pushed.
        val userRole = PermissionDao.findRoleDetail()?.getRole_code()
        hashMapOf<String, Any>(
            "Identity" to PreferenceUtil.getStringSharedPreference(AppContext.application,
                "ORG_CODE"),
            "User Role" to userRole!!
        ).pushProfile()
    }

    /**
     * balance must parse as a float, e.g. "250.00" is pushed as 250.0f.
     */
    fun trackWalletBalance(balance:String){
     hashMapOf<String, Any>(
            "Identity" to PreferenceUtil.getStringSharedPreference(AppContext.application,
                "ORG_CODE"),
         "Wallet_Balance" to balance.toFloat(),
        ).pushProfile()
    }

    /**
     * A null amount is sent as an empty string and a numeric one as a Float, as in
     * trackStockIconClick.
     */
    fun trackWalletIconClick(amount:String?){
        val analytics = AnalyticsEvent.EventBuilder()
            .withEvent("Homescreen Icon clicked")
            .addProperty("Icon Name","Wallet")
            .addProperty("Wallet Balance",amount?.let { it.toFloat() } ?: "")
            .build()
        sendEvent(analytics)
    }
}
