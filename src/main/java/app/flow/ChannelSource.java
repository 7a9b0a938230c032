/*
 * Source of the visual feedback a collector may show for its presses; the collectors only keep it.
 */
package app.flow;

public interface ChannelSource {
}
