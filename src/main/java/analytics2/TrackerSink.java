/*
 * Two key-and-value write operations; ActionHandler kind 0 calls setValue and its other tracker
 * kinds call setParameter.
 */
package analytics2;

public interface TrackerSink {
	void setValue(final String key, final Object value);

	void setParameter(final String key, final Object value);
}
