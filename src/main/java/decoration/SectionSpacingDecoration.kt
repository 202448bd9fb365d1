package decoration

/** The spacing decoration (mode, space of a position) under the name the referrals list uses. */
typealias SectionSpacingDecoration = SpacingDecoration
