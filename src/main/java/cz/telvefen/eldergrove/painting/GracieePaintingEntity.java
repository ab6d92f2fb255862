/*
 * A wall-hung entity whose look comes from a painting variant kept in tracked entity data;
 * placement only considers variants in the GRACIEE_ART tag. placePainting builds a candidate at a
 * position and tries each tagged variant against the wall with method_6888. It keeps the largest
 * variants that fit and picks one at random. method_59943 sizes the bounding box from the chosen
 * variant's width and height. The variant and facing are saved to and read from NBT and sent in
 * the spawn packet, and breaking the entity can drop the mod's painting item.
 */
package cz.telvefen.eldergrove.painting;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import cz.telvefen.eldergrove.init.ModItems;
import cz.telvefen.eldergrove.init.ModTags;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1530;
import net.minecraft.class_1535;
import net.minecraft.class_156;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2509;
import net.minecraft.class_2596;
import net.minecraft.class_2602;
import net.minecraft.class_2604;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3231;
import net.minecraft.class_3417;
import net.minecraft.class_6880;
import net.minecraft.class_7924;
import net.minecraft.class_7988;

import org.jetbrains.annotations.Nullable;

public class GracieePaintingEntity extends class_1530 implements class_7988<class_6880<class_1535>> {

    /**
     * Tracked data key for the variant; method_5674 reacts to changes of this key alone.
     */
    private static final class_2940<class_6880<class_1535>> VARIANT = class_2945.method_12791(GracieePaintingEntity.class, class_2943.field_39017);

    /**
     * The variant is stored under a single "variant" key, and the codec form below lets
     * method_5652 and method_5749 merge it into the entity's own compound.
     */
    public static final MapCodec<class_6880<class_1535>> VARIANT_MAP_CODEC = class_1535.field_51597.fieldOf("variant");
    public static final Codec<class_6880<class_1535>> VARIANT_ENTRY_CODEC = VARIANT_MAP_CODEC.codec();

    public GracieePaintingEntity(class_1299<? extends GracieePaintingEntity> entityType, class_1937 world) {
        super(entityType, world);
    }

