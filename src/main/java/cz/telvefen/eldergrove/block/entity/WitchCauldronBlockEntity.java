/*
 * Stores the UUIDs of the witch NPC and her three children spawned by WitchCauldronBlock, so the
 * block can find and reuse them after a reload or remove them when it is broken. Each UUID is
 * written to NBT only when set and read only when its key exists. The static clientTick is the
 * client ticker that the block registers, and it produces the cauldron's smoke.
 */
package cz.telvefen.eldergrove.block.entity;

import cz.telvefen.eldergrove.block.WitchCauldronBlock;
import cz.telvefen.eldergrove.init.ModBlockEntityTypes;

import java.util.UUID;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_5819;
import net.minecraft.class_7225;

public class WitchCauldronBlockEntity extends class_2586 {
    private static final String NPC_UUID = "NpcUUID";
    private static final String CHILD1_UUID = "Child1UUID";
    private static final String CHILD2_UUID = "Child2UUID";
    private static final String CHILD3_UUID = "Child3UUID";
    private UUID npcUuid;
    private UUID child1Uuid;
    private UUID child2Uuid;
    private UUID child3Uuid;

    public WitchCauldronBlockEntity(class_2338 pos, class_2680 state) {
        super(ModBlockEntityTypes.WITCH_CAULDRON_BLOCK_ENTITY, pos, state);
    }

    public UUID getNpcUuid() {
        return npcUuid;
    }

    public void setNpcUuid(UUID npcUuid) {
        this.npcUuid = npcUuid;
    }

    public UUID getChild1Uuid() {
        return child1Uuid;
    }

    public void setChild1Uuid(UUID child1Uuid) {
        this.child1Uuid = child1Uuid;
    }

    public UUID getChild2Uuid() {
        return child2Uuid;
    }

    public void setChild2Uuid(UUID child2Uuid) {
        this.child2Uuid = child2Uuid;
    }

    public UUID getChild3Uuid() {
        return child3Uuid;
    }

    public void setChild3Uuid(UUID child3Uuid) {
        this.child3Uuid = child3Uuid;
    }

    @Override
    protected void method_11014(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11014(nbt, registryLookup);
        // An absent key keeps the current value, so a tag without Child2UUID leaves child2Uuid as
        // it was, which is null on a fresh entity.
        if (nbt.method_10545(NPC_UUID)) {
            this.npcUuid = nbt.method_25926(NPC_UUID);
        }
        if (nbt.method_10545(CHILD1_UUID)) {
            this.child1Uuid = nbt.method_25926(CHILD1_UUID);
        }
        if (nbt.method_10545(CHILD2_UUID)) {
            this.child2Uuid = nbt.method_25926(CHILD2_UUID);
        }
        if (nbt.method_10545(CHILD3_UUID)) {
            this.child3Uuid = nbt.method_25926(CHILD3_UUID);
        }
    }

    @Override
    protected void method_11007(class_2487 nbt, class_7225.class_7874 registryLookup) {
        super.method_11007(nbt, registryLookup);
        if (this.npcUuid != null) nbt.method_25927(NPC_UUID, this.npcUuid);
        if (this.child1Uuid != null) nbt.method_25927(CHILD1_UUID, this.child1Uuid);
        if (this.child2Uuid != null) nbt.method_25927(CHILD2_UUID, this.child2Uuid);
        if (this.child3Uuid != null) nbt.method_25927(CHILD3_UUID, this.child3Uuid);
    }

    public static void clientTick(class_1937 world, class_2338 pos, class_2680 state, WitchCauldronBlockEntity blockEntity) {
        class_5819 random = world.field_9229;
        // Roughly 11% of client ticks emit smoke.
        if (random.method_43057() < 0.11f) {
            // The loop bound is redrawn on every pass, so the first particle always spawns and a
            // second follows only if the next draw gives 2. The result is one or two particles,
            // with even odds for the second; a third never spawns because i = 2 is never below 2.
            for (int i = 0; i < random.method_43048(2) + 1; i++) {
                WitchCauldronBlock.spawnSmokeParticle(world, pos);
            }
        }
    }
}
