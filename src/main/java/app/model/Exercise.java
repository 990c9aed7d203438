/*
 * Each constant carries a fixed ARGB colour. id() maps ordinals to 1-based ids, so PUSHUPS is 1
 * and SITUPS is 3. Reordering the constants would change ids that are already stored.
 */
package app.model;

/** The trainers of the family, in the home grid's order; id() is what "state_selected_app" stores (0 = none). */
public enum Exercise {
    PUSHUPS(0xFF2D9CDB), PULLUPS(0xFF9B51E0), SITUPS(0xFFF2994A), DIPS(0xFF27AE60),
    PLANK(0xFF56CCF2), SQUATS(0xFFEB5757), RUN(0xFF6FCF97), JUMPS(0xFFF2C94C);

    private final int color;

    Exercise(int color) {
        this.color = color;
    }

    public int id() {
        return ordinal() + 1;
    }

    /** Accent colour (ARGB) of the exercise's screens. */
    public int color() {
        return color;
    }
}
