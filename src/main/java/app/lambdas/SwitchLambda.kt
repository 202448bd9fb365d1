/*
 * Acts as many different single-argument callbacks in one class: the integer `kind` picks the
 * behaviour, and `captured` holds the context object that behaviour needs. `invoke` casts both
 * `captured` and its argument to the types that kind expects, so a kind paired with the wrong
 * object fails with a ClassCastException. The helpers `resolveType`, `handleError` and
 * `matchesKnownClass` use the same kind switch and are reached from `invoke`. Any kind without its
 * own branch in `invoke` goes to `handleError`, whose own fallback completes a captured
 * CompletableImpl with Unit.
 */
package app.lambdas

import android.view.View
import annotationmapping.AnnotationMapper
import annotationvisit.AnnotationArgs
import binaryclass.AnnotationStorage
import binaryclass.KotlinClassRef
import binaryclass.MemberVisitor
import builtins.BuiltIns
import collectionutils.BaseCollection
import collectionutils.CollectionOps
import collectionutils.IterableSizes
import collectionutils.SetOps
import core.LazyValue
import core.MemberSignatures
import kotlin.Unit as UnitValue
import descriptors.CallableMember
import descriptors.ClassDescriptor
import descriptors.ModuleDescriptor
import descriptors.PackageFragment
import descriptors.SourceElement
import descriptors.TypeParameterDescriptor
import deserialization.ClassDeserializer
import deserialization.ClassKey
import deserialization.PackageFragmentImpl
import deserialization.PackageProvider
import deserializeddescriptors.DeserializedClass
import deserializeddescriptors.DeserializedScope
import erasure.ErasureAttributes
import files.FileNameUtils
import functions.NotifyDelegate1
import intersection.TypeIntersector
import java.lang.reflect.Method
import java.util.Arrays
import javadesc.JavaMethod
import javadesc.ParameterDescriptor
import javadesc.ParameterSlot
import javamembers.KnownMembers
import javamembers.PackageValues
import javastructure.JavaAnnotation
import javastructure.JavaClassLike
import javastructure.JavaClassType
import jobs.CompletableImpl
import jvmclasses.ClassMapping
import jvmsig.SignatureKeys
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor.Kind
import kotlin.reflect.jvm.internal.impl.types.Variance
import lambda.SwitchLambda3
import lazydescriptors.LazyClass
import lazydescriptors.LazyClassScope
import lazydescriptors.LazyTypeParameter
import lazydescriptors.MemberFilterHolder
import lazyjava.AnnotationHost
import lazyjava.Components
import lazyjava.TypeParameterResolver
import mapping.ClassMappings
import metadata.TypeTable
import names.Name
import names.QualifiedName
import names.SpecialNames
import projections.ProjectionComputer
import ranges.TextRange
import reflectclasses.AnnotationSource
import reflectclasses.ReflectKotlinClass
import reflectjava.JavaClassModel
import reflectjava.JavaMember
import reflectjava.JavaTypeParameter
import reflectjava.JavaValueParameter
import reflectjava.ReflectClassUtils
import refine.TypeRefiner
import resolve.DescriptorNames
import resolving.ResolverContext
import setutil.SetFactory
import signaturebuilders.FunctionBuilder
import signaturebuilders.Qualifiers
import signaturebuilders.TypeQualifier
import smartset.SmartSet
import tasks.Releasable
import textutil.TextOps
import transport.StreamSession
import types.ErasureKey
import types.IdRegistry
import types.KotlinType
import app.types.MapTypeSubstitution
import types.ProjectionFactory
import types.RefinableType
import types.TypeEraser
import utils.ContextUtils
import versioning.VersionRequirementTable
import viewutil.ViewLookup

class SwitchLambda(val kind: Int, val captured: Any?) : SwitchLambda3(1), NotifyDelegate1 {
	/**
	 * Kind 4 builds an invariant array type over the captured built-ins' base type. Kind 16 looks
	 * up the module's primitive type for the captured PrimitiveType. Every other kind, including
	 * 17 from `invoke`, returns `captured` itself as an already resolved type and ignores the
	 * module.
	 */
	fun resolveType(module: ModuleDescriptor): KotlinType {
		when (kind) {
			4 -> {
				val builtIns = module.builtIns(); return builtIns.arrayType((captured as BuiltIns).baseType(), Variance.INVARIANT)
			}

			16 -> {
				return module.builtIns().primitiveType(captured as PrimitiveType)
			}

			else -> {
				return captured as KotlinType
			}
		}
	}

