/*
 * Declares the account and profile data operations: sign-in, registration, verification codes,
 * password reset and change, user info and editing, orders, insurance entries, follow and fan
 * lists, and the user's own shootpoints, activities, collections and writings. Every method
 * returns an RxJava Observable, and most take only Strings, so argument order is the caller's
 * responsibility.
 */
package com.ralladex.photographer.data.model.interfaces.user;

import com.ralladex.photographer.data.entity.HttpResult;
import com.ralladex.photographer.data.entity.ResponseBoolean;
import com.ralladex.photographer.entity.AttentionEntity;
import com.ralladex.photographer.entity.InsureUserEntity;
import com.ralladex.photographer.entity.OrderEntity;
import com.ralladex.photographer.entity.ShootPointsEntity;
import com.ralladex.photographer.entity.UserInforEntity;
import com.ralladex.photographer.entity.me.MyActivityEntity;
import com.ralladex.photographer.entity.me.MyCollectionEntity;
import com.ralladex.photographer.entity.me.MyWritingEntity;

import java.util.List;

import rx.Observable;

public interface UserM {
    /**
     * The Observable here is raw, so subscribers receive items as Object and must cast them to
     * whatever type the implementation emits.
     */
    Observable login(String userName, String password, String type, String status, String dId);

    Observable<HttpResult> register(String phone, String password, String verifyCode, String recode);

    Observable<HttpResult> getVerificationCode(String phone);

    Observable<HttpResult> forgetPwd(String phone, String verifyCode, String userPhone, String recode, String confPwd);

    Observable<UserInforEntity> getUserInfor(String userId, String limittedCount);

    /**
     * Unlike most methods, the count and page here are ints rather than Strings.
     */
    Observable<OrderEntity> getOrder(String userId, String orderType, int limittedCount, int num);

    Observable<ResponseBoolean> cancelOrder(String nickname, String orderType, String orderId);

    Observable<List<InsureUserEntity>> getInsuranceList(String userId, String nickname);

    /**
     * The three insurance write methods emit only a generic HttpResult; add and edit share the
     * same parameter list.
     */
    Observable<HttpResult> delInsuraceInforRequest(String orderType, String insuId);

    Observable<HttpResult> editInsuraceInforRequest(String userId, String name, String nickname, String orderType, String nation);

    Observable<HttpResult> addInsuraceInforRequest(String userId, String name, String nickname, String orderType, String nation);

    Observable<ShootPointsEntity> getMyShootPoint(String uesrId, String type, String limittedCount);

    Observable<AttentionEntity> getMyAttionList(String nickname, String userId, String type);

    Observable<HttpResult> editUserInfor(String typeId, String nickName, UserInforEntity userInfor);

    Observable<AttentionEntity> getMyFanshiList(String nickname, String userId, String type);

    Observable<MyActivityEntity> getMyActivityList(String nickname, String userId, String type, String invalid);

    Observable<MyCollectionEntity> getMyCollection(String nickname, String userId, String type, int num);

    /**
     * Here type is an int while the count stays a String, the reverse of getMyCollection, where
     * type is a String and the page an int.
     */
    Observable<MyWritingEntity> getMyWrirting(String nickname, String userId, int type,String limittedCount);

    Observable<HttpResult> chuangePwd(String v, String userId, String nickname, String password, String newPassword, String checkPassword);
}
