/*
 * Turns an optional list of certification strings into a single Certification, ignoring letter
 * case.
 */
package com.quarolia.chargersync.data.enums

enum class Certification {
    CE, MID;

    companion object {
        fun parseCertification(certified: List<String>?): Certification? {
            val certificationList = certified?.map { it.lowercase() }
            val isCE = certificationList?.contains("ce") ?: false
            val isMID = certificationList?.contains("mid") ?: false
            // CE wins when both appear, so ["MID","Ce"] gives CE; a null list, or one with neither
            // exact entry, gives null.
            return when {
                isCE -> CE
                isMID -> MID
                else -> null
            }
        }
    }
}
