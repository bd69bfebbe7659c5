/*
 * Shows one page of a larger list in a grid. The page index and page size select the slice, and
 * each holder is bound with the item and its position in the whole list. Views are inflated from
 * the creator's layout and wrapped by its holder factory.
 */
package com.bradafen.ui.pagemenu.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bradafen.ui.pagemenu.holder.AbstractHolder
import com.bradafen.ui.pagemenu.holder.PageMenuViewHolderCreator

class EntranceAdapter<T>(
    holderCreator: PageMenuViewHolderCreator<T>,
    dataList: List<T>,
    private val mIndex: Int,
    private val mPageSize: Int
) : RecyclerView.Adapter<AbstractHolder<T>>() {

    private val mDataList: List<T>
    private val mPageMenuViewHolderCreator: PageMenuViewHolderCreator<T>

    init {
        mDataList = dataList
        mPageMenuViewHolderCreator = holderCreator
    }

    override fun getItemCount(): Int {
        // The last page holds only what remains: with 12 items and page size 10, index 1 gives 12
        // − 10 = 2, while every earlier page is full.
        return if (mDataList.size <= (mIndex + 1) * mPageSize) {
            mDataList.size - mIndex * mPageSize
        } else {
            mPageSize
        }
    }

    override fun getItemId(position: Int): Long {
        return (position + mIndex * mPageSize).toLong()
    }

    override fun onBindViewHolder(holder: AbstractHolder<T>, position: Int) {
        val realPosition = (position + mIndex * mPageSize)
        holder.bindView(holder, mDataList[realPosition], realPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractHolder<T> {
        val layoutId = mPageMenuViewHolderCreator.layoutId
        val view = LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return mPageMenuViewHolderCreator.createHolder(view)
    }
}
