package news.presentation;

/**
 * A side effect of the news list: opening an item, or the message that all news were marked read.
 */
public interface NewsEvent {
}
