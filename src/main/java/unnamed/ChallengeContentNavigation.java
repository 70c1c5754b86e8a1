package unnamed;

// ChallengeContent's kind 6, moved out, lines intact, and left out of the build (see
// app/excluded-sources.txt): the bottom-navigation items (one NavigationBarItem per TabEntry, the
// selected one by label). The tab enum (TabEntry: labels and icons), its selection model and the tab
// content lambdas are not in the first commit, and nothing that builds this kind is either.
final class ChallengeContentNavigation {
    Object render(Object first, Object second, Object p1, Object p2, Object p3, Object unit, Object empty) {
        switch (6) {
            case 6:
                {
                    // One tab per entry; the one whose label matches is selected.
                    String selectedLabel = (String) first;
                    SelectionModel selection = (SelectionModel) second;
                    TabRowScope scope = (TabRowScope) p1;
                    Composer composer = (Composer) p2;
                    int changed = (Integer) p3;
                    // When the caller supplied no change bits for the scope, they are worked out
                    // here: 4 if the scope changed, 2 if it did not.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // The mask 0x13 includes the scope bits, so a changed scope also prevents
                    // skipping.
                    if (composer.shouldExecute((changed & 0x13) != 18, changed & 1)) {
                        for (TabEntry tab : (Iterable<TabEntry>) TabEntry.entries) {
                            // Selection is by label equality. Duplicate labels would select every
                            // match, and a label with no match selects no tab.
                            boolean selected = ComposeHelpers.areEqual(selectedLabel, tab.label);
                            // Non-short-circuit | so both change checks always run and each
                            // records its slot.
                            boolean invalid = composer.changedInstance(selection) | composer.changed(tab.ordinal());
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == empty) {
                                // The action is keyed on the selection model and the tab ordinal,
                                // so each tab keeps its own callback.
                                remembered = new SelectAction(15, selection, tab);
                                composer.updateRememberedValue(remembered);
                            }
                            // changed & 0xe passes the scope change bits through to the tab. The
                            // label and icon lambdas use distinct keys, so their slots stay apart.
                            Tabs.tab(scope, selected, (Callback) remembered, ComposableLambdas.lambdaOf(1909178861, new TabContent(tab, 0), composer), null, false,
                                    ComposableLambdas.lambdaOf(611495664, new TabContent(tab, 1), composer), false, null, composer, changed & 0xe | 0x180c00);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
        return unit;
    }
}
