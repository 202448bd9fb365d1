package results;

/**
 * A loaded page: its items (data) and the total count the server reports.
 */
public final class ResultValue {
    public final Object data;
    public final long total;

    public ResultValue(Object data, long total) {
        this.data = data;
        this.total = total;
    }
}
