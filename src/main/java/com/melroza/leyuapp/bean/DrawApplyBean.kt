/*
 * Holds a response with a message, a status code and nested data giving a balance, nickname, time
 * and its own status code.
 */
package com.melroza.leyuapp.bean

data class DrawApplyBean(
    val `data`: Data,
    val message: String,
    val statusCode: Int
) {
    data class Data(
        val drawBalance: Double,
        val nickName: String,
        val statusCode: Int,
        val time: String
    )
}
