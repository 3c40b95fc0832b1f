/*
 * Bottom picker built on the pickerview library's BasePickerView that shows a group of option
 * wheels with submit and cancel buttons. The wheels are driven by an AddressPicker wrapped around
 * the optionspicker view, and setData passes the list to it. Both buttons share onClick, which
 * tells them apart by the string tags set in the constructor. Submit reads the three current wheel
 * indices, reports them to the OnOptionsSelectListener and then dismisses.
 */
package com.ralladex.photographer.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.ralladex.photographer.R;

import java.util.ArrayList;

public class OptionsPickerView<T> extends com.bigkoo.pickerview.view.BasePickerView implements View.OnClickListener {
    AddressPicker wheelHelper;
    private Button submitButton;
    private Button cancelButton;
    private TextView titleView;
    private OnOptionsSelectListener listener;
    private Context context;

    public OptionsPickerView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.pickerview_options, this.contentContainer);
        this.submitButton = (Button) findViewById(R.id.btnSubmit);
        // onClick tells the buttons apart only by these tags, so they must match the strings it
        // compares.
        this.submitButton.setTag("submit");
        this.cancelButton = (Button) findViewById(R.id.btnCancel);
        this.cancelButton.setTag("cancel");
        this.submitButton.setOnClickListener(this);
        this.cancelButton.setOnClickListener(this);
        this.titleView = (TextView) findViewById(R.id.tvTitle);
        View optionspicker = findViewById(R.id.optionspicker);
        this.wheelHelper = new AddressPicker<>(optionspicker);
    }

    public void setData(ArrayList<T> list, boolean linkage) {
        this.wheelHelper.setData((ArrayList) list, linkage);
    }

    @Override
    public void onClick(View v) {
        if (((String) v.getTag()).equals("cancel")) {
            OptionsPickerView.this.dismiss();
        } else {
            // Without a listener, submit only runs dismiss(), as cancel does.
            if (this.listener != null) {
                // Indices 0 to 2 are read, so getCurrentItems must return at least three entries.
                int[] optionsCurrentItems = this.wheelHelper.getCurrentItems();
                this.listener.onOptionsSelect(optionsCurrentItems[0], optionsCurrentItems[1], optionsCurrentItems[2]);
            }
            OptionsPickerView.this.dismiss();
        }
    }


    public void setOnOptionsSelectListener(OnOptionsSelectListener optionsSelectListener) {
        this.listener = optionsSelectListener;
    }

}
