/*
 * Packs many unrelated one-argument callbacks into a single Function1. The integer kind, fixed at
 * construction, selects the behaviour, and the captured receiver and argument supply the objects
 * that behaviour works on. invoke casts its input and both captured values to the types the chosen
 * kind expects. It then either computes a result itself or hands off to findClass, reduceMembers,
 * onError or bindItems, which switch on the same kind. The behaviours include class and enum-entry
 * lookup for descriptors, type-qualifier extraction, copy-style state reducers, list-item view
 * binding, and cleanup that unregisters listeners and receivers.
 */
package app.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.ui.adapter.AdapterViewHolder;
import adapters.TextAdapter;
import agreements.AgreementItem;
import annotationmodel.AnnotationDescriptor;
import annotations.LazyAnnotationDescriptor;
import app.appinfo.ui.AppInfoState;
import app.appinfo.ui.AppInfoViewModel;
import appinfodata.AppInfoModel;
import appinfodata.InfoRow;
import flow.AuthFlow;
import kotlin.collections.builders.ListBuilder;
import builtins.BuiltIns;
import builtins.StandardNames;
import ui.binding.CardItemBinding;
import kotlin.jvm.internal.Intrinsics;
import collections.ArrayUtils;
import collections.BuiltList;
import collections.CollectionSizeUtils;
import collections.CollectionUtils;
import kotlin.collections.EmptyList;
import competition.ConditionsBinding;
import competition.RegistrationBinding;
import app.competition.stage.CompetitionRegistrationStageModel;
import app.competition.stage.ConditionsModel;
import components.JavaComponents;
import concurrent.Completer;
import concurrent.CompleterFuture;
import contacts.items.ContactItem;
import contacts.items.ContactsDividerItem;
import contacts.items.ContactsLogoItem;
import contacts.items.ContactsNameItem;
import contacts.ContactsState;
import contacts.ContactsViewModel;
import data.contact.ContactModel;
import data.contact.ContactsWrapperModel;
import core.KotlinClasses;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.sequences.Sequence;
import app.deeplink.DeepLinkHandler;
import deferred.IndexedLambda;
import descriptors.ClassDescriptor;
import descriptors.Classifier;
import descriptors.SourceElements;
import deserialization.ClassData;
import deserialization.ClassDeserializer;
import deserialization.ClassKey;
import deserialization.DeserializationComponents;
import deserialized.DeserializedAnnotations;
import deserialized.DeserializedClassDescriptor;
import kotlinx.coroutines.Deferred;
import enhancement.FunctionParameter;
import enhancement.QualifierMap;
import enhancement.TypeComponent;
import events.Listener;
import finders.FinderExtensions;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.info.AppInfoHeaderItem;
import helpers.FileUtils;
import app.install.ContextHolder;
import impl.EnumEntryClassDescriptor;
import impl.FunctionDescriptor;
import impl.NamedDescriptor;
import inforows.InfoRowItem;
import itembinding.DatePickerBinding;
import itembinding.WinningTicketBinding;
import app.items.DatePickerItem;
import app.items.SeparatorItem;
import javamodel.JavaClass;
import javareflect.JavaField;
import javareflect.ReflectClassUtil;
import javareflect.ReflectJavaClass;
import kotlinclass.BinaryClass;
import kotlinclass.DeserializedDescriptorResolver;
import kotlinclass.KotlinClassFinder;
import kotlinclass.KotlinClassResult;
import lambdas.BooleanRef;
import kotlin.jvm.internal.Lambda;
import lazyjava.FindClassRequest;
import lazyjava.FoundResult;
import lazyjava.JavaAnnotationDescriptor;
import lazyjava.JavaClassDescriptor;
import lazyjava.JavaClassMemberScope;
import lazyjava.JavaPackageScope;
import lazyjava.NotFoundResult;
import lazyjava.ScopeLambda;
import lazyjava.SyntheticResult;
import listeners.ListenerRegistry;
import lookup.LookupResult;
import messages.TicketItem;
import metadata.MetadataVersion;
import misc.MiscUtils;
import mvi.ReduceScope;
import names.ClassId;
import names.FqName;
import names.Name;
import navutil.SparseCache;
import net.Connection;
import app.orders.OrdersController;
import app.phone.model.PhoneNumberCountryItem;
import app.lifecycle.PinInputState;
import app.lifecycle.PinInputViewModel;
import protobuf.EnumEntry;
import qualifiers.AbstractQualifierResolver;
import qualifiers.JavaClassesTracker;
import qualifiers.QualifierContext;
import qualifiers.QualifierResolver;
import receivers.BroadcastObserver;
import receivers.StateReceiver;
import reflect.ReflectJavaClassFinder;
import reflect.ReflectKotlinClass;
import reflect.ReflectKotlinClassFinder;
import reflect.SourceElementFactory;
import kotlin.reflect.KProperty;
import registry.Registry;
import resolution.DescriptorUtils;
import resolve.ResolverContext;
import kotlinx.coroutines.android.HandlerDispatcher;
import util.sequence.SequencesKt;
import shared.Dimens;
import shared.EnumEntryIndex;
import signatures.SignatureParts;
import storage.LazyValue;
import storage.LockBasedStorageManager;
import storage.LockedLazyValue;
import storage.StorageManager;
import synthetic.SyntheticPartsProvider;
import text.StringUtils;
import app.sync3.Sending;
import app.sync3.SendingMessage;
import app.sync3.TicketDetailsState;
import tickets.presentation.TicketsState;
import types.FlexibleType;
import types.KotlinType;
import types.RawType;
import types.TypeArgument;
import types.TypeConstructorMarker;
import typesystem.TypeMarker;
import typesystem.TypeParameterMarker;
import typesystem.TypeSystemContext;
import app.base.Show;
import visibility.ShowMapper;
import visibility.StateData;
import app.competition4.CompetitionWinningTicketItem;

import com.google.android.material.textfield.TextInputEditText;

import java.io.IOException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.KotlinTarget;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader;

import ru.sollazo.feature_technical_support.tickets.domain.model.TicketModel;
import ru.sollazo.feature_technical_support.tickets.domain.model.TicketStatus;
import ru.zalsavel.core.data.DateConversion;
import ru.zalsavel.core.domain.entity.IconModel;
import ru.zalsavel.core.presentation.model.IconResource;
import ru.zalsavel.core.presentation.model.IconResourceKt;
import ru.zalsavel.core.presentation.model.LoadingState;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.core_utils.StringResourceKt;
import ru.zalsavel.feature_companies_api.companies.domain.model.CompanyModel;
import ru.zalsavel.feature_competition.presentation.conditions.CompetitionConditionsFragment;
import ru.zalsavel.feature_competition.presentation.registration.CompetitionRegistrationFragment;
import ru.zalsavel.feature_terms_api.terms.domain.model.AgreementModel;

