/*
 * Gathers several unrelated behaviours behind one class whose only state is a kind number and an
 * untyped target. Each method casts target to the collaborator it expects, so an instance serves
 * only the methods that match the constructor that built it. The orders screen path maps
 * OrderModel lists into title, menu and category items, and the company selector path binds a view
 * binding that a lifecycle observer later clears. The largest path enhances Java member
 * signatures: enhanceSignatures calls enhanceMember for the receiver, each parameter and the
 * return type, and enhance computes per-position qualifiers from annotations, defaults and
 * overrides. enhancePossiblyFlexible and enhanceInflexible then rebuild the type recursively,
 * taking qualifier positions in depth-first order, while smaller paths balance rope pieces on a
 * Stack, keep a HashSet selection, resolve picked files, build location requests and assemble the
 * app component.
 */
package app.orders

import android.content.ClipData
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.WorkSource
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.gms.location.LocationRequest
import java.time.LocalDate
import java.util.Arrays
import java.util.Optional
import java.util.Stack
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType
import kotlin.reflect.jvm.internal.impl.load.java.ReportLevel
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeComponentPosition
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariance
import ru.zalsavel.app.WalletApp
import ru.zalsavel.core_utils.StringResource
import ru.zalsavel.core_utils.StringResources
import ru.zalsavel.feature_location_api.model.LocationPriority
import ru.zalsavel.feature_orders_api.domain.model.OrderModel
import ru.zalsavel.feature_orders_api.domain.model.OrdersCategory
import ru.zalsavel.feature_orders_impl.orders.presentation.list.main.model.OrdersMenuItem.OrdersMenu
import taxi.protaxi.R
import account.AccountRepository
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated as AnnotatedElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.CompositeAnnotations
import annotations.EmptyAnnotations
import appinfo.AppInfo
import basics.KeyValuePair
import basics.UnitValue
import binding.CompanySelectorBinding
import java.util.ArrayList as ListBuilder
import builtins.BuiltInsLookup
import callbacks.DelayedRunnable
import callbacks.SwitchLambda
import clicks.ClickHandler
import collections.CollectionSizeUtils
import collections.CollectionUtils
import kotlin.collections.emptyList
import common.Utils
import app.base.CompanyInfo
import app.base.EventLiveData
import app.di.AppComponent
import config.ConfigModule
import config.ConfigProvider
import contractor.model.ContractorInfoModel
import app.orders.mapper.CurrencyHolder
import kotlin.reflect.jvm.internal.impl.descriptors.impl.PropertyAccessorDescriptorImpl as PropertyAccessorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl as ValueParameterImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.VariableDescriptorImpl
import descriptornames.DescriptorNames
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import app.install.ContextHolder as AppModule
import enhancement.EnhancedAnnotations
import enhancement.FunctionTypePredicate
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NotNullTypeParameterImpl as NotNullTypeParameter
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifierWithMigrationStatus as NullabilityStatus
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.PredefinedFunctionEnhancementInfo as PredefinedEnhancementInfo
import enhancement.PredefinedEnhancements
import enhancement.ReceiverTypeSelector
import enhancement.ReturnTypeSelector
import enhancement.TypeAndDefaults
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers as TypeQualifiers
import enhancementutils.TypeEnhancementUtils
import extensions.CommonExtensions
import fileresolver.FileInfoResolver
import functional.TypeSelector
import functions.CaptureLambda
import graph.Neighbors
import helpers.KotlinHelpers
import javaannotations.AnnotationNames
import javaannotations.AnnotationResolver
import kotlin.reflect.jvm.internal.impl.load.java.JavaDefaultQualifiers as DefaultQualifiers
import javaannotations.EnhancementMarker
import javaannotations.MutabilityAnnotations
import javaannotations.QualifierResolver
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaCallableMemberDescriptor as JavaCallableMember
import kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaPropertyDescriptor as JavaProperty
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation
import keys.EnhancementKeys
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as IteratorContinuation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaAnnotationDescriptor as LazyJavaAnnotation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor as LazyJavaClass
import app.items.TitleItem
import livedata.ObserverAdapter
import app.location.LocationRequest as LocationRequest2
import logging.Logger
import app.competition.ReplenishmentMappersKt
import mapping.Mapper
import modules.DefaultModule
import kotlin.reflect.jvm.internal.impl.name.FqName
import okhttp3.ResponseBody
import nodes.NodeSource
import observers.ForwardingLambda
import order.badge.OrderDetailsMapper as OrderItemMapper
import app.orders.menu.OrdersMenuItem
import app.orders.menu.OrdersMenuSeparator
import push.PushApi
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl
import reflection.Reflection
import remote.RemoteSource
import requirementchecks.RequirementChecker
import requirements.CheckableRequirement
import requirements.Requirement
import requirements.StopResult
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents as ResolverComponents
import resolve.ResolverSettingsDefault
import runtime.Intrinsics
import settings.SettingsProvider
import signature.SignatureBuilder
import signatures.SignatureParts
import app.settings.StateMapper
import storage.LocalStorage
import text.FileNameUtils
import time.Clocks
import timing.TimeSource
import typechecker.ClassicTypeSystem
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeChecker as TypeCheckerImpl
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker as TypeMarker
import typeparams.TypeParameterUtils
import kotlin.reflect.jvm.internal.impl.types.FlexibleType
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.RawType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import types.TypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import types.TypeUtils
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import bytes.ByteString
import bytes.RopeByteString
import naming.ClassNames
import kotlin.NoWhenBranchMatchedException

/**
 * Implements Neighbors and Mapper but keeps no typed state: kind records which constructor ran and
 * target holds the one collaborator. Callers must pick only the methods that match how the
 * instance was built, because a mismatch shows up as a ClassCastException at the first cast of
 * target.
 */
class OrdersController : Neighbors, Mapper {
    /**
     * Every constructor that does not delegate sets this, and the delegating ones get it from the
     * constructor they call; nothing in this class reads it back, so it only labels the instance.
     */
    @JvmField
    var kind: Int = 0

    /**
     * Each method casts this to its own expected type: a Stack for balance, a HashSet for the
     * selection methods, a FileInfoResolver for handleResult, a CompanySelectorBinding after bind,
     * another OrdersController for enhance. It stays null for constructor(kind) with 12 and
     * becomes null again when the bound lifecycle observer clears it.
     */
    @JvmField
    var target: Any? = null

    /**
     * Delegates to the delay constructor with no delay, so the instance gets kind 10 and a plain
     * EventLiveData in target, with no mediator.
     */
    constructor() : this(null as Long?)

    /**
     * Treats node as a ClassDescriptor and walks its direct supertypes. A supertype counts only
     * when the original of its declaration is a ClassDescriptor; target's f is then asked for a
     * LazyJavaClass, and only non-null answers are returned, in supertype order. Supertypes with
     * no declaration or a non-class declaration add nothing.
     */
    override fun getNeighbors(node: Any?): Iterable<*> {
        val customizer = target as kotlin.reflect.jvm.internal.impl.builtins.jvm.c_2
        val classifier: ClassifierDescriptor = node as ClassDescriptor
        val supertypes = classifier.typeConstructor().supertypes()
        val result = ArrayList<Any?>()
        for (supertype in supertypes as Iterable<KotlinType>) {
            val declaration = supertype.constructor().declarationDescriptor()
            var lazyClass: LazyJavaClass? = null
            val original = declaration?.original()
            val classDescriptor = if (original is ClassDescriptor) original else null
            if (classDescriptor != null) {
                lazyClass = customizer.f(classDescriptor)
            }
            if (lazyClass != null) {
                result.add(lazyClass)
            }
        }
        return result
    }

    /**
     * Casts value to ResponseBody and hands it to the Mapper in target. Optional.ofNullable turns
     * a null mapping into Optional.empty() instead of failing, so callers always get an Optional
     * back.
     */
    override fun map(value: Any?): Any? {
        val body = value as ResponseBody
        return Optional.ofNullable((target as Mapper).map(body))
    }

    /**
     * Fills the selector with the company's name and description and ties both the arrow's
     * visibility and the selector's enabled state to isSelectable, so a non-selectable company
     * shows no arrow and its selector is disabled. requireNotNull throws IllegalArgumentException
     * when bind has not run yet or its observer has already cleared target.
     */
    fun setCompanyInfo(companyInfo: CompanyInfo) {
        val binding = requireNotNull(target as CompanySelectorBinding?)
        (binding.tvName as TextView).setText(companyInfo.name)
        (binding.tvDescription as TextView).setText(companyInfo.description)
        val arrow = binding.ivArrowDownSelector as ImageView
        val selectable = companyInfo.isSelectable
        CommonExtensions.setVisible(arrow, selectable)
        binding.viewCompanySelector.isEnabled = selectable
    }

    /**
     * Attaches the handler to the whole selector view rather than to its text or arrow. Like
     * setCompanyInfo, it needs a binding in target and throws IllegalArgumentException from
     * requireNotNull otherwise.
     */
    fun setOnCompanyClick(handler: ClickHandler) {
        val binding = requireNotNull(target as CompanySelectorBinding?)
        val selector = binding.viewCompanySelector
        CommonExtensions.setOnClick(selector, handler)
    }

