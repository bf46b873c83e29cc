/*
 * Carries a notice's title and content, either of which may be null.
 */
package com.quarolia.chargersync.data.entities

data class NoticeResponse(val title: String?, val content: String?)
