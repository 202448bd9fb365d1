package app.messages

/** Maps server messages (MultiRoleHolder modes 18, 21). */
interface MessageMapper
