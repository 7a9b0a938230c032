/*
 * Stands in for Compose foundation's TextFieldValue: the text a and the selection b, a TextRange
 * packed as start << 32 | end.
 */
package F0;

public final class TextFieldValue {
    public final z0.AnnotatedString a;
    public final long b;

    public TextFieldValue(z0.AnnotatedString a, long b) {
        this.a = a;
        this.b = b;
    }
}
