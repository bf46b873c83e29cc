/*
 * Models a version with non-negative major, minor and patch numbers plus dot-separated pre-release
 * and build metadata lists. parse splits a string at the first '-' before any '+' and at the '+',
 * and toString rebuilds that same shape. Ordering uses the numbers and then the pre-release list,
 * but equality and hashing use only the three numbers, so two equal versions can still compare as
 * non-zero.
 */
package com.quarolia.chargersync.featureFlags

data class Version(
    val major: Int,
    val minor: Int,
    val patch: Int,
    val preReleaseIdentifiers: List<String> = listOf(),
    val buildMetadataIdentifiers: List<String> = listOf()
) : Comparable<Version> {
    init {
        if (major < 0 || minor < 0 || patch < 0) throw IllegalArgumentException("Negative versioning is invalid.")
    }

    /**
     * The numbers decide first: 1.4.0 against 1.3.9 returns 1 from the minor difference. Build
     * metadata never affects the result.
     */
    override fun compareTo(other: Version): Int {
        val ownTriplet = listOf(major, minor, patch)
        val otherTriplet = listOf(other.major, other.minor, other.patch)
        ownTriplet.indices.forEach { i ->
            if (ownTriplet[i] != otherTriplet[i]) return ownTriplet[i] - otherTriplet[i]
        }
        // Only the shared prefix of the two pre-release lists is compared. Identifiers that both
        // parse as integers compare numerically, so rc.10 sorts after rc.9; all others compare as
        // strings.
        preReleaseIdentifiers.zip(other.preReleaseIdentifiers).forEach { (ownIdentifier, otherIdentifier) ->
            if (ownIdentifier != otherIdentifier) {
                return if (ownIdentifier.toIntOrNull() != null
                    && otherIdentifier.toIntOrNull() != null
                ) ownIdentifier.toInt() - otherIdentifier.toInt()
                else ownIdentifier.compareTo(otherIdentifier)
            }
        }
        // A release sorts after any pre-release of the same major.minor.patch.
        if (preReleaseIdentifiers.isEmpty() != other.preReleaseIdentifiers.isEmpty())
            return if (preReleaseIdentifiers.isEmpty()) 1 else -1
        // When the shared prefixes match, the longer pre-release list sorts later.
        return preReleaseIdentifiers.size - other.preReleaseIdentifiers.size
    }

    /**
     * Equality only compares major, minor and patch, ignoring pre-release and build metadata identifiers.
     */
    override fun equals(other: Any?) = other is Version && isEqualWithoutPrerelease(other)

    override fun hashCode() = listOf(major, minor, patch).hashCode()

    fun isEqualWithoutPrerelease(other: Version) = major == other.major &&
        minor == other.minor &&
        patch == other.patch

    override fun toString() = "$major.$minor.$patch"
        .let { preReleaseIdentifiers.takeIf { it.isNotEmpty() }?.joinToString(".")?.let { prelease -> "$it-$prelease" } ?: it }
        .let { buildMetadataIdentifiers.takeIf { it.isNotEmpty() }?.joinToString(".")?.let { buildMetadata -> "$it+$buildMetadata" } ?: it }

    companion object {
        fun parse(string: String): Version? {
            // For "1.2.3-rc.1+b5", preStart is 5 and buildStart is 10, which gives core "1.2.3",
            // pre-release [rc, 1] and build [b5]. A '-' inside the build metadata is ignored.
            val preStart = string.substringBefore("+").indexOf("-")
            val buildStart = string.indexOf("+")
            val deleteStart = listOf(preStart, buildStart).filter { it != -1 }.minOrNull() ?: string.length
            val valueTriplet = string.substring(0, deleteStart).split(".")
                .mapNotNull { it.toIntOrNull() }
                .filter { it >= 0 }
            // Returns null unless exactly three parts of the core parse as non-negative integers.
            if (valueTriplet.size != 3) return null
            val (major, minor, patch) = valueTriplet
            fun parseIdentifiers(start: Int, end: Int) = if (start != -1 && end != -1)
                string.substring(start + 1, end).split(".")
            else listOf()
            return Version(
                major,
                minor,
                patch,
                parseIdentifiers(preStart, if (buildStart != -1) buildStart else string.length),
                parseIdentifiers(buildStart, string.length)
            )
        }
    }
}
