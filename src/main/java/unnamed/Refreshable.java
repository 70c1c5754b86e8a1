package unnamed;

/**
 * A screen's ViewModel as the retry row of ComposeRenderLambda sees it: the screen hands in its
 * refresh, e.g. {@code new ComposeRenderLambda(kind, (Refreshable) viewModel::refresh)}.
 */
public interface Refreshable {
    void refresh();
}
