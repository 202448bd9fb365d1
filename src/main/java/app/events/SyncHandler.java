/*
 * One Function1 whose branch number selects a step of the event sync; all branches share one
 * SyncState. Branches 0 and 1 report errors and branch 2 signals readiness. Branch 4 builds the
 * stream that starts a sync, paired with branch 3, which runs two storage statements and yields an
 * empty list. Branch 5 turns sendables into requests and sends them, and branch 6 reads the HTTP
 * status to mark the batch sent or failed. Any other branch records a failed send and then reports
 * the error.
 */
package app.events;

import androidx.camera.core.impl.n_2;
import kotlin.NoWhenBranchMatchedException;

import collections.CollectionSizeUtils;
import kotlin.collections.EmptyList;

import kotlin.Pair;
import kotlin.Unit;

import fallbacks.ErrorFallback;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Lambda;

import logging.LogSettings;

import maps.Maps;

import mappers.ResultPairing;

import retrofit2.Response;

import operators.CreateOperator;
import operators.MapOperator;
import operators.RecoverOperator;

import reactive.Requests;
import reactive.SingleStream;

import requests.CommonParameters;

import results.ResultOperator;

import room.SqlDatabase;

import ru.tinkoff.events.kit.api.EventRequestKind;
import ru.tinkoff.events.kit.storage.AnalyticsDatabase;

import kotlin.jvm.internal.Intrinsics;

import sending.EventRequest;
import sending.EventSender;
import sending.PropertyRequest;

import session.SessionInfo;

import sqlite.SqlStatement;

import statements.SharedStatement;

import storage.AnalyticsStorage;
import storage.EventDao;
import storage.PropertyDao;

import subscribe.SyncOnSubscribe;

import tuples.ValueTriple;

public final class SyncHandler extends Lambda implements Function1 {
    /**
     * Fixed in the constructor. Both invoke and onError switch on it, so a number must mean the
     * same step in both.
     */
    public final int branch;
    public final SyncState state;

