/*
 * Keeps a mode number and four untyped slots, and each constructor fills them for one role. The
 * roles are push-token registration and delivery, Java-to-Kotlin type mapping through reflection,
 * memoized class descriptor lookup, loading resource files into a sink, checked builders for small
 * info records, and mapping a self-employment response into a domain model. Only runSuspend looks
 * at the mode; most other methods cast the slots straight to their role's types, so they must only
 * be called on a holder from the matching constructor. In the type-mapping role, mapJavaType,
 * resolveJavaType and mapArrayType call each other recursively for type arguments, bounds and
 * array components.
 */
package app.holder

import android.content.Context
import app.push6.RuStoreHostInfoProvider
import app.transfer.ServiceWrapper
import obrario.WithdrawalApi
import abilitiesmapping.AbilitiesMapper
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import app.annotations.CompositeAnnotations
import app.annotations.EmptyAnnotations
import app.bootstrap.ResourceLoader
import app.builtins.BuiltInNames
import app.builtins.ReflectionTypes
import app.collectionutils.ArrayExtensions
import app.collectionutils.CollectionSizes
import app.collectionutils.IndexedItem
import app.collectionutils.ListExtensions
import app.common.KotlinHelpers
import app.computations.NamesComputation
import app.coroutines.CoroutineRunner
import app.descriptorext.DescriptorBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import app.descriptors.ClassRequest
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import app.descriptors.DescriptorComputation
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import descriptornames.DescriptorNames
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor as DeserializedClass
import app.dispatchers.DispatcherProvider
import app.documents.DocumentSource
import app.errors.ErrorTypes
import app.events.EventBus
import app.files.FileSaver
import app.flags.FlagCheckBlock
import app.flags.FlagChecker
import app.javamapping.JavaMappingSettings
import app.javamapping.JavaToKotlinMap
import app.javamapping.JavaToKotlinMapper
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaArrayType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClassifierType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPrimitiveType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaType
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaWildcardType
import app.javaresolve.JavaClassResolver
import app.lambdas.EntryComputation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents as ResolverComponents
import kotlin.reflect.jvm.internal.impl.load.java.lazy.TypeParameterResolver
import app.lazytypes.ErasedProjectionThunk
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import app.lazytypes.LazyTypeConstants
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawTypeImpl as RawType
import app.listutil.ListUtils
import app.local.LocalSource
import app.mapping.TalbeNexMapper
import app.maps.MapCapacity
import app.market.MarketClient
import app.messages.MessageMapper
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import app.navigation.NavigationActions
import app.navigation.NavigationConfig
import app.navigation.NavigationEvents
import app.navigation.NavigationState
import app.nullability.NullabilityNames
import app.parsing.ResourceParser
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry as EnumEntryProto
import app.providers.ValueProvider
import app.pushclients.IpcClientsRepository
import app.pushconfig.PushConfiguration
import app.pushdispatch.ClientDispatcher
import app.pushlistener.NewPushTokenListener
import app.pushregistration.RegisterTokenBlock
import com.vk.push.core.retry.RequestRetryComponent as PushRequestRetryComponent
import app.pushstate.MarkTokenSentBlock
import app.pushstorage.PushStorage
import app.pushtoken.PushTokenHandler
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaArrayType as ReflectArrayType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClass as ReflectClass
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaClassifierType as ReflectClassifierType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaPrimitiveType as ReflectPrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaTypeParameter as ReflectTypeParameter
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaWildcardType as ReflectWildcardType
import remote.RemoteSource
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext as ResolverContext
import app.resource.MetadataEntry
import app.resource.ResourceSource
import app.resources.ResourceProvider
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope
import app.screen.ScreenAction
import app.screen.ScreenModel
import app.screen.ScreenStyle
import app.talbenex.Abilities
import app.talbenex.Changes
import app.talbenex.TalbeNex
import app.talbenex.Status
import app.talbenex.StatusMessage
import app.talbenex.SyncState
import app.services.ServiceProvider
import app.sink.Sink
import app.settings.StateMapper
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager
import app.storage.MemoizedFunction
import app.storage.MemoizedFunctionImpl
import app.storage.NotNullLazyValue
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import app.store.StoreApi
import app.storecache.StoreCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.RawProjectionComputer as SubstitutionHelper
import app.support.SupportFunctions
import app.tracing.Tracer
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import app.types.StarProjections
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor
import types.TypeFactory
import kotlin.reflect.jvm.internal.impl.types.TypeProjection as TypeProjectionImpl
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.TypeParameterUpperBoundEraser as UpperBoundEraser
import app.user.UserRepository
import com.google.android.play.core.appupdate.b_2
import com.vk.push.common.Logger
import com.vk.push.common.token.OnNewPushTokenListener
import com.vk.push.core.retry.RequestRetryComponent
import java.lang.reflect.Method
import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
import kotlin.reflect.jvm.internal.impl.types.TypeUsage
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import ru.zalsavel.features.selfemploymentconfirmation.data.entity.TalbeNexRes
import ru.zalsavel.features.selfemploymentconfirmation.domain.entity.StatusType

/**
 * Holder whose role is chosen by [mode]; the four slots keep the dependencies of that role.
 */
