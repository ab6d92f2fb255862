/* Stand-in for the game's class_2186 (entity argument type), player form: a player name (or @s / @p for the source player). */
package net.minecraft;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class class_2186 implements ArgumentType<String> {
    public static class_2186 method_9309() { return new class_2186(); }

    @Override
    public String parse(StringReader reader) throws CommandSyntaxException {
        // Only a bare name or "@" plus one word is read here; the game parses full selectors,
        // arguments included.
        if (reader.canRead() && reader.peek() == '@') {
            reader.skip();
            return "@" + reader.readUnquotedString();
        }
        return reader.readUnquotedString();
    }

    public static class_3222 method_9315(CommandContext<class_2168> ctx, String name) throws CommandSyntaxException {
        String s = ctx.getArgument(name, String.class);
        class_2168 source = ctx.getSource();
        // Here @s and @p both give the source player, and other @ forms are looked up as names,
        // unlike game selectors.
        class_3222 player = s.equals("@s") || s.equals("@p") ? source.method_44023() : source.method_9211().method_3760().method_14566(s);
        if (player == null) throw new CommandSyntaxException("No player was found");
        return player;
    }
}
