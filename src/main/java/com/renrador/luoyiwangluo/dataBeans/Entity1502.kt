/*
 * Holds a dictionary list. Each item carries an id, a display text, a numeric value, a sort code,
 * a status and two TimeBean timestamps.
 */
package com.renrador.luoyiwangluo.dataBeans

/**
 * 数据字典全资源接口
 *
 * "commonDictionaryList":
 * [{"createTime":{"date":17,"day":4,"hours":11,"minutes":9,"month":10,"nanos":0,"seconds":9,"time":1542423549000,"timezoneOffset":-480,"year":118},
 * "id":1550648533839,"schoolId":1,"showValue":"基础模块","sortCode":1,"status":0,"updateTime":{"date":17,"day":4,"hours":11,"minutes":9,"month":10,"nanos":0,"seconds":9,"time":1542423549000,"timezoneOffset":-480,"year":118},"value":10}]}
 */
class Entity1502 {
    var commonDictionaryList: List<CommonDictionaryListItem>? = null

    /**
     * Being inner, each item keeps a reference to its Entity1502, so creating one needs an outer
     * instance.
     */
    inner class CommonDictionaryListItem {
        var createTime: TimeBean? = null
        var id: Long = 0
        var schoolId: Int = 0
        var showValue: String = ""
        var code: String = ""
        var resourceCategory: String = ""
        var sortCode: Int = 0
        var status: Int = 0
        var updateTime: TimeBean? = null
        var value: Long = 0
    }
}
