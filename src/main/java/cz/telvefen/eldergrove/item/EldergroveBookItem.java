/*
 * Written book with its glint switched off and a fixed story as content. getBookContent builds the
 * book component from a title, an author string, generation 0 and the pages that getStoryPages
 * returns. Each call returns a new component; nothing in this class attaches it to a stack, so
 * callers must do that themselves.
 */
package cz.telvefen.eldergrove.item;

import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.class_124;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1843;
import net.minecraft.class_2561;
import net.minecraft.class_2583;
import net.minecraft.class_9262;
import net.minecraft.class_9302;

public class EldergroveBookItem extends class_1843 {
    public EldergroveBookItem(class_1792.class_1793 settings) {
        super(settings);
    }

    /**
     * Always false, so this item never shows the glint regardless of the stack.
     */
    public boolean method_7886(class_1799 stack) {
        return false;
    }

    public static class_9302 getBookContent() {
        // Generation 0 marks the first book in the copy chain; the title is wrapped the same way
        // as each page, holding only raw text and no filtered variant.
        return new class_9302(
                class_9262.method_57137("The Lost Village of Eldergrove"),
                "Liorwen",
                0,
                getStoryPages(),
                true
        );
    }

    // Method to split the story into pages
    private static List<class_9262<class_2561>> getStoryPages() {
        // Each Text is one page, in reading order, nine in all. The first is a title page centred
        // by hand with blank lines and leading spaces, and it is styled bold in a single color,
        // while every later page uses the default style. Where one page ends and the next begins
        // is set by hand, so rewording the prose also means checking how the text is split.
        List<class_2561> storyPages = List.of(
                class_2561.method_43470("\n\n  The Lost Village\n\n" +
                                "          of\n\n" +
                                "     Eldergrove")
                        .method_10862(class_2583.field_24360.method_10982(true).method_10977(class_124.field_1064)),
                class_2561.method_43470("In a realm where forests sway and rivers flow, there existed a village known as Eldergrove.\n\n" +
                        "Once alive with laughter and community, it fell silent as mysterious creatures emerged, driving the villagers away one by one."),
                class_2561.method_43470("Now, only the foundations remain, overgrown and forgotten - except for one solitary house in the center, where a girl named Liorwen lives with her loyal cat, Zag."),
                class_2561.method_43470("Zag, always by her side, is Liorwen's only companion in this desolate place. He follows her wherever she goes, offering comfort in her solitude.\n\n" +
                        "Liorwen often gazes out from her window, dreaming of the vibrant life that once thrived around her."),
                class_2561.method_43470("The aroma of baked bread, the sound of children playing, and the warmth of community are echoes of a time long past.\n\n" +
                        "Alone, she wonders if Eldergrove will ever awaken from its slumber."),
                class_2561.method_43470("One moonlit night, as Liorwen stands outside with Zag perched on her shoulder, she hears a soft whisper on the wind - a call for help.\n\n" +
                        "Her heart races with hope. \"What can I do to bring my village back?\" she asks the stars."),
                class_2561.method_43470("It is then that you, a brave adventurer, arrive in Eldergrove, drawn by the whispers of its forgotten tales.\n\n" +
                        "As you approach, Liorwen appears, her eyes bright with excitement. A hopeful smile spreads across her face as she takes a step forward."),
                class_2561.method_43470("\"You've come! I need your help to restore my home,\" she pleads, with Zag curiously sniffing the air beside her.\n\n" +
                        "She explains the village's history and the darkness that led to its downfall. Liorwen looks at you with determination in her eyes."),
                class_2561.method_43470("\"Together, we can bring Eldergrove back to life,\" she says. \"But I can't do it alone. I don't have money to repay you, but I can teach you, how to craft unique items and tools, that might help on your journey.\"\n\n" +
                        "   Will you help me?")
        );

        // Map Text to RawFilteredPair<Text>
        return storyPages.stream()
                .map(class_9262::method_57137)
                .collect(Collectors.toList());
    }
}
