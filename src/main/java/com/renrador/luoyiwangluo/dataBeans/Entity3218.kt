package com.renrador.luoyiwangluo.dataBeans

/**
 * 论坛荣誉.3218
 */
class Entity3218