    /**
     * Builds the flat item list for the orders screen in a fixed order: the title, every
     * NEED_ACTION order, the My orders entry with ordersCount, the My schedule entry, then the
     * category sections. A null map or an absent NEED_ACTION key still yields the title and both
     * menu entries. target must be the order item mapper stored by the kind 29 constructor.
     */
    fun buildOrderItems(contractorInfo: ContractorInfoModel?, ordersByCategory: LinkedHashMap<*, *>?): ArrayList<*> {
        // Only these three categories get sections below. NEED_ACTION orders are placed above the
        // menu instead, and any other key is dropped by the filter.
        val shownCategories = Utils.listOfAll(
            arrayOf(OrdersCategory.PERSONAL, OrdersCategory.SUITABLE, OrdersCategory.OTHER)
        )
        // A null map and an absent key both fall back to an empty list, so no orders follow the
        // title but the rest of the list is still built.
        var needAction = ordersByCategory?.get(OrdersCategory.NEED_ACTION) as List<*>?
        if (needAction == null) {
            needAction = emptyList<Any?>()
        }
        val items = ListBuilder<Any?>()
        items.add(TitleItem(StringResources.from(R.string.orders_title)))
        val needActionOrders = needAction as Iterable<*>
        val mapper = target as OrderItemMapper
        val mappedOrders = ArrayList<Any?>(CollectionSizeUtils.sizeOrDefault(needActionOrders))
        for (model in needActionOrders as Iterable<OrderModel>) {
            mappedOrders.add(mapper.map(model))
        }
        items.addAll(mappedOrders)
        var filtered: LinkedHashMap<Any?, Any?>? = null
        // The count shown on My orders comes from contractorInfo and is null when contractor info
        // is unavailable.
        val myOrders = OrdersMenuItem(
            OrdersMenu.MY_ORDERS, R.string.orders_my_orders_title, null,
            R.drawable.ic_orders_menu_my_orders, contractorInfo?.ordersCount, 4
        )
        items.add(myOrders)
        val scheduleMenu = OrdersMenu.MY_SCHEDULE
        // The subtitle lists the week days first and then the day of month of each scheduled date.
        // For example, dates on the 3rd and the 17th add the strings 3 and 17 after the week days.
        // Without contractor info the subtitle is null.
        val scheduleSubtitle: String?
        if (contractorInfo != null) {
            val dates = contractorInfo.scheduleDates as Iterable<*>
            val days = ArrayList<String>(CollectionSizeUtils.sizeOrDefault(dates))
            for (date in dates as Iterable<LocalDate>) {
                days.add(date.dayOfMonth.toString())
            }
            scheduleSubtitle = CollectionUtils.joinToString(
                CollectionUtils.plus(contractorInfo.weekDays as Iterable<*>, days), null, null, null, null, 63
            )
        } else {
            scheduleSubtitle = null
        }
        items.add(
            OrdersMenuItem(
                scheduleMenu, R.string.orders_my_schedule_title, scheduleSubtitle,
                R.drawable.ic_orders_menu_my_schedule, null, 16
            )
        )
        // Everything up to the schedule entry forms the header, and the category items built below
        // are appended after it at the end.
        val header = Utils.build(items)
        // Copies only the shown categories into a new LinkedHashMap in the input map's iteration
        // order. Sections therefore appear in the caller's order, not in the order of
        // shownCategories.
        if (ordersByCategory != null) {
            filtered = LinkedHashMap()
            for (entry in ordersByCategory.entries) {
                if (shownCategories.contains(entry.key)) {
                    filtered[entry.key] = entry.value
                }
            }
        }
        val categoryItems = ListBuilder<Any?>()
        if (filtered != null) {
            val units = ArrayList<Any?>(filtered.size)
            for (entry in filtered.entries) {
                val category = entry.key as OrdersCategory
                val orders = entry.value as List<*>
                // SUITABLE always gets its title, and when it has no orders a separator follows
                // that title. PERSONAL and OTHER are skipped entirely when empty. For example, an
                // empty SUITABLE list yields a title and a separator, while an empty OTHER list
                // yields nothing.
                when (category) {
                    OrdersCategory.SUITABLE -> {
                        categoryItems.addAll(buildCategoryItems(category, orders))
                        if (orders.isEmpty()) {
                            categoryItems.add(OrdersMenuSeparator.instance)
                        }
                    }
                    else -> if (!(orders as Collection<*>).isEmpty()) {
                        categoryItems.addAll(buildCategoryItems(category, orders))
                    }
                }
                units.add(UnitValue.instance)
            }
        }
        // The result is the header followed by the category sections. With a null map the category
        // part is empty, so only the header is returned.
        return CollectionUtils.plus(header, Utils.build(categoryItems))
    }

    /**
     * Returns one section: the category's title followed by every order mapped through the order
     * item mapper in target, in list order. NEED_ACTION or any category other than the three
     * handled here makes error() throw IllegalStateException, so callers must filter first, as
     * buildOrderItems does.
     */
    fun buildCategoryItems(category: OrdersCategory, orders: List<*>): ListBuilder<Any?> {
        val items = ListBuilder<Any?>()
        val titleRes = when (category) {
            OrdersCategory.SUITABLE -> R.string.orders_common_category_suitable
            OrdersCategory.PERSONAL -> R.string.orders_common_category_personal
            OrdersCategory.OTHER -> R.string.orders_common_category_other
            else -> error("Inappropriate order category")
        }
        val resource: StringResource = StringResources.from(titleRes)
        items.add(TitleItem(resource))
        val categoryOrders = orders as Iterable<*>
        val mapper = target as OrderItemMapper
        val size = CollectionSizeUtils.sizeOrDefault(categoryOrders)
        val mappedOrders = ArrayList<Any?>(size)
        for (model in categoryOrders as Iterable<OrderModel>) {
            mappedOrders.add(mapper.map(model))
        }
        items.addAll(mappedOrders)
        return Utils.build(items)
    }

    /** Pushes the leaves of a rope onto the stack, merging them so the stack stays balanced. */
    fun balance(piece: ByteString) {
        // Requires target to be the Stack that constructor(kind) creates for 3 or any value other
        // than 5, 12 and 14. The stack holds finished pieces, the earliest bytes at the bottom.
        val stack = target as Stack<ByteString>
        // A balanced piece is pushed whole, possibly after merging with pieces on the stack. An
        // unbalanced one is split, and each half goes through this method again.
        if (piece.isBalanced()) {
            val size = piece.size()
            val minLengths = RopeByteString.minLengthByDepth
            // Arrays.binarySearch needs minLengthByDepth sorted ascending. An exact hit returns
            // that index. Otherwise it returns minus the insertion point minus one, and the two
            // steps below turn that into the insertion point minus one, the last index whose
            // length is below size. For instance, if index 3 held 3 and index 4 held 5, a size of
            // 4 returns -5, then -4, then 3.
            var depth = Arrays.binarySearch(minLengths, size)
            if (depth < 0) {
                depth++
                depth = -depth - 1
            }
            // The piece may sit on its own only if the top of the stack is at least this minimum
            // for the next depth. Otherwise the two are merged.
            val nextLength = minLengths[depth + 1]
            // With an empty stack or a long enough top, the branch is skipped and the piece is
            // pushed as it is at the end.
            if (!stack.isEmpty() && stack.peek().size() < nextLength) {
                val depthLength = minLengths[depth]
                // Smaller pieces under the top are folded into one rope first. Each popped piece
                // goes on the left, so the bytes keep their order.
                var left: ByteString = stack.pop()
                while (!stack.isEmpty() && stack.peek().size() < depthLength) {
                    val previous = stack.pop()
                    left = RopeByteString(previous, left)
                }
                // The new piece is always the right child, since its bytes follow everything
                // already on the stack.
                var rope = RopeByteString(left, piece)
                // The merged rope keeps absorbing pieces from the stack until it meets a top at
                // least as long as the minimum one depth above the rope's own depth, or until the
                // stack is empty.
                while (!stack.isEmpty()) {
                    val lengths = RopeByteString.minLengthByDepth
                    var ropeDepth = Arrays.binarySearch(lengths, rope.totalLength)
                    if (ropeDepth < 0) {
                        ropeDepth++
                        ropeDepth = -ropeDepth - 1
                    }
                    // One past the rope's depth, matching how nextLength was chosen for the
                    // incoming piece.
                    ropeDepth++
                    val limit = lengths[ropeDepth]
                    if (stack.peek().size() >= limit) {
                        break
                    }
                    val previous = stack.pop()
                    rope = RopeByteString(previous, rope)
                }
                // The merge path pushes exactly one rope and returns, so the piece is not pushed a
                // second time below.
                stack.push(rope)
                return
            }
            stack.push(piece)
        } else {
            // Only a RopeByteString can be split here. Any other unbalanced ByteString subclass is
            // rejected with an IllegalArgumentException that names its class.
            if (piece !is RopeByteString) {
                val className = piece.javaClass.toString()
                val capacity = className.length + 49
                val message = FileNameUtils.concat(
                    StringBuilder(capacity), "Has a new type of ByteString been created? Found ", className
                )
                throw IllegalArgumentException(message)
            }
            // Left before right keeps the bytes in order, because both calls push onto the same
            // stack.
            balance(piece.left)
            balance(piece.right)
        }
    }

