/*
 * Caches a downloaded courseware record in ObjectBox, scoped to a user, with its cover as a linked
 * CacheBean and its items as linked CacheCourseWareItem rows. getCourseWare turns an Entity1916
 * into a stored record, reusing an existing row for the same user and server id.
 * getLocalEntity1916 turns the row back, swapping the cover's remote url for the bean's recordUri.
 * getBean gathers the CacheBeans of the whole tree, and remove deletes the tree from the leaves
 * up, including the cover file on disk.
 */
package com.renrador.luoyiwangluo.dataBeans.database.cache

import com.renrador.luoyiwangluo.application.AppHolder
import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1916

import io.objectbox.Box
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.annotation.Index
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne

import java.io.File

@Entity
class CacheCourseWare() {
    @Id var id: Long = 0
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null
    @Index var orientId:Long= 0//服务器id
    @Index var courseId:Int =0
    var userId: Long = 0
    var resourceId: Long=0
    var isCollection: Int =0
    var description: String = ""
    var type: Int=0
    var sortCode: Int=0
    @JvmField var coverUrl: ToOne<CacheBean> = ToOne(this, CacheCourseWare_.coverUrl)
    var resourceUrl:String=""
    var photoUrl:String=""
    var createTime: String? = null
    var fileSize:Int = 0
    /**
     * Price in hundredths: 12.5 is stored as 1250 and read back as 12.5, and since the *100 step
     * truncates with toInt, 0.999 becomes 99.
     */
    var price:Int =0
    var name: String = ""
    var shopstatus:Int = 0
    var status:Int=0
    var resourceType:Int=0//用于区分
    @JvmField var courseware: ToMany<CacheCourseWareItem> = ToMany(this, CacheCourseWare_.courseware)

    fun getLocalEntity1916(): Entity1916 {
        val entity1916= Entity1916()
        entity1916.id =orientId
        entity1916.resourceId=resourceId
        entity1916.isCollection=isCollection
        entity1916.description=description
        entity1916.type= type
        entity1916.sortCode=sortCode
        // The local form exposes the cover's recordUri, not the remote url the bean was created
        // with.
        entity1916.coverUrl= coverUrl.target.recordUri
        entity1916.resourceUrl=resourceUrl
        entity1916.photoUrl=photoUrl
        entity1916.createTime=createTime
        entity1916.fileSize= fileSize.toLong()
        entity1916.price=price/100f
        entity1916.name= name
        entity1916.shopstatus= shopstatus
        entity1916.courseId=courseId
        entity1916.status=status
        entity1916.resourceType=resourceType
        val temp = mutableListOf<Entity1916.CoursewareItem>()
        for (i  in courseware){
            temp.add(i.getLocalItem())
        }
        entity1916.courseware=temp
        return entity1916
    }

    /**
     * Cover bean first, then each item's beans in relation order.
     */
    fun getBean():ArrayList<CacheBean>{
        val temp = arrayListOf<CacheBean>()
        temp.add(coverUrl.target)
        for (i in courseware){
            temp.addAll(i.getBean())
        }
        return temp
    }

    /**
     * Children are deleted before the cover and the row itself; a failure while removing the cover
     * file, its parts or its bean is swallowed, so box.remove(id) still runs.
     */
    fun remove(){
        if(courseware.isNotEmpty()){
          for (item in courseware){
                item.remove()
            }
        }
        try {
            val file = File(coverUrl.target.recordUri)
            if(file.exists()){
                file.delete()
            }
            for(item in coverUrl.target.parts){
                CachePart.box.remove(item.id)
            }
            CacheBean.box.remove(coverUrl.targetId)
        }catch (e: Exception){

        }
        box.remove(id)
    }
    companion object {
        val box:Box<CacheCourseWare>
            get() = LywlApplication.boxStore.boxFor(CacheCourseWare::class.java)

        fun getCourseWare(item:Entity1916): CacheCourseWare {
            // Takes the first row matching the current user and the server id, so a courseware is
            // cached once per user; an existing match is returned without refreshing its fields
            // from item.
            val user = box.query().equal(CacheCourseWare_.userId, AppHolder.currentUser?.userId?:Long.MAX_VALUE).and().equal(CacheCourseWare_.orientId,item.id).build().find()
            return if(user.isNotEmpty()){
                user[0]
            }else{
                val temp = CacheCourseWare()
                temp.userId = AppHolder.currentUser?.userId?:0
                temp.orientId=item.id
                temp.resourceId=item.resourceId
                temp.isCollection=item.isCollection
                temp.description=item.description?:""
                temp.type= item.type
                temp.sortCode=item.sortCode
                // A new cover bean starts at state 0 with only its remote url set.
                temp.coverUrl.target= CacheBean().apply{
                    url= item.coverUrl
                    state= 0
                }
                temp.resourceUrl=item.resourceUrl?:""
                temp.photoUrl=item.photoUrl
                temp.createTime=item.createTime
                temp.fileSize= item.fileSize.toInt()
                temp.price=(item.price*100).toInt()
                temp.name = item.name
                temp.shopstatus= item.shopstatus
                temp.courseId=item.courseId
                temp.status=item.status
                temp.resourceType=item.resourceType
                if(item.courseware!=null){
                    for (i in item.courseware!!){
                        temp.courseware.add(CacheCourseWareItem.init(i))
                    }
                }
                // Items were already stored by CacheCourseWareItem.init; this put stores the row
                // with its relations and returns the assigned id.
                temp.id= box.put(temp)
                temp
            }
        }
    }

}
