package app.ticket.topics;

/**
 * One-off events of the topics screen: back to ticket creation with the chosen topic, or plain back.
 */
public interface TopicsEffect {
}
