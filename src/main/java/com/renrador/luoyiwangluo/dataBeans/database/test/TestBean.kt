/*
 * Stores an int state, and its parts list is the backlink of TestPart.bean. This is the same
 * pairing as DownloadUrlBean and DownloadPart.
 */
package com.renrador.luoyiwangluo.dataBeans.database.test

import io.objectbox.BoxStore
import io.objectbox.annotation.Backlink
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany

@Entity
class TestBean {
    @Id
    var id: Long = 0
    var state: Int = 0
    @Backlink(to = "bean")
    @JvmField
    var parts: ToMany<TestPart> = ToMany(this, TestBean_.parts)
    @JvmField
    @Transient
    var __boxStore: BoxStore? = null
}
