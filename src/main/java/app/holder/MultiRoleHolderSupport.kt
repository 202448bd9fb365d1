/*
 * Most members here are one-line extensions that read a kotlin-reflect property or call one of its
 * methods under a function-style or property-style name, and they return whatever the library
 * returns. A few build new objects on every access instead: lookup makes a fresh ClassLookup,
 * notFoundClasses makes a fresh ReflectNotFoundClasses with its own storage manager, and scope
 * makes a fresh Lazy. Nothing is cached between reads of those properties. The reflected-type
 * properties reach the protected getReflectType through Java reflection on each access and then
 * cast the result. A receiver that wraps another kind of type fails with ClassCastException.
 */
package app.holder

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.builtins.ReflectionTypes
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.NotFoundClasses
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaType
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ModuleClassResolver
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawProjectionComputer
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaWildcardType
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor as Classifier
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.types.TypeParameterErasureOptions
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNotNull
import kotlin.reflect.jvm.internal.impl.storage.MemoizedFunctionToNullable
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.ErasureTypeAttributes
import kotlin.reflect.KProperty1

/*
 * Member names under which MultiRoleHolder reads kotlin-reflect's descriptors, types and Java model
 * (its enum-entry, not-found-classes and Java type resolver roles), handed on to the real members.
 */

/** A type argument of the type, invariant. */
internal fun TypeProjectionImpl(type: KotlinType): TypeProjection =
    kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl(type)

/** A type argument of the type with this variance. */
internal fun TypeProjectionImpl(type: KotlinType, variance: Variance): TypeProjection =
    kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl(variance, type)

internal fun SimpleType.attributes(): TypeAttributes = attributes

internal fun KotlinType.constructor(): TypeConstructor = constructor

/**
 * makeNullableAsSpecified sets nullability in both directions: String with true gives String?, and
 * String? with false gives String.
 */
internal fun SimpleType.withNullability(nullable: Boolean): SimpleType = makeNullableAsSpecified(nullable)

internal fun Annotated.annotations(): Annotations = annotations

/**
 * The library declares this nullable, so callers must handle an annotation whose class has no name
 * to read.
 */
internal fun AnnotationDescriptor.fqName(): FqName? = fqName

internal fun ClassifierDescriptor.typeConstructor(): TypeConstructor = typeConstructor

internal fun TypeConstructor.parameters(): List<TypeParameterDescriptor> = parameters

internal fun TypeParameterDescriptor.variance(): Variance = variance

internal fun KotlinBuiltIns.classByFqName(fqName: FqName): ClassDescriptor = getBuiltInClassByFqName(fqName)

/**
 * For PrimitiveType.INT this gives Int; primitiveArrayType below gives IntArray for the same
 * value.
 */
internal fun KotlinBuiltIns.primitiveType(type: kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType): SimpleType =
    getPrimitiveKotlinType(type)

internal fun KotlinBuiltIns.primitiveArrayType(type: kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType): SimpleType =
    getPrimitiveArrayKotlinType(type)

internal fun KotlinBuiltIns.unitType(): SimpleType = unitType

/** The type an unbounded wildcard or a missing type stands for (Any?). */
internal fun KotlinBuiltIns.defaultType(): SimpleType = defaultBound

/**
 * With Variance.OUT_VARIANCE and a String element this gives Array<out String>; the annotations go
 * on the array type, not on the element.
 */
internal fun KotlinBuiltIns.arrayType(variance: Variance, element: KotlinType, annotations: Annotations): SimpleType =
    getArrayType(variance, element, annotations)

internal fun ModuleDescriptor.builtIns(): KotlinBuiltIns = DescriptorUtilsKt.getBuiltIns(this)

internal fun LazyJavaResolverContext.module(): ModuleDescriptor = module

internal fun LazyJavaResolverContext.storageManager(): StorageManager = storageManager

internal fun DeserializationContext.storageManager(): StorageManager = storageManager

/** The deserialization context of the class (names, storage). */
internal val DeserializedClassDescriptor.context: DeserializationContext get() = c

/**
 * This is the index of the entry's name in the class's string table, not the name itself. It
 * becomes a Name through the name resolver of the class's deserialization context.
 */
internal val ProtoBuf.EnumEntry.nameIndex: Int get() = name

internal val JavaTypeAttributes.usage: TypeUsage get() = howThisTypeIsUsed

internal val JavaTypeAttributes.isForAnnotation: Boolean get() = isForAnnotationParameter

internal val JavaTypeAttributes.visitedParameters: Set<TypeParameterDescriptor>? get() = visitedTypeParameters

/**
 * True for a generic Java class used without type arguments, as a bare List is.
 */
internal fun JavaClassifierType.isRaw(): Boolean = isRaw

internal fun JavaClassifierType.typeArguments(): List<JavaType> = typeArguments

/**
 * Null for an unbounded ?. For both ? extends Number and ? super Number it is Number, and the
 * direction stays on the wildcard itself.
 */
