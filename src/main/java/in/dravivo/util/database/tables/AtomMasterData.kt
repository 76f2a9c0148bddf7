package `in`.dravivo.util.database.tables

import java.io.Serializable

/**
 * A code/value pair from the bank's master data, carried in account-opening requests and responses.
 */
class AtomMasterData(var code: String? = null, var value: String? = null) : Serializable
