/*
 * Maps each file type to the lowercase format string it carries.
 */
package com.quarolia.chargersync.constants

enum class FileType(val format: String) {
    CSV("csv"),
    EXCEL("excel"),
    PDF("pdf")
}
