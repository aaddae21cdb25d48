/*
 * Immutable record of one tracked query: its ID, query spec, last-use time, and complete and
 * active flags. The constructor rejects a spec that loads all data unless it is the default one,
 * and equals, hashCode and toString cover all five fields.
 */
package storage.tracking;

import v4.QuerySpec;

public final class TrackedQuery {
    public final long id;
    public final QuerySpec querySpec;
    public final long lastUse;
    public final boolean complete;
    public final boolean active;

    public TrackedQuery(long queryId, QuerySpec tag, long lastUse, boolean isComplete, boolean isActive) {
        this.id = queryId;
        // E.g. loadsAllData true with isDefault false throws; a default spec that loads all data
        // is accepted, as is any spec that does not load all data.
        if (tag.loadsAllData() && !tag.isDefault()) {
            throw new IllegalArgumentException(
                "Can't create TrackedQuery for a non-default query that loads all data");
        } else {
            this.querySpec = tag;
            this.lastUse = lastUse;
            this.complete = isComplete;
            this.active = isActive;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj != null && obj.getClass() == TrackedQuery.class) {
            TrackedQuery other = (TrackedQuery)obj;
            // Equal only when all five fields match; a difference in any one yields false.
            return this.id != other.id || !this.querySpec.equals(other.querySpec) || this.lastUse != other.lastUse
                       || this.complete != other.complete || this.active != other.active
                       ? false
                       : true;
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Combines the field hashes with multiplier 31 in declaration order, and uses the same
        // five fields as equals so equal objects hash alike.
        return (
            (((Long.valueOf(this.id).hashCode() * 31 + this.querySpec.hashCode()) * 31
             + Long.valueOf(this.lastUse).hashCode())
                * 31
            + Boolean.valueOf(this.complete).hashCode())
                * 31
            + Boolean.valueOf(this.active).hashCode()
        );
    }

    @Override
    public String toString() {
        return "TrackedQuery{id="
            + this.id + ", querySpec=" + this.querySpec + ", lastUse=" + this.lastUse
            + ", complete=" + this.complete + ", active=" + this.active + "}";
    }
}
