/*
 * Holds one stack frame of a crash report as five immutable fields.
 */
package report;

/**
 * One stack frame of a crash report.
 */
public final class Frame {
    /**
     * All fields are boxed, so any of them may be null.
     */
    public final Long pc;
    public final String symbol;
    public final String file;
    public final Long offset;
    public final Integer importance;

    public Frame(Long pc, String symbol, String file, Long offset, Integer importance) {
        this.pc = pc;
        this.symbol = symbol;
        this.file = file;
        this.offset = offset;
        this.importance = importance;
    }
}