class MultiRoleHolder : ResourceLoader, FlagChecker, TalbeNexMapper, PushTokenHandler {
    /**
     * Set once by each constructor; constructors for unrelated roles use distinct numbers, except
     * the two four-mapper constructors, which both use 18. Only runSuspend branches on it: 21
     * takes the retry path and every other value takes the token-delivery path.
     */
    var mode: Int = 0
    /**
     * The meaning and type of this slot and the three below depend on the constructor used.
     * Methods read them with unchecked casts, so a slot holding another role's object fails at the
     * cast instead of returning a wrong result.
     */
    var primary: Any? = null
    var secondary: Any? = null
    var tertiary: Any? = null
    var extra: Any? = null

    /**
     * Leaves all four slots null. The build methods below are meant for such a holder: the caller
     * assigns the public slots first, and each builder reports every slot still null.
     */
    constructor(mode: Int) {
        this.mode = mode
    }

    constructor(
        context: Context,
        substitution: SubstitutionHelper,
        resources: ResourceProvider,
        services: ServiceProvider
    ) {
        // Mode 16 stores the four arguments in parameter order.
        this.mode = 16
        this.primary = context
        this.secondary = substitution
        this.tertiary = resources
        this.extra = services
    }

    /**
     * Mode 9 indexes a deserialized class's enum entries. The class goes into extra, a
     * name-to-entry map into primary, a memoized per-entry computation into secondary and a lazily
     * computed value into tertiary.
     */
    constructor(classDescriptor: DeserializedClass) {
        this.mode = 9
        this.extra = classDescriptor
        val entries = classDescriptor.classProto.enumEntryList
        val iterable = entries as Iterable<*>
        val owner = extra as DeserializedClass
        // The map is pre-sized from the entry count, but never below 16. A result of 5 from
        // capacityFor gives 16, and 40 gives 40.
        val capacity = MapCapacity.capacityFor(CollectionSizes.sizeOrDefault(iterable))
        // A LinkedHashMap keeps the entries in proto declaration order. If two entries resolve to
        // the same name, the later one replaces the earlier.
        val map = LinkedHashMap<Any?, Any?>(if (capacity < 16) 16 else capacity)
        for (entry in iterable) {
            val proto = entry as EnumEntryProto
            // The key is the entry's name, looked up through the owning class's name resolver with
            // the proto's nameIndex. The value is the raw proto entry.
            map[KotlinHelpers.nameOf(owner.context.nameResolver as NameResolver, proto.nameIndex)] = entry
        }
        this.primary = map
        // Both computations run under the class's own storage manager. That manager must be a
        // LockBasedStorageManager, or the cast throws before secondary or tertiary is set.
        val storageManager = (extra as DeserializedClass).context.storageManager()
        val entryComputation = EntryComputation(this, 11, extra as DeserializedClass)
        // memoizedNullableFunction caches one result per argument, including null results, so each
        // entry's computation runs at most once per key.
        this.secondary = (storageManager as LockBasedStorageManager).memoizedNullableFunction(entryComputation)
        val namesStorageManager = (extra as DeserializedClass).context.storageManager()
        val namesComputation = NamesComputation(1, this)
        val lockBased = namesStorageManager as LockBasedStorageManager
        // NotNullLazyValue defers NamesComputation until the value is first read. By then primary
        // already holds the filled map.
        this.tertiary = NotNullLazyValue(lockBased, namesComputation)
    }

    /**
     * Mode 6 builds two memoized descriptor computations on the same storage manager.
     * findClassDescriptor invokes the one in extra (kind 0). The one in tertiary (kind 1) is not
     * called by any method in this class.
     */
    constructor(storageManager: StorageManager, module: ModuleDescriptor) {
        this.mode = 6
        this.primary = storageManager
        this.secondary = module
        this.tertiary = (storageManager as LockBasedStorageManager).memoizedFunction(DescriptorComputation(this, 1))
        val storage = primary as StorageManager
        this.extra = (storage as LockBasedStorageManager).memoizedFunction(DescriptorComputation(this, 0))
    }

    constructor(
        mapper: MessageMapper,
        retryComponent: PushRequestRetryComponent,
        ipcClientsRepository: IpcClientsRepository,
        logger: Logger
    ) {
        this.mode = 21
        this.primary = mapper
        this.secondary = retryComponent
        this.tertiary = ipcClientsRepository
        // The child logger is tagged with the use case name. The retry path of runSuspend reads
        // only secondary.
        this.extra = logger.createLogger("RegisterPushTokenUseCase")
    }

    constructor(
        clientDispatcher: ClientDispatcher,
        pushStorage: PushStorage,
        onNewPushTokenListener: NewPushTokenListener,
        logger: Logger
    ) {
        this.mode = 22
        this.primary = clientDispatcher
        this.secondary = pushStorage
        this.tertiary = onNewPushTokenListener
        // Used by the token-delivery branch of runSuspend. Primary dispatches the token, secondary
        // records whether it was sent, tertiary is told of new tokens and extra logs.
        this.extra = logger.createLogger("SendPushTokenToClientIfNeedUseCase")
    }

    constructor(
        resolver: JavaClassResolver,
        provider: ValueProvider,
        settings: JavaMappingSettings,
        otherProvider: ValueProvider
    ) {
        // Mode 12 stores the four arguments in parameter order. No method here reads them.
        this.mode = 12
        this.primary = resolver
        this.secondary = provider
        this.tertiary = settings
        this.extra = otherProvider
    }

