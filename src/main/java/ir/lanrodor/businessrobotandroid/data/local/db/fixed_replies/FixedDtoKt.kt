/*
 * Maps fixed replies between the Room row and the core Fixed model, singly or by list, carrying id
 * and text unchanged.
 */
package ir.lanrodor.businessrobotandroid.data.local.db.fixed_replies

import ir.lanrodor.core.model.Fixed

fun FixedDto.mapToFixed(): Fixed {
    return Fixed(id, text)
}

/**
 * A Fixed with id 0 becomes a row that gets a fresh id on insert; a nonzero id keeps its key, so
 * with IGNORE an insert of an existing id is skipped.
 */
fun Fixed.mapToFixedDto(): FixedDto {
    return FixedDto(id, text)
}

fun List<FixedDto>.mapToFixes(): List<Fixed> {
    return map {
        Fixed(
            id = it.id,
            text = it.text
        )
    }
}

fun List<Fixed>.mapToFixesDto(): List<FixedDto> {
    return map {
        FixedDto(
            id = it.id,
            text = it.text
        )
    }
}
