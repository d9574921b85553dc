/*
 * Caches a downloadable file keyed by url and version in the ObjectBox store, linking each record
 * to one CacheBean that holds the local file and its parts. getApk returns the stored match or
 * creates and stores a new record. remove deletes the local file, the parts, the CacheBean and
 * then the record itself.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache

import com.renrador.luoyiwangluo.application.LywlApplication
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne
import java.io.File

@Entity
class ApkNewBean{
    @Id
    var id:Long=0L
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null
    var version=""
    @JvmField var bean: ToOne<CacheBean> = ToOne(this, ApkNewBean_.bean)
    fun getBean()= arrayListOf<CacheBean>().apply {
        add(this@ApkNewBean.bean.target)
    }

    fun remove(){
        try {
            val file=File(bean.target.recordUri)
            if (file.exists())
                file.delete()
            bean.target.parts.forEach {
                CachePart.box.remove(it.id)
            }
            CacheBean.box.remove(bean.targetId)
        }catch (e:Exception){}
        box.remove(id)
    }

    companion object {
        val box
        get() = LywlApplication.boxStore.boxFor(ApkNewBean::class.java)

        fun getApk(url:String,version:String):ApkNewBean{
            // getApk stores a new record for a url and version pair only when this query finds
            // none.
            val ds= box.query().equal(ApkNewBean_.url,url).and().equal(ApkNewBean_.version,version).build().findUnique()
            if (ds!=null)
                return ds
            val res= ApkNewBean()
            res.url=url
            res.version=version
            // initOthers takes the suffix from the url, so the cached file keeps the url's
            // extension.
            res.bean.target= CacheBean.initOthers(url)
            res.id= box.put(res)
            return res
        }

    }

    var url=""
}
