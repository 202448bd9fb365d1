package app.types;

/**
 * A value that a list or slider shows as text through a formatter: DelegateBinder variant 0 hands it to its
 * consumer and shows the answer's text.
 */
public interface ItemValue {
}
