/*
 * Reports app and device facts (package, version, channel, model) and performs a few hand-offs to
 * the system or WeChat. These cover copying to the clipboard, opening the app's settings page,
 * launching a mini program, checking for another installed app and installing an apk. Reads use
 * BaseApplication's context. Methods that start activities take the caller's context and add
 * FLAG_ACTIVITY_NEW_TASK, so a non-activity context works.
 */
package com.bradafen.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.content.FileProvider
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.bradafen.base.base.BaseApplication
import com.bradafen.base.utils.ToastUtil
import com.bradafen.common.CommonApplication
import java.io.File

/**
 * 应用信息与系统跳转
 */
object AppUtils {

    private const val CHANNEL_META_KEY = "UMENG_CHANNEL"
    private const val WX_APP_ID = "YOUR_WX_APP_ID"
    private const val PAYMENT_APP_PACKAGE = "YOUR_FUKA_APP_PACKAGE"

    private val context: Context
        get() = BaseApplication.context

    fun getPackageName(): String = context.packageName

    fun getVersionName(): String {
        return try {
            // An absent versionName and a failed lookup both give an empty string.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }

    fun getVersionCode(): Int {
        return try {
            // versionCode is the 32-bit form. On newer APIs longVersionCode holds the full value.
            @Suppress("DEPRECATION")
            context.packageManager.getPackageInfo(context.packageName, 0).versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            0
        }
    }

    fun getPhoneModel(): String? = Build.MODEL

    fun getSystemVersion(): String? = Build.VERSION.RELEASE

    /**
     * 渠道名：manifest 里 UMENG_CHANNEL 的值，没有时为默认渠道
     */
    fun getChannelName(): String {
        return try {
            val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            // Missing metadata, a missing key or an empty value all fall back to DEFAULT_CHANNEL.
            // A numeric value in the manifest is accepted and becomes its text.
            info.metaData?.get(CHANNEL_META_KEY)?.toString()?.takeIf { it.isNotEmpty() }
                ?: CommonApplication.DEFAULT_CHANNEL
        } catch (e: PackageManager.NameNotFoundException) {
            CommonApplication.DEFAULT_CHANNEL
        }
    }

    fun getChannelId(): String = getChannelName()

    /**
     * 复制到剪切板
     */
    fun toCopyContent(content: String) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // "content" is the clip's label, not the pasted text.
        clipboard.setPrimaryClip(ClipData.newPlainText("content", content))
        ToastUtil.show("复制成功")
    }

    /**
     * 打开应用详情设置页
     */
    fun startSetting(context: Context) {
        // The package: URI selects this app's details page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 打开微信小程序，未安装微信时提示
     */
    fun openWeChatApplet(appId: String, path: String, miniProgramType: Int) {
        val api = WXAPIFactory.createWXAPI(context, WX_APP_ID)
        if (!api.isWXAppInstalled) {
            ToastUtil.show("您未安装微信")
            return
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = appId
        req.path = path
        // miniProgramType is passed through unchanged. WeChat's SDK uses it to pick the release,
        // test or preview build.
        req.miniprogramType = miniProgramType
        api.sendReq(req)
    }

    fun isPaymentAppInstalled(context: Context): Boolean {
        return try {
            // Only the lookup matters: it throws NameNotFoundException when the package is absent.
            // On API 30 and later, the result also depends on the app's package visibility
            // declarations.
            context.packageManager.getPackageInfo(PAYMENT_APP_PACKAGE, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 安装下载好的 apk，文件经 FileProvider 交给系统安装器
     */
    fun installApk(context: Context, filePath: String) {
        val file = File(filePath)
        // A missing file returns silently, with no message.
        if (!file.exists()) return
        // The authority must match a FileProvider declared as packageName + ".fileprovider" whose
        // paths cover this file. Otherwise getUriForFile throws IllegalArgumentException.
        val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // The read grant lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(intent)
    }
}
