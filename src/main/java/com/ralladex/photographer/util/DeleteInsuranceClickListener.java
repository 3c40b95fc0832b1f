/*
 * Dialog button callback that captures the presenter, insurance id and name given to create and,
 * on any button click, passes them with the dialog and the pressed button to
 * DialogUtils.handleDeleteInsurance.
 */
package com.ralladex.photographer.util;

import android.support.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback;
import com.ralladex.photographer.data.presenter.my.DelInsuraceInfortPresenter;

final class DeleteInsuranceClickListener implements SingleButtonCallback {
    private final DelInsuraceInfortPresenter presenter;
    private final String insuranceId;
    private final String insuranceName;

    private DeleteInsuranceClickListener(DelInsuraceInfortPresenter presenter, String insuranceId, String insuranceName) {
        this.presenter = presenter;
        this.insuranceId = insuranceId;
        this.insuranceName = insuranceName;
    }

    /**
     * Each dialog needs its own instance because the captured id and name differ per item; the
     * private constructor makes this the only way to build one.
     */
    public static SingleButtonCallback create(DelInsuraceInfortPresenter presenter, String insuranceId, String insuranceName) {
        return new DeleteInsuranceClickListener(presenter, insuranceId, insuranceName);
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        DialogUtils.handleDeleteInsurance(presenter, insuranceId, insuranceName, dialog, which);
    }
}
