/*
 * Declares the success and error code strings that H5CallbackBean.code takes.
 */
package com.bradafen.common.model

const val successCode = "000000"
const val errorCode = "000001"
