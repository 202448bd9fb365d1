package ru.zalsavel;

/**
 * What the activity's component does for MainActivity (BaseMainActivity.inject calls it once the activity
 * has its context): sets its deep-link navigation, start-destination provider, push token manager and push
 * message receiver.
 */
public interface MainActivity_GeneratedInjector {
    void injectMainActivity(MainActivity activity);
}
