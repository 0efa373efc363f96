// Stand-in for the DAO library that the entity annotations (Table, Column, Id, NotDBColumn) belong
// to, which no registry serves: a small JDBC DAO driven by those annotations.
package com.bj58.sfft.utility.dao;

import com.bj58.sfft.utility.dao.annotation.Column;
import com.bj58.sfft.utility.dao.annotation.Id;
import com.bj58.sfft.utility.dao.annotation.NotDBColumn;
import com.bj58.sfft.utility.dao.annotation.Table;

import java.lang.reflect.Field;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps each entity to the table of its @Table, a column per @Column field (@NotDBColumn fields
 * aside) and the key of its @Id field. Every value goes in as a JDBC parameter; where clauses are
 * written by the caller with ? placeholders.
 */
public class EntityDao {
    public static final String DATE_TIME = "yyyy-MM-dd HH:mm:ss";

    private final Connection connection;
    private final Map<Class<?>, Mapping> mappings = new ConcurrentHashMap<>();

    public EntityDao(String url, String user, String password) throws Exception {
        connection = DriverManager.getConnection(url, user, password);
    }

    /** Runs each statement of the script, split on ';'. */
    public void runScript(String sql) throws Exception {
        try (Statement statement = connection.createStatement()) {
            for (String one : sql.split(";")) {
                if (!one.isBlank()) {
                    statement.execute(one);
                }
            }
        }
    }

    /** Inserts the entity; while its id is 0 the database numbers it. Returns the id, also set on e. */
    public long insert(Object e) throws Exception {
        Mapping m = mapping(e.getClass());
        List<String> columns = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (Map.Entry<String, Field> c : m.columns.entrySet()) {
            Object value = c.getValue().get(e);
            if (c.getValue() != m.id || ((Number) value).longValue() != 0) {
                columns.add(c.getKey());
                values.add(value);
            }
        }
        String sql = "INSERT INTO " + m.table + " (" + String.join(", ", columns) + ") VALUES ("
                + String.join(", ", Collections.nCopies(columns.size(), "?")) + ")";
        try (PreparedStatement ps = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
            bind(ps, values.toArray());
            ps.executeUpdate();
            if (m.id.getLong(e) == 0) {
                try (ResultSet keys = ps.getGeneratedKeys()) {
                    keys.next();
                    m.id.setLong(e, keys.getLong(1));
                }
            }
        }
        return m.id.getLong(e);
    }

    /** Writes every column of the entity to the row of its id. */
    public void update(Object e) throws Exception {
        Mapping m = mapping(e.getClass());
        List<String> sets = new ArrayList<>();
        List<Object> values = new ArrayList<>();
        for (Map.Entry<String, Field> c : m.columns.entrySet()) {
            if (c.getValue() != m.id) {
                sets.add(c.getKey() + " = ?");
                values.add(c.getValue().get(e));
            }
        }
        values.add(m.id.get(e));
        execute("UPDATE " + m.table + " SET " + String.join(", ", sets) + " WHERE " + m.idColumn + " = ?",
                values.toArray());
    }

    public void delete(Class<?> t, long id) throws Exception {
        deleteWhere(t, mapping(t).idColumn + " = ?", id);
    }

    public int deleteWhere(Class<?> t, String where, Object... params) throws Exception {
        return execute("DELETE FROM " + mapping(t).table + " WHERE " + where, params);
    }

    /** The row of that id, or null. */
    public <T> T get(Class<T> t, long id) throws Exception {
        return one(t, mapping(t).idColumn + " = ?", id);
    }

