/*
 * Models a response whose Data pairs an integer warCode with an add_money string.
 */
package com.melroza.leyuapp.bean

data class StarWarBean(

    val data: Data,
    val message: String,
    val statusCode: Int
) {
    data class Data(
        val warCode: Int,
        val add_money: String
    )
}
