/*
 * View model for the device-trusting screen. The constructor turns a DeviceTrustingInfo into the
 * first DeviceTrustingState, with formatted text and a NONE loading state, and wraps it in a
 * container flow that getBridge exposes. approve and reject each submit one intent to that
 * container.
 */
package app.gartavo;

import java.util.Arrays;
import java.util.Collections;

import kotlin.jvm.internal.Intrinsics;

import circuitbreaker.AgreementRepository;

import java.time.format.DateTimeFormatter;

import app.install.ContextHolder;

import settings.ArgsProvider;

import ru.zalsavel.core.data.DateConversion;
import ru.zalsavel.core_utils.StringResource;
import ru.zalsavel.feature_devices_api.presentation.model.DeviceTrustingInfo;
import ru.zalsavel.feature_devices_impl.presentation.trusting.DeviceTrustingState$LoadingState;

import taxi.protaxi.R;

import app.flow3.DelegatingFlow;
import org.orbitmvi.orbit.viewmodel.ViewModelExtensionsKt;
import org.orbitmvi.orbit.syntax.simple.SimpleSyntaxExtensionsKt;

public final class DeviceTrustingViewModel extends app.base.BaseViewModel implements ArgsProvider {
    public final DeviceTrustingInfo info;
    public final AgreementRepository requisites;
    public final DelegatingFlow stateFlow;

    public DeviceTrustingViewModel(DeviceTrustingInfo deviceTrustingInfo, AgreementRepository agreementRepository, ContextHolder contextHolder) {
        // appInfo is only checked for null here and is not kept.
        Intrinsics.checkNotNullParameter(contextHolder, "appInfo");
        this.info = deviceTrustingInfo;
        this.requisites = agreementRepository;
        // The subtitle resource takes one fixed format argument.
        StringResource.IntResource intResource = new StringResource.IntResource(Collections.singletonList("\u041f\u0440\u0438\u043c\u0435\u0440\u0410\u043f\u043f - \u041c\u043e\u043c\u0435\u043d\u0442\u0430\u043b\u044c\u043d\u044b\u0435 \u0432\u044b\u043f\u043b\u0430\u0442\u044b"), R.string.device_trusting_subtitle);
        // The device line is formatted from two arguments, device name then OS, in that order.
        StringResource.IntResource intResource2 = new StringResource.IntResource(Arrays.asList(new String[]{deviceTrustingInfo.getDeviceName(), deviceTrustingInfo.getOs()}), R.string.device_trusting_device_value);
        DateConversion dateConversion = DateConversion.DISPLAY_DATE_TIME;
        Intrinsics.checkNotNullParameter(deviceTrustingInfo.getLoginDate(), "<this>");
        Intrinsics.checkNotNullParameter(dateConversion, "conversion");
        // The login moment is moved to the device's default zone before formatting, so the
        // displayed wall-clock time follows the phone's zone: a login at 10:00 UTC shows as 13:00
        // on a device set to UTC+3.
        String localDateTime = deviceTrustingInfo.getLoginDate().withZoneSameInstant(java.time.ZoneId.systemDefault()).toLocalDateTime().format(DateTimeFormatter.ofPattern(dateConversion.getFormat()));
        Intrinsics.checkNotNullExpressionValue(localDateTime, "format(...)");
        String str = deviceTrustingInfo.getLocation();
        // A null location makes the state constructor throw here.
        this.stateFlow = ViewModelExtensionsKt.container(this, new DeviceTrustingState(intResource, intResource2, localDateTime, str, DeviceTrustingState$LoadingState.NONE), null);
    }

    @Override
    public final DelegatingFlow getBridge() {
        return this.stateFlow;
    }

    /**
     * Submits ApproveGartaVoLambda as an intent on the container, giving it this view model;
     * reject does the same with RejectGartaVoLambda.
     */
    public final void approve() {
        SimpleSyntaxExtensionsKt.intent(this, new ApproveGartaVoLambda(this));
    }

    public final void reject() {
        SimpleSyntaxExtensionsKt.intent(this, new RejectGartaVoLambda(this));
    }
}
