/*
 * Holds platform, name and version strings; Sdk.initialize fills in version and platform.
 */
package app.init;

public final class SdkInfo {

    public String platform;
    public String sdkName;
    public String version;
}
