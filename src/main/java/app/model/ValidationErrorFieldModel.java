/*
 * Value object pairing a field name with its list of messages. The constructor rejects null for
 * both, and both take part in equals, hashCode and toString.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ValidationErrorFieldModel {

    public final String name;

    public final List<String> messages;

    public ValidationErrorFieldModel(String str, List list) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(list, "messages");
        this.name = str;
        this.messages = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ValidationErrorFieldModel)) {
            return false;
        }
        ValidationErrorFieldModel validationErrorFieldModel = (ValidationErrorFieldModel) obj;
        return Intrinsics.areEqual(this.name, validationErrorFieldModel.name) && Intrinsics.areEqual(this.messages, validationErrorFieldModel.messages);
    }

    public final int hashCode() {
        // name contributes its hash times 31 and the messages hash is added. List equality and
        // hashing follow element order, so the same messages in another order form a different
        // value.
        return this.messages.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "ValidationErrorFieldModel(name=" + this.name + ", messages=" + this.messages + ")";
    }
}
