package breadcrumbs;

import crashlog.BreadcrumbLogger;

/**
 * A source of breadcrumbs: the crash reporter registers the logger that writes them.
 */
public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbLogger handler);
}
