/*
 * Holds one row of the lv_enterprise_industry_relation table as a plain object. Each field maps to
 * the column of the same name and also carries the Gaea serialization mark. The class has no logic
 * beyond getters and setters, which pass values through unchanged and unchecked, so callers own
 * any validation and no call order applies.
 */
package com.jx.service.enterprise.entity;

import com.bj58.sfft.utility.dao.annotation.Column;
import com.bj58.sfft.utility.dao.annotation.Id;
import com.bj58.sfft.utility.dao.annotation.Table;
import com.jx.spat.gaea.serializer.component.annotation.GaeaMember;
import com.jx.spat.gaea.serializer.component.annotation.GaeaSerializable;

import java.io.Serializable;
import java.util.Date;

@GaeaSerializable
@Table(name = "lv_enterprise_industry_relation")
public class LvEnterpriseIndustryRelationEntity implements Serializable {

	/**
	 * Primary key; as a primitive long it reads 0 until set, so an unset id can't be told apart
	 * from a stored 0.
	 */
	@Id(insertable = true)
	@Column(name = "industryRelationId")
	@GaeaMember
	private long industryRelationId;

	@Column(name = "relationText")
	@GaeaMember
	private String relationText;

	@Column(name = "position")
	@GaeaMember
	private String position;

	@Column(name = "industryText")
	@GaeaMember
	private String industryText;
	
	@Column(name = "mainBusinessCode")
	@GaeaMember
	private String mainBusinessCode;

	/**
	 * Sort value for the row; a primitive int, so it is 0 when never set rather than null.
	 */
	@Column(name = "orderCode")
	@GaeaMember
	private int orderCode;

	@Column(name = "createDate")
	@GaeaMember
	private Date createDate;

	@Column(name = "modifyDate")
	@GaeaMember
	private Date modifyDate;

	public String getRelationText() {
		return relationText;
	}

	public void setRelationText(String relationText) {
		this.relationText = relationText;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public long getIndustryRelationId() {
		return industryRelationId;
	}

	public void setIndustryRelationId(long industryRelationId) {
		this.industryRelationId = industryRelationId;
	}

	public String getIndustryText() {
		return industryText;
	}

	public void setIndustryText(String industryText) {
		this.industryText = industryText;
	}


	public String getMainBusinessCode() {
		return mainBusinessCode;
	}

	public void setMainBusinessCode(String mainBusinessCode) {
		this.mainBusinessCode = mainBusinessCode;
	}

	public int getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(int orderCode) {
		this.orderCode = orderCode;
	}

	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Stores the caller's Date reference itself rather than a copy, so changing that Date later
	 * also changes this entity; setModifyDate behaves the same way.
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

}