import taxi.protaxi.R;
import kotlin.NoWhenBranchMatchedException;

/**
 * Each instance acts as one fixed callback: kind picks the branch, and receiver and argument are
 * the values that branch casts and uses. Nothing ties kind to the captured types at construction,
 * so a mismatched pair fails with ClassCastException only when the callback runs.
 */
public final class RequisiteStep extends Lambda implements Function1 {
    /**
     * Read by invoke and by every helper below, so a helper's default branch serves whichever
     * kinds invoke sends there; for example, findClass serves 11 through its default and onError
     * serves 15.
     */
    public final int kind;

    /**
     * Second captured value, whose type depends on kind: a ResolverContext for kinds 6 and 7, a
     * TicketItem for 16 and 17, a LoadingState for 23.
     */
    public final Object argument;

    /**
     * First captured value, usually the object the branch acts on, such as a scope, view model,
     * view binding or registry.
     */
    public final Object receiver;

    /**
     * super(1) records an arity of one to match Function1; no argument is validated here, so null
     * or wrongly typed values surface only when a branch casts or null-checks them.
     */
    public RequisiteStep(Object receiver, int kind, Object argument) {
        super(1);
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Returns a class descriptor for a nested name, or null when none exists. Kind 6 searches a
     * Java class member scope; every other kind, which invoke reaches with 11, resolves an enum
     * entry of a deserialized class.
     */
    public final ClassDescriptor findClass(Name name) {
        ClassDescriptor result = null;
        switch (this.kind) {
            case 6:
                {
                    Intrinsics.checkNotNullParameter(name, "name");
                    JavaClassMemberScope scope = (JavaClassMemberScope) this.receiver;
                    // The sets and the enum index used below are read through invoke() on the
                    // scope's lazily built values, and they are checked in a fixed order: real
                    // nested classes, then generated ones, then enum entries. A name found in an
                    // earlier set is never looked up in a later one, even when loading fails.
                    boolean contains = ((Set) scope.nestedClassNames.invoke()).contains(name);
                    ClassDescriptor owner = scope.ownerDescriptor;
                    if (contains) {
                        ResolverContext context = (ResolverContext) this.argument;
                        ReflectJavaClassFinder classFinder = ((JavaComponents) context.components).classFinder;
                        ClassId ownerId = DescriptorUtils.classIdOf(owner);
                        // The owner must have a class id; when it does not, checkNotNull throws a
                        // NullPointerException instead of returning null.
                        Intrinsics.checkNotNull(ownerId);
                        ClassId nestedId = ownerId.nested(name);
                        // The bare getClass() calls on this path do nothing except throw a
                        // NullPointerException when the object is null.
                        classFinder.getClass();
                        FqName packageFqName = nestedId.packageFqName();
                        Intrinsics.checkNotNullExpressionValue(packageFqName, "classId.packageFqName");
                        // Builds the JVM binary name, in which nested classes are separated by
                        // '$'. For example, package a.b with relative name Outer.Inner gives
                        // a.b.Outer$Inner, and in the root package the result is just Outer$Inner
                        // with no leading dot.
                        String relativeName = StringUtils.replace(nestedId.relativeClassName().asString(), '.', '$');
                        String className = !packageFqName.isRoot() ? packageFqName.asString() + "." + relativeName : relativeName;
                        // A null from tryLoadClass means the class could not be loaded, and then
                        // the method returns null rather than throwing.
                        Class loaded = MiscUtils.tryLoadClass(classFinder.classLoader, className);
                        ReflectJavaClass javaClass;
                        if (loaded != null) {
                            javaClass = new ReflectJavaClass(loaded);
                        } else {
                            javaClass = null;
                        }
                        if (javaClass != null) {
                            // The nested descriptor uses the scope's owner as its container, so it
                            // resolves as a member of that class.
                            JavaClassDescriptor descriptor = new JavaClassDescriptor(context, owner, javaClass, null);
                            ((JavaClassesTracker) ((JavaComponents) context.components).javaClassesTracker).getClass();
                            result = descriptor;
                        }
                    } else if (((Set) scope.generatedNestedClassNames.invoke()).contains(name)) {
                        ResolverContext context = (ResolverContext) this.argument;
                        // The synthetic parts provider appends any classes it generates for this
                        // name to the builder, and the built list is then checked for size.
                        ListBuilder generated = new ListBuilder();
                        ((SyntheticPartsProvider) ((JavaComponents) context.components).syntheticPartsProvider)
                                .generateNestedClass(context, owner, name, generated);
                        BuiltList classes = FileUtils.build(generated);
                        int count = classes.count();
                        // Zero generated classes yields null and exactly one is returned. More
                        // than one is treated as ambiguous and throws IllegalStateException; for
                        // example, two generated classes named Builder fail here.
                        if (count != 0) {
                            if (count != 1) {
                                throw new IllegalStateException(("Multiple classes with same name are generated: " + classes)
                                        .toString());
                            }
                            result = (ClassDescriptor) CollectionUtils.single(classes);
                        }
                    } else {
                        // The enum entry index maps entry names to their Java fields, and a name
                        // missing from it yields null.
                        JavaField field = (JavaField) ((Map) scope.enumEntryIndex.invoke()).get(name);
                        if (field != null) {
                            ResolverContext context = (ResolverContext) this.argument;
                            StorageManager storageManager = context.storageManager();
                            // The names computation is wrapped in a LockedLazyValue bound to the
                            // lock-based storage manager, so it runs only when first requested.
                            // The cast assumes the context's storage manager is lock-based.
                            ScopeLambda entryNames = new ScopeLambda(scope, 2);
                            LockBasedStorageManager lockBasedStorageManager = (LockBasedStorageManager) storageManager;
                            lockBasedStorageManager.getClass();
                            LockedLazyValue lazyValue = new LockedLazyValue(lockBasedStorageManager, entryNames);
                            // The entry becomes its own class descriptor under the scope owner,
                            // with its source element taken from the enum field.
                            result = EnumEntryClassDescriptor.create(context.storageManager(), scope.ownerDescriptor, name, lazyValue,
                                    com.bumptech.glide.c_2.p0(context, field),
                                    ((SourceElementFactory) ((JavaComponents) context.components).sourceElementFactory).source(field));
                        }
                    }
                    return result;
                }
            // Enum entries of a deserialized class are found in the index's name-to-entry map. The
            // descriptor's storage manager, the index's shared names value, and lazily loaded
            // annotations for that entry are passed through, with no source element.
            default:
                {
                    Intrinsics.checkNotNullParameter(name, "name");
                    EnumEntryIndex index = (EnumEntryIndex) this.receiver;
                    EnumEntry entry = (EnumEntry) ((Map) index.entriesByName).get(name);
                    if (entry != null) {
                        DeserializedClassDescriptor descriptor = (DeserializedClassDescriptor) this.argument;
                        result = EnumEntryClassDescriptor.create(descriptor.context.storageManager(), descriptor, name,
                                (LazyValue) index.names,
                                new DeserializedAnnotations(descriptor.context.storageManager(), new IndexedLambda(descriptor, 19, entry)),
                                SourceElements.NONE);
                    }
                    return result;
                }
        }
    }

    /**
     * Reducers over TicketDetailsState that return a new state built with TicketDetailsState.copy.
     * Kind 16 records that a pending message was delivered; every other kind, which invoke reaches
     * with 17, swaps one stored message for another.
     */
    public final TicketDetailsState reduceMembers(ReduceScope scope) {
        switch (this.kind) {
            case 16:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$reduce");
                    TicketDetailsState state = (TicketDetailsState) scope.state;
                    Iterable sendingMessages = (Iterable) state.sendingMessages;
                    SendingMessage sentMessage = (SendingMessage) this.receiver;
                    TicketItem message = (TicketItem) this.argument;
                    // Rebuilds the pending list in order. The entry with the delivered message's
                    // id is dropped, and any other entry still in the Sending state is copied with
                    // the delivered message's date. For example, pending [A id1 Sending, B id2
                    // Sending, C id3] with delivered id2 gives [A copied, C].
                    ArrayList remaining = new ArrayList<>();
                    for (SendingMessage item : (Iterable<SendingMessage>) sendingMessages) {
                        if (Intrinsics.areEqual(item.id, sentMessage.id)) {
                            item = null;
                        } else {
                            Sending sending = Sending.INSTANCE;
                            if (Intrinsics.areEqual(item.state, sending)) {
                                item = SendingMessage.copy(item, null, null, message.date, 15);
                            }
                        }
                        if (item != null) {
                            remaining.add(item);
                        }
                    }
                    Set messages;
                    (messages = CollectionUtils.toMutableSet(state.messages)).add(message);
                    return TicketDetailsState.copy(state, null, messages, remaining, null, null, false, null, null, false, false,
                            false, false, false, false, null, false, null, 131065);
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(scope, "$this$reduce");
                    TicketDetailsState state = (TicketDetailsState) scope.state;
                    // indexOf uses equals and finds only the first match; when the old message is
                    // absent, the messages pass through unchanged.
                    List messages = CollectionUtils.toMutableList(state.messages);
                    TicketItem oldMessage = (TicketItem) this.receiver;
                    TicketItem newMessage = (TicketItem) this.argument;
                    int indexOf = messages.indexOf(oldMessage);
                    List updated;
                    if (indexOf == -1) {
                        updated = CollectionUtils.toMutableList((Iterable) messages);
                    } else {
                        // Joins the part before the old message plus the new message with the part
                        // after it, so the old element is dropped. For example, [m0, m1, m2]
                        // replacing m1 with n combines [m0, n] with [m2], giving a set holding m0,
                        // n and m2.
                        ArrayList head = CollectionUtils.plusElement(
                                (Collection) CollectionUtils.slice(messages, MiscUtils.until(0, indexOf)), newMessage);
                        indexOf++;
                        updated = CollectionUtils.plusAll(
                                (Iterable) CollectionUtils.slice(messages, MiscUtils.until(indexOf, messages.size())), head);
                    }
                    return TicketDetailsState.copy(state, null, CollectionUtils.toSet((Iterable) updated), null, null, null, false,
                            null, null, false, false, false, false, false, false, null, false, null, 131069);
                }
        }
    }

