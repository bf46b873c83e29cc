/*
 * Region detail that adds nothing to LocationDetailResponse, whose parameters may be null.
 */
package com.quarolia.chargersync.networking.responses

class RegionDetailResponse : LocationDetailResponse()
