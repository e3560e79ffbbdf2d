package c.e0;

/**
 * The event an observer is notified with.
 */
public class m_2 {
}
