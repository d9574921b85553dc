package com.renrador.luoyiwangluo.dataBeans

/**
 * 直播播放地址.2916
 */
class Entity2908
