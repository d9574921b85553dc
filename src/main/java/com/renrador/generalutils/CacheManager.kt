/*
 * Measures and clears the app's internal cache directory and, when external storage is mounted,
 * its external cache directory too. getFolderSize adds up file lengths recursively, and
 * getFormatSize turns the byte total into text, dividing by 1024 step by step until the value
 * drops below 1024. Clearing walks the same two directories depth-first through deleteDir.
 */
package com.renrador.generalutils

import android.content.Context
import android.os.Environment

import java.io.File
import java.math.BigDecimal

class CacheManager {
    //获取缓存大小
    fun getTotalCacheSize(context: Context): String {
        // The external cache is counted only while the storage state is MEDIA_MOUNTED, so the
        // total can change with the mount state.
        var cacheSize: Long = getFolderSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getFolderSize(context.externalCacheDir!!)
        }
        return getFormatSize(cacheSize.toDouble())
    }

    //清空缓存
    fun clearAllCache(context: Context) {
        deleteDir(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            deleteDir(context.externalCacheDir!!)
        }
    }

    //删除目录下所有文件
    private fun deleteDir(dir: File): Boolean {
        // Children are deleted before the directory itself because File.delete only removes empty
        // directories; the first failed child stops the walk and returns false, leaving the rest
        // in place.
        if (dir.isDirectory) {
            val children: Array<String> = dir.list()
            for (child in children) {
                val success: Boolean = deleteDir(File(dir, child))
                if (!success) {
                    return false
                }
            }
        }
        // Reached for plain files and for directories once emptied, so the top directory passed
        // from clearAllCache is deleted too.
        return dir.delete()
    }

    //获得文件大小
    fun getFolderSize(file: File): Long {
        var size: Long = 0
        // Any exception while listing or walking is printed, and the total gathered so far is
        // returned.
        try {
            val fileList: Array<File> = file.listFiles()
            for (i in fileList) {
                // 如果下面还有文件
                if (i.isDirectory()) {
                    size = size + getFolderSize(i)
                } else {
                    size = size + i.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    /**
     * Example: 1536000 bytes gives kiloByte 1500 and megaByte about 1.4648, so the result is
     * "1.46M"; anything under 1024 bytes reports "0K".
     */
    fun getFormatSize(size: Double): String {
        val kiloByte = size / 1024
        if (kiloByte < 1) {
            return "0K"
        }
        val megaByte = kiloByte / 1024
        if (megaByte < 1) {
            // Building from toString uses the double's shortest decimal text, which is then
            // rounded half-up to two places.
            val result1 = BigDecimal(kiloByte.toString())
            return "${result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}K"
        }
        val gigaByte = megaByte / 1024
        if (gigaByte < 1) {
            val result2 = BigDecimal(megaByte.toString())
            return "${result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}M"
        }
        val teraBytes = gigaByte / 1024
        if (teraBytes < 1) {
            val result3 = BigDecimal(gigaByte.toString())
            return "${result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}GB"
        }
        val result4 = BigDecimal(teraBytes)
        return "${result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()}TB"

    }
}
