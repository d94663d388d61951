package n2;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's TableInfo under the short name the decompiled files use. TableInfo and its parts are
 * final, so each of these holds the real one: the expected shape is built with the constructors,
 * the found one comes from a(db, table) (TableInfo.read), and equals/hashCode/toString are the
 * real TableInfo's.
 */
public final class c_2 {
    private final TableInfo info;

    private c_2(TableInfo info) {
        this.info = info;
    }

    public c_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        Map<String, TableInfo.Column> realColumns = new HashMap<>();
        for (Map.Entry<String, a_2> e : columns.entrySet()) realColumns.put(e.getKey(), e.getValue().column);
        Set<TableInfo.ForeignKey> realForeignKeys = new HashSet<>();
        for (b_2 fk : foreignKeys) realForeignKeys.add(fk.foreignKey);
        Set<TableInfo.Index> realIndices = null;
        if (indices != null) {
            realIndices = new HashSet<>();
            for (d_2 index : indices) realIndices.add(index.index);
        }
        this.info = new TableInfo(name, realColumns, realForeignKeys, realIndices);
    }

    /** TableInfo.read(db, tableName). */
    public static c_2 a(SupportSQLiteDatabase db, String tableName) {
        return new c_2(TableInfo.read(db, tableName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && info.equals(((c_2) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    /**
     * TableInfo.Column; the arguments come as (name, notNull, primaryKeyPosition, type,
     * createdFrom, defaultValue).
     */
    public static final class a_2 {
        final TableInfo.Column column;

        public a_2(String name, boolean notNull, int primaryKeyPosition, String type, int createdFrom,
                String defaultValue) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }

    /** TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames, referenceColumnNames). */
    public static final class b_2 {
        final TableInfo.ForeignKey foreignKey;

        public b_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
                List<String> referenceColumnNames) {
            this.foreignKey = new TableInfo.ForeignKey(referenceTable, onDelete, onUpdate, columnNames,
                    referenceColumnNames);
        }
    }

    /**
     * TableInfo.Index(name, unique, columns, orders). Room 2.3's Index has no sort orders and its
     * TableInfo.read reads none, so the orders are not kept.
     */
    public static final class d_2 {
        final TableInfo.Index index;

        public d_2(String name, boolean unique, List<String> columns, List<String> orders) {
            this.index = new TableInfo.Index(name, unique, columns);
        }
    }
}
