/*
 * Plain mutable holder for one SKU spec entry, whose numbers start at zero.
 */
package com.bradafen.mall.model.request

class GoodSkuSpecRequest {
    var id: Long = 0
    var specId: Long = 0
    var type: Int = 0
    var name: String = ""
    var value: String = ""
}
