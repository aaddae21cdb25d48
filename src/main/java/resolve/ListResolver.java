package resolve;

import java.util.List;

/**
 * Answers a query with the list of matching items.
 */
public interface ListResolver {
    List resolve(Query query);
}
