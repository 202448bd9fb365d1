/*
 * Immutable snapshot of the device-trusting screen: two text resources, preformatted login date
 * and location strings, and a loading state. Changes are made by copying, and equality, hashing
 * and printing cover all five fields.
 */
package app.gartavo;

import a9.FileNameUtils;

import kotlin.jvm.internal.Intrinsics;

import h.HashUtils;

import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.feature_devices_impl.presentation.trusting.DeviceTrustingState$LoadingState;

public final class DeviceTrustingState {
    public final StringResource subtitle;
    public final StringResource deviceName;
    public final String loginDate;
    public final String location;
    public final DeviceTrustingState$LoadingState loadingState;

    /**
     * Only location and loadingState are checked for null here; subtitle, deviceName and loginDate
     * are stored as given.
     */
    public DeviceTrustingState(StringResource stringResource, StringResource stringResource2, String loginDate, String location, DeviceTrustingState$LoadingState loadingState) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(loadingState, "loadingState");
        this.subtitle = stringResource;
        this.deviceName = stringResource2;
        this.loginDate = loginDate;
        this.location = location;
        this.loadingState = loadingState;
    }

    /**
     * Returns a new state that differs only in loadingState and leaves the original unchanged.
     * Unlike the constructor, it checks all five values, so a state built with a null subtitle,
     * deviceName or loginDate makes this call throw.
     */
    public static DeviceTrustingState copyWithLoadingState(DeviceTrustingState deviceTrustingState, DeviceTrustingState$LoadingState deviceTrustingState$LoadingState) {
        StringResource stringResource = deviceTrustingState.subtitle;
        StringResource stringResource2 = deviceTrustingState.deviceName;
        String str = deviceTrustingState.loginDate;
        String str2 = deviceTrustingState.location;
        deviceTrustingState.getClass();
        Intrinsics.checkNotNullParameter(stringResource, "subtitle");
        Intrinsics.checkNotNullParameter(stringResource2, "deviceName");
        Intrinsics.checkNotNullParameter(str, "loginDate");
        Intrinsics.checkNotNullParameter(str2, "location");
        Intrinsics.checkNotNullParameter(deviceTrustingState$LoadingState, "loadingState");
        return new DeviceTrustingState(stringResource, stringResource2, str, str2, deviceTrustingState$LoadingState);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceTrustingState)) {
            return false;
        }
        DeviceTrustingState deviceTrustingState = (DeviceTrustingState) obj;
        if (!Intrinsics.areEqual(this.subtitle, deviceTrustingState.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceName, deviceTrustingState.deviceName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loginDate, deviceTrustingState.loginDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, deviceTrustingState.location)) {
            return false;
        }
        // loadingState is compared with ==, so equality needs the identical constant object.
        return this.loadingState == deviceTrustingState.loadingState;
    }

    @Override
    public final int hashCode() {
        // Combines the field hashes in the order subtitle, deviceName, loginDate, location,
        // passing 31 at each step, then adds loadingState's hash. subtitle and loadingState are
        // dereferenced directly, so a null subtitle makes this throw.
        return this.loadingState.hashCode() + HashUtils.hashStep(this.location, HashUtils.hashStep(this.loginDate, FileNameUtils.hashStep(this.deviceName, this.subtitle.hashCode() * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        return "DeviceTrustingState(subtitle=" + this.subtitle + ", deviceName=" + this.deviceName + ", loginDate=" + this.loginDate
                + ", location=" + this.location + ", loadingState=" + this.loadingState + ")";
    }
}
