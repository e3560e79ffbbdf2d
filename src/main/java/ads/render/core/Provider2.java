package ads.render.core;

public interface Provider2 {
    Object get();
}
