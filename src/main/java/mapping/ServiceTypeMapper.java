package mapping;

/**
 * The mapper the DI builds with no arguments and hands to repositories and to IconMapperHolder, which
 * uses it to map icons.
 */
public class ServiceTypeMapper extends iconmapping.ServiceTypeMapper {
}
