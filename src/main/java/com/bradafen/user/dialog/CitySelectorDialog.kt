/*
 * Lets the user pick a region path, from province down to street, in a bottom sheet, using a
 * region tree passed in or fetched from the server. mLevels and mPath are the shared state:
 * showRegions builds them from an earlier choice, onRegionClick cuts them back to the tapped level
 * and extends them, and refreshLevels rebuilds tabs and pages from them. The tab bar and the
 * ViewPager follow each other through two listeners. LevelPagerAdapter rebuilds every page on each
 * refresh, so each list marks its level's current choice.
 */
package com.bradafen.user.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.bradafen.base.extension.click
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.http.Url
import com.bradafen.ui.tablayout.listener.CustomTabEntity
import com.bradafen.ui.tablayout.listener.OnTabSelectListener
import com.bradafen.user.R
import com.bradafen.user.databinding.DialogCitySelectorBinding
import com.bradafen.user.databinding.DialogCitySelectorListItemBinding
import com.bradafen.user.model.ProvinceModel
import com.bradafen.user.model.TabEntity

import com.bratenix.core.http.parser.NewMallResponseParser

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

import rxhttp.asFlow
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 省市区街道选择: one tab and one list page per level. Tapping a region with sub-regions opens the
 * next level; tapping one without ends the choice, and the province is handed to the listener with
 * selectCity, selectDistrict and selectStreet set to the regions chosen below it (null where the
 * path is shorter).
 */
class CitySelectorDialog : BottomSheetDialogFragment() {

    /**
     * Called once with the province at the head of the chosen path, just before the dialog
     * dismisses.
     */
    interface CitySelectListener {
        fun onCitySelect(province: ProvinceModel)
    }

