package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * yq1: a Modifier under the type name the box and identity cards declare. It holds a modifier and
 * acts as it (its elements, its chain) and compares equal to it.
 */
public final class yq1 implements Modifier {
    /** Modifier.Companion, the empty modifier. */
    public static final yq1 EMPTY = new yq1(Modifier.Companion);

    public final Modifier modifier;

    public yq1(Modifier modifier) {
        this.modifier = modifier instanceof yq1 ? ((yq1) modifier).modifier : modifier;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Modifier.Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Modifier.Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Modifier.Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Modifier.Element, Boolean> predicate) {
        return modifier.all(predicate);
    }

    @Override
    public Modifier then(Modifier other) {
        return modifier.then(other);
    }

    @Override
    public boolean equals(Object other) {
        return other == this || modifier.equals(other instanceof yq1 ? ((yq1) other).modifier : other);
    }

    @Override
    public int hashCode() {
        return modifier.hashCode();
    }

    @Override
    public String toString() {
        return modifier.toString();
    }
}
