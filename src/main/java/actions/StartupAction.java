package actions;

/**
 * The action that BaseApplication hands to the billing side at every (re)start of its services;
 * kind names the action.
 */
public final class StartupAction {
    public final int kind;

    public StartupAction(int kind) {
        this.kind = kind;
    }
}
