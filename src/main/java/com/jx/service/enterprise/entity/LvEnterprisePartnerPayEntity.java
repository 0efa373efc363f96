/*
 * Holds one row of lv_enterprise_partner_pay as a plain object. Each field maps to the column of
 * the same name and carries the Gaea serialization mark. The class only stores and returns values,
 * with no checks, no defaults beyond Java's own, and no call order to keep.
 */
package com.jx.service.enterprise.entity;

import com.bj58.sfft.utility.dao.annotation.Column;
import com.bj58.sfft.utility.dao.annotation.Id;
import com.bj58.sfft.utility.dao.annotation.Table;
import com.jx.spat.gaea.serializer.component.annotation.GaeaMember;
import com.jx.spat.gaea.serializer.component.annotation.GaeaSerializable;

import java.util.Date;

@GaeaSerializable
@Table(name = "lv_enterprise_partner_pay")
public class LvEnterprisePartnerPayEntity {

	/**
	 * Primary key; 0 until set, since it is a primitive long.
	 */
	@Id(insertable = true)
	@Column(name = "payId")
	@GaeaMember
	private long payId;

	/**
	 * roleId and enterpriseId are plain long values that read 0 when unset; nothing in this class
	 * checks them against any other table.
	 */
	@Column(name = "roleId")
	@GaeaMember
	private long roleId;

	@Column(name = "enterpriseId")
	@GaeaMember
	private long enterpriseId;

	@Column(name = "roleType")
	@GaeaMember
	private String roleType;

	/**
	 * Kept as text rather than a number, so any parsing or arithmetic on this value falls to
	 * callers, and it may be null.
	 */
	@Column(name = "paySize")
	@GaeaMember
	private String paySize;

	@Column(name = "capitalMethod")
	@GaeaMember
	private String capitalMethod;

	/**
	 * A flag stored as a String, so the class accepts any text, including null; no allowed values
	 * are defined here.
	 */
	@Column(name = "techStockFlag")
	@GaeaMember
	private String techStockFlag;

	@Column(name = "capitalDate")
	@GaeaMember
	private Date capitalDate;

	@Column(name = "createDate")
	@GaeaMember
	private Date createDate;

	@Column(name = "modifyDate")
	@GaeaMember
	private Date modifyDate;

	public long getEnterpriseId() {
		return enterpriseId;
	}

	public void setEnterpriseId(long enterpriseId) {
		this.enterpriseId = enterpriseId;
	}

	public String getPaySize() {
		return paySize;
	}

	public void setPaySize(String paySize) {
		this.paySize = paySize;
	}

	public long getPayId() {
		return payId;
	}

	public void setPayId(long payId) {
		this.payId = payId;
	}

	public long getRoleId() {
		return roleId;
	}

	public void setRoleId(long roleId) {
		this.roleId = roleId;
	}

	public String getRoleType() {
		return roleType;
	}

	public void setRoleType(String roleType) {
		this.roleType = roleType;
	}

	public String getCapitalMethod() {
		return capitalMethod;
	}

	public void setCapitalMethod(String capitalMethod) {
		this.capitalMethod = capitalMethod;
	}

	public String getTechStockFlag() {
		return techStockFlag;
	}

	public void setTechStockFlag(String techStockFlag) {
		this.techStockFlag = techStockFlag;
	}

	public Date getCapitalDate() {
		return capitalDate;
	}

	/**
	 * Keeps the caller's Date object itself, not a copy, so later changes to it show through;
	 * createDate and modifyDate behave the same way.
	 */
	public void setCapitalDate(Date capitalDate) {
		this.capitalDate = capitalDate;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getModifyDate() {
		return modifyDate;
	}

	public void setModifyDate(Date modifyDate) {
		this.modifyDate = modifyDate;
	}

}