    /**
     * Mode 8 is the Java type-mapping role. Primary is the resolver context used by the map and
     * resolve methods, and secondary resolves type parameters.
     */
    constructor(c: ResolverContext, typeParameterResolver: TypeParameterResolver) {
        this.mode = 8
        this.primary = c
        this.secondary = typeParameterResolver
        // One SubstitutionHelper instance goes both into tertiary and into the eraser in extra.
        // resolveJavaType's raw projections therefore use the same helper directly and through the
        // eraser.
        val substitution = SubstitutionHelper()
        this.tertiary = substitution
        this.extra = UpperBoundEraser(substitution)
    }

    constructor(
        documentSource: DocumentSource,
        abilitiesMapper: AbilitiesMapper,
        services: ServiceProvider,
        fileSaver: FileSaver
    ) {
        this.mode = 17
        this.primary = documentSource
        this.secondary = abilitiesMapper
        this.tertiary = services
        this.extra = fileSaver
    }

    /**
     * Mode 4 holds an exception-like record. The slots do not follow parameter order: stack trace
     * in primary, cause in secondary, class name in tertiary, message in extra. The cause is
     * another holder, so records can be chained.
     */
    constructor(
        className: String?,
        message: String?,
        stackTrace: Array<StackTraceElement>?,
        cause: MultiRoleHolder?
    ) {
        this.mode = 4
        this.tertiary = className
        this.extra = message
        this.primary = stackTrace
        this.secondary = cause
    }

    constructor(primaryMethod: Method, secondaryMethod: Method, tertiaryMethod: Method, extraMethod: Method) {
        // Mode 7 keeps four reflected methods in parameter order.
        this.mode = 7
        this.primary = primaryMethod
        this.secondary = secondaryMethod
        this.tertiary = tertiaryMethod
        this.extra = extraMethod
    }

    constructor(
        changesMapper: StateMapper,
        messageMapper: MessageMapper,
        syncMapper: StateMapper,
        abilitiesMapper: AbilitiesMapper
    ) {
        // Mode 18, shared with the next constructor. Code that reads these slots cannot tell from
        // the mode alone which of the two sets of types they hold.
        this.mode = 18
        this.primary = changesMapper
        this.secondary = messageMapper
        this.tertiary = syncMapper
        this.extra = abilitiesMapper
    }

    /**
     * The self-employment mapper as the DI builds it (SwitchingProvider2 binding 26): the changes, message, sync and
     * abilities parts, under the names the DI gives them. [mapTalbeNex] maps all four parts itself.
     */
    constructor(
        changesMapper: WithdrawalApi,
        messageMapper: ServiceWrapper,
        syncMapper: WithdrawalApi,
        abilitiesMapper: RuStoreHostInfoProvider
    ) {
        this.mode = 18
        this.primary = changesMapper
        this.secondary = messageMapper
        this.tertiary = syncMapper
        this.extra = abilitiesMapper
    }

    constructor(source: ResourceSource, parser: ResourceParser, sink: Sink) {
        // Mode 5 is the resource-loading role used by loadResourceFile.
        this.mode = 5
        this.primary = source
        this.secondary = parser
        this.tertiary = sink
        // A concurrent map used as a set: every file name that loaded successfully is stored as
        // both key and value.
        this.extra = ConcurrentHashMap<String, String>()
    }

    constructor(model: ScreenModel, style: ScreenStyle) {
        // Mode 11 fills only the model and style. Tertiary and extra stay null.
        this.mode = 11
        this.primary = model
        this.secondary = style
    }

    /**
     * The flags argument is ignored; the result is the same as the two-argument constructor.
     */
    constructor(model: ScreenModel, style: ScreenStyle, flags: Int) : this(model, style)

    constructor(model: ScreenModel, style: ScreenStyle, action: ScreenAction) {
        // Mode 10 adds the action in tertiary.
        this.mode = 10
        this.primary = model
        this.secondary = style
        this.tertiary = action
    }

    /**
     * The flags argument is ignored; the result is the same as the three-argument constructor.
     */
    constructor(model: ScreenModel, style: ScreenStyle, action: ScreenAction, flags: Int) : this(model, style, action)

    constructor(
        remoteSource: RemoteSource,
        substitution: SubstitutionHelper,
        provider: ValueProvider,
        localSource: LocalSource
    ) {
        // Mode 13 stores the four arguments in parameter order.
        this.mode = 13
        this.primary = remoteSource
        this.secondary = substitution
        this.tertiary = provider
        this.extra = localSource
    }

    constructor(eventBus: EventBus, pushConfiguration: PushConfiguration, services: ServiceProvider, logger: Logger) {
        this.mode = 20
        this.primary = eventBus
        this.secondary = pushConfiguration
        this.tertiary = services
        // The child logger is created with this holder itself as its tag source, not a fixed name.
        this.extra = logger.createLogger(this)
    }

    /**
     * Mode 19 reads the tracer's state, settings and exporter once, here. Later reassignment of
     * those tracer properties is not reflected in the slots.
     */
    constructor(tracer: Tracer) {
        this.mode = 19
        this.primary = tracer
        this.secondary = tracer.state
        this.tertiary = tracer.settings
        val storedTracer = primary as Tracer
        // Read through primary, which was just set to the same tracer.
        this.extra = storedTracer.exporter
    }

    constructor(
        state: NavigationState,
        config: NavigationConfig,
        actions: NavigationActions,
        events: NavigationEvents
    ) {
        this.mode = 14
        this.primary = state
        this.secondary = config
        this.tertiary = actions
        this.extra = events
    }

