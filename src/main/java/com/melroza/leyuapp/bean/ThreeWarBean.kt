/*
 * Has the same fields as StarWarBean, but Data lists add_money before warCode in its constructor.
 */
package com.melroza.leyuapp.bean

data class ThreeWarBean(
    val data: Data,
    val message: String,
    val statusCode: Int
) {
    data class Data(
        val add_money: String,
        val warCode: Int
    )
}
