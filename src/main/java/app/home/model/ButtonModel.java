/*
 * Value holder for a button: display text and a deep link string, both passed to f6_2.n in the
 * constructor.
 */
package app.home.model;

import a9.v1_2;

import c7.f6_2;

public final class ButtonModel {

    public final String deepLink;

    public final String text;

    /**
     * First argument is text, second deepLink.
     */
    public ButtonModel(String str, String str2) {
        f6_2.n("text", str);
        f6_2.n("deepLink", str2);
        this.text = str;
        this.deepLink = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ButtonModel)) {
            return false;
        }
        ButtonModel buttonModel = (ButtonModel) obj;
        // Fields are compared text first, then deepLink, returning false on the first pair f6_2.c
        // rejects.
        if (!f6_2.c(this.text, buttonModel.text)) {
            return false;
        }
        if (!f6_2.c(this.deepLink, buttonModel.deepLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // text hash times 31 plus deepLink hash; text hash 3 and deepLink hash 4 give 93 + 4 = 97.
        return this.deepLink.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ButtonModel(text=");
        sb.append(this.text);
        sb.append(", deepLink=");
        return v1_2.m(sb, this.deepLink, ")");
    }
}
