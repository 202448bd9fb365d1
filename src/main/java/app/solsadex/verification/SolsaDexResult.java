package app.solsadex.verification;

/** A one-off event of the time-sheet photo screen: finished with success, or an error message to show. */
public interface SolsaDexResult {
}
