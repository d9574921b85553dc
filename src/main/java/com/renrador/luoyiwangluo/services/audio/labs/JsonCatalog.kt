/*
 * Gson root object whose music list holds the catalog's tracks.
 */
package com.renrador.luoyiwangluo.services.audio.labs

/**
 * 发给播放服务的播放列表，以Gson序列化
 */
class JsonCatalog {
    var music: MutableList<JsonMusic> = mutableListOf()
}
