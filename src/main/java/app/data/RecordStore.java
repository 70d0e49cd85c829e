/*
 * Maps objects to SQLite rows by reflection, using the Table annotation for the table name and
 * Column annotations for columns and type codes. The same codes (1 short, 2 int, 3 float, 4
 * double, 5 long, 6 String, 7 blob) drive writing in putField and reading in cursorToObject.
 * Query, insert, update and delete each lock on config, open a handle through helper, do their
 * work and then close the shared database field and set it to null. saveOrUpdate chains a query
 * and a write under the same lock.
 */
package app.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class RecordStore {

	/**
	 * Caches one instance per class for getInstance. The plain HashMap is only touched inside that
	 * static synchronized method.
	 */
	public static Map instances = new HashMap();

	/**
	 * Opened lazily. The query, insert, update and delete paths close it and reset it to null in
	 * their finally blocks, so the next call opens a fresh handle.
	 */
	public SQLiteDatabase database;

	public DbOpenHelper helper;

	public DbConfig config;

	public RecordStore(Context context, DbConfig config) {
		super();
		try {
			// If construction throws, helper stays null. The later helper calls then throw inside
			// the catch blocks of the getters, which return null, so the operations return without
			// touching any table.
			helper = new DbOpenHelper(context.getApplicationContext(), config.getDatabaseName(), null,
					config.getDatabaseVersion(), config);
		} catch (Throwable e) {
			e.printStackTrace();
		}
		this.config = config;
	}

	public final boolean hasAnnotation(Annotation annotation) {
		return annotation != null ? true : false;
	}

	/**
	 * With back set to true, only the direct superclass's declared fields are returned, and the
	 * class's own fields are skipped.
	 */
	public final Field[] getFields(Class c, boolean back) {
		if (c == null) {
			return null;
		}
		if (back) {
			return c.getSuperclass().getDeclaredFields();
		} else {
			return c.getDeclaredFields();
		}
	}

	/**
	 * Joins the pairs with " and " in map iteration order, and an empty or null map gives "". Keys
	 * are not escaped. For example, {name: "O'Neil"} gives name = 'O''Neil'. A null value is
	 * appended as the text null, giving name = 'null'.
	 */
	public static String toWhereClause(Map params) {
		if (params == null) {
			return "";
		}
		StringBuilder where = new StringBuilder();
		Set keys = params.keySet();
		boolean first = true;
		for (Object key : keys) {
			String kString = (String) key;
			if (first) {
				first = false;
				where.append(kString);
				where.append(" = '");
				where.append(escapeValue((String) params.get(key)));
				where.append("'");
			} else {
				where.append(" and ");
				where.append(kString);
				where.append(" = '");
				where.append(escapeValue((String) params.get(key)));
				where.append("'");
			}
		}
		return where.toString();
	}

	// Doubles single quotes so a value cannot end the SQL string literal
	private static String escapeValue(String value) {
		return value == null ? null : value.replace("'", "''");
	}

	/**
	 * Builds the instance with the no-argument constructor on first request. The cast runs after
	 * caching, so a class that is not a DbConfig is stored and then fails with ClassCastException.
	 */
	public synchronized static DbConfig getInstance(Class clazz) throws IllegalAccessException,
			InstantiationException {
		if (instances.get(clazz) == null) {
			instances.put(clazz, clazz.newInstance());
		}
		return (DbConfig) instances.get(clazz);
	}

	/**
	 * Only fields carrying a Column annotation add entries, and the returned object is never null.
	 */
	public final ContentValues toContentValues(Object o, Table table) {
		ContentValues cv = new ContentValues();
		boolean back = table.useSuperclassFields();
		Field[] fields = getFields(o.getClass(), back);
		for (Field f : fields) {
			f.setAccessible(true);
			putField(o, f, cv);
		}
		return cv;
	}

	/**
	 * Reuses any cached handle, even a writable one. On failure the error is reported, or printed
	 * in test mode, and the field's current value, possibly null, is returned.
	 */
	public final SQLiteDatabase getReadableDatabase(boolean testMode) {
		try {
			if (database == null) {
				database = helper.getReadableDatabase();
			}
		} catch (Throwable e) {
			if (!testMode) {
				DbLog.report(e, "dbs", "grd");
			} else {
				e.printStackTrace();
			}
		}
		return database;
	}

	/**
	 * The target class needs a no-argument constructor of any visibility. Type code 0 and unknown
	 * codes leave the field at its default.
	 */
	public final Object cursorToObject(Cursor c, Class clazz, Table table) throws IllegalAccessException,
			InstantiationException, NoSuchMethodException, InvocationTargetException {
		boolean back = table.useSuperclassFields();
		Field[] fields = getFields(clazz, back);
		Constructor con = clazz.getDeclaredConstructor(null);

		con.setAccessible(true);
		Object o = con.newInstance(null);
		for (Field f : fields) {
			f.setAccessible(true);
			Annotation annotation = f.getAnnotation(Column.class);
			if (hasAnnotation(annotation)) {
				Column column = (Column) annotation;
				int dataType = column.type();
				switch (dataType) {
				case 0:
					break;
				case 1:
					f.set(o, c.getShort(c.getColumnIndex(column.name())));
					break;
				case 2:
					f.set(o, c.getInt(c.getColumnIndex(column.name())));
					break;
				case 3:
					f.set(o, c.getFloat(c.getColumnIndex(column.name())));
					break;
				case 4:
					f.set(o, c.getDouble(c.getColumnIndex(column.name())));
					break;
				case 5:
					f.set(o, c.getLong(c.getColumnIndex(column.name())));
					break;
				case 6:
					f.set(o, c.getString(c.getColumnIndex(column.name())));
					break;
				case 7:
					f.set(o, c.getBlob(c.getColumnIndex(column.name())));
					break;
				default:
					break;
				}
			}
		}
		return o;
	}

	public final Table getTable(Class c) {
		Annotation t = c.getAnnotation(Table.class);
		if (!hasAnnotation(t)) {
			return null;
		}
		return (Table) t;
	}

	public final String getTableName(Table table) {
		if (table == null) {
			return null;
		} else {
			return table.name();
		}
	}

	public List query(String whereClause, Class clazz) {
		return queryList(whereClause, clazz, false);
	}

	/**
	 * Returns an empty list, never null, when no database opens, the class has no table name, or
	 * whereClause is null.
	 */
	public List queryList(String whereClause, Class clazz, boolean testMode) {
		synchronized (config) {
			List list = new ArrayList();
			Table table = getTable(clazz);
			String tableName = getTableName(table);
			Cursor c = null;
			if (database == null) {
				database = getReadableDatabase(testMode);
			}
			if (database == null || TextUtils.isEmpty(tableName) || whereClause == null) {
				return list;
			}

			try {
				c = database.query(tableName, null, whereClause, null, null, null, null);
				if (c != null) {
					while (c.moveToNext()) {
						// If a row fails to convert, the catch below reports the error and the
						// rows already added are still returned.
						Object o = cursorToObject(c, clazz, table);
						list.add(o);
					}
				} else {
					// A null cursor also drops the handle so the next call reopens it.
					database.close();
					database = null;
				}
			} catch (Throwable e) {
				if (!testMode) {
					DbLog.report(e, "dbs", "sld");
				}
			} finally {
				try {
					if (c != null) {
						c.close();
					}
				} catch (Throwable e) {
					if (!testMode) {
						DbLog.report(e, "dbs", "sld");
					}
				}
				try {
					if (database != null) {
						database.close();
						database = null;
					}
				} catch (Throwable e) {
					if (!testMode) {
						DbLog.report(e, "dbs", "sld");
					}
				}
			}
			return list;
		}
	}

	/**
	 * Fields without the annotation, type code 0 and unknown codes write nothing.
	 * IllegalAccessException is printed and the column is skipped. IllegalArgumentException from a
	 * field whose Java type does not match the code is not caught here.
	 */
	public final void putField(Object obj, Field f, ContentValues cv) {
		Annotation annotation = f.getAnnotation(Column.class);
		if (!hasAnnotation(annotation)) {
			return;
		}
		Column column = (Column) annotation;
		int dataType = column.type();
		try {
			switch (dataType) {
			case 0:
				break;
			case 1:
				short s = f.getShort(obj);
				cv.put(column.name(), s);
				break;
			case 2:
				int i = f.getInt(obj);
				cv.put(column.name(), i);
				break;
			case 3:
				float fl = f.getFloat(obj);
				cv.put(column.name(), fl);
				break;
			case 4:
				double d = f.getDouble(obj);
				cv.put(column.name(), d);
				break;
			case 5:
				long l = f.getLong(obj);
				cv.put(column.name(), l);
				break;
			case 6:
				String str = (String) f.get(obj);
				cv.put(column.name(), str);
				break;
			case 7:
				byte[] bs = (byte[]) f.get(obj);
				cv.put(column.name(), bs);
				break;
			default:
				break;
			}
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Returns silently when the class has no table name or db is null.
	 */
	public final void insertRow(SQLiteDatabase db, Object o) {
		Table table = getTable(o.getClass());
		String tableName = getTableName(table);
		if (TextUtils.isEmpty(tableName)) {
			return;
		}
		if (db == null) {
			return;
		}
		ContentValues cv = toContentValues(o, table);
		if (cv == null) {
			return;
		}
		db.insert(tableName, null, cv);
	}

	public void insert(Object o) {
		insertInternal(o, false);
	}

	/**
	 * A read-only cached handle is closed and replaced, so reads and writes can share the field.
	 * Failures are reported whatever testMode is.
	 */
	public final SQLiteDatabase getWritableDatabase(boolean testMode) {
		try {
			if (database == null || database.isReadOnly()) {
				if (database != null) {
					database.close();
				}
				database = helper.getWritableDatabase();
			}
		} catch (Throwable e) {
			DbLog.report(e, "dbs", "gwd");
		}
		return database;
	}

	/**
	 * Exceptions from insertRow, including reflection errors, are reported and not rethrown.
	 */
	public void insertInternal(Object o, boolean testMode) {
		synchronized (config) {
			SQLiteDatabase db = getWritableDatabase(testMode);
			if (db == null) {
				return;
			}
			try {
				insertRow(db, o);
			} catch (Throwable e) {
				DbLog.report(e, "dbs", "itd");
			} finally {
				if (database != null) {
					database.close();
					database = null;
				}
			}
		}
	}

	public void update(String whereClause, Object o) {
		updateInternal(whereClause, o, false);
	}

	/**
	 * The object is converted to ContentValues before a handle is opened, so a class without a
	 * table name never opens the database.
	 */
	public void updateInternal(String whereClause, Object o, boolean testMode) {
		synchronized (config) {
			SQLiteDatabase db = null;
			if (o == null) {
				return;
			}
			Table table = getTable(o.getClass());
			String tableName = getTableName(table);
			if (TextUtils.isEmpty(tableName)) {
				return;
			}
			ContentValues cv = toContentValues(o, table);
			if (cv == null) {
				return;
			}
			db = getWritableDatabase(testMode);
			if (db == null) {
				return;
			}
			try {
				db.update(tableName, cv, whereClause, null);
			} catch (Throwable e) {
				if (!testMode) {
					DbLog.report(e, "dbs", "udd");
				} else {
					e.printStackTrace();
				}
			} finally {
				if (database != null) {
					database.close();
					database = null;
				}
			}
		}

	}

	/**
	 * Holding the config lock across the lookup and the write keeps other threads that lock the
	 * same config from changing the rows in between. The nested calls lock again, which Java
	 * allows. A failed lookup also returns an empty list, and that leads to an insert.
	 */
	public void saveOrUpdate(Object o, String whereClause) {
		synchronized (config) {
			List recordList = query(whereClause, o.getClass());
			if (recordList == null || recordList.size() == 0) {
				insert(o);
			} else {
				update(whereClause, o);
			}
		}
	}

	/**
	 * A null whereClause is passed through, and SQLiteDatabase.delete then removes every row of
	 * the table.
	 */
	public void delete(String whereClause, Class clazz) {
		synchronized (config) {
			Table table = getTable(clazz);
			String tableName = getTableName(table);
			if (TextUtils.isEmpty(tableName)) {
				return;
			}
			SQLiteDatabase db = getWritableDatabase(false);
			if (db == null) {
				return;
			}
			try {
				db.delete(tableName, whereClause, null);
			} catch (Throwable e) {
				DbLog.report(e, "dbs", "dld");
			} finally {
				if (database != null) {
					database.close();
					database = null;
				}
			}
		}
	}
}
