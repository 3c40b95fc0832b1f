/*
 * Account network calls: verification codes, login, registration, password changes, profile,
 * follow lists, personal content, orders and insurance contacts. Several methods check their input
 * locally and, for the first failing check, return an Observable.error with a user-facing message
 * instead of contacting the server; otherwise each calls the EasyRequest service and converts the
 * response with an EasyRequest helper. Login is the step with side effects: on success it stores
 * the token in the App singleton and writes token, user id, phone, name and auth level into
 * preferences, which ShootPointMImpl.publishShootPoint reads back. Most other calls take the token
 * as a parameter instead.
 */
package com.ralladex.photographer.data.model.impl.user;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.ResponseBoolean;
import com.ralladex.photographer.data.entity.ResponseJsonObj;
import com.ralladex.photographer.data.http.EasyRequest;
import com.ralladex.photographer.data.http.MultipartUtil;
import com.ralladex.photographer.data.http.UnknownException;
import com.ralladex.photographer.data.model.interfaces.user.UserM;
import com.ralladex.photographer.entity.AttentionEntity;
import com.ralladex.photographer.entity.InsureUserEntity;
import com.ralladex.photographer.entity.LoginInfoEntity;
import com.ralladex.photographer.entity.OrderEntity;
import com.ralladex.photographer.entity.ShootPointsEntity;
import com.ralladex.photographer.entity.UserInforEntity;
import com.ralladex.photographer.entity.me.MyActivityEntity;
import com.ralladex.photographer.entity.me.MyCollectionEntity;
import com.ralladex.photographer.entity.me.MyWritingEntity;
import com.ralladex.photographer.system.App;
import com.ralladex.photographer.system.ActivityNavigator;
import com.ralladex.photographer.util.CommonUtils;
import com.ralladex.photographer.util.PreferenceUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Action1;

public class UserMImpl implements UserM {

    @Override
    public Observable<HttpResult> getVerificationCode(String phoneNum) {
        Observable<HttpResult> observable;
        // The empty check comes first so that a blank number gets its own message before the
        // format check in CommonUtils.
        if (TextUtils.isEmpty(phoneNum)) {
            observable = Observable.error(new Throwable("请输入手机号"));
        } else if (!CommonUtils.isMobileNumber(phoneNum)) {
            observable = Observable.error(new Throwable("请输入正确的手机号码"));
        } else {
            Observable<ResponseJsonObj> codeObservable =  EasyRequest.getInstance().getService()
                    .getVerificationCode(phoneNum);
            observable = EasyRequest.getInstance().transitionDefault(codeObservable);


        }
        return observable;
    }

    /**
     * phoneNum is final because the doOnNext callback captures it to save it; checks run in the
     * order phone empty, phone format, password empty.
     */
    @Override
    public Observable<LoginInfoEntity> login(final String phoneNum, String pwd,
                                             String clientId, String deviceType,
                                             String version) {
        Observable<LoginInfoEntity> observable;
        if (TextUtils.isEmpty(phoneNum)) {
            observable = Observable.error(new Throwable("请输入手机号"));
        } else if (!CommonUtils.isMobileNumber(phoneNum)) {
            observable = Observable.error(new Throwable("请输入正确的手机号码"));
        } else if (TextUtils.isEmpty(pwd)) {
            observable = Observable.error(new Throwable("请输入密码"));
        } else {
            Observable<ResponseJsonObj> eobservable = EasyRequest.getInstance().getService()
                    .login(phoneNum, pwd, clientId, deviceType,version);
            // doOnNext runs the saving before each LoginInfoEntity reaches the subscriber, so by
            // the time the caller's onNext runs the token is already set globally and in
            // preferences; on a failed request nothing is saved.
            observable = EasyRequest.getInstance().transition(LoginInfoEntity.class,
                    eobservable).doOnNext(new Action1<LoginInfoEntity>() {
                @Override
                public void call(LoginInfoEntity entity) {
                    //设置当前的token全局单利
                    App.getInstance().setToken(entity.token);
                    PreferenceUtils.putString(App.getInstance(),"token",entity.token);
                    PreferenceUtils.putString(App.getInstance(),"user_id",entity.user_id);
                    PreferenceUtils.putString(App.getInstance(),"phone_num",phoneNum);
                    PreferenceUtils.putString(App.getInstance(),"user_name",entity.user_name);
                    // The auth level is stored as an int, unlike the other values, which are saved
                    // as strings.
                    PreferenceUtils.putInt(App.getInstance(),"userAuthLeve",entity.userAuthLeve);
                }
            });
        }

        return observable;

    }

