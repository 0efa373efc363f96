/*
 * Holds one row of lv_enterprise_main_business plus two values that live only on the object. Most
 * fields map to same-named columns, while industryText and rank are marked @NotDBColumn yet still
 * carry the Gaea serialization mark. Getters and setters pass values through unchanged and
 * unchecked, so the object keeps no rules of its own and needs no call order.
 */
package com.jx.service.enterprise.entity;

import com.bj58.sfft.utility.dao.annotation.Column;
import com.bj58.sfft.utility.dao.annotation.Id;
import com.bj58.sfft.utility.dao.annotation.NotDBColumn;
import com.bj58.sfft.utility.dao.annotation.Table;
import com.jx.spat.gaea.serializer.component.annotation.GaeaMember;
import com.jx.spat.gaea.serializer.component.annotation.GaeaSerializable;

import java.io.Serializable;
import java.util.Date;

@GaeaSerializable
@Table(name="lv_enterprise_main_business")
public class LvEnterpriseMainBusinessEntity implements Serializable{
	
	/**
	 * Primary key; a primitive long, so it reads 0 until assigned.
	 */
	@Id(insertable=true)
	@Column(name="mainBusinessId")
	@GaeaMember
	private long mainBusinessId;

	/**
	 * parentCode and parentUniteCode are plain strings, null when unset, and nothing here ties
	 * them to the code or uniteCode of any other row.
	 */
	@Column(name="parentCode")
	@GaeaMember
	private String parentCode;
	
	@Column(name="parentUniteCode")
	@GaeaMember
	private String parentUniteCode;
	
	@Column(name="code")
	@GaeaMember
	private String code;
	
	@Column(name="codeName")
	@GaeaMember
	private String codeName;
	
	@Column(name="scope")
	@GaeaMember
	private String scope;
	
	@Column(name="uniteCode")
	@GaeaMember
	private String uniteCode;
	
	/**
	 * Status as a short; unset it reads 0, and this class gives no meaning to any value.
	 */
	@Column(name="status")
	@GaeaMember
	private short status;
	
	@NotDBColumn
	@GaeaMember
	private String industryText;
	
	/**
	 * Also outside the table; a primitive int that reads 0 until set.
	 */
	@NotDBColumn
	@GaeaMember
	private int rank;
	
	
	@Column(name="createDate")
	@GaeaMember
	private Date createDate;
	
	@Column(name="modifyDate")
	@GaeaMember
	private Date modifyDate;


	public long getMainBusinessId() {
		return mainBusinessId;
	}

	public void setMainBusinessId(long mainBusinessId) {
		this.mainBusinessId = mainBusinessId;
	}

	public String getParentCode() {
		return parentCode;
	}

	public void setParentCode(String parentCode) {
		this.parentCode = parentCode;
	}

	public String getParentUniteCode() {
		return parentUniteCode;
	}

	public void setParentUniteCode(String parentUniteCode) {
		this.parentUniteCode = parentUniteCode;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCodeName() {
		return codeName;
	}

	public void setCodeName(String codeName) {
		this.codeName = codeName;
	}

	public String getUniteCode() {
		return uniteCode;
	}

	public void setUniteCode(String uniteCode) {
		this.uniteCode = uniteCode;
	}

	public String getIndustryText() {
		return industryText;
	}

	public void setIndustryText(String industryText) {
		this.industryText = industryText;
	}
	

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public short getStatus() {
		return status;
	}

	public void setStatus(short status) {
		this.status = status;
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

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}
	
	
	
}