    companion object {
        private const val KEY_SELECTED = "selected"
        private const val KEY_REGIONS = "regions"

        /**
         * selected opens the dialog on the path chosen before; an empty regions list makes the
         * dialog load the region tree from the server.
         */
        fun newInstance(selected: ProvinceModel?, regions: ArrayList<ProvinceModel>): CitySelectorDialog {
            // The fragment keeps its arguments when the system recreates it, and onCreateView
            // reads them back.
            return CitySelectorDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_SELECTED, selected)
                    putParcelableArrayList(KEY_REGIONS, regions)
                }
            }
        }
    }

    private lateinit var mBinding: DialogCitySelectorBinding

    /**
     * Held only in memory, unlike the arguments, so a recreated dialog has no listener until one
     * is set again.
     */
    private var mCitySelectListener: CitySelectListener? = null

    /**
     * The list shown on each page, the provinces first.
     */
    private val mLevels = ArrayList<List<ProvinceModel>>()

    /**
     * The region chosen on each page; one shorter than mLevels while a level is still open.
     */
    private val mPath = ArrayList<ProvinceModel>()

    /**
     * It reads mLevels and mPath each time the pager asks for a page.
     */
    private val mPagerAdapter = LevelPagerAdapter()

    fun setCitySelectListener(listener: CitySelectListener) {
        mCitySelectListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DialogCitySelectorBinding.inflate(inflater, container, false)
        mBinding.ivClose.click {
            dismiss()
        }
        mBinding.viewPager.adapter = mPagerAdapter
        // Swiping the pager moves the tab highlight, and tapping a tab turns the pager, so the
        // user goes back to a higher level by tab or swipe.
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.tabLayout.currentTab = position
            }
        })
        mBinding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                mBinding.viewPager.currentItem = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
        // The earlier choice is restored only when the tree comes from the arguments; a fetched
        // tree always opens on the provinces page, since getRegionList passes null.
        val regions = arguments?.getParcelableArrayList<ProvinceModel>(KEY_REGIONS)
        if (regions.isNullOrEmpty()) {
            getRegionList()
        } else {
            showRegions(regions, arguments?.getParcelable(KEY_SELECTED))
        }
        return mBinding.root
    }

    //获取省市区街道
    private fun getRegionList() {
        // flowOn moves the request to IO, while collection stays on the main thread where the
        // views are touched. A failed load only shows a toast and leaves the pager with no pages,
        // because mLevels stays empty.
        lifecycleScope.launch {
            RxHttp.postJson(Url.BASE_URL + "/uc-api/uc/region/list")
                .toParser<List<ProvinceModel>>(object : NewMallResponseParser<List<ProvinceModel>>() {})
                .asFlow()
                .flowOn(Dispatchers.IO)
                .catch {
                    ToastUtil.show("地址加载失败")
                }
                .collectLatest {
                    showRegions(it, null)
                }
        }
    }

    /**
     * Opens the provinces page, or the last page of the previous choice when selected matches one
     * of the provinces.
     */
    private fun showRegions(regions: List<ProvinceModel>, selected: ProvinceModel?) {
        mLevels.clear()
        mPath.clear()
        mLevels.add(regions)
        // Regions are matched by code rather than by reference.
        val province = regions.firstOrNull { it.code == selected?.code }
        if (province != null) {
            val chosen = listOfNotNull(province, selected?.selectCity, selected?.selectDistrict, selected?.selectStreet)
            for (region in chosen) {
                // The walk stops at the first saved region missing from its level, or at a region
                // without sub-regions. Example: a saved province, city and district whose district
                // has no sub-regions gives 3 lists and 3 chosen regions, so every tab shows a
                // name. If the city's code is gone from the tree, only the province is kept and
                // the cities page opens.
                val found = mLevels.last().firstOrNull { it.code == region.code } ?: break
                mPath.add(found)
                val sub = found.subRegionList
                if (sub.isNullOrEmpty()) {
                    break
                }
                mLevels.add(sub)
            }
        }
        refreshLevels()
    }

    private fun onRegionClick(level: Int, region: ProvinceModel) {
        // level is the index of the tapped page. Every choice at or below it is dropped first.
        // Example: tapping a city on page 1 with path [province, city, district] leaves [province]
        // and two lists, then adds the new city.
        while (mPath.size > level) {
            mPath.removeAt(mPath.size - 1)
        }
        while (mLevels.size > level + 1) {
            mLevels.removeAt(mLevels.size - 1)
        }
        mPath.add(region)
        val sub = region.subRegionList
        // A region with sub-regions opens the next page and keeps the choice open; one without
        // ends it.
        if (!sub.isNullOrEmpty()) {
            mLevels.add(sub)
            refreshLevels()
            return
        }
        // The result is written onto the province object from the tree itself, and the levels past
        // the path's length are set to null.
        val province = mPath[0]
        province.selectCity = mPath.getOrNull(1)
        province.selectDistrict = mPath.getOrNull(2)
        province.selectStreet = mPath.getOrNull(3)
        // With no listener the choice is dropped, but the dialog still closes.
        mCitySelectListener?.onCitySelect(province)
        dismiss()
    }

    /**
     * Tabs name the chosen regions, then "请选择" for the open level; the pager shows the last page.
     */
    private fun refreshLevels() {
        val tabs = ArrayList<CustomTabEntity>()
        for (i in mLevels.indices) {
            tabs.add(TabEntity(mPath.getOrNull(i)?.name ?: "请选择"))
        }
        mBinding.tabLayout.setTabData(tabs)
        // The pager must learn the new page count before currentItem is set.
        mPagerAdapter.notifyDataSetChanged()
        // Index size - 1 is the open level, or the leaf level when a restored path ends there.
        mBinding.viewPager.currentItem = mLevels.size - 1
        mBinding.tabLayout.currentTab = mLevels.size - 1
    }

    /**
     * One RecyclerView of regions per level.
     */
    private inner class LevelPagerAdapter : PagerAdapter() {

        override fun getCount(): Int = mLevels.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

        /**
         * POSITION_NONE makes the pager destroy and rebuild every page on notifyDataSetChanged.
         * Each RegionAdapter is then built again with the current list and chosen region.
         */
        override fun getItemPosition(obj: Any): Int = POSITION_NONE

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // position is both the page and the level. A page past the end of the path gets a null
            // chosen, and the click lambda captures position so onRegionClick knows where to cut
            // the path.
            val adapter = RegionAdapter(mPath.getOrNull(position))
            adapter.setOnItemClickListener { _, _, itemPosition ->
                onRegionClick(position, adapter.getItem(itemPosition))
            }
            // The adapter gets its own mutable copy of the level's list, so mLevels never holds
            // the adapter's list.
            adapter.setNewInstance(mLevels[position].toMutableList())
            val list = RecyclerView(container.context).apply {
                layoutManager = LinearLayoutManager(container.context)
                this.adapter = adapter
            }
            container.addView(list)
            return list
        }

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    /**
     * The chosen region of the level is shown checked.
     */
    private class RegionAdapter(private val chosen: ProvinceModel?) :
        BaseQuickAdapter<ProvinceModel, BaseViewHolder>(R.layout.dialog_city_selector_list_item) {

        override fun convert(holder: BaseViewHolder, item: ProvinceModel) {
            val binding = DialogCitySelectorListItemBinding.bind(holder.itemView)
            binding.title.text = item.name
            binding.title.isChecked = item.code == chosen?.code
        }
    }
}
