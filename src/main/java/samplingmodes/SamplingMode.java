package samplingmodes;

/** A sampling mode: id 0 sends every event, any other id drops events that carry no version. */
public final class SamplingMode {
	public final int id;

	public SamplingMode(final int id) {
		this.id = id;
	}
}
