/*
 * Groups one province, one city and one district into a single mutable value with getters and
 * setters.
 */
package com.ralladex.photographer.entity;

public class AddressInforEntity {
    private ProvinceEntity provinceEntity;
    private DistrictEntity districtEntity;
    private CityEntity cityEntity;

    public DistrictEntity getDistrictEntity() {
        return districtEntity;
    }

    public CityEntity getCityEntity() {
        return cityEntity;
    }

    public ProvinceEntity getProvinceEntity() {
        return provinceEntity;
    }

    /**
     * Keeps the references as given, with no copying or checks. Any part may be null, and later
     * changes to the passed objects show through this holder.
     */
    public AddressInforEntity(ProvinceEntity provinceEntity, DistrictEntity districtEntity, CityEntity cityEntity) {
        this.provinceEntity = provinceEntity;
        this.districtEntity = districtEntity;
        this.cityEntity = cityEntity;
        setCityEntity(cityEntity);
        setProvinceEntity(provinceEntity);
        setDistrictEntity(districtEntity);
    }

    public void setDistrictEntity(DistrictEntity districtEntity) {
        this.districtEntity = districtEntity;
    }

    public void setCityEntity(CityEntity cityEntity) {
        this.cityEntity = cityEntity;
    }

    public void setProvinceEntity(ProvinceEntity provinceEntity) {
        this.provinceEntity = provinceEntity;
    }


}
