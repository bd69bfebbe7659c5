/*
 * Renders each string in hotList as a single-line, gray, 12sp TextView, creating a new view on
 * every getView call instead of reusing convertView. Each view's click handler passes its string
 * to onItemClickListener, which is looked up at click time. getView also stores the string it just
 * rendered in mCurrentItem, which is exposed read-only as currentItem.
 */
package com.bradafen.home.adapter

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.bradafen.base.utils.ResUtil
import com.bradafen.home.R

class FlipperAdapter(var context: Context) : BaseAdapter() {
    /**
     * Holds the string passed to the most recent getView call. That is the last position the host
     * asked for, which need not be the one on screen.
     */
    private var mCurrentItem: String = ""

    /**
     * getCount and getItem read this list directly, so the caller must call notifyDataSetChanged
     * after changing it.
     */
    var hotList: MutableList<String> = mutableListOf()

    var onItemClickListener: com.bradafen.home.adapter.FlipperAdapter.OnItemClickListener? = null

    val currentItem: String
        get() = mCurrentItem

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
     * convertView is ignored, so every call allocates and styles a fresh TextView.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = TextView(context)
        view.textSize = 12f
        view.setTextColor(ResUtil.getColor(R.color.common_text_gray))
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The lambda captures position and reads the listener only when tapped, so a listener set
        // after the views exist still gets the click.
        view.setOnClickListener {
            onItemClickListener?.onItemClickListener(hotList[position])
        }

        mCurrentItem = hotList[position]
        view.text = hotList[position]
        view.maxLines = 1
        view.ellipsize = TextUtils.TruncateAt.END
        // The value 2 centers text on both axes, and any other value centers it vertically only.
        // The value is read on each getView, so a change affects only views built afterwards.
        if (textViewGravity == 2) {
            view.gravity = Gravity.CENTER
        } else {
            view.gravity = Gravity.CENTER_VERTICAL
        }

        return view
    }

    var textViewGravity = 0

    interface OnItemClickListener {
        fun onItemClickListener(item: String)
    }
}
