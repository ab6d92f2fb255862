/* Stand-in for the game's class_1792 (item): the settings it was built with, default components and the use hooks the mod overrides. */
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.item.v1.EnchantingContext;

public class class_1792 implements class_1935 {
    /** BLOCK_ITEMS: block -> its item, filled by block items. */
    public static final Map<class_2248, class_1792> field_8003 = new HashMap<>();
    public static final class_2960 field_8006 = class_2960.method_60656("base_attack_damage");
    public static final class_2960 field_8001 = class_2960.method_60656("base_attack_speed");

    final class_5321<class_1792> key;
    /**
     * Max count, max damage, fireproofing, enchantability, repair tag, food and attribute
     * modifiers sit in these fields, so stacks never see them as components; Minecraft's item
     * settings store each of them as a default component.
     */
    final int maxCount;
    final int maxDamage;
    final boolean fireproof;
    final int enchantability;
    final class_6862<class_1792> repairTag;
    final class_4174 food;
    final class_9285 attributeModifiers;
    /** Components every new stack of this item starts with. */
    final Map<class_9331<?>, Object> components;
    private final String translationKey;

    public class_1792(class_1793 settings) {
        this.key = settings.key;
        this.maxCount = settings.maxCount;
        this.maxDamage = settings.maxDamage;
        this.fireproof = settings.fireproof;
        this.enchantability = settings.enchantability;
        this.repairTag = settings.repairTag;
        this.food = settings.food;
        this.attributeModifiers = settings.attributeModifiers;
        this.components = new LinkedHashMap<>(settings.components);
        // A missing key yields item.unregistered in this stub, where Minecraft's item settings
        // throw when no id was set.
        this.translationKey = key == null ? "item.unregistered"
                : (settings.blockPrefixed ? "block." : "item.") + key.method_29177().method_12836() + "." + key.method_29177().method_12832().replace('/', '.');
    }

    @Override
    public class_1792 method_8389() {
        return this;
    }

    /** getRegistryEntry */
    public class_6880<class_1792> method_40131() {
        return class_7923.field_41178.method_47983(this);
    }

    /** getDefaultStack */
    public class_1799 method_7854() {
        return new class_1799(this);
    }

    /** getTranslationKey */
    public String method_7876() {
        return translationKey;
    }

    /** appendTooltip */
    public void method_7851(class_1799 stack, class_9635 context, List<class_2561> tooltip, class_1836 type) {
    }

    /** hasGlint */
    public boolean method_7886(class_1799 stack) {
        Object enchantments = stack.method_57824(class_9334.field_49633);
        return enchantments instanceof Map<?, ?> m && !m.isEmpty();
    }

    /** use */
    public class_1269 method_7836(class_1937 world, class_1657 user, class_1268 hand) {
        // Always passes in this stub, even with food set; Minecraft's item starts eating when the
        // stack has a consumable component.
        return class_1269.field_5811;
    }

    /** useOnBlock */
    public class_1269 method_7884(class_1838 context) {
        return class_1269.field_5811;
    }

    /** onStoppedUsing: the user let go of this item after using it. */
    public boolean method_7840(class_1799 stack, class_1937 world, class_1309 user, int remainingUseTicks) {
        return false;
    }

    /** inventoryTick */
    public void method_7888(class_1799 stack, class_1937 world, class_1297 entity, int slot, boolean selected) {
    }

    /** postHit */
    public boolean method_7873(class_1799 stack, class_1309 target, class_1309 attacker) {
        return false;
    }

    /** postDamageEntity */
    public void method_59978(class_1799 stack, class_1309 target, class_1309 attacker) {
    }

    /** isCorrectForDrops: the tool component's rules decide. */
    public boolean method_58405(class_1799 stack, class_2680 state) {
        class_9424 tool = stack.method_57824(class_9334.field_50077);
        return tool != null && tool.isCorrectForDrops(state);
    }

    /** Fabric's FabricItem.canBeEnchantedWith. */
    public boolean canBeEnchantedWith(class_1799 stack, class_6880<class_1887> enchantment, EnchantingContext context) {
        // Always true in this stub; Fabric's default asks the enchantment whether the stack is an
        // acceptable item, or a primary one in the primary context.
        return true;
    }

    @Override
    public String toString() {
        return key == null ? super.toString() : key.method_29177().toString();
    }

    /** Settings: builder that keeps every value and returns itself. */
    public static class class_1793 {
        class_5321<class_1792> key;
        int maxCount = 64;
        int maxDamage;
        boolean fireproof;
        int enchantability;
        class_6862<class_1792> repairTag;
        class_4174 food;
        class_9285 attributeModifiers;
        boolean blockPrefixed;
        final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

        /** maxCount */
        public class_1793 method_7889(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        /** maxDamage (also makes the item unstackable) */
        public class_1793 method_7895(int maxDamage) {
            this.maxDamage = maxDamage;
            this.maxCount = 1;
            return this;
        }

        /** fireproof */
        public class_1793 method_24359() {
            this.fireproof = true;
            return this;
        }

        /** enchantable */
        public class_1793 method_61649(int enchantability) {
            this.enchantability = enchantability;
            return this;
        }

        /** repairable */
        public class_1793 method_61647(class_6862<class_1792> repairTag) {
            this.repairTag = repairTag;
            return this;
        }

        /** food */
        public class_1793 method_19265(class_4174 food) {
            this.food = food;
            return this;
        }

        /** attributeModifiers */
        public class_1793 method_57348(class_9285 modifiers) {
            this.attributeModifiers = modifiers;
            return this;
        }

        /** component */
        public <T> class_1793 method_57349(class_9331<T> type, T value) {
            components.put(type, value);
            return this;
        }

        /** useBlockPrefixedTranslationKey */
        public class_1793 method_63685() {
            this.blockPrefixed = true;
            return this;
        }

        /** useItemPrefixedTranslationKey */
        public class_1793 method_63687() {
            this.blockPrefixed = false;
            return this;
        }

        /** registryKey */
        public class_1793 method_63686(class_5321<class_1792> key) {
            this.key = key;
            return this;
        }
    }

    /** TooltipContext: gives tooltips access to the registries. */
    public interface class_9635 {
        class_7225.class_7874 method_59527();
    }
}
