package app.documents

/** Where documents are fetched from (MultiRoleHolder mode 17). */
interface DocumentSource
