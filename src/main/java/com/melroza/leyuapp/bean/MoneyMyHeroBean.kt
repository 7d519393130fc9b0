/*
 * Models a response holding a status code, a message and a Data payload: a list of heroes, plus
 * balance and rank kept as strings.
 */
package com.melroza.leyuapp.bean

data class MoneyMyHeroBean(
    val data: Data,
    val message: String,
    val statusCode: Int
) {
    data class Data(
        val hero: List<Hero>,
        val balance: String,//余额
        val sort: String//排名
    )

    data class Hero(
        val constellation: String,//星宿
        val ip_id: String, //id
        val name: String,
        val nickname: String,
        val picture2: String
    )
}
