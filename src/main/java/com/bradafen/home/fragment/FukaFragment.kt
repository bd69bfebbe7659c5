/*
 * A lazily loaded home screen that shows a feed of recommendation modules followed by a paged
 * merchant list, all in one RecyclerView. initView sets up location and the list, and lazyLoadData
 * requests the index and observes the ViewModel's shared index and error LiveData. Each index
 * response replaces the adapter contents, and merchant pages are then appended through the
 * adapter's load-more module. onResume gates the screen: first a disclaimer, then login, then an
 * authorization dialog, before location permission is requested and the card SDK session starts.
 * Each location fix updates cityId and the coordinates, and refetches the index while the fragment
 * is visible.
 */
package com.bradafen.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.tbruyelle.rxpermissions3.RxPermissions
import com.bradafen.base.base.LazyFragment
import com.bradafen.base.bus.EventBus
import com.bradafen.base.utils.SpUtils
import com.bradafen.common.model.Module
import com.bradafen.common.router.RouterActivityStart
import com.bradafen.common.utils.ApiAMapLocationUtils
import com.bradafen.common.utils.AppUtils
import com.bradafen.common.utils.CardCreatorUtils
import com.bradafen.common.utils.LogUtil
import com.bradafen.common.utils.UserManager
import com.bradafen.common.widget.LoadMoreView
import com.bradafen.home.adapter.ProviderFukaAdapter
import com.bradafen.home.databinding.FukaFragmentBinding
import com.bradafen.home.dialog.AuthTipsDialog
import com.bradafen.home.dialog.DisclaimerTipsDialog
import com.bradafen.home.model.AppAuthModel
import com.bradafen.home.model.BrandMerchant
import com.bradafen.home.model.FuKaMerchantData
import com.bradafen.home.model.FukaTopComponent
import com.bradafen.home.model.HomeBanner
import com.bradafen.home.model.HomeMenu
import com.bradafen.home.model.HomePatchArea
import com.bradafen.home.model.IHomeRecommendType
import com.bradafen.home.model.MerchantItem
import com.bradafen.home.model.MerchantTitle
import com.bradafen.home.model.SpecialMerchant
import com.bradafen.home.model.request.FuKaIndexReq
import com.bradafen.home.viewmodel.FukaViewModel
import com.bratenix.card.sdk.entity.GdLatLong
import com.bratenix.card.sdk.entity.MerchantEntity
import com.bratenix.card.sdk.utils.LocationUtil
import com.bratenix.card.sdk.utils.MerchantManager
import org.koin.androidx.viewmodel.ext.android.viewModel

@Route(path = "/fuka/Fuka")
class FukaFragment : LazyFragment() {

    private val mViewModel: FukaViewModel by viewModel()

    private lateinit var mBinding: FukaFragmentBinding
    /**
     * Page counter sent with merchant requests. Refresh and location fixes reset it to 0, and
     * onLoadMore increments it before requesting, so the first load-more asks for page 1, which
     * also gets the MerchantTitle header.
     */
    private var mPage = 0
    private lateinit var mLayoutManager: LinearLayoutManager
    private lateinit var mAdapter: ProviderFukaAdapter
    private lateinit var mHomeData: MutableList<IHomeRecommendType>
    private var mIsRefresh = false

    /**
     * Default city id used until the first location fix replaces it with MerchantManager's id for
     * the detected city.
     */
    private var cityId = "13"

    var shopType = ""

    private var mAppAuthModel: AppAuthModel? = null

    private var rxPermissions: RxPermissions? = null

    private var offlineConsumptionPatterns = ""

    /**
     * Raw coordinates, overwritten by each fix. startMerchant passes these unconverted, while
     * requests use the converted mLatLngArray.
     */
    var latitude: Double = 39.903212 //纬度

    /**
     * Output of LocationUtil.bd_encrypt. The request builders read index 0 as latitude and index 1
     * as longitude.
     */
    private var mLatLngArray: DoubleArray? = null

    var longitude: Double = 116.507979 //经度

    var address = ""

    var city = ""

