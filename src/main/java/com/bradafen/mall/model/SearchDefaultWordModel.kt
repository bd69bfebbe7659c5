/*
 * Data holder for a single mutable defaultWord string, with generated equality and copy.
 */
package com.bradafen.mall.model

data class SearchDefaultWordModel(var defaultWord: String)
