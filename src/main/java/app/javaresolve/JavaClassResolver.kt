package app.javaresolve

/** Resolves Java classes (MultiRoleHolder mode 12). */
interface JavaClassResolver
