// Stand-in for the analytics service's connector (an analytics service): the component the app looks up.
package analytics;

public interface AnalyticsConnector {
}
