package report;

/**
 * The exception of a crash report: its type, reason, frames, cause and how many frames were cut.
 */
public final class ErrorEvent {
    public final String type;
    public final String reason;
    public final FrameList frames;
    public final ErrorDetail causedBy;
    public final Integer overflowCount;

    public ErrorEvent(String type, String reason, FrameList frames, ErrorDetail causedBy, Integer overflowCount) {
        this.type = type;
        this.reason = reason;
        this.frames = frames;
        this.causedBy = causedBy;
        this.overflowCount = overflowCount;
    }
}
