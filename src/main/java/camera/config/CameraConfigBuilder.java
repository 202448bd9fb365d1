/*
 * Collects camera use-case settings in one mutable options object and turns them into concrete
 * configuration objects. The int type picks the target defaults: 3 gives ImageCaptureBuilder, 4
 * gives b_2 plus mirror mode 2, 5 gives PreviewBuilder, and any other value gives a_2. The
 * one-argument constructor applies these defaults only for types 2 to 5, while the two-argument
 * constructor always applies them. Callers fill the options through a constructor, create or
 * setCaptureRequestOption, then call a build method, which wraps the options with
 * OptionsBundle.from.
 */
package camera.config;

import android.hardware.camera2.CaptureRequest;
import android.util.Rational;
import android.util.Size;

import androidx.appcompat.app.r0_2;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.ImageCaptureConfig;
import androidx.camera.core.impl.ImageInputConfig;
import androidx.camera.core.impl.ImageOutputConfig;
import androidx.camera.core.impl.j1_2;
import androidx.camera.core.impl.UseCaseConfig;
import androidx.camera.core.impl.p0_2;
import androidx.camera.core.impl.OptionsBundle;
import androidx.camera.core.impl.PreviewConfig;
import androidx.camera.core.impl.z_2;

import app.task.MarkerClickListener;

import androidx.core.util.Preconditions;

import configkeys.ExecutorKeys;
import configkeys.TargetConfigKeys;

import executors.CoroutineUtils;

import usecases.ImageAnalysisBuilder;
import usecases.PreviewBuilder;

import java.util.UUID;
import java.util.concurrent.Executor;

import capture.ImageCaptureBuilder;

public final class CameraConfigBuilder implements j1_2 {
    /**
     * Also decides which class buildUseCaseConfig returns: 3 gives ImageCaptureConfig, 4 gives
     * PreviewConfig, and every other value gives ImageAnalysisBuilder.
     */
    public int type;

    public final p0_2 options;

    public CameraConfigBuilder(int i) {

        this.type = i;
        // Obtained from p0_2.g() here, whereas the two-argument constructor takes a
        // caller-supplied options object.
        options = p0_2.g();
        // Types 2 to 5 also get their target class and name, as with the two-argument constructor.
        switch (this.type) {
            case 2:
            case 3:
            case 4:
            case 5:
                applyTargetDefaults(i);
                break;
            // Types 0, 1 and values above 5 get no target at all, so a builder from create starts
            // without target class or name.
            default:
                break;
        }
    }

    public CameraConfigBuilder(p0_2 options_, int i) {

        type = i;
        options = options_;
        // Applied for every type here, so types 0 and 1 also end up with a_2 as their target.
        applyTargetDefaults(i);
    }

    private void applyTargetDefaults(int i) {
        switch (i) {
            case 3:
                setTarget(ImageCaptureBuilder.class);
                break;
            case 4:
                setTarget(androidx.camera.core.b_2.class);
                // Mirror mode 2 is written only for type 4, after its target has been set.
                options.o(ImageOutputConfig.OPTION_MIRROR_MODE, 2);
                break;
            case 5:
                setTarget(PreviewBuilder.class);
                break;
            default:
                // Reached by type 2 and by any type without its own case.
                setTarget(androidx.camera.core.a_2.class);
                break;
        }
    }

    // Rejects a different configured target class, then stores the target class and a generated target name if none is set.
    private void setTarget(Class<?> targetClass) {
        Object value = null;
        try {
            value = options.c(TargetConfigKeys.OPTION_TARGET_CLASS);
        } catch (IllegalArgumentException e) {
            // not set
        }
        Class<?> configuredClass = (Class<?>) value;
        // Setting the same class again raises no error, so applying defaults to options that
        // already hold this target is allowed.
        if (configuredClass != null && !configuredClass.equals(targetClass)) {
            throw new IllegalArgumentException("Invalid target class configuration for "
                    + this + ": " + configuredClass);
        }
        options.o(TargetConfigKeys.OPTION_TARGET_CLASS, targetClass);

        Object targetNameValue = null;
        try {
            targetNameValue = options.c(TargetConfigKeys.OPTION_TARGET_NAME);
        } catch (IllegalArgumentException e) {
            // not set
        }
        // An existing name is kept. Otherwise the name is the canonical class name, a hyphen and a
        // random UUID, e.g. capture.ImageCaptureBuilder-<uuid>, so each builder gets a distinct
        // name.
        if (targetNameValue == null) {
            String targetName = targetClass.getCanonicalName() + "-"
                    + UUID.randomUUID();
            options.o(TargetConfigKeys.OPTION_TARGET_NAME, targetName);
        }
    }

