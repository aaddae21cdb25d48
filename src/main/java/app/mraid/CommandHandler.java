/*
 * Processes one named command with its params and returns a boolean result.
 */
package app.mraid;

import params.CommandParams;

public interface CommandHandler {
    boolean processCommand(String commandParam, CommandParams params);
}
