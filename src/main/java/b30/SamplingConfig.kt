package b30

/** The sampling settings that push.tokens.PushTokenApi's sampling-tracker form keeps beside its trackers. */
interface SamplingConfig
