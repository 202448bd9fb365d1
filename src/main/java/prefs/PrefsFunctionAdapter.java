/*
 * Kotlin two-argument function reference whose behaviour is picked by an int kind. Kinds 0, 2, 4
 * and 6 read a boolean, int, long or string from a SharedPreferences receiver, with arg2 as the
 * default. Kinds 1, 3, 5, 7 and 8 put a value into an Editor receiver and return that Editor
 * without applying it, and kind 9 forwards to PushTokenSender.sendToken. The default branch,
 * reached by kind 10 from the second constructor, starts a coroutine that handles a notification
 * click. The static helpers supply the owner class, method name and JVM descriptor recorded by
 * FunctionReferenceImpl, and they must stay in step with the branches of invoke.
 */
package prefs;

import kotlin.jvm.internal.FunctionReferenceImpl;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;

import c7.f6_2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import notifications.ActivityCallbacks;
import app.push2.ClickNotificationHandler;
import push.token.PushTokenSender;
import push.token.OrdersMapEvent;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Two-argument function reference; {@code kind} selects the referenced
 * SharedPreferences / Editor method or callback.
 */
public final class PrefsFunctionAdapter extends FunctionReferenceImpl implements Function2 {
        /**
         * Set once per instance and read on every invoke call; the first constructor is given 0 to
         * 9, and the second sets 10.
         */
        public final int kind;

        public PrefsFunctionAdapter(int kind, Object receiver) {
            // The helpers are static because they run inside the super(...) call, before kind is
            // assigned.
            super(2, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0);
            this.kind = kind;
        }

        /**
         * Writer kinds map to Editor and 9 maps to PushTokenSender; every other value, 0 included,
         * maps to SharedPreferences.
         */
        private static Class<?> ownerOf(int kind) {
            switch (kind) {
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                    return SharedPreferences.Editor.class;
                case 9:
                    return PushTokenSender.class;
                default:
                    return SharedPreferences.class;
            }
        }

        private static String nameOf(int kind) {
            switch (kind) {
                case 1:
                    return "putBoolean";
                case 2:
                    return "getInt";
                case 3:
                    return "putInt";
                case 4:
                    return "getLong";
                case 5:
                    return "putLong";
                case 6:
                    return "getString";
                case 7:
                case 8:
                    return "putString";
                case 9:
                    return "sendToken";
                default:
                    return "getBoolean";
            }
        }

        /**
         * Descriptors use JVM notation: kind 4, for example, gives getLong taking a String and a
         * long (J) and returning a long.
         */
        private static String signatureOf(int kind) {
            switch (kind) {
                case 1:
                    return "putBoolean(Ljava/lang/String;Z)Landroid/content/SharedPreferences$Editor;";
                case 2:
                    return "getInt(Ljava/lang/String;I)I";
                case 3:
                    return "putInt(Ljava/lang/String;I)Landroid/content/SharedPreferences$Editor;";
                case 4:
                    return "getLong(Ljava/lang/String;J)J";
                case 5:
                    return "putLong(Ljava/lang/String;J)Landroid/content/SharedPreferences$Editor;";
                case 6:
                    return "getString(Ljava/lang/String;Ljava/lang/String;)Ljava/lang/String;";
                case 7:
                case 8:
                    return "putString(Ljava/lang/String;Ljava/lang/String;)Landroid/content/SharedPreferences$Editor;";
                case 9:
                    return "sendToken(Lpush/token/OrdersMapEvent;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                default:
                    return "getBoolean(Ljava/lang/String;Z)Z";
            }
        }

