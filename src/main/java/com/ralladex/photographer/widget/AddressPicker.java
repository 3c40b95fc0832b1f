/*
 * Fills three NumberPicker wheels from a list of provinces, each holding cities that hold
 * districts. setData fills the first wheel and cascades through showCities and showCounties, which
 * rebuild the lower wheels for a chosen index and select their first entry. With linkage on,
 * value-change listeners rerun that cascade when the user scrolls, and getCurrentItems reports the
 * three selected indices.
 */
package com.ralladex.photographer.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.ralladex.photographer.R;
import com.ralladex.photographer.entity.CityEntity;
import com.ralladex.photographer.entity.DistrictEntity;
import com.ralladex.photographer.entity.ProvinceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 省、市、区三个滚轮（view 里的 options1、options2、options3）。联动时换省会换成该省的市，
 * 换市会换成该市的区。
 */
public class AddressPicker<T extends ProvinceEntity> {
    private final NumberPicker provincePicker;
    private final NumberPicker cityPicker;
    private final NumberPicker countyPicker;
    /**
     * Held by reference from setData, not copied; it starts empty so the index checks work before
     * any data is set.
     */
    private List<T> provinces = new ArrayList<>();
    /**
     * When false, moving the province or city wheel leaves the lower wheels as they were, though
     * setData still fills them for the first province.
     */
    private boolean linkage;

    public AddressPicker(View view) {
        provincePicker = (NumberPicker) view.findViewById(R.id.options1);
        cityPicker = (NumberPicker) view.findViewById(R.id.options2);
        countyPicker = (NumberPicker) view.findViewById(R.id.options3);
        for (NumberPicker picker : new NumberPicker[]{provincePicker, cityPicker, countyPicker}) {
            // Blocks focus on the picker's inner text field, so entries can only be scrolled, not
            // typed.
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            picker.setWrapSelectorWheel(false);
        }
        provincePicker.setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (linkage) {
                showCities(newValue);
            }
        });
        cityPicker.setOnValueChangedListener((picker, oldValue, newValue) -> {
            if (linkage) {
                // Reads the province from its own wheel, since this listener only receives the new
                // city index.
                showCounties(provincePicker.getValue(), newValue);
            }
        });
    }

    public void setData(ArrayList<T> provinces, boolean linkage) {
        this.provinces = provinces;
        this.linkage = linkage;
        List<String> names = new ArrayList<>();
        for (ProvinceEntity province : provinces) {
            names.add(province.getPickerViewText());
        }
        setValues(provincePicker, names);
        showCities(0);
    }

    /**
     * 省、市、区三个滚轮当前的下标
     */
    public int[] getCurrentItems() {
        return new int[]{provincePicker.getValue(), cityPicker.getValue(), countyPicker.getValue()};
    }

    private void showCities(int provinceIndex) {
        List<String> names = new ArrayList<>();
        // An out-of-range index, as with an empty province list, yields no names and so a single
        // blank entry.
        if (provinceIndex < provinces.size()) {
            for (CityEntity city : provinces.get(provinceIndex).citys) {
                names.add(city.getPickerViewText());
            }
        }
        setValues(cityPicker, names);
        showCounties(provinceIndex, 0);
    }

    private void showCounties(int provinceIndex, int cityIndex) {
        List<String> names = new ArrayList<>();
        // Both indices are checked, so a province with no cities shows a blank city and also a
        // blank district entry.
        if (provinceIndex < provinces.size() && cityIndex < provinces.get(provinceIndex).citys.size()) {
            for (DistrictEntity county : provinces.get(provinceIndex).citys.get(cityIndex).countys) {
                names.add(county.getPickerViewText());
            }
        }
        setValues(countyPicker, names);
    }

    /**
     * Shows the names on the wheel and selects the first; an empty list shows one blank entry.
     */
    private static void setValues(NumberPicker picker, List<String> names) {
        if (names.isEmpty()) {
            // This adds to the caller's list; each caller passes a fresh list of its own.
            names.add("");
        }
        // The old labels must go first: NumberPicker checks them against the new range.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        // Three names give the range 0 to 2.
        picker.setMaxValue(names.size() - 1);
        picker.setDisplayedValues(names.toArray(new String[names.size()]));
        picker.setValue(0);
    }
}
