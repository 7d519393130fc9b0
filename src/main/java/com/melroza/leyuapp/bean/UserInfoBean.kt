/*
 * Wraps a status code, a message and a Data value in one response object.
 */
package com.melroza.leyuapp.bean

data class UserInfoBean(
        val data: Data,
        val message: String,
        val statusCode: Int
)
