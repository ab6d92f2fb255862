/*
 * Holds two optional entity UUIDs, one for an NPC and one for a cat, and persists them in the
 * block entity's NBT under NpcUUID and CatUUID. The fields carry no other logic; code elsewhere
 * sets and reads them through the accessors.
 */
package cz.telvefen.eldergrove.block.entity;

import cz.telvefen.eldergrove.init.ModBlockEntityTypes;

import java.util.UUID;

import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_7225;

public class KirbyBlockEntity extends class_2586 {
    private static final String NPC_UUID = "NpcUUID";
    private static final String CAT_UUID = "CatUUID";
    private UUID npcUuid;
    private UUID catUuid;

    public KirbyBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntityTypes.KIRBY_BLOCK_ENTITY, pos, state);
    }

    public UUID getNpcUuid() {
        return npcUuid;
    }

    public void setNpcUuid(UUID npcUuid) {
        this.npcUuid = npcUuid;
    }

    public UUID getCatUuid() {
        return catUuid;
    }

    public void setCatUuid(UUID catUuid) {
        this.catUuid = catUuid;
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // A missing key leaves the current field value alone rather than clearing it.
        if (nbt.method_10545(NPC_UUID)) {
            this.npcUuid = nbt.method_25926(NPC_UUID);
        }
        if (nbt.method_10545(CAT_UUID)) {
            this.catUuid = nbt.method_25926(CAT_UUID);
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        // Null UUIDs are simply not written, which is why reading checks that each key is present.
        if (this.npcUuid != null) nbt.method_25927(NPC_UUID, this.npcUuid);
        if (this.catUuid != null) nbt.method_25927(CAT_UUID, this.catUuid);
    }
}
