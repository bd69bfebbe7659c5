/*
 * Abstract base that keeps an optional data list and a LayoutInflater built from the given
 * context, for subclasses that build each item view in getView and inflate layouts through
 * getRootView.
 */
package com.bradafen.ui.notice.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View

abstract class NoticeAdapter<T>(context: Context?, dataList: List<T>?) {
    private val layoutInflater: LayoutInflater
    private var dataList: List<T>? = null

    /**
     * A null list counts as zero items instead of failing.
     */
    val count: Int
        get() = if (dataList == null) 0 else dataList!!.size

    protected fun getDataList(): List<T>? {
        return dataList
    }

    protected fun getRootView(layoutId: Int): View {
        return layoutInflater.inflate(layoutId, null)
    }

    protected fun setDataList(dataList: List<T>?) {
        this.dataList = dataList
    }

    abstract fun getView(position: Int): View?

    init {
        layoutInflater = LayoutInflater.from(context)
        this.dataList = dataList
    }
}
