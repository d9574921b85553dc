package com.renrador.luoyiwangluo.dataBeans

/**
 * 模板信息获取.3001
 * {"content":[
 * {"groupName":"basic",
 * "groupType":"simple",
 * "disable":false,
 * "must":false,
 * "groupSeq":"-1",
 * "group":[
 * {
 * "attributes":{"columnCount":1,
 * "rowCount":1,
 * "prefixIco":"",
 * "defaultIco":"",
 * "suffixIco":"",
 * "lock":false,
 * "width":-1,
 * "height":-1,
 * "option":[
 * {"name":"排序","value":"create_time asc","priceType":"","startTime":"","endTime":""},
 * {"name":"排序","value":"create_time desc","priceType":"","startTime":"","endTime":""},
 * {"name":"排序","value":"class_young","priceType":"","startTime":"","endTime":""},
 * {"name":"排序","value":"class_old","priceType":"","startTime":"","endTime":""}]},
 * "listShow":true,
 * "webShow":true,
 * "readonly":false,
 * "required":false,
 * "validator":"",
 * "selected":false,
 * "type":"radio",
 * "seq":"-1",
 * "description":"排序",
 * "label":"排序",
 * "value":{"name":"排序",
 * "value":"create_time asc",
 * "startTime":"",
 * "endTime":"",
 * "priceType":""}},
 * {"attributes":{"columnCount":1,
 * "rowCount":1,
 * "prefixIco":"",
 * "defaultIco":"",
 * "suffixIco":"",
 * "lock":false,
 * "width":-1,
 * "height":-1},
 * "listShow":true,
 * "webShow":true,
 * "readonly":false,
 * "required":false,
 * "validator":"",
 * "selected":false,
 * "type":"text",
 * "seq":"-1",
 * "description":"班级名称",
 * "label":"班级名称",
 * "value":{"name":"班级名称",
 * "value":"",
 * "startTime":"",
 * "endTime":"",
 * "priceType":""}},
 * {"attributes":{"columnCount":1,
 * "rowCount":1,
 * "prefixIco":"",
 * "defaultIco":"",
 * "suffixIco":"",
 * "lock":false,
 * "width":-1,
 * "height":-1,
 * "option":[{"name":"家长","value":"parent","priceType":"","startTime":"","endTime":""},{"name":"员工班主任","value":"teacher","priceType":"","startTime":"","endTime":""},{"name":"员工招生顾问","value":"cust","priceType":"","startTime":"","endTime":""},{"name":"员工单位人员","value":"employee","priceType":"","startTime":"","endTime":""},{"name":"校园总管","value":"majordomo","priceType":"","startTime":"","endTime":""},{"name":"系统管理员","value":"system","priceType":"","startTime":"","endTime":""}]},
 * "listShow":true,
 * "webShow":true,
 * "readonly":false,
 * "required":false,
 * "validator":"",
 * "selected":false,
 * "type":"system",
 * "seq":"-1",
 * "description":"对象类型",
 * "label":"对象类型",
 * "value":{"name":"对象类型",
 * "value":"",
 * "startTime":"",
 * "endTime":"",
 * "priceType":""}},
 * {"attributes":{"columnCount":1,
 * "rowCount":1,
 * "prefixIco":"",
 * "defaultIco":"",
 * "suffixIco":"",
 * "lock":false,
 * "width":-1,
 * "height":-1},
 * "listShow":true,
 * "webShow":false,
 * "readonly":false,
 * "required":false,
 * "validator":"",
 * "selected":false,
 * "type":"hidden",
 * "seq":"-1",
 * "description":"业务数据",
 * "label":"业务数据",
 * "value":{
 * "name":"业务数据",
 * "value":"",
 * "startTime":"",
 * "endTime":"",
 * "priceType":""}}]}
 * ],
 * "modelId":80099784045
 * }
 */
class Entity3001 {
    /**
     * Long, because ids such as 80099784045 exceed the Int range.
     */
    var modelId=0L
    /**
     * Each ContentItem is a named group of form fields, like "basic" in the sample.
     */
    var content: ArrayList<ContentItem>?=null
    /**
     * Classes nest as inner classes three deep, so a GroupItem exists only within a ContentItem.
     */
    inner class ContentItem{
        var group:ArrayList<GroupItem>?=null
        /**
         * One GroupItem is one form field. label and description carry its caption, such as "排序".
         */
        inner class GroupItem{
            var attributes:Attributes?=null
            inner class Attributes {
                /**
                 * Present only for choice fields such as "radio" and "system". In the sample it is
                 * absent, and so null, for "text" and "hidden" fields.
                 */
                var option:ArrayList<OptionItem>?=null
                inner class OptionItem {
                    var name = ""
                    var value = ""
                    var priceType = ""
                    var startTime = ""
                    var endTime = ""
                }
            }
            var listShow=false
            /**
             * The "hidden" field in the sample has webShow false while listShow stays true, so the
             * two flags vary independently.
             */
            var webShow=false
            var readonly=false
            var required=false
            var selected=false
            var isSelected get() = selected; @JvmName("setIsSelected") set(value) { selected = value }
            /**
             * The sample uses "radio", "text", "system" and "hidden".
             */
            var type=""
            var seq=""
            var description=""
            var label=""
            /**
             * The field's current entry. For a radio field it matches one OptionItem, e.g. name
             * "排序" with value "create_time asc". For text fields value is the typed string.
             */
            var value:Value?=null
            inner class Value{
                var name=""
                var value=""
                var priceType=""
                var startTime=""
                var endTime=""
                /**
                 * deadDate and discount do not appear in the sample and keep their empty defaults
                 * when absent.
                 */
                var deadDate=""
                var discount=""
            }
        }
        var groupName=""
        var groupType=""
        var disable=false
        var must=false
        var groupSeq=0
    }
}
