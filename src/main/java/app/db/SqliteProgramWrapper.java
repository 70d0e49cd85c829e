/*
 * Adapts a platform SQLiteProgram to the androidx SupportSQLiteProgram interface by forwarding
 * each bind, clearBindings and close call unchanged to the wrapped program. Bind indexes are
 * SQLite's one-based parameter positions. The statement wrapper extends this class to reuse these
 * bindings.
 */
package app.db;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

public class SqliteProgramWrapper
implements SupportSQLiteProgram
{

    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program)
    {
        this.program = program;
    }

    @Override
    public void bindBlob(int index, byte bytes[])
    {
        program.bindBlob(index, bytes);
    }

    @Override
    public void bindDouble(int index, double value)
    {
        program.bindDouble(index, value);
    }

    @Override
    public void bindLong(int index, long value)
    {
        program.bindLong(index, value);
    }

    @Override
    public void bindNull(int index)
    {
        program.bindNull(index);
    }

    @Override
    public void bindString(int index, String value)
    {
        program.bindString(index, value);
    }

    @Override
    public void clearBindings()
    {
        program.clearBindings();
    }

    @Override
    public void close()
    {
        // Closing the wrapper closes the wrapped program, so neither should be used after this
        // call.
        program.close();
    }
}