    /** The first row (in id order) that matches, or null. */
    public <T> T one(Class<T> t, String where, Object... params) throws Exception {
        List<T> rows = page(t, where, null, 1, 1, params);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Rows that match where (null: all rows), sorted by orderBy: a column of t, optionally followed
     * by asc or desc, then by id; null or blank means by id.
     */
    public <T> List<T> list(Class<T> t, String where, String orderBy, Object... params) throws Exception {
        return select(t, where, orderBy, "", params);
    }

    /** One page (counted from 1) of rows rows of what list would give. */
    public <T> List<T> page(Class<T> t, String where, String orderBy, int page, int rows, Object... params)
            throws Exception {
        Object[] all = Arrays.copyOf(params, params.length + 2);
        all[params.length] = rows;
        all[params.length + 1] = (long) (page - 1) * rows;
        return select(t, where, orderBy, " LIMIT ? OFFSET ?", all);
    }

    public long count(Class<?> t, String where, Object... params) throws Exception {
        try (PreparedStatement ps = connection.prepareStatement(
                "SELECT COUNT(*) FROM " + mapping(t).table + where(where))) {
            bind(ps, params);
            try (ResultSet rs = ps.executeQuery()) {
                rs.next();
                return rs.getLong(1);
            }
        }
    }

    /** The column names of t. */
    public Set<String> columns(Class<?> t) {
        return mapping(t).columns.keySet();
    }

    /** Column -> value as text, nulls left out, a Date as yyyy-MM-dd HH:mm:ss. */
    public Map<String, String> toMap(Object e) throws Exception {
        Map<String, String> values = new LinkedHashMap<>();
        for (Map.Entry<String, Field> c : mapping(e.getClass()).columns.entrySet()) {
            Object value = c.getValue().get(e);
            if (value != null) {
                values.put(c.getKey(), text(value));
            }
        }
        return values;
    }

    /** Sets each field whose column is a key of values, from its value's text; other keys are ignored. */
    public <T> T fill(T e, Map<String, ?> values) throws Exception {
        for (Map.Entry<String, Field> c : mapping(e.getClass()).columns.entrySet()) {
            Object value = values.get(c.getKey());
            if (value != null) {
                c.getValue().set(e, parse(value.toString(), c.getValue().getType()));
            }
        }
        return e;
    }

    private <T> List<T> select(Class<T> t, String where, String orderBy, String tail, Object... params)
            throws Exception {
        Mapping m = mapping(t);
        String sql = "SELECT * FROM " + m.table + where(where) + " ORDER BY " + orderBy(m, orderBy) + tail;
        List<T> rows = new ArrayList<>();
        try (PreparedStatement ps = connection.prepareStatement(sql)) {
            bind(ps, params);
            try (ResultSet rs = ps.executeQuery()) {
                while (rs.next()) {
                    T row = t.getDeclaredConstructor().newInstance();
                    for (Map.Entry<String, Field> c : m.columns.entrySet()) {
                        Object value = rs.getObject(c.getKey());
                        if (value != null) {
                            c.getValue().set(row, parse(text(value), c.getValue().getType()));
                        }
                    }
                    rows.add(row);
                }
            }
        }
        return rows;
    }

    private static String orderBy(Mapping m, String orderBy) {
        if (orderBy == null || orderBy.isBlank()) {
            return m.idColumn;
        }
        String[] parts = orderBy.trim().split("\\s+");
        if (parts.length > 2 || !m.columns.containsKey(parts[0])
                || parts.length == 2 && !parts[1].equalsIgnoreCase("asc") && !parts[1].equalsIgnoreCase("desc")) {
            throw new IllegalArgumentException("not a sort of " + m.table + ": " + orderBy);
        }
        return orderBy + ", " + m.idColumn;
    }

    private static String where(String where) {
        return where == null ? "" : " WHERE " + where;
    }

    private int execute(String sql, Object... params) throws Exception {
        try (PreparedStatement ps = connection.prepareStatement(sql)) {
            bind(ps, params);
            return ps.executeUpdate();
        }
    }

    private static void bind(PreparedStatement ps, Object... params) throws Exception {
        for (int i = 0; i < params.length; i++) {
            Object value = params[i];
            ps.setObject(i + 1, value instanceof Date ? new Timestamp(((Date) value).getTime()) : value);
        }
    }

    /** A value as text, a Date (or a Timestamp) as yyyy-MM-dd HH:mm:ss. */
    private static String text(Object value) {
        return value instanceof Date ? new SimpleDateFormat(DATE_TIME).format(value) : value.toString();
    }

    private static Object parse(String text, Class<?> type) throws Exception {
        if (type == long.class) {
            return Long.parseLong(text);
        } else if (type == int.class) {
            return Integer.parseInt(text);
        } else if (type == short.class) {
            return Short.parseShort(text);
        } else if (type == Date.class) {
            return new SimpleDateFormat(text.length() > 10 ? DATE_TIME : "yyyy-MM-dd").parse(text);
        }
        return text;
    }

    private Mapping mapping(Class<?> t) {
        return mappings.computeIfAbsent(t, Mapping::new);
    }

    private static final class Mapping {
        final String table;
        final Map<String, Field> columns = new LinkedHashMap<>();
        Field id;
        String idColumn;

        Mapping(Class<?> t) {
            table = t.getAnnotation(Table.class).name();
            for (Field f : t.getDeclaredFields()) {
                Column column = f.getAnnotation(Column.class);
                if (column != null && !f.isAnnotationPresent(NotDBColumn.class)) {
                    f.setAccessible(true);
                    columns.put(column.name(), f);
                    if (f.isAnnotationPresent(Id.class)) {
                        id = f;
                        idColumn = column.name();
                    }
                }
            }
        }
    }
}
