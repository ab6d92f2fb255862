package cz.telvefen.eldergrove.quest;

import cz.telvefen.eldergrove.utils.PacketUtils;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_9129;
import net.minecraft.class_9139;

/**
 * Quest definition loaded from JSON and sent to clients through PACKET_CODEC.
 */
public class Quest {

    private final String id;
    private final String title;
    private final String description;
    private final Integer tier;
    private final Integer points;
    private final Set<String> dependsOn;

    /**
     * Constructor for the Quest class
     *
     * @param id The unique ID of the quest
     * @param title The title of the quest
     * @param description The description of the quest
     * @param tier The tier of the quest
     * @param points The points awarded for completing the quest
     * @param dependsOn Set of quest IDs that this quest depends on
     */
    public Quest(String id, String title, String description, Integer tier, Integer points, Set<String> dependsOn) {
        this.id = id;
        this.title = title;
        this.description = description;
        this.tier = tier;
        this.points = points;
        // A null dependency set becomes an empty one, so callers can use containsAll and writeSet
        // without null checks.
        this.dependsOn = dependsOn == null ? new HashSet<>() : dependsOn;
    }

    /**
     * Gets the unique ID of the quest
     *
     * @return The quest ID
     */
    public String getId() {
        return id;
    }

    /**
     * Gets the title of the quest
     *
     * @return The quest title
     */
    public String getTitle() {
        return title;
    }

    /**
     * Gets the description of the quest
     *
     * @return The quest description
     */
    public String getDescription() {
        return description;
    }

    /**
     * Gets the tier of the quest
     *
     * @return The quest tier
     */
    public Integer getTier() {
        return tier;
    }

    /**
     * Gets the points awarded for completing the quest
     *
     * @return The quest points
     */
    public Integer getPoints() {
        return points;
    }

    /**
     * Gets the set of quest IDs that this quest depends on
     *
     * @return The set of dependent quest IDs
     */
    public Set<String> getDependsOn() {
        return dependsOn;
    }

    /**
     * Field order in encode and decode must match exactly; tier and points are unboxed here, so
     * null values throw while encoding.
     */
    public static final class_9139<class_9129, Quest> PACKET_CODEC = new class_9139<>() {
        @Override
        public Quest decode(class_9129 buf) {
            return new Quest(
                    buf.method_19772(),
                    buf.method_19772(),
                    buf.method_19772(),
                    buf.readInt(),
                    buf.readInt(),
                    PacketUtils.readSet(buf)
            );
        }

        @Override
        public void encode(class_9129 buf, Quest value) {
            buf.method_10814(value.getId());
            buf.method_10814(value.getTitle());
            buf.method_10814(value.getDescription());
            buf.method_53002(value.getTier());
            buf.method_53002(value.getPoints());
            PacketUtils.writeSet(buf, value.getDependsOn());
        }
    };
}
