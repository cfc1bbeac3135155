/*
 * Rebuilds a binary condition. For an AND whose two sides use different field sets, one side is
 * replaced by a condition built in the field context from what the collector returns for that
 * side. invoke only forwards to rewriteExpression. The operator must be a BinaryOperator and the
 * collector must return a Collection, otherwise the casts throw.
 */
package account.filter

import checks.isPure
import collectors.ConditionCollector
import conditions.conditionOf
import query.BinaryOperator
import query.BinaryOperators
import query.Condition
import query.FieldScope
import query.Operand
import query.Operator
import query.ScopedField

/**
 * Rebuilds a [Condition] from two sides joined by an operator.
 */
class FilterExpressionRewriter(
        context: ScopedField, collector: ConditionCollector
) : (Condition, Operator, Condition, String, Boolean) -> Condition {

    val context: FieldScope = context
    val collector: (Condition) -> Any? = collector

    override fun invoke(
        lhs: Condition,
        operator: Operator,
        rhs: Condition,
        rawString: String,
        or: Boolean
    ): Condition = rewriteExpression(lhs, operator, rhs, rawString, or)

    /**
     * Rebuilds the condition. When the operator is [BinaryOperators.AND] and both sides
     * use different, non-empty fields, one side is replaced by a condition built from
     * the result of [collector].
     */
    fun rewriteExpression(
        lhs: Condition,
        operator: Operator,
        rhs: Condition,
        rawString: String,
        or: Boolean
    ): Condition {
        val binaryOperator = operator as BinaryOperator
        val newRightHand: Condition
        val newLeftHand: Condition
        if (binaryOperator == BinaryOperators.AND
                && lhs.fields().isNotEmpty()
                && rhs.fields().isNotEmpty()
                && lhs.fields() != rhs.fields()) {
            val swapExpressions = lhs.fields().size < rhs.fields().size
            val leftHandPure = isPure(context, lhs)
            val rightHandPure = isPure(context, rhs)
            // The left side is rewritten when it is pure, or when it has fewer fields and the
            // right side is not pure; otherwise the right side is rewritten, so exactly one side
            // changes. Example: with 1 field against 2 and neither side pure, swap is true, so the
            // left side is rewritten. With 2 against 1 and neither pure, the right side is
            // rewritten.
            val rewriteLeftHandExpression = leftHandPure || (swapExpressions && !rightHandPure)
            val rewriteRightHandExpression = !rewriteLeftHandExpression

            newLeftHand = if (rewriteLeftHandExpression) {
                conditionOf(context, collector(lhs) as Collection<*>)
            } else {
                lhs
            }
            newRightHand = if (rewriteRightHandExpression) {
                conditionOf(context, collector(rhs) as Collection<*>)
            } else {
                rhs
            }
        } else {
            newLeftHand = lhs
            newRightHand = rhs
        }
        // OR, other operators, and sides with identical or empty field sets pass through
        // unchanged; the raw string and or flag are carried over as given.
        return Condition(Operand(
                newLeftHand), binaryOperator, Operand(
                newRightHand), rawString, or)
    }
}
