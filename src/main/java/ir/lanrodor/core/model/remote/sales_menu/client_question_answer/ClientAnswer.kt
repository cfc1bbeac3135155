/*
 * Wraps an optional ClientAnswerData with an optional Meta; either may be null.
 */
package ir.lanrodor.core.model.remote.sales_menu.client_question_answer

import ir.lanrodor.core.model.remote.genral.Meta

data class ClientAnswer(
    val `data`: ClientAnswerData?,
    val meta: Meta?
)
