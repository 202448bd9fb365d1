/*
 * One Function1 class whose kind, fixed at construction, picks one of many small jobs around a
 * single stored String. Depending on kind, invoke passes an incoming string and the stored one to
 * f6_2.c, or puts a ConfigStore built from it on a ConfigBuilder. Other kinds make parameter and
 * returns calls named by it on a FunctionScope through defineFunctions, prefix it to a line, or
 * build a changed copy of the state held by a SimpleContext. invoke is the entry point, and reduce
 * and defineFunctions are helpers it calls with the same kind.
 */
package app.callbacks;

import app.confirmation.BaseOtpConfirmationState;
import app.confirmation.ErrorInputCodeFieldState;
import app.context.SimpleContext;
import app.sync3.SendingMessage;
import app.sync3.TicketDetailsState;
import app.ticket.rating.RateManagerState;
import kotlin.Unit;
import app.tracing.config.ConfigBuilder;
import c7.f6_2;
import kotlin.jvm.functions.Function1;
import items.Item;
import items.ItemsState;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;
import kotlin.jvm.internal.Lambda;
import ru.zalsavel.core_utils.StringResourceKt;
import signatures.FunctionScope;
import signatures.ParameterTypes;
import stores.ConfigStore;

import java.util.ArrayList;

public final class SchemaLambda extends Lambda implements Function1 {
    /**
     * Selects the branch in invoke, reduce and defineFunctions. It is final, so an instance takes
     * the same branch on every call.
     */
    public final int kind;
    /**
     * The one String every branch works with: it is passed to f6_2.c, stored, prefixed, used as
     * the name in scope calls, or written into a state copy.
     */
    public final String argument;

    public SchemaLambda(String arg, int kind) {
        super(1);
        this.kind = kind;
        this.argument = arg;
    }

    /**
     * Builds the next ItemsState from context.state. Kind 25 passes argument to ItemsState.copy
     * with the other value slots null or false, and any other kind keeps only the items for which
     * f6_2.c(item.name, argument) is false. invoke reaches this with kinds 25 and 26.
     */
    public final ItemsState reduce(SimpleContext context) {
        String name = argument;
        switch (kind) {
            case 25:
                f6_2.n("$this$reduce", context);
                return ItemsState.copy((ItemsState) context.state, null, name, null, false, 13);
            default:
                f6_2.n("$this$reduce", context);
                ItemsState state = (ItemsState) context.state;
                Iterable items = (Iterable) state.items;
                // The new list keeps the original order; if every item is dropped, or the source
                // is empty, the copy gets an empty list.
                ArrayList remaining = new ArrayList();

                for (Object element : items) {
                    Item item = (Item) element;
                    if (!f6_2.c(item.name, name)) {
                        remaining.add(element);
                    }
                }
                return ItemsState.copy(state, null, null, remaining, false, 11);
        }
    }

