package app.camera.usecase;

import app.solsadex.verification.VerificationDispatcher;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CaptureConfig {
    public final Function2 callback;
    public final File outputFile;
    public final Function1 errorHandler;

    /**
     * The error handler is not a parameter: every config shares the dispatcher's static emptyCallback
     * instance.
     */
    public CaptureConfig(File outputFile, Function2 callback) {
        VerificationDispatcher errorHandler = VerificationDispatcher.emptyCallback;
        this.callback = callback;
        this.outputFile = outputFile;
        this.errorHandler = errorHandler;
    }
}
