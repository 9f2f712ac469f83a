/*
 * Holds one user's profile as plain strings. The constructor is private, so getInstance is the
 * only way to create an instance: it copies each expected key of a map into the matching field.
 * Callers then read or replace single fields through the getters and setters. The class implements
 * Serializable, so a whole profile can be written out and read back with Java serialization.
 */
package com.telnonix.huanghai;

import java.io.Serializable;
import java.util.Map;

/**
 * 用户信息
 * 
 * 
 */
public class UserInfo implements Serializable {

	public static final String USERVIEW_SESSION_KEY = "UserInfo";

	/**
	 * Every field, ids and dates included, is a String because getInstance stores each map value
	 * through toString, whatever its original type.
	 */
	private String userId;

	private String userType;

	private String userName;

	private String custId;

	private String passwd;

	private String userState;

	private String passwdQues;

	private String passwdAnswer;

	private String realName;

	private String orgId;

	private String roleId;

	private String lastLogin;

	private String inDate;

	private String remark;

	private String telNo;

	private String eMail;

	private String status;

	private String logoPath;

	private String qqNo;

	private String communityName;// 社区名称

	private String communitId;

	/**
	 * Leaves every field null; getInstance fills all twenty-one of them right after calling this.
	 */
	private UserInfo() {

	}

	/**
	 * 获得一个实例
	 */
	public static UserInfo getInstance(Map<String, Object> userinfo) {
		// Each field receives the map value's toString() or, when the key is absent or maps to
		// null, an empty string, so a missing key never leaves a field null. For example, a map
		// holding only userId=42 (an Integer) gives userId "42" and "" everywhere else. The map
		// itself must not be null, since every line calls userinfo.get on it, and each value is
		// looked up twice: once for the null test and once to convert it.
		UserInfo uInfo = new UserInfo();

		uInfo.setUserId(userinfo.get("userId") == null ? "" : userinfo.get(
				"userId").toString());
		uInfo.setUserType(userinfo.get("userType") == null ? "" : userinfo.get(
				"userType").toString());
		uInfo.setUserName(userinfo.get("userName") == null ? "" : userinfo.get(
				"userName").toString());
		uInfo.setCustId(userinfo.get("custId") == null ? "" : userinfo.get(
				"custId").toString());
		uInfo.setPasswd(userinfo.get("passwd") == null ? "" : userinfo.get(
				"passwd").toString());
		uInfo.setUserState(userinfo.get("userState") == null ? "" : userinfo
				.get("userState").toString());
		uInfo.setPasswdQues(userinfo.get("passwdQues") == null ? "" : userinfo
				.get("passwdQues").toString());

		uInfo.setPasswdAnswer(userinfo.get("passwdAnswer") == null ? "" : userinfo
				.get("passwdAnswer").toString());
		uInfo.setRealName(userinfo.get("realName") == null ? "" : userinfo.get(
				"realName").toString());
		uInfo.setOrgId(userinfo.get("orgId") == null ? "" : userinfo.get("orgId")
				.toString());
		// roleId is taken from the key "roleiId", so a map that only has "roleId" leaves this
		// field as "".
		uInfo.setRoleId(userinfo.get("roleiId") == null ? "" : userinfo.get(
				"roleiId").toString());
		uInfo.setLastLogin(userinfo.get("lastLogin") == null ? "" : userinfo.get(
				"lastLogin").toString());
		uInfo.setInDate(userinfo.get("inDate") == null ? "" : userinfo.get(
				"inDate").toString());
		uInfo.setRemark(userinfo.get("remark") == null ? "" : userinfo.get(
				"remark").toString());
		uInfo.setTelNo(userinfo.get("telNo") == null ? "" : userinfo.get("telNo")
				.toString());
		uInfo.seteMail(userinfo.get("eMail") == null ? "" : userinfo.get("eMail")
				.toString());
		uInfo.setStatus(userinfo.get("status") == null ? "" : userinfo
				.get("status").toString());

		uInfo
				.setLogoPath(userinfo.get("logoPath") == null ? "" : userinfo
						.get("logoPath").toString());
		uInfo.setQqNo(userinfo.get("qqNo") == null ? "" : userinfo.get("qqNo")
				.toString());
		// communityName comes from the key "xiaoqumingzi", not "communityName"; an entry under
		// "communityName" is ignored.
		uInfo.setCommunityName(userinfo.get("xiaoqumingzi") == null ? ""
				: userinfo.get("xiaoqumingzi").toString());
		uInfo.setCommunitId(userinfo.get("communitId") == null ? "" : userinfo
				.get("communitId").toString());
		return uInfo;
	}

	/**
	 * Getters hand back the stored string as is: "" for a key that was missing when the instance
	 * was built, or null only if a setter was later given null.
	 */
	public String getCommunitId() {
		return communitId;
	}

	/**
	 * Setters store the argument unchanged, with none of the null-to-empty conversion that
	 * getInstance applies.
	 */
	public void setCommunitId(String communitId) {
		this.communitId = communitId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getCustId() {
		return custId;
	}

	public void setCustId(String custId) {
		this.custId = custId;
	}

	public String getPasswd() {
		return passwd;
	}

	public void setPasswd(String passwd) {
		this.passwd = passwd;
	}

	public String getUserState() {
		return userState;
	}

	public void setUserState(String userState) {
		this.userState = userState;
	}

	public String getPasswdQues() {
		return passwdQues;
	}

	public void setPasswdQues(String passwdQues) {
		this.passwdQues = passwdQues;
	}

	public String getPasswdAnswer() {
		return passwdAnswer;
	}

	public void setPasswdAnswer(String passwdAnswer) {
		this.passwdAnswer = passwdAnswer;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getOrgId() {
		return orgId;
	}

	public void setOrgId(String orgId) {
		this.orgId = orgId;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getLastLogin() {
		return lastLogin;
	}

	public void setLastLogin(String lastLogin) {
		this.lastLogin = lastLogin;
	}

	public String getInDate() {
		return inDate;
	}

	public void setInDate(String inDate) {
		this.inDate = inDate;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getTelNo() {
		return telNo;
	}

	public void setTelNo(String telNo) {
		this.telNo = telNo;
	}

	public String geteMail() {
		return eMail;
	}

	public void seteMail(String eMail) {
		this.eMail = eMail;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getLogoPath() {
		return logoPath;
	}

	public void setLogoPath(String logoPath) {
		this.logoPath = logoPath;
	}

	public String getQqNo() {
		return qqNo;
	}

	public void setQqNo(String qqNo) {
		this.qqNo = qqNo;
	}

	public String getCommunityName() {
		return communityName;
	}

	public void setCommunityName(String communityName) {
		this.communityName = communityName;
	}
}
