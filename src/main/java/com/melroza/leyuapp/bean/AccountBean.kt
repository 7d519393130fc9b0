/*
 * Models a response with count, year, month, the totals shouru and zhichu, and the entries in
 * ledgerList.
 */
package com.melroza.leyuapp.bean

/**
 * 小账本数据源
 */
data class AccountBean(
    val data: Data,
    val message: String,
    val statusCode: Int
) {

    data class Data(
        val count: Int,
        val ledgerList: List<Ledger>,
        val month: String,
        val shouru: String,
        val year: String,
        val zhichu: String
    )

    /**
     * money and add_time are kept as String, so any arithmetic or sorting needs parsing first.
     */
    data class Ledger (
        val add_time: String,
        val icon: String,
        val money: String,
        val name: String,
        val type: String
    )


}
