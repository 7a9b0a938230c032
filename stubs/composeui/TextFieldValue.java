/*
 * Stands in for Compose foundation's TextFieldValue: the text and the selection, a TextRange
 * packed as start << 32 | end.
 */
package composeui;

public final class TextFieldValue {
    public final composeui.AnnotatedString text;
    public final long selection;

    public TextFieldValue(composeui.AnnotatedString text, long selection) {
        this.text = text;
        this.selection = selection;
    }
}
