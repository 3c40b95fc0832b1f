/*
 * Form data for publishing an activity, with times, location ids, fee, participant count, images
 * and tags set directly on public fields.
 */
package com.ralladex.photographer.data.entity;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class PublishActivityEntity {
    public	Date begin_time ;	//	活动开始时间
    public	String	channelId	;	//	专辑ID
    public	String	cityId	;	//		所在城市
    public	String	districtId	;	//		所在县
    public	String	userId;	//		用户ID
    public	String	addressDetails;	//		详细地址
    public	String	activity_detail;	//		活动详情
    /**
     * fee is a nullable Long, whereas number is an int that defaults to 0 when unset.
     */
    public	Long	fee;	//		活动费用
    public	String	disclaimer;	//	免责声明
    public	Integer	userAuthLeve;	//		用户认证级别
    public	String	name;      //		活动名称
    public	String	provinceId	;	//	所在省
    public	int	number	;		//	活动人数
    /**
     * image starts null, while tagters starts as an empty list so callers can add tags without a
     * null check.
     */
    public	List<String>	image	;		//	上传的代表图
    public Date end_time;
    public List<String> tagters = new ArrayList<>();
}
