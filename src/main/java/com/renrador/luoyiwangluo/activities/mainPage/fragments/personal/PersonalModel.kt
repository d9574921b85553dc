/*
 * Holds the observable profile fields for the personal page. Assigning roleIds stores the number
 * and posts the matching role label into roles. Before the first assignment, roles holds no value.
 */
package com.renrador.luoyiwangluo.activities.mainPage.fragments.personal

import androidx.lifecycle.MutableLiveData

data class PersonalModel(
    val name: MutableLiveData<String> = MutableLiveData<String>(),
    val roles: MutableLiveData<String> = MutableLiveData<String>(),
    val isVip: MutableLiveData<String> = MutableLiveData<String>(),
    val showIcon: MutableLiveData<Boolean> = MutableLiveData<Boolean>(),
    val showNameText: MutableLiveData<Boolean> = MutableLiveData<Boolean>(),
    val nameFirst: MutableLiveData<String> = MutableLiveData(),
    val showIsVip: MutableLiveData<Boolean> = MutableLiveData<Boolean>(),
    var sex: MutableLiveData<Int> = MutableLiveData<Int>()
) {
    var url: String? = null
    var roleIds: Int = 0
        set(value) {
            field = value
            // postValue queues the update for the main thread, so this setter may run on a
            // background thread. Observers get the label later, not at once.
            roles.postValue(getRoleText(value))
        }

    /**
     * Any value other than 2, including 0 and unknown codes, gives the same label as 1.
     */
    private fun getRoleText(value: Int): String {
        return when (value) {
            1 -> {
                "学生"
            }
            2 -> {
                "教师"
            }
            else -> {
                "学生"
            }
        }
    }
}
