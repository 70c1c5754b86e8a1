/*
 * Concrete Room database over the single table cached_payloads. It supplies the invalidation
 * tracker and open helper, declares no auto-migrations, and hands out one PayloadDao_Impl that is
 * created lazily on the first payloadDao call.
 */
package net.ralrivan.core.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.OpenHelper;
import unnamed.PayloadDao;
import unnamed.PayloadDaoFactory;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.room.RoomOpenDelegateMarker;
import kotlin.jvm.internal.Reflection;
import androidx.room.InvalidationTracker;
import unnamed.PayloadDao_Impl;

public final class RalrivanDatabase_Impl extends RalrivanDatabase {
    public final Lazy daoHolder;

    public RalrivanDatabase_Impl() {
        Function0 daoFactory = () -> new PayloadDao_Impl(this);
        // Kotlin's lazy defaults to synchronized mode, so concurrent first calls to payloadDao
        // still share one PayloadDao_Impl.
        daoHolder = LazyKt.lazy(daoFactory);
    }

    @Override
    public List createAutoMigrations(Map configuration) {
        return new ArrayList();
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        LinkedHashMap pragmaKeyMap = new LinkedHashMap();
        LinkedHashMap columnInfos = new LinkedHashMap();
        // The tracker watches only cached_payloads, and both maps passed to it are empty.
        return new InvalidationTracker(this, pragmaKeyMap, columnInfos, "cached_payloads");
    }

    @Override
    public RoomOpenDelegateMarker createOpenDelegate() {
        return new OpenHelper(this);
    }

    @Override
    public Set getRequiredAutoMigrationSpecClasses() {
        return new LinkedHashSet();
    }

    @Override
    protected final LinkedHashMap getRequiredTypeConverterClasses() {
        LinkedHashMap daoMap = new LinkedHashMap();
        KClass payloadDaoClass = Reflection.getOrCreateKotlinClass(PayloadDao.class);
        // The returned map has exactly one entry, linking PayloadDao's Kotlin class to
        // PayloadDaoFactory.g.
        daoMap.put(payloadDaoClass, PayloadDaoFactory.g);
        return daoMap;
    }

    @Override
    public void clearAllTables() {
        // Clears the one table this database declares, passing false as the first argument.
        performClear(false, "cached_payloads");
    }

    @Override
    public PayloadDao payloadDao() {
        return (PayloadDao) this.daoHolder.getValue();
    }
}
