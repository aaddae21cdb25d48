package v4;

import java.util.Objects;

/**
 * A database query: the path it reads and its parameters; two specs are equal when both match.
 */
public final class QuerySpec {
    public final Object path;
    public final Object params;

    public QuerySpec(Object path, Object params) {
        this.path = path;
        this.params = params;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof QuerySpec)) {
            return false;
        }
        QuerySpec other = (QuerySpec) o;
        return Objects.equals(path, other.path) && Objects.equals(params, other.params);
    }

    @Override
    public int hashCode() {
        return Objects.hash(path, params);
    }

    @Override
    public String toString() {
        return path + ":" + params;
    }

    // A query without parameters reads everything at its path; that is also the default query.
    public boolean loadsAllData() {
        return this.params == null;
    }

    public boolean isDefault() {
        return this.params == null;
    }
}
