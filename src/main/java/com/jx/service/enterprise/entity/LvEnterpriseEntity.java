/*
 * Main enterprise row of the lv_enterprise table, mapped column by column for the DAO and marked
 * for Gaea serialization. ILvEnterpriseService returns it from getEnterpriseById, and its add and
 * update calls take it together with a separate string map of extension values. The class is a
 * plain holder whose accessors copy fields in and out with no checks. Term dates, capital and
 * headcounts are strings, while IDs and status codes are primitives that read 0 until set.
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
@Table(name = "lv_enterprise")
public class LvEnterpriseEntity implements Serializable {

    /**
     * The key's column name equals ILvEnterpriseService.MAIN_KEY_ENTERPRISEID. getEnterpriseById
     * takes the ID as a long, but the map-based lookups take it as a String, so callers convert
     * it; for example, 42 becomes "42".
     */
    @Id(insertable = true)
    @Column(name = "enterpriseId")
    @GaeaMember
    private long enterpriseId;//企业ID

    @Column(name = "name")
    @GaeaMember
    private String name;//企业名称

    /**
     * cityId and areaId are longs with no link between them checked here; both read 0 until set.
     */
    @Column(name = "cityId")
    @GaeaMember
    private long cityId;

    @Column(name = "areaId")
    @GaeaMember
    private long areaId;

    /**
     * frameworkType is an int while organizationType is a String, and neither is checked here
     * against a set of allowed codes.
     */
    @Column(name = "frameworkType")
    @GaeaMember
    private int frameworkType;//框架类别

    @Column(name = "organizationType")
    @GaeaMember
    private String organizationType;//组织机构类型

    /**
     * This column has the same name as addressFormat on the address template entity; here the
     * string is stored exactly as given.
     */
    @Column(name = "addressFormat")
    @GaeaMember
    private String addressFormat;

    @Column(name = "officeAddress")
    @GaeaMember
    private String officeAddress;//办公地址

    /**
     * The business term bounds and approvalDate are strings, so no date format is enforced and
     * values compare as text. For example, a month written without a leading zero sorts after a
     * later two-digit month.
     */
    @Column(name = "doBusinessStart")
    @GaeaMember
    private String doBusinessStart;//营业期限开始时间

    @Column(name = "doBusinessEnd")
    @GaeaMember
    private String doBusinessEnd;//营业期限结束时间

    @Column(name = "mainBusiness")
    @GaeaMember
    private String mainBusiness;//主营业务

    @Column(name = "operatingRange")
    @GaeaMember
    private String operatingRange;//经营范围

    @Column(name = "regAuthority")
    @GaeaMember
    private String regAuthority;//注册机关

    @Column(name = "approvalDate")
    @GaeaMember
    private String approvalDate;//核准日期

    @Column(name = "regStatus")
    @GaeaMember
    private String regStatus;//登记状态

    /**
     * regCapital is text, so amounts and any units are kept exactly as entered, and no arithmetic
     * is possible without parsing.
     */
    @Column(name = "regCapital")
    @GaeaMember
    private String regCapital;//注册资本

    /**
     * The headcounts are strings, so the class does not parse them and keeps no sum between the
     * total, local and out-of-town counts. Values such as "10", "4" and "6" are stored as given,
     * whatever their relation.
     */
    @Column(name = "staffTotalNum")
    @GaeaMember
    private String staffTotalNum;//员工总数

    @Column(name = "staffFemaleNum")
    @GaeaMember
    private String staffFemaleNum;//女性人数

    @Column(name = "staffLocalNum")
    @GaeaMember
    private String staffLocalNum;//本地员工数

    @Column(name = "staffOutNum")
    @GaeaMember
    private String staffOutNum;//外埠员工数

    /**
     * No format or uniqueness check on the licence code is made in this class.
     */
    @Column(name = "businessLicenseNum")
    @GaeaMember
    private String businessLicenseNum;//统一社会信用代码

    @Column(name = "createArchiveID")
    @GaeaMember
    private String createArchiveID;

    /**
     * ILvEnterpriseService defines SERVICE_STATUS_UNWORK, SERVICE_STATUS_WORKING and
     * SERVICE_STATUS_WORKED as 1, 2 and 3, with descriptions matching this field. An entity whose
     * status is never set carries 0, which matches none of them.
     */
    @Column(name = "serviceStatus")
    @GaeaMember
    private int serviceStatus;//服务状态

    /**
     * ILvEnterpriseService defines INFO_STATUS_DRAFT, INFO_STATUS_WORK and INFO_STATUS_DELETE as
     * 1, 2 and 3, with descriptions matching this field. An unset entity carries 0, which is none
     * of those codes.
     */
    @Column(name = "enterpriseInfoStatus")
    @GaeaMember
    private int enterpriseInfoStatus;//企业状态

    /**
     * createUserType and createUserId are stored independently; nothing here checks that the ID
     * belongs to the given type.
     */
    @Column(name = "createUserType")
    @GaeaMember
    private String createUserType;//创建人类型

    @Column(name = "createUserId")
    @GaeaMember
    private long createUserId;//创建人ID

    /**
     * The create and modify dates stay null until set; this class does not stamp them when a row
     * is saved or changed.
     */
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getCityId() {
        return cityId;
    }

    public void setCityId(long cityId) {
        this.cityId = cityId;
    }

    public long getAreaId() {
        return areaId;
    }

    public void setAreaId(long areaId) {
        this.areaId = areaId;
    }

    public String getOrganizationType() {
        return organizationType;
    }

    public void setOrganizationType(String organizationType) {
        this.organizationType = organizationType;
    }

    public String getAddressFormat() {
        return addressFormat;
    }

    public void setAddressFormat(String addressFormat) {
        this.addressFormat = addressFormat;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public void setOfficeAddress(String officeAddress) {
        this.officeAddress = officeAddress;
    }

    public String getDoBusinessStart() {
        return doBusinessStart;
    }

    public void setDoBusinessStart(String doBusinessStart) {
        this.doBusinessStart = doBusinessStart;
    }

    public String getDoBusinessEnd() {
        return doBusinessEnd;
    }

    public void setDoBusinessEnd(String doBusinessEnd) {
        this.doBusinessEnd = doBusinessEnd;
    }

    public String getMainBusiness() {
        return mainBusiness;
    }

    public void setMainBusiness(String mainBusiness) {
        this.mainBusiness = mainBusiness;
    }

    public String getOperatingRange() {
        return operatingRange;
    }

    public void setOperatingRange(String operatingRange) {
        this.operatingRange = operatingRange;
    }

    public String getRegAuthority() {
        return regAuthority;
    }

    public void setRegAuthority(String regAuthority) {
        this.regAuthority = regAuthority;
    }

    public String getApprovalDate() {
        return approvalDate;
    }

    public void setApprovalDate(String approvalDate) {
        this.approvalDate = approvalDate;
    }

    public String getRegStatus() {
        return regStatus;
    }

    public void setRegStatus(String regStatus) {
        this.regStatus = regStatus;
    }

    public String getStaffTotalNum() {
        return staffTotalNum;
    }

    public void setStaffTotalNum(String staffTotalNum) {
        this.staffTotalNum = staffTotalNum;
    }

    public String getStaffFemaleNum() {
        return staffFemaleNum;
    }

    public void setStaffFemaleNum(String staffFemaleNum) {
        this.staffFemaleNum = staffFemaleNum;
    }

    public String getStaffLocalNum() {
        return staffLocalNum;
    }

    public void setStaffLocalNum(String staffLocalNum) {
        this.staffLocalNum = staffLocalNum;
    }

    public String getStaffOutNum() {
        return staffOutNum;
    }

    public void setStaffOutNum(String staffOutNum) {
        this.staffOutNum = staffOutNum;
    }

    public int getServiceStatus() {
        return serviceStatus;
    }

    public void setServiceStatus(int serviceStatus) {
        this.serviceStatus = serviceStatus;
    }

    public String getCreateUserType() {
        return createUserType;
    }

    public void setCreateUserType(String createUserType) {
        this.createUserType = createUserType;
    }

    public long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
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

    public String getBusinessLicenseNum() {
        return businessLicenseNum;
    }

    public void setBusinessLicenseNum(String businessLicenseNum) {
        this.businessLicenseNum = businessLicenseNum;
    }

    public int getEnterpriseInfoStatus() {
        return enterpriseInfoStatus;
    }

    public void setEnterpriseInfoStatus(int enterpriseInfoStatus) {
        this.enterpriseInfoStatus = enterpriseInfoStatus;
    }

    public String getCreateArchiveID() {
        return createArchiveID;
    }

    public void setCreateArchiveID(String createArchiveID) {
        this.createArchiveID = createArchiveID;
    }

    public int getFrameworkType() {
        return frameworkType;
    }

    public void setFrameworkType(int frameworkType) {
        this.frameworkType = frameworkType;
    }

    public String getRegCapital() {
        return regCapital;
    }

    public void setRegCapital(String regCapital) {
        this.regCapital = regCapital;
    }
}
