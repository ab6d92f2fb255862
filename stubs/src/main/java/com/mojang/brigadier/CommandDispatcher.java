/* Small working replacement of Brigadier's CommandDispatcher: registers literal trees, parses a line against them and runs the matching command. */
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;
import com.mojang.brigadier.tree.RootCommandNode;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CompletableFuture;

public class CommandDispatcher<S> {
    public static final String UNKNOWN = "Unknown or incomplete command, see below for error";
    private final RootCommandNode<S> root = new RootCommandNode<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        return execute(parse(input, source));
    }

    public int execute(ParseResults<S> parse) throws CommandSyntaxException {
        if (parse.getError() != null) throw parse.getError();
        Command<S> command = parse.getNode().getCommand();
        if (command == null) throw new CommandSyntaxException(UNKNOWN);
        return command.run(parse.getContext());
    }

    /** Walks the tree word by word: literals first, then arguments; the first child that matches wins. */
    public ParseResults<S> parse(String input, S source) {
        StringReader reader = new StringReader(input);
        CommandContext<S> context = new CommandContext<>(source);
        CommandNode<S> node = root;
        while (reader.canRead()) {
            int start = reader.getCursor();
            CommandNode<S> matched = null;
            CommandSyntaxException childError = null;
            // Brigadier's parse tries every fitting child and keeps the best result; this stub
            // takes the first child that matches, literals before arguments.
            for (CommandNode<S> child : ordered(node)) {
                if (!child.canUse(source)) continue;
                reader.setCursor(start);
                if (child instanceof LiteralCommandNode<S> literal) {
                    int end = input.indexOf(' ', start);
                    String word = input.substring(start, end < 0 ? input.length() : end);
                    if (word.equals(literal.getLiteral())) {
                        reader.setCursor(start + word.length());
                        matched = child;
                        break;
                    }
                } else if (child instanceof ArgumentCommandNode<S, ?> argument) {
                    try {
                        Object value = argument.getType().parse(reader);
                        if (reader.canRead() && reader.peek() != ' ') {
                            throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data");
                        }
                        context.putArgument(argument.getName(), value);
                        matched = child;
                        break;
                    } catch (CommandSyntaxException e) {
                        if (childError == null) childError = e;
                    }
                }
            }
            if (matched == null) {
                reader.setCursor(start);
                CommandSyntaxException error = childError != null ? childError
                        : new CommandSyntaxException(node == root ? UNKNOWN : "Incorrect argument for command");
                return new ParseResults<>(context, reader, node, error);
            }
            node = matched;
            if (reader.canRead()) reader.skip();
        }
        return new ParseResults<>(context, reader, node, null);
    }

    private List<CommandNode<S>> ordered(CommandNode<S> node) {
        List<CommandNode<S>> list = new ArrayList<>();
        for (CommandNode<S> child : node.getChildren()) if (child instanceof LiteralCommandNode) list.add(child);
        for (CommandNode<S> child : node.getChildren()) if (!(child instanceof LiteralCommandNode)) list.add(child);
        return list;
    }

    /** Suggestions for the last (possibly empty) word of the parsed line. */
    public CompletableFuture<Suggestions> getCompletionSuggestions(ParseResults<S> parse) {
        String input = parse.getReader().getString();
        S source = parse.getContext().getSource();
        int start = input.lastIndexOf(' ') + 1;
        ParseResults<S> prefix = parse(input.substring(0, start), source);
        SuggestionsBuilder builder = new SuggestionsBuilder(input, start);
        if (prefix.getError() != null) return builder.buildFuture();
        for (CommandNode<S> child : prefix.getNode().getChildren()) {
            if (!child.canUse(source)) continue;
            if (child instanceof LiteralCommandNode<S> literal) {
                // Literal matching here is case-sensitive, while Brigadier compares lower-cased
                // text when suggesting literals.
                if (literal.getLiteral().startsWith(builder.getRemaining())) builder.suggest(literal.getLiteral());
            } else if (child instanceof ArgumentCommandNode<S, ?> argument) {
                SuggestionsBuilder sub = new SuggestionsBuilder(input, start);
                try {
                    // An argument with no provider yields nothing here, while Brigadier falls back
                    // to the argument type's own suggestions, such as true and false for a bool.
                    if (argument.getCustomSuggestions() == null) continue;
                    // Provider results are filtered here by the typed prefix, while Brigadier
                    // passes them through unfiltered.
                    argument.getCustomSuggestions().getSuggestions(prefix.getContext(), sub).join().getList().stream().filter(s -> s.startsWith(builder.getRemaining())).forEach(builder::suggest);
                } catch (CommandSyntaxException e) {
                    // no suggestions from this argument
                }
            }
        }
        return builder.buildFuture();
    }
}
