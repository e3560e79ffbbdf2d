/*
 * Extends the raw javax.inject.Provider and adds no methods.
 */
package ads.render.core;

import javax.inject.Provider;

public interface Supplier extends Provider {}
