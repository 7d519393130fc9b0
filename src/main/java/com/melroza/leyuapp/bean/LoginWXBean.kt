/*
 * Holds a status code, a message and data carrying only a token string.
 */
package com.melroza.leyuapp.bean

data class LoginWXBean(
    val `data`: Data,
    val message: String,
    val statusCode: Int
) {
    data class Data(
        val token: String
    )
}
