/*
 * Maps the remote response to a domain ClientAnswer, converting data and meta separately; a null
 * part stays null.
 */
package ir.lanrodor.businessrobotandroid.data.remote.model.sales_menu.client_question_answer

import ir.lanrodor.businessrobotandroid.data.remote.model.general.mapToMeta
import ir.lanrodor.core.model.remote.sales_menu.client_question_answer.ClientAnswer

fun ClientAnswerPojo.toDomain() = ClientAnswer(
    data?.toDomain(),
    meta?.mapToMeta()
)
