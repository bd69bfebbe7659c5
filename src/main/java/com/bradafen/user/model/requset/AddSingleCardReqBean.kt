/*
 * Request fields for adding one card; only cardNo must be given.
 */
package com.bradafen.user.model.requset

class AddSingleCardReqBean(
    var cardNo: String,
    var cardPassword: String? = null,
    var cvv: String? = null,
    var cardType: Int? = 2,
    var ifCompanyCard: Int = 0
)
