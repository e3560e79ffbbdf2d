/*
 * A success-or-failure callback used by FutureUtils.addCallback and GmsgHandler.
 */
package ads.render.core;

public interface ResultCallback {
    void onSuccess(Object obj);

    void onFailure(Throwable th);
}
