package model;

/** A permission that makes an app risky: level 1 is a high risk. */
public final class PermissionRule {
    public final String permissionName;
    public final int level;

    public PermissionRule(String permissionName, int level) {
        this.permissionName = permissionName;
        this.level = level;
    }
}
