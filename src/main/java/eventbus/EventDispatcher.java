package eventbus;

/** Hands events on to their subscribers. */
public interface EventDispatcher {
}
