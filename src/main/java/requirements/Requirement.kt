package requirements

/** Something that must hold before a step can go on. */
interface Requirement
