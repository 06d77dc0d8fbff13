/*
 * Serializable base whose equality and hash come only from the integer id, so two instances of
 * exactly the same class with equal ids are equal whatever their flag.
 */
package torlatro.yongche.model;

import java.io.Serializable;

public class IdEntity implements Serializable {

    private int flag = 0;

    private int id;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means a subclass instance never equals a base instance, even
        // with the same id.
        if (o == null || getClass() != o.getClass()) return false;

        IdEntity idEntity = (IdEntity) o;

        if (id != idEntity.id) return false;

        return true;
    }

    @Override
    public int hashCode() {
        return id;
    }
}
