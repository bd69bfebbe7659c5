/*
 * Feeds a flipping view of hot search words from hotList. Each position becomes a single-line
 * TextView built in code and reused through convertView, with its alignment picked by
 * textViewGravity. Taps pass the shown text to onItemClickListener, and each binding records its
 * word in currentItem.
 */
package com.bradafen.mall.adapter

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.base.utils.ResUtil
import com.bradafen.mall.R

@NBSInstrumented
class CategorySearchFlipperAdapter(context: Context) : BaseAdapter() {
    /**
     * getCount and getItem read this list on every call, and a position at or past its size
     * throws.
     */
    var hotList: MutableList<String> = ArrayList()
    var context: Context
    private var mCurrentItem = ""
    val currentItem: String
        get() = mCurrentItem
    /**
     * Only 2 centers the text; 0 or any other value aligns it to the start.
     */
    var textViewGravity = 0
    override fun getCount(): Int {
        return hotList.size
    }

    override fun getItem(position: Int): Any {
        return hotList[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The click listener is attached only when the view is first created, so it reads the text the
     * view currently shows; a recycled view reports the item it was last bound to.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val textView: TextView
        if (convertView == null) {
            textView = TextView(context)
            textView.textSize = 14f
            textView.setTextColor(ResUtil.getColor(R.color.common_text_gray))
            textView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            textView.setOnClickListener {
                if (onItemClickListener != null) {
                    onItemClickListener!!.onItemClickListener((it as TextView).text.toString())
                }
            }
        } else {
            textView = convertView as TextView
        }
        // Text and gravity are set on every bind, not only when the view is created, so a recycled
        // view takes the new word and the current textViewGravity.
        textView.text = hotList[position]
        textView.maxLines = 1
        textView.ellipsize = TextUtils.TruncateAt.END
        if (textViewGravity == 2){
            textView.gravity = Gravity.CENTER
        }else{
            textView.gravity = Gravity.START
        }
        // currentItem returns the word from the most recent getView call, whichever position that
        // was.
        mCurrentItem = hotList[position]
        return textView
    }

    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClickListener(item: String)
    }

    init {
        this.context = context
    }
}
