/*
 * Adds range membership and a release-candidate check for versions.
 */
@file:JvmName("VersionKt")

package com.quarolia.chargersync.featureFlags

/**
 * A pre-release version counts only if a bound has pre-release identifiers and the version is not
 * a pre-release of a release end. It must then match start's numbers or satisfy start <= version <
 * end, with end excluded.
 */
fun ClosedRange<Version>.contains(version: Version) =
    when {
        version.preReleaseIdentifiers.isNotEmpty() -> {
            when {
                start.preReleaseIdentifiers.isEmpty() && endInclusive.preReleaseIdentifiers.isEmpty() -> false
                endInclusive.preReleaseIdentifiers.isEmpty() &&
                    endInclusive.isEqualWithoutPrerelease(version) -> false
                else -> true
            }
        }
        else -> true
    } && when {
        start == version -> true
        else -> version >= start && version < endInclusive
    }

fun Version.isReleaseCandidate() = this != Version(0, 0, 0)