    /**
     * Computes nullability and mutability qualifiers for every position of type from its own
     * annotations and defaults, reconciles them with the same positions in the overridden types,
     * then rewrites the type through enhancePossiblyFlexible on the OrdersController held in
     * target. ignoreNullability clears every nullability result but keeps mutability.
     */
    fun enhance(
        parts: SignatureParts,
        type: KotlinType,
        overrides: List<*>,
        info: TypeEnhancementInfo?,
        ignoreNullability: Boolean
    ): KotlinType? {
        val enhancer = target as OrdersController
        val overrideTypes = overrides as Iterable<*>
        // toIndexed flattens a type into positions, and the qualifiers array is indexed the same
        // way. Index 0 is treated as the head below, and each override's flattening is matched to
        // this one position by position.
        val ownEntries = parts.toIndexed(type)
        val overrideEntries = ArrayList<Any?>(CollectionSizeUtils.sizeOrDefault(overrideTypes))
        for (overrideType in overrideTypes as Iterable<TypeMarker>) {
            overrideEntries.add(parts.toIndexed(overrideType))
        }
        val isCovariant = parts.isCovariant
        val context = parts.context
        var count = ownEntries.size
        // An override with a different type limits the enhancement to the head type
        if (isCovariant && (overrideTypes !is Collection<*> || !overrideTypes.isEmpty())) {
            // The check runs only for covariant parts, which enhanceSignatures uses for return
            // types, and only when overrides exist. If any override's type differs from this type,
            // only index 0 gets qualifiers, so argument positions are left without them.
            for (other in overrideTypes) {
                val checker = ((context as IteratorContinuation).components as ResolverComponents).typeChecker
                if (!(checker as TypeCheckerImpl).equalTypes(type, other as KotlinType)) {
                    count = 1
                    break
                }
            }
        }
        // Holds one final qualifier set per position below count. Each is built from the own
        // qualifiers and the override qualifiers at the same index.
        val qualifiers = arrayOfNulls<TypeQualifiers>(count)
        for (index in 0 until count) {
            val entry = ownEntries[index] as TypeAndDefaults
            val entryType = entry.type
            val typeSystem = ClassicTypeSystem.instance
            val container = parts.typeContainer
            val typeParameter = entry.typeParameter
            val own: TypeQualifiers = run {
                // A position without a type whose type parameter has IN variance gets empty
                // qualifiers and skips every annotation and default check.
                if (entryType == null) {
                    val variance: TypeVariance?
                    if (typeParameter != null) {
                        // Only a TypeParameterDescriptor is accepted here. Anything else throws
                        // IllegalArgumentException, with its class appended to the message.
                        if (typeParameter !is TypeParameterDescriptor) {
                            val builder = StringBuilder("ClassicTypeSystemContext couldn't handle: ")
                                .append(typeParameter).append(", ")
                            val parameterClass = typeParameter.javaClass
                            val message = ClassNames.append(Reflection.factory, parameterClass, builder).toString()
                            throw IllegalArgumentException(message)
                        }
                        val declaredVariance = typeParameter.variance()
                        variance = TypeEnhancementUtils.toTypeVariance(declaredVariance)
                    } else {
                        variance = null
                    }
                    if (variance == TypeVariance.IN) {
                        return@run TypeQualifiers(null, null, false, false)
                    }
                }
                // A position without a type parameter is the head. Only the head also sees the
                // container's annotations, placed before the type's own ones.
                val isHead = typeParameter == null
                var defaultAnnotations: Iterable<*> = emptyList<Any?>()
                val annotatedType = entry.type
                var annotations: Iterable<*> = if (annotatedType != null) {
                    (annotatedType as KotlinType).annotations()
                } else {
                    defaultAnnotations
                }
                val typeConstructor = if (annotatedType != null) typeSystem.typeConstructorOf(annotatedType) else null
                val boundParameter: TypeParameterDescriptor? = if (annotatedType != null && typeConstructor != null) {
                    TypeParameterUtils.typeParameterOf(typeConstructor)
                } else {
                    null
                }
                // Records whether these parts describe type parameter bounds. The flag later
                // decides which applicability the default qualifiers are read for.
                val forBounds = parts.applicabilityType as AnnotationQualifierApplicabilityType ==
                    AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS
                if (isHead) {
                    val typeContainer = container as Annotated?
                    if (typeContainer != null) {
                        val containerAnnotations = typeContainer.annotations()
                        if (containerAnnotations != null) {
                            defaultAnnotations = containerAnnotations
                        }
                    }
                    annotations = CollectionUtils.concat(defaultAnnotations, annotations)
                }
                val annotationResolver: AnnotationResolver = parts.annotationResolver()
                var mutability: MutabilityQualifier? = null
                // Scans for read-only and mutable collection annotations. Repeats of the same kind
                // are allowed, but finding both kinds leaves mutability null.
                for (annotation in annotations) {
                    val fqName = annotationResolver.fqNameOf(annotation)
                    val candidate: MutabilityQualifier
                    if (MutabilityAnnotations.readOnly.contains(fqName)) {
                        candidate = MutabilityQualifier.READ_ONLY
                    } else {
                        if (!MutabilityAnnotations.mutable.contains(fqName)) {
                            continue
                        }
                        candidate = MutabilityQualifier.MUTABLE
                    }
                    if (mutability == null || mutability == candidate) {
                        mutability = candidate
                        continue
                    }
                    // Conflicting annotations cancel each other
                    mutability = null
                    break
                }
                val qualifierResolver: QualifierResolver = parts.annotationResolver()
                val isForBounds = CaptureLambda(parts, 9, entry)
                var found: NullabilityStatus? = null
                // Direct nullability annotations are tried first. Otherwise a nickname annotation
                // counts only when its own report level, or the global JSR-305 level, is not
                // IGNORE. Its nullability then comes from the nickname, and level.isWarning is
                // passed on through copyDefault.
                for (annotation in annotations) {
                    var current = qualifierResolver.nullabilityOf(annotation, isForBounds.invoke(annotation) as Boolean)
                    if (current == null) {
                        val nickname = qualifierResolver.resolveNickname(annotation)
                        if (nickname != null) {
                            var level: ReportLevel? = qualifierResolver.reportLevelOf(annotation)
                            if (level == null) {
                                level = qualifierResolver.state.jsr305.globalLevel
                            }
                            if (!level!!.isIgnore) {
                                val resolved = qualifierResolver.nullabilityOf(
                                    nickname, isForBounds.invoke(nickname) as Boolean
                                )
                                current = if (resolved != null) {
                                    copyDefault(resolved, null, level.isWarning, 1)
                                } else {
                                    null
                                }
                            } else {
                                current = null
                            }
                        } else {
                            current = null
                        }
                    }
                    // An absent or equal qualifier changes nothing. A warning-only qualifier never
                    // replaces a strict one, but a strict one replaces a warning-only one. Two
                    // different strict qualifiers, or two different warning-only ones, cancel out
                    // and end the scan. For example, a strict NOT_NULL followed by a warning-only
                    // NULLABLE keeps NOT_NULL.
                    if (found != null) {
                        if (current == null || current == found) {
                            continue
                        }
                        val foundForWarning = found.isForWarning
                        val currentForWarning = current.isForWarning
                        if (currentForWarning && !foundForWarning) {
                            continue
                        }
                        if (currentForWarning || !foundForWarning) {
                            found = null
                            break
                        }
                    }
                    found = current
                }
                if (found != null) {
                    val qualifier = found.qualifier
                    // Definitely not-null only for a NOT_NULL qualifier on a type for which
                    // typeParameterOf found a type parameter through its constructor.
                    val definitelyNotNull = qualifier == NullabilityQualifier.NOT_NULL && boundParameter != null
                    val forWarning = found.isForWarning
                    return@run TypeQualifiers(qualifier, mutability, definitelyNotNull, forWarning)
                }
                // Without an explicit nullability annotation, defaults apply. A non-head position
                // outside bounds uses the TYPE_USE defaults, while the head and bound positions
                // use the applicability of these parts.
                val applicability = if (!isHead && !forBounds) {
                    AnnotationQualifierApplicabilityType.TYPE_USE
                } else {
                    parts.applicabilityType as AnnotationQualifierApplicabilityType
                }
                val defaultsByType = entry.defaultQualifiers
                val defaults: DefaultQualifiers? = if (defaultsByType != null) {
                    defaultsByType.byType.get(applicability) as DefaultQualifiers?
                } else {
                    null
                }
                val boundsNullability: NullabilityStatus? = if (boundParameter != null) {
                    SignatureParts.boundsNullability(boundParameter)
                } else {
                    null
                }
                // Status from the bounds of the type's own type parameter comes first and is
                // passed through copyDefault. The default qualifiers' status is used only when the
                // bounds give none.
                var result: NullabilityStatus? = if (boundsNullability != null) {
                    copyDefault(boundsNullability, NullabilityQualifier.NOT_NULL, false, 2)
                } else if (defaults != null) {
                    defaults.status
                } else {
                    null
                }
                // Definitely not-null follows from NOT_NULL bounds, or from defaults that affect
                // type-parameter-based types when a type parameter was found for this type.
                val definitelyNotNull = boundsNullability?.qualifier == NullabilityQualifier.NOT_NULL ||
                    boundParameter != null && defaults != null && defaults.affectsTypeParameterBasedTypes
                var fromParameter: NullabilityStatus? = if (typeParameter != null) {
                    SignatureParts.boundsNullability(typeParameter)
                } else {
                    null
                }
                // A NULLABLE status from the bounds of the position's type parameter goes through
                // copyDefault with FORCE_FLEXIBILITY before it is merged.
                if (fromParameter != null && fromParameter.qualifier == NullabilityQualifier.NULLABLE) {
                    fromParameter = copyDefault(
                        fromParameter, NullabilityQualifier.FORCE_FLEXIBILITY, false, 2
                    )
                }
                // If the warning status is the same on both sides, the parameter status wins only
                // when its qualifier compares greater. A strict parameter status replaces a
                // warning-only result, and a warning-only one never replaces a strict result. With
                // no result at all, the parameter status is taken as it is.
                if (fromParameter != null) {
                    if (result != null) {
                        val resultForWarning = result.isForWarning
                        val parameterForWarning = fromParameter.isForWarning
                        if (!parameterForWarning || resultForWarning) {
                            if (parameterForWarning || !resultForWarning) {
                                val parameterQualifier = fromParameter.qualifier
                                val resultQualifier = result.qualifier
                                if (parameterQualifier.compareTo(resultQualifier) >= 0 &&
                                    parameterQualifier.compareTo(resultQualifier) > 0
                                ) {
                                    result = fromParameter
                                }
                            } else {
                                result = fromParameter
                            }
                        }
                    } else {
                        result = fromParameter
                    }
                }
                val nullability = result?.qualifier
                val forWarning = result != null && result.isForWarning
                TypeQualifiers(nullability, mutability, definitelyNotNull, forWarning)
            }
            // Collects, for each override, the qualifiers read from its type at this same
            // position. An override whose flattening is shorter, or whose entry has no type, adds
            // nothing.
            val overrideQualifiers = ArrayList<TypeQualifiers>()
            for (entries in overrideEntries as ArrayList<List<*>>) {
                val overrideEntry = CollectionUtils.getOrNull(entries, index) as TypeAndDefaults?
                val overrideType = overrideEntry?.type
                val computed: TypeQualifiers?
                if (overrideType != null) {
                    // If the override's type states no nullability, the type returned by c_2.C is
                    // checked instead. A value found only that way makes the forWarning argument
                    // below true.
                    val nullability = SignatureParts.nullabilityOf(overrideType)
                    val effectiveNullability: NullabilityQualifier?
                    if (nullability == null) {
                        val enhancedType = com.bumptech.glide.c_2.C(overrideType as KotlinType)
                        effectiveNullability = if (enhancedType != null) SignatureParts.nullabilityOf(enhancedType) else null
                    } else {
                        effectiveNullability = nullability
                    }
                    // A read-only collection class on the lower bound means READ_ONLY. Failing
                    // that, a mutable collection class on the upper bound means MUTABLE.
                    val lowerName = SignatureParts.fqNameOf(typeSystem.lowerBound(overrideType))
                    val mutability: MutabilityQualifier?
                    if (CollectionMappings.readOnlyToMutable.containsKey(lowerName)) {
                        mutability = MutabilityQualifier.READ_ONLY
                    } else {
                        val upperName = SignatureParts.fqNameOf(typeSystem.upperBound(overrideType))
                        mutability = if (CollectionMappings.mutableToReadOnly.containsKey(upperName)) {
                            MutabilityQualifier.MUTABLE
                        } else {
                            null
                        }
                    }
                    val notNull = typeSystem.isDefinitelyNotNull(overrideType) ||
                        (overrideType as KotlinType).unwrap() is NotNullTypeParameter
                    computed = TypeQualifiers(effectiveNullability, mutability, notNull, effectiveNullability != nullability)
                } else {
                    computed = null
                }
                if (computed != null) {
                    overrideQualifiers.add(computed)
                }
            }
            // Only index 0 can be the covariant head. Likewise, only index 0 of a value parameter
            // with a vararg element type counts as vararg.
            val isCovariantHead = index == 0 && parts.isCovariant
            val isVarargParameter = index == 0 && container is ValueParameterDescriptor &&
                (container as ValueParameterImpl).varargElementType != null
            // The first pass uses only strict nullabilities, from the overrides and from the own
            // qualifier. A strict FORCE_FLEXIBILITY of its own keeps FORCE_FLEXIBILITY without
            // consulting the overrides.
            val strictNullabilities = ArrayList<NullabilityQualifier>()
            for (overrideQualifier in overrideQualifiers) {
                val strict = if (overrideQualifier.isForWarning) null else overrideQualifier.nullability
                if (strict != null) {
                    strictNullabilities.add(strict)
                }
            }
            val strictSet = CollectionUtils.toSet(strictNullabilities)
            val ownForWarning = own.isForWarning
            val ownNullability = own.nullability
            val ownStrict = if (ownForWarning) null else ownNullability
            var nullability: NullabilityQualifier? = NullabilityQualifier.FORCE_FLEXIBILITY
            if (ownStrict != nullability) {
                nullability = TypeEnhancementUtils.select(
                    strictSet, NullabilityQualifier.NOT_NULL, NullabilityQualifier.NULLABLE, ownStrict, isCovariantHead
                ) as NullabilityQualifier?
            }
            // When the strict pass settles nothing, a second pass also includes warning-only
            // qualifiers. A value found only here is flagged as for warning below, because it
            // differs from the null strict result.
            val finalNullability: NullabilityQualifier?
            if (nullability == null) {
                val allNullabilities = ArrayList<NullabilityQualifier>()
                for (overrideQualifier in overrideQualifiers) {
                    val overrideNullability = overrideQualifier.nullability
                    if (overrideNullability != null) {
                        allNullabilities.add(overrideNullability)
                    }
                }
                val allSet = CollectionUtils.toSet(allNullabilities)
                var selected: NullabilityQualifier? = NullabilityQualifier.FORCE_FLEXIBILITY
                if (ownNullability != selected) {
                    selected = TypeEnhancementUtils.select(
                        allSet, NullabilityQualifier.NOT_NULL, NullabilityQualifier.NULLABLE, ownNullability, isCovariantHead
                    ) as NullabilityQualifier?
                }
                finalNullability = selected
            } else {
                finalNullability = nullability
            }
            val mutabilities = ArrayList<MutabilityQualifier>()
            for (overrideQualifier in overrideQualifiers) {
                val overrideMutability = overrideQualifier.mutability
                if (overrideMutability != null) {
                    mutabilities.add(overrideMutability)
                }
            }
            // Mutability goes through the same select, with MUTABLE and READ_ONLY in the places
            // that NOT_NULL and NULLABLE took for nullability.
            val mutability = TypeEnhancementUtils.select(
                CollectionUtils.toSet(mutabilities), MutabilityQualifier.MUTABLE, MutabilityQualifier.READ_ONLY,
                own.mutability, isCovariantHead
            ) as MutabilityQualifier?
            val resultNullability = if (finalNullability != null && !ignoreNullability &&
                (!isVarargParameter || finalNullability != NullabilityQualifier.NULLABLE)
            ) {
                finalNullability
            } else {
                null
            }
            // resultNullability above is null when ignoreNullability is set, or when the head of a
            // vararg parameter would become NULLABLE. Definitely not-null is kept only for a
            // NOT_NULL result that the own qualifiers or some override's qualifiers mark as
            // definitely not-null.
            var definitelyNotNull = false
            if (resultNullability == NullabilityQualifier.NOT_NULL) {
                if (own.definitelyNotNull) {
                    definitelyNotNull = true
                } else if (!overrideQualifiers.isEmpty()) {
                    for (overrideQualifier in overrideQualifiers) {
                        if (overrideQualifier.definitelyNotNull) {
                            definitelyNotNull = true
                            break
                        }
                    }
                }
            }
            // True exactly when the strict pass gave nothing and the second pass supplied a
            // nullability that is kept.
            val forWarning = resultNullability != null && nullability != finalNullability
            qualifiers[index] = TypeQualifiers(resultNullability, mutability, definitelyNotNull, forWarning)
        }
        // Wraps the filled array with info into the lookup that enhanceInflexible calls for each
        // position, and the whole type is walked starting at position 0.
        val qualifiersByIndex = CaptureLambda(info, 8, qualifiers)
        val skipRawTypeArguments = parts.skipRawTypeArguments
        return enhancer.enhancePossiblyFlexible(type.unwrap(), qualifiersByIndex, 0, skipRawTypeArguments).b as KotlinType?
    }

