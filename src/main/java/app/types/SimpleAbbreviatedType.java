/*
 * Pairs a delegate simple type with the abbreviation it was written as. Each change builds a new
 * instance: replacing attributes or the delegate touches only the delegate and keeps the
 * abbreviation, while nullability and refinement apply to both parts. The refineUnwrapped,
 * refineSimple and makeSimpleNullableAsSpecified overrides forward to the typed methods, so each
 * entry point gives the same result.
 */
package app.types;

import checker.KotlinTypeRefiner;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleAbbreviatedType extends UnitClickHandler {

    public final SimpleType delegate;

    public final SimpleType abbreviation;

    public SimpleAbbreviatedType(SimpleType delegate, SimpleType abbreviation) {
        super();
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(abbreviation, "abbreviation");
        this.delegate = delegate;
        this.abbreviation = abbreviation;
    }

    @Override
    public final UnwrappedType refineUnwrapped(KotlinTypeRefiner kotlinTypeRefiner) {
        return this.refine(kotlinTypeRefiner);
    }

    @Override
    public final SimpleType makeSimpleNullableAsSpecified(boolean nullable) {
        return this.makeNullableAsSpecified(nullable);
    }

    @Override
    public final SimpleType replaceAttributes(TypeAttributes newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        // Only the delegate gets the new attributes; the abbreviation is reused unchanged.
        return new SimpleAbbreviatedType(this.delegate.replaceAttributes(newAttributes), this.abbreviation);
    }

    @Override
    public final SimpleType getDelegate() {
        return this.delegate;
    }

    @Override
    public final SimpleType refineSimple(KotlinTypeRefiner kotlinTypeRefiner) {
        return this.refine(kotlinTypeRefiner);
    }

    @Override
    public final UnitClickHandler replaceDelegate(SimpleType simpleType) {
        return new SimpleAbbreviatedType(simpleType, this.abbreviation);
    }

    @Override
    public final SimpleAbbreviatedType makeNullableAsSpecified(boolean nullable) {
        // Both parts take the same nullability so they stay consistent, e.g. asking for nullable
        // marks both delegate and abbreviation nullable.
        return new SimpleAbbreviatedType(this.delegate.makeSimpleNullableAsSpecified(nullable), this.abbreviation.makeSimpleNullableAsSpecified(nullable));
    }

    @Override
    public final SimpleAbbreviatedType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // The refiner's results are cast back to SimpleType, so a refiner returning another kind
        // of type throws ClassCastException here.
        return new SimpleAbbreviatedType((SimpleType) kotlinTypeRefiner.refineType(this.delegate), (SimpleType) kotlinTypeRefiner.refineType(this.abbreviation));
    }
}
