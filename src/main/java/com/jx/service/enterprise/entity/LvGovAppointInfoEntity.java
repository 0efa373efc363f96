/*
 * Holds one row of lv_gov_appoint_info as a plain object whose fields map to same-named columns
 * and carry the Gaea serialization mark. Its accessors pass values through with no checks.
 */
package com.jx.service.enterprise.entity;

import com.bj58.sfft.utility.dao.annotation.Column;
import com.bj58.sfft.utility.dao.annotation.Id;
import com.bj58.sfft.utility.dao.annotation.Table;
import com.jx.spat.gaea.serializer.component.annotation.GaeaMember;
import com.jx.spat.gaea.serializer.component.annotation.GaeaSerializable;

import java.util.Date;

@GaeaSerializable
@Table(name="lv_gov_appoint_info")
public class LvGovAppointInfoEntity {
	
	/**
	 * Primary key; a primitive long that reads 0 until set.
	 */
	@Id(insertable=true)
	@Column(name="appointId")
	@GaeaMember
	private long appointId;
	
	@Column(name = "orgCode")
	@GaeaMember
	private String orgCode;
	
	/**
	 * Flag kept as a String; any text, or null, is accepted, since no allowed values are defined
	 * here.
	 */
	@Column(name = "proxyFlag")
	@GaeaMember
	private String proxyFlag;
	
	/**
	 * A primitive int, so an unset type reads 0; the class attaches no meaning to any value.
	 */
	@Column(name = "appointType")
	@GaeaMember
	private int appointType;
	
	@Column(name = "appointInfo")
	@GaeaMember
	private String appointInfo;
	
	@Column(name="createDate")
	@GaeaMember
	private Date createDate;
	
	@Column(name="modifyDate")
	@GaeaMember
	private Date modifyDate;

	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Stores the given Date reference without copying it, as setModifyDate does too, so outside
	 * changes to that Date alter this entity.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}

	public long getAppointId() {
		return appointId;
	}

	public void setAppointId(long appointId) {
		this.appointId = appointId;
	}

	public String getOrgCode() {
		return orgCode;
	}

	public void setOrgCode(String orgCode) {
		this.orgCode = orgCode;
	}

	public int getAppointType() {
		return appointType;
	}

	public void setAppointType(int appointType) {
		this.appointType = appointType;
	}

	public String getAppointInfo() {
		return appointInfo;
	}

	public void setAppointInfo(String appointInfo) {
		this.appointInfo = appointInfo;
	}

	public String getProxyFlag() {
		return proxyFlag;
	}

	public void setProxyFlag(String proxyFlag) {
		this.proxyFlag = proxyFlag;
	}
	
	
}