internal fun JavaWildcardType.bound(): JavaType? = bound

internal fun ReflectJavaClass.fqName(): FqName = fqName

/** The Java type behind a reflected type (kotlin-reflect keeps the member protected in most subclasses). */
private val ReflectJavaType.javaType: java.lang.reflect.Type
    get() = ReflectJavaType::class.java.getDeclaredMethod("getReflectType")
        .apply { isAccessible = true }
        .invoke(this) as java.lang.reflect.Type

/**
 * Casts what getReflectType returns. The reflective method lookup and the setAccessible call run
 * again on every read, so callers in a loop pay for them each time.
 */
internal val kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaWildcardType.reflectType:
    java.lang.reflect.WildcardType
    get() = javaType as java.lang.reflect.WildcardType

/** The primitive class of a reflected primitive type (int, void, ...). */
internal val ReflectJavaPrimitiveType.reflectClass: Class<*> get() = javaType as Class<*>

/**
 * The returned function computes each key once under the manager's lock and afterwards returns the
 * cached value; the nullable variant below caches null results too.
 */
internal fun <K : Any, V : Any> LockBasedStorageManager.memoizedFunction(compute: (K) -> V): MemoizedFunctionToNotNull<K, V> =
    createMemoizedFunction(compute)

internal fun <K : Any, V : Any> LockBasedStorageManager.memoizedNullableFunction(compute: (K) -> V?): MemoizedFunctionToNullable<K, V> =
    createMemoizedFunctionWithNullableValues(compute)

/** Where Java classes without a Kotlin counterpart are looked up. */
internal val JavaResolverComponents.classResolverHolder: JavaResolverComponents get() = this

internal val JavaResolverComponents.resolver: ModuleClassResolver get() = moduleClassResolver

/**
 * Chooses the type argument that a raw Java type, such as a bare List, gets for one parameter,
 * working from that parameter's erased upper bound.
 */
internal fun RawProjectionComputer.projectionFor(
    parameter: TypeParameterDescriptor,
    attributes: ErasureTypeAttributes,
    eraser: TypeParameterUpperBoundEraser,
    erasedUpperBound: KotlinType
): TypeProjection = computeProjection(parameter, attributes, eraser, erasedUpperBound)

/** The lookup of KClass: one type parameter. */
internal class ClassLookup(val parameterCount: Int)

/**
 * A new ClassLookup on each read; its count of one matches the single type parameter of KClass<T>.
 */
internal val ReflectionTypes.lookup: ClassLookup get() = ClassLookup(1)

/** The member scope of the kotlin.reflect package in the module these reflection types serve. */
internal val ReflectionTypes.scope: Lazy<MemberScope>
    get() = lazy(LazyThreadSafetyMode.PUBLICATION) {
        // The module is the one that holds the KClass descriptor. With PUBLICATION, threads racing
        // on one Lazy may each compute the scope, but all of them see the first stored result.
        // Because the getter returns a new Lazy per read, the scope is only reused when the caller
        // keeps the Lazy.
        DescriptorUtilsKt.getModule(kClass).getPackage(StandardNames.KOTLIN_REFLECT_FQ_NAME).memberScope
    }

/** Stand-ins for kotlin.reflect classes that the module lacks. */
internal class ReflectNotFoundClasses(private val module: ModuleDescriptor) {
    /**
     * Classes are cached per instance through this private storage manager. notFoundClasses builds
     * a new instance on every read, so descriptors are shared only through an instance the caller
     * keeps.
     */
    private val classes = NotFoundClasses(LockBasedStorageManager("ReflectNotFoundClasses"), module)

    /**
     * The first count is the class's own number of type parameters and the rest belong to its
     * outer classes, innermost first; for example, Outer<A>.Inner<B, C> is asked with [2, 1].
     * Equal requests to one instance return the same descriptor.
     */
    fun findClassDescriptor(classId: ClassId, typeParametersCount: List<Int>): ClassDescriptor =
        classes.getClass(classId, typeParametersCount)
}

internal val ReflectionTypes.notFoundClasses: ReflectNotFoundClasses
    get() = ReflectNotFoundClasses(DescriptorUtilsKt.getModule(kClass))

/**
 * Null when the scope declares no classifier of that name; the location only tags the lookup for
 * tracking.
 */
internal fun MemberScope.contributedClassifier(name: Name, location: LookupLocation): Classifier? =
    getContributedClassifier(name, location)

/** The attributes with the raw flag set as given. */
internal fun JavaTypeAttributes.copy(isRaw: Boolean): JavaTypeAttributes = markIsRaw(isRaw)

/** The eraser of type parameters' upper bounds that the Java type resolver uses (default options). */
internal fun UpperBoundEraser(computer: RawProjectionComputer): TypeParameterUpperBoundEraser =
    TypeParameterUpperBoundEraser(computer, TypeParameterErasureOptions(false, false))
