/*
 * Ties a dialog button press to the order at one list position, so that the fragment's
 * cancelOrderAt() learns which row the dialog was shown for.
 */
package com.ralladex.photographer.fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final class OrderDialogButtonListener implements MaterialDialog.SingleButtonCallback {

	private final OrderFragment fragment;
	/**
	 * Set when the dialog is built and never changed afterwards.
	 */
	private final int position;

	private OrderDialogButtonListener(OrderFragment fragment, int position){
		this.fragment = fragment;
		this.position = position;
	}

	public static MaterialDialog.SingleButtonCallback create(OrderFragment fragment, int position) {
		return new OrderDialogButtonListener(fragment, position);
	}

	@Override
	public void onClick(MaterialDialog dialog, DialogAction which) {
		// The dialog and the pressed action are passed through unchanged, and the fragment decides
		// what each button does.
		fragment.cancelOrderAt(position, dialog, which);
	}
}
