/*
 * Defines a named pet cat that follows an owner, can dance with them, and has its cat variant
 * fixed to the mod's Zag entry. Breeding is switched off by overrides that reject partners and
 * food and create no offspring. Each server-side mob tick maps the speed requested by the move
 * control onto a pose and a sprint flag, by comparing it with the three speed constants. The owner
 * UUID and a synced DANCING flag are kept alongside, and only the owner is written to NBT.
 */
package cz.telvefen.eldergrove.entity;

import cz.telvefen.eldergrove.entity.goal.DanceWithOwnerGoal;
import cz.telvefen.eldergrove.entity.goal.FollowOwnerGoal;
import cz.telvefen.eldergrove.entity.interfaces.OwnedEntityInterface;
import cz.telvefen.eldergrove.init.ModCatVariants;

import java.util.UUID;

import net.minecraft.class_1296;
import net.minecraft.class_1299;
import net.minecraft.class_1347;
import net.minecraft.class_1361;
import net.minecraft.class_1394;
import net.minecraft.class_1429;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3414;
import net.minecraft.class_3417;
import net.minecraft.class_4050;
import net.minecraft.class_5132;
import net.minecraft.class_5134;
import net.minecraft.class_6880;
import net.minecraft.class_7375;
import net.minecraft.class_7923;
import net.minecraft.class_7988;

import org.jetbrains.annotations.Nullable;

public class ZagCatEntity extends class_1429 implements OwnedEntityInterface, class_7988<class_6880<class_7375>> {
    private static final class_2940<Boolean> DANCING = class_2945.method_12791(ZagCatEntity.class, class_2943.field_13323);
    /**
     * Compared with == in method_5958, so a goal must request exactly one of these values for its
     * pose to apply. The wander goal passes NORMAL_SPEED.
     */
    public static final double CROUCHING_SPEED = 0.6D;
    public static final double NORMAL_SPEED = 0.8D;
    public static final double SPRINTING_SPEED = 1.33D;
    private UUID ownerUuid;

    public ZagCatEntity(class_1299<? extends class_1429> entityType, class_1937 world) {
        super(entityType, world);
        this.method_5665(class_2561.method_30163("Zag"));
        this.method_5880(true);
        this.method_5971();
        this.method_5684(true);
    }

    @Override
    protected void method_5959() {
        this.field_6201.method_6277(0, new class_1347(this));
        this.field_6201.method_6277(5, new FollowOwnerGoal(this, 1.0D, 8.0F, 3.0F));
        this.field_6201.method_6277(8, new DanceWithOwnerGoal(this));
        this.field_6201.method_6277(11, new class_1394(this, NORMAL_SPEED, 1.0E-5F));
        this.field_6201.method_6277(12, new class_1361(this, class_1657.class, 10.0F));
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(DANCING, false);
    }

    public boolean isDancing() {
        return this.field_6011.method_12789(DANCING);
    }

    public void setDancing(boolean dancing) {
        this.field_6011.method_12778(DANCING, dancing);
    }

    @Override
    public class_6880<class_7375> method_47827() {
        // Looks up ZAG_KEY in the class_7923 registry on every call, regardless of any value
        // passed to the setter.
        return class_7923.field_41163.method_46747(ModCatVariants.ZAG_KEY);
    }

    @Override
    public void method_47826(class_6880<class_7375> registryEntry) {
        //do nothing
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);

        if (this.getOwnerUuid() != null) {
            nbt.method_25927("OwnerUUID", this.getOwnerUuid());
        }
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);

        // The owner is restored only when the key exists; otherwise ownerUuid keeps its current
        // value.
        if (nbt.method_10545("OwnerUUID")) {
            this.setOwnerUuid(nbt.method_25926("OwnerUUID"));
        }
    }

    // poza podle rychlosti pohybu
    @Override
    public void method_5958(class_3218 world) {
        // When the move control is not active, or the speed matches neither crouch nor sprint, the
        // cat stands and stops sprinting. For example, a requested speed of 1.0 lands in the
        // middle branch.
        if (this.method_5962().method_6241()) {
            double speed = this.method_5962().method_6242();
            if (speed == CROUCHING_SPEED) {
                this.method_18380(class_4050.field_18081);
                this.method_5728(false);
            } else if (speed == SPRINTING_SPEED) {
                this.method_18380(class_4050.field_18076);
                this.method_5728(true);
            } else {
                this.method_18380(class_4050.field_18076);
                this.method_5728(false);
            }
        } else {
            this.method_18380(class_4050.field_18076);
            this.method_5728(false);
        }

    }

    @Override
    @Nullable
    protected class_3414 method_5994() {
        // One call in four picks the first sound; the other three pick the second.
        return this.field_5974.method_43048(4) == 0 ? class_3417.field_14589 : class_3417.field_15051;
    }

    public static class_5132.class_5133 createCatAttributes() {
        // Builds on the inherited animal attributes and sets health to 10, movement speed to 0.3
        // and the damage value to 3.
        return class_1429.method_61457()
                .method_26868(class_5134.field_23716, 10.0)
                .method_26868(class_5134.field_23719, 0.3F)
                .method_26868(class_5134.field_23721, 3.0);
    }

    @Override
    protected void method_61458() {
        this.method_5783(class_3417.field_16439, 1.0F, 1.0F);
    }

    @Override
    public boolean method_6474(class_1429 other) {
        // Together with method_6481 and method_5613 below, this keeps the cat out of breeding
        // entirely.
        return false;
    }

    @Override
    public boolean method_21749() {
        // Returns true whenever the cat is in the sneaking pose, which method_5958 sets at
        // CROUCHING_SPEED, and otherwise defers to the inherited check.
        return this.method_18276() || super.method_21749();
    }

    @Override
    public boolean method_5931() {
        return false;
    }

    @Override
    public boolean method_6481(class_1799 stack) {
        return false;
    }

    @Nullable
    @Override
    public class_1296 method_5613(class_3218 world, class_1296 entity) {
        return null;
    }

    @Override
    @Nullable
    public UUID getOwnerUuid() {
        return this.ownerUuid;
    }

    @Override
    public void setOwnerUuid(@Nullable UUID uuid) {
        this.ownerUuid = uuid;
    }

    @Override
    public boolean method_5822(boolean allowVehicles) {
        return false;
    }
}
