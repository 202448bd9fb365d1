/*
 * Implements the PIN and auth contract by wrapping each suspending use case in a small coroutine
 * object. Each wrapped use case is handed to the inherited execute together with the caller's
 * continuation. Those coroutine objects read collaborators from this instance's public fields,
 * such as the auth dependencies for OTP and autoregistration and the PIN storage for validation.
 * Two checks run synchronously without execute: authorization tests the stored token, and PIN
 * presence asks the PIN storage.
 */
package app.pin3;

import kotlin.jvm.internal.Intrinsics;

import app.auth.AuthDependencies;
import app.auth.events.AuthEventLogger;
import app.ticket.cache.CacheRegistry;
import app.network.ApiCallExecutor;

import push.token.PushTokenManager;

import analyticsapi.AnalyticsApi;

import ru.zalsavel.core.data.security.PinStorage;

import app.auth.AutoregistrationCoroutine;
import app.auth.ClearCredentialsCoroutine;
import app.auth.OtpSendingCoroutine;

import domain.result.Result;

import kotlin.coroutines.Continuation;

import model2.AutoregistrationModel;

public final class PinSecurityRepository extends ApiCallExecutor implements PinContract {

    public final AuthDependencies authRepository;
    public final PinStorage securityStore;
    public final CacheRegistry cacheHolder;
    public final AuthEventLogger authAnalytics;
    public final AnalyticsApi analyticsClientManager;
    public final PushTokenManager pushServiceManager;

    /**
     * Every dependency is required: the null checks throw at construction, naming the parameter,
     * before any field is assigned.
     */
    public PinSecurityRepository(

        AuthDependencies authRepo, PinStorage pinkman, CacheRegistry cacheHolder,
        AuthEventLogger authAnalytics,
        AnalyticsApi analyticsClientManager,
        PushTokenManager pushServiceManager

    ) {

        Intrinsics.checkNotNullParameter(authRepo, "authRepo");
        Intrinsics.checkNotNullParameter(pinkman, "pinkman");
        Intrinsics.checkNotNullParameter(cacheHolder, "cacheHolder");
        Intrinsics.checkNotNullParameter(authAnalytics, "authAnalytics");
        Intrinsics.checkNotNullParameter(analyticsClientManager, "analyticsClientManager");
        Intrinsics.checkNotNullParameter(pushServiceManager, "pushServiceManager");

        this.authRepository = authRepo;
        this.securityStore = pinkman;
        this.cacheHolder = cacheHolder;
        this.authAnalytics = authAnalytics;
        this.analyticsClientManager = analyticsClientManager;
        this.pushServiceManager = pushServiceManager;

    }

    // Each use case runs through execute, so server and network failures come back as Failure.

    @Override
    public final Object requestPinCode(String phone, Continuation<? super Result<String>> completion) {
        // A new OtpSendingCoroutine is built per call from the phone and auth dependencies, and
        // execute supplies the continuation c.
        return this.<String>execute(c -> new OtpSendingCoroutine(authRepository, phone).send(c), completion);
    }

    @Override
    public final Object requestCode(String phone, Continuation<? super Result<String>> completion) {
        // Sends the same OTP request as requestPinCode; both paths go through
        // OtpSendingCoroutine.send.
        return this.<String>execute(c -> new OtpSendingCoroutine(authRepository, phone).send(c), completion);
    }

    @Override
    public final Object requestAutoregistration(String phone, Continuation<? super Result<AutoregistrationModel>> completion) {
        // Autoregistration builds its own coroutine per call from the auth dependencies and phone
        // and runs it with c.
        return this.<AutoregistrationModel>execute(c -> new AutoregistrationCoroutine(authRepository, phone).run(c), completion);
    }

    @Override
    public final Object confirmCode(String hash, String code, Continuation<? super Result<kotlin.Unit>> completion) {
        // CredentialsStorer receives this repository and takes the code before the hash, which is
        // the reverse of this method's parameter order.
        return this.<kotlin.Unit>execute(c -> new CredentialsStorer(this, code, hash).invoke(c), completion);
    }

    @Override
    public final Object verifyPin(String pin, Continuation<? super Result<Boolean>> completion) {
        // The null completion only serves as a template, because PinValidationSuspend.invoke
        // creates a fresh copy bound to c before running.
        return this.<Boolean>execute(c -> new PinValidationSuspend(this, pin, null).invoke(c), completion);
    }

    @Override
    public final Object createPin(String pin, Continuation<? super Result<kotlin.Unit>> completion) {
        return this.<kotlin.Unit>execute(c -> new PinCreator(this, pin).invoke(c), completion);
    }

    @Override
    public final Object logout(Continuation<? super Result<kotlin.Unit>> completion) {
        // Logout gets the whole repository, so it can reach any of the shared collaborators above.
        return this.<kotlin.Unit>execute(c -> new Logout(this).invoke(c), completion);
    }

    @Override
    public final Object deleteAccount(Continuation<? super Result<kotlin.Unit>> completion) {
        // Unlike the other use cases, deletion goes through a static helper that receives this
        // repository and c directly.
        return this.<kotlin.Unit>execute(c -> AuthRepositoryCallsKt.deleteAccountAndSession(this, c), completion);
    }

    @Override
    public final boolean isAuthorized() {
        // Authorized means the stored token is non-null with at least one character; a null or
        // empty token yields false.
        String token = authRepository.tokenStorage.getValue();
        return token != null && token.length() > 0;
    }

    @Override
    public final boolean isPinSet() {
        // Delegates to the same PIN storage that verifyPin validates against.
        return securityStore.isPinSet();
    }
}
