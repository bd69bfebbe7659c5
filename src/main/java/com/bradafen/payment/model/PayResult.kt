/*
 * Keeps just two entries of the map as nullable strings.
 */
package com.bradafen.payment.model

/**
 * 支付宝 PayTask.payV2 的返回结果：resultStatus 为 "9000" 表示支付成功，memo 为结果说明
 */
class PayResult(rawResult: Map<String, String>?) {
    var resultStatus: String? = null
    var memo: String? = null

    init {
        // Other keys are skipped. A null map or a missing key leaves the field null.
        rawResult?.forEach { (key, value) ->
            when (key) {
                "resultStatus" -> resultStatus = value
                "memo" -> memo = value
            }
        }
    }
}
