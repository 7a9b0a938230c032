/*
 * Stands in for the Compose runtime's MutableVector: the items in content, of which the first size
 * are in use.
 */
package composeruntime;

public final class MutableVector {
    public Object[] content;
    public int size;

    public MutableVector(Object[] content, int size) {
        this.content = content;
        this.size = size;
    }
}
