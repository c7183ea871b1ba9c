/* Stand-in for the LitePal ORM's model base class. */
package org.litepal.crud;

import org.litepal.LitePal;

public class DataSupport {
    /**
     * @return how many rows went: 1 when the record was there, 0 when it was not
     */
    public static int delete(Class<?> modelClass, long id) {
        return LitePal.getDatabase(modelClass).delete(modelClass.getSimpleName(), "id = ?", new String[]{String.valueOf(id)});
    }
}
