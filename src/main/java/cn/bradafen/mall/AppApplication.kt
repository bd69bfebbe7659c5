/*
 * Sets up the application process in two steps. attachBaseContext first keeps WebView data
 * directories of different processes apart. onCreate then starts Koin with allModule, registers
 * the LoadSir page states, configures the TBS WebView kernel and its cache (only once the stored
 * privacy flag is true), installs the Ijk video player factory and initialises RxHttpManager. Both
 * entry points are wrapped in paired instrumentation begin/end calls. The class also acts as
 * Coil's ImageLoaderFactory, building the image loader Coil uses across the app.
 */
package cn.bradafen.mall

import android.annotation.TargetApi
import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import cn.bradafen.mall.di.allModule
import coil.ImageLoader
import coil.ImageLoaderFactory
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.memory.MemoryCache
import com.kingja.loadsir.core.LoadSir
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.tencent.smtt.sdk.QbSdk
import com.bradafen.base.base.BaseApplication
import com.bradafen.base.loadsir.EmptyCallback
import com.bradafen.base.loadsir.ErrorCallback
import com.bradafen.base.loadsir.LoadingCallback
import com.bradafen.base.loadsir.TimeoutCallback
import com.bradafen.base.utils.SpUtils
import com.bradafen.common.http.RxHttpManager
import com.bradafen.videoplayer.cache.Logger
import com.bradafen.videoplayer.core.ijk.IjkPlayerFactory
import com.bradafen.videoplayer.player.VideoViewConfig
import com.bradafen.videoplayer.player.VideoViewManager
import com.bradafen.webview.cache.WebCacheConfig
import com.bradafen.webview.cache.WebCacheManager
import com.bradafen.webview.cache.WebCacheType
import com.bradafen.webview.util.WebViewHelper
import com.bradafen.webview.util.WebViewSettings
import com.bradafen.webview.view.BridgeWebView
import java.io.File
import java.io.RandomAccessFile
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import rxhttp.wrapper.utils.RxHttpUtils

@NBSInstrumented
class AppApplication : BaseApplication(), ImageLoaderFactory  {

    // 解决兼容性问题
    override fun attachBaseContext(base: Context) {
        // The begin and end instrumentation calls bracket the whole method, so the measured span
        // covers both the base attach and the WebView fix.
        NBSAppInstrumentation.attachBaseContextBeginIns(base)
        super.attachBaseContext(base)
        // Runs after super.attachBaseContext so that packageName and dataDir resolve against the
        // attached context. It also runs before any WebView is used in this process, because
        // WebView.setDataDirectorySuffix only takes effect before WebView is first loaded.
        fixWebViewDataDirectoryBug()
        NBSAppInstrumentation.attachBaseContextEndIns()
    }

    override fun onCreate() {
        NBSAppInstrumentation.applicationCreateBeginIns()
        super.onCreate()
        // Koin is started first among the init steps. startKoin may run only once per process; a
        // second call throws.
        initKoin()
        RxHttpUtils.setDebug(true)
        setLoadSir()
        // Does nothing while the privacy flag is false, and this is its only call, so a launch
        // without consent skips kernel and cache setup for the life of the process.
        initWebView()
        initVideoPlayer()
        initRxhttp()
        NBSAppInstrumentation.applicationCreateEndIns()
    }

    private fun initKoin() {
        startKoin {
            // Level.NONE turns off Koin's own logging.
            androidLogger(Level.NONE)
            androidContext(this@AppApplication)
            modules(allModule)
        }
    }

    private fun initRxhttp() {
        RxHttpManager.init(this)
    }


    private fun initVideoPlayer() {
        // Every VideoView that reads this global config gets the Ijk-based player factory; debug
        // logging of the video cache Logger is turned off.
        val config: VideoViewConfig = VideoViewConfig.newBuilder()
            .setPlayerFactory(IjkPlayerFactory.create())
            .build()
        VideoViewManager.setConfig(config)
        Logger.setDebug(false)
    }


    private fun setLoadSir(){
        // Registers the four page states LoadSir can switch a target view to; commit installs them
        // as the default builder.
        LoadSir.beginBuilder()
            .addCallback(ErrorCallback())
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(TimeoutCallback())
            .commit()
    }



