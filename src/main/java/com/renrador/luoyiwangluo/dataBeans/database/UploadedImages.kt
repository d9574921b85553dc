/*
 * Records which images were uploaded, keyed by bucket name and object name, so an upload can be
 * looked up or forgotten later.
 */
package com.renrador.luoyiwangluo.dataBeans.database

import com.renrador.luoyiwangluo.application.LywlApplication
import io.objectbox.Box
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
class UploadedImages {
    var name: String? = null//bucketName 仓库名
    var obj: String? = null//objectName 对象名
    var url: String? = null//提交的图片
    @Id
    var id:Long =0L

    companion object{

        fun getUploadFile(bucketName:String,objectKey:String,url:String):UploadedImages{
            // Get-or-create: a stored pair is returned as it is, and the url argument is ignored
            // for it. Only a new pair is saved with this url.
            val uploadedImage = box.query().equal(UploadedImages_.name,bucketName).and().equal(UploadedImages_.obj,objectKey).build().findUnique()
            return if(uploadedImage==null){
                val uploadedImages = UploadedImages()
                uploadedImages.obj = objectKey
                uploadedImages.name = bucketName
                uploadedImages.url = url
                uploadedImages.id = UploadedImages.box.put(uploadedImages)
                uploadedImages
            }else{
                uploadedImage
            }
        }
        fun remove(bucketName:String,objectKey:String){
            // Nothing happens when the pair is not stored.
            val uploadedImage = box.query().equal(UploadedImages_.name,bucketName).and().equal(UploadedImages_.obj,objectKey).build().findUnique()

            if(uploadedImage!=null){
               box.remove(uploadedImage.id)
            }

        }
        fun remove(url:String){
            // Uses find rather than findUnique, so every record with this url is removed, and
            // finding none is fine.
            val uploadedImage = box.query().equal(UploadedImages_.url,url).build().find()
            uploadedImage.forEach { uploadedImages ->
                box.remove(uploadedImages.id)
            }

        }

        val box:Box<UploadedImages>
        get() = LywlApplication.boxStore.boxFor(UploadedImages::class.java)
    }
}
