/*
 * Wraps one page of API results: the items plus the page, page size and prev/next link metadata.
 */
package com.quarolia.chargersync.networking

class PaginationObject<T>(val data: List<T>, val meta: Meta) {
    inner class Meta(var page: Int, var perPage: Int, var links: Links)
    inner class Links(var prev: String?, var next: String?)
}
