package mapping;

/**
 * The mapper the DI builds with no arguments and hands to repositories and to IconMapperHolder; the icon
 * mapping itself is iconmapping.ServiceTypeMapper's. It is also the module object app.mapping.DelegateHolder keeps
 * (services.ServiceTypeMapper), as the DI hands the same object to both.
 */
public class ServiceTypeMapper extends services.ServiceTypeMapper {
}
