/*
 * Mirrors a server file-tree node into a local ObjectBox record keyed by the server id kept in
 * idOrient. set upserts: it looks up the record by idOrient, then either overwrites the same
 * server fields on a match or builds a new record with idOrient set and inserts it. courseId is
 * left as stored in both paths.
 */
package com.renrador.luoyiwangluo.dataBeans.database

import com.renrador.luoyiwangluo.application.LywlApplication
import com.renrador.luoyiwangluo.dataBeans.Entity1907
import io.objectbox.Box
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class FileBean {

    @Id
    var id: Long = 0L

    /**
     * Server-side id of the node, used as the lookup key by set; id is only the local box key.
     */
    var idOrient: Long = 0L

    var code: String = ""//文件类型
    var source: Int = 0 //文件来源
    var tag: String = ""//-全部--已禁用--- access 文件标签（重要，紧急）

    var type = 0//节点类型 0不是叶子,1是叶子  listid是叶子的时候取list.id当文件id
    var sortCode = 0 //排序

    var name = ""
    var isFather = 0//是否是父节点
    var classId = 0 //其所属的班级id
    var sortType = 0//-----------code=SortType---String---SortType
    var schoolId = 0 //所属的学校id
    var status = 0//---------------code=UserStatus
    var fatherNodeId = 0L //该文件或文件夹的 父文件夹id
    var appUserId = 0L//当前用户id（用户资料）

    var courseId=0L//本条目 所引用的 课程id （类型为 课程文件 时）
    companion object{
        val box:Box<FileBean>
        get() = LywlApplication.boxStore.boxFor(FileBean::class.java)

        fun set(data: Entity1907.ListItem){
            // findUnique throws when more than one record shares an idOrient, so the key has to
            // stay unique per record.
            box.query().equal(FileBean_.idOrient,data.id).build().findUnique()?.let { fileBean ->
                fileBean.code = data.code
                fileBean.source = data.source
                fileBean.type = data.type
                fileBean.sortCode = data.sortCode
                fileBean.isFather = data.isFather
                fileBean.classId = data.classId
                fileBean.sortType = data.sortType
                fileBean.schoolId = data.schoolId
                fileBean.name = data.name
                fileBean.tag = data.tag
                fileBean.appUserId = data.appUserId
                fileBean.fatherNodeId = data.fatherNodeId
                fileBean.status = data.status
                box.put(fileBean)
            }?:{
                val fileBean = FileBean()
                fileBean.code = data.code
                fileBean.source = data.source
                fileBean.type = data.type
                fileBean.sortCode = data.sortCode
                fileBean.isFather = data.isFather
                fileBean.classId = data.classId
                fileBean.sortType = data.sortType
                fileBean.schoolId = data.schoolId
                fileBean.idOrient = data.id
                fileBean.name = data.name
                fileBean.tag = data.tag
                fileBean.appUserId = data.appUserId
                fileBean.fatherNodeId = data.fatherNodeId
                fileBean.status = data.status
                box.put(fileBean)
            }()
        }
    }
}
