/*
 * Wraps the given decoder in a frame loader inside a state, reached as state.loader.decoder; each
 * holder builds its own.
 */
package app.drawable;

/**
 * An animated image's frames: state.loader.decoder decodes them.
 */
public final class Holder {
    public final State state;

    public Holder(Object decoder) {
        // Nothing is checked here, so a null decoder is kept as is.
        this.state = new State(new FrameLoader(decoder));
    }

    public static final class State {
        public final FrameLoader loader;

        public State(FrameLoader loader) {
            this.loader = loader;
        }
    }

    public static final class FrameLoader {
        public final Object decoder;

        public FrameLoader(Object decoder) {
            this.decoder = decoder;
        }
    }
}
