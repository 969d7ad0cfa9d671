/*
 * Holds named string constants that other code can reference instead of repeating literals; the
 * class has no state or methods, and some pairs of fields share one value.
 */
package com.dorlavo.beiligong.common;

public class UrlAddress {
	/**
	 * Each field is a compile-time constant, so Java copies its value into every class that uses
	 * it; changing a value means recompiling those classes too.
	 */
	public static final String addAtSignUser="AddAtSignUser";
	public static final String addMiPushParams="AddMiPushParams";
	public static final String userAction="UserAction";
	public static final String favouriteNews="FavouriteNews";
	public static final String getDownUrl = "GetDownUrl";
	public static final String delAtCoterie = "DelAtCoterie";
	public static final String editAtCoterie = "EditAtCoterie";
	public static final String getAtCoterie = "GetAtCoterie";
	public static final String getActionAt = "GetActionAt";
	public static final String adActivityCoterie = "AdActivityCoterie";
	public static final String signInAt = "SignInAt";
	public static final String getGroupId = "GetGroupId";
	public static final String attendMyAt="AttendMyAt";
	public static final String getAtivityOne = "GetAtivityOne";
	/**
	 * top and stickAtDa hold the same text, so code using either sends the same string; editing
	 * one field does not change the other.
	 */
	public static final String top="StickAtDa";
	public static final String stickAtDa="StickAtDa";
	/**
	 * topCancle and canceltopAtDd are another such pair with identical values.
	 */
	public static final String topCancle="CanceltopAtDd";
	public static final String canceltopAtDd="CanceltopAtDd";
	public static final String menuModel ="MenuModel";
	public static final String getDynamicList ="GetDynamicList";
	public static final String shenqingzhiwei ="shenqingzhiwei";
	/**
	 * sendCard repeats the value of shenqingzhiwei, so both names resolve to one string.
	 */
	public static final String sendCard ="shenqingzhiwei";
	public static final String publishzhaoping="publishzhaoping";
	public static final String userToExcel = "UserToExcel";
	public static final String keyWordsSearchAt = "KeyWordsSearchAt";
	public static final String getAtapplyUser="GetAtapplyUser";
	public static final String getAtcommentInfo="GetAtcommentInfo";
	public static final String getPostDonateUrl = "GetPostDonateUrl";
	//获取订单信息
	public static final String getOrderInfo = "GetOrderInfo";
	//获取订单状态
	public static final String getOrderState = "GetOrderState";
	//更新订单
	public static final String updateOrder = "UpdateOrder";
	//人才库
	public static final String ostionSearchList="PostionSearchList";
	//人才库详情
	public static final String postionDetail="PostionDetail";
	/**
	 * These last values, like the others, are bare names with no slash or path around them.
	 */
	public static final String openPosition="OpenPosition";
	public static final String deletePosition="DeletePosition";
	public static final String myPosition="MyPosition";

}
