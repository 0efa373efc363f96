package com.jx.service.enterprise.impl;

import com.bj58.sfft.utility.dao.EntityDao;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Rows of dataKey / dataValue that belong to an owner (the ext, address, business data and role
 * data tables), read as a map and upserted from one.
 */
final class KeyValueRows {

    private KeyValueRows() {
    }

    /** dataKey -> dataValue of the rows. */
    static Map<String, String> values(EntityDao dao, List<?> rows) throws Exception {
        Map<String, String> values = new LinkedHashMap<>();
        for (Object row : rows) {
            Map<String, String> columns = dao.toMap(row);
            values.put(columns.get("dataKey"), columns.get("dataValue"));
        }
        return values;
    }

    /**
     * For each entry, updates the owner's row of that key if one exists, else inserts it. owner holds
     * the owner's columns and their values; null values: nothing.
     */
    static <T> void upsert(EntityDao dao, Class<T> type, Map<String, String> owner, Map<String, String> values)
            throws Exception {
        if (values == null) {
            return;
        }
        StringBuilder where = new StringBuilder("dataKey = ?");
        List<Object> params = new ArrayList<>(List.of(""));
        for (Map.Entry<String, String> column : owner.entrySet()) {
            where.append(" AND ").append(column.getKey()).append(" = ?");
            params.add(column.getValue());
        }
        String now = new SimpleDateFormat(EntityDao.DATE_TIME).format(new Date());
        for (Map.Entry<String, String> value : values.entrySet()) {
            params.set(0, value.getKey());
            T row = dao.one(type, where.toString(), params.toArray());
            Map<String, String> columns = new HashMap<>(owner);
            columns.put("dataKey", value.getKey());
            columns.put("dataValue", value.getValue());
            columns.put("modifyDate", now);
            if (row == null) {
                columns.put("createDate", now);
                dao.insert(dao.fill(type.getDeclaredConstructor().newInstance(), columns));
            } else {
                dao.update(dao.fill(row, columns));
            }
        }
    }
}
