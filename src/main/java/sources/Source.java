package sources;

/** What flow.SourceHolder is handed out as; it asks nothing of the holder. */
public interface Source {
}
