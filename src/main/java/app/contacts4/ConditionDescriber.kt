/*
 * Turns a condition into either text or the set of field types it covers, chosen by mode. Mode 0
 * renders the operands around the operator and appends the optional suffix and, for a typed field,
 * a type filter. Any other mode walks nested conditions recursively through types().
 */
package app.contacts4

import java.util.LinkedHashSet

class ConditionDescriber(
    @JvmField val owner: Condition,
    @JvmField val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                val operator = owner.operator
                val right = owner.right
                val left = owner.left
                // Combined conditions are wrapped in parentheses, plain comparisons are not
                var text = when (operator) {
                    is LogicalOperator -> "($left) $operator ($right)"
                    is ComparisonOperator -> "$left $operator $right"
                }
                val suffix = owner.suffix
                if (suffix != null) {
                    text = "$text $suffix"
                }
                if (left is FieldOperand) {
                    val field = left.field
                    // Restricts the clause to rows of the field's type
                    if (field is TypedField && !field.type().value().isBlank()) {
                        // Example: left a, comparison =, right b, no suffix and field type x give
                        // a = b AND <fieldQ column> = 'x'; a blank type adds nothing.
                        text = text + " AND " + DataFieldSet.fieldQ.columnName + " = '" + field.type().value() + "'"
                    }
                }
                text
            }
            else -> {
                // The LinkedHashSet keeps first-seen order and holds a type reported by both
                // branches only once.
                val types = LinkedHashSet<Any?>()
                val left = owner.left
                val operator = owner.operator
                val right = owner.right
                // A leaf comparison against a raw contacts field adds the left field's type, or
                // nothing if that field is untyped.
                if (left is FieldOperand && operator is ComparisonOperator && right is RawContactsField) {
                    val field = left.field
                    if (field is TypedField) {
                        types.add(field.type())
                    }
                } else {
                    // Any other shape must be two nested conditions joined by a logical operator;
                    // a field compared with a non-RawContactsField operand also throws.
                    if (left !is NestedCondition || operator !is LogicalOperator || right !is NestedCondition) {
                        throw InvalidConditionException(owner)
                    }
                    types.addAll(left.condition.types())
                    types.addAll(right.condition.types())
                }
                types
            }
        }
    }
}
