/*
 * Single-method contract: callers invoke refresh() with no arguments and get no result back.
 */
package app.text.refresh;

/**
 * Something whose content can be built again.
 */
public interface Refresher {

    void refresh();
}
