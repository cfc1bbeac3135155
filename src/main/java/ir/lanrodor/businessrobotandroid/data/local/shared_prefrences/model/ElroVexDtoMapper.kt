/*
 * Converts between ElroVexDto and core ElroVex by copying elroVex; both functions share one name,
 * resolved by receiver type.
 */
@file:JvmName("ElroVexDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.ElroVex

fun ElroVexDto.mapToElroVex() : ElroVex
{
    return ElroVex(
        elroVex = this.elroVex
    )

}
fun ElroVex.mapToElroVex() : ElroVexDto
{
    return ElroVexDto(
        elroVex = this.elroVex
    )
}
