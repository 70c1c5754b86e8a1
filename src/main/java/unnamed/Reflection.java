package unnamed;

public final class Reflection {
    public static KClassRef a(Class<?> type) {
        return new KClassRef(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type));
    }
}