    @Override
    public Observable<HttpResult> register(String userInfor, String nickeName, String pwd,
                                           String code) {
        Observable<HttpResult> observable;
        // Password rule: length 6 to 16 and not made only of digits; e.g. "12345" fails on length,
        // "12345678" fails as all digits, "abc12345" passes. The nickname is not checked before
        // sending.
        if (TextUtils.isEmpty(userInfor)) {
            observable = Observable.error(new Throwable("请输入手机号"));
        } else if (!CommonUtils.isMobileNumber(userInfor)) {
            observable = Observable.
                    error(new Throwable("请输入正确的手机号码"));
        } else if ((pwd.length() < 6 || pwd.length() > 16) || pwd.matches("\\d{6,16}")) {//判断密码是否为全数字,
            // 且是6到16位
            observable = Observable.error(new Throwable("密码不能为全数字,且长度不能小于6位大于16位"));
        } else if (TextUtils.isEmpty(code)) {
            observable = Observable.error(new Throwable("请输入验证码"));
        } else {
            Observable<ResponseJsonObj> registerObservable = EasyRequest.getInstance()
                    .getService()
            .register(userInfor,nickeName,pwd,code);
            observable = EasyRequest.getInstance().transitionDefault(registerObservable);
        }
        return observable;
    }


    @Override
    public Observable<HttpResult> chuangePwd(String token, String pwd, String newPwd,
                                             String checkPwd, String oldPwd, String code) {
        // Here the length-and-digit rule and the match against checkPwd are both applied to
        // oldPwd, while pwd and newPwd are only checked for emptiness.
        Observable<HttpResult> observable;
        if (TextUtils.isEmpty(pwd)) {
            observable = Observable.error(new Throwable("请输入手机号"));
        } else if (TextUtils.isEmpty(newPwd)) {
            observable = Observable.error(new Throwable("请输入密码"));
        } else if ((oldPwd.length() < 6 || oldPwd.length() > 16) || oldPwd.matches("\\d{6,16}")) {//判断密码是否为全数字,
            // 且是6到16位
            observable = Observable.error(new Throwable("新密码不能为全数字,且长度不能小于6位大于16位"));
        } else if (!checkPwd.equals(oldPwd)) {
            observable = Observable.error(new Throwable("两次密码输入不一致，请重新设置!"));
        }else if(TextUtils.isEmpty(code)){
            observable = Observable.error(new Throwable("请输入验证码"));
        }
        else {
            // checkPwd is used only for the local comparison; the service receives pwd, newPwd,
            // oldPwd and code.
            Observable<ResponseJsonObj> changePwdObservable = EasyRequest.getInstance()
                    .getService()
                    .changePwd(token,pwd,newPwd,oldPwd,code);
            observable = EasyRequest.getInstance().transitionDefault(changePwdObservable);
        }

        return observable;
    }

    @Override
    public Observable<UserInforEntity> getUserInfor(String token, String userid) {
        Observable<UserInforEntity> observable;
        if (TextUtils.isEmpty(token)||TextUtils.isEmpty(userid)) {
            // This failure uses UnknownException instead of a plain Throwable, so callers that
            // tell error types apart see the missing-argument case differently from the input
            // messages elsewhere.
            observable = Observable.error(new UnknownException("请传入请求参数"));
        } else {
            Observable<ResponseJsonObj> eobservable = EasyRequest.getInstance()
                    .getService()
                    .getUserInfor(token,userid);
            observable = EasyRequest.getInstance().transition(UserInforEntity.class,eobservable);
        }
        return observable;
    }

