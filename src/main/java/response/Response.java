package response;

/**
 * The error a network request ended with.
 */
public class Response extends Exception {
    public Response(String message) {
        super(message);
    }
}
