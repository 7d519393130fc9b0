/*
 * Pairs a status code and message with a payload holding two hero lists and two integer flags.
 */
package com.melroza.leyuapp.bean

data class AllHeroBean(
    val data: Data,
    val message: String,
    val statusCode: Int
) {
    data class Data(
        val allHero: List<AllHero>,
        val isAll: Int,
        val isMy: Int,
        val myHero: List<MyHero>
    )

    data class AllHero(
        val allCount: Int,
        val constellation: String,
        val ip_id: String,
        val name: String,
        val nickname: String,
        val picture: String,
        val picture2: String
    )

    /**
     * Has the same fields as AllHero but is a separate type, so the two lists don't mix without
     * copying.
     */
    data class MyHero(
        val allCount: Int,
        val constellation: String,
        val ip_id: String,
        val name: String,
        val nickname: String,
        val picture: String,
        val picture2: String
    )
}
