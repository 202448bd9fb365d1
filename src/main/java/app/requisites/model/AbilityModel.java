/*
 * Holds a yes-or-no ability flag together with the message title and text that go with it, with
 * value-style equality, hashing and toString over all three fields. Equality checks status first,
 * then the title, then the text, returning false at the first difference.
 */
package app.requisites.model;

import a9.FileNameUtils;

import c7.f6_2;

import h.HashUtils;

public final class AbilityModel {

    public final boolean status;
    public final String messageTitle;
    public final String messageText;


    public AbilityModel(String messageTitle, String messageText, boolean status) {
        f6_2.n("messageTitle", messageTitle);
        f6_2.n("messageText", messageText);
        this.status = status;
        this.messageTitle = messageTitle;
        this.messageText = messageText;
    }

    public final boolean equals(Object other) {
        // The same reference is equal at once and skips every field check.
        if(this!=other) {
            if (!(other instanceof AbilityModel)) {
                return false;
            } else {
                AbilityModel that=((AbilityModel)other);
                if (this.status!=that.status) {
                    return false;
                } else {
                    if(!f6_2.c(this.messageTitle, that.messageTitle)){
                        return false;
                    } else if(!f6_2.c(this.messageText, that.messageText)) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    public final int hashCode() {
        // Hashing chains status, then messageTitle through HashUtils.combine, then adds the hash
        // of messageText with no final multiply; messageText must be non-null here.
        int result = Boolean.hashCode(this.status) * 31;
        result = HashUtils.combine(this.messageTitle, result, 31);
        return this.messageText.hashCode()+result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AbilityModel(status=").append(this.status).append(", messageTitle=")
                .append(this.messageTitle).append(", messageText=");
        // The output has the form AbilityModel(status=..., messageTitle=..., messageText=...).
        return FileNameUtils.finishToString(sb, this.messageText, ")");
    }


}