    /**
     * Starts from type 1, so no target defaults are set. The builder is returned after
     * consumerConfig.f has been called with a MarkerClickListener that references both the builder
     * and consumerConfig.
     */
    public static CameraConfigBuilder create(z_2 consumerConfig) {
        CameraConfigBuilder builder = new CameraConfigBuilder(1);

        consumerConfig.f(new MarkerClickListener(builder, 1, consumerConfig));

        return builder;
    }

    public r0_2 buildOptions() {
        return new r0_2(16, OptionsBundle.from(options));
    }

    public CaptureRequestConfig buildPreviewConfig() {
        return new CaptureRequestConfig(OptionsBundle.from(options));
    }

    /**
     * Works in a fixed order: input format, validation, crop ratio, IO executor check, then flash
     * mode check. A failing check throws after the ImageCaptureBuilder is made, so nothing is
     * returned.
     */
    public ImageCaptureBuilder buildImageCaptureConfigNew() {
        Config.Option bufferFormatOption = ImageCaptureConfig.OPTION_BUFFER_FORMAT;
        p0_2 p0_2 = options;

        Object bufferFormatValue = null;
        try {
            bufferFormatValue = p0_2.c(bufferFormatOption);
        } catch (IllegalArgumentException e) {
            // not set
        }
        Integer inputFormatOption = (Integer) bufferFormatValue;
        // When a buffer format is present it becomes the input format; otherwise 256 is written.
        if (inputFormatOption != null) {
            p0_2.o(ImageInputConfig.OPTION_INPUT_FORMAT, inputFormatOption);
        } else {
            p0_2.o(ImageInputConfig.OPTION_INPUT_FORMAT, 256);
        }

        ImageCaptureConfig mState = new ImageCaptureConfig(OptionsBundle.from(p0_2));

        // Validation sees the input format written just above, because that write happens before
        // the config is wrapped.
        ImageOutputConfig.validateConfig(mState);

        ImageCaptureBuilder imageCapture = new ImageCaptureBuilder(
                mState);

        Object resolutionValue = null;
        try {
            resolutionValue = p0_2.c(ImageOutputConfig.OPTION_TARGET_RESOLUTION);
        } catch (IllegalArgumentException e) {
            // not set
        }
        Size size = (Size) resolutionValue;
        // The crop ratio follows the target resolution; e.g. a 1920x1080 size gives Rational
        // 1920/1080. Without a resolution the ratio is left as the builder had it.
        if (size != null) {
            imageCapture.cropAspectRatio = new Rational(size.getWidth(), size.getHeight());
        }

        // The default from CoroutineUtils is replaced only when the lookup does not throw, so
        // checkNotNull fails only when a null executor was stored explicitly.
        Object executor = CoroutineUtils.ioExecutor();
        try {
            executor = p0_2.c(ExecutorKeys.OPTION_IO_EXECUTOR);
        } catch (IllegalArgumentException e) {
            // not set
        }
        Preconditions.checkNotNull((Executor) executor, "The IO executor can't be null");

        Config.Option flashModeOption = ImageCaptureConfig.OPTION_FLASH_MODE;
        // The flash mode is optional. If flashModeOption is among the keys of options.a, its value
        // must be 0, 1 or 2, and null or e.g. 3 throws.
        if (p0_2.a.containsKey(flashModeOption)) {
            Integer flashMode = (Integer) p0_2.c(flashModeOption);
            if (flashMode == null || flashMode.intValue() != 0 && flashMode.intValue() != 1 && flashMode.intValue() != 2) {
                throw new IllegalArgumentException("The flash mode is not allowed to set: " + flashMode);
            }
        }

        return imageCapture;
    }

    public UseCaseConfig buildUseCaseConfig() {
        switch (type) {
            case 3:
                return new ImageCaptureConfig(OptionsBundle.from(options));
            case 4:
                return new PreviewConfig(OptionsBundle.from(options));
            default:
                return new ImageAnalysisBuilder(OptionsBundle.from(options));
        }
    }

    public void setCaptureRequestOption(CaptureRequest.Key key, Object value) {
        // Capture-request keys are turned into config options by CaptureRequestConfig, so they sit
        // in the same options object and reach every build method.
        Config.Option opt = CaptureRequestConfig.createCaptureRequestOption(key);
        options.o(opt, value);
    }
}
