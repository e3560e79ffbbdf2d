/*
 * Boxes an arbitrary object for passing to RemoteAdService; wrap accepts null, and unwrap returns
 * null both for a null wrapper and for a wrapped null.
 */
package ads.wrapper;

/**
 * The handle an object crosses to the ad service in.
 */
public final class ObjectWrapper {
    public final Object object;

    public ObjectWrapper(Object object) {
        this.object = object;
    }

    public static ObjectWrapper wrap(Object object) {
        return new ObjectWrapper(object);
    }

    public static Object unwrap(ObjectWrapper wrapper) {
        return wrapper == null ? null : wrapper.object;
    }
}
