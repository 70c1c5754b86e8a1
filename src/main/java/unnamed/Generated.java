package unnamed;

/** Marks a hand-written plugin-generated serializer. */
public @interface Generated {
}
