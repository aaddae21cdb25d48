package resolve;

/**
 * A query handed to a ListResolver.
 */
public class Query {
}
