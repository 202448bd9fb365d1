package app.files

/** Writes fetched files to storage (MultiRoleHolder mode 17). */
interface FileSaver