    private fun initWebView(){
        // The == true comparison accepts a nullable result; a missing "privacyAgreement" key
        // defaults to false, so setup is skipped.
        if (SpUtils.getBoolean("privacyAgreement", false) == true) {
            //允许非WiFi网络下载TBS内核
            QbSdk.setDownloadWithoutWifi(true)
            //进行内核初始化
            WebViewHelper.init(this)
            // 设置console日志是否调试模式
            WebViewSettings.setDebugMode(false)
            //关闭web调试功能
            BridgeWebView.setWebContentsDebuggingEnabled(false)
            // 配置缓存
            val manager: WebCacheManager = WebCacheManager.getInstance()

            // Cache files go to cacheDir/CacheWebView, capped at 100L * 1024 * 1024 = 104,857,600
            // bytes, with connect and read timeouts of 30.
            val builder: WebCacheConfig.Builder = WebCacheConfig.Builder(this)
            builder.cacheDir(File(cacheDir.toString(), "CacheWebView"))
                .maxSize(100L * 1024 * 1024)
                .connectTimeout(30L)
                .readTimeout(30L)
                .cacheType(WebCacheType.FORCE) // 强制使用离线缓存
            manager.setConfig(builder)
        }
    }

    /**
     * Opens the WebView lock file for the given suffix and takes, then releases, a lock on it. If
     * another process holds the lock, tryLock returns null and close() on it throws, so that case
     * also reaches the catch block, where the file is deleted and recreated empty. A missing lock
     * file is left alone.
     */
    @TargetApi(28)
    private fun tryLockOrRecreateFile(context: Context, suffix: String) {
        val lockFile = File(context.dataDir.absolutePath + "/app_webview" + suffix + "/" + "webview_data.lock")
        if (lockFile.exists()) {
            try {
                val randomAccessFile = RandomAccessFile(lockFile, "rw")
                val channel = randomAccessFile.channel
                channel.tryLock().close()
            } catch (ex: java.lang.Exception) {
                ex.printStackTrace()
                // 锁文件被占用时删除并重新创建
                createFile(lockFile, lockFile.exists() && lockFile.delete())
            }
        }
    }

    /**
     * Creates the file only when before is true and the file is now absent. The caller passes true
     * only if the old file existed and the delete succeeded, so a failed delete leaves the old
     * file as it was. Errors from createNewFile are printed and swallowed.
     */
    private fun createFile(file: File, before: Boolean) {
        try {
            if (before && !file.exists()) {
                file.createNewFile()
            }
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
    }
    /**
     * Acts only on API 28 (P) and above, where Application.getProcessName and
     * setDataDirectorySuffix exist. For example, package "cn.bradafen.mall" running as process
     * "cn.bradafen.mall:remote" gets the suffix "cn.bradafen.mall:remote" and its lock check uses
     * "_cn.bradafen.mall:remote". Any exception is swallowed so startup continues.
     */
    private fun fixWebViewDataDirectoryBug() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val processName = Application.getProcessName()
                val packageName: String = this.packageName
                if (packageName != processName) {
                    // 非主进程使用独立的WebView数据目录
                    WebView.setDataDirectorySuffix(processName)
                }
                // The lock file is checked under "app_webview" for the main process and under
                // "app_webview_" plus the process name for a secondary process.
                tryLockOrRecreateFile(this, if (packageName != processName) "_$processName" else "")
            }
        } catch (ignored: java.lang.Exception) {
        }
    }

    /**
     * Animated images decode through ImageDecoderDecoder on API 28+ and GifDecoder below. Images
     * crossfade in, and network loads use an instrumented OkHttp client. The memory cache may take
     * up to half of the memory Coil considers available to it.
     */
    override fun newImageLoader(): ImageLoader {
        return ImageLoader.Builder(this)
            .components {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    add(ImageDecoderDecoder.Factory())
                } else {
                    add(GifDecoder.Factory())
                }

            }.crossfade(true)
            .okHttpClient(
                NBSOkHttp3Instrumentation.builderInit(
                    OkHttpClient.Builder()
                )
            ).memoryCache {
                MemoryCache.Builder(context).maxSizePercent(0.5).build()
            }
            .build()
    }
}
