/*
 * Writes an ApplicationInfo into an EncoderContext as four named fields: package name, version
 * name, build version and device manufacturer. Callers share a single INSTANCE, and the
 * descriptors are static, so encode keeps no state between calls.
 */
package reporting.sessions;

import java.io.IOException;

import encoders.EncoderContext;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;

public final class ApplicationInfoEncoder implements ObjectEncoder {

    public static final ApplicationInfoEncoder INSTANCE = new ApplicationInfoEncoder();

    public static final FieldDescriptor PACKAGE_NAME_KEY = FieldDescriptor.of("packageName");
    public static final FieldDescriptor VERSION_NAME_KEY = FieldDescriptor.of("versionName");
    public static final FieldDescriptor BUILD_VERSION_KEY = FieldDescriptor.of("appBuildVersion");
    public static final FieldDescriptor MANUFACTURER_KEY = FieldDescriptor.of("deviceManufacturer");

    @Override
    public final void encode(Object obj, Object o) throws IOException {
        // The casts throw ClassCastException for other types, so callers must pass an
        // ApplicationInfo and an EncoderContext.
        ApplicationInfo applicationInfo = (ApplicationInfo)obj;
        EncoderContext context = (EncoderContext)o;
        context.add(PACKAGE_NAME_KEY, applicationInfo.packageName);
        context.add(VERSION_NAME_KEY, applicationInfo.versionName);
        context.add(BUILD_VERSION_KEY, applicationInfo.appBuildVersion);
        context.add(MANUFACTURER_KEY, applicationInfo.deviceManufacturer);
    }
}
