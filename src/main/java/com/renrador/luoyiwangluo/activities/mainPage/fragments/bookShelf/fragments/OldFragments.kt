package com.renrador.luoyiwangluo.activities.mainPage.fragments.bookShelf.fragments

/**
 * The bookshelf tabs. BookSelfFragment turns the title into the resource type the page loads:
 * "课件" is 4, "视频" is 2.
 */
enum class OldFragments(val fragment: Class<*>, val title: String) {
    Courseware(ShelfDirFragment::class.java, "课件"),
    Video(ShelfDirFragment::class.java, "视频"),
}
