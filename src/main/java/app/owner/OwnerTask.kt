/*
 * Suspendable task contract: run or cancel work for a given owner.
 */
package app.owner

interface OwnerTask {
    suspend fun execute(owner: Any?)
    fun cancel(owner: Any?)
}
