package com.renrador.luoyiwangluo.activities.mainPage.fragments

import androidx.fragment.app.Fragment
import com.renrador.luoyiwangluo.activities.mainPage.fragments.data.DataFragment
import com.renrador.luoyiwangluo.activities.mainPage.fragments.main.MainFragment
import com.renrador.luoyiwangluo.activities.mainPage.fragments.message.MessageFragment
import com.renrador.luoyiwangluo.activities.mainPage.fragments.personal.PersonalFragment
import com.renrador.luoyiwangluo.activities.mainPage.fragments.teach.TeachFragment

/**
 * The bottom tabs of the main page. Which tabs show is decided by the bottomType meta-data; each
 * tab's fragment is created once and kept in MainPageActivity.fragmentMap.
 */
enum class Fragments(val fragment: Class<out Fragment>) {
    Main(MainFragment::class.java),
    Teach(TeachFragment::class.java),
    Message(MessageFragment::class.java),
    Data(DataFragment::class.java),
    Personal(PersonalFragment::class.java),
}
