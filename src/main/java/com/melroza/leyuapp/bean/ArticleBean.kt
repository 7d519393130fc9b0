/*
 * Wraps a status code and message around a single content string.
 */
package com.melroza.leyuapp.bean

data class ArticleBean(
    val data: Data,
    val message: String,
    val statusCode: Int
) {
    data class Data(
        val content: String
    )
}
