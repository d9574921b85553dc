package com.renrador.luoyiwangluo.activities.download.fragments.downloaded

import androidx.lifecycle.ViewModel

/**
 * The downloaded tab keeps no state of its own: each page has its own view model.
 */
class DownloadedViewModel : ViewModel()
