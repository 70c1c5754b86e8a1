/*
 * Static helpers that screen code calls instead of repeating the same Compose and Kotlin runtime
 * steps. The two Composer helpers leave work to the caller: one opens a replace group it never
 * closes, and the other writes the key hash before handing over a second block. The rest forward
 * to library functions or join strings.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/** R8 outlines of the screen files: a spacer opening a replace group, the key-hash update, string joins. */
public final class ComposeHelpers {
    private ComposeHelpers() {
    }

    /** startReplaceGroup(key), then Spacer(modifier.height(dp)); the caller ends the group. */
    public static void spacerInGroup(Composer composer, int key, Modifier modifier, float height, Composer same) {
        // The group is still open on return, so the caller must end it on this composer or the
        // group structure is left unbalanced.
        composer.startReplaceGroup(key);
        // The spacer goes through the second composer argument, so it lands inside the new group
        // only when both arguments are the same composer.
        CommonUtils.spacer(same, Sizes.height(modifier, height));
    }

    /** Updater.set(keyHash, SetCompositeKeyHash), then reconcile(ApplyOnDeactivatedNodeAssertion). */
    public static void updateKeyHash(int keyHash, Composer composer, Function2 setKeyHash, Composer same, Function1 check) {
        // The hash is set first, and only then is the block handed to ComposeUtils.clearOnDispose.
        ComposeUtils.updateIfChanged(setKeyHash, composer, keyHash);
        ComposeUtils.clearOnDispose(same, check);
    }

    public static Modifier materializeModifier(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }

    public static UiModifier materialize(Composer composer, Modifier modifier) {
        // The result is the same as materializeModifier's, wrapped by UiModifier.of.
        return UiModifier.of(ComposedModifierKt.materializeModifier(composer, modifier));
    }

    public static List listBuilder() {
        return CollectionsKt.createListBuilder();
    }

    public static List build(List builder) {
        return CollectionsKt.build(builder);
    }

    public static boolean areEqual(Object a, Object b) {
        // Two nulls count as equal. Otherwise a.equals(b) decides.
        return Intrinsics.areEqual(a, b);
    }

    public static String concatThree(String a, String b, String c) {
        // Java string concatenation writes a null argument as the text "null" rather than
        // throwing.
        return a + b + c;
    }

    public static String appendTwo(String a, String b, String c) {
        return a + b + c;
    }

    public static String concatFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String joinFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }
}
