/*
 * Pairs an integer value with a title; equality needs both to match, and the hash mixes both.
 */
package modules;

import checks.ObjectChecks;

public final class ModuleLegalFormModel {
    public final int value;
    public final String title;

    public ModuleLegalFormModel(int value, String title) {
        this.value = value;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ModuleLegalFormModel)) {
            return false;
        } else {
            ModuleLegalFormModel that = (ModuleLegalFormModel) other;
            if (this.value != that.value) {
                return false;
            } else {
                return ObjectChecks.areEqual(this.title, that.title);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so value 2 with title "A" gives 65 + 2 * 31 =
        // 127. A null title throws NullPointerException here.
        return this.title.hashCode() + (Integer.hashCode(this.value) * 31);
    }

    @Override
    public final String toString() {
        return "ModuleLegalFormModel(value=" + this.value + ", title=" + this.title + ')';
    }
}
