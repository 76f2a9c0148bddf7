/*
 * History response wrapping a list of onboarding records and the status.
 */
package `in`.dravivo.network.responses

data class OnboardingHistoryResponse(val data: List<Data>,
                                     val response_status: ResponseStatus)
