package ads.render.core;

public interface Supplier extends Provider2 {}
