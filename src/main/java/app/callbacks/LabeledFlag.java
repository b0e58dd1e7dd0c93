/*
 * Pairs a label with a flag; the constructor that was called decides whether toString gives a
 * brace format or Object's default.
 */
package app.callbacks;

/**
 * A label paired with a boolean flag.
 */
public final class LabeledFlag {
    /** Chooses the {@link #toString()} format; set by the constructor that was used. */
    public final int kind;
    public final boolean enabled;
    public final String label;

    /**
     * Label-first argument order gives kind 1, the brace format.
     */
    public LabeledFlag(String label, boolean enabled) {
        this.kind = 1;
        this.label = label;
        this.enabled = enabled;
    }

    /**
     * Flag-first argument order gives kind 0, so toString falls back to the default.
     */
    public LabeledFlag(boolean enabled, String label) {
        this.kind = 0;
        this.enabled = enabled;
        this.label = label;
    }

    public final String toString() {
        switch (this.kind) {
            case 1: {
                String str = this.label;
                boolean z = this.enabled;
                // valueOf turns a null label into "null"; the extra 7 covers two braces and up to
                // five characters of "false", e.g. "ab" with false gives "{ab}false", 9
                // characters.
                int length = String.valueOf(str).length();
                StringBuilder sb = new StringBuilder(length + 7);
                sb.append("{");
                sb.append(str);
                sb.append("}");
                sb.append(z);
                return sb.toString();
            }
            default:
                return super.toString();
        }
    }
}
