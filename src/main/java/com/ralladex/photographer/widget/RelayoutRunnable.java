/*
 * Runnable that asks an IndicatorView to lay itself out again when run.
 */
package com.ralladex.photographer.widget;

class RelayoutRunnable implements Runnable {
    final IndicatorView view;

    RelayoutRunnable(IndicatorView view) {
        this.view = view;
    }

    @Override
    public void run() {
        this.view.requestLayout();
    }
}
