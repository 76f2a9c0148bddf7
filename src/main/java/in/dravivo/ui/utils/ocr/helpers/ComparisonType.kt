/*
 * Ways to compare text with a key: exact, substring, prefix, suffix or unknown.
 */
package `in`.dravivo.ui.utils.ocr.helpers

enum class ComparisonType {
    UNKNOWN,
    EQUALS,
    CONTAINS,
    START_WITH,
    END_WITH
}
