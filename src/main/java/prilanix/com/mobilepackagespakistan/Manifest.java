/*
 * Holds this app's custom permission name as a compile-time string constant.
 */
package prilanix.com.mobilepackagespakistan;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE = "prilanix.com.mobilepackagespakistan.permission.C2D_MESSAGE";
    }
}
