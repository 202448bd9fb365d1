/*
 * Exposes a type's parameters, declaring descriptor, member scope, supertypes and marked
 * nullability; MapTypeSubstitution uses it as lookup key.
 */
package app.types;

import descriptors.DeclarationDescriptor;
import scopes.MemberScope;
import typesystem.TypeHolder;

import java.util.Collection;
import java.util.List;

public interface TypeSource extends TypeHolder {
    List getParameters();

    DeclarationDescriptor getDeclarationDescriptor();

    MemberScope getMemberScope();

    Collection getSupertypes();

    boolean isMarkedNullable();
}
