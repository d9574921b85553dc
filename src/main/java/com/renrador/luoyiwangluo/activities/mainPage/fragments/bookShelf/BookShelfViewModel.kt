package com.renrador.luoyiwangluo.activities.mainPage.fragments.bookShelf

import com.renrador.mvvm.BaseViewModel

/**
 * Bound to fragment_book_self; the pages under it load their own lists.
 */
class BookShelfViewModel : BaseViewModel()
