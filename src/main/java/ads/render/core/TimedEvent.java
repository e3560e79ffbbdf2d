/*
 * Immutable record of a named event with the LoaderStage it starts in and the one it ends in.
 */
package ads.render.core;

public final class TimedEvent {
    public final String name;
    public final LoaderStage startStage;
    public final LoaderStage endStage;

    public TimedEvent(String name, LoaderStage startStage, LoaderStage endStage) {
        this.name = name;
        this.startStage = startStage;
        this.endStage = endStage;
    }
}