    @Override
    public Observable<HttpResult> editUserInfor(String token, String userid, UserInforEntity inforEntity) {
        // No local checks here; every profile field is sent as a text part, and sex is turned into
        // its decimal string, e.g. 1 becomes "1".
        Map<String, String> params = new IdentityHashMap<>();
        params.put("user_id",userid);
        params.put("token", token);
        params.put("nicke_name",inforEntity.getNickeName());
        params.put("sex",String.valueOf(inforEntity.getSex()));
        params.put("brithday",inforEntity.getBrithday());
        params.put("signature",inforEntity.getSignature());
        params.put("address",inforEntity.getAddress());
        // The single icon path is wrapped in a one-element list because MultipartUtil takes a list
        // of paths; it is sent under the field name "icon".
        List<String> imgs = new ArrayList<>();
        imgs.add(inforEntity.getIcon());

        Map<String, RequestBody> map = MultipartUtil.getFilesRequestBody(imgs, params, "icon");
        Observable<ResponseJsonObj> observable = EasyRequest.getInstance().getService().editUserInfor(map);
        return  EasyRequest.getInstance().transitionDefault(observable);

    }

    @Override
    public Observable<HttpResult> forgetPwd(String token, String phoneNum, String checkPwd,
                                            String newPwd, String code) {

        // The lengths are checked before the two entries are compared, so a too-short repeat gets
        // its own message before the mismatch message; checkPwd itself is not sent.
        Observable<HttpResult> observable;
        if (TextUtils.isEmpty(phoneNum)) {
            observable = Observable.error(new Throwable("请输入手机号"));
        } else if ((newPwd.length() < 6 || newPwd.length() > 16) || newPwd.matches("\\d{6,16}")){
            observable = Observable.error(new Throwable("密码不能为全数字,且长度不能小于6位大于16位"));
        } else if ((checkPwd.length() < 6 || checkPwd.length() > 16) || newPwd.matches("\\d{6,16}")) {//判断密码是否为全数字,
            // 且是6到16位
            observable = Observable.error(new Throwable("重复的密码不能为全数字,且长度不能小于6位大于16位"));
        } else if (!checkPwd.equals(newPwd)) {
            observable = Observable.error(new Throwable("两次密码输入不一致，请重新设置!"));
        }else if(TextUtils.isEmpty(code)){
            observable = Observable.error(new Throwable("请输入验证码"));
        }
        else {
            Observable<ResponseJsonObj> changePwdObservable = EasyRequest.getInstance()
                    .getService().forgetPwd(token,phoneNum,newPwd,code);
            observable = EasyRequest.getInstance().transitionDefault(changePwdObservable);
        }

        return observable;
    }

    @Override
    public Observable<AttentionEntity> getMyFanshiList(String token, String userId, String p) {
        // The page is taken as a string and passed through unchanged; the attention list below
        // uses the same AttentionEntity model.
        Observable<ResponseJsonObj> observable =EasyRequest.getInstance().getService().myFanshiList(token,userId,p);
        return EasyRequest.getInstance().transition(AttentionEntity.class,observable);
    }

    @Override
    public Observable<AttentionEntity> getMyAttionList(String token, String userId, String p) {
        Observable<ResponseJsonObj> observable =EasyRequest.getInstance().getService().myAtttionList(token,userId,p);
        return EasyRequest.getInstance().transition(AttentionEntity.class,observable);
    }

    @Override
    public Observable<ShootPointsEntity> getMyShootPoint(String token, String userId, String page) {
        Observable<ResponseJsonObj> observable = EasyRequest.getInstance()
                .getService().getMyShootPoint(token, userId, page);
        return EasyRequest.getInstance().transition(ShootPointsEntity.class, observable);
    }

    @Override
    public Observable<MyCollectionEntity> getMyCollection(String token, String userId, String oauthtype,
                                                          int page) {
        Observable<ResponseJsonObj> observable = EasyRequest.getInstance().getService().
                getMyCollection(token,userId, oauthtype, page);
        return EasyRequest.getInstance().transition(MyCollectionEntity.class, observable);
    }