    /**
     * Completion and cleanup callbacks that share a Throwable parameter. Only kind 1 reads the
     * error; the other kinds ignore it and undo a registration captured at construction.
     */
    public final void onError(Throwable error) {
        switch (this.kind) {
            case 1:
                // A null error means the deferred finished normally, and the completer is set to
                // the deferred's completed value.
                if (error != null) {
                    boolean cancelled = error instanceof CancellationException;
                    Completer completer = (Completer) this.receiver;
                    // On cancellation the completer is marked as attempted, and its future is
                    // cancelled with interruption allowed. Tag, future and cancellationFuture are
                    // cleared only when that cancel succeeds; any other error goes to
                    // setException.
                    if (cancelled) {
                        completer.attemptedSetting = true;
                        CompleterFuture future = completer.future;
                        if (future != null && future.delegate.cancel(true)) {
                            completer.tag = null;
                            completer.future = null;
                            completer.cancellationFuture = null;
                        }
                    } else {
                        completer.setException(error);
                    }
                } else {
                    ((Completer) this.receiver).set(((Deferred) this.argument).completedValue());
                }
                return;
            case 4:
                {
                    ListenerRegistry registry = (ListenerRegistry) this.receiver;
                    Listener listener = (Listener) this.argument;
                    // Both the registry and the listener are null-checked before removal, so a
                    // null in either throws instead of silently doing nothing.
                    registry.getClass();
                    Intrinsics.checkNotNullParameter(listener, "listener");
                    registry.listeners.remove(listener);
                    return;
                }
            case 12:
                ((HandlerDispatcher) this.receiver).handler.removeCallbacks((Runnable) this.argument);
                return;
            case 13:
                ((Registry) this.receiver).unregister(this.argument);
                return;
            default:
                ((BroadcastObserver) this.receiver).context.unregisterReceiver((StateReceiver) this.argument);
                return;
        }
    }

