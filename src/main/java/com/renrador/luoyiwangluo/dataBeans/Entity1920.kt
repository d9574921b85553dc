package com.renrador.luoyiwangluo.dataBeans

/**
 * 资源顶层目录.1920
 */
class Entity1920(
    val appResourceCategoryList: ArrayList<Entity1921.AppResourceCategoryListItem>?
)
