package app.gartavo;

/** The one-off effects of the device trusting sheet (a bottom message, back). */
public interface BottomSheetEvent {
}
