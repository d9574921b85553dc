/*
 * Holds one resource's details, such as its owner, price, labels, recommended items and
 * courseware, where each courseware item lists audio and video clips placed by x, y and time.
 */
package com.renrador.luoyiwangluo.dataBeans

@Suppress("PropertyName")
class Entity1916 {

    var id: Long = 0
    var name: String = ""
    var sysUserCover: String = ""
    var labertype = ""
    /**
     * description and resourceUrl are nullable yet start empty, so readers must still handle null
     * once either is reassigned.
     */
    var description: String? = ""
    var price: Float = 0f
    var resourceId: Long = 0
    var schoolName = ""
    var sysUserName = ""
    var purchases: Int = 0
    var isCollection: Int = 0
    var type: Int = 0
    var sysUserId: Long = 0
    var coverUrl: String = ""
    var photoUrl: String = ""
    var status = 0
    var shopstatus: Int = 0
    var fileSize: Long = 0
    var resourceType = 0
    var laber: List<String>? = null
    /**
     * createTime is a nullable string here, unlike the TimeBean timestamps used by the other
     * entities.
     */
    var createTime: String? = null
    var resourceUrl: String? = ""
    var sortCode: Int = 0
    var pageNo: Int = 0
    var recommend: List<Recommend>? = null
    var courseware: List<CoursewareItem>? = null
    var courseId: Int = 0


    class Recommend {
        /**
         * {"resourceCategory":"","id":2,"resourceCategoryId":0,"photourl":"",
         * "title":"影视测试"},
         */
        var id: Long = 0
        var title: String = ""
        /**
         * Both photo and photourl exist; the sample record above shows only photourl.
         */
        var photo: String = ""
        var photourl: String = ""
    }


    /**
     * Nested rather than inner, so items can be built without an Entity1916; Entity1901 also uses
     * this type.
     */
    class CoursewareItem {
        var url: String = ""
        var size: Long = 0
        var originaFileKey: String = ""
        var context: String = ""
        var audio: List<AudioItem>? = null
        var video: List<VideoItem>? = null

        /**
         * AudioItem and VideoItem have identical fields but are separate types with no shared
         * parent.
         */
        class AudioItem {
            var size: Long = 0
            var originaFileKey: String = ""
            var y: Float = 0.toFloat()
            var x: Float = 0.toFloat()
            var time: Float = 0.toFloat()
            var url: String = ""
        }

        class VideoItem {
            var size: Long = 0
            var originaFileKey: String = ""
            var y: Float = 0.toFloat()
            var x: Float = 0.toFloat()
            var time: Float = 0.toFloat()
            var url: String = ""
        }
    }
}
