/*
 * One activated card record: assignment date, card number and partner, all as strings.
 */
package `in`.dravivo.network.responses

data class ActivatedCard(
    val card_assigned_date: String,
    val card_number: String,
    val partner: String
)
