/*
 * Names which side of a document an image shows, with one equality check per side and a cached
 * text list of the known sides.
 */
package `in`.dravivo.ui.utils.ocr.helpers

enum class DocumentSide {
    FRONT, BACK, FRONT_BACK, UNKNOWN;

    fun isBack(): Boolean {
        return this == BACK
    }

    fun isFront(): Boolean {
        return this == FRONT
    }

    fun isFrontBack(): Boolean {
        return this == FRONT_BACK
    }

    fun isUnknown(): Boolean {
        return this == UNKNOWN
    }

    /**
     * return All Possible Image Side type
     * */
    companion object {
        /**
         * Built once on first access: every side except UNKNOWN, joined by the default ", "
         * separator, giving "FRONT, BACK, FRONT_BACK".
         */
        val allImageSideType: String by lazy {
            val mutableList = DocumentSide.values().toMutableList()
            mutableList.removeAll { it.isUnknown() }
            mutableList.joinToString()
        }
    }
}
