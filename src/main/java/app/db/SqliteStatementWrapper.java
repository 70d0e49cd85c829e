/*
 * Exposes a platform SQLiteStatement as a SupportSQLiteStatement, forwarding execution and
 * single-value queries to it. The same statement is handed to the superclass, so values bound
 * through the inherited methods apply to the statement run here.
 */
package app.db;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public class SqliteStatementWrapper extends SqliteProgramWrapper
    implements SupportSQLiteStatement
{

    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement)
    {
        super(statement);
        this.statement = statement;
    }

    @Override
    public void execute()
    {
        statement.execute();
    }

    @Override
    public long simpleQueryForLong()
    {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString()
    {
        return statement.simpleQueryForString();
    }

    @Override
    public long executeInsert()
    {
        // Returns the new row ID, or -1 if the insert failed.
        return statement.executeInsert();
    }

    @Override
    public int executeUpdateDelete()
    {
        // Returns the number of rows changed by an UPDATE or DELETE.
        return statement.executeUpdateDelete();
    }
}
