package com.bradafen.common.model

/**
 * The ifDefault, ifValid and type fields are Int flags, not Boolean; type 1 means value was typed
 * in by hand.
 */
data class GoodsSkuSpecValueRes(
    var id: Long,          //ID
    var ifDefault: Int,  //是否是默认值：启用输入框时 0：不默认  1：默认
    var ifValid: Int,//是否有效
    var name: String,      //spu名称
    var skuId: Long,     //规格skuId
    var specColleId: Long,//规格collectionId
    var specId: Long,    //规格Id
    var spuId: Long,     //spuId
    var type: Int,   //来源类型：0->规格表选中的值，1->手动输入值(如商品备注)
    var value: String    //Value (规格选中的值，或手动输入值)
)