    /**
     * The circuit breaker's registry (SwitchingProvider binding 16): its lock with the trackers, the caller and their
     * clocks, in the slots the breaker's factory (app.lambdas.ReferralActionLambda kind 7) reads them from.
     */
    constructor(lock: app.crossprocess.CrossProcessLock, lockTime: StateMapper, caller: calls.ApiCaller, roleTime: StateMapper) {
        // Mode 23 does not follow parameter order: roleTime goes into tertiary and caller into
        // extra.
        this.mode = 23
        this.primary = lock
        this.secondary = lockTime
        this.tertiary = roleTime
        this.extra = caller
    }

    constructor(storeApi: StoreApi, userRepository: UserRepository, marketClient: MarketClient, storeCache: StoreCache) {
        // Mode 15 stores the four arguments in parameter order.
        this.mode = 15
        this.primary = storeApi
        this.secondary = userRepository
        this.tertiary = marketClient
        this.extra = storeCache
    }

    /**
     * Mode 21 hands registration to the retry component. Any other mode runs the delivery steps,
     * which expect the mode-22 slot layout.
     */
    override suspend fun runSuspend(tag: String): Any? {
        return when (mode) {
            21 -> {
                val retryComponent: RequestRetryComponent = secondary as PushRequestRetryComponent
                // The block gets this holder and the token. Its result, whatever the retry
                // component returns, is the method's result.
                retryComponent.invoke(RegisterTokenBlock(this, tag, null))
            }
            else -> {
                val pushStorage = secondary as PushStorage
                // Returns without notifying anyone once the token is marked as sent. Delivery
                // therefore happens at most once until the storage flag is cleared.
                if (pushStorage.isTokenSent()) {
                    return Unit
                }
                (extra as Logger).info("Sending new push token to the client app")
                (tertiary as OnNewPushTokenListener).onNewPushToken(tag)
                (primary as ClientDispatcher).sendToken(tag)
                val storage = secondary as PushStorage
                // The sent mark is written on the storage's own dispatcher. The method waits for
                // that to finish before returning Unit.
                CoroutineRunner.runIn(storage.dispatcher, MarkTokenSentBlock(storage, null))
                Unit
            }
        }
    }

    /**
     * Records every null required slot before throwing, so one exception names them all. With
     * primary and tertiary null, the message is "Missing required properties: baseAddress name".
     * Extra is optional and may stay null.
     */
    fun buildBaseAddressInfo(): BaseAddressInfo {
        var missing = ""
        if (primary == null) missing += " baseAddress"
        if (secondary == null) missing += " size"
        if (tertiary == null) missing += " name"
        if (missing.isNotEmpty()) throw IllegalStateException("Missing required properties:$missing")
        return BaseAddressInfo(
            primary as Long,
            secondary as Long,
            tertiary as String,
            extra as String?
        )
    }

    /**
     * Checks run tertiary, primary, secondary, extra, matching the constructor argument order, not
     * slot order. With only extra null, the message is "Missing required properties:
     * defaultProcess".
     */
    fun buildProcessInfo(): ProcessInfo {
        var missing = ""
        if (tertiary == null) missing += " processName"
        if (primary == null) missing += " pid"
        if (secondary == null) missing += " importance"
        if (extra == null) missing += " defaultProcess"
        if (missing.isNotEmpty()) throw IllegalStateException("Missing required properties:$missing")
        return ProcessInfo(
            tertiary as String,
            primary as Int,
            secondary as Int,
            extra as Boolean
        )
    }

    /**
     * Secondary is checked first, so with secondary and primary both null, the message is "Missing
     * required properties: rolloutVariant templateVersion".
     */
    fun buildRolloutParameter(): RolloutParameter {
        var missing = ""
        if (secondary == null) missing += " rolloutVariant"
        if (tertiary == null) missing += " parameterKey"
        if (extra == null) missing += " parameterValue"
        if (primary == null) missing += " templateVersion"
        if (missing.isNotEmpty()) throw IllegalStateException("Missing required properties:$missing")
        return RolloutParameter(
            secondary as RolloutVariant,
            tertiary as String,
            extra as String,
            primary as Long
        )
    }

    /**
     * The boolean flag lives in secondary and is checked last; all four slots are required. Each
     * slot must hold the boxed type cast below, or the cast throws after the null checks pass.
     */
    fun buildPlatformInfo(): PlatformInfo {
        var missing = ""
        if (primary == null) missing += " platform"
        if (tertiary == null) missing += " version"
        if (extra == null) missing += " buildVersion"
        if (secondary == null) missing += " jailbroken"
        if (missing.isNotEmpty()) throw IllegalStateException("Missing required properties:$missing")
        return PlatformInfo(
            primary as Int,
            tertiary as String,
            extra as String,
            secondary as Boolean
        )
    }

