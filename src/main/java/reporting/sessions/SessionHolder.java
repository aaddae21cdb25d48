/*
 * Holds one SessionRepository reference, fixed at construction.
 */
package reporting.sessions;

public final class SessionHolder {

    public final SessionRepository repository;

    public SessionHolder(SessionRepository sessionRepository) {
        this.repository = sessionRepository;
    }
}
