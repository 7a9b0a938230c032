/*
 * Stands in for Compose foundation's TextFieldValue: the text and the selection, a TextRange
 * packed as start << 32 | end.
 */
package F0;

public final class TextFieldValue {
    public final z0.AnnotatedString text;
    public final long selection;

    public TextFieldValue(z0.AnnotatedString text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
