/*
 * Prints a line to a sink whose type is chosen by kind: kind 0 means a PrintStream, and every
 * other kind means a PrintWriter.
 */
package app.logging2;

import java.io.PrintStream;
import java.io.PrintWriter;

public final class LinePrinter extends com.google.android.play.core.appupdate.b_2 {

    public final int kind;
    public final Object sink;

    public LinePrinter(int kind, Object sink) {
        this.kind = kind;
        this.sink = sink;
    }

    public final void T(String line) {
        switch (kind) {
            case 0:
                // A sink that does not match its kind makes the cast throw ClassCastException.
                PrintStream out = (PrintStream) sink;
                out.println(line);
                return;
            default:
                PrintWriter writer = (PrintWriter) sink;
                writer.println(line);
        }
    }

}
