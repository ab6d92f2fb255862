/* Small working replacement of Brigadier's CommandNode: a node of the command tree with children, a requirement and a command. */
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public abstract class CommandNode<S> {
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private final Command<S> command;
    private final Predicate<S> requirement;

    protected CommandNode(Command<S> command, Predicate<S> requirement) {
        this.command = command;
        this.requirement = requirement;
    }

    public abstract String getName();

    public Command<S> getCommand() { return command; }

    public boolean canUse(S source) { return requirement.test(source); }

    public Collection<CommandNode<S>> getChildren() { return children.values(); }

    /** Adds a child; a child of the same name is merged (its children added to the existing one). */
    public void addChild(CommandNode<S> node) {
        CommandNode<S> existing = children.get(node.getName());
        if (existing == null) {
            children.put(node.getName(), node);
        } else {
            // If both have commands, the first stays; Brigadier keeps the later.
            if (node.getCommand() != null && existing.getCommand() == null) {
                children.put(node.getName(), node);
                existing.getChildren().forEach(node::addChild);
            } else {
                node.getChildren().forEach(existing::addChild);
            }
        }
    }
}
