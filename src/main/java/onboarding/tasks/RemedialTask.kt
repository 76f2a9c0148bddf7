/*
 * Closed set of remedial outcomes: business or financial with a task id, or none.
 */
package onboarding.tasks

sealed class RemedialTask {
    data class BusinessRemedial(val taskId: String) : RemedialTask()
    data class FinancialRemedial(val taskId: String) : RemedialTask()
    object NoTask : RemedialTask()
}
