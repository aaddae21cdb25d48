package com.eltefen.viruscleaner;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric leaves every class of a kotlin.* package to the JVM's loader, but the app holds one of its own there
 * (kotlin.jvm.internal.AdTargets, which opens an ad's target with a Context): as on Android, all of kotlin loads with the
 * app's classes.
 */
public class AppTestRunner extends RobolectricTestRunner {

    public AppTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        InstrumentationConfiguration.Builder builder = new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method));
        builder.packagesToNotAcquire.remove("kotlin.");
        // Robolectric keeps a sandbox for each configuration, but tells them apart without packagesToNotAcquire.
        builder.addInstrumentedClass("kotlin.jvm.internal.AdTargets");
        return builder.build();
    }
}
