/*
 * Copies reply both ways between stored EvsaRelDto and core EvsaRel; Java callers see these
 * functions on EvsaRelDtoKt.
 */
@file:JvmName("EvsaRelDtoKt")

package ir.lanrodor.businessrobotandroid.data.local.shared_prefrences.model

import ir.lanrodor.core.model.EvsaRel

fun EvsaRelDto.mapToEvsaRel(): EvsaRel {
    return EvsaRel(reply)
}

fun EvsaRel.mapToEvsaRelDto(): EvsaRelDto {
    return EvsaRelDto(reply)
}
