/*
 * Keeps a label and builds two y71 values from it, the second with " maximum" appended; toString
 * returns the bare label.
 */
package unnamed;

public final class LabeledSemantics implements mo3 {
    public final String label;
    public final y71 maximum;
    public final y71 minimum;

    public LabeledSemantics(String label) {
        this.label = label;
        this.minimum = new y71(label);
        this.maximum = new y71(label.concat(" maximum"));
    }

    @Override
    public final String toString() {
        return this.label;
    }
}
