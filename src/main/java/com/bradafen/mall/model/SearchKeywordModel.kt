/*
 * Keeps an originWord alongside a separate highlightWord, both non-null mutable strings.
 */
package com.bradafen.mall.model

data class SearchKeywordModel(var originWord: String, var highlightWord: String)
