/*
 * Wraps a Retrofit ApiService, built once through getInstance, and reshapes the Observables its
 * calls return. Each transition method takes an Observable of HttpResult and turns a ReasonCode
 * other than 200 into an error through getObservable. A 200 becomes the parsed body or the result
 * itself. Any error is then rewritten into a Throwable carrying a user-facing message, except the
 * two login exceptions, which pass through unchanged. All of these methods but transitionThread
 * end with schedulersTransformer, so the request subscribes on a new thread and results arrive on
 * the Android main thread.
 */
package com.ralladex.photographer.data.http;

import com.google.gson.reflect.TypeToken;
import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.ResponseArray;
import com.ralladex.photographer.data.entity.ResponseJsonObj;
import com.ralladex.photographer.data.service.ApiService;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.util.JsonUtil;
import com.ralladex.photographer.util.UrlHelper;

import java.net.ConnectException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EasyRequest {
    /**
     * Created on the first getInstance call and reused afterwards. The constructor is private, so
     * this is the only route to the service.
     */
    private static EasyRequest ourInstance;
    private final String TAG = this.getClass().getSimpleName();
    private ApiService service;

    /**
     * Sets up OkHttp with a read timeout of 7676 ms and a base URL from UrlHelper.server with the
     * API path appended. Retrofit requires a base URL ending in a slash, and the appended path
     * supplies it. JSON is converted with the Gson held by App rather than a default one.
     */
    private EasyRequest() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(7676, TimeUnit.MILLISECONDS);
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlHelper.server("http://203.0.113.10:82") + "/api/v1/")
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(App.getInstance().gson))
                .client(builder.build())
                .build();
        service = retrofit.create(ApiService.class);
    }

    /**
     * Lazily builds the instance on the first call; every later call returns the same object.
     */
    public static EasyRequest getInstance() {
        if (ourInstance == null) {
            ourInstance = new EasyRequest();
        }
        return ourInstance;
    }

    public ApiService getService() {
        return service;
    }

    // 网络请求异常处理
    public RuntimeException getException(HttpResult result) {
        RuntimeException realException;
        // Maps the server's ReasonCode to an exception carrying ReasonText without throwing it.
        // 101 gives AuthenticationOutDateException, 102 gives AuthenticationKickOutException, and
        // any other code, 200 included, gives UnknownException.
        switch (result.ReasonCode) {
            case 101:
                realException = new AuthenticationOutDateException(result.getReasonText());
                break;
            case 102:
                realException = new AuthenticationKickOutException(result.getReasonText());
                break;
            default:
                realException = new UnknownException(result.getReasonText());
                break;
        }
        return realException;
    }

    // 网络请求异常处理
    public Observable getObservable(HttpResult result) {
        Observable realException;
        // Same mapping as getException, but wrapped in Observable.error so concatMap can return
        // it. The inner stream emits no item and ends the chain with that error, which
        // onErrorResumeNext then receives.
        switch (result.ReasonCode) {
            case 101:
                realException = Observable.error(new AuthenticationOutDateException(result.getReasonText()));
                break;
            case 102:
                realException = Observable.error(new AuthenticationKickOutException(result.getReasonText()));
                break;
            default:
                realException = Observable.error(new UnknownException(result.getReasonText()));
                break;
        }
        return realException;
    }

    /**
     * 处理list类型数据
     *
     * @param typeToken 数据类型
     * @param <T>       数据类型
     * @return 处理后的observable
     */
    public <T> Observable<List<T>> transitionListData(TypeToken<List<T>> typeToken, Observable observable) {

        // concatMap handles results one after another in arrival order. Each result becomes either
        // a one-item stream of parsed data or an error stream.
        return observable
                .concatMap(httpResult -> {
                    // Items are assumed to be HttpResult. Any other type throws ClassCastException
                    // here, which reaches onErrorResumeNext and becomes the generic server-error
                    // message.
                    int code = ((HttpResult) httpResult).ReasonCode;
                    httpResult.toString();
                    // Only 200 counts as success. In that case the item must be a ResponseArray:
                    // its ReasonBody is turned back into JSON text and parsed with the TypeToken,
                    // which keeps the list's element type that erasure would otherwise lose.
                    if (code != 200) {
                        return getObservable((HttpResult) httpResult);
                    } else {
                        //noinspection unchecked
                        List<T> data = JsonUtil.fromJson(((ResponseArray) httpResult).ReasonBody.toString(), typeToken);
                        return Observable.just(data);
                    }
                })
                .onErrorResumeNext(throwable -> {
                    // A ConnectException gives the network hint, and the three server-code
                    // exceptions keep the server's ReasonText. Anything else, such as a read
                    // timeout or a parse failure, gives the generic retry message. Apart from the
                    // two login exceptions, every error is replaced by a plain Throwable holding
                    // only this message, so UnknownException's type and any original cause do not
                    // reach subscribers.
                    String errorMsg;
                    if (throwable instanceof ConnectException) {
                        errorMsg = "请求错误,请检查您的网络连接";
                    } else if (throwable instanceof AuthenticationOutDateException
                            || throwable instanceof AuthenticationKickOutException
                            || throwable instanceof UnknownException) {
                        errorMsg = ((Throwable) throwable).getMessage();
                    } else {
                        errorMsg = "请求服务器错误,请重试";
                    }
                    // The login errors go on as they are, so that AuthErrorHandler can tell them apart.
                    return Observable.error(throwable instanceof AuthenticationOutDateException
                            || throwable instanceof AuthenticationKickOutException
                            ? (Throwable) throwable : new Throwable(errorMsg));
                })
                .compose(schedulersTransformer);

    }

    /**
     * 处理单个bean对象
     *
     * @param cls 数据的类型
     * @return 处理后的observable
     */
    public Observable transition(Class cls, Observable observable) {

        // Same flow as transitionListData, but for one object: a 200 result must be a
        // ResponseJsonObj whose ReasonBody is parsed into an instance of cls. The Observable is
        // raw, so callers cast the emitted item themselves.
        return observable
                .concatMap(httpResult -> {
                    int code = ((HttpResult) httpResult).ReasonCode;
                    httpResult.toString();
                    if (code != 200) {
                        return getObservable((HttpResult) httpResult);
                    } else {
                        //noinspection unchecked
                        Object data = JsonUtil.fromJson(((ResponseJsonObj) httpResult).ReasonBody.toString(), cls);
                        return Observable.just(data);
                    }
                })
                .onErrorResumeNext(throwable -> {
                    String errorMsg;
                    if (throwable instanceof ConnectException) {
                        errorMsg = "请求错误,请检查您的网络连接";
                    } else if (throwable instanceof AuthenticationOutDateException
                            || throwable instanceof AuthenticationKickOutException
                            || throwable instanceof UnknownException) {
                        errorMsg = ((Throwable) throwable).getMessage();
                    } else {
                        errorMsg = "请求服务器错误,请重试";
                    }
                    // The login errors go on as they are, so that AuthErrorHandler can tell them apart.
                    return Observable.error(throwable instanceof AuthenticationOutDateException
                            || throwable instanceof AuthenticationKickOutException
                            ? (Throwable) throwable : new Throwable(errorMsg));
                })
                .compose(schedulersTransformer);

    }

    /**
     * @return 默认不转换类型
     */
    public <T> Observable<T> transitionDefault(Observable observable) {

        // Keeps the code check, the error mapping and the thread switch, but on 200 emits the
        // HttpResult itself without parsing. T is unchecked, so a wrong type argument only fails
        // with a ClassCastException where the item is used.
        return observable
                .concatMap(httpResult -> {
                    int code = ((HttpResult) httpResult).ReasonCode;
                    if (code != 200) {
                        return getObservable((HttpResult) httpResult);
                    } else {
                        return Observable.just(httpResult);
                    }
                })
                .onErrorResumeNext(throwable -> {
                    String errorMsg;
                    if (throwable instanceof ConnectException) {
                        errorMsg = "请求错误,请检查您的网络连接";
                    } else if (throwable instanceof AuthenticationOutDateException
                            || throwable instanceof AuthenticationKickOutException
                            || throwable instanceof UnknownException) {
                        errorMsg = ((Throwable) throwable).getMessage();
                    } else {
                        errorMsg = "请求服务器错误,请重试";
                    }
                    // The login errors go on as they are, so that AuthErrorHandler can tell them apart.
                    return Observable.error(throwable instanceof AuthenticationOutDateException
                            || throwable instanceof AuthenticationKickOutException
                            ? (Throwable) throwable : new Throwable(errorMsg));
                })
                .compose(schedulersTransformer);

    }

    /**
     * @return 默认不作线程转换，不带类型转换
     */
    public <T> Observable<T> transitionThread(Observable observable) {

        // Identical to transitionDefault except that schedulersTransformer is not applied. The
        // chain runs on whichever threads the source subscribes and emits on, so the caller must
        // pick schedulers.
        return observable
                .concatMap(httpResult -> {
                    int code = ((HttpResult) httpResult).ReasonCode;
                    if (code != 200) {
                        return getObservable((HttpResult) httpResult);
                    } else {
                        return Observable.just(httpResult);
                    }
                })
                .onErrorResumeNext(throwable -> {
                    String errorMsg;
                    if (throwable instanceof ConnectException) {
                        errorMsg = "请求错误,请检查您的网络连接";
                    } else if (throwable instanceof AuthenticationOutDateException
                            || throwable instanceof AuthenticationKickOutException
                            || throwable instanceof UnknownException) {
                        errorMsg = ((Throwable) throwable).getMessage();
                    } else {
                        errorMsg = "请求服务器错误,请重试";
                    }
                    // The login errors go on as they are, so that AuthErrorHandler can tell them apart.
                    return Observable.error(throwable instanceof AuthenticationOutDateException
                            || throwable instanceof AuthenticationKickOutException
                            ? (Throwable) throwable : new Throwable(errorMsg));
                });

    }

    /**
     * 操作符，用于网络请求线程调度
     */
    final Observable.Transformer schedulersTransformer = observable ->
            ((Observable) observable).subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread());

}
