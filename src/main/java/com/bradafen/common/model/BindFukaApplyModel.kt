/*
 * Holds seven mutable, non-null String fields, including respCode and respDesc, with data-class
 * equality, hashCode and copy.
 */
package com.bradafen.common.model

/**
 * None of the fields has a default, so every field must be passed when constructing.
 */
data class BindFukaApplyModel(var version: String,
                              var merchantId: String,
                              var payshowUrl: String,
                              var token: String,
                              var msgExt: String,
                              var respCode: String,
                              var respDesc: String
)
