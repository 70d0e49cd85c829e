package app.db;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

/**
 * Adapts a platform SQLiteProgram to SupportSQLiteProgram. Every call is forwarded unchanged, so
 * bind indices stay 1-based as in SQLite.
 */
public class SqliteProgramWrapper
implements SupportSQLiteProgram
{

    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program)
    {
        this.program = program;
    }

    @Override
    public void bindBlob(int i, byte bytes[])
    {
        program.bindBlob(i, bytes);
    }

    @Override
    public void bindDouble(int i, double d)
    {
        program.bindDouble(i, d);
    }

    @Override
    public void bindLong(int i, long l)
    {
        program.bindLong(i, l);
    }

    @Override
    public void bindNull(int i)
    {
        program.bindNull(i);
    }

    @Override
    public void bindString(int i, String s)
    {
        program.bindString(i, s);
    }

    @Override
    public void clearBindings()
    {
        program.clearBindings();
    }

    @Override
    public void close()
    {
        program.close();
    }
}
