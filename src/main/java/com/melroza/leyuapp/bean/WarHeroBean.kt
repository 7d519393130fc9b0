/*
 * Models a response whose status code and message wrap one hero's image, tip, name and tiqu.
 */
package com.melroza.leyuapp.bean

data class WarHeroBean(
    val `data`: Data,
    val message: String,
    val statusCode: Int
) {
    data class Data(
        val heroImg: String,
        val heroTip: String,
        val name: String,
        val tiqu: String
    )
}
