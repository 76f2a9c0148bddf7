/*
 * Marker event with no data that clears the business documents.
 */
package app.documents

object ClearBusinessEvent
