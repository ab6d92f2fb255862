/* Small working replacement of Brigadier's ParseResults: how far a line parsed, its context and the first error. */
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;

public class ParseResults<S> {
    private final CommandContext<S> context;
    private final StringReader reader;
    private final CommandNode<S> node;
    /**
     * Keeps one error; Brigadier keeps one per failed node.
     */
    private final CommandSyntaxException error;

    public ParseResults(CommandContext<S> context, StringReader reader, CommandNode<S> node, CommandSyntaxException error) {
        this.context = context;
        this.reader = reader;
        this.node = node;
        this.error = error;
    }

    public CommandContext<S> getContext() { return context; }

    public StringReader getReader() { return reader; }

    /** The last node matched (the root if none). */
    public CommandNode<S> getNode() { return node; }

    /** The parse error, or null. */
    public CommandSyntaxException getError() { return error; }
}
