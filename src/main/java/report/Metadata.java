package report;

/**
 * A loaded binary image of a crash report: where it starts, its size, name and id.
 */
public final class Metadata {
    public final Long baseAddress;
    public final Long size;
    public final String name;
    public final String uuid;

    public Metadata(Long baseAddress, Long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
