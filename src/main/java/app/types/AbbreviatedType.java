/*
 * Pairs a delegate simple type with an abbreviation type and answers simple-type queries through
 * the delegate. Every transforming method returns a new AbbreviatedType rather than changing this
 * one, and the two final fields are set only in the constructor. Attribute changes and delegate
 * replacement touch only the delegate. Nullability changes and refinement are applied to both
 * halves so they stay in step. Both refine and refineForType route through refineAbbreviation, so
 * the three give the same result.
 */
package app.types;

import refinement.KotlinTypeRefiner;
import kotlin.jvm.internal.Intrinsics;

public final class AbbreviatedType extends DelegatingSimpleType {
    /**
     * The type that getDelegate returns, so simple-type queries are answered from it.
     */
    public final SimpleType delegate;
    /**
     * Carried alongside the delegate. Only nullability changes and refinement rewrite it;
     * attribute changes and delegate replacement keep the same object.
     */
    public final SimpleType abbreviation;

    public AbbreviatedType(SimpleType delegate, SimpleType abbreviation) {
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(abbreviation, "abbreviation");
        this.delegate = delegate;
        this.abbreviation = abbreviation;
    }

    @Override
    public final KotlinType refine(KotlinTypeRefiner kotlinTypeRefiner) {
        return refineAbbreviation(kotlinTypeRefiner);
    }

    @Override
    public final SimpleType withAttributes(TypeAttributes newAttributes) {
        Intrinsics.checkNotNullParameter(newAttributes, "newAttributes");
        // Only the delegate gets the new attributes; the abbreviation is reused unchanged in the
        // new instance.
        return new AbbreviatedType(this.delegate.withAttributes(newAttributes), this.abbreviation);
    }

    @Override
    public final SimpleType getDelegate() {
        return this.delegate;
    }

    @Override
    public final SimpleType refineForType(KotlinTypeRefiner kotlinTypeRefiner) {
        return refineAbbreviation(kotlinTypeRefiner);
    }

    @Override
    public final DelegatingSimpleType replaceDelegate(SimpleType newDelegate) {
        // No null check here, unlike the constructor path from other methods: a null newDelegate
        // reaches the constructor's checkNotNullParameter and fails there.
        return new AbbreviatedType(newDelegate, this.abbreviation);
    }

    @Override
    public final SimpleType withNullability(boolean nullable) {
        return withNullabilityAbbreviation(nullable);
    }

    @Override
    public final AbbreviatedType withNullabilityAbbreviation(boolean nullable) {
        // Both halves get the same nullability. For example, with nullable = true the delegate and
        // the abbreviation are each made nullable, so neither is left non-null beside the other.
        return new AbbreviatedType(this.delegate.withNullability(nullable), this.abbreviation.withNullability(nullable));
    }

    @Override
    public final AbbreviatedType refineAbbreviation(KotlinTypeRefiner kotlinTypeRefiner) {
        Intrinsics.checkNotNullParameter(kotlinTypeRefiner, "kotlinTypeRefiner");
        // Each half is refined separately and cast back to SimpleType; if the refiner returns a
        // KotlinType that is not a SimpleType, the cast throws ClassCastException.
        return new AbbreviatedType((SimpleType) kotlinTypeRefiner.refineType(this.delegate), (SimpleType) kotlinTypeRefiner.refineType(this.abbreviation));
    }
}
