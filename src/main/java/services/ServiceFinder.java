package services;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

/**
 * Finds the push host's service in an installed package: the service that answers the push SDK's
 * master action there (TicketDetailsActionAdapter kinds 10 and 11 are references to findService).
 */
public final class ServiceFinder {
    public static final String MASTER_SERVICE_ACTION = "com.vk.push.MASTER_SERVICE";

    private final Context context;

    public ServiceFinder(Context context) {
        this.context = context;
    }

    /** The component of the package's master service, or null (logged) when the package has none. */
    public ComponentName findService(String packageName) {
        Intent intent = new Intent(MASTER_SERVICE_ACTION);
        intent.setPackage(packageName);
        ResolveInfo info = context.getPackageManager().resolveService(intent, PackageManager.GET_META_DATA);
        if (info == null) {
            Log.e("ServiceFinder", "Unable to resolve service in " + packageName + " by action " + MASTER_SERVICE_ACTION);
            return null;
        }
        return new ComponentName(packageName, info.serviceInfo.name);
    }

    /** The bound reference's call: findService on the given finder. */
    public static ComponentName resolveService(String packageName, ServiceFinder finder) {
        return finder.findService(packageName);
    }
}
