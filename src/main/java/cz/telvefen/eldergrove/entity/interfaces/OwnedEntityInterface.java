/*
 * Gets and sets an owner UUID on implementing types.
 */
package cz.telvefen.eldergrove.entity.interfaces;

import java.util.UUID;

public interface OwnedEntityInterface {

    UUID getOwnerUuid();
    void setOwnerUuid(UUID uuid);

}
