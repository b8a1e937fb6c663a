/*
 * Forwards a View click to a ClickCallback together with the source id fixed at construction, so
 * one callback can tell apart clicks from several views.
 */
package com.zenvetra.khy.driver.generated.callback;
public final class ViewClickHandler implements android.view.View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;
    public ViewClickHandler(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
