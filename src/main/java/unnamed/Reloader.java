package unnamed;

/**
 * A screen's ViewModel as the retry row of ComposeRenderLambda sees it: the screen hands in its
 * refresh, e.g. {@code new ComposeRenderLambda(kind, (Reloader) viewModel::refresh)}.
 */
public interface Reloader {
    void refresh();
}
