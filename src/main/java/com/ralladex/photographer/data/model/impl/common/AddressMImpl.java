/*
 * Loads the province list for a region, preferring a copy stored in the app-wide Reservoir under
 * one fixed key over a network request. A cache observable and the network observable are
 * concatenated, and first() keeps the first non-null list, so null serves as the miss signal. The
 * chosen list is then written back to the cache.
 */
package com.ralladex.photographer.data.model.impl.common;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.http.UnknownException;
import com.ralladex.photographer.data.model.interfaces.common.AddressM;
import com.ralladex.photographer.entity.ProvinceEntity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.util.JsonUtil;
import com.ralladex.photographer.util.ReservoirEntry;

import java.io.IOException;
import java.util.List;

import rx.Observable;

public class AddressMImpl implements AddressM {

    /**
     * Single key under which the serialized list is both read and written.
     */
    private String address_key = "address_key";

    /**
     * 获取地址信息：先读缓存，缓存没有数据时请求网络，并把结果写入缓存
     */
    @Override
    public Observable<List<ProvinceEntity>> getAddress(String region) {
        Observable<List<ProvinceEntity>> observable;
        // An empty or null region fails with UnknownException before any cache or network access.
        if(TextUtils.isEmpty(region)) {
            observable = Observable.error(new UnknownException("请传入请求参数"));
        } else {
            // concat subscribes to the network observable only after the cache one completes, and
            // first() unsubscribes once it has a match, so a cache hit means no request is made.
            observable = Observable.concat(Observable.create((Observable.OnSubscribe<List<ProvinceEntity>>) subscriber -> {
                try {
                    if(App.getInstance().getReservoir().contains(address_key)) {
                        ReservoirEntry entry = App.getInstance().getReservoir().get(address_key);
                        // An entry stored with an empty value counts as a miss, the same as an
                        // absent key.
                        if(!TextUtils.isEmpty(entry.getValue())) {
                            subscriber.onNext(JsonUtil.fromJson(entry.getValue(), new TypeToken<List<ProvinceEntity>>(){}));
                            subscriber.onCompleted();
                        } else {
                            subscriber.onNext(null);
                            subscriber.onCompleted();
                        }
                    } else {
                        // A missing key emits null and completes; first() skips the null, so
                        // concat moves on to the network. If that also yields no non-null list,
                        // first() fails with NoSuchElementException.
                        subscriber.onNext(null);
                        subscriber.onCompleted();
                    }
                } catch (IOException e) {
                    // A read or parse IOException is logged and turned into a miss rather than an
                    // error, so the network fallback still runs.
                    e.printStackTrace();
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                }
            }), EasyRequest.getInstance().transitionListData(new TypeToken<List<ProvinceEntity>>() {
            }, EasyRequest.getInstance().getService().getAddress(region)))
                    .first(address -> (address != null))
                    .doOnNext(address -> {
                        // This runs after first(), so it sees only the one chosen list. A failed
                        // write is logged and the list is still delivered.
                        try {
                            App.getInstance().getReservoir().put(address_key, JsonUtil.toJson(address));
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    });
        }
        return observable;
    }
}
