package services;

/**
 * The stateless module object that the DI creates with no arguments (SwitchingProvider2 builds one
 * per contacts view model) and hands to app.mapping.DelegateHolder, which keeps it; nothing calls a
 * member of it.
 */
public class ServiceTypeMapper extends mappers.ServiceTypeMapper {
}
