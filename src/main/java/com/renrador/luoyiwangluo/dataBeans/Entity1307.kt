package com.renrador.luoyiwangluo.dataBeans

/**
 * 通用动作接口
 * {"number":5,"admin":1}
 *
 * (number) 任务数量
*/
class Entity1307 {
	var number: Int = 0
	/**
	 * Defaults to -1, not 0, so an unset value differs from 0.
	 */
	var admin: Int = -1
}
