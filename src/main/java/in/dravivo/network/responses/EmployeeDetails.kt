/*
 * Holds one employee id as a non-null string; equality compares that id.
 */
package `in`.dravivo.network.responses

data class EmployeeDetails(val id: String)
