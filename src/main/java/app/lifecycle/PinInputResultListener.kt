package app.lifecycle

/** The PIN input screen's listener of the companies and company-terms results (kind 0 and 1). */
typealias PinInputResultListener = FragmentResultListener
