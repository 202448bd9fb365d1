/*
 * Compiles a regex from a PatternOwner when invoked with no arguments. Kind 0 uses owner.regex
 * with default flags, and any other kind uses owner.caseInsensitiveRegex with
 * Pattern.CASE_INSENSITIVE.
 */
package app.callbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.regex.Pattern;

public final class PatternLambda extends Lambda implements Function0 {
    public final PatternOwner owner;
    public final int kind;


    public PatternLambda(PatternOwner patternMatcher, int patternOpt) {
        super(0);
        this.owner = patternMatcher;
        this.kind = patternOpt;
    }

    /**
     * Each call reads the owner's string again and compiles a new Pattern. Nothing is cached here,
     * so later calls see any change to the owner's fields.
     */
    @Override
    public final Object invoke() {
        PatternOwner patternMatcher = this.owner;
        int patternOpt = this.kind;
        switch (patternOpt) {
            case 0:
                switch (patternOpt) {
                    case 0:
                        String pattern = patternMatcher.regex;
                        // A null string yields null rather than a Pattern, and a malformed one
                        // makes Pattern.compile throw PatternSyntaxException.
                        return pattern == null ? null : Pattern.compile(pattern);
                    default:
                        pattern = patternMatcher.caseInsensitiveRegex;
                        return pattern == null ? null : Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
                }
            default:
                switch (patternOpt) {
                    case 0:
                        String pattern = patternMatcher.regex;
                        return pattern == null ? null : Pattern.compile(pattern);
                    default:

                        pattern = patternMatcher.caseInsensitiveRegex;
                        return pattern == null ? null : Pattern.compile(pattern, Pattern.CASE_INSENSITIVE);
                }
        }
    }
}