    /**
     * Branches 0 and 1 only forward the error, and any other branch also calls
     * SyncState.onSendFailed first. In every case the throwable goes, inside a new n_2, to
     * state.errorHandler.
     */
    public final void onError(Throwable throwable) {
        switch (this.branch) {
            case 0:
                {
                    Intrinsics.checkNotNullParameter(throwable, "throwable");
                    this.state.errorHandler.invoke(new n_2(throwable));
                    return;
                }
            case 1:
                {
                    Intrinsics.checkNotNullParameter(throwable, "throwable");
                    this.state.errorHandler.invoke(new n_2(throwable));
                    return;
                }
            default:
                {
                    // onSendFailed runs before the handler, so the failure is recorded even if the
                    // handler throws.
                    SyncState.onSendFailed(this.state);
                    Intrinsics.checkNotNullExpressionValue(throwable, "throwable");
                    n_2 error = new n_2(throwable);
                    this.state.errorHandler.invoke(error);
                    return;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;

        switch (this.branch) {
            case 0:
                this.onError((Throwable) obj);
                return unit;
            case 1:
                this.onError((Throwable) obj);
                return unit;
            case 2:
                {
                    // The argument is ignored, and readiness is signalled each time this branch
                    // runs.
                    this.state.readySignal.emit(Boolean.TRUE);
                    return unit;
                }
            case 3:
                {
                    // Branch 3 expects a Throwable. It runs the event DAO's shared update/delete
                    // statement, then the property DAO's, each in its own transaction, and returns
                    // an empty list.
                    Intrinsics.checkNotNullParameter((Throwable) obj, "e");
                    int level = LogSettings.level;
                    AnalyticsDatabase database = ((AnalyticsStorage) this.state.storage).database;
                    EventDao eventDao = database.n();
                    ((SqlDatabase) eventDao.database).checkNotSuspending();
                    SqlStatement eventStatement = ((SharedStatement) eventDao.sharedStatement).acquire();
                    ((SqlDatabase) eventDao.database).beginTransaction();
                    // The finally block always ends the transaction and releases the statement,
                    // even when executeUpdateDelete throws. setTransactionSuccessful is reached
                    // only after a normal return.
                    try {
                        eventStatement.executeUpdateDelete();
                        ((SqlDatabase) eventDao.database).setTransactionSuccessful();
                    } finally {
                        ((SqlDatabase) eventDao.database).endTransaction();
                        ((SharedStatement) eventDao.sharedStatement).release(eventStatement);
                    }
                    // This runs after the event transaction has ended, so the two statements are
                    // not grouped in one transaction. An exception here leaves the event step
                    // already done.
                    PropertyDao propertyDao = database.o();
                    ((SqlDatabase) propertyDao.database).checkNotSuspending();
                    SqlStatement propertyStatement = ((SharedStatement) propertyDao.sharedStatement).acquire();
                    ((SqlDatabase) propertyDao.database).beginTransaction();
                    try {
                        propertyStatement.executeUpdateDelete();
                        ((SqlDatabase) propertyDao.database).setTransactionSuccessful();
                    } finally {
                        ((SqlDatabase) propertyDao.database).endTransaction();
                        ((SharedStatement) propertyDao.sharedStatement).release(propertyStatement);
                    }
                    // In branch 4, FunctionAdapter tag 14 casts this empty list to List.
                    return EmptyList.INSTANCE;
                }
            case 4:
                {
                    // The Boolean only has to be non-null; its value is not read.
                    Intrinsics.checkNotNullParameter((Boolean) obj, "it");
                    // SyncOnSubscribe receives the shared state. The resulting CreateOperator is
                    // wrapped in a RecoverOperator together with a branch-3 handler adapted under
                    // tag 14.
                    SyncOnSubscribe onSubscribe = new SyncOnSubscribe(1, this.state);
                    CreateOperator create = new CreateOperator(onSubscribe);
                    SyncHandler handler = new SyncHandler(this.state, 3);
                    FunctionAdapter adapter = new FunctionAdapter(14, handler);
                    return new RecoverOperator(create, adapter, 1);
                }
            case 5:
                {
                    // Builds one request per sendable in input order and sends them all in one
                    // call. The response is mapped through ResultPairing, which is given the same
                    // list, and branch 6 receives a pair of that list and a Response.
                    List sendables = (List) obj;
                    Intrinsics.checkNotNullParameter(sendables, "sendables");
                    EventSender sender = (EventSender) this.state.sender.getValue();
                    // The device map is read once per batch, so every request in the batch shares
                    // it.
                    Map deviceInfo = (Map) this.state.deviceInfoProvider.invoke();
                    Function1 clientParametersProvider = this.state.clientParametersProvider;
                    Intrinsics.checkNotNullParameter(clientParametersProvider, "clientParametersProvider");
                    Map projectParametersProvider = this.state.projectParametersProvider;
                    Intrinsics.checkNotNullParameter(projectParametersProvider, "projectParametersProvider");
                    Intrinsics.checkNotNullParameter(deviceInfo, "deviceInfo");
                    SessionInfo sessionInfoProvider = this.state.sessionInfoProvider;
                    Intrinsics.checkNotNullParameter(sessionInfoProvider, "sessionInfoProvider");
                    Iterable iterable = (Iterable) sendables;
                    int size = CollectionSizeUtils.sizeOrDefault(iterable);
                    ArrayList<Object> requests = new ArrayList<>(size);
                    for (EventBase sendable : (Iterable<EventBase>) iterable) {
                        Object request;
                        if (sendable instanceof Event) {
                            Event event = (Event) sendable;
                            EventRequestKind kind = EventRequestKind.EVENT;
                            ValueTriple description = event.description;
                            Intrinsics.checkNotNullParameter(description, "<this>");
                            // Event descriptions keep the name in first and the project in second,
                            // so they are read crosswise here.
                            String project = (String) description.second;
                            String name = (String) description.first;
                            // The event's codegenVersion goes into the common parameters;
                            // properties pass null instead.
                            CommonParameters parameters = Requests.commonParams(new ProjectRef(project, name), clientParametersProvider, projectParametersProvider, deviceInfo, event.sessionParameters, sessionInfoProvider, event.codegenVersion);
                            String uuid = event.getUuid();
                            long timestamp = event.getTimestamp();
                            // The upload time is taken per item while the list is built, so items
                            // in one batch can carry slightly different upload times.
                            long currentTimeMillis = System.currentTimeMillis();
                            long sequence = event.getSessionParameters().sequenceNumber;
                            EventStamp stamp = new EventStamp(uuid, timestamp, currentTimeMillis, sequence);
                            ValueTriple eventDescription = event.description;
                            String eventProject = (String) eventDescription.second;
                            String eventName = (String) eventDescription.first;
                            Map eventParams = (Map) eventDescription.third;
                            request = new EventRequest(kind, parameters, stamp, eventProject, eventName, eventParams);
                        } else {
                            if (!(sendable instanceof PropertyEvent)) {
                                // Only Event and PropertyEvent are handled. Any other EventBase
                                // aborts the whole batch before anything is sent.
                                throw new NoWhenBranchMatchedException();
                            }
                            PropertyEvent property = (PropertyEvent) sendable;
                            String title = property.operation.getTitle();
                            Object value = property.value;
                            String name = property.name;
                            // Example: category DEFAULT with title T gives defaults = {T: {name:
                            // value}}, while abGroups and featureFlags stay empty. A category
                            // outside the three cases leaves all three maps empty.
                            Map valueMap = Maps.singletonMapOf(new Pair(name, value));
                            LinkedHashMap defaults = new LinkedHashMap<>();
                            LinkedHashMap featureFlags = new LinkedHashMap<>();
                            LinkedHashMap abGroups = new LinkedHashMap<>();
                            switch (property.category) {
                                case DEFAULT:
                                    {
                                        defaults.put(title, valueMap);
                                        break;
                                    }
                                case AB_GROUP:
                                    {
                                        abGroups.put(title, valueMap);
                                        break;
                                    }
                                case FEATURE_FLAG:
                                    {
                                        featureFlags.put(title, valueMap);
                                        break;
                                    }
                                default:
                                    break;
                            }
                            String project = property.project;
                            String schema = property.schema;
                            // Example: schema null sends project P and schema "", while schema S
                            // sends project "" and schema S.
                            String projectOrEmpty = schema == null ? project : "";
                            EventRequestKind kind = EventRequestKind.PROPERTY;
                            CommonParameters parameters = Requests.commonParams(new ProjectRef(project, name), clientParametersProvider, projectParametersProvider, deviceInfo, property.sessionParameters, sessionInfoProvider, null);
                            String uuid = property.getUuid();
                            long timestamp = property.getTimestamp();
                            long currentTimeMillis = System.currentTimeMillis();
                            // A null sessionParameters, which PropertyEvent's constructor allows,
                            // throws NullPointerException here.
                            long sequence = property.getSessionParameters().sequenceNumber;
                            EventStamp stamp = new EventStamp(uuid, timestamp, currentTimeMillis, sequence);
                            String schemaOrEmpty = schema == null ? "" : schema;
                            request = new PropertyRequest(kind, parameters, stamp, projectOrEmpty, schemaOrEmpty, defaults, abGroups, featureFlags);
                        }
                        requests.add(request);
                    }
                    // All requests go out in one send call, so branch 6 judges the batch as a
                    // whole.
                    SingleStream<Response<Object>> single = sender.send(requests);
                    ResultPairing pairing = new ResultPairing(sendables, 8);
                    FunctionAdapter adapter = new FunctionAdapter(15, pairing);
                    MapOperator mapped = new MapOperator(single, 1, adapter);
                    ErrorFallback fallback = new ErrorFallback(23);
                    return new ResultOperator(mapped, fallback);
                }
            case 6:
                {
                    // Receives the pair built after branch 5's send: the batch's sendables and the
                    // HTTP response for them.
                    Pair pair = (Pair) obj;
                    List sendables = (List) pair.getFirst();
                    Response response = (Response) pair.getSecond();
                    int code = response.raw().code;
                    // 200/204 are sent; 207/400 are partly or wrongly accepted and also dropped; anything else is retried
                    if (code != 200 && code != 204) {
                        if (code != 207 && code != 400) {
                            // Example: status 500 calls onSendFailed and returns at once, so
                            // onSendablesSent never runs for that batch. Status 207 skips this
                            // block and reaches onSendablesSent, just like 200.
                            SyncState.onSendFailed(this.state);
                            if (code != 1000) {
                                int level = LogSettings.level;
                            }
                            return unit;
                        }
                        Object body = response.body();
                        if (body != null) {
                            String message = ": " + body;
                        }
                        int level = LogSettings.level;
                    }
                    Intrinsics.checkNotNullExpressionValue(sendables, "sendables");
                    // Marks every item of the batch as sent, including on 207 and 400.
                    SyncState.onSendablesSent(this.state, sendables);
                    return unit;
                }
            default:
                // Branches 7 and above land here and take onError's default path, which records a
                // failed send before reporting the error.
                this.onError((Throwable) obj);
                return unit;
        }
    }

    /**
     * Callers pass the shared state and a branch number; super(1) declares a one-argument
     * function.
     */
    public SyncHandler(SyncState state, int branch) {
        super(1);
        this.branch = branch;
        this.state = state;
    }
}