    /**
     * Turns a reflected Java classifier type into a Kotlin simple type, or null when a type
     * parameter cannot be resolved. mapJavaType calls it once per flexibility bound, passing the
     * finished lower bound into the upper-bound call.
     */
    fun resolveJavaType(
        classifierType: JavaClassifierType,
        attributes: JavaTypeAttributes,
        lowerBound: SimpleType?
    ): SimpleType? {
        // The upper-bound pass reuses the lower bound's attributes. Only the first pass builds
        // them from the Java annotations on the type.
        val typeAttributes: TypeAttributes = lowerBound?.attributes()
            ?: SupportFunctions.toTypeAttributes(
                LazyJavaAnnotations(primary as ResolverContext, classifierType, false)
            )
        val reflectType = classifierType as ReflectClassifierType
        // A reflected type with no classifier cannot be mapped at all and throws, instead of
        // returning null.
        val classifier = reflectType.classifier
            ?: throw UnsupportedOperationException("Type not found: " + reflectType.reflectType)
        val usage = attributes.usage
        val flexibility = attributes.flexibility
        val forAnnotation = attributes.isForAnnotation
        val constructor: TypeConstructor?
        if (classifier is JavaClass) {
            val javaClassifier: JavaClass = classifier
            val fqName = (javaClassifier as ReflectClass).fqName()
            var descriptor: ClassDescriptor?
            if (forAnnotation && fqName == LazyTypeConstants.classFqName) {
                val reflectionTypes =
                    ((primary as ResolverContext).components as ResolverComponents).reflectionTypes
                val property = ReflectionTypes.properties[0]
                val lookup = reflectionTypes.lookup
                val name = Name.identifier(KotlinHelpers.capitalizeName(property.name))
                val classifierDescriptor = (reflectionTypes.scope.value as MemberScope)
                    .contributedClassifier(name, NoLookupLocation.FROM_REFLECTION)
                descriptor = classifierDescriptor as? ClassDescriptor
                if (descriptor == null) {
                    val classId = ClassId(BuiltInNames.reflectionPackage, name)
                    val parameterCounts = ListUtils.listOfOne(lookup.parameterCount)
                    descriptor = reflectionTypes.notFoundClasses.findClassDescriptor(classId, parameterCounts)
                }
            } else {
                // Otherwise the Java name is mapped to a Kotlin built-in, if there is one.
                // Read-only collection results may then be switched to their mutable counterpart.
                descriptor = JavaToKotlinMapper.mapJavaToKotlin(
                    fqName,
                    (primary as ResolverContext).module().builtIns()
                )
                if (descriptor != null) {
                    val unsafeFqName = DescriptorNames.fqNameUnsafe(descriptor)
                    val readOnlyToMutable = JavaToKotlinMap.readOnlyToMutable
                    if (readOnlyToMutable.containsKey(unsafeFqName)) {
                        // The lower bound and supertypes always get the mutable class. Other
                        // positions keep the read-only class unless the rule below applies.
                        if (flexibility != JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND && usage != TypeUsage.SUPERTYPE) {
                            val lastArgument = ListExtensions.lastOrNullOf(reflectType.typeArguments()) as JavaType?
                            val wildcardType = lastArgument as? JavaWildcardType
                            if (wildcardType != null) {
                                val reflectWildcard = wildcardType as ReflectWildcardType
                                if (reflectWildcard.bound() != null) {
                                    val upperBounds = reflectWildcard.reflectType.upperBounds
                                    // This branch is reached only when the last type argument is a
                                    // bounded wildcard whose reflected upper bound is Object, as
                                    // with ? super T. It switches to the mutable class only when
                                    // that class's last parameter is not declared out.
                                    if (ArrayExtensions.firstOrNullOf(upperBounds) == Any::class.java) {
                                        val mutableFqName =
                                            readOnlyToMutable.get(DescriptorNames.fqNameUnsafe(descriptor)) as FqName?
                                                ?: throw IllegalArgumentException(
                                                    "Given class $descriptor is not a read-only collection"
                                                )
                                        val parameters = DescriptorBuiltIns.builtInsOf(descriptor)
                                            .classByFqName(mutableFqName)
                                            .typeConstructor()
                                            .parameters()
                                        val lastParameter =
                                            ListExtensions.lastOrNullOf(parameters) as TypeParameterDescriptor?
                                        if (lastParameter != null) {
                                            val variance = lastParameter.variance()
                                            if (variance != null && variance != Variance.OUT_VARIANCE) {
                                                descriptor = JavaToKotlinMapper.convertReadOnlyToMutable(descriptor)
                                            }
                                        }
                                    }
                                }
                            }
                        } else {
                            descriptor = JavaToKotlinMapper.convertReadOnlyToMutable(descriptor)
                        }
                    }
                }
            }
            // Classes that are not built-ins, or whose lookup above found nothing, are resolved
            // from the Java class itself.
            if (descriptor == null) {
                val resolver =
                    ((primary as ResolverContext).components as ResolverComponents).classResolverHolder.resolver
                descriptor = resolver.resolveClass(javaClassifier)
            }
            // Even the class resolver failing is fatal here. Only the type-parameter path below
            // can make the method return null.
            constructor = descriptor?.typeConstructor()
                ?: throw UnsupportedOperationException("Type not found: " + reflectType.reflectType)
        } else {
            // The only non-class classifier handled is a type parameter. Anything else throws.
            if (classifier !is ReflectTypeParameter) {
                throw IllegalStateException("Unknown classifier kind: $classifier")
            }
            val typeParameter = (secondary as TypeParameterResolver).resolveTypeParameter(classifier)
            constructor = typeParameter?.typeConstructor()
        }
        if (constructor == null) {
            return null
        }
        // The lower bound is never nullable. In other positions the type is nullable unless it is
        // an annotation argument or a supertype.
        val isNullable = if (flexibility == JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND) {
            false
        } else {
            !forAnnotation && usage != TypeUsage.SUPERTYPE
        }
        // In the upper-bound pass of a non-raw type, the lower bound is reused with nullability
        // added instead of rebuilding its arguments. For a Java String field, the lower bound
        // String becomes the upper bound String?.
        if (lowerBound != null && lowerBound.constructor() == constructor && !reflectType.isRaw() && isNullable) {
            return lowerBound.withNullability(true)
        }
        // Raw types and missing arguments are filled with one projection per type parameter.
        val needsParameters = if (!reflectType.isRaw()) {
            if (reflectType.typeArguments().isEmpty()) {
                constructor.parameters().isNotEmpty()
            } else {
                false
            }
        } else {
            true
        }
        val parameters = constructor.parameters()
        val arguments: List<TypeProjectionImpl>
        // Each parameter gets either a star projection or a lazily erased projection. The raw or
        // missing arguments are never read.
        if (needsParameters) {
            val projections = ArrayList<TypeProjectionImpl>(CollectionSizes.sizeOrDefault(parameters))
            arguments = projections
            for (parameter in parameters as Iterable<TypeParameterDescriptor>) {
                val projection: TypeProjectionImpl
                // Parameters for which b_2.w returns true against attributes.visitedParameters get
                // a star projection instead of an erased one.
                if (b_2.w(parameter, null, attributes.visitedParameters)) {
                    projection = StarProjections.starProjection(parameter, attributes)
                } else {
                    val storageManager = (primary as ResolverContext).storageManager()
                    // The erasure runs inside a LazyWrappedType under the context's storage
                    // manager. It is therefore computed only when the projection's type is first
                    // used.
                    val erasure = ErasedProjectionThunk(this, parameter, attributes, constructor, reflectType, 0)
                    val lazyType = LazyWrappedType(storageManager, erasure)
                    val substitution = tertiary as SubstitutionHelper
                    val rawAttributes = attributes.copy(isRaw = reflectType.isRaw())
                    val eraser = extra as UpperBoundEraser
                    // The copied attributes carry whether the Java type is raw, so the helper can
                    // tell a raw reference apart from one with missing arguments.
                    projection = substitution.projectionFor(parameter, rawAttributes, eraser, lazyType)
                }
                projections.add(projection)
            }
        } else if (parameters.size != reflectType.typeArguments().size) {
            val projections = ArrayList<TypeProjectionImpl>(CollectionSizes.sizeOrDefault(parameters))
            for (parameter in parameters) {
                val declaration: DeclarationDescriptor = parameter as TypeParameterDescriptor
                val errorType = ErrorTypes.errorType(
                    ErrorTypeKind.MISSED_TYPE_ARGUMENT_FOR_TYPE_PARAMETER,
                    declaration.name.asString()
                )
                projections.add(TypeProjectionImpl(errorType))
            }
            arguments = ListExtensions.toListOf(projections)
        } else {
            // When the counts match, argument i is paired with parameter i.
            val indexedArguments = ListExtensions.indexed(reflectType.typeArguments())
            val projections = ArrayList<TypeProjectionImpl>(CollectionSizes.sizeOrDefault(indexedArguments))
            for (item in indexedArguments as Iterable<IndexedItem>) {
                val index = item.index
                val argument = item.value as JavaType
                val parameter = parameters[index] as TypeParameterDescriptor
                val commonAttributes = KotlinHelpers.typeAttributes(TypeUsage.COMMON)
                val projection: TypeProjectionImpl
                if (argument is JavaWildcardType) {
                    val reflectWildcard = argument as ReflectWildcardType
                    val bound = reflectWildcard.bound()
                    val upperBounds = reflectWildcard.reflectType.upperBounds
                    // A wildcard whose first reflected upper bound is not Object, as in ? extends
                    // Number, becomes out. One whose upper bound is Object, as in ? super Integer,
                    // becomes in.
                    val variance = if (ArrayExtensions.firstOrNullOf(upperBounds) != Any::class.java) {
                        Variance.OUT_VARIANCE
                    } else {
                        Variance.IN_VARIANCE
                    }
                    // The bound is kept only when the parameter is invariant or declared with the
                    // same variance. An unbounded wildcard, or one clashing with the declaration,
                    // becomes a star projection.
                    if (bound != null && (parameter.variance() == Variance.INVARIANT || variance == parameter.variance())) {
                        val context = primary as ResolverContext
                        if ((argument as ReflectWildcardType).bound() == null) {
                            throw IllegalArgumentException("Nullability annotations on unbounded wildcards aren't supported")
                        }
                        var nullabilityAnnotation: AnnotationDescriptor? = null
                        // Scans the wildcard's Java annotations for the first one whose name is in
                        // NullabilityNames. The labelled break ends both loops at the first match.
                        search@ for (candidate in LazyJavaAnnotations(context, argument, false)) {
                            val annotation = candidate as AnnotationDescriptor
                            for (fqName in NullabilityNames.annotationFqNames) {
                                if (annotation.fqName() == fqName) {
                                    nullabilityAnnotation = annotation
                                    break@search
                                }
                            }
                        }
                        // The bound is mapped as an ordinary common-usage type, then the found
                        // nullability annotation is appended to its annotations.
                        var boundType = mapJavaType(bound, KotlinHelpers.typeAttributes(TypeUsage.COMMON))
                        if (nullabilityAnnotation != null) {
                            val annotations = ListExtensions.plusElement(boundType.annotations(), nullabilityAnnotation)
                            boundType = b_2.I(
                                boundType,
                                if (annotations.isEmpty()) EmptyAnnotations.EMPTY else CompositeAnnotations(annotations, 0)
                            )
                        }
                        // b_2.j builds the projection from the bound type, the wildcard variance
                        // and the parameter.
                        projection = b_2.j(boundType, variance, parameter)
                    } else {
                        projection = StarProjections.starProjection(parameter, commonAttributes)
                    }
                } else {
                    // Concrete, non-wildcard arguments are always invariant and mapped with
                    // common-usage attributes.
                    val variance = Variance.INVARIANT
                    val type = mapJavaType(argument, commonAttributes)
                    projection = TypeProjectionImpl(type, variance)
                }
                projections.add(projection)
            }
            arguments = ListExtensions.toListOf(projections)
        }
        // The result carries the nullability chosen above, and the attributes from either the
        // lower bound or the Java annotations.
        return TypeFactory.simpleType(typeAttributes, constructor, arguments, isNullable)
    }

