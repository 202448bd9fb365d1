package abilitiesmapping;

/**
 * The abilities mapper the profile mapper is built with; its conversion (both flags passed as they are) is
 * written inline in ProfileMapper.map, so the class has no members of its own.
 */
public final class AbilitiesMapper {
}
