/*
 * Exposes a fixed table of twenty consecutive int constants, in ascending order, as one public
 * static array; the class has no other members.
 */
package app.style;

public abstract class ViewAttrs {

    public static final int[] VIEW_ATTRS = {
            2130969711,
            2130969712,
            2130969713,
            2130969714,
            2130969715,
            2130969716,
            2130969717,
            2130969718,
            2130969719,
            2130969720,
            2130969721,
            2130969722,
            2130969723,
            2130969724,
            2130969725,
            2130969726,
            2130969727,
            2130969728,
            2130969729,
            2130969730
    };
}
