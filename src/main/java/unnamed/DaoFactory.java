/*
 * Creates one of seven objects over the same WorkDatabase_Impl, with the type picked by the index
 * fixed at construction. a() builds a new instance on each call.
 */
package unnamed;

import androidx.work.impl.WorkDatabase_Impl;

public final class DaoFactory implements vv0 {
    public final int index;
    public final WorkDatabase_Impl database;

    public DaoFactory(WorkDatabase_Impl database, int i) {
        this.index = i;
        this.database = database;
    }

    @Override
    public final Object a() {
        int i = index;
        WorkDatabase_Impl database = this.database;
        switch (i) {
            case 0:
                return new nq3(database);

            case 1:
                return new jd0(database);

            case 2:
                return new qq3(database);

            case 3:
                return new r63(database);

            case 4:
                return new aq3(database);

            case 5:
                return new bq3(database);

            // Any index outside 0 to 5, negative values and 6 or more included, yields lc2.
            default:
                return new lc2(database);
        }
    }
}
