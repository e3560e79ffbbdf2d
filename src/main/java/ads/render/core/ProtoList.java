package ads.render.core;

import java.util.ArrayList;

/**
 * The values of a repeated field.
 */
public final class ProtoList extends ArrayList<Object> {}
