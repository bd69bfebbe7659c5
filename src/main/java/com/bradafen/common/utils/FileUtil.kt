/*
 * Resolves a storage root, deletes directory trees and trims paths; the three methods share no
 * state.
 */
package com.bradafen.common.utils

import android.os.Environment
import java.io.File

/**
 * 项目中文件操作相关工具类
 */
object FileUtil {

    /**
     * 获取根目录
     */
    fun getRootPath(): String {
        var rootPath: String
        // External storage is used only when it is both mounted and writable; otherwise the path
        // falls back to a files folder under the data directory.
        rootPath =
            if (Environment.MEDIA_MOUNTED == Environment.getExternalStorageState() && Environment.getExternalStorageDirectory()
                    .canWrite()
            ) {
                Environment.getExternalStorageDirectory().path
            } else {
                Environment.getDataDirectory().toString() + "/data/" + AppUtils.getPackageName() + "/files"
            }
        return rootPath
    }

    /**
     * 删除文件夹及其下的文件和子文件夹
     */
    fun deleteDirWithFile(dir: File) {
        if (!dir.exists() || !dir.isDirectory) {
            //不存在或不是文件夹
            return
        }
        // Children are removed first because a directory can be deleted only once it is empty, so
        // each subtree is cleared before its parent.
        for (file in dir.listFiles()) {
            if (file.isFile) {
                file.delete()
            } else if (file.isDirectory) {
                deleteDirWithFile(file)
                // 递归的方式删除文件夹
            }
        }
        dir.delete()
        // 删除目录本身
    }

    /**
     * 获取短文件名字（从最后一个"/"开始截取）
     */
    fun getFileName(url: String): String {
        // The slash is kept, so "img/a.png" gives "/a.png".
        return url.substring(url.lastIndexOf("/"), url.length)
    }


}