    /**
     * Reads one kind of type, chosen by typeSelector, from the member and from every descriptor it
     * overrides, and runs enhance on them with SignatureParts built from the container, covariance
     * flag, context and applicability. A null result is treated by enhanceSignatures as no change,
     * so the declared type is kept.
     */
    fun enhanceMember(
        member: CallableMemberDescriptor,
        container: Annotated?,
        isCovariant: Boolean,
        context: IteratorContinuation,
        applicability: AnnotationQualifierApplicabilityType,
        info: TypeEnhancementInfo?,
        ignoreNullability: Boolean,
        typeSelector: TypeSelector
    ): KotlinType? {
        val parts = SignatureParts(container, isCovariant, context, applicability)
        val type = typeSelector.invoke(member) as KotlinType
        val overridden = member.overriddenDescriptors()
        val overriddenDescriptors = overridden as Iterable<*>
        val overriddenTypes = ArrayList<Any?>(CollectionSizeUtils.sizeOrDefault(overriddenDescriptors))
        for (descriptor in overriddenDescriptors as Iterable<CallableMemberDescriptor>) {
            overriddenTypes.add(typeSelector.invoke(descriptor) as KotlinType)
        }
        return enhance(parts, type, overriddenTypes, info, ignoreNullability)
    }

    /**
     * Rewrites one simple type, either a whole inflexible type or one bound of a flexible type,
     * and then its arguments recursively. It reads qualifier positions starting at index. The
     * returned a_2 is built from the new type, or null for no change, the number of positions
     * consumed and a warning flag.
     */
    fun enhanceInflexible(
        type: SimpleType,
        qualifiersByIndex: CaptureLambda,
        index: Int,
        position: TypeComponentPosition,
        isRaw: Boolean,
        skipRawTypeArguments: Boolean
    ): androidx.appcompat.widget.a_2 {
        val inflexible = TypeComponentPosition.INFLEXIBLE
        // Raw type arguments are left alone when skipRawTypeArguments is set. They then get i_2(0,
        // null) below, so they take no positions.
        val enhanceArguments = !(skipRawTypeArguments && isRaw)
        // An inflexible type without arguments has nothing to change and reports one consumed
        // position. A type without a declaration does the same.
        if (position == inflexible && type.arguments().isEmpty()) {
            return androidx.appcompat.widget.a_2(null, 1, false)
        }
        val classifier = type.constructor().declarationDescriptor()
            ?: return androidx.appcompat.widget.a_2(null, 1, false)
        val qualifiers = qualifiersByIndex.invoke(index) as TypeQualifiers
        var enhancedClassifier: ClassifierDescriptor? = null
        // Collection mutability changes only on flexible bounds of class types. READ_ONLY swaps a
        // mutable collection class on the lower bound for its read-only built-in, and MUTABLE
        // swaps a read-only class on the upper bound for its mutable counterpart.
        if (position != inflexible && classifier is ClassDescriptor) {
            var converted = false
            if (qualifiers.mutability == MutabilityQualifier.READ_ONLY && position == TypeComponentPosition.FLEXIBLE_LOWER) {
                val fqName = DescriptorNames.fqNameUnsafe(classifier)
                val mutableToReadOnly = CollectionMappings.mutableToReadOnly
                if (mutableToReadOnly.containsKey(fqName)) {
                    val readOnlyName = mutableToReadOnly.get(DescriptorNames.fqNameUnsafe(classifier)) as FqName?
                        ?: throw IllegalArgumentException("Given class $classifier is not a mutable collection")
                    enhancedClassifier = BuiltInsLookup.builtInsOf(classifier).classByFqName(readOnlyName)
                    converted = true
                }
            }
            if (!converted && qualifiers.mutability == MutabilityQualifier.MUTABLE &&
                position == TypeComponentPosition.FLEXIBLE_UPPER
            ) {
                val fqName = DescriptorNames.fqNameUnsafe(classifier)
                if (CollectionMappings.readOnlyToMutable.containsKey(fqName)) {
                    enhancedClassifier = CollectionConverter.toMutable(classifier)
                }
            }
        }
        // Only flexible bounds get an explicit nullability. An inflexible type keeps its own, and
        // only its arguments can change.
        val nullable: Boolean? = if (position != inflexible) {
            when (qualifiers.nullability) {
                NullabilityQualifier.NULLABLE -> true
                NullabilityQualifier.NOT_NULL -> false
                else -> null
            }
        } else {
            null
        }
        // A swapped classifier brings its own constructor, which is why the arguments are rebuilt
        // against its parameters below.
        var constructor = enhancedClassifier?.typeConstructor()
        if (constructor == null) {
            constructor = type.constructor()
        }
        // Argument positions start right after the head, and each argument moves argumentIndex on
        // by the a value of its result, so nested arguments take their positions before the next
        // sibling. For example, starting at index 2 the first argument is read at 3, and if its
        // result reports 3 the next one is read at 6.
        var argumentIndex = index + 1
        val arguments = type.arguments() as Iterable<*>
        val parameters = constructor.parameters() as Iterable<*>
        val argumentIterator = arguments.iterator()
        val parameterIterator = parameters.iterator()
        val enhancedArguments = ArrayList<Any?>(
            Math.min(CollectionSizeUtils.sizeOrDefault(arguments), CollectionSizeUtils.sizeOrDefault(parameters))
        )
        // Arguments and constructor parameters are paired in order until either runs out.
        while (argumentIterator.hasNext() && parameterIterator.hasNext()) {
            val next = argumentIterator.next()
            val parameter = parameterIterator.next() as TypeParameterDescriptor
            val argument = next as TypeProjection
            val enhancedArgument: androidx.appcompat.app.i_2
            // A star projection is not recursed into and is built with 1. Only FORCE_FLEXIBILITY
            // at its position turns it into a flexible type whose lower end is made non-null and
            // whose upper end is made nullable.
            if (!enhanceArguments) {
                enhancedArgument = androidx.appcompat.app.i_2(0, null as Any?)
            } else if (!argument.isStarProjection()) {
                enhancedArgument = enhancePossiblyFlexible(
                    argument.type.unwrap(), qualifiersByIndex, argumentIndex, skipRawTypeArguments
                )
            } else if ((qualifiersByIndex.invoke(argumentIndex) as TypeQualifiers).nullability ==
                NullabilityQualifier.FORCE_FLEXIBILITY
            ) {
                val unwrapped = argument.type.unwrap()
                enhancedArgument = androidx.appcompat.app.i_2(
                    1,
                    TypeFactory.flexibleType(
                        com.google.android.play.core.appupdate.b_2.C(unwrapped).makeNullableAsSpecified(false),
                        com.google.android.play.core.appupdate.b_2.O(unwrapped).makeNullableAsSpecified(true)
                    )
                )
            } else {
                enhancedArgument = androidx.appcompat.app.i_2(1, null as Any?)
            }
            argumentIndex += enhancedArgument.a
            // With no new argument type, a swapped classifier still needs a projection: a star
            // projection stays a star for the new parameter, and any other argument is rewrapped
            // with its original type and variance. With an unchanged classifier the slot stays
            // null, meaning the original argument is kept.
            var enhancedType = enhancedArgument.b as KotlinType?
            val projection: Any?
            if (enhancedType == null) {
                if (enhancedClassifier == null || argument.isStarProjection()) {
                    projection = if (enhancedClassifier != null) TypeUtils.makeStarProjection(parameter) else null
                } else {
                    enhancedType = argument.type
                    val variance = argument.projectionKind()
                    projection = com.google.android.play.core.appupdate.b_2.j(enhancedType, variance, parameter)
                }
            } else {
                val variance = argument.projectionKind()
                projection = com.google.android.play.core.appupdate.b_2.j(enhancedType, variance, parameter)
            }
            enhancedArguments.add(projection)
        }
        // The head's own position plus every position taken by its arguments. For example,
        // starting at 2 and ending with argumentIndex at 6 gives 4.
        val consumed = argumentIndex - index
        // If the classifier, the nullability and every argument are all unchanged, null is
        // returned with the count, so the caller keeps the original type.
        if (enhancedClassifier == null && nullable == null) {
            var anyEnhanced = false
            if (!enhancedArguments.isEmpty()) {
                for (projection in enhancedArguments) {
                    if (projection == null) {
                        continue
                    }
                    anyEnhanced = true
                    break
                }
            }
            if (!anyEnhanced) {
                return androidx.appcompat.widget.a_2(null, consumed, false)
            }
        }
        // The enhanced type keeps its own annotations and adds a marker for each kind of change:
        // the mutability marker when the classifier was swapped, and the nullability marker when a
        // flexible bound got an explicit nullability.
        val annotationSources = arrayOfNulls<Annotations>(3)
        annotationSources[0] = type.annotations()
        val mutabilityAnnotations = EnhancedAnnotations.mutability
        annotationSources[1] = if (enhancedClassifier == null) null else mutabilityAnnotations
        val nullabilityAnnotations = EnhancedAnnotations.nullability
        annotationSources[2] = if (nullable != null) nullabilityAnnotations else null
        val presentAnnotations = Utils.listOfNotNull(annotationSources)
        val size = presentAnnotations.size
        if (size == 0) {
            error("At least one Annotations object expected")
        }
        val attributes = CommonExtensions.toAttributes(
            if (size != 1) {
                CompositeAnnotations(CollectionUtils.toList(presentAnnotations), 1)
            } else {
                CollectionUtils.single(presentAnnotations) as Annotations
            }
        )
        val originalArguments = type.arguments() as Iterable<*>
        val enhancedIterator = enhancedArguments.iterator()
        val originalIterator = originalArguments.iterator()
        val mergedArguments = ArrayList<Any?>(
            Math.min(
                CollectionSizeUtils.sizeOrDefault(enhancedArguments),
                CollectionSizeUtils.sizeOrDefault(originalArguments)
            )
        )
        // Slots left null in enhancedArguments fall back to the type's original argument at the
        // same place.
        while (enhancedIterator.hasNext() && originalIterator.hasNext()) {
            val enhancedNext = enhancedIterator.next()
            var argument = originalIterator.next() as TypeProjection
            val enhancedProjection = enhancedNext as TypeProjection?
            if (enhancedProjection != null) {
                argument = enhancedProjection
            }
            mergedArguments.add(argument)
        }
        // An explicit nullability from the qualifiers wins. Otherwise the original type's nullable
        // marker is kept.
        var enhancedType: SimpleType = TypeFactory.simpleType(
            attributes, constructor, mergedArguments, nullable ?: type.isMarkedNullable()
        )
        // A definitely not-null qualifier wraps the rebuilt type in NotNullTypeParameter.
        if (qualifiers.definitelyNotNull) {
            enhancedType = NotNullTypeParameter(enhancedType)
        }
        // The warning flag is raised only when the nullability was actually set here, from
        // qualifiers that are for warning.
        val forWarning = nullable != null && qualifiers.isForWarning
        return androidx.appcompat.widget.a_2(enhancedType, consumed, forWarning)
    }

