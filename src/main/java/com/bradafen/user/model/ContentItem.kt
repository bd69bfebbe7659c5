/*
 * Pairs a title with detail text, made Serializable for transfer.
 */
package com.bradafen.user.model

import java.io.Serializable

data class ContentItem(
    var contentItemTitle: String,
    var detail: String
) : Serializable