    @Override
    public Observable<MyActivityEntity> getMyActivityList(String token, String userId, String oauthtype,
                                                          String p) {
        Observable<ResponseJsonObj> observable = EasyRequest.getInstance().getService().
                myActivityList(token,userId, oauthtype, p);
        return EasyRequest.getInstance().transition(MyActivityEntity.class, observable);
    }

    @Override
    public Observable<MyWritingEntity> getMyWrirting(String token, String userId,int p, String type) {
        // The service takes type before p, the reverse of this method's parameter order.
        Observable<ResponseJsonObj> observable = EasyRequest.getInstance()
                .getService().getMyWriting(token, userId, type,p);
        return EasyRequest.getInstance().transition(MyWritingEntity.class, observable);
    }

    @Override
    public Observable<OrderEntity> getOrder(String token, String userId, int status, int page) {
        Observable<ResponseJsonObj> observable = EasyRequest.getInstance().getService().
                getOrder(token,userId, status, String.valueOf(page));
        return EasyRequest.getInstance().transition(OrderEntity.class, observable);
    }

    @Override
    public Observable<ResponseBoolean> cancelOrder(String token, String orderId, String status) {
        // The service already returns ResponseBoolean, and transitionDefault keeps that type for
        // the caller.
        Observable<ResponseBoolean> observable = EasyRequest.getInstance().getService().
                cancelOrder(token,orderId, status);
        return EasyRequest.getInstance().transitionDefault(observable);
    }

    @Override
    public Observable<List<InsureUserEntity>> getInsuranceList(String token, String userId) {
        // The TypeToken keeps the element type at runtime so the array response becomes a typed
        // list of insured users.
        return EasyRequest.getInstance()
                .transitionListData(new TypeToken<List<InsureUserEntity>>() {},
                        EasyRequest.getInstance().getService().getInsureInforList(token,userId));
    }

    @Override
    public Observable<HttpResult> editInsuraceInforRequest(String token, String name, String certiType,String certiCode, String insaceId) {
        Observable<HttpResult> observable;
        // checkIdCard runs before the empty checks, on every call; an empty-string result means
        // the number was accepted, and any other result is shown to the user as the error message.
        String checkIdCardResult = ActivityNavigator.getInstance().checkIdCard(certiCode);
        if(name.equals("")){
            observable = Observable.error(new Throwable("请输入您的姓名"));
        }else if(certiCode.equals("")){
            observable = Observable.error(new Throwable("请输入您的身份证号码"));
        }else if(!checkIdCardResult.equals("")){
            observable = Observable.error(new Throwable(checkIdCardResult));
        }else{
            // An edit names the record by insaceId, while an add below names the owner by userId,
            // which the service takes right after the token.
            Observable<HttpResult>  eobservable =EasyRequest.getInstance().getService().editInsuraceInfor(token,name,certiType,certiCode,insaceId);
            observable = EasyRequest.getInstance().transitionDefault(eobservable);
        }
        return observable;
    }

    @Override
    public Observable<HttpResult> addInsuraceInforRequest(String token, String name,
                                                          String certiType, String certiCode, String userId) {
        Observable<HttpResult> observable;
        String checkIdCardResult = ActivityNavigator.getInstance().checkIdCard(certiCode);
        if(name.equals("")){
            observable = Observable.error(new Throwable("请输入您的姓名"));
        }else if(certiCode.equals("")){
            observable = Observable.error(new Throwable("请输入您的身份证号码"));
        }else if(!checkIdCardResult.equals("")){
            observable = Observable.error(new Throwable(checkIdCardResult));
        }else{
            Observable<HttpResult> eobservable = EasyRequest.getInstance().getService().addInsuraceInfor(token,userId,name,certiType,certiCode);
            observable = EasyRequest.getInstance().transitionDefault(eobservable);
        }
        return observable;
    }

    @Override
    public Observable<HttpResult> delInsuraceInforRequest(String token, String insaceId) {
        // The service takes insaceId before token, the reverse of this method's parameter order;
        // there are no local checks on delete.
        Observable<HttpResult> eobservable = EasyRequest.getInstance().getService().delInsuraceInfor(insaceId, token);
        return EasyRequest.getInstance().transitionDefault(eobservable);
    }

}
