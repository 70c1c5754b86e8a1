package net.ralrivan.core.database;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import unnamed.OpenHelper;
import unnamed.PayloadDao;
import unnamed.PayloadDaoFactory;
import unnamed.KClassRef;
import unnamed.DaoFactory;
import unnamed.LazyHolder;
import unnamed.OpenHelperFactory;
import unnamed.Reflection;
import unnamed.SearchHolder;

public final class RalrivanDatabase_Impl extends RalrivanDatabase {
    public final LazyHolder daoHolder;

    public RalrivanDatabase_Impl() {
        // The DAO is not built here; payloadDao() returns what daoHolder yields.
        DaoFactory daoFactory = new DaoFactory(8, this);
        daoHolder = new LazyHolder(daoFactory);
    }

    @Override
    public List c(LinkedHashMap configuration) {
        // Returns a new empty list on every call, whatever configuration holds.
        return new ArrayList();
    }

    @Override
    public SearchHolder d() {
        LinkedHashMap pragmaKeyMap = new LinkedHashMap();
        LinkedHashMap columnInfos = new LinkedHashMap();
        // Both maps start empty; the table is cached_payloads.
        return new SearchHolder(this, pragmaKeyMap, columnInfos, "cached_payloads");
    }

    @Override
    public OpenHelperFactory e() {
        return new OpenHelper(this);
    }

    @Override
    public Set h() {
        return new LinkedHashSet();
    }

    @Override
    public final LinkedHashMap i() {
        // Exactly one entry, keyed by PayloadDao's class.
        LinkedHashMap daoMap = new LinkedHashMap();
        KClassRef payloadDaoClass = Reflection.a(PayloadDao.class);
        // Throws if PayloadDao.Companion is null.
        PayloadDao.Companion.getClass();
        daoMap.put(payloadDaoClass, PayloadDaoFactory.g);
        return daoMap;
    }

    @Override
    public PayloadDao payloadDao() {
        return (PayloadDao) this.daoHolder.getValue();
    }
}
