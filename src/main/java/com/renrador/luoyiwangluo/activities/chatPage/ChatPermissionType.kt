package com.renrador.luoyiwangluo.activities.chatPage

/**
 * Which chat screens are visible, from all shown to none shown.
 */
enum class ChatPermissionType {
    ShowAll,//全部显示
    ShowParentOnly,//只显示与父母聊天界面
    ShowGroupOnly,//只显示与群组聊天(暂定)
    ShowNone,//全部不显示
}