    /**
     * The default variant comes from the painting variant registry via method_60385; if that
     * yields nothing, orElseThrow throws and the entity cannot be built.
     */
    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(VARIANT,
                method_56673().method_30530(class_7924.field_41209).method_60385().orElseThrow());
    }

    /**
     * Only a variant change triggers method_6895, so the box that method_59943 derives from the
     * variant's size can follow the new variant.
     */
    public void method_5674(class_2940<?> data) {
        if (VARIANT.equals(data)) {
            method_6895();
        }
    }

    public void method_47826(class_6880<class_1535> variant) {
        this.field_6011.method_12778(VARIANT, variant);
    }

    public class_6880<class_1535> method_47827() {
        return this.field_6011.method_12789(VARIANT);
    }

    /**
     * Returns empty when the tag has no variants or none fits here. Example: tagged variants with
     * getSize values 1, 2 and 2, all fitting, give a maximum of 2, so the two size-2 variants
     * remain and one is picked at random.
     */
    public static Optional<GracieePaintingEntity> placePainting(class_1937 world, class_2338 pos, class_2350 facing) {
        GracieePaintingEntity paintingEntity = new GracieePaintingEntity(world, pos);
        List<class_6880<class_1535>> variantList = new ArrayList<>();
        world.method_30349().method_30530(class_7924.field_41209).method_40286(ModTags.PaintingVariants.GRACIEE_ART).forEach(variantList::add);
        if (variantList.isEmpty()) {
            return Optional.empty();
        } else {
            // Facing is set first because each trial variant is checked against this wall
            // direction.
            paintingEntity.method_6892(facing);
            // removeIf doubles as a trial loop: each variant is set on the entity and kept only if
            // method_6888 then returns true, leaving the entity holding the last variant tried.
            variantList.removeIf((variantEntry) -> {
                paintingEntity.method_47826(variantEntry);
                return !paintingEntity.method_6888();
            });
            if (variantList.isEmpty()) {
                return Optional.empty();
            } else {
                // The list is non-empty here, and variants tying at the top size all survive the
                // next filter.
                int maxSize = variantList.stream().mapToInt(GracieePaintingEntity::getSize).max().orElse(0);
                variantList.removeIf((variantEntry) -> getSize(variantEntry) < maxSize);
                // The choice among the remaining largest variants uses the entity's own random
                // source.
                Optional<class_6880<class_1535>> selectedVariant = class_156.method_40083(variantList, paintingEntity.field_5974);
                if (selectedVariant.isEmpty()) {
                    return Optional.empty();
                } else {
                    paintingEntity.method_47826(selectedVariant.get());
                    // Facing is applied again so anything it derives is based on the chosen
                    // variant rather than the last one tried.
                    paintingEntity.method_6892(facing);
                    return Optional.of(paintingEntity);
                }
            }
        }
    }

    private static int getSize(class_6880<class_1535> variant) {
        return variant.comp_349().method_59947();
    }

    /**
     * Uses the fixed entity type constant field_6120 instead of a passed-in type.
     */
    public GracieePaintingEntity(class_1937 world, class_2338 pos) {
        super(class_1299.field_6120, world, pos);
    }

    /**
     * The variant is set before the direction so applying the facing sees the intended variant.
     */
    public GracieePaintingEntity(class_1937 world, class_2338 pos, class_2350 direction, class_6880<class_1535> variant) {
        this(world, pos);
        this.method_47826(variant);
        this.method_6892(direction);
    }

    /**
     * Variant fields are merged into this compound rather than nested, and an encode failure
     * simply leaves them out; facing is written as a byte of method_10161 before the base class
     * adds its data.
     */
    public void method_5652(class_2487 nbt) {
        VARIANT_ENTRY_CODEC.encodeStart(method_56673().method_57093(class_2509.field_11560), this.method_47827())
                .ifSuccess((nbtElement) -> nbt.method_10543((class_2487) nbtElement));
        nbt.method_10567("facing", (byte)this.field_7099.method_10161());
        super.method_5652(nbt);
    }

    /**
     * If parsing fails, the tracked variant keeps its default. Facing is read before the base load
     * and applied again after it, so the result uses both the restored position and the restored
     * variant.
     */
    public void method_5749(class_2487 nbt) {
        VARIANT_ENTRY_CODEC.parse(method_56673().method_57093(class_2509.field_11560), nbt).ifSuccess(this::method_47826);
        this.field_7099 = class_2350.method_10139(nbt.method_10571("facing"));
        super.method_5749(nbt);
        this.method_6892(this.field_7099);
    }

    /**
     * Example for a variant 2 wide and 1 tall: the block center moves 0.46875 back from side,
     * width 2 is even so it shifts 0.5 along method_10160, height 1 is odd so there is no vertical
     * shift, and the box is 0.0625 thick along the facing axis and 2 by 1 across.
     */
    @Override
    protected class_238 method_59943(class_2338 pos, class_2350 side) {
        class_243 origin = class_243.method_24953(pos).method_43206(side, -0.46875);
        class_1535 paintingVariant = this.method_47827().comp_349();
        double horizontalOffset = this.getOffset(paintingVariant.comp_2670());
        double verticalOffset = this.getOffset(paintingVariant.comp_2671());
        class_2350 direction = side.method_10160();
        class_243 offsetOrigin = origin.method_43206(direction, horizontalOffset).method_43206(class_2350.field_11036, verticalOffset);
        class_2350.class_2351 axis = side.method_10166();
        double extentX = axis == class_2350.class_2351.field_11048 ? 0.0625 : paintingVariant.comp_2670();
        double extentY = paintingVariant.comp_2671();
        double extentZ = axis == class_2350.class_2351.field_11051 ? 0.0625 : paintingVariant.comp_2670();
        return class_238.method_30048(offsetOrigin, extentX, extentY, extentZ);
    }

    /**
     * An even length must center on a block edge, not a block center, hence the half-block shift.
     */
    private double getOffset(int length) {
        return length % 2 == 0 ? 0.5 : 0.0;
    }

    /**
     * Does nothing unless game rule field_19393 is on; then it plays a sound and drops the item,
     * except for a player breaker for whom method_56992 returns true.
     */
    public void method_6889(class_3218 world, @Nullable class_1297 breaker) {
        if (world.method_64395().method_8355(class_1928.field_19393)) {
            this.method_5783(class_3417.field_14809, 1.0F, 1.0F);
            if (!(breaker instanceof class_1657 playerEntity)) {
                this.method_5706(world, ModItems.GRACIEE_PAINTING);
            } else if (!playerEntity.method_56992()) {
                this.method_5706(world, ModItems.GRACIEE_PAINTING);
            }
        }
    }

    public void method_6894() {
        this.method_5783(class_3417.field_14875, 1.0F, 1.0F);
    }

    /**
     * Both movement methods apply the position only, ignoring rotation and interpolation steps.
     */
    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        this.method_5814(x, y, z);
    }

    public void method_5759(double x, double y, double z, float yaw, float pitch, int interpolationSteps) {
        this.method_5814(x, y, z);
    }

    public class_243 method_43390() {
        return class_243.method_24954(this.field_51589);
    }

    /**
     * The packet carries facing as its method_10146 id, which method_31471 turns back into a
     * facing on the receiving side.
     */
    public class_2596<class_2602> method_18002(class_3231 entityTrackerEntry) {
        return new class_2604(this, this.field_7099.method_10146(), this.method_59940());
    }

    public void method_31471(class_2604 packet) {
        super.method_31471(packet);
        this.method_6892(class_2350.method_10143(packet.method_11166()));
    }

    public class_1799 method_31480() {
        return new class_1799(ModItems.GRACIEE_PAINTING);
    }
}
