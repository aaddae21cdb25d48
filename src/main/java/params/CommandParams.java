package params;

/**
 * The parameters of one MRAID command, as handed to a CommandHandler.
 */
public final class CommandParams {
}
