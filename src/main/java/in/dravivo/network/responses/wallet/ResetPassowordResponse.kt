/*
 * Lists password-reset outcomes; msg is a var, so any caller can change a constant's single shared
 * message.
 */
package `in`.dravivo.network.responses.wallet

enum class ResetPassowordResponse(var msg: String) {
    SUCCESS(""),
    FAIL(""),
    ENCRYPTION_KEY_SUCCESS(""),
    ENCRYPTION_KEY_FAILURE(""),
    RESET_PASSWORD_INITIALISED(""),
    PASSWORD_DO_NOT_MATCH(""),
    REQUEST_CANCELLED("")
}
