/*
 * Holds a status code, a message and data pairing one name and percent with a list of heroes, each
 * of which carries a sort value.
 */
package com.melroza.leyuapp.bean

data class DrawPercentBean(
    val `data`: Data,
    val message: String,
    val statusCode: Int
) {
    data class Data(
        val allHero: List<AllHero>,
        val name: String,
        val nickname: String,
        val percent: Int
    )

    data class AllHero(
        val name: String,
        val nickname: String,
        val sort: Int
    )
}
