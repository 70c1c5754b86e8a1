package unnamed;

/** Modifier.weight(weight, fill) of a Row child, as the challenge stat rows build it for each caption. */
public final class TextColor extends WeightModifier {
    public TextColor(float weight, boolean fill) {
        super(weight, fill);
    }
}
