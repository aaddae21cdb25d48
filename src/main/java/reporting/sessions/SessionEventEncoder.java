/*
 * Writes a SessionEvent into an EncoderContext as the performance and crashlytics values plus a
 * sampling rate. The rate goes through addNumber while the other two use add, so it is written as
 * a numeric field.
 */
package reporting.sessions;

import java.io.IOException;

import encoders.EncoderContext;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;

public final class SessionEventEncoder implements ObjectEncoder {

    public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

    public static final FieldDescriptor PERFORMANCE_KEY = FieldDescriptor.of("performance");
    public static final FieldDescriptor CRASHLYTICS_KEY = FieldDescriptor.of("crashlytics");
    public static final FieldDescriptor SAMPLING_RATE_KEY = FieldDescriptor.of("sessionSamplingRate");

    @Override
    public final void encode(Object obj, Object o) throws IOException {
        SessionEvent sessionEvent = (SessionEvent)obj;
        EncoderContext context = (EncoderContext)o;
        context.add(PERFORMANCE_KEY, sessionEvent.performance);
        context.add(CRASHLYTICS_KEY, sessionEvent.crashlytics);
        context.addNumber(SAMPLING_RATE_KEY, sessionEvent.samplingRate);
    }
}
