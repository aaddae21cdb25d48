/*
 * Holds a fixed list of permission rules, filled once when the class loads, each pairing an
 * Android permission name with a flag of 1 or 0.
 */
package policy;

import java.util.ArrayList;

import model.PermissionRule;

/** The permissions that the risk scan looks for. */
public final class RiskPermissions {
    public static final ArrayList rules = new ArrayList();

    static {
        // The SMS, call log, overlay and device admin permissions carry 1; contacts, audio, camera
        // and fine location carry 0.
        rules.add(new PermissionRule("android.permission.READ_SMS", 1));
        rules.add(new PermissionRule("android.permission.SEND_SMS", 1));
        rules.add(new PermissionRule("android.permission.RECEIVE_SMS", 1));
        rules.add(new PermissionRule("android.permission.READ_CALL_LOG", 1));
        rules.add(new PermissionRule("android.permission.READ_CONTACTS", 0));
        rules.add(new PermissionRule("android.permission.RECORD_AUDIO", 0));
        rules.add(new PermissionRule("android.permission.CAMERA", 0));
        rules.add(new PermissionRule("android.permission.ACCESS_FINE_LOCATION", 0));
        rules.add(new PermissionRule("android.permission.SYSTEM_ALERT_WINDOW", 1));
        rules.add(new PermissionRule("android.permission.BIND_DEVICE_ADMIN", 1));
    }
}
