package com.renrador.luoyiwangluo.dataBeans

/**
 * 直播推流地址.2917
 */
class Entity2909
