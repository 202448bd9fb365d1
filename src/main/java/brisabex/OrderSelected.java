package brisabex;

/**
 * The legal-form mapper the profile mapper is built with; its conversion (a missing title becomes "") is
 * written inline in ProfileMapper.map, so the class has no members of its own.
 */
public final class OrderSelected {
}
