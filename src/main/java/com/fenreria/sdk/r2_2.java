package com.fenreria.sdk;

/**
 * Shared task; kind selects the role: kind 5 writes a value to the database, kind 2 loads an app icon.
 */
public final class r2_2 implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;
    public final Object c;

    public r2_2(database.DatabaseReference reference, snapshot.Node node, utilities.TaskListener listener, int kind, int unused) {
        this.kind = kind;
        this.a = reference;
        this.b = node;
        this.c = listener;
    }

    public r2_2(Object owner, Object view, Object key) {
        this.kind = 2;
        this.a = owner;
        this.b = view;
        this.c = key;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 5:
                // A database write on the repo's run loop.
                database.DatabaseReference reference = (database.DatabaseReference) this.a;
                reference.repo.setValue(reference.path, (snapshot.Node) this.b, (utilities.TaskListener) this.c);
                break;
            case 2:
                // Loads an app icon for IconLoader off the main thread, as PendingTask's icon role does.
                new PendingTask((app.model.IconLoader) this.a, (android.widget.ImageView) this.b, (String) this.c).run();
                break;
            default:
                break;
        }
    }
}
