/*
 * Maps each numeric delivery status code to a display label.
 */
package com.bradafen.user.model

//物流状态，1.暂无记录、2.在途中、3.派送中、4.已签收、 5.用户拒签、6.疑难件、7.无效单、8.超时单、9.签收失败、10.退回
enum class DeliverStatus(val code:Int,val value : String? = null) {
    /**
     * Codes run from 1 to 10 with none repeated, matching the numbering in DeliverModel.status.
     */
    NONE(1,"暂无记录"),ON_WAY(2,"在途中"),ON_SEND(3,"派送中"),SIGN(4,"已签收"),NO_SING(5,"用户拒签"),PROBLEM(6,"疑难件"),INVALID(7,"无效单"),TIME_OUT(8,"超时单"),
    SIGN_FAIL(9,"签收失败"),BACK(10," 退回")
}
