package unnamed;

// ComposeRenderLambda's case 0, moved out, lines intact, and left out of the build (see
// app/excluded-sources.txt): a screen's content (padding + a remembered action) around a composable
// ActionButton.render(ToolbarHost, ...). Neither ActionButton nor ToolbarHost nor the screen that builds
// this case is in the first commit, so nothing here can be tied to a job.
final class ComposeRenderLambdaToolbar {
    Object invoke(Object captured, Object first, Object second, Object third, Object unit, Object empty) {
        switch (0) {
            case 0: {
                ToolbarHost host = (ToolbarHost) captured;
                ContentPadding padding = (ContentPadding) first;
                Composer composer = (Composer) second;
                int changed = (Integer) third;
                // The bits under mask 6 describe the padding argument. If the caller left them
                // unset, the padding is compared here: 4 marks it changed and 2 marks it the same.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                // The masked bits equal 18 only when bit 16 is set, bit 1 is clear and the padding
                // is known to be the same (2). In that case execution may be skipped; in every
                // other case the body runs.
                if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                    Modifier modifier = Paddings.padding(Sizing.FILL_MAX_WIDTH, padding);
                    boolean hostChanged = composer.changedInstance(host);
                    Object action = composer.rememberedValue();
                    // The action is rebuilt only when the host instance changes or the slot still
                    // holds the empty sentinel. Otherwise the same handler object is passed again,
                    // so the button sees a stable callback.
                    if (hostChanged || action == empty) {
                        action = new ActionHandler(host, 0);
                        composer.updateRememberedValue(action);
                    }
                    ActionButton.render(host, modifier, null, null, null, null, null, (ReloadTask) action, composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
        return unit;
    }
}
