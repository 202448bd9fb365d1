/*
 * Value holder for a single version code, with equality and hashing based only on that code.
 */
package app.version;

import common.CollectionUtils;

public final class VersionInfo {

    public final int versionCode;

    public VersionInfo(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VersionInfo)) return false;

        VersionInfo info = (VersionInfo) other;

        // Two infos with the same code are equal regardless of identity, which agrees with
        // hashCode because that hashes the same int.
        return versionCode == info.versionCode;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(versionCode);
    }

    @Override
    public final String toString() {
        // The text is built through a helper that receives the prefix, the code and the closing
        // parenthesis.
        return CollectionUtils.appendValueAndSuffix(new StringBuilder("Info(versionCode="), versionCode, ")");
    }
}