	fun handleError(error: Throwable?) {
		when (kind) {
			0 -> {
				// The failure is emitted only for a non-null error. The file's path is removed
				// from the active set in both cases, so a normal finish also unregisters it.
				if (error != null) (captured as FileStore).updates.emit(Failure(error))
				// Removal holds the shared FileStore lock because `activeFiles` is a
				// companion-level collection shared by all stores.
				synchronized(FileStore.LOCK) { FileStore.activeFiles.remove((captured as FileStore).file().absolutePath) }
			}

			// Only reachable through the `else` branch of `invoke`, because `invoke` has no
			// explicit case for 26.
			26 -> (captured as Releasable).release()
			else -> (captured as CompletableImpl).complete(UnitValue.INSTANCE)
		}
	}

	/**
	 * Kind 3 accepts only real declarations, not fake overrides or delegations, whose owning
	 * class's qualified name is a key in the known-class map. Every other kind ignores `t` and
	 * checks the captured Java method's signature key instead. `invoke` therefore gives different
	 * results for kinds 3 and 6 on the same member.
	 */
	fun matchesKnownClass(t: CallableMember): Boolean {
		when (kind) {
			3 -> {
				val memberKind = t.kind()
				return memberKind == Kind.DECLARATION && ClassMappings.knownClasses.containsKey(DescriptorNames.fqNameOf(t.containingDeclaration() as ClassDescriptor))
			}

			else -> {
				return KnownMembers.signatures.containsKey(SignatureKeys.keyOf(captured as JavaMethod))
			}
		}
	}

