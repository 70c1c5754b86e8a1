package net.ralrivan.core.database;

import unnamed.BaseDatabase;
import unnamed.PayloadDao;

public abstract class RalrivanDatabase extends BaseDatabase {
    /**
     * The only DAO; the implementation obtains it through a lazy holder.
     */
    public abstract PayloadDao payloadDao();
}
