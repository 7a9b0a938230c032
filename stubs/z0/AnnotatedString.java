/*
 * Stands in for Compose UI's AnnotatedString: plain text a without spans.
 */
package z0;

public final class AnnotatedString {
    public final String a;

    public AnnotatedString(String a) {
        this.a = a;
    }
}
