/*
 * Writes a LogEvent into an EncoderContext as three named fields: event type, session data and
 * application info. Each nested value goes to context.add as a whole object, in declaration order.
 */
package reporting.sessions;

import java.io.IOException;

import encoders.EncoderContext;
import encoders.FieldDescriptor;
import encoders.ObjectEncoder;

public final class LogEventEncoder implements ObjectEncoder {

    public static final LogEventEncoder INSTANCE = new LogEventEncoder();

    public static final FieldDescriptor EVENT_TYPE_KEY = FieldDescriptor.of("eventType");
    public static final FieldDescriptor SESSION_DATA_KEY = FieldDescriptor.of("sessionData");
    public static final FieldDescriptor APPLICATION_INFO_KEY = FieldDescriptor.of("applicationInfo");

    @Override
    public final void encode(Object obj, Object o) throws IOException {
        LogEvent logEvent = (LogEvent)obj;
        EncoderContext context = (EncoderContext)o;
        context.add(EVENT_TYPE_KEY, logEvent.eventType);
        context.add(SESSION_DATA_KEY, logEvent.sessionData);
        context.add(APPLICATION_INFO_KEY, logEvent.applicationInfo);
    }
}
