/*
 * Two stages, in declared order, that TimedEvent uses for its start and end.
 */
package ads.render.core;

public enum LoaderStage {
    PRELOADED_LOADER,
    RENDERER
}
