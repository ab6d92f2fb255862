/*
 * Builds an announcement of a finished quest by picking one of ten fixed templates at random and
 * filling in the player name and quest title.
 */
package cz.telvefen.eldergrove.quest;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

public class QuestCompletionMessages {

    /**
     * Each template uses the placeholders {playerName} and {questTitle}, and both are replaced
     * wherever they appear.
     */
    private static final List<String> COMPLETION_MESSAGES = Arrays.asList(
            "{playerName} has successfully completed the quest titled {questTitle}.",
            "The {questTitle} quest has been completed by {playerName}.",
            "With determination, {playerName} brought the {questTitle} quest to a close.",
            "{playerName} finished the {questTitle} quest, marking another achievement.",
            "The journey of {questTitle} was completed by none other than {playerName}.",
            "In completing the {questTitle} quest, {playerName} achieved a notable milestone.",
            "The quest known as {questTitle} reached its end, thanks to {playerName}.",
            "{playerName} has brought the {questTitle} journey to a successful conclusion.",
            "With skill and persistence, {playerName} concluded the {questTitle} quest.",
            "The tale of the {questTitle} quest now includes {playerName} as its successful finisher."
    );

    /**
     * A fresh Random is made on each call, and nextInt(size) gives an index from 0 to 9. replace
     * is literal and runs in order, so a player name containing {questTitle} is also filled by the
     * second replace, and a null argument makes replace throw.
     */
    public static String getRandomMessage(String playerName, String questTitle) {
        Random random = new Random();
        String template = COMPLETION_MESSAGES.get(random.nextInt(COMPLETION_MESSAGES.size()));
        return template.replace("{playerName}", playerName).replace("{questTitle}", questTitle);
    }
}
