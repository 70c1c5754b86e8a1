/*
 * Room database that exposes a single DAO, PayloadDao, through an abstract accessor.
 */
package net.ralrivan.core.database;

import androidx.room.RoomDatabase;
import unnamed.PayloadDao;

public abstract class RalrivanDatabase extends RoomDatabase {
    public abstract PayloadDao payloadDao();
}
