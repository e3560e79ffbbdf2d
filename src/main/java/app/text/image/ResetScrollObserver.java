/*
 * Stops a RecyclerView's scrolling, refreshes content through a Refresher, then shows the list
 * from position 0, each time c is called.
 */
package app.text.image;

import androidx.recyclerview.widget.RecyclerView;

import app.text.refresh.Refresher;

/**
 * Resets the scroll of a RecyclerView and refreshes its content when notified.
 */
public class ResetScrollObserver extends c.e0.n_2 {

    public final RecyclerView recyclerView;
    public final Refresher refresher;

    public ResetScrollObserver(RecyclerView recyclerView, Refresher refresher) {
        this.recyclerView = recyclerView;
        this.refresher = refresher;
    }

    @Override
    public void c(c.e0.m_2 event) {
        super.c(event);

        resetScroll();
    }

    /**
     * Any scroll in progress is halted before the refresh, and the jump to position 0 comes after
     * it so the refreshed content shows from its start.
     */
    public final void resetScroll() {
        recyclerView.stopScroll();
        refresher.refresh();
        recyclerView.scrollToPosition(0);
    }
}
