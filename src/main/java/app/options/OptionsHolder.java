package app.options;

/**
 * The options the app's components are built with: the application id.
 */
public final class OptionsHolder {
    public final String applicationId;

    public OptionsHolder(String applicationId) {
        this.applicationId = applicationId;
    }

    public String getApplicationId() {
        return applicationId;
    }
}
