/*
 * Carries a title, detail text and an optional ContentItem list as one Serializable value.
 */
package com.bradafen.user.model

import java.io.Serializable

data class CreditRightContent(var contentDetail:String,
                              var contentItemList:List<ContentItem>?,
                              var contentTitle:String): Serializable
