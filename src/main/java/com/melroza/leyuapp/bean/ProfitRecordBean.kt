/*
 * Models a response whose Data holds a list of notes, each with an amount, a time and a name as
 * strings.
 */
package com.melroza.leyuapp.bean

data class ProfitRecordBean(
    val data: Data, val message: String, val statusCode: Int
) {
    /**
     * This Data carries its own statusCode alongside the outer one.
     */
    data class Data(
        val notesList: List<Notes>, val statusCode: Int
    )

    data class Notes(
        val add_money: String,
        val add_time: String,//时间
        val name: String
    )
}
