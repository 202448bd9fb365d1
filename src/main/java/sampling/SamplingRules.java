package sampling;

import samplingmodes.SamplingMode;

/** The sampling mode for statist sinks and the one for every other sink. */
public final class SamplingRules {
	public final SamplingMode statistMode;
	public final SamplingMode defaultMode;

	public SamplingRules(final SamplingMode statistMode, final SamplingMode defaultMode) {
		this.statistMode = statistMode;
		this.defaultMode = defaultMode;
	}
}