    /**
     * Maps a reflected Java array. Primitive component types use the built-in primitive arrays,
     * and other component types use a generic array built from the mapped component.
     */
    fun mapArrayType(arrayType: JavaArrayType, attributes: JavaTypeAttributes, isVararg: Boolean): UnwrappedType {
        val componentType = (arrayType as ReflectArrayType).componentType
        val primitiveComponent = componentType as? JavaPrimitiveType
        val primitiveType: PrimitiveType? = if (primitiveComponent != null) {
            val primitiveClass = (primitiveComponent as ReflectPrimitiveType).reflectClass
            // void is not a primitive type here, so a void component falls through to the generic
            // array path.
            if (primitiveClass != Void.TYPE) {
                JvmPrimitiveType.get(primitiveClass.name).primitiveType
            } else {
                null
            }
        } else {
            null
        }
        val annotations = LazyJavaAnnotations(primary as ResolverContext, arrayType, true)
        val forAnnotation = attributes.isForAnnotation
        if (primitiveType != null) {
            val arrayKotlinType = (primary as ResolverContext).module().builtIns().primitiveArrayType(primitiveType)
            // The primitive array type gets its own annotations plus the Java annotations on the
            // array.
            val annotated = b_2.I(
                arrayKotlinType,
                CompositeAnnotations(arrayOf<Annotations>(arrayKotlinType.annotations(), annotations))
            )
            val simpleType = annotated as SimpleType
            // Outside annotations, the type is flexible between not-null and nullable forms of the
            // same array. For an int array that is IntArray..IntArray?.
            return if (!forAnnotation) TypeFactory.flexibleType(simpleType, simpleType.withNullability(true)) else simpleType
        }
        // The component is mapped with common usage and the same annotation flag, so nested arrays
        // recurse through mapJavaType.
        val componentKotlinType = mapJavaType(componentType, KotlinHelpers.typeAttributes(TypeUsage.COMMON, forAnnotation))
        if (forAnnotation) {
            // In annotation arguments, a vararg array is out-projected, and any other array is an
            // invariant array.
            val variance = if (isVararg) Variance.OUT_VARIANCE else Variance.INVARIANT
            return (primary as ResolverContext).module().builtIns().arrayType(variance, componentKotlinType, annotations)
        }
        // Outside annotations, the lower bound is an invariant, not-null array and the upper bound
        // is an out-projected, nullable array.
        return TypeFactory.flexibleType(
            (primary as ResolverContext).module().builtIns()
                .arrayType(Variance.INVARIANT, componentKotlinType, annotations),
            (primary as ResolverContext).module().builtIns()
                .arrayType(Variance.OUT_VARIANCE, componentKotlinType, annotations)
                .withNullability(true)
        )
    }