    /**
     * Dispatches one type. A type for which c_2.T is true is left as it is and built with 1. A
     * flexible type has both of its bounds rewritten at the same index. A simple type goes
     * straight to enhanceInflexible. Any other unwrapped type throws NoWhenBranchMatchedException.
     */
    fun enhancePossiblyFlexible(
        type: UnwrappedType,
        qualifiersByIndex: CaptureLambda,
        index: Int,
        skipRawTypeArguments: Boolean
    ): androidx.appcompat.app.i_2 {
        val isError = com.bumptech.glide.c_2.T(type)
        var enhancedType: UnwrappedType? = null
        if (isError) {
            return androidx.appcompat.app.i_2(1, null as Any?)
        }
        val result: androidx.appcompat.app.i_2
        if (type is FlexibleType) {
            // Raw flexible types are rebuilt as RawTypeImpl, so the result is still a raw type,
            // and their arguments may be skipped inside enhanceInflexible.
            val isRaw = type is RawType
            // Both bounds read the same index, so they share one set of qualifiers and differ only
            // by TypeComponentPosition.
            val lower = enhanceInflexible(
                type.lowerBound, qualifiersByIndex, index, TypeComponentPosition.FLEXIBLE_LOWER, isRaw, skipRawTypeArguments
            )
            val upper = enhanceInflexible(
                type.upperBound, qualifiersByIndex, index, TypeComponentPosition.FLEXIBLE_UPPER, isRaw, skipRawTypeArguments
            )
            val lowerType = lower.c as SimpleType?
            if (lowerType != null || upper.c as SimpleType? != null) {
                // When neither bound result has its a flag set, each bound that was not rewritten
                // falls back to the original bound. Otherwise the flexible type is built from the
                // rewritten bounds only and passed to D0 together with the original type.
                if (!lower.a && !upper.a) {
                    val upperBound = type.upperBound
                    val lowerBound = type.lowerBound
                    if (isRaw) {
                        val lowerResult = lowerType ?: lowerBound
                        val upperType = upper.c as SimpleType?
                        val upperResult = upperType ?: upperBound
                        enhancedType = RawTypeImpl(lowerResult, upperResult)
                    } else {
                        val lowerResult = lowerType ?: lowerBound
                        val upperType = upper.c as SimpleType?
                        enhancedType = TypeFactory.flexibleType(lowerResult, upperType ?: upperBound)
                    }
                } else {
                    val upperType = upper.c as SimpleType?
                    val enhancedFlexible: UnwrappedType
                    if (upperType != null) {
                        // If the lower bound was not rewritten, the rewritten upper bound serves
                        // as both ends. In the other branch lowerType is non-null, because the
                        // enclosing check required at least one rewritten bound.
                        val lowerResult = lowerType ?: upperType
                        enhancedFlexible = TypeFactory.flexibleType(lowerResult, upperType)
                    } else {
                        enhancedFlexible = lowerType!!
                    }
                    enhancedType = com.bumptech.glide.c_2.D0(type, enhancedFlexible)
                }
            }
            // Only the lower bound's b is passed on into the result. The upper bound's result
            // contributes just its type.
            val consumed = lower.b
            result = androidx.appcompat.app.i_2(consumed, enhancedType)
        } else {
            if (type !is SimpleType) {
                throw NoWhenBranchMatchedException()
            }
            val enhanced = enhanceInflexible(
                type, qualifiersByIndex, index, TypeComponentPosition.INFLEXIBLE, false, skipRawTypeArguments
            )
            val resultType: UnwrappedType? = if (enhanced.a) {
                com.bumptech.glide.c_2.D0(type, enhanced.c as SimpleType?)
            } else {
                enhanced.c as SimpleType?
            }
            val consumed = enhanced.b
            result = androidx.appcompat.app.i_2(consumed, resultType)
        }
        return result
    }

