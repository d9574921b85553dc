package com.renrador.luoyiwangluo.activities.mainPage.fragments

import androidx.fragment.app.Fragment
import com.renrador.luoyiwangluo.activities.forum.fragment.ForumListFragment
import com.renrador.luoyiwangluo.activities.mainPage.fragments.carefullyChosen.CarefullyChosenFragment

/**
 * The body of the home page: homePageType 1 shows the featured sections, any other type the
 * forum list.
 */
enum class MainType(val fragment: Class<out Fragment>) {
    CareFullyChosen(CarefullyChosenFragment::class.java),
    Forum(ForumListFragment::class.java),
}
