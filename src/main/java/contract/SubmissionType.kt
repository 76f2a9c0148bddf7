package contract

/**
 * What a retailer-onboarding screen submits for: the onboarding itself, or a remedial task.
 */
sealed class SubmissionType {
    data class Onboarding(val agentId: String) : SubmissionType()
    data class Task(val taskId: String) : SubmissionType()
    data class Declaration(val taskId: String) : SubmissionType()
    data class PartnerDetail(val taskId: String) : SubmissionType()
    data class Agreement(val taskId: String) : SubmissionType()
}
