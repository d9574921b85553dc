/*
 * Holds one PersonalModel for the personal page's lifetime.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.personal

import androidx.lifecycle.ViewModel

class PersonalViewModel: ViewModel() {
    val model = PersonalModel()
}
