/*
 * Holds a two-level category tree: each top entry has an id, a name and a nullable list of
 * children, and each child adds a titile, a URL and an integer isCollection flag.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 资讯分类.2401
 */
class Entity2401 {
    var schoolExaminationCategoryList: ArrayList<SchoolExaminationCategoryP>? = null

    class SchoolExaminationCategoryP {
        var id: Long = 0L
        var name: String = ""
        var schoolExaminationCategoryList: ArrayList<SchoolExaminationCategoryS>? = null

        class SchoolExaminationCategoryS {
            var id: Long = 0L
            var name: String = ""
            var titile: String = ""
            var url: String = ""
            var isCollection: Int = 0
        }
    }
}
