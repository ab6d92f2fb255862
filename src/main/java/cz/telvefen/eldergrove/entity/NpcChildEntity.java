/*
 * Defines a small follower mob that keeps an owner UUID and one of four texture variants. The
 * constructor picks the variant from a static counter shared by all instances, so consecutive
 * spawns cycle through indices 0 to 3. The save and load overrides carry the owner and the chosen
 * index through the entity's NBT. The goals registered in method_5959 include FollowOwnerGoal,
 * which is handed this entity, and this entity exposes its owner through OwnedEntityInterface.
 */
package cz.telvefen.eldergrove.entity;

import cz.telvefen.eldergrove.entity.goal.FollowOwnerGoal;
import cz.telvefen.eldergrove.entity.interfaces.OwnedEntityInterface;
import cz.telvefen.eldergrove.init.ModSounds;

import java.util.UUID;

import net.minecraft.class_1299;
import net.minecraft.class_1314;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1394;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3414;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

import org.jetbrains.annotations.Nullable;

public class NpcChildEntity extends class_1314 implements OwnedEntityInterface {
    private UUID ownerUuid;
    // kolik entit jsme už vytvořili (pro střídavé textury)
    private static int textureCounter = 0;
    private int textureIndex = -1; // -1 = zatím neurčeno

    public NpcChildEntity(class_1299<? extends class_1314> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5971();
        this.method_5684(true);
        this.method_5952(false);

        // Every construction takes the next slot, including one made just before saved data is
        // loaded: the first four children get 0, 1, 2 and 3, and the fifth wraps back to 0. For a
        // loaded entity, the value read in method_5749 then replaces this pick.
        this.setTextureIndex(textureCounter % 4);
        textureCounter++;
    }

    public static class_5132.class_5133 createNpcEntityAttributes() {
        return class_1314.method_26828()
                .method_26868(class_5134.field_23717, 35.0)
                .method_26868(class_5134.field_23716, 40.0)
                .method_26868(class_5134.field_23721, 5.0)
                .method_26867(class_5134.field_23723)
                .method_26868(class_5134.field_23719, 0.35);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(1, new class_1347(this));
        this.field_6201.method_6277(2, new FollowOwnerGoal(this, 1.0D, 5.0f, 4.0f));
        this.field_6201.method_6277(3, new class_1394(this, 0.8D, 1.0E-5F));
        this.field_6201.method_6277(4, new class_1361(this, class_1657.class, 10.0F));
    }

    @Override
    public UUID getOwnerUuid() {
        return ownerUuid;
    }

    @Override
    public void setOwnerUuid(UUID ownerUuid) {
        this.ownerUuid = ownerUuid;
    }

    public int getTextureIndex() {
        return textureIndex;
    }

    private void setTextureIndex(int textureIndex) {
        this.textureIndex = textureIndex;
    }

    @Override
    public boolean method_6109() {
        return true;
    }

    @Override
    public int method_5970() {
        // A fresh random delay between 300 and 600 is drawn from the entity's random source on
        // each call.
        return field_5974.method_39332(300, 600);
    }

    @Override
    public void method_5966() {
        // Plays whatever method_5994 returns, here the mod's child ambient sound, at volume 1 and
        // pitch 1.
        this.method_5783(method_5994(), 1.0f, 1.0f);
    }

    @Nullable
    @Override
    protected class_3414 method_5994() {
        return ModSounds.CHILD_AMBIENT;
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);

        // Keys are written only when they hold real values, so an entity with no owner, or with
        // the -1 placeholder, leaves them out of the save.
        if (this.getOwnerUuid() != null) {
            nbt.method_25927("OwnerUUID", this.getOwnerUuid());
        }
        if (this.getTextureIndex() != -1) {
            nbt.method_10569("TextureIndex", this.getTextureIndex());
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);

        // Reading happens only on the server side of the world. The owner is restored only if its
        // key exists, but the texture index is read without checking for the key.
        if (!method_37908().method_8608()) {
            if (nbt.method_10545("OwnerUUID")) {
                this.setOwnerUuid(nbt.method_25926("OwnerUUID"));
            }
            this.setTextureIndex(nbt.method_10550("TextureIndex"));
        }
    }

    @Override
    public boolean method_5822(boolean allowVehicles) {
        return false;
    }
}
