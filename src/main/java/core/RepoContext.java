// Stand-in for Firebase Realtime Database (a database service).
package core;

public final class RepoContext {
    public final RunLoop runLoop = new RunLoop();
}
