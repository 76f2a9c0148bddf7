package app.support.model

 /**
  * Priority and status, both 2 in the shared default instance.
  */
 data class PriorityInfo(val priority: Int, val status: Int = 2) {

    companion object {
        private val DEFAULT = PriorityInfo(2)

        val default: PriorityInfo
            get() = DEFAULT
    }
}
