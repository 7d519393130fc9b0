/*
 * Models a response wrapping a list of withdrawal notes, where each note keeps its balance and
 * time as strings.
 */
package com.melroza.leyuapp.bean

data class WithdrawRecordBean(
    val `data`: Data,
    val message: String,
    val statusCode: Int
) {
    data class Data(
        val drawNotes: List<DrawNote>,
        val statusCode: Int
    )

    data class DrawNote(
        val drawBalance: String,
        val drawTime: String
    )
}
