/*
 * Holds a status code, a message and one hero's descriptive data, with the price kept as text and
 * the speed as an integer.
 */
package com.melroza.leyuapp.bean

data class HeroInfoBean(
    val `data`: Data,
    val message: String,
    val statusCode: Int
) {
    data class Data(
        val constellation: String,
        val desc: String,
        val ip_id: String,
        val name: String,
        val nickname: String,
        val picture: String,
        val picture2: String,
        val price: String,
        val speed: Int
    )
}