    /**
     * Maps any reflected Java type to a Kotlin type. Primitives become built-ins, classifier types
     * become flexible or raw pairs, arrays go to mapArrayType, bounded wildcards become their
     * bound, and null becomes the default built-in type.
     */
    fun mapJavaType(javaType: JavaType?, attributes: JavaTypeAttributes): KotlinType {
        val isPrimitive = javaType is JavaPrimitiveType
        var primitiveType: PrimitiveType? = null
        val result: KotlinType
        if (isPrimitive) {
            val primitiveClass = (javaType as JavaPrimitiveType as ReflectPrimitiveType).reflectClass
            if (primitiveClass != Void.TYPE) {
                primitiveType = JvmPrimitiveType.get(primitiveClass.name).primitiveType
            }
            val builtIns = (primary as ResolverContext).module().builtIns()
            result = if (primitiveType != null) {
                builtIns.primitiveType(primitiveType)
            } else {
                builtIns.unitType()
            }
        } else {
            var nullable = false
            if (javaType is JavaClassifierType) {
                // Classifier types outside annotations and supertypes get a flexible nullable
                // form. Inside them, a single type is built.
                if (!attributes.isForAnnotation) {
                    if (attributes.usage != TypeUsage.SUPERTYPE) {
                        nullable = true
                    }
                }
                val reflectType = javaType as ReflectClassifierType
                val isRaw = reflectType.isRaw()
                val type = reflectType.reflectType
                // A non-raw type that needs no nullable form is resolved once. A null result
                // becomes an unresolved-class error named after the reflected type.
                if (!isRaw && !nullable) {
                    result = resolveJavaType(reflectType, attributes, null)
                        ?: ErrorTypes.errorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, type.toString())
                } else {
                    // The lower bound is built first because the upper-bound call receives it and
                    // may reuse it directly.
                    val lower = resolveJavaType(
                        reflectType,
                        attributes.withFlexibility(JavaTypeFlexibility.FLEXIBLE_LOWER_BOUND),
                        null
                    )
                    // If either bound cannot be resolved, the whole type becomes an error type
                    // instead of a half-built flexible type.
                    if (lower == null) {
                        result = ErrorTypes.errorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, type.toString())
                    } else {
                        val upper = resolveJavaType(
                            reflectType,
                            attributes.withFlexibility(JavaTypeFlexibility.FLEXIBLE_UPPER_BOUND),
                            lower
                        )
                        result = if (upper == null) {
                            ErrorTypes.errorType(ErrorTypeKind.UNRESOLVED_JAVA_CLASS, type.toString())
                        } else if (isRaw) {
                            // A raw Java type keeps both bounds in a raw type, so it stays
                            // distinct from an ordinary flexible type.
                            RawType(lower, upper)
                        } else {
                            TypeFactory.flexibleType(lower, upper)
                        }
                    }
                }
            } else if (javaType is JavaArrayType) {
                result = mapArrayType(javaType, attributes, false)
            } else {
                if (javaType is JavaWildcardType) {
                    // A wildcard with a bound is replaced by the mapped bound, under the same
                    // attributes. An unbounded wildcard falls through to the default type.
                    val bound = (javaType as ReflectWildcardType).bound()
                    if (bound != null) {
                        return mapJavaType(bound, attributes)
                    }
                } else if (javaType != null) {
                    // Any other non-null Java type kind is rejected. A null javaType reaches the
                    // default built-in type below.
                    throw UnsupportedOperationException("Unsupported type: $javaType")
                }
                result = (primary as ResolverContext).module().builtIns().defaultType()
            }
        }
        return result
    }

    /**
     * Works only on a mode-6 holder. The memoized function in extra returns a cached descriptor
     * for a repeated request with the same class id and parameter counts.
     */
    fun findClassDescriptor(classId: ClassId, typeParametersCount: List<*>): ClassDescriptor {
        val classes = extra as MemoizedFunction
        return (classes as MemoizedFunctionImpl).invoke(ClassRequest(classId, typeParametersCount)) as ClassDescriptor
    }

    /**
     * Each file is parsed at most once per holder. The check outside the lock skips locking for
     * files already loaded, and the check inside stops two threads that both missed from parsing
     * the same file twice.
     */
    override fun loadResourceFile(s: String): Sink {
        if (!(extra as Map<*, *>).containsKey(s)) {
            synchronized(this) {
                if (!(extra as Map<*, *>).containsKey(s)) {
                    // Parse failures of either exception type are rethrown as
                    // IllegalStateException naming the file. The name is then not recorded, so a
                    // later call tries again.
                    val parsed: Collection<*> = try {
                        val stream = (primary as ResourceSource).open(s)
                        (secondary as ResourceParser).parse(stream)
                    } catch (e: IllegalArgumentException) {
                        throw IllegalStateException("Failed to read file $s", e)
                    } catch (e: IllegalStateException) {
                        throw IllegalStateException("Failed to read file $s", e)
                    }
                    // Every parsed entry is added to the shared sink before the name is recorded.
                    // Another thread that sees the name finds the entries already added.
                    for (item in parsed as Collection<MetadataEntry>) {
                        (tertiary as Sink).add(item)
                    }
                    (extra as MutableMap<String, String>)[s] = s
                }
            }
        }
        // The same sink is returned for every file, so it gathers the entries of all files loaded
        // so far.
        return tertiary as Sink
    }

    override suspend fun setSuspendFlag(flag: Boolean): Boolean {
        // The block runs on the background dispatcher with this holder and the flag. Any non-null
        // result counts as true, and a null result as false.
        val result = SupportFunctions.runOn(DispatcherProvider.background, FlagCheckBlock(this, flag, null))
        return result != null
    }

    /**
     * Builds the domain model from the four parts of the response. It throws if the status type is
     * not known.
     */
    override fun mapTalbeNex(from: TalbeNexRes): TalbeNex {
        val canAddNpd = from.abilities.canCheck
        val abilities = Abilities(canAddNpd)
        val messageRes = from.messages.status
        val typeRaw = messageRes.type
        var status: StatusType? = null
        // Status types are searched in declaration order by network name. The first match wins.
        for (type in StatusType.values()) {
            if (type.networkName == typeRaw) {
                status = type
                break
            }
        }
        // An unknown or null network name matches nothing and throws with the raw value.
        if (status == null) {
            throw IllegalStateException("Неожиданное значение $typeRaw")
        }
        // A missing detail becomes an empty reason. The short title is passed on unchanged.
        val statusReason = messageRes.detail
            ?: ""
        val statusName = messageRes.shotTitle
        val statusMessage = StatusMessage(Status(status, statusName, statusReason))

        val isSync = from.sync.inProcess
        val syncState = SyncState(isSync)
        val changesRes = from.changes
        // Only the name and tax-number change flags are carried over from the changes part.
        val changes = Changes(changesRes.fioWasChanged, changesRes.innWasChanged)
        return TalbeNex(abilities, statusMessage, syncState, changes)
    }
}
