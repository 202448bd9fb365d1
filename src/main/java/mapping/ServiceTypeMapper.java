package mapping;

/**
 * The mapper the DI builds with no arguments and hands to repositories and to IconMapperHolder; the icon
 * mapping itself is iconmapping.ServiceTypeMapper's.
 */
public class ServiceTypeMapper {
}
