/*
 * Login result bundling agent, employee and user details with the session token and response
 * status.
 */
package `in`.dravivo.network.responses

data class LoginResponseNew(val agent_details: AgentDetails,
                            val base_office_address: Any,
                            val byod: String,
                            val employee_details: EmployeeDetails,
                            val handle_details: Any,
                            val response_status: ResponseStatus,
                            val session_token: String,
                            val user_details: UserDetails)
