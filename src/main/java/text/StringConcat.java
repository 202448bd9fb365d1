package text;

/** String templates of the compiled Kotlin code: the parts joined in order. */
public final class StringConcat {

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
