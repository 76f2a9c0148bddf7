/*
 * Single shared marker passed to onInit; the private constructor prevents other instances.
 */
package `in`.dravivo.leadrapp.ui.onboarding.distributor.deposit

class DepositInitEvent private constructor() {

    companion object {
        val instance = DepositInitEvent()
    }
}
