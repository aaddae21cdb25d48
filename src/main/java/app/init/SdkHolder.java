/*
 * Holds the single shared Sdk, created when this class initializes; whenReady and the tracker code
 * read it.
 */
package app.init;

public abstract class SdkHolder {
    public static final Sdk instance = new Sdk();
}
