/*
 * Hosts the app's main screen. A five-tab bottom bar drives a paged container of fragments built
 * from ARouter routes, while startup runs a chain of steps: privacy-agreement check, then
 * app-update check, then pop-up advertisement. onCreate must create the adapter and navigation
 * controller in initView before initFragment and initBus use them. Intent extras, set by start or
 * by route injection, trigger an initial jump from a push payload or an external link, and
 * onNewIntent re-reads the injected mainTab to switch tabs. Each startup step observes view-model
 * LiveData and either shows a dialog or moves on to the next step, including on error.
 */
package com.bradafen.main.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.gyf.immersionbar.ImmersionBar
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSGestureInstrument
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.base.base.BaseActivity
import com.bradafen.base.bus.EventBus
import com.bradafen.base.utils.DateUtil
import com.bradafen.base.utils.SpUtils
import com.bradafen.common.dialog.AdvertisementDialog
import com.bradafen.common.helper.CommonComponentClickHelper
import com.bradafen.common.model.PopAdBean
import com.bradafen.common.model.TargetAction
import com.bradafen.common.model.UmengPushBean
import com.bradafen.common.utils.AppUtils
import com.bradafen.common.utils.CardCreatorUtils
import com.bradafen.common.utils.FileUtil
import com.bradafen.common.utils.UserManager
import com.bradafen.main.R
import com.bradafen.main.adapter.MainPageAdapter
import com.bradafen.main.databinding.ActivityMainBinding
import com.bradafen.main.dialog.AppUpdateDialog
import com.bradafen.main.dialog.PrivacyAgreementDialog
import com.bradafen.main.model.AppUpdateModel
import com.bradafen.main.receiver.NetworkChangeReceiver
import com.bradafen.main.viewmodel.MainViewModel
import com.bradafen.main.widget.MainBottomItemView
import com.bradafen.main.widget.OnlyIconItemView
import kotlinx.coroutines.launch
import me.majiajie.pagerbottomtabstrip.NavigationController
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import rxhttp.wrapper.entity.ProgressT
import rxhttp.wrapper.utils.GsonUtil
import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener
import java.io.File
import kotlin.jvm.JvmField

@Route(path = "/main/Main")
@NBSInstrumented
class MainActivity : BaseActivity() {
    private lateinit var mBinding: ActivityMainBinding
    private lateinit var adapter: MainPageAdapter
    private val mViewModel: MainViewModel by viewModel()
    /**
     * Time in milliseconds of the last back press that showed the exit toast; it is 0 until the
     * first press.
     */
    private var mBackPressed: Long = 0 // 返回键时间
    private var networkChangeReceiver: NetworkChangeReceiver? = null
    private lateinit var navigationController: NavigationController
    /**
     * Kept so that download progress and download errors can update the dialog after it has been
     * shown.
     */
    private var appUpdateDialog: AppUpdateDialog? = null

