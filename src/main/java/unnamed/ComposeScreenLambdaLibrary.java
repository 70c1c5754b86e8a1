package unnamed;

/**
 * ComposeScreenLambda's case 0, moved out of ComposeScreenLambda.java with its lines intact: it copies
 * ui's LayoutModifier measure block (Modifier.layout { measurable, constraints -> measure, then
 * layout(width, height) { place } }) through R8's view of the library's internal types (ContentScope,
 * MeasurableItem, MeasuredItem, PlacementLambda, PlacementBlock, EmptyValue.alignment), which nothing
 * else defines, so it can't compile. ComposeScreenLambda's case 0 does this work through ui's public
 * MeasureScope and Measurable (ChildSizedLayout). It stays out of the build.
 */
final class ComposeScreenLambdaLibrary {
    private ComposeScreenLambdaLibrary() {
    }

    static Object invoke(int index, Object object, Object object2, Object object3) {
        switch (index) {
            case 0:
                {
                    ContentScope layout = (ContentScope) object;
                    // The child is measured once per call with the incoming constraints value,
                    // unchanged.
                    MeasuredItem placeable = ((MeasurableItem) object2).measure(((Constraints) object3).value);
                    int width = placeable.width;
                    int height = placeable.height;
                    PlacementLambda placementLambda = new PlacementLambda(5);
                    PlacementBlock placementBlock = new PlacementBlock(placeable, 1);
                    // The layout size is copied straight from the measured child. A child measured
                    // at 120 by 48 gives a 120 by 48 layout.
                    return layout.layout(width, height, EmptyValue.alignment, placementLambda, placementBlock);
                }
            default:
                throw new IllegalArgumentException();
        }
    }
}