    /**
     * Every branch first passes the scope to f6_2.n, then makes parameter, returns or
     * returnsPrimitive calls with argument as the name. Kind 23, and any kind outside 3 to 22 on a
     * direct call, takes the default branch.
     */
    public final void defineFunctions(FunctionScope scope) {
        int kind = this.kind;
        String name = argument;
        switch (kind) {
            // One call with several ParameterTypes is not the same as separate calls: case 3 makes
            // one parameter call with two PRIMARY values, while case 5 makes two calls with one
            // each.
            case 3:
                f6_2.n("$this$function", scope);
                scope.parameter(name, ParameterTypes.PRIMARY, ParameterTypes.PRIMARY);
                return;
            case 4:
                f6_2.n("$this$function", scope);
                scope.parameter(name, ParameterTypes.PRIMARY);
                return;
            case 5:
                f6_2.n("$this$function", scope);
                scope.parameter(name, ParameterTypes.PRIMARY);
                scope.parameter(name, ParameterTypes.PRIMARY);
                return;
            case 6:
                f6_2.n("$this$function", scope);
                scope.parameter(name, ParameterTypes.PRIMARY);
                scope.returns(name, ParameterTypes.PRIMARY);
                return;
            case 7:
                f6_2.n("$this$function", scope);
                scope.parameter(name, ParameterTypes.PRIMARY);
                scope.parameter(name, ParameterTypes.PRIMARY);
                scope.returns(name, ParameterTypes.PRIMARY);
                return;
            case 8:
                f6_2.n("$this$function", scope);
                scope.returns(name, ParameterTypes.PRIMARY);
                return;
            case 9:
                f6_2.n("$this$function", scope);
                scope.parameter(name, ParameterTypes.PRIMARY, ParameterTypes.PRIMARY);
                scope.returnsPrimitive(JvmPrimitiveType.BOOLEAN);
                return;
            // Cases 10 and 11 make the same call, as do cases 14 and 15, so those kinds produce
            // identical sequences of calls.
            case 10:
                f6_2.n("$this$function", scope);
                scope.returns(name, ParameterTypes.PRIMARY, ParameterTypes.PRIMARY);
                return;
            case 11:
                f6_2.n("$this$function", scope);
                scope.returns(name, ParameterTypes.PRIMARY, ParameterTypes.PRIMARY);
                return;
            case 12:
                f6_2.n("$this$function", scope);
                scope.parameter(name, ParameterTypes.PRIMARY, ParameterTypes.PRIMARY);
                return;
            case 13:
                f6_2.n("$this$function", scope);
                scope.parameter(name, ParameterTypes.PRIMARY, ParameterTypes.PRIMARY, ParameterTypes.PRIMARY);
                return;
            case 14:
                f6_2.n("$this$function", scope);
                scope.parameter(name, ParameterTypes.PRIMARY);
                scope.parameter(name, ParameterTypes.PRIMARY);
                scope.returns(name, ParameterTypes.ALTERNATIVE);
                return;
            case 15:
                f6_2.n("$this$function", scope);
                scope.parameter(name, ParameterTypes.PRIMARY);
                scope.parameter(name, ParameterTypes.PRIMARY);
                scope.returns(name, ParameterTypes.ALTERNATIVE);
                return;
            // Three single-type parameter calls followed by a boolean return; the default branch
            // differs only by having two.
            case 16:
                f6_2.n("$this$function", scope);
                scope.parameter(name, ParameterTypes.PRIMARY);
                scope.parameter(name, ParameterTypes.PRIMARY);
                scope.parameter(name, ParameterTypes.PRIMARY);
                scope.returnsPrimitive(JvmPrimitiveType.BOOLEAN);
                return;
            case 17:
                f6_2.n("$this$function", scope);
                scope.parameter(name, ParameterTypes.PRIMARY, ParameterTypes.PRIMARY, ParameterTypes.PRIMARY, ParameterTypes.PRIMARY);
                return;
            case 18:
                f6_2.n("$this$function", scope);
                scope.returns(name, ParameterTypes.PRIMARY, ParameterTypes.SECONDARY);
                return;
            case 19:
                f6_2.n("$this$function", scope);
                scope.returns(name, ParameterTypes.SECONDARY);
                return;
            case 20:
                f6_2.n("$this$function", scope);
                scope.parameter(name, ParameterTypes.PRIMARY, ParameterTypes.SECONDARY);
                return;
            case 21:
                f6_2.n("$this$function", scope);
                scope.returns(name, ParameterTypes.ALTERNATIVE);
                return;
            case 22:
                f6_2.n("$this$function", scope);
                scope.parameter(name, ParameterTypes.PRIMARY);
                scope.returnsPrimitive(JvmPrimitiveType.BOOLEAN);
                return;
            // invoke reaches this branch only with kind 23: two separate PRIMARY parameter calls
            // and a boolean primitive return.
            default:
                f6_2.n("$this$function", scope);
                scope.parameter(name, ParameterTypes.PRIMARY);
                scope.parameter(name, ParameterTypes.PRIMARY);
                scope.returnsPrimitive(JvmPrimitiveType.BOOLEAN);
        }
    }

    /**
     * Casts the argument to the type its kind expects, so a mismatched argument throws
     * ClassCastException. Kinds 3 to 23 and 25 to 26 delegate with the same kind, and the branches
     * that only update a builder or scope return Unit.
     */
    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        String text = this.argument;
        switch (kind) {
            // Returns whatever f6_2.c gives for the incoming string and the stored one, in that
            // order.
            case 0:
                return f6_2.c((String) argument, text);
            // Overwrites any store already on the builder with a new ConfigStore built from
            // argument.
            case 2: {
                ConfigBuilder builder = (ConfigBuilder) argument;
                f6_2.n("$this$build", builder);
                builder.store = new ConfigStore(text);
                return unit;
            }
            case 3:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 4:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 5:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 6:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 7:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 8:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 9:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 10:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 11:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 12:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 13:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 14:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 15:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 16:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 17:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 18:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 19:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 20:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 21:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 22:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            case 23:
                this.defineFunctions((FunctionScope) argument);
                return unit;
            // The stored text comes first: with argument "> " and line "abc", the result is ">
            // abc".
            case 24: {
                String line = (String) argument;
                f6_2.n("line", line);
                return text + line;
            }
            // Kinds 25 and 26 both go to reduce, which tells them apart by kind.
            case 25:
                return this.reduce((SimpleContext) argument);
            case 26:
                return this.reduce((SimpleContext) argument);
            // Only newMessage is rebuilt, from the current state.newMessage with text; every other
            // new-value slot is null or false.
            case 27: {
                SimpleContext context = (SimpleContext) argument;
                f6_2.n("$this$reduce", context);
                TicketDetailsState state = (TicketDetailsState) context.state;
                return TicketDetailsState.copy(state, null, null, null, SendingMessage.copy(state.newMessage, text, null, null, 29), null, false, null, null,
                        false, false, false, false, false, false, null, false, null, 131063);
            }
            // Passes text as the first value of the RateManagerState copy.
            case 28: {
                SimpleContext context = (SimpleContext) argument;
                f6_2.n("$this$reduce", context);
                return RateManagerState.copy((RateManagerState) context.state, text, null, false, 13);
            }
            // Catches kind 1 and every unlisted kind, including 29 and above and negatives. It
            // wraps text with StringResourceKt.ofString into an ErrorInputCodeFieldState for the
            // copy of the OTP state.
            default: {
                SimpleContext context = (SimpleContext) argument;
                f6_2.n("$this$reduce", context);
                BaseOtpConfirmationState state = (BaseOtpConfirmationState) context.state;
                return BaseOtpConfirmationState.copy$default(state, null, new ErrorInputCodeFieldState(StringResourceKt.ofString(text)), false, null, 123);
            }
        }
    }
}
