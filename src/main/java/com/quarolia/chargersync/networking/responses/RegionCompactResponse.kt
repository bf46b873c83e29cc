/*
 * Region summary that adds nothing to the inherited LocationCompactResponse fields.
 */
package com.quarolia.chargersync.networking.responses

class RegionCompactResponse : LocationCompactResponse()
