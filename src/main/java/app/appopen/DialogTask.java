/*
 * Runs one step of LoadingDialog's timed sequence on the dialog's main-thread handler. Action 0
 * runs the dialog's onShown callback and schedules action 1 for 700 ms later, and any other action
 * dismisses the dialog.
 */
package app.appopen;

public final class DialogTask implements Runnable {
    public final int action;
    public final LoadingDialog dialog;

    public DialogTask(LoadingDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                LoadingDialog dialog = this.dialog;
                dialog.onShown.run();
                dialog.handler.postDelayed(new DialogTask(dialog, 1), 700L);
                return;
            default:
                this.dialog.dismiss();
                return;
        }
    }
}