        /**
         * arg1 is the key, and arg2 is the default or the new value; unboxing a null arg2 in a
         * boolean, int or long branch throws NullPointerException.
         */
        @Override
        public final Object invoke(Object arg1, Object arg2) {
            int kind = this.kind;
            Object receiver = this.receiver;
            switch (kind) {
                case 0:
                {
                    String key = (String) arg1;
                    boolean value = (Boolean) arg2;
                    SharedPreferences prefs = (SharedPreferences) receiver;
                    return prefs.getBoolean(key, value);
                }
                // The returned Editor holds the change unapplied; PrefDelegate.setValue is what
                // applies it.
                case 1:
                {
                    String key = (String) arg1;
                    boolean value = (Boolean) arg2;
                    SharedPreferences.Editor prefs = (SharedPreferences.Editor) receiver;
                    return prefs.putBoolean(key, value);
                }
                case 2:
                {
                    String key = (String) arg1;
                    // Any boxed number is accepted; a Long is narrowed, so 4294967297L arrives as
                    // 1.
                    int value = ((Number) arg2).intValue();
                    SharedPreferences prefs = (SharedPreferences) receiver;
                    return prefs.getInt(key, value);
                }
                case 3:
                {
                    String key = (String) arg1;
                    int value = ((Number) arg2).intValue();
                    SharedPreferences.Editor prefs = (SharedPreferences.Editor) receiver;
                    return prefs.putInt(key, value);
                }
                case 4:
                {
                    String key = (String) arg1;
                    // An Integer default works here too: 5 becomes 5L.
                    long value = ((Number) arg2).longValue();
                    SharedPreferences prefs = (SharedPreferences) receiver;
                    return prefs.getLong(key, value);
                }
                case 5:
                {
                    String key = (String) arg1;
                    long value = ((Number) arg2).longValue();
                    SharedPreferences.Editor prefs = (SharedPreferences.Editor) receiver;
                    return prefs.putLong(key, value);
                }
                case 6:
                {
                    String key = (String) arg1;
                    String value = (String) arg2;
                    SharedPreferences prefs = (SharedPreferences) receiver;
                    return prefs.getString(key, value);
                }
                // Both inner branches make the same putString call, so kinds 7 and 8 behave
                // identically.
                case 7:
                {
                    String key = (String) arg1;
                    String value = (String) arg2;
                    SharedPreferences.Editor editor;
                    switch (kind) {
                        case 7:
                            editor = ((SharedPreferences.Editor) receiver).putString(key, value);
                            break;
                        default:
                            editor = ((SharedPreferences.Editor) receiver).putString(key, value);
                            break;
                    }
                    return editor;
                }
                case 8:
                {
                    String key = (String) arg1;
                    String value = (String) arg2;
                    SharedPreferences.Editor editor;
                    switch (kind) {
                        case 7:
                            editor = ((SharedPreferences.Editor) receiver).putString(key, value);
                            break;
                        default:
                            editor = ((SharedPreferences.Editor) receiver).putString(key, value);
                            break;
                    }
                    return editor;
                }
                // arg1 must be an OrdersMapEvent and arg2 the caller's Continuation; the result is
                // returned just as sendToken gives it.
                case 9:
                {
                    OrdersMapEvent sendingInfo = (OrdersMapEvent) arg1;
                    Continuation continuation = (Continuation) arg2;
                    PushTokenSender pushTokenReceiver = (PushTokenSender) receiver;
                    return pushTokenReceiver.sendToken(sendingInfo, continuation);
                }
                // launch returns at once, and ClickNotificationHandler.handle runs later in
                // callbacks.scope. A new handler is made for each call, and invoke returns Unit
                // without waiting for it.
                default:
                {
                    Activity activity = (Activity) arg1;
                    Bundle savedInstanceState = (Bundle) arg2;
                    f6_2.n("p0", activity);
                    ActivityCallbacks callbacks = (ActivityCallbacks) receiver;
                    BuildersKt.launch(callbacks.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, completion) -> new ClickNotificationHandler(activity, callbacks).handle((Continuation) completion));
                    return Unit.INSTANCE;
                }
            }
        }

        /**
         * Records the onActivityCreated metadata directly rather than through the helpers; kind 10
         * routes invoke to the click-handling branch.
         */
        public PrefsFunctionAdapter(ActivityCallbacks callbacks) {
            super(2, callbacks, ActivityCallbacks.class, "onActivityCreated", "onActivityCreated(Landroid/app/Activity;Landroid/os/Bundle;)V", 0);
            kind = 10;
        }
    }
