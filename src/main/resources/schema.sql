-- Tables of the enterprise service, created at every start where missing.
-- LEGACY mode moves an identity past an id given on insert, so that later numbered inserts don't collide.
SET MODE LEGACY;

CREATE TABLE IF NOT EXISTS lv_change_main (
    changeId BIGINT AUTO_INCREMENT PRIMARY KEY,
    PROC_INST_ID_ BIGINT,
    enterpriseId BIGINT,
    roleId BIGINT,
    changeItem VARCHAR,
    fieldName VARCHAR,
    changeValue VARCHAR,
    createDate TIMESTAMP,
    modifyDate TIMESTAMP
);

CREATE TABLE IF NOT EXISTS lv_enterprise_address (
    addressId BIGINT AUTO_INCREMENT PRIMARY KEY,
    enterpriseId BIGINT,
    dataKey VARCHAR,
    dataValue VARCHAR,
    createDate TIMESTAMP,
    modifyDate TIMESTAMP
);

CREATE TABLE IF NOT EXISTS lv_enterprise_address_templete (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    addressPartnerCode VARCHAR,
    addressFormat VARCHAR,
    theStreets VARCHAR,
    chanQuanType VARCHAR,
    theOwnerName VARCHAR,
    theOwnerCode VARCHAR,
    planApp VARCHAR,
    getWay VARCHAR,
    useAge INT,
    useArea VARCHAR,
    zipCode VARCHAR,
    addressPartner VARCHAR,
    addressArea VARCHAR,
    templateStatus INT,
    templateOrder INT,
    createDate TIMESTAMP,
    modifyDate TIMESTAMP
);

CREATE TABLE IF NOT EXISTS lv_enterprise_business_config (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    businessKey VARCHAR,
    configType VARCHAR,
    configValue VARCHAR
);

CREATE TABLE IF NOT EXISTS lv_enterprise_business_data (
    dataId BIGINT AUTO_INCREMENT PRIMARY KEY,
    enterpriseId BIGINT,
    businessId BIGINT,
    dataKey VARCHAR,
    dataValue VARCHAR,
    createDate TIMESTAMP,
    modifyDate TIMESTAMP
);

CREATE TABLE IF NOT EXISTS lv_enterprise_business (
    businessId BIGINT AUTO_INCREMENT PRIMARY KEY,
    businessType VARCHAR,
    businessKey VARCHAR,
    businessName VARCHAR,
    businessExpression VARCHAR,
    businessOrder INT
);

CREATE TABLE IF NOT EXISTS lv_enterprise_business_fields (
    fieldsId BIGINT AUTO_INCREMENT PRIMARY KEY,
    businessKey VARCHAR,
    fieldKey VARCHAR,
    title VARCHAR
);

CREATE TABLE IF NOT EXISTS lv_enterprise_dic_data (
    dataId BIGINT AUTO_INCREMENT PRIMARY KEY,
    typeKey VARCHAR,
    dataKey VARCHAR,
    dataValue VARCHAR,
    createDate TIMESTAMP,
    modifyDate TIMESTAMP
);

CREATE TABLE IF NOT EXISTS lv_enterprise_dic_type (
    typeId BIGINT AUTO_INCREMENT PRIMARY KEY,
    typeKey VARCHAR,
    typeName VARCHAR,
    createDate TIMESTAMP,
    modifyDate TIMESTAMP
);

CREATE TABLE IF NOT EXISTS lv_enterprise (
    enterpriseId BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR,
    cityId BIGINT,
    areaId BIGINT,
    frameworkType INT,
    organizationType VARCHAR,
    addressFormat VARCHAR,
    officeAddress VARCHAR,
    doBusinessStart VARCHAR,
    doBusinessEnd VARCHAR,
    mainBusiness VARCHAR,
    operatingRange VARCHAR,
    regAuthority VARCHAR,
    approvalDate VARCHAR,
    regStatus VARCHAR,
    regCapital VARCHAR,
    staffTotalNum VARCHAR,
    staffFemaleNum VARCHAR,
    staffLocalNum VARCHAR,
    staffOutNum VARCHAR,
    businessLicenseNum VARCHAR,
    createArchiveID VARCHAR,
    serviceStatus INT,
    enterpriseInfoStatus INT,
    createUserType VARCHAR,
    createUserId BIGINT,
    createDate TIMESTAMP,
    modifyDate TIMESTAMP
);