    private lateinit var ampLocationUtils: ApiAMapLocationUtils

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = FukaFragmentBinding.inflate(layoutInflater, container, false)
        return mBinding.root
    }

    /**
     * 请求首页数据
     */
    private fun getHomeIndexData() {
        // With converted coordinates, they are sent as strings; when the array is null, both
        // coordinate fields are sent as empty strings.
        mLatLngArray?.let {
            val gll = GdLatLong(it[0], it[1])
            mViewModel.getHomePageIndex(
                FuKaIndexReq(
                    cityId, "", gll.latitude.toString(), gll.longitude.toString()
                )
            )
        } ?: run {
            mViewModel.getHomePageIndex(
                FuKaIndexReq(cityId, "", "", "")
            )
        }
    }

    /**
     * Each call observes a new LiveData from the ViewModel. After appending the page, load-more is
     * marked complete, and a null or empty page ends load-more so no further pages are requested.
     */
    private fun getMerchantList() {
        mLatLngArray?.let {
            val gll = GdLatLong(it[0], it[1])
            mViewModel.getMerchantList(
                FuKaIndexReq(
                    cityId, "", gll.latitude.toString(), gll.longitude.toString()
                ), mPage
            ).observe(this) {
                handleMerchantList(it)
                mAdapter.loadMoreModule?.loadMoreComplete()
                if (it.shopPageResult.items.isNullOrEmpty()) {
                    mAdapter.loadMoreModule?.loadMoreEnd()
                }
            }
        } ?: run {
            mViewModel.getMerchantList(
                FuKaIndexReq(cityId, "", "", ""), mPage
            ).observe(this) {
                handleMerchantList(it)
                mAdapter.loadMoreModule?.loadMoreComplete()
                if (it.shopPageResult.items.isNullOrEmpty()) {
                    mAdapter.loadMoreModule?.loadMoreEnd()
                }
            }
        }
    }

    /**
     * Maps each module's elementId to a row type, keeping module order: 3 top component, 5 menu, 7
     * banner, 9 patch area, 11 brand merchant, 13 special merchant. Other ids are dropped, so ids
     * [5, 4, 7] give HomeMenu then HomeBanner.
     */
    private fun handleHomeRecommendData(modules: List<Module>) {
        mHomeData = ArrayList()
        for (i in modules.indices) {
            when (modules[i].elementId) {
                3L -> {
                    mHomeData.add(FukaTopComponent(modules[i]))
                }
                5L -> {
                    mHomeData.add(HomeMenu(modules[i]))
                }
                9L -> {
                    mHomeData.add(HomePatchArea(modules[i]))
                }
                7L -> {
                    mHomeData.add(HomeBanner(modules[i]))
                }
                11L -> {
                    mHomeData.add(BrandMerchant(modules[i]))
                }
                13L -> {
                    mHomeData.add(SpecialMerchant(modules[i]))
                }
            }
        }
        // Replacing the whole data set also removes previously appended merchant rows, so a
        // refresh rebuilds the list from the index alone.
        mAdapter.setNewInstance(mHomeData)
    }

    /**
     * Builds one merchant page: a MerchantTitle header only for page 1, then one row per non-null
     * item, appended after the existing rows.
     */
    private fun handleMerchantList(data: FuKaMerchantData) {
        val list: MutableList<IHomeRecommendType> = ArrayList()
        if (mPage == 1) {
            list.add(MerchantTitle())
        }
        data.shopPageResult.items?.forEach { item ->
            if (item != null) {
                list.add(MerchantItem(item.shopInfo))
            }
        }
        mAdapter.addData(list)
    }

    private fun initAmpLocation() {
        // Seeds converted coordinates from the default position, so the first index request
        // carries coordinates before any fix arrives. If activity is null, the client is not
        // started and no callback comes.
        mLatLngArray = LocationUtil.bd_encrypt(latitude,longitude)
        ampLocationUtils = ApiAMapLocationUtils()
        activity?.let {
            ampLocationUtils.start(it, apiAMapCallBack)
        }

    }

    private fun initLoadMore() {
        // Auto-load, even when the list does not fill the screen, means a short feed immediately
        // triggers the next merchant page.
        mAdapter.loadMoreModule?.let {
            mAdapter.loadMoreModule?.loadMoreView = LoadMoreView()
            it.setOnLoadMoreListener {
                mIsRefresh = false
                onLoadMore()
            }
            it.isAutoLoadMore = true
            it.isEnableLoadMoreIfNotFullPage = true
        }
    }

    private fun initRecyclerView() {
        mBinding.rlSearch.setOnClickListener {
            startMerchant()
        }
        mAdapter = ProviderFukaAdapter(activity, this)
        initLoadMore()
        mBinding.fukaRecyclerView.setItemViewCacheSize(20)
        mLayoutManager = LinearLayoutManager(activity)
        mBinding.fukaRecyclerView.layoutManager = mLayoutManager
        mBinding.fukaRecyclerView.adapter = mAdapter

        // The refresh layout only handles pull-to-refresh, and paging is left to the adapter. A
        // pull resets the page and refetches the index only.
        mBinding.fukaRefreshLayout.setEnableLoadMore(false)
        mBinding.fukaRefreshLayout.setOnRefreshListener {
            mIsRefresh = true
            mPage = 0
            getHomeIndexData()
        }
    }

    /**
     * When the user is logged in, the flow goes straight to the auth dialog. Otherwise login opens
     * at most once per fragment instance, since isAuthToLogin is not cleared here. A false login
     * result sends the user to the main activity.
     */
    private fun loginShowAuth() {
        if (UserManager.isLogin()) {
            showAuthTipsDialog()
        } else {
            if (!isAuthToLogin) {
                isAuthToLogin = true
                UserManager.toLogin(requireActivity()) {
                    if (!it) {
                        RouterActivityStart.startMainActivity()
                    }
                }
            }
        }
    }

    private fun onLoadMore() {
        mPage += 1
        getMerchantList()
    }

     /**
      * A fresh RxPermissions is created on each call. On grant, the location client starts, and
      * its fix arrives in apiAMapCallBack. On denial, a dialog explains the limitation and offers
      * a shortcut to the app settings.
      */
     fun requestLocation() {
        rxPermissions = RxPermissions(this)
        rxPermissions?.request(
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_FINE_LOCATION"
        )?.subscribe { permission: Boolean ->
            if (permission) {
                ampLocationUtils.mLocationClient?.startLocation()
            } else {
                val builder = AlertDialog.Builder(requireContext())
                builder.setMessage("您禁止使用定位权限,将不能使用附近商户等相关功能")
                builder.setPositiveButton("去设置") { _, _ ->
                    AppUtils.startSetting(requireContext())
                }
                builder.show()
            }
        }
    }

     /**
      * Does nothing until showAuthTipsDialog has stored a model. On success, ifAgreed is set to 1
      * locally, which makes later onResume calls return early.
      */
     fun saveAuth() {
        mAppAuthModel?.let { model ->
            mViewModel.saveAppAuth(model.appId).observe(this) {
                showToast("授权成功")
                mAppAuthModel?.ifAgreed = 1
            }
        }
    }

    /**
     * Only the entry with appId 1 is used. If it is not yet agreed, a dialog asks the user:
     * accepting saves the authorization and runs the location and SDK steps, and declining opens
     * the main activity. If it is already agreed, those steps run without a dialog.
     */
    private fun showAuthTipsDialog() {
        mViewModel.getAppAuthList().observe(this) {
            it.forEach { item ->
                if (item.appId == 1) {
                    mAppAuthModel = item
                    if (item.ifAgreed == 0) {
                        val dialog = AuthTipsDialog(requireContext(), {
                            saveAuth()
                            requestLocation()
                            CardCreatorUtils.cardCreator.sessionId(UserManager.sUserInfo?.sessionId)
                            CardCreatorUtils.cardCreator.autoLogin(null)
                        }, {
                            RouterActivityStart.startMainActivity()
                        })
                        dialog.show()
                    } else {
                        requestLocation()
                        CardCreatorUtils.cardCreator.sessionId(UserManager.sUserInfo?.sessionId)
                        CardCreatorUtils.cardCreator.autoLogin(null)
                    }
                }
            }
        }
    }

    private var isAuthToLogin = false

    /**
     * Accepting stores the flag so later resumes skip this dialog, then continues into the login
     * and auth chain. Declining opens the main activity.
     */
    private fun showDisclaimerTipsDialog() {
        val dialog = DisclaimerTipsDialog(requireContext(), {
            SpUtils.put(KEY_IS_AGREE_DISCLAIMER_TIPS, true)
            loginShowAuth()
        }, {
            RouterActivityStart.startMainActivity()
        })
        dialog.show()
    }

    /**
     * Opens the card SDK merchant page with the fixed argument 95, passing the current raw
     * coordinates as a serializable MerchantEntity.
     */
    private fun startMerchant() {
        val bundle = Bundle()
        val merchantEntity = MerchantEntity()
        merchantEntity.longitude =longitude
        merchantEntity.latitude = latitude
        bundle.putSerializable("merchantEntity", merchantEntity)
        CardCreatorUtils.cardCreator.openMerchant(95,bundle)
    }

    /**
     * The loading state covers the refresh layout until lazyLoadData's observer calls showContent.
     * initAmpLocation also creates ampLocationUtils, which requestLocation and onDestroy use.
     */
    override fun initView() {
        super.initView()
        setLoadSir(mBinding.fukaRefreshLayout)
        showLoading()
        ImmersionBar.setTitleBar(this, mBinding.viewStatusBar)
        //初始化位置获取
        initAmpLocation()
        initRecyclerView()
        // A "fuka_merchant" bus message opens the merchant page, the same as tapping the search
        // bar.
        val merchantMessage = EventBus.with<String>("fuka_merchant")
        merchantMessage.observe(this) {
            startMerchant()

        }
    }

    /**
     * These observers stay attached for the fragment's lifecycle, so pulls and location fixes all
     * end up here. A null result hides loading and ends the refresh but leaves the list unchanged,
     * and errors also end load-more before showing the error state.
     */
    override fun lazyLoadData() {
        getHomeIndexData()
        mViewModel.homePageIndexLiveData.observe(this) {
            showContent()
            mBinding.fukaRefreshLayout.finishRefresh()
            if (it != null) {
                handleHomeRecommendData(it)
            }
        }
        mViewModel.errorLiveData.observe(this) {
            mBinding.fukaRefreshLayout.finishRefresh()
            mBinding.fukaRefreshLayout.finishLoadMore()
            showError(it)

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        //销毁定位客户端，同时销毁本地定位服务。
        ampLocationUtils.mLocationClient?.onDestroy()
    }

    /**
     * Once the auth model reports agreement, resumes skip the gating. Otherwise every resume,
     * including returning from login, rechecks the disclaimer flag and re-enters the chain.
     */
    override fun onResume() {
        super.onResume()
        if (mAppAuthModel?.ifAgreed == 1) {
            return
        }
        val isAgreeDisclaimerTips = SpUtils.getBoolean(KEY_IS_AGREE_DISCLAIMER_TIPS, false)
        if (isAgreeDisclaimerTips == false) {
            showDisclaimerTipsDialog()
        } else {
            loginShowAuth()
        }
    }

    /**
     * Stores the fix, resolves cityId from the city name, updates the label and the converted
     * coordinates, then stops the client, so each startLocation yields one update. A null city
     * becomes the text "null" before the lookup.
     */
    private val apiAMapCallBack = object : ApiAMapLocationUtils.ApiAMapCallBack {
        override fun callBack(
            dLatitude: Double, dLongitude: Double, aMapAddress: String?, aMapCity: String?
        ) {
            latitude = dLatitude
            longitude = dLongitude
            LogUtil.d(
                "Amap",
                "latitude=$latitude" +
                        "longitude=$longitude" +
                        "cityName=$aMapCity" +
                        "apiAddress=$aMapAddress"
                , true
            )

            address = aMapAddress.toString()
            city = aMapCity.toString()
            cityId = MerchantManager.getInstance().getCityId(city).toString()
            //地址获取
            mBinding.fukaLacationTv.text = aMapCity
            mLatLngArray = LocationUtil.bd_encrypt(latitude, longitude)
            ampLocationUtils.mLocationClient?.stopLocation()
            // While hidden, the new coordinates and cityId are only stored and are used by the
            // next refresh.
            if (!isHidden) {
                //更新首页数据
                mIsRefresh = true
                mPage = 0
                getHomeIndexData()


            }
        }

    }

    override fun onStart() {
        super.onStart()
    }

    override fun getPageName(): String {
        return "福卡功能"
    }

    companion object {
        const val KEY_IS_AGREE_AUTH_TIPS = "key_agree_auth_tip"
        /**
         * SpUtils key for the disclaimer flag, read in onResume and written when the disclaimer is
         * accepted.
         */
        const val KEY_IS_AGREE_DISCLAIMER_TIPS = "key_agree_disclaimer_tip"


    }
}
