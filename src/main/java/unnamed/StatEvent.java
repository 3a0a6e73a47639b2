/*
 * Holds a stat event's name, fixed when the event is constructed.
 */
package unnamed;

public class StatEvent {
    public final String name;

    public StatEvent(String name) {
        this.name = name;
    }
}
