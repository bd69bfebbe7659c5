/*
 * Plugs common-module startup into the app through an ApplicationLifecycle registered for
 * ServiceLoader. Attaching the base context stores this instance in the companion, and onCreate
 * installs the activity lifecycle callbacks. Initialisation is split into a backstage step and an
 * ordered list of front-desk tasks, each a lambda that returns a status string for its caller to
 * report. Creating the object also sets SmartRefreshLayout's static default header and footer
 * factories, so any layout built afterwards uses them.
 */
package com.bradafen.common

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import com.google.auto.service.AutoService
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.umeng.commonsdk.UMConfigure
import com.bradafen.ability.umeng.analyse.AnalyseUtil
import com.bradafen.ability.umeng.push.PushInitialization
import com.bradafen.base.app.ApplicationLifecycle
import com.bradafen.base.base.BaseApplication
import com.bradafen.base.utils.AppGlobals
import com.bradafen.base.utils.ProcessUtils
import com.bradafen.base.utils.SpUtils
import com.bradafen.common.helper.AppInitHelper
import com.bradafen.common.http.YufuAndroidLogAdapter
import com.bratenix.core.http.YufuLogStrategy
import com.bradafen.common.push.YuFuPushMessageHandler
import com.bradafen.common.utils.AppUtils
import com.bradafen.common.widget.YufuRefreshAnimHeader

@AutoService(ApplicationLifecycle::class)
class CommonApplication : ApplicationLifecycle{


    companion object{
        /**
         * Set in onAttachBaseContext; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var mCommonApplication : CommonApplication

        const val DEFAULT_CHANNEL = "yufu"
        /**
         * SpUtils key of the flag that gates analytics, full push init and the NBS step; a missing
         * key reads as false.
         */
        const val PRIVACY_AGREEMENT = "privacyAgreement"
        const val PRIVACY_AGREEMENT_VERSION = "privacyAgreement_Version"


    }

    init {
        // Runs each time a layout needs a header; the content moves along with the pulled header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setEnableHeaderTranslationContent(true)
            YufuRefreshAnimHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            layout.setEnableLoadMoreWhenContentNotFull(false)
            // Overwrites the shared no-more-data text on every footer creation; if
            // AppGlobals.get() is null, the text becomes null.
            ClassicsFooter.REFRESH_FOOTER_NOTHING=AppGlobals.get()?.getString(R.string.common_footer_not_more)
            ClassicsFooter(context).apply {
                setTextSizeTitle(14f)
                setDrawableSize(14f)
                setFinishDuration(100)
            }
        }
    }

    override fun onAttachBaseContext(context: Context) {
        CommonApplication.mCommonApplication = this
    }

    override fun onCreate(application: Application) {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleCallbacksImpl())
    }

    override fun onTerminate(application: Application) {

    }



    override fun initByBackstage() {

        initX5WebViewCore()
    }

    /**
     * initMMKV is queued ahead of the Umeng and NBS steps, which both read the privacy flag
     * through SpUtils.
     */
    override fun initByFrontDesk(): MutableList<() -> String> {
        val beans = ArrayList<() -> String>()

        beans.add(this::initMMKV)
        beans.add { initUmeng(BaseApplication.context) }
        beans.add(this::initTencentBugly)
        beans.add(this::initLogger)
        beans.add(this::initNBS)


        // ARouter and the network-state step are added only in the main process, so other
        // processes get five tasks and the main process seven.
        if (ProcessUtils.isMainProcess(BaseApplication.context)) {

            beans.add(this::initARouter)

            beans.add(this::initNetworkStateClient)
        }
        return beans
    }

    private fun initNetworkStateClient(): String {
        return "NetworkStateClient -->> " + "init complete"
    }


    /**
     * 注册阿里路由管理
     */
    private fun initARouter(): String {
        // No dex to scan under Robolectric: register the route tables as the arouter-register plugin would
        val register = LogisticsCenter::class.java.getDeclaredMethod("register", String::class.java).apply { isAccessible = true }
        // Both the Root and Providers tables are registered for each module; for example,
        // modulecart with Root gives com.alibaba.android.arouter.routes.ARouter$$Root$$modulecart.
        for (module in listOf("arouterapi", "modulecart", "modulecommon", "modulehome", "modulemain", "modulemall", "modulepayment", "moduleuser")) {
            listOf("Root", "Providers").forEach { register.invoke(null, "com.alibaba.android.arouter.routes.ARouter\$\$$it\$\$$module") }
        }
        // Runs after the loop so the tables are already registered when ARouter starts.
        ARouter.init(BaseApplication.application)
        return "ARouter -->> " + "init complete"
    }

    private fun initMMKV():String{
        return "MMKV -->> "+SpUtils.initMMKV(BaseApplication.context)
    }

    private fun initX5WebViewCore(){
    }

    private fun initTencentBugly():String{
        return "Bugly -->> " + "init complete"
    }

    private fun initUmeng(context: Context): String {

        UMConfigure.setLogEnabled(false)

        val aBoolean = SpUtils.getBoolean(PRIVACY_AGREEMENT, false)

        // preInit always runs, while analytics and the full push init wait until the stored
        // agreement flag is true.
        val pushInitialization=PushInitialization
        pushInitialization.iPushMessageHandler = YuFuPushMessageHandler()
        pushInitialization.setup(context)
        pushInitialization.preInit(AppUtils.getChannelName(),context)
        // Comparing with true also covers a nullable result from getBoolean.
        if (true == aBoolean){
            AnalyseUtil.init(AppUtils.getChannelName(),context)
            pushInitialization.init(AppUtils.getChannelName(),context)
        }
        return "Umeng -->> " + "init complete"
    }

    private fun initLogger():String{
        // With methodCount 0 and thread info off, log lines carry no stack or thread header and
        // are written through YufuLogStrategy.
        val formatStrategy = PrettyFormatStrategy.newBuilder()
            .showThreadInfo(false)
            .methodCount(0)
            .methodOffset(7)
            .logStrategy(YufuLogStrategy())
            .build()
        // Logger keeps a list of adapters, so each call adds one more output for every log line.
        Logger.addLogAdapter(YufuAndroidLogAdapter(formatStrategy))

        return "initLogger -->> " + "init complete"
    }

    private fun initNBS():String{

        val aBoolean = SpUtils.getBoolean(PRIVACY_AGREEMENT,false)
        // Tingyun starts only once the agreement flag is stored as true; the status string reads
        // complete either way.
        if (true == aBoolean) {
            AppInitHelper.initTingYun(BaseApplication.context)
        }

        return "NBS -->> " + "init complete"
    }



}
