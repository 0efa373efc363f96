package com.jx.service.enterprise.impl;

import java.util.ArrayList;
import java.util.List;

/** A where clause built from conditions, each with its ? parameter; an empty String filter is left out. */
final class Where {
    private final List<String> conditions = new ArrayList<>();
    private final List<Object> params = new ArrayList<>();

    Where and(String condition, Object param) {
        conditions.add(condition);
        params.add(param);
        return this;
    }

    /** Adds condition unless the filter is null or empty. */
    Where andSet(String condition, String filter) {
        return filter == null || filter.isEmpty() ? this : and(condition, filter);
    }

    /** Adds "column LIKE ?" for text containing the filter, unless it is null or empty. */
    Where andLike(String column, String filter) {
        return filter == null || filter.isEmpty() ? this : and(column + " LIKE ?", "%" + filter + "%");
    }

    String sql() {
        return conditions.isEmpty() ? null : String.join(" AND ", conditions);
    }

    Object[] params() {
        return params.toArray();
    }
}
