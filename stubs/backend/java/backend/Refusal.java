// Stand-in for the app's backend server: a refused request and the ReasonCode it answers with.
package backend;

/**
 * Thrown by a handler to answer with a code other than 200: 101 for an expired or unknown token,
 * 102 for a token replaced by a newer login, 400 for any other refusal.
 */
final class Refusal extends Exception {
    private static final long serialVersionUID = 1L;

    final int code;

    Refusal(int code, String message) {
        super(message);
        this.code = code;
    }
}