    /**
     * Returns one descriptor per input, in input order. Each Java member that passes the checks
     * below is replaced by an enhanced copy, and every other member is returned as it is.
     * Receiver, parameter and return types are enhanced separately through enhanceMember, each
     * with its own annotation context derived from context.
     */
    fun enhanceSignatures(context: IteratorContinuation, members: Collection<*>): ArrayList<*> {
        val declaredMembers = members as Iterable<*>
        val result = ArrayList<Any?>(CollectionSizeUtils.sizeOrDefault(declaredMembers))
        for (declared in declaredMembers as Iterable<CallableMemberDescriptor>) {
            var member = declared
            run {
                val current = member
                if (current is JavaCallableMember) {
                    val callable: CallableMemberDescriptor = current
                    // A fake override whose original overrides exactly one member is kept as it
                    // is. Every other Java callable member is enhanced.
                    if (callable.kind() != CallableMemberDescriptor.Kind.FAKE_OVERRIDE ||
                        callable.original().overriddenDescriptors().size != 1
                    ) {
                        // Annotations declared on a lazily loaded Java containing class are
                        // converted and appended after the member's own ones, so they feed into
                        // the qualifier context built next. An empty combination becomes
                        // EmptyAnnotations.
                        val containingClass = KotlinHelpers.containingClass(current)
                        val annotations: Annotations
                        if (containingClass == null) {
                            annotations = current.annotations()
                        } else {
                            val lazyClass = if (containingClass is LazyJavaClass) containingClass else null
                            val declaredAnnotations = if (lazyClass != null) {
                                lazyClass.declaredAnnotations.value as List<*>?
                            } else {
                                null
                            }
                            val annotationCollection = declaredAnnotations as Collection<*>?
                            if (annotationCollection != null && !annotationCollection.isEmpty()) {
                                val javaAnnotations = declaredAnnotations as Iterable<*>
                                val converted = ArrayList<Any?>(CollectionSizeUtils.sizeOrDefault(javaAnnotations))
                                for (annotation in javaAnnotations as Iterable<JavaAnnotation>) {
                                    converted.add(LazyJavaAnnotation(annotation, context, true))
                                }
                                val combined = CollectionUtils.concat(current.annotations(), converted)
                                annotations = if (combined.isEmpty()) {
                                    EmptyAnnotations.instance
                                } else {
                                    CompositeAnnotations(combined, 0)
                                }
                            } else {
                                annotations = current.annotations()
                            }
                        }
                        val memberContext = Intrinsics.copyWithQualifiers(context, annotations)
                        val getter: PropertyAccessorImpl? = if (current is JavaProperty) current.getter else null
                        // A property with a non-default getter takes its annotations and value
                        // parameters from the getter, and otherwise from the member itself.
                        val annotationOwner: CallableDescriptor = if (getter != null && !getter.isDefault) {
                            getter
                        } else {
                            current
                        }
                        val javaMember = current as JavaCallableMember
                        // An extension receiver is enhanced as a value parameter. When the
                        // function stores the original Java parameter for its receiver, that
                        // parameter's annotations extend the context.
                        var receiverType: KotlinType?
                        if (javaMember.extensionReceiver() != null) {
                            val function = if (annotationOwner is FunctionDescriptor) annotationOwner else null
                            val receiverParameter: ValueParameterDescriptor? = if (function != null) {
                                function.getUserData(
                                    kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor.ORIGINAL_VALUE_PARAMETER_FOR_EXTENSION_RECEIVER
                                ) as ValueParameterDescriptor?
                            } else {
                                null
                            }
                            val selector = ReceiverTypeSelector.instance
                            receiverType = enhanceMember(
                                current, receiverParameter, false,
                                if (receiverParameter != null) {
                                    Intrinsics.copyWithQualifiers(
                                        memberContext, (receiverParameter as AnnotatedElement).annotations()
                                    )
                                } else {
                                    memberContext
                                },
                                AnnotationQualifierApplicabilityType.VALUE_PARAMETER, null, false, selector
                            )
                        } else {
                            receiverType = null
                        }
                        val javaMethod = if (current is kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor) {
                            current
                        } else {
                            null
                        }
                        var predefined: PredefinedEnhancementInfo? = null
                        // Predefined enhancement info is looked up by the owner class and the JVM
                        // descriptor of a Java method, so only methods can get it.
                        if (javaMethod != null) {
                            val owner = javaMethod.s_4()
                            val signature = SignatureBuilder.signature(
                                owner as ClassDescriptor, CommonExtensions.computeJvmDescriptor(javaMethod, 3)
                            )
                            if (signature != null) {
                                predefined = PredefinedEnhancements.bySignature.get(signature) as PredefinedEnhancementInfo?
                            }
                        }
                        if (predefined != null) {
                            predefined.parametersInfo.size
                            javaMember.valueParameters().size
                        }
                        val enhancementState = (context.components as ResolverComponents).enhancementState
                        val strictModeName = AnnotationNames.strictMode
                        val ignoreNullability: Boolean
                        // Nullability is ignored only in STRICT strict mode, and then only for
                        // functions flagged as having erased value parameters.
                        if (enhancementState.reportLevelByName.invoke(strictModeName) == ReportLevel.STRICT) {
                            ignoreNullability = current is FunctionDescriptor &&
                                current.getUserData(kotlin.reflect.jvm.internal.impl.load.java.descriptors.JavaMethodDescriptor.HAS_ERASED_VALUE_PARAMETERS) == true
                        } else {
                            ignoreNullability = false
                        }
                        val valueParameters = annotationOwner.valueParameters()
                        val parameters = valueParameters as Iterable<*>
                        val parameterTypes = ArrayList<KotlinType?>(CollectionSizeUtils.sizeOrDefault(parameters))
                        // Each parameter gets the predefined info at its own index, if any, and a
                        // context extended with its own annotations. A null result means its
                        // declared type is used later.
                        for (parameter in parameters as Iterable<ValueParameterDescriptor?>) {
                            val parametersInfo = predefined?.parametersInfo
                            val parameterInfo: TypeEnhancementInfo? = if (predefined != null && parametersInfo != null) {
                                CollectionUtils.getOrNull(parametersInfo, (parameter as ValueParameterImpl).index) as TypeEnhancementInfo?
                            } else {
                                null
                            }
                            val selector = SwitchLambda(13, parameter)
                            parameterTypes.add(
                                enhanceMember(
                                    current, parameter, false,
                                    if (parameter != null) {
                                        Intrinsics.copyWithQualifiers(
                                            memberContext, (parameter as AnnotatedElement).annotations()
                                        )
                                    } else {
                                        memberContext
                                    },
                                    AnnotationQualifierApplicabilityType.VALUE_PARAMETER, parameterInfo, ignoreNullability,
                                    selector
                                )
                            )
                        }
                        val property = if (current is PropertyDescriptor) current else null
                        // The return type is the one covariant position, and Java fields read
                        // FIELD defaults instead of METHOD_RETURN_TYPE.
                        var returnType = enhanceMember(
                            current, annotationOwner, true, memberContext,
                            if (property != null && Utils.isJavaField(property)) {
                                AnnotationQualifierApplicabilityType.FIELD
                            } else {
                                AnnotationQualifierApplicabilityType.METHOD_RETURN_TYPE
                            },
                            predefined?.returnTypeInfo, false, ReturnTypeSelector.instance
                        )
                        val declaredReturnType = javaMember.returnType()!!
                        val functionPredicate = FunctionTypePredicate.instance
                        // Marks signatures that mention function types
                        var containsFunctionType = TypeUtils.contains(declaredReturnType, functionPredicate, null)
                        // The return type is checked first, then the receiver, then each parameter
                        // in order, and the search stops at the first hit.
                        if (!containsFunctionType) {
                            val receiver = javaMember.extensionReceiver()
                            val declaredReceiverType = receiver?.type
                            if (declaredReceiverType != null &&
                                TypeUtils.contains(declaredReceiverType, functionPredicate, null)
                            ) {
                                containsFunctionType = true
                            } else {
                                val declaredParameters = javaMember.valueParameters() as Iterable<*>
                                if (declaredParameters !is Collection<*> || !declaredParameters.isEmpty()) {
                                    for (declaredParameter in declaredParameters) {
                                        val declaredParameterType = (declaredParameter as VariableDescriptorImpl).type
                                        if (TypeUtils.contains(declaredParameterType, functionPredicate, null)) {
                                            containsFunctionType = true
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        val enhancementMarker: KeyValuePair? = if (containsFunctionType) {
                            val markerKey = EnhancementKeys.enhancedForWarnings
                            val marker = EnhancementMarker()
                            KeyValuePair(markerKey, marker)
                        } else {
                            null
                        }
                        // With nothing enhanced and no marker needed, return@run leaves member as
                        // declared, and that is what gets added to the result.
                        if (receiverType == null && returnType == null) {
                            var anyParameterEnhanced = false
                            if (!parameterTypes.isEmpty()) {
                                for (parameterType in parameterTypes) {
                                    if (parameterType != null) {
                                        anyParameterEnhanced = true
                                        break
                                    }
                                }
                            }
                            if (!anyParameterEnhanced && enhancementMarker == null) {
                                return@run
                            }
                        }
                        // Every part that was not enhanced falls back to its declared type before
                        // the new descriptor is built.
                        if (receiverType == null) {
                            val receiver = javaMember.extensionReceiver()
                            receiverType = receiver?.type
                        }
                        val finalParameterTypes = ArrayList<KotlinType>(CollectionSizeUtils.sizeOrDefault(parameterTypes))
                        var parameterIndex = 0
                        for (parameterType in parameterTypes) {
                            val nextIndex = parameterIndex + 1
                            // parameterIndex turns negative only after Int overflow, which is
                            // reported through Utils.throwIndexOverflow.
                            if (parameterIndex < 0) {
                                Utils.throwIndexOverflow()
                                throw NullPointerException()
                            }
                            var finalType = parameterType
                            if (finalType == null) {
                                finalType = (javaMember.valueParameters()[parameterIndex] as VariableDescriptorImpl).type
                            }
                            finalParameterTypes.add(finalType)
                            parameterIndex = nextIndex
                        }
                        if (returnType == null) {
                            returnType = javaMember.returnType()!!
                        }
                        // The enhanced descriptor built from the receiver, parameter and return
                        // types, and from the marker if any, replaces member in the result.
                        member = javaMember.enhance(
                            receiverType, finalParameterTypes, returnType, enhancementMarker
                        ) as CallableMemberDescriptor
                    }
                }
            }
            result.add(member)
        }
        return result
    }

    /**
     * Assembles the AppComponent. The module wrapping the WalletApp from target is always created
     * here, and each other builder slot that is still null gets a default instance. target must be
     * the WalletApp, otherwise the cast throws ClassCastException.
     */
    fun createComponent(): Any {
        val builder = androidx.appcompat.widget.g4_2()
        val appModule = AppModule(target as WalletApp)
        builder.b = appModule
        if (builder.a == null) {
            builder.a = StateMapper()
        }
        if (builder.c == null) {
            builder.c = DefaultModule()
        }
        if (builder.d == null) {
            builder.d = DefaultModule()
        }
        if (builder.e == null) {
            builder.e = DefaultModule()
        }
        if (builder.f == null) {
            builder.f = DefaultModule()
        }
        if (builder.g == null) {
            builder.g = ConfigModule(19)
        }
        return AppComponent(
            builder.a as StateMapper, appModule, builder.c as DefaultModule, builder.d as DefaultModule,
            builder.e as DefaultModule, builder.f as DefaultModule, builder.g as ConfigModule
        )
    }

    /** Returns the first checkable requirement whose check ends with a stop result, or null. */
    suspend fun findFailedRequirement(): Any? {
        // The requirement in target is put into a list, and only checkable ones survive the
        // filter, so a requirement that cannot be checked gives null.
        val items = Utils.listOfOne(target as Requirement) as Iterable<*>
        val checkable = ArrayList<Any?>()
        for (item in items) {
            if (item is CheckableRequirement) {
                checkable.add(item)
            }
        }
        // The loop calls check(true) on each candidate in turn and stops at the first StopResult,
        // with found still holding that candidate. Running out of candidates sets found to null.
        val iterator = checkable.iterator()
        var found: Any?
        do {
            if (!iterator.hasNext()) {
                found = null
                break
            }
            found = iterator.next()
            val requirement = found as CheckableRequirement
            val checkResult = (requirement as RequirementChecker).check(true)
        } while (checkResult !is StopResult)
        return found
    }

    /** The update source (kind 30) when it can install, else null: NoneStatus, the source without a store, can't. */
    suspend fun forEachSuspending(): app.version.InstallAction? =
        (target as version.UpdateStatusSource) as? app.version.InstallAction

    /**
     * Requires target to be the HashSet that constructor(kind) creates for 14.
     */
    fun snapshot(): Set<*> {
        return CollectionUtils.toSet(target as HashSet<*>)
    }

    /**
     * Handles a picker's ActivityResult. A resultCode of -1, which is Activity.RESULT_OK, resolves
     * the files it carries through the FileInfoResolver in target, which the kind 13 constructor
     * stores. Any other result code is only logged.
     */
    fun handleResult(result: ActivityResult, callback: (Any?) -> Any?) {
        val intent = result.data
        val resultCode = result.resultCode
        if (resultCode == -1) {
            var clipData: ClipData? = null
            val uri: Uri? = intent?.data
            if (intent != null) {
                clipData = intent.clipData
            }
            // A single data Uri takes precedence over ClipData. If that Uri cannot be resolved,
            // the callback is not called at all.
            if (uri != null) {
                val fileInfo = (target as FileInfoResolver).resolve(uri)
                if (fileInfo != null) {
                    callback.invoke(Utils.listOfOne(fileInfo))
                }
            } else if (clipData != null) {
                // Unresolvable items are skipped, and the callback runs even when none resolved,
                // receiving an empty list. An OK result with neither a Uri nor ClipData does
                // nothing.
                val range = KotlinHelpers.until(0, clipData.itemCount)
                val files = ArrayList<Any?>()
                val iterator = range.iterator()
                while (iterator.hasNext) {
                    val itemUri = clipData.getItemAt(iterator.nextInt()).uri
                    val resolver = target as FileInfoResolver
                    val fileInfo = resolver.resolve(itemUri!!)
                    if (fileInfo != null) {
                        files.add(fileInfo)
                    }
                }
                callback.invoke(files)
            }
        } else {
            Logger.tree.debug("File result: " + resultCode + " " + intent)
        }
    }

    /**
     * Stores the binding in target and adds a lifecycle observer whose lambda sets target back to
     * null, after which setCompanyInfo and setOnCompanyClick throw from requireNotNull. The
     * toolbar root must already have a view tree lifecycle owner, otherwise requireNotNull throws
     * IllegalArgumentException.
     */
    fun bind(binding: CompanySelectorBinding) {
        target = binding
        val root = binding.root as Toolbar
        val owner = requireNotNull(
            root.findViewTreeLifecycleOwner()
        )
        owner.lifecycle.addObserver(BindingReleaser { target = null })
    }

    /**
     * Converts the app's request into a Play services LocationRequest. The priority maps to the
     * codes 100 for high accuracy, 102 for balanced, 104 for low power and 105 for passive. One
     * interval serves as the update interval, minimum update interval, maximum update delay and
     * maximum update age, and the request waits for an accurate location.
     */
    fun toLocationRequest(request: LocationRequest2): LocationRequest {
        val priority = request.priority
        val priorityCode = when (priority) {
            LocationPriority.PRIORITY_BALANCED_POWER_ACCURACY -> 102
            LocationPriority.PRIORITY_HIGH_ACCURACY -> 100
            LocationPriority.PRIORITY_LOW_POWER -> 104
            LocationPriority.PRIORITY_PASSIVE -> 105
            else -> throw NoWhenBranchMatchedException()
        }
        val intervalMillis = request.intervalMillis
        Utils.require("intervalMillis must be greater than or equal to 0", intervalMillis >= 0L)
        com.bumptech.glide.d_2.x(priorityCode)
        return LocationRequest.Builder(priorityCode, intervalMillis).setMinUpdateIntervalMillis(intervalMillis)
            .setMaxUpdateDelayMillis(Math.max(0L, intervalMillis)).setWaitForAccurateLocation(true)
            .setMaxUpdateAgeMillis(intervalMillis).build()
    }

    /**
     * Adds every item to the HashSet in target, which the kind 14 constructor creates. Items
     * already in the set are ignored.
     */
    fun addAll(items: Collection<*>) {
        (target as HashSet<Any?>).addAll(items)
        snapshot()
    }

    /**
     * Removes the item if present and adds it otherwise, so calling toggle twice with the same
     * item restores the set. A null item is allowed, as HashSet accepts null.
     */
    fun toggle(item: Any?) {
        if ((target as HashSet<Any?>).contains(item)) {
            (target as HashSet<Any?>).remove(item)
            snapshot()
        } else {
            (target as HashSet<Any?>).add(item)
            snapshot()
        }
        snapshot()
    }

    /**
     * Chooses target from kind. 5 gets a minute-based TimeSource, 14 a HashSet, and 12 leaves
     * target null. Every other value, including 3, gets the empty Stack that balance uses.
     */
    constructor(kind: Int) {
        this.kind = kind
        if (kind != 5) {
            if (kind != 12) {
                if (kind != 14) {
                    target = Stack<Any?>()
                    return
                }
                target = HashSet<Any?>()
                return
            }
            return
        }
        // Same state as the TimeUnit constructor with minutes
        target = TimeSource(Clocks.system, TimeUnit.MINUTES)
    }

    /**
     * Stores any target under any kind without checks, so the caller must pair them as the methods
     * expect, for example another OrdersController for enhance.
     */
    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    /**
     * This and the following single-collaborator constructors each store their argument as target
     * under a fixed kind. The overloads with an extra argument store the same target under a
     * different kind.
     */
    constructor(source: RemoteSource) {
        kind = 21
        target = source
    }

    constructor(storage: LocalStorage) {
        kind = 20
        target = storage
    }

    constructor(timeSource: TimeSource) {
        kind = 5
        target = timeSource
    }

    constructor(pushApi: PushApi) {
        kind = 16
        target = pushApi
    }

    constructor(provider: ConfigProvider) {
        kind = 9
        target = provider
    }

    constructor(mapper: ReplenishmentMappersKt) {
        kind = 24
        target = mapper
    }

    constructor(mapper: ReplenishmentMappersKt, flag: Int) {
        kind = 26
        target = mapper
    }

    /**
     * Delegates with a null initial value, giving kind 11 and a MutableLiveData that holds no
     * value yet.
     */
    constructor(classNames: ClassNames) : this(null as Any?)

    constructor(provider: SettingsProvider) {
        kind = 22
        target = provider
    }

    /**
     * Kind 13 holds the resolver that handleResult uses for each picked Uri.
     */
    constructor(resolver: FileInfoResolver) {
        kind = 13
        target = resolver
    }

    /**
     * Kind 10 starts from an EventLiveData. With a delay, a MediatorLiveData observes it through a
     * DelayedRunnable built with a main-looper Handler and that delay, and the mediator, not the
     * event source, becomes target.
     */
    constructor(delay: Long?) {
        kind = 10
        var liveData: androidx.lifecycle.MutableLiveData<Any?> = EventLiveData()
        if (delay != null) {
            val mediator = androidx.lifecycle.MediatorLiveData<Any?>()
            val handler = Handler(Looper.getMainLooper())
            val forwarding = ForwardingLambda(mediator, 25, liveData)
            val runnable = DelayedRunnable(handler, forwarding, delay, 6)
            mediator.addSource(liveData, ObserverAdapter(runnable))
            liveData = mediator
        }
        target = liveData
    }

    /**
     * Kind 11 sets a value only when initial is non-null, so observers get nothing until a first
     * value arrives. MutableLiveData's setValue must run on the main thread, so a non-null initial
     * requires calling this constructor there.
     */
    constructor(initial: Any?) {
        kind = 11
        val liveData = androidx.lifecycle.MutableLiveData<Any?>()
        target = liveData
        if (initial != null) {
            liveData.value = initial
        }
    }

    /**
     * Goes through the TimeSource constructor, so the instance ends up with kind 5.
     */
    constructor(timeUnit: TimeUnit) : this(TimeSource(Clocks.system, timeUnit))

    constructor(repository: AccountRepository) {
        kind = 19
        target = repository
    }

    constructor(repository: AccountRepository, flag: Int) {
        kind = 23
        target = repository
    }

    constructor(source: NodeSource) {
        kind = 4
        target = source
    }

    /**
     * Stores ResolverSettingsDefault.instance as target under kind 1, whatever token is passed.
     */
    constructor(token: EnhancementToken) {
        val settings = ResolverSettingsDefault.instance
        this.kind = 1
        target = settings
    }

    /**
     * Delegates to constructor(kind) with 3, which creates the empty Stack that balance needs.
     */
    constructor(token: StackToken) : this(3)

    /**
     * Kind 2 holds another OrdersController, which is what enhance needs, since it calls
     * enhancePossiblyFlexible on target.
     */
    constructor(controller: OrdersController) {
        kind = 2
        target = controller
    }

    constructor(controller: OrdersController, flag: Int) {
        kind = 25
        target = controller
    }

    constructor(controller: OrdersController, extra: Any?) {
        kind = 27
        target = controller
    }

    constructor(source: version.UpdateStatusSource) {
        kind = 30
        target = source
    }

    constructor(mapper: StateMapper) {
        kind = 15
        target = mapper
    }

    constructor(appInfo: AppInfo) {
        kind = 17
        target = appInfo
    }

    constructor(requirement: Requirement) {
        kind = 18
        target = requirement
    }

    /**
     * Kind 29 holds the mapper that buildOrderItems and buildCategoryItems apply to each
     * OrderModel.
     */
    constructor(mapper: OrderItemMapper) {
        kind = 29
        target = mapper
    }

    constructor(holder: CurrencyHolder) {
        kind = 28
        target = holder
    }
}