    /**
     * Binds list-item views. The list parameter is only null-checked; the data comes from
     * holder.getItem(), cast to the item type each kind expects, and written into the captured
     * binding.
     */
    public final void bindItems(List list) {
        switch (this.kind) {
            case 20:
                {
                    Intrinsics.checkNotNullParameter(list, "it");
                    CardItemBinding binding = (CardItemBinding) this.receiver;
                    ImageView icon = binding.icon;
                    AdapterViewHolder holder = (AdapterViewHolder) this.argument;
                    // The icon is set from the item's drawable resource; the item title goes into
                    // the subtitle view, and the resolved country-code text goes into the title
                    // view.
                    icon.setImageResource(((PhoneNumberCountryItem) holder.getItem()).icon);
                    String title = ((PhoneNumberCountryItem) holder.getItem()).title;
                    binding.subtitle.setText(title);
                    StringResource countryCode = ((PhoneNumberCountryItem) holder.getItem()).countryCode;
                    String countryText = StringResourceKt.resolveString(holder.context, countryCode);
                    binding.title.setText(countryText);
                    return;
                }
            case 22:
                {
                    Intrinsics.checkNotNullParameter(list, "it");
                    DatePickerBinding binding = (DatePickerBinding) this.receiver;
                    View inputLayout = binding.inputLayout;
                    AdapterViewHolder holder = (AdapterViewHolder) this.argument;
                    // Tags the input layout with the item's code, so the view can be identified by
                    // that code elsewhere.
                    inputLayout.setTag(((DatePickerItem) holder.getItem()).code);
                    LocalDate value = ((DatePickerItem) holder.getItem()).value;
                    // A null date becomes a null text, so a recycled row does not keep the
                    // previous item's date.
                    String formatted = value != null
                            ? com.google.android.play.core.appupdate.b_2.m(value, DateConversion.DISPLAY_DATE) : null;
                    TextInputEditText editText = binding.editText;
                    editText.setText(formatted);
                    StringResource title = ((DatePickerItem) holder.getItem()).title;
                    String hint = StringResourceKt.resolveString(holder.context, title);
                    binding.inputLayout.setHint(hint);
                    // The enabled flag is applied to both the click area and the edit text,
                    // keeping touch and text input in step.
                    boolean enabled = ((DatePickerItem) holder.getItem()).enabled;
                    binding.clickArea.setEnabled(enabled);
                    editText.setEnabled(((DatePickerItem) holder.getItem()).enabled);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(list, "it");
                    TextView title = ((WinningTicketBinding) this.receiver).title;
                    Object[] args = new Object[1];
                    AdapterViewHolder holder = (AdapterViewHolder) this.argument;
                    args[0] = ((CompetitionWinningTicketItem) holder.getItem()).ticketNumber;
                    // The ticket number fills the single format argument of the winning-ticket
                    // title string.
                    title.setText(holder.getString(R.string.competition_winning_ticket_title, args));
                    return;
                }
        }
    }

