/* Small working replacement of Brigadier's CommandSyntaxException: a command that cannot be parsed or run, with its message. */
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        // Never fills a stack trace; Brigadier does by default.
        super(message, null, false, false);
    }
}