CREATE TABLE IF NOT EXISTS lv_enterprise_ext (
    extId BIGINT AUTO_INCREMENT PRIMARY KEY,
    enterpriseId BIGINT,
    dataKey VARCHAR,
    dataValue VARCHAR,
    createDate TIMESTAMP,
    modifyDate TIMESTAMP
);

CREATE TABLE IF NOT EXISTS lv_enterprise_industry_relation (
    industryRelationId BIGINT AUTO_INCREMENT PRIMARY KEY,
    relationText VARCHAR,
    position VARCHAR,
    industryText VARCHAR,
    mainBusinessCode VARCHAR,
    orderCode INT,
    createDate TIMESTAMP,
    modifyDate TIMESTAMP
);

CREATE TABLE IF NOT EXISTS lv_enterprise_main_business (
    mainBusinessId BIGINT AUTO_INCREMENT PRIMARY KEY,
    parentCode VARCHAR,
    parentUniteCode VARCHAR,
    code VARCHAR,
    codeName VARCHAR,
    scope VARCHAR,
    uniteCode VARCHAR,
    status SMALLINT,
    createDate TIMESTAMP,
    modifyDate TIMESTAMP
);

CREATE TABLE IF NOT EXISTS lv_enterprise_operating_range (
    operatingRangeId BIGINT AUTO_INCREMENT PRIMARY KEY,
    parentUniteCode VARCHAR,
    parentId BIGINT,
    name VARCHAR
);

CREATE TABLE IF NOT EXISTS lv_enterprise_partner_pay (
    payId BIGINT AUTO_INCREMENT PRIMARY KEY,
    roleId BIGINT,
    enterpriseId BIGINT,
    roleType VARCHAR,
    paySize VARCHAR,
    capitalMethod VARCHAR,
    techStockFlag VARCHAR,
    capitalDate TIMESTAMP,
    createDate TIMESTAMP,
    modifyDate TIMESTAMP
);

CREATE TABLE IF NOT EXISTS lv_enterprise_person (
    personId BIGINT AUTO_INCREMENT PRIMARY KEY,
    enterpriseId BIGINT,
    name VARCHAR,
    idNum VARCHAR,
    createDate TIMESTAMP,
    modifyDate TIMESTAMP
);

CREATE TABLE IF NOT EXISTS lv_enterprise_role_data (
    roleDataId BIGINT AUTO_INCREMENT PRIMARY KEY,
    roleRelationId BIGINT,
    dataKey VARCHAR,
    dataValue VARCHAR,
    createDate TIMESTAMP,
    modifyDate TIMESTAMP
);

CREATE TABLE IF NOT EXISTS lv_enterprise_role_relation (
    relationId BIGINT AUTO_INCREMENT PRIMARY KEY,
    enterpriseId BIGINT,
    roleId BIGINT,
    roleType VARCHAR,
    relationIndex INT,
    PROC_INST_ID_ BIGINT,
    relationStatus INT,
    createDate TIMESTAMP,
    modifyDate TIMESTAMP
);

CREATE TABLE IF NOT EXISTS lv_gov_appoint_info (
    appointId BIGINT AUTO_INCREMENT PRIMARY KEY,
    orgCode VARCHAR,
    proxyFlag VARCHAR,
    appointType INT,
    appointInfo VARCHAR,
    createDate TIMESTAMP,
    modifyDate TIMESTAMP
);

CREATE TABLE IF NOT EXISTS lv_gov_org_info (
    orgId BIGINT AUTO_INCREMENT PRIMARY KEY,
    orgCode VARCHAR,
    orgName VARCHAR,
    createDate TIMESTAMP,
    modifyDate TIMESTAMP
);