    /**
     * Entry point of Function1: casts obj to the type the kind expects and returns the branch's
     * result, or Unit.INSTANCE for branches run only for their effect. A kind without its own case
     * falls through to the final contacts reducer.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    NavOptionsBuilder navOptions = (NavOptionsBuilder) obj;
                    Intrinsics.checkNotNullParameter(navOptions, "$this$navOptions");
                    NavLambdas animations = NavLambdas.ANIMATIONS;
                    AnimBuilder anim = new AnimBuilder();
                    // Enter and exit are seeded with -1 before the shared animations lambda fills
                    // them; pop animations are then fixed at -1 whatever that lambda sets.
                    anim.enter = -1;
                    anim.exit = -1;
                    animations.invoke(anim);
                    int enter = anim.enter;
                    NavOptionsParams options = navOptions.options;
                    options.enterAnim = enter;
                    options.exitAnim = anim.exit;
                    options.popEnterAnim = -1;
                    options.popExitAnim = -1;
                    OtpViewModel destination = (OtpViewModel) this.receiver;
                    if (destination instanceof GraphDestination) {
                        int typeId = OtpViewModel.TYPE_ID;
                        Intrinsics.checkNotNullParameter(destination, "<this>");
                        // The seeded sequence starts with the destination itself, then follows
                        // parents until one is null. For example, graph G inside root R yields G
                        // then R.
                        Sequence ancestors = SequencesKt.generateSequenceSeeded(destination, NavLambdas.PARENT);
                        OrderHolder orderHolder = (OrderHolder) this.argument;
                        Iterator iterator = ancestors.iterator();
                        OtpViewModel ancestor;
                        OtpViewModel current;
                        // Pop up to the start destination unless the current destination's parent is one of the ancestors
                        do {
                            if (!iterator.hasNext()) {
                                int graphTypeId = GraphDestination.TYPE_ID;
                                // Reached only when no ancestor matched. The pop target is the id
                                // of the graph's start destination, and inclusiveness comes from
                                // the POP_UP_TO builder. With no current destination the parent
                                // compared is null, which no ancestor equals, so this path is
                                // taken.
                                int startId = SparseCache.findStartDestination(orderHolder.graph()).firstUnseenMessageId;
                                NavLambdas popUpTo = NavLambdas.POP_UP_TO;
                                navOptions.popUpToId = startId;
                                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                                popUpTo.invoke(popUpToBuilder);
                                navOptions.popUpToInclusive = popUpToBuilder.inclusive;
                                break;
                            }
                            ancestor = (OtpViewModel) iterator.next();
                            current = orderHolder.currentDestination();
                        } while (!Intrinsics.areEqual(ancestor, current != null ? current.parent : null));
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                onError((Throwable) obj);
                return Unit.INSTANCE;
            case 4:
                onError((Throwable) obj);
                return Unit.INSTANCE;
            case 5:
                {
                    Name accessorName = (Name) obj;
                    Intrinsics.checkNotNullParameter(accessorName, "accessorName");
                    NamedDescriptor descriptor = (FunctionDescriptor) this.receiver;
                    Collection collection;
                    // When the function itself carries the accessor name it is the sole result;
                    // otherwise methods with that name are collected from the scope and from its
                    // supertypes.
                    if (Intrinsics.areEqual(descriptor.getName(), accessorName)) {
                        collection = (Collection) FileUtils.listOf(descriptor);
                    } else {
                        JavaClassMemberScope scope = (JavaClassMemberScope) this.argument;
                        ArrayList methods = JavaClassMemberScope.searchMethodsByName(scope, accessorName);
                        collection = CollectionUtils.plusAll(JavaClassMemberScope.searchMethodsInSupertypes(scope, accessorName), methods);
                    }
                    return collection;
                }
            case 6:
                return findClass((Name) obj);
            case 7:
                {
                    FindClassRequest request = (FindClassRequest) obj;
                    Intrinsics.checkNotNullParameter(request, "request");
                    JavaPackageScope scope = (JavaPackageScope) this.receiver;
                    FqName packageFqName = scope.packageFragment.fqName;
                    Name name = request.name;
                    // The lookup key combines this package's name with the requested short name,
                    // for example package a.b and name C giving a.b.C.
                    ClassId classId = new ClassId(packageFqName, name);
                    JavaClass javaClass = request.javaClass;
                    ResolverContext context = (ResolverContext) this.argument;
                    Object found = null;
                    KotlinClassResult classResult;
                    // With a Java class in the request, the Kotlin class is found by loading that
                    // class's fully qualified name; without one, the finder searches by class id
                    // and the scope's JVM metadata version.
                    if (javaClass != null) {
                        KotlinClassFinder finder = ((JavaComponents) context.components).kotlinClassFinder;
                        MetadataVersion version = JavaPackageScope.jvmMetadataVersion(scope);
                        ReflectKotlinClassFinder reflectFinder = (ReflectKotlinClassFinder) finder;
                        reflectFinder.getClass();
                        Intrinsics.checkNotNullParameter(version, "jvmMetadataVersion");
                        String className = ((ReflectJavaClass) javaClass).fqName().asString();
                        Class loaded = MiscUtils.tryLoadClass(reflectFinder.classLoader, className);
                        if (loaded != null) {
                            ReflectKotlinClass kotlinClass = KotlinClasses.create(loaded);
                            if (kotlinClass != null) {
                                classResult = new KotlinClassResult(kotlinClass);
                            } else {
                                classResult = null;
                            }
                        } else {
                            classResult = null;
                        }
                    } else {
                        KotlinClassFinder finder = ((JavaComponents) context.components).kotlinClassFinder;
                        MetadataVersion version = JavaPackageScope.jvmMetadataVersion(scope);
                        classResult = ((ReflectKotlinClassFinder) finder).findKotlinClass(classId, version);
                    }
                    BinaryClass binaryClass;
                    if (classResult != null) {
                        binaryClass = classResult.kotlinClass;
                    } else {
                        binaryClass = null;
                    }
                    ClassId binaryClassId;
                    if (binaryClass != null) {
                        binaryClassId = ReflectClassUtil.classIdOf(((ReflectKotlinClass) binaryClass).klass);
                    } else {
                        binaryClassId = null;
                    }
                    // Nested and local binary classes are not looked up here
                    if (binaryClassId == null || binaryClassId.relativeName.parent().isRoot() && !binaryClassId.isLocal) {
                        LookupResult lookup = NotFoundResult.INSTANCE;
                        if (binaryClass != null) {
                            ReflectKotlinClass kotlinClass = (ReflectKotlinClass) binaryClass;
                            // Only binary classes whose header kind is CLASS are deserialized,
                            // through the deserializer's classes function keyed by id and class
                            // data. Other header kinds give SyntheticResult, which leaves the
                            // result null.
                            if ((KotlinClassHeader.Kind) kotlinClass.header.kind == KotlinClassHeader.Kind.CLASS) {
                                DeserializedDescriptorResolver resolver = ((JavaComponents) scope.context.components).deserializedDescriptorResolver;
                                resolver.getClass();
                                ClassData classData = resolver.readClassData(binaryClass);
                                ClassDescriptor descriptor;
                                if (classData == null) {
                                    descriptor = null;
                                } else {
                                    DeserializationComponents components = resolver.components();
                                    ClassId deserializedId = ReflectClassUtil.classIdOf(kotlinClass.klass);
                                    ClassDeserializer deserializer = components.classDeserializer;
                                    deserializer.getClass();
                                    // Missing class data, or a null from deserialization, leaves
                                    // the lookup as NotFoundResult, so the code falls back to the
                                    // plain Java class path below.
                                    descriptor = (ClassDescriptor) deserializer.classes.invoke(new ClassKey(deserializedId, classData));
                                }
                                if (descriptor != null) {
                                    lookup = new FoundResult(descriptor);
                                }
                            } else {
                                lookup = SyntheticResult.INSTANCE;
                            }
                        }
                        if (lookup instanceof FoundResult) {
                            found = ((FoundResult) lookup).descriptor;
                        } else if (!(lookup instanceof SyntheticResult)) {
                            if (!(lookup instanceof NotFoundResult)) {
                                throw new NoWhenBranchMatchedException();
                            }
                            // When the request held no Java class, one is loaded by binary name
                            // using the same '$'-joined naming as findClass, for example
                            // a.b.Outer$Inner.
                            if (javaClass == null) {
                                ReflectJavaClassFinder classFinder = ((JavaComponents) context.components).classFinder;
                                classFinder.getClass();
                                FqName classPackage = classId.packageFqName();
                                Intrinsics.checkNotNullExpressionValue(classPackage, "classId.packageFqName");
                                String relativeName = StringUtils.replace(classId.relativeClassName().asString(), '.', '$');
                                String className = !classPackage.isRoot() ? classPackage.asString() + "." + relativeName : relativeName;
                                Class loaded = MiscUtils.tryLoadClass(classFinder.classLoader, className);
                                if (loaded != null) {
                                    javaClass = new ReflectJavaClass(loaded);
                                } else {
                                    javaClass = null;
                                }
                            }
                            if (LightClassOriginKind.BINARY == null) {
                                StringBuilder builder = new StringBuilder("Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: ")
                                        .append(javaClass).append("\nClassId: ").append(classId)
                                        .append("\nfindKotlinClass(JavaClass) = ");
                                KotlinClassFinder finder = ((JavaComponents) context.components).kotlinClassFinder;
                                MetadataVersion version = JavaPackageScope.jvmMetadataVersion(scope);
                                Intrinsics.checkNotNullParameter(finder, "<this>");
                                Intrinsics.checkNotNullParameter(javaClass, "javaClass");
                                Intrinsics.checkNotNullParameter(version, "jvmMetadataVersion");
                                ReflectKotlinClassFinder reflectFinder = (ReflectKotlinClassFinder) finder;
                                String className = ((ReflectJavaClass) javaClass).fqName().asString();
                                Class loaded = MiscUtils.tryLoadClass(reflectFinder.classLoader, className);
                                KotlinClassResult javaClassResult;
                                ReflectKotlinClass kotlinClass;
                                if (loaded != null && (kotlinClass = KotlinClasses.create(loaded)) != null) {
                                    javaClassResult = new KotlinClassResult(kotlinClass);
                                } else {
                                    javaClassResult = null;
                                }
                                String message = builder.append(javaClassResult != null ? javaClassResult.kotlinClass : found)
                                        .append("\nfindKotlinClass(ClassId) = ")
                                        .append(FinderExtensions.findKotlinClass(((JavaComponents) context.components).kotlinClassFinder,
                                                classId, JavaPackageScope.jvmMetadataVersion(scope)))
                                        .append('\n').toString();
                                throw new IllegalStateException(message);
                            }
                            FqName javaClassFqName;
                            if (javaClass != null) {
                                javaClassFqName = ((ReflectJavaClass) javaClass).fqName();
                            } else {
                                javaClassFqName = null;
                            }
                            // A Java descriptor is created only for a class that sits directly in
                            // this package. For example, a.b.C in package a.b qualifies, but
                            // a.b.C.D does not, because its parent is a.b.C.
                            if (javaClassFqName != null && !javaClassFqName.isRoot()
                                    && Intrinsics.areEqual(javaClassFqName.parent(), scope.packageFragment.fqName)) {
                                JavaClassDescriptor descriptor = new JavaClassDescriptor(context, scope.packageFragment, javaClass, null);
                                ((JavaClassesTracker) ((JavaComponents) context.components).javaClassesTracker).getClass();
                                found = descriptor;
                            }
                        }
                    }
                    return found;
                }
            case 8:
                {
                    // Picks the parameter for an index. An entry in the qualifier map wins, then
                    // the array element, and any index outside 0..lastIndex gives
                    // FunctionParameter.NONE; for example, index 2 with two parameters or index -1
                    // both give NONE.
                    int index = ((Number) obj).intValue();
                    QualifierMap qualifierMap = (QualifierMap) this.receiver;
                    FunctionParameter parameter;
                    if (qualifierMap != null) {
                        Map map = qualifierMap.map;
                        if (map != null) {
                            parameter = (FunctionParameter) map.get(index);
                            if (parameter != null) {
                                return parameter;
                            }
                        }
                    }
                    FunctionParameter[] parameters = (FunctionParameter[]) this.argument;
                    if (index >= 0 && index <= ArrayUtils.lastIndex(parameters)) {
                        parameter = parameters[index];
                    } else {
                        parameter = FunctionParameter.NONE;
                    }
                    return parameter;
                }
            case 9:
                {
                    Intrinsics.checkNotNullParameter(obj, "$this$extractNullability");
                    SignatureParts parts = (SignatureParts) this.receiver;
                    TypeMarker type = ((TypeComponent) this.argument).type;
                    parts.getClass();
                    boolean result = false;
                    AnnotationDescriptor annotation = (AnnotationDescriptor) obj;
                    // A lazy annotation is loaded before any checks, so the tests below see its
                    // resolved form.
                    if (annotation instanceof LazyAnnotationDescriptor) {
                        ((LazyAnnotationDescriptor) annotation).load();
                    }
                    if (annotation instanceof JavaAnnotationDescriptor) {
                        ((JavaComponents) ((ResolverContext) parts.context).components).settings.getClass();
                        // A Java annotation counts at once when it is a type-use annotation or
                        // when these signature parts apply to type parameter bounds.
                        if (((JavaAnnotationDescriptor) annotation).isTypeUse || (AnnotationQualifierApplicabilityType) parts.applicability
                                == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                            result = true;
                            return result;
                        }
                    }
                    if (type != null) {
                        KotlinType kotlinType = (KotlinType) type;
                        Name builtInsName = BuiltIns.BUILT_INS_NAME;
                        Classifier classifier = kotlinType.constructor().declarationDescriptor();
                        // Otherwise the annotation counts only on a built-in type and only when
                        // its Target meta-annotation lists TYPE. A missing Target or an empty
                        // target list gives false.
                        if (classifier != null && BuiltIns.findBuiltin(classifier) != null) {
                            QualifierResolver resolver = parts.annotationResolver();
                            resolver.getClass();
                            Object targetAnnotation = resolver.findAnnotation(annotation, StandardNames.TARGET);
                            if (targetAnnotation != null) {
                                ArrayList targets = resolver.targetNames(targetAnnotation, false);
                                if (!targets.isEmpty()) {
                                    Iterator iterator = targets.iterator();
                                    // Scans the targets for TYPE: running out of targets returns
                                    // false, and a match leaves the loop to set the result to
                                    // true.
                                    do {
                                        if (!iterator.hasNext()) {
                                            return result;
                                        }
                                    } while (!Intrinsics.areEqual((String) iterator.next(), KotlinTarget.TYPE.name()));
                                    ((JavaComponents) ((ResolverContext) parts.context).components).settings.getClass();
                                    result = true;
                                }
                            }
                        }
                    }
                    return result;
                }
            case 10:
                {
                    TypeComponent component = (TypeComponent) obj;
                    Intrinsics.checkNotNullParameter(component, "it");
                    SignatureParts parts = (SignatureParts) this.receiver;
                    boolean skipRawTypes = parts.skipRawTypeArguments;
                    TypeMarker type = component.type;
                    // With raw-type skipping enabled, a flexible type that is raw has no child
                    // components, and null is returned.
                    if (skipRawTypes) {
                        RawType rawType;
                        if (type != null) {
                            TypeSystemContext typeSystem = (TypeSystemContext) this.argument;
                            FlexibleType flexibleType = typeSystem.asFlexibleType(type);
                            if (flexibleType != null) {
                                rawType = typeSystem.asRawType(flexibleType);
                            } else {
                                rawType = null;
                            }
                        } else {
                            rawType = null;
                        }
                        if (rawType != null) {
                            return null;
                        }
                    }
                    List components = null;
                    if (type != null) {
                        TypeSystemContext typeSystem = (TypeSystemContext) this.argument;
                        TypeConstructorMarker typeConstructor = typeSystem.typeConstructor(type);
                        if (typeConstructor != null) {
                            List parameters = typeSystem.parameters(typeConstructor);
                            if (parameters != null) {
                                Iterable parameterIterable = (Iterable) parameters;
                                Iterable argumentIterable = (Iterable) typeSystem.arguments(type);
                                Iterator parameterIterator = parameterIterable.iterator();
                                Iterator argumentIterator = argumentIterable.iterator();
                                // Pairs type parameters with type arguments up to the shorter
                                // list, so extra arguments or parameters are ignored.
                                int min = Math.min(CollectionSizeUtils.sizeOrDefault(parameterIterable),
                                        CollectionSizeUtils.sizeOrDefault(argumentIterable));
                                ArrayList children = new ArrayList<>(min);
                                while (parameterIterator.hasNext() && argumentIterator.hasNext()) {
                                    Object next = parameterIterator.next();
                                    TypeArgument typeArgument = (TypeArgument) argumentIterator.next();
                                    TypeParameterMarker parameter = (TypeParameterMarker) next;
                                    boolean starProjection = typeSystem.isStarProjection(typeArgument);
                                    QualifierContext defaultQualifiers = component.defaultQualifiers;
                                    TypeComponent child;
                                    // A star projection keeps the parent's default qualifiers and
                                    // has no type. For example, Map<String, *> yields a String
                                    // child with qualifiers extended by String's annotations, and
                                    // a typeless child for the second parameter.
                                    if (starProjection) {
                                        child = new TypeComponent(null, defaultQualifiers, parameter);
                                    } else {
                                        KotlinType argumentType = typeSystem.typeOf(typeArgument);
                                        AbstractQualifierResolver resolver = parts.annotationResolver();
                                        Intrinsics.checkNotNullParameter(argumentType, "<this>");
                                        QualifierContext qualifiers = resolver.extractDefaultQualifiers(defaultQualifiers,
                                                argumentType.annotations());
                                        child = new TypeComponent(argumentType, qualifiers, parameter);
                                    }
                                    children.add(child);
                                }
                                components = children;
                            }
                        }
                    }
                    // Null when the type, its constructor or its parameter list is missing.
                    return components;
                }
            case 11:
                return findClass((Name) obj);
            case 12:
                onError((Throwable) obj);
                return Unit.INSTANCE;
            case 13:
                onError((Throwable) obj);
                return Unit.INSTANCE;
            case 14:
                {
                    Intrinsics.checkNotNullParameter((IOException) obj, "it");
                    Connection connection = (Connection) this.receiver;
                    com.bumptech.glide.j_2 task = (com.bumptech.glide.j_2) this.argument;
                    // The captured task runs while holding the connection's monitor, so it is
                    // serialized with other code synchronized on the same connection.
                    synchronized (connection) {
                        task.d();
                    }
                    return Unit.INSTANCE;
                }
            case 15:
                onError((Throwable) obj);
                return Unit.INSTANCE;
            case 16:
                return reduceMembers((ReduceScope) obj);
            case 17:
                return reduceMembers((ReduceScope) obj);
            case 18:
                {
                    TicketModel ticketModel = (TicketModel) obj;
                    Intrinsics.checkNotNullParameter(ticketModel, "it");
                    BooleanRef closed = (BooleanRef) this.receiver;
                    TicketStatus ticketStatus = TicketStatus.CLOSED;
                    // Overwrites the flag on every call rather than accumulating it. It becomes
                    // true only when the given ticket is not closed and the captured ticket is.
                    // For example, OPEN then CLOSED gives true, while CLOSED and CLOSED gives
                    // false.
                    closed.value = ticketModel.status != ticketStatus && ((TicketModel) this.argument).status == ticketStatus;
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    ReduceScope scope = (ReduceScope) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$reduce");
                    TicketsState state = (TicketsState) scope.state;
                    List tickets = state.tickets;
                    // A null ticket list is treated as empty, so the reducer still yields an empty
                    // list.
                    Iterable iterable = (Iterable) (tickets == null ? EmptyList.INSTANCE : tickets);
                    TicketModel updatedTicket = (TicketModel) this.receiver;
                    Function1 onUpdated = (Function1) this.argument;
                    ArrayList updatedTickets = new ArrayList<>();
                    for (TicketModel ticket : (Iterable<TicketModel>) iterable) {
                        // Every ticket with the updated ticket's id first goes to the callback in
                        // its old form. With active filters it is then removed; otherwise it is
                        // replaced by the updated ticket. Other tickets keep their order.
                        if (Intrinsics.areEqual(ticket.id, updatedTicket.id)) {
                            onUpdated.invoke(ticket);
                            if (state.filters.isActive) {
                                ticket = null;
                            } else {
                                ticket = updatedTicket;
                            }
                        }
                        if (ticket != null) {
                            updatedTickets.add(ticket);
                        }
                    }
                    return TicketsState.copy(state, updatedTickets, null, null, false, null, false, 0L, 0L, 254);
                }
            case 20:
                bindItems((List) obj);
                return Unit.INSTANCE;
            case 21:
                {
                    StateData data = (StateData) obj;
                    Intrinsics.checkNotNullParameter(data, "data");
                    Function2 function2 = (Function2) this.receiver;
                    ((ShowMapper) this.argument).getClass();
                    // Adapts visibility state to a two-argument callback: a shown flag, plus the
                    // Show payload when shown and null otherwise.
                    boolean isShown = data instanceof Show;
                    Boolean shown = isShown;
                    Show show;
                    if (isShown) {
                        show = (Show) data;
                    } else {
                        show = null;
                    }
                    function2.invoke(shown, show != null ? show.data : null);
                    return Unit.INSTANCE;
                }
            case 22:
                bindItems((List) obj);
                return Unit.INSTANCE;
            case 23:
                {
                    ReduceScope scope = (ReduceScope) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$reduce");
                    AppInfoState appInfoState = (AppInfoState) scope.state;
                    AppInfoViewModel appInfoViewModel = (AppInfoViewModel) this.receiver;
                    AppInfoModel appInfo = appInfoViewModel.appInfo;
                    List items = null;
                    // Without loaded app info the item list is empty. With it, the list is: a
                    // header, one row item per info row, a 32dp separator, then agreements.
                    if (appInfo != null) {
                        LoadingState state = (LoadingState) this.argument;
                        OrdersController ordersController = appInfoViewModel.ordersController;
                        boolean lightLoading = state == LoadingState.LIGHT_LOADING;
                        CompanyModel companyModel = appInfoViewModel.company;
                        ordersController.getClass();
                        ListBuilder builder = new ListBuilder();
                        ((ContextHolder) ordersController.payload).getClass();
                        ((ContextHolder) ordersController.payload).getClass();
                        builder.add(new AppInfoHeaderItem());
                        Iterable rows = (Iterable) appInfo.rows;
                        ArrayList rowItems = new ArrayList<>(CollectionSizeUtils.sizeOrDefault(rows));
                        for (InfoRow row : (Iterable<InfoRow>) rows) {
                            String title = row.title;
                            String value = row.value;
                            rowItems.add(new InfoRowItem(title, value));
                        }
                        builder.addAll(rowItems);
                        builder.add(new SeparatorItem(Dimens.dp(32)));
                        // Agreements are listed only when a company is set, each enabled unless
                        // the loading state is LIGHT_LOADING. For example, 2 rows and 1 agreement
                        // with a company gives 5 items.
                        if (companyModel != null) {
                            Iterable agreements = (Iterable) appInfo.agreements;
                            ArrayList agreementItems = new ArrayList<>(CollectionSizeUtils.sizeOrDefault(agreements));
                            for (AgreementModel model : (Iterable<AgreementModel>) agreements) {
                                long id = model.id;
                                String title = model.title;
                                String url = model.url;
                                agreementItems.add(new AgreementItem(id, title, url, !lightLoading));
                            }
                            builder.addAll(agreementItems);
                        }
                        items = FileUtils.build(builder);
                    }
                    if (items == null) {
                        items = EmptyList.INSTANCE;
                    }
                    LoadingState state = (LoadingState) this.argument;
                    appInfoState.getClass();
                    Intrinsics.checkNotNullParameter(state, "loadingState");
                    // The new state keeps the loading state captured at construction, whatever the
                    // previous state held.
                    return new AppInfoState(items, state);
                }
            case 24:
                {
                    com.google.android.play.core.appupdate.AppUpdateInfo updateInfo = (com.google.android.play.core.appupdate.AppUpdateInfo) obj;
                    ((AuthFlow) this.receiver).appUpdateInfo = updateInfo;
                    ((Continuation) this.argument).resumeWith(updateInfo);
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    ReduceScope scope = (ReduceScope) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$reduce");
                    PinInputState pinInputState = (PinInputState) scope.state;
                    String text = (String) this.receiver;
                    // The second flag is true for any non-empty text. The third is true only for
                    // empty text during a logout flow; for example, "" while logging out gives
                    // false and true, and "12" gives true and false.
                    return PinInputState.copy(pinInputState, text, text.length() > 0,
                            text.length() == 0 && ((PinInputViewModel) this.argument).isLogoutFlow, false, 17);
                }
            case 26:
                {
                    ConditionsModel conditionsModel = (ConditionsModel) obj;
                    // A null model is ignored, leaving the toolbar and text unchanged.
                    if (conditionsModel != null) {
                        ConditionsBinding binding = (ConditionsBinding) this.receiver;
                        CompetitionConditionsFragment fragment = (CompetitionConditionsFragment) this.argument;
                        binding.toolbar.setTitle(conditionsModel.title);
                        KProperty[] properties = CompetitionConditionsFragment.properties;
                        ((TextAdapter) fragment.adapter.getValue()).setText(conditionsModel.text);
                    }
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    CompetitionRegistrationStageModel stageModel = (CompetitionRegistrationStageModel) obj;
                    // A null stage model is ignored; otherwise the title goes to the toolbar and
                    // the text goes through the lazily obtained adapter.
                    if (stageModel != null) {
                        RegistrationBinding binding = (RegistrationBinding) this.receiver;
                        CompetitionRegistrationFragment fragment = (CompetitionRegistrationFragment) this.argument;
                        binding.toolbar.setTitle(stageModel.title);
                        KProperty[] delegatedProperties = CompetitionRegistrationFragment.delegatedProperties;
                        ((TextAdapter) fragment.adapterDelegate.getValue()).setText(stageModel.text);
                    }
                    return Unit.INSTANCE;
                }
            case 28:
                bindItems((List) obj);
                return Unit.INSTANCE;
            default:
                {
                    ReduceScope scope = (ReduceScope) obj;
                    Intrinsics.checkNotNullParameter(scope, "$this$reduce");
                    ContactsState contactsState = (ContactsState) scope.state;
                    ContactsViewModel contactsViewModel = (ContactsViewModel) this.receiver;
                    ContactsWrapperModel wrapper = contactsViewModel.navigator;
                    List items;
                    if (wrapper == null) {
                        items = EmptyList.INSTANCE;
                    } else {
                        Iterable contacts = (Iterable) wrapper.contacts;
                        ArrayList supported = new ArrayList<>();
                        // Only contacts whose link the deep-link handler supports are kept, in
                        // their original order.
                        for (Object contact : contacts) {
                            String link = ((ContactModel) contact).link;
                            if (((DeepLinkHandler) contactsViewModel.deeplinkNavigator).isSupportedLink(link)) {
                                supported.add(contact);
                            }
                        }
                        ArrayList contactItems = new ArrayList<>(CollectionSizeUtils.sizeOrDefault(supported));
                        for (ContactModel contact : (ArrayList<ContactModel>) supported) {
                            IconModel iconModel = contact.icon;
                            String url;
                            if (iconModel != null) {
                                url = iconModel.url;
                            } else {
                                url = null;
                            }
                            // A contact without an icon, or with an icon lacking a url, gets an
                            // empty url string rather than null.
                            if (url == null) {
                                url = "";
                            }
                            IconResource.UrlSource source = IconResourceKt.toUrlSource(url);
                            StringResource title = StringResourceKt.ofString(contact.title);
                            String link = contact.link;
                            contactItems.add(new ContactItem(source, title, link));
                        }
                        // Logo and name items are added only when non-empty. When no contact
                        // survives filtering, a single divider item is added instead, so the list
                        // is never left without a contact or a divider.
                        ListBuilder builder = new ListBuilder();
                        String logo = wrapper.logo;
                        if (logo.length() > 0) {
                            builder.add(new ContactsLogoItem(logo));
                        }
                        String name = wrapper.name;
                        if (name.length() > 0) {
                            builder.add(new ContactsNameItem(name));
                        }
                        if (!contactItems.isEmpty()) {
                            builder.addAll(contactItems);
                        } else {
                            builder.add(ContactsDividerItem.instance);
                        }
                        items = FileUtils.build(builder);
                    }
                    LoadingState loadingState;
                    // ERROR is reported only when the captured flag is set and the view model
                    // still has no contacts wrapper. For example, a missing wrapper with the flag
                    // clear gives an empty list marked LOADED.
                    if (((BooleanRef) this.argument).value && contactsViewModel.navigator == null) {
                        loadingState = LoadingState.ERROR;
                    } else {
                        loadingState = LoadingState.LOADED;
                    }
                    contactsState.getClass();
                    Intrinsics.checkNotNullParameter(items, "items");
                    Intrinsics.checkNotNullParameter(loadingState, "loadingState");
                    return new ContactsState(items, loadingState);
                }
        }
    }
}
