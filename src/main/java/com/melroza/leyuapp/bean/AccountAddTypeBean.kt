/*
 * Models a response whose Data splits entry categories into two parallel lists, shouru and zhichu.
 */
package com.melroza.leyuapp.bean

/**
 * 记账类型bean
 */
data class AccountAddTypeBean(
    val data: Data,
    val message: String,
    val statusCode: Int
) {

    data class Data(
        val shouru: List<Shouru>,
        val zhichu: List<Zhichu>
    )

    /**
     * checked is a var defaulting to false, so a selection can be toggled in place on the item.
     */
    data class Shouru(
        val icon: String,
        val li_id: String,
        val name: String,
        var checked: Boolean = false
    )

    data class Zhichu(
        val icon: String,
        val li_id: String,
        val name: String,
        var checked: Boolean = false
    )


}