    companion object {
        /**
         * Preference key holding the time in milliseconds when an optional update dialog was last
         * shown, used to throttle it by period.
         */
        const val KEY_LAST_SHOW_UPDATE_TIME = "key_last_show_update"
        const val KEY_TARGET_ACTION: String = "key_target_action"
        /**
         * Only the URI's targetAction query parameter is forwarded, as a raw string that
         * handleH5Turn later parses as JSON; the bundle is nested under the "pushNotifyDate"
         * extra, which handlePushTurn unwraps.
         */
        fun start(context: Context, bundle: Bundle?,uri: Uri? = null) {
            val intent = Intent(context, MainActivity::class.java).apply {
                uri?.let { putExtra(KEY_TARGET_ACTION, it.getQueryParameter("targetAction")) }
                bundle?.let { putExtra("pushNotifyDate", it) }
            }
            context.startActivity(intent)
        }
    }
    /**
     * Filled from the "mainTab" intent extra by ARouter injection; it keeps its previous value
     * when the extra is absent, so it stays "home" by default.
     */
    @JvmField
    @Autowired
    var mainTab: String? = "home"

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSAppInstrumentation.activityCreateBeginIns(this)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)
        CardCreatorUtils.initCardSdk(this)
        mBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
        // initView must run before initFragment, which calls setData on the adapter created here,
        // and before initBus, which uses navigationController.
        initView()
        initFragment()
        listenNetworkStatus()
        initBus()
        // Starts the chain: privacy check, then update check, then pop-up ad, with each step
        // triggering the next.
        getProtocolPrivate()
        handlePushTurn()
        handleH5Turn()
        getFrontConfig()
        NBSAppInstrumentation.activityCreateEndIns()
    }

    /**
     * 获取首页配置信息
     */
    private fun getFrontConfig(){
        mViewModel.getFrontConfig().observe(this){
            // A homeGray of 1 passes 0.0f to grey the whole layout; any other value or a null
            // config passes 1.0f.
            setLayerGrayType(mBinding.llParent,if (it?.homeGray == 1) 0.0f else 1.0f)
        }
    }

    // 获取H5组件
    private fun handleH5Turn() {
        if (this.intent.hasExtra((KEY_TARGET_ACTION))) {
            val text: String? = this.intent.getStringExtra(KEY_TARGET_ACTION)
            var targetAction: TargetAction? = null
            try {
                targetAction = GsonUtil.fromJson(text, TargetAction::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            CommonComponentClickHelper.homeComponentClick(targetAction, "H5外部打开")
        }
    }

    private fun handlePushTurn() {
        val pushnotifyDate = intent.getBundleExtra("pushNotifyDate")
        // The outer bundle from start holds the serializable push bean under the same
        // "pushNotifyDate" key.
        pushnotifyDate?.let { bundle ->
            val notifyDate = bundle.getSerializable("pushNotifyDate") as UmengPushBean
            notifyDate.custom
            // 自定义消息按组件点击处理
            if ("go_custom" == notifyDate.after_open) {
                // Only pushes whose after_open is "go_custom" are routed as component clicks; all
                // others are ignored here.
                CommonComponentClickHelper.homeComponentClick(notifyDate.extra,"PUSH推送")
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        networkChangeReceiver?.let {
            // Pairs with the registration in listenNetworkStatus; the null check covers a destroy
            // that happens before registration.
            unregisterReceiver(it)
        }
    }

    private fun initBus() {
        EventBus.with<String>("go_home_event").observe(this) {
            // Any "go_home_event" post, whatever its payload, switches to the first tab.
            navigationController.setSelect(0)
        }
    }

    private fun initFragment(){
        val frags = arrayListOf<Fragment>()
        // Page order must match the tab order built in initView, because each tab index selects
        // the page with the same index.
        val homeFragment = ARouter.getInstance().build("/home/Home").navigation() as Fragment
        val categoryFragment = ARouter.getInstance().build("/mall/Category").navigation() as Fragment
        val businessCardFragment = ARouter.getInstance().build("/mall/BusinessCard").navigation() as Fragment
        val cartFragment = ARouter.getInstance().build("/cart/Cart").navigation() as Fragment
        // The cart page is told not to show its back button when it is hosted as a tab.
        val bundle = Bundle().apply { putBoolean("isShowBack",false) }
        cartFragment.arguments = bundle
        val user = ARouter.getInstance().build("/user/User").navigation() as Fragment
        frags.add(homeFragment)
        frags.add(categoryFragment)
        frags.add(businessCardFragment)
        frags.add(cartFragment)
        frags.add(user)
        adapter.setData(frags)
    }
    private fun initView() {
        navigationController = mBinding.bottomView.custom()
            .addItem(newItem(R.mipmap.main_tab_home_unchecked, R.mipmap.main_tab_home_checked, "首页"))
            .addItem(newItem(R.mipmap.main_tab_category_unchecked, R.mipmap.main_tab_category_checked, "分类"))
            .addItem(newItem(R.mipmap.main_tab_buy_card_business_unchecked, R.mipmap.main_tab_buy_card_business_checked,"企业专区"))
            .addItem(newItem(R.mipmap.main_tab_cart_unchecked, R.mipmap.main_tab_cart_checked, "购物车"))
            .addItem(newItem(R.mipmap.main_tab_mine_unchecked, R.mipmap.main_tab_mine_checked, "我的"))
            .build()
        adapter = MainPageAdapter(supportFragmentManager, 1)
        mBinding.cvContentView.setAdapter(adapter)  //绑定采用适配器模式实现的ViewPage
        // With five pages, a limit of 4 keeps every page alive while switching tabs.
        mBinding.cvContentView.setOffscreenPageLimit(4)
        navigationController.addTabItemSelectedListener(object: OnTabItemSelectedListener {
            override fun onSelected(index: Int, old: Int) {
                AnalyseUtil.tabClick(index)
                when (index){
                    0 -> mBinding.cvContentView.setCurrentItem(0, false)
                    1 -> mBinding.cvContentView.setCurrentItem(1, false)
                    2 -> {
                        // Tab 2 requires login; a failed login re-selects the previous tab so the
                        // bar and the visible page stay in sync.
                        if (!UserManager.isLogin()) {
                            UserManager.toLogin(this@MainActivity) { bool ->
                                if (bool) {
                                    mBinding.cvContentView.setCurrentItem(2, false)
                                } else { //未登录则定位到之前的角标
                                    navigationController.setSelect(old)
                                }
                            }
                        } else {
                            mBinding.cvContentView.setCurrentItem(2, false)
                        }
                    }
                    3 -> mBinding.cvContentView.setCurrentItem(3, false)
                    4 -> mBinding.cvContentView.setCurrentItem(4, false)
                }
            }

            override fun onRepeat(index: Int) {

            }

        })
    }

    // 监听网路变化
    private fun listenNetworkStatus() {
        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        networkChangeReceiver = NetworkChangeReceiver()
        // Registered at runtime for the connectivity-change action and released in onDestroy.
        registerReceiver(networkChangeReceiver, intentFilter)
    }

    /**
     * Builds a tab with unchecked and checked icons, black and guide-colored title text, and a
     * 10sp title.
     */
    private fun newItem(drawable: Int, checkedDrawable: Int, text: String): BaseTabItem {
        return MainBottomItemView(this).also {
            it.setDrawablesAndTitle(drawable, checkedDrawable, text)
            it.setTextDefaultColor(resources.getColor(R.color.common_text_black))
            it.setTextCheckedColor(resources.getColor(R.color.common_color_guide))
            it.getmTitle().textSize = 10f
        }
    }

    private fun newCenterItem(drawable: Int): BaseTabItem {
        return OnlyIconItemView(this).also {
            it.setIconResource(drawable)
        }
    }

    override fun onBackPressed() {
        // Two presses within 2000 ms exit. A press at 10,000 ms followed by one at 11,500 ms
        // finishes the screen, while a second press at 12,500 ms only shows the toast again and
        // restarts the window.
        if (mBackPressed + 2000 > System.currentTimeMillis()) finish() else {
            showToast("再点击一次返回退出程序")
            mBackPressed = System.currentTimeMillis()
        }
    }

    override fun onStart() {
        // These lifecycle and input overrides wrap the framework calls with monitoring begin and
        // end hooks and add no other behavior.
        NBSAppInstrumentation.activityStartBeginIns(this);
        super.onStart()
        NBSAppInstrumentation.activityStartEndIns()
    }

    override fun onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(this);
        super.onRestart()
        NBSAppInstrumentation.activityRestartEndIns()
    }

    override fun onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(this@MainActivity);
        super.onResume()
        NBSAppInstrumentation.activityResumeEndIns()
    }

    override fun onStop() {
        NBSAppInstrumentation.activityStop(this);
        super.onStop()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The new intent must be set before re-injecting; otherwise mainTab would be read from the
        // old intent's extras.
        intent?.let { setIntent(it); ARouter.getInstance().inject(this) }
        // Tab names map to indexes. No name selects index 2, and unknown values fall back to the
        // home tab.
        when (mainTab) {
            "home" -> navigationController.setSelect(0)
            "classification" -> navigationController.setSelect(1)
            "cart" -> navigationController.setSelect(3)
            "my" -> navigationController.setSelect(4)
            else -> navigationController.setSelect(0 )
        }
    }
    private fun getProtocolPrivate(){
        // A failed privacy request continues with the update check so that startup is not blocked.
        mViewModel.errorPrivacyLiveData.observe(this){
            //隐私弹框异常走下一流程
            getAppUpdateInfo()
        }
        mViewModel.getAppProtocolPrivate().observe(this){
            // The stored version defaults to 1, so a server version of 2 or more shows the dialog
            // on a fresh install; an equal or lower version skips to the update check.
            val localVersion = SpUtils.getInt("privacyAgreement_Version",1) ?: 1
            if(it!=null && it.version > localVersion){
                showPrivacyAgreementDialog(it.version)
            }else{
                getAppUpdateInfo()
            }
        }
    }
    private fun getAppUpdateInfo(){
        // Error paths continue with the ad step; download errors reset the dialog's download state
        // so the user can retry.
        mViewModel.errorAppUpdateLiveData.observe(this){
            //版本更新异常走下一流程
            getAdPopData()
        }
        mViewModel.errorDownloadApk.observe(this) {
            appUpdateDialog?.resetDownload()
        }
        mViewModel.getAppUpdateInfo().observe(this){
            // The dialog shows only when the server's code is higher than the installed version
            // code.
            if(it!=null && AppUtils.getVersionCode() < it.code){
                showAppUpdateDialog(it)
            }else{
                getAdPopData()
            }
        }
    }

    private fun getAdPopData(){
        // Date key for the daily record, computed once when the request starts.
        val currentDate = DateUtil.getDate(System.currentTimeMillis())
        mViewModel.getPopAd().observe(this){
            it?.let {
                // A showFrequency of 1 shows each ad at most once per day, tracked as a map from
                // date to shown element ids. A value of 2 shows each ad at most once ever. Any
                // other value shows nothing.
                if (it.showFrequency == 1) { //每天弹
                    lifecycleScope.launch {
                        var map = mViewModel.getLocalDayShowPopAdIdList()
                        if (map != null) {
                            val popAdIdList = map[currentDate]
                            if (popAdIdList != null) {
                                // Already shown today, so the coroutine returns without saving.
                                if (popAdIdList.contains(it.elementId)) {
                                    return@launch
                                }
                                showPopAdDialog(it)
                                popAdIdList.add(it.elementId)
                                map[currentDate] = popAdIdList
                            } else {
                                val newList = ArrayList<Int>()
                                newList.add(it.elementId)
                                map[currentDate] = newList
                                showPopAdDialog(it)
                            }
                        } else {
                            map = hashMapOf()
                            val initList = ArrayList<Int>()
                            initList.add(it.elementId)
                            map[currentDate] = initList
                            showPopAdDialog(it)
                        }
                        // Only today's entry is saved, so older dates are dropped each time an ad
                        // is shown. With entries for yesterday and today, only today's list is
                        // written back.
                        val tempMap = mutableMapOf<String, ArrayList<Int>>()
                        map.forEach { (key, value) ->
                            if (key == currentDate) {
                                tempMap[key] = value
                            }
                        }
                        mViewModel.saveDayShowPopAdIdList(tempMap)
                    }
                } else if (it.showFrequency == 2) { //仅弹一次
                    lifecycleScope.launch {
                        // Ids accumulate across launches; an id already present ends the coroutine
                        // here without showing or saving.
                        var localList = mViewModel.getLocalOnceShowPopAdIdList()
                        if (localList != null) {
                            if (localList.contains(it.elementId)) {
                                return@launch
                            }
                            localList.add(it.elementId)
                            showPopAdDialog(it)
                        } else {
                            localList = ArrayList<Int>()
                            localList.add(it.elementId)
                            showPopAdDialog(it)
                        }
                        mViewModel.saveOnceShowPopAdIdList(localList)
                    }
                }
            }
        }
    }

    private fun showPopAdDialog(it: PopAdBean){
        AdvertisementDialog(this,it).show()

    }
    private fun showPrivacyAgreementDialog(privacyVersion:Int){
        PrivacyAgreementDialog(this,object :PrivacyAgreementDialog.CallBack{
            override fun onAgree() {
                // The agreed version is stored locally before it is reported, so the next launch
                // compares against it.
                SpUtils.putInt("privacyAgreement_Version",privacyVersion)
                updateProtocolVersion(privacyVersion.toString())
                getAppUpdateInfo()
            }

            override fun onDisAgree() {
                // Declining closes the main screen, and the update check is never reached.
                finish()
            }
        },false).show()
    }
    /**
     * The returned LiveData is observed only so that the request runs; its result is ignored.
     */
    fun updateProtocolVersion(protocolVersion: String) {
        mViewModel.updateProtocolPrivateVersion(protocolVersion).observe(this) {

        }
    }

    private fun showAppUpdateDialog(model: AppUpdateModel){
        // Only optional updates with a positive period are throttled; forced updates always show.
        // For example, a period of 3 requires 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms since the
        // stored time, and the default of 0 lets the first one show.
        if (model.ifForce == 0 && model.period > 0) {
            val localTime: Long? = SpUtils.getLong(KEY_LAST_SHOW_UPDATE_TIME, 0L)
            val nowTime: Long = System.currentTimeMillis()
            localTime?.let {
                if (nowTime - it < model.period * 24 * 60 * 60 * 1000) {
                    getAdPopData()
                    return
                }
            }
            // The timestamp is written before the dialog shows, so the throttle window starts even
            // if the user dismisses the dialog.
            SpUtils.putLong(KEY_LAST_SHOW_UPDATE_TIME, System.currentTimeMillis())
        }
        appUpdateDialog = AppUpdateDialog(this, model, object : AppUpdateDialog.CallBack {
            override fun onTalkLater() {
                //下次再说
                if (model.ifForce == 1) { //强升
                    // Postponing a forced update closes the screen.
                    finish()
                } else {
                    getAdPopData()
                }
            }

            override fun onUpgradeNow() {
                //立即更新
                if (model.ifForce == 0) {
                    // Optional updates download in the background while startup continues with the
                    // ad step; forced ones keep the user in the dialog.
                    showToast("后台静默下载中...")
                    getAdPopData()
                }
                downloadApk(model.url)
            }
        })
        appUpdateDialog?.show()
    }

    private fun downloadApk(url: String) {
        // The download folder is emptied first so that only the newest package remains, and the
        // target path is then built inside it from the URL's file name.
        FileUtil.deleteDirWithFile(File(FileUtil.getRootPath() + "/yufu/"))
        val filePath = FileUtil.getRootPath() + "/yufu/" + FileUtil.getFileName(url)
        mViewModel.downLoadApk(url, filePath).observe(this, fun(it: ProgressT<String>) {
            appUpdateDialog?.let {dialog->
                if (dialog.isShowing) {
                    // Progress goes to the dialog only while it is visible; the observer keeps
                    // receiving updates regardless.
                    dialog.updateProgressBtn(it.progress)
                }
            }
            // A non-null result marks completion; the dialog is reset and the result string is
            // passed to the installer.
            it.result?.let {
                appUpdateDialog?.resetDownload()
                AppUtils.installApk(this, it)
            }
        })
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        NBSGestureInstrument.dispatchTouchEvent(event)
        return super.dispatchTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        NBSActionInstrumentation.onKeyDownAction(keyCode)
        return super.onKeyDown(keyCode, event)
    }

}
