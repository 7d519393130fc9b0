/*
 * Carries only a status code and a message, with no payload.
 */
package com.melroza.leyuapp.bean

data class BaseRequestBean(
    val statusCode: Int,
    val message: String
)
