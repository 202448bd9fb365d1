package app.orders

import app.base.CompanyInfo
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.JavaDefaultQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeEnhancementState
import kotlin.reflect.jvm.internal.impl.load.java.JavaTypeQualifiersByElementType
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifierWithMigrationStatus
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker

/*
 * Member names under which OrdersController reads kotlin-reflect's descriptors and types (the
 * signature-enhancement and supertype-walk roles), and the company selector's CompanyInfo, handed on
 * to the real members.
 */

internal fun ClassifierDescriptor.typeConstructor(): TypeConstructor = typeConstructor

internal fun ClassifierDescriptor.original(): ClassifierDescriptor = original

internal fun CallableMemberDescriptor.original(): CallableMemberDescriptor = original

internal fun KotlinType.constructor(): TypeConstructor = constructor

internal fun KotlinType.arguments(): List<TypeProjection> = arguments

internal fun KotlinType.isMarkedNullable(): Boolean = isMarkedNullable

internal fun TypeConstructor.declarationDescriptor(): ClassifierDescriptor? = declarationDescriptor

internal fun TypeConstructor.supertypes(): Collection<KotlinType> = supertypes

internal fun TypeConstructor.parameters(): List<TypeParameterDescriptor> = parameters

internal fun TypeParameterDescriptor.variance(): Variance = variance

internal fun Annotated.annotations(): Annotations = annotations

internal fun TypeProjection.projectionKind(): Variance = projectionKind

internal fun CallableMemberDescriptor.overriddenDescriptors(): Collection<CallableMemberDescriptor> =
    overriddenDescriptors

internal fun CallableMemberDescriptor.kind(): CallableMemberDescriptor.Kind = kind

internal fun CallableDescriptor.valueParameters(): List<ValueParameterDescriptor> = valueParameters

internal fun CallableDescriptor.returnType(): KotlinType? = returnType

internal fun CallableDescriptor.extensionReceiver(): ReceiverParameterDescriptor? = extensionReceiverParameter

/** The class or package that declares a Java method. */
internal fun JavaMethodDescriptor.s_4(): DeclarationDescriptor = containingDeclaration

internal fun KotlinBuiltIns.classByFqName(fqName: FqName): ClassDescriptor = getBuiltInClassByFqName(fqName)

internal val JavaResolverComponents.typeChecker: NewKotlinTypeChecker get() = kotlinTypeChecker

internal val JavaResolverComponents.enhancementState: JavaTypeEnhancementState get() = javaTypeEnhancementState

/** The report level the settings give an annotation package, such as the strict-mode one. */
internal val JavaTypeEnhancementState.reportLevelByName: (FqName) -> ReportLevel get() = getReportLevelForAnnotation

internal val JavaTypeQualifiers.isForWarning: Boolean get() = isNullabilityQualifierForWarning

internal val NullabilityQualifierWithMigrationStatus.isForWarning: Boolean get() = isForWarningOnly

/** Qualifiers that say nothing: no nullability, no mutability. */
internal val JavaTypeQualifiers.Companion.NONE: JavaTypeQualifiers
    get() = JavaTypeQualifiers(null, null, false, false)

internal val JavaTypeQualifiersByElementType.byType get() = defaultQualifiers

internal val JavaDefaultQualifiers.status: NullabilityQualifierWithMigrationStatus get() = nullabilityQualifier

internal val JavaDefaultQualifiers.affectsTypeParameterBasedTypes: Boolean get() = definitelyNotNull

internal val CompanyInfo.name: String? get() = title

internal val CompanyInfo.description: String? get() = serviceType

internal val CompanyInfo.isSelectable: Boolean get() = canChange

/** Lets go of the company selector's binding when the screen that showed it is destroyed. */
internal class BindingReleaser(private val release: () -> Unit) : androidx.lifecycle.DefaultLifecycleObserver {
    override fun onDestroy(owner: androidx.lifecycle.LifecycleOwner) {
        release()
        owner.lifecycle.removeObserver(this)
    }
}

/** The annotations of the Java module a lazily loaded Java class lives in. */
internal val kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor.declaredAnnotations:
    Lazy<List<kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation>>
    get() = lazyOf(moduleAnnotations ?: emptyList())

/**
 * A copy of a nullability status; bit 1 of the mask keeps the old qualifier, bit 2 the old
 * for-warning flag.
 */
internal fun copyDefault(
    status: NullabilityQualifierWithMigrationStatus,
    qualifier: kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier?,
    forWarning: Boolean,
    mask: Int
): NullabilityQualifierWithMigrationStatus = status.copy(
    if (mask and 1 != 0) status.qualifier else requireNotNull(qualifier),
    if (mask and 2 != 0) status.isForWarningOnly else forWarning
)

internal fun LazyJavaAnnotation(
    annotation: kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation,
    context: kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext,
    freshlySupported: Boolean
) = kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor(
    context, annotation, freshlySupported
)

/** Kind 1: the composite of several annotation sets; kind 0: a set of these annotations. */
internal fun CompositeAnnotations(items: List<*>, kind: Int): Annotations = if (kind == 1) {
    kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations(items.map { it as Annotations })
} else {
    kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationsImpl(
        items.map { it as kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor }
    )
}

/**
 * The list the "My schedule" row's subtitle starts with: the contractor's professions (the info answer's
 * only list besides the schedule dates, which follow them as days of the month).
 */
internal val contractor.model.ContractorInfoModel.weekDays: List<*>
    get() = professions

/** An order as a row of the orders list. */
internal fun order.badge.OrderDetailsMapper.map(order: ru.zalsavel.feature_orders_api.domain.model.OrderModel) =
    toDetails(order)
