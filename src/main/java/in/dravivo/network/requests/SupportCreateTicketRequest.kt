/*
 * Holds the email, subject, description, numeric status and priority of a new support ticket;
 * source defaults to 2 unless given.
 */
package `in`.dravivo.network.requests

data class SupportCreateTicketRequest(val email: String,
                                      val subject: String,
                                      val description: String,
                                      val status: Int,
                                      val priority: Int,
                                      val source: Int = 2)
