package com.renrador.luoyiwangluo.activities.liveVideoPlayer

import com.renrador.mvvm.BaseViewModel

/**
 * The player reads its url, id and title from the intent's bundle, so this view model only
 * gives the activity the BaseViewModel it registers.
 */
class LiveVideoPlayerViewModel : BaseViewModel()
