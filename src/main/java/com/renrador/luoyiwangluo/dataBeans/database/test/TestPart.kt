/*
 * ObjectBox entity holding an int and an id (0 until first put), linked to TestBean through one
 * ToOne and one ToMany relation bound by TestPart_ properties.
 */
package com.renrador.luoyiwangluo.dataBeans.database.test

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToMany
import io.objectbox.relation.ToOne

@Entity
class TestPart {
    var data: Int = 0
    @Id
    var id: Long = 0
    @JvmField @Transient var __boxStore: io.objectbox.BoxStore? = null
    @JvmField var many: ToMany<TestBean> = ToMany(this, TestPart_.many)
    @JvmField var bean: ToOne<TestBean> = ToOne(this, TestPart_.bean)
}
