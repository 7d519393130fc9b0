/*
 * Has the same two fields as BaseRequestBean, but in swapped constructor order.
 */
package com.melroza.leyuapp.bean

data class BindParentBean(
    val message: String,
    val statusCode: Int
)
