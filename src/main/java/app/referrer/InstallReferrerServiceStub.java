/*
 * Abstract Binder base for the install referrer service side, holding only a transaction-code
 * constant.
 */
package app.referrer;

import android.os.Binder;
import android.os.IInterface;

public abstract class InstallReferrerServiceStub
        extends Binder
        implements InstallReferrerService, IInterface {

    public static final int TRANSACTION_CODE = 0;
}
