package com.renrador.luoyiwangluo.dataBeans

/**
 * 只关心code与message的返回
 */
class EntitySimple
