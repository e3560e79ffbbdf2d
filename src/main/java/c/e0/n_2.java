/*
 * Observer base whose c(m_2) callback does nothing unless a subclass overrides it.
 */
package c.e0;

/**
 * Base of the observers that are notified through c(m_2).
 */
public class n_2 {

    public void c(m_2 event) {
    }
}
