package com.renrador.luoyiwangluo.activities.mainPage.fragments.data

/**
 * The data tab makes no calls of its own: its bookshelf pages load through ShelfDirModel.
 */
class DataModel
