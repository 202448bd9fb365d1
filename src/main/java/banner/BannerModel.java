/*
 * Holds a single banner message; equality, hashing and the text form depend only on that message.
 */
package banner;

import textutil.FileNameUtils;

import checks.ObjectChecks;

public final class BannerModel {
    public final String message;

    public BannerModel(String message) {
        this.message = message;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BannerModel)) {
            return false;
        } else {
            BannerModel that = (BannerModel) other;
            return ObjectChecks.areEqual(this.message, that.message);
        }
    }

    @Override
    public final int hashCode() {
        // Unlike equals, hashing needs a non-null message: a null message throws
        // NullPointerException here.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return FileNameUtils.finishString(new StringBuilder("BannerModel(message="), this.message, ")");
    }
}
