/*
 * Stands in for Compose UI's AnnotatedString: plain text without spans.
 */
package composeui;

public final class AnnotatedString {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }
}
