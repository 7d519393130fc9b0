/*
 * Plain value record; countDay is an Int, while balance, countLedger and drawNumber are Strings.
 */
package com.melroza.leyuapp.bean

data class Data(
    val avatarUrl: String,
    val balance: String,
    val countDay: Int,
    val countLedger: String,
    val drawNumber: String,
    val isBind: Int,
    val nickName: String,
    val referralCode: String,
    val isParent: Int
)
