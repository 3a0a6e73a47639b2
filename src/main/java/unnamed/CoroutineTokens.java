/*
 * Holds one shared symbol named RESUME_TOKEN, compared by identity.
 */
package unnamed;

public final class CoroutineTokens {
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
}
