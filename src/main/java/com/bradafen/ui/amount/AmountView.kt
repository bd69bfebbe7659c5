/*
 * A quantity stepper with a text field and minus and plus buttons that keeps a count between 1 and
 * a stock limit. Taps change the count, update the text and report to one optional listener.
 * Setters let the host reset, set or limit the count and enable the buttons.
 */
package com.bradafen.ui.amount

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.bradafen.ui.R

import kotlin.jvm.JvmOverloads

/**
 * 商品加减数量
 */

class AmountView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0):
    LinearLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var goodsAmount: Int = 1
    /**
     * Upper bound for the plus button; at 0, plus only calls showNoStockMsg.
     */
    private var storage: Int = 99999
    private val etAmount: TextView
    private val btnReduce: ImageView
    private val btnAdd: ImageView
    private var mListener: OnAmountChangeListener? = null

    init {
        // Inflation must come first so findViewById can find the children.
        LayoutInflater.from(context).inflate(R.layout.amount_layout, this)
        etAmount = findViewById(R.id.etAmount) as TextView
        btnReduce = findViewById(R.id.iv_reduce) as ImageView
        btnAdd = findViewById(R.id.iv_add) as ImageView

        btnReduce.setOnClickListener(this)
        btnAdd.setOnClickListener(this)

    }

    fun clearAmount() {
        goodsAmount = 1
        etAmount.text = "" + goodsAmount
    }


    fun getAmount(): Int {
        return goodsAmount
    }

    override fun onClick(v: View) {
        when (v.id) {
            // At 1 a minus tap changes nothing, but onAmountChange below still fires.
            R.id.iv_reduce -> if (goodsAmount > 1) {
                goodsAmount--
                etAmount.text = "" + goodsAmount
                mListener?.onReduce(this, goodsAmount, storage)
            }
            R.id.iv_add -> {
                if (storage == 0) {
                    mListener?.showNoStockMsg()
                    return
                }
                // With storage 3 and a count of 3, plus calls showNoStockMsg instead of reaching
                // 4.
                if (goodsAmount < storage) {
                    goodsAmount++
                    etAmount.text = "" + goodsAmount
                    mListener?.onAdd(this, goodsAmount, storage)
                } else {
                    mListener?.showNoStockMsg()
                }
            }
        }

        // Runs after either button unless the zero-stock branch returned early.
        etAmount.clearFocus()
        mListener?.onAmountChange(this, goodsAmount, storage)
    }

    fun setAmount(amount: Int) {

        // Only the lower bound is enforced here.
        if (amount < 1) return
        goodsAmount = amount
        etAmount.text = amount.toString()
    }

    fun setClickEnable(enable: Boolean) {
        btnAdd.setEnabled(enable)
        btnReduce.setEnabled(enable)
    }

    fun setGoodsStorage(storage: Int) {
        // The current count is left unchanged.
        this.storage = storage
    }

    interface OnAmountChangeListener {
        fun onAmountChange(view: View?, amount: Int, storage: Int)
        fun onReduce(view: View?, reduceAmount: Int, storage: Int)
        fun onAdd(view: View?, addAmount: Int, storage: Int)
        fun showNoStockMsg()
    }

    fun setOnAmountChangeListener(onAmountChangeListener: OnAmountChangeListener?) {
        mListener = onAmountChangeListener
    }
}
