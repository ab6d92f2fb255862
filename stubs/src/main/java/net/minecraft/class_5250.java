/* Stand-in for the game's class_5250 (mutable text): keeps the literal or translation key + args, style and siblings. */
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_5250 implements class_2561 {
    /** Host: the loaded translation table (key -> pattern with %s / %1$s); empty until a language file is loaded. */
    public static final Map<String, String> TRANSLATIONS = new HashMap<>();

    public final String literal;
    public final String key;
    public final Object[] args;
    private class_2583 style = class_2583.field_24360;
    private final List<class_2561> siblings = new ArrayList<>();

    class_5250(String literal, String key, Object[] args) {
        this.literal = literal;
        this.key = key;
        this.args = args;
    }

    public class_5250 method_27692(class_124 formatting) { style = style.method_10977(formatting); return this; }
    public class_5250 method_27696(class_2583 s) { style = style.fillFrom(s); return this; }
    public class_5250 method_10862(class_2583 s) { style = s; return this; }
    public class_5250 method_54663(int rgb) { style = style.method_27703(new class_5251(rgb)); return this; }
    public class_5250 method_10852(class_2561 sibling) { siblings.add(sibling); return this; }
    /** Host: the style (colour and bold). */
    public class_2583 style() { return style; }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder();
        if (literal != null) sb.append(literal);
        else {
            String pattern = TRANSLATIONS.get(key);
            if (pattern != null) sb.append(format(pattern));
            else {
                sb.append(key);
                // The game shows only the key when its translation is missing; this stub also
                // appends the arguments in brackets.
                if (args.length > 0) {
                    sb.append(" [");
                    for (int i = 0; i < args.length; i++) sb.append(i > 0 ? ", " : "").append(argString(args[i]));
                    sb.append(']');
                }
            }
        }
        for (class_2561 s : siblings) sb.append(s.getString());
        return sb.toString();
    }

    private static String argString(Object o) { return o instanceof class_2561 t ? t.getString() : String.valueOf(o); }

    /** Substitutes %s (in order), %n$s (positional) and %% in a translation pattern. */
    private String format(String p) {
        StringBuilder sb = new StringBuilder();
        int next = 0;
        for (int i = 0; i < p.length(); i++) {
            char c = p.charAt(i);
            if (c != '%' || i + 1 >= p.length()) { sb.append(c); continue; }
            char d = p.charAt(i + 1);
            if (d == '%') { sb.append('%'); i++; continue; }
            if (d == 's') { sb.append(next < args.length ? argString(args[next]) : ""); next++; i++; continue; }
            int j = i + 1;
            while (j < p.length() && Character.isDigit(p.charAt(j))) j++;
            if (j > i + 1 && j + 1 < p.length() && p.charAt(j) == '$' && p.charAt(j + 1) == 's') {
                int n = Integer.parseInt(p.substring(i + 1, j)) - 1;
                sb.append(n >= 0 && n < args.length ? argString(args[n]) : "");
                i = j + 1;
                continue;
            }
            sb.append(c);
        }
        return sb.toString();
    }

    /**
     * Unlike the game, whose toString prints a debug form of content, siblings and style, this
     * returns the displayed string.
     */
    @Override
    public String toString() { return getString(); }
}
