/*
 * Builds the sets and values handed out as suppliers, with one behavior per kind fixed at
 * construction. invoke switches on kind. Kinds 3, 4 and 5 produce their result directly, while
 * kinds 0, 1, 2, 6 and any other value call buildSet, which switches on the same kind again. The
 * companion holds one shared instance for each kind from 0 to 7. Set contents come from the static
 * groups of ContactFieldSet, DataFieldSet and PropertyKeys.
 */
package app.contacts4

import app.collections.CollectionHelpersKt
import app.collections.SetHelpersKt
import java.util.LinkedHashSet

class ComponentSetFactory(
    @JvmField val kind: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            0 -> buildSet()
            1 -> buildSet()
            2 -> buildSet()
            3 -> {
                // Wraps a single click handler, built from FIELD_H with flag true, in a
                // one-element set and then in a ContextualSet.
                val lambdaValue = ContactFieldSet.FIELD_H
                val setValue = setOf(
                    UnitClickHandler(lambdaValue, true)
                )
                ContextualSet(setValue)
            }
            // Copies whatever collect returns for DataFieldSet.fieldB through
            // CollectionHelpersKt.copyOf.
            4 -> CollectionHelpersKt.copyOf(
                DataFieldSet.fieldB.collect()
            )
            // Kind 5 yields the boolean false rather than a set, which is why invoke returns Any.
            5 -> false
            6 -> buildSet()
            else -> buildSet()
        }
    }

    /**
     * Returns a set for kinds 0, 1, 2 and 6; any other kind, including 3, 4 and 5 if called
     * directly, gets the fixed six-field set of the else branch.
     */
    fun buildSet(): Set<Any?> {
        return when (kind) {
            0 -> {
                // mutableSetOf keeps insertion order, so the nine fixed entry points come first
                // and FIELD_M's collected entries follow, with duplicates dropped.
                val setValue: MutableSet<EntryPoint<*>> = mutableSetOf(*
                    arrayOf<EntryPoint<*>>(
                        ContactFieldSet.FIELD_H,
                        ContactFieldSet.FIELD_I,
                        ContactFieldSet.FIELD_J,
                        ContactFieldSet.FIELD_K,
                        ContactFieldSet.FIELD_L,
                        ContactFieldSet.FIELD_P,
                        ContactFieldSet.FIELD_Q,
                        ContactFieldSet.FIELD_R,
                        ContactFieldSet.FIELD_S
                    )
                )
                setValue.addAll(ContactFieldSet.FIELD_M.collect())
                setValue
            }
            1 -> {
                // Groups are added in the order listed, and an element already present from an
                // earlier group stays at its first position.
                val setValue = LinkedHashSet<Any?>()
                setValue.addAll(DataFieldSet.fieldH.collect())
                setValue.addAll(DataFieldSet.fieldI.collect())
                // fieldJ is added as one element rather than expanded through collect, and so are
                // fieldO, fieldP and fieldQ below.
                setValue.add(DataFieldSet.fieldJ)
                setValue.addAll(DataFieldSet.fieldK.collect())
                setValue.addAll(DataFieldSet.fieldL.collect())
                setValue.addAll(DataFieldSet.fieldM.collect())
                setValue.addAll(DataFieldSet.fieldN.collect())
                setValue.add(DataFieldSet.fieldO)
                setValue.add(DataFieldSet.fieldP)
                setValue.add(DataFieldSet.fieldQ)
                setValue.addAll(DataFieldSet.fieldR.collect())
                setValue.addAll(DataFieldSet.fieldS.collect())
                setValue.addAll(DataFieldSet.fieldT.collect())
                setValue.addAll(DataFieldSet.fieldU.collect())
                setValue.addAll(DataFieldSet.fieldV.collect())
                val lambdaValue = DataFieldSet.fieldW
                val listValue = lambdaValue.collect()
                // fieldW's collected values are combined with its otherFields through zipFields
                // before being added.
                setValue.addAll(
                    SetHelpersKt.zipFields(
                        listValue,
                        lambdaValue.otherFields
                    )
                )
                setValue.addAll(DataFieldSet.fieldX.collect())
                setValue.addAll(DataFieldSet.fieldY.collect())
                setValue.addAll(DataFieldSet.fieldZ.collect())
                setValue.addAll(DataFieldSet.fieldA.collect())
                setValue
            }
            2 -> {
                // Gathers the backing sets of the groups kind 1 collects, minus the single fields
                // J, O, P and Q, reading lazy values where a group keeps one.
                val setValue = LinkedHashSet<Any?>()
                // Kind 0 keeps the set behind a lazy value, other kinds keep the set itself
                val lambdaValue = DataFieldSet.fieldH
                val setValue2 = if (lambdaValue.kind == 0) {
                    (lambdaValue.serializable as Lazy<*>).value as Set<*>
                } else {
                    lambdaValue.serializable as Set<*>
                }
                setValue.addAll(setValue2)
                val lambdaValue2 = DataFieldSet.fieldI
                val setValue3 = if (lambdaValue2.kind == 0) {
                    (lambdaValue2.serializable as Lazy<*>).value as Set<*>
                } else {
                    lambdaValue2.serializable as Set<*>
                }
                setValue.addAll(setValue3)
                setValue.addAll(DataFieldSet.fieldK.collectAll())
                setValue.addAll(DataFieldSet.fieldL.collectAll())
                setValue.addAll(DataFieldSet.fieldM.collectAll())
                setValue.addAll(DataFieldSet.fieldN.collectAll())
                // Reading a lazy value runs its initializer on first access, so the first call for
                // this kind may do that work.
                setValue.addAll(DataFieldSet.fieldR.fieldsLazy.value as Set<*>)
                setValue.addAll(DataFieldSet.fieldS.collectAll())
                setValue.addAll(DataFieldSet.fieldT.collectAll())
                setValue.addAll(DataFieldSet.fieldU.valuesLazy.value as Set<*>)
                setValue.addAll((DataFieldSet.fieldV.entriesLazy as Lazy<*>).value as Set<*>)
                setValue.addAll(DataFieldSet.fieldW.fieldSet)
                setValue.addAll(DataFieldSet.fieldX.collectAll())
                setValue.addAll(DataFieldSet.fieldY.collectAll())
                setValue.addAll(DataFieldSet.fieldZ.collectAll())
                setValue.addAll(DataFieldSet.fieldA.collectAll())
                // toSet returns a read-only copy of the working set.
                setValue.toSet()
            }
            6 -> {
                // The seven fixed keys come first, then the keys collected from KEY_N.
                val setValue: MutableSet<PropertyKey> = mutableSetOf(*
                    arrayOf<PropertyKey>(
                        PropertyKeys.KEY_H,
                        PropertyKeys.KEY_I,
                        PropertyKeys.KEY_J,
                        PropertyKeys.KEY_K,
                        PropertyKeys.KEY_L,
                        PropertyKeys.KEY_M,
                        PropertyKeys.KEY_O
                    )
                )
                setValue.addAll(PropertyKeys.KEY_N.collect())
                setValue.toSet()
            }
            else -> setOf(*
                arrayOf<DataField>(
                    DataFieldSet.fieldJ,
                    DataFieldSet.fieldX.fieldB,
                    DataFieldSet.fieldI.fieldA,
                    DataFieldSet.fieldQ,
                    DataFieldSet.fieldO,
                    DataFieldSet.fieldP
                )
            )
        }
    }

    /**
     * One shared instance for each kind from 0 to 7; each instance holds only its kind.
     */
    companion object {
        @JvmField
        val CONTACT_ENTRY_POINTS = ComponentSetFactory(0)

        @JvmField
        val DATA_FIELDS = ComponentSetFactory(1)

        @JvmField
        val DATA_FIELD_VALUES = ComponentSetFactory(2)

        @JvmField
        val CONTEXTUAL_SET = ComponentSetFactory(3)

        @JvmField
        val FIELD_B_COPY = ComponentSetFactory(4)

        @JvmField
        val FALSE_VALUE = ComponentSetFactory(5)

        @JvmField
        val PROPERTY_KEY_SET = ComponentSetFactory(6)

        @JvmField
        val DEFAULT_DATA_FIELDS = ComponentSetFactory(7)
    }
}