	override fun invoke(arg: Any?): Any? {
		val unit = UnitValue.INSTANCE
		val target: Any? = captured
		when (kind) {
			4 -> return resolveType(arg as ModuleDescriptor)
			6 -> return matchesKnownClass(arg as CallableMember)
			23 -> {
				return (captured as IdRegistry).counter.getAndIncrement()
			}

			10 -> {
				val member = arg as JavaMember
				var accepted = false
				// Start from the captured filter. The checks below can only turn an accepted
				// member into a rejected one.
				if ((target as MemberFilterHolder).memberFilter.invoke(member) as Boolean) {
					accepted = true
					val declaringClass = (member.member() as Method).declaringClass
					// Only interface methods are pruned, so a class's own `hashCode`, `toString`
					// or `equals` stays accepted.
					if (declaringClass.isInterface) {
						when (member.name().asString()) {
							"hashCode" -> if ((member.valueParameters() as ArrayList<*>).isEmpty()) accepted = false
							"toString" -> if ((member.valueParameters() as ArrayList<*>).isEmpty()) accepted = false
							"equals" -> {
								// An `equals` whose first parameter is missing or is not a class
								// type is accepted at once. For example, `equals(Object)` is
								// rejected but `equals(String)` is kept.
								val classType = (CollectionOps.firstOrNull(member.valueParameters()) as JavaValueParameter?)?.type as? JavaClassType
									?: return true
								val classifier = classType.classifier as? JavaClassLike ?: return true
								if ((classifier as JavaClassModel).fqName().asString() == "java.lang.Object") accepted = false
							}
						}
					}
				}
				return accepted
			}

			1 -> {
				val entry = arg as Map.Entry<*, *>
				// Each entry's value is a View, and the entry matches when the object looked up
				// for that view is in the captured collection.
				return CollectionOps.containsElement(target as Collection<*>, ViewLookup.lookup(entry.value as View))
			}

			22 -> {
				val erasureKey = arg as ErasureKey
				val eraser = target as TypeEraser
				val typeParameter = erasureKey.typeParameter
				val typeAttr = erasureKey.attributes as ErasureAttributes
				val erasedSet = typeAttr.visitedTypeParameters
				// A type parameter that is already being erased further up (its original is in the
				// visited set) skips the substitution and gets the fallback type. This stops
				// infinite recursion through cyclic bounds.
				if (erasedSet == null || typeParameter.original() !in erasedSet) {
					val defaultType = typeParameter.defaultType()
					val jointSupertypes = LinkedHashSet<TypeParameterDescriptor>()
					com.google.android.play.core.appupdate.b_2.k(defaultType, defaultType, jointSupertypes, erasedSet)

					// Maps each collected parameter's type constructor to a projection. A
					// parameter not yet visited is erased with attributes whose visited set gains
					// the current parameter, so nested erasure sees it. One already visited gets a
					// recursive projection instead.
					val substitutions = jointSupertypes.associateBy(
						keySelector = { it.typeConstructor() },
						valueTransform = { jointType ->
							if (erasedSet == null || jointType !in erasedSet) {
								val nextAttr = if (erasedSet != null) {
									SetOps.plusElement(erasedSet, typeParameter)
								} else {
									SetFactory.singletonSet(typeParameter)
								}
								val newDefaultAttr = ErasureAttributes.copyWith(typeAttr, null, false, nextAttr, null, 47)
								val upperBound = eraser.erasedUpperBound(jointType, newDefaultAttr)
								ProjectionComputer.computeProjection(jointType, typeAttr, eraser, upperBound)
							} else {
								ProjectionFactory.recursiveProjection(jointType, typeAttr)
							}
						}
					)

					val substitutor = kotlin.reflect.jvm.internal.impl.types.b_2.e(MapTypeSubstitution(substitutions, false))
					// The parameter's declared upper bounds are rewritten with the substitutor
					// before the count check below.
					val upperBounds2 = eraser.substitutedBounds(substitutor, typeParameter.upperBounds, typeAttr)
					if (!upperBounds2.backing.isEmpty()) {
						if (!eraser.options.intersectAllBounds) {
							// Without bound intersection exactly one bound must come out. Two or
							// more throw, and zero bounds fall through to the fallback type.
							if (upperBounds2.backing.length != 1) {
								throw IllegalArgumentException("Should only be one computed upper bound if no need to intersect all bounds")
							}
							return CollectionOps.single(upperBounds2) as KotlinType
						} else {
							val bounds = CollectionOps.toList(upperBounds2) as Iterable<KotlinType>
							// With intersection on, every substituted bound is normalized first
							// and then all of them are intersected into one type.
							return TypeIntersector.intersect(bounds.mapTo(ArrayList(IterableSizes.sizeOrDefault(bounds))) { bound -> bound.normalized() })
						}
					}
				}

				return eraser.fallbackType(typeAttr)
			}

			0 -> {
				handleError(arg as Throwable?); return unit
			}

			// Renders collection elements while guarding against self-reference: an element that
			// is the captured collection prints as a placeholder instead of recursing.
			2 -> return if (arg === (target as BaseCollection)) "(this Collection)" else arg.toString()
			16 -> return resolveType(arg as ModuleDescriptor)
			5 -> {
				val method = arg as Method
				// Filters reflected methods. Synthetic ones are always dropped. For enums the
				// compiler-generated `values()` with no parameters and `valueOf(String)` are
				// dropped, while, for example, `valueOf(String, int)` or `values(int)` stay.
				// Non-enum methods pass.
				if (method.isSynthetic) return false
				else if ((target as JavaClassModel).klass.isEnum) {
					return if (method.name == "values") method.parameterTypes.size != 0
					else method.name != "valueOf" || !Arrays.equals(method.parameterTypes, arrayOf(String::class.java))
				}
				return true
			}

			7 -> {
				val fqName = arg as QualifiedName
				val values = (target as PackageValues).values as Map<*, *>
				// Keeps entries whose key is the name itself or its parent. A root name has no
				// parent and matches a null key. No match yields null, and among several matches
				// the entry whose derived name string is shortest wins.
				return values.filterKeys { key -> fqName == key || (if (fqName.isRoot()) null == key else fqName.parent() == key) }.ifEmpty { null }
					?.minByOrNull { kotlin.reflect.jvm.internal.impl.name.b_2.b(it.key as QualifiedName, fqName).asString().length }?.value
			}

			8 -> {
				val annotation = arg as JavaAnnotation
				return AnnotationMapper.map(annotation, (target as AnnotationHost).context, target.options)
			}
			9 -> {
				val typeParameter = arg as JavaTypeParameter
				val resolver = target as TypeParameterResolver
				// Yields null for a type parameter absent from the resolver's index map. Otherwise
				// its global index is the offset plus its local position, for example offset 2 and
				// position 1 give index 3.
				return (resolver.indices[typeParameter] as Int?)?.let { parameterIndex ->
					val context = resolver.context
					// A child context is built per parameter around this resolver, so nested
					// lookups resolve through it. The annotations of the owner are then added to
					// that context.
					val childContext = ResolverContext(context.components as Components, resolver, context.qualifiers as LazyValue)
					val owner = resolver.owner
					LazyTypeParameter(ContextUtils.withAnnotations(childContext, owner.annotations()), typeParameter, resolver.indexOffset + parameterIndex, owner)
				}
			}

			11 -> {
				val lazyClass = target as LazyClass
				// The boolean argument records whether the class has an outer class.
				return LazyClassScope(lazyClass.context, lazyClass, lazyClass.declaration, lazyClass.outer != null, lazyClass.mode)
			}

			12 -> {
				(arg as FunctionBuilder).declare(
					"java/util/" + "Spliterator", *arrayOf<TypeQualifier>(Qualifiers.STANDARD, Qualifiers.STANDARD)
				); return unit
			}

			15 -> {
				(target as SmartSet).add(arg); return unit
			}


			20 -> {
				// A fragment without a source element reports the shared NONE element, so callers
				// never receive null.
				return (captured as PackageFragmentImpl).source ?: SourceElement.NONE
			}

			28 -> {
				(captured as StreamSession).failed = true; return unit
			}

			18 -> {
				val provider = target as PackageProvider
				// A found fragment is initialized with the provider's components before it is
				// returned. A missing one yields null without side effects.
				val fragment = provider.findPackage(arg as QualifiedName)
				if (fragment != null) {
					fragment.initialize(provider.components)
				}
				return fragment
			}

			19 -> {
				val key = arg as ClassKey
				val deserializer = target as ClassDeserializer
				val components = deserializer.components
				val classId = key.classId
				// A registered factory that can build the class takes precedence
				for (factory in components.classFactories) {
					val created = factory.createClass(classId)
					if (created != null) return created
				}
				// Checked after the factories, so a factory can still build a class that is on the
				// skipped list.
				if (ClassDeserializer.SKIPPED.contains(classId)) return null
				// Class data carried by the key is used first, and the finder is asked only when
				// the key has none. Missing data yields null.
				val classData = key.classData ?: components.classDataFinder.findClassData(classId) ?: return null
				val nameResolver = classData.nameResolver
				val classProto = classData.classProto
				val metadataVersion = classData.metadataVersion
				val sourceElement = classData.sourceElement
				val outerClassId = classId.outerClassId()
				val context = if (outerClassId == null) {
					// A top-level class needs a package fragment that is either not a deserialized
					// fragment or whose scope lists the class's short name. If none qualifies the
					// class is not built.
					val fragment = ClassMapping.packageFragments(components.packageFragmentProvider, classId.packageFqName()).firstOrNull { candidate ->
						candidate as PackageFragment
						candidate !is PackageFragmentImpl || (candidate.memberScope() as DeserializedScope).classNames().contains(classId.shortClassName())
					} as PackageFragment? ?: return null
					deserializer.components.createContext(
						fragment, nameResolver, TypeTable(classProto.typeTable),
						VersionRequirementTable.create(classProto.versionRequirementTable), metadataVersion, null
					)
				} else {
					// A nested class resolves its outer class through the same cached class
					// function, recursively for deeper nesting. It reuses the outer's context only
					// if the outer is deserialized and declares this short name.
					val outerClass = deserializer.classes.invoke(ClassKey(outerClassId, null)) as ClassDescriptor?
					val deserializedOuter = outerClass as? DeserializedClass ?: return null
					if (!deserializedOuter.memberScope().classNames().contains(classId.shortClassName())) return null
					deserializedOuter.context
				}
				return DeserializedClass(context, classProto, nameResolver, metadataVersion, sourceElement)
			}

			21 -> {
				val refiner = (arg as TypeRefiner); return (target as RefinableType).refine(refiner).resolved()
			}

			24 -> {
				(arg as Number).toInt()
				FileNameUtils.requireValue(target)
				throw NullPointerException()
			}

			25 -> return TextOps.slice(target as CharSequence, arg as TextRange)

			3 -> return matchesKnownClass(arg as CallableMember)
			13 -> {
				// The parameter at the captured slot's index is read directly, so a member with
				// fewer parameters throws an index error.
				val type = ((arg as CallableMember).valueParameters().get((target as ParameterSlot).index) as ParameterDescriptor).type; return type
			}

			14 -> {
				val kotlinClass = arg as KotlinClassRef
				val loader = target as kotlin.reflect.jvm.internal.impl.load.kotlin.a_2
				val memberAnnotations = HashMap<Any?, Any?>()
				val propertyValues = HashMap<Any?, Any?>()
				val parameterDefaults = HashMap<Any?, Any?>()
				val visitor = MemberVisitor(loader, memberAnnotations, propertyValues)
				val klass = (kotlinClass as ReflectKotlinClass).klass
				klass.declaredMethods.forEach { method ->
					val methodName = Name.identifier(method.name)
					// Builds a JVM method descriptor from reflected types, for example
					// `(ILjava/lang/String;)Z`, so the visitor can match members by name and
					// signature.
					val builder = StringBuilder("(")
					method.parameterTypes.forEach { parameterType ->
						builder.append(ReflectClassUtils.desc(parameterType))
					}
					val methodSignature = builder.append(")").append(ReflectClassUtils.desc(method.returnType)).toString()
					val methodVisitor = visitor.visitMethod(methodName, methodSignature)
					method.declaredAnnotations.forEach { annotation ->
						val annotationClass = ClassMapping.javaClassOf(ClassMapping.annotationClass(annotation))
						methodVisitor.visitAnnotation(
							ReflectClassUtils.classId(annotationClass),
							AnnotationSource(annotation)
						)?.let { annotationVisitor -> AnnotationArgs.visitArguments(annotationVisitor, annotation, annotationClass) }
					}
					method.parameterAnnotations.forEachIndexed { index, annotations ->
						annotations.forEach { annotation ->
							val annotationClass = ClassMapping.javaClassOf(ClassMapping.annotationClass(annotation))
							methodVisitor.visitParameterAnnotation(
								index,
								ReflectClassUtils.classId(annotationClass),
								AnnotationSource(annotation)
							)?.let { argumentVisitor -> AnnotationArgs.visitArguments(argumentVisitor, annotation, annotationClass) }
						}
					}
					methodVisitor.visitEnd()
				}
				klass.declaredConstructors.forEach { constructor ->
					val constructorName = SpecialNames.CONSTRUCTOR
					val builder = StringBuilder("(")
					constructor.parameterTypes.forEach { parameterType ->
						builder.append(ReflectClassUtils.desc(parameterType))
					}
					val methodSignature = builder.append(")V").toString()
					val methodVisitor = visitor.visitMethod(constructorName, methodSignature)
					constructor.declaredAnnotations.forEach { annotation ->
						val annotationClass = ClassMapping.javaClassOf(ClassMapping.annotationClass(annotation))
						methodVisitor.visitAnnotation(
							ReflectClassUtils.classId(annotationClass),
							AnnotationSource(annotation)
						)?.let { annotationVisitor -> AnnotationArgs.visitArguments(annotationVisitor, annotation, annotationClass) }
					}
					val parameterAnnotations = constructor.parameterAnnotations
					if (parameterAnnotations.isNotEmpty()) {
						// Synthetic leading parameters carry no annotations, so shift the indices past them
						val firstRealParameterIndex = constructor.parameterTypes.size - parameterAnnotations.size
						parameterAnnotations.forEachIndexed { index, annotations ->
							annotations.forEach { annotation ->
								val annotationClass = ClassMapping.javaClassOf(ClassMapping.annotationClass(annotation))
								methodVisitor.visitParameterAnnotation(
									(index + firstRealParameterIndex),
									ReflectClassUtils.classId(annotationClass),
									AnnotationSource(annotation)
								)?.let { argumentVisitor -> AnnotationArgs.visitArguments(argumentVisitor, annotation, annotationClass) }
							}
						}
					}
					methodVisitor.visitEnd()
				}
				klass.declaredFields.forEach { field ->
					val fieldName = Name.identifier(field.name)
					val internalDesc = ReflectClassUtils.desc(field.type)
					// Field annotations are keyed by a name-and-descriptor signature, so fields
					// that differ only in type get separate entries.
					val signature = MemberSignatures.forField(fieldName.asString(), internalDesc)
					val annotations = ArrayList<Any?>()
					field.declaredAnnotations.forEach { annotation ->
						val annotationClass = ClassMapping.javaClassOf(ClassMapping.annotationClass(annotation))
						visitor.loader.r(
							ReflectClassUtils.classId(annotationClass),
							AnnotationSource(annotation),
							annotations
						)?.let { argumentVisitor -> AnnotationArgs.visitArguments(argumentVisitor, annotation, annotationClass) }
					}
					// Fields without annotations leave no map entry.
					if (annotations.isNotEmpty()) visitor.fieldAnnotations.put(signature, annotations)
				}
				// The member annotations and property values that the visitor has filled are
				// returned together with the third map.
				return AnnotationStorage(memberAnnotations, propertyValues, parameterDefaults)
			}

			17 -> return resolveType(arg as ModuleDescriptor)

			else -> {
				// Kinds with no branch of their own, such as 26 or a completion callback, are
				// routed to `handleError` and then return Unit.
				handleError(arg as Throwable?); return unit
			}

		}
	}
}
