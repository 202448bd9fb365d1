package eventmapping;

/** How an event's name and params are rewritten for one sink (see AliasRules). */
public interface EventMapper {
}
